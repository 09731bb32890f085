/*
 * Retrofit declaration for one page of game entries, returned as an RxJava Observable; limit, page
 * and size all go out as string query parameters.
 */
package app.network.api;

import cn.lvdou.vod.bean.GameBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameApi {
    
    /**
     * 获取游戏列表
     * @param limit 每页数量
     * @param page 页码
     */
    @GET("/lvdou_api.php/v1.youxi/index")
    Observable<PageResult<GameBean>> getGames(
            @Query("limit") String limit,
            @Query("page") String page,
            @Query("size") String size
    );
}
