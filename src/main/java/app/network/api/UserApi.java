/*
 * Retrofit calls for the user's view log and the full type list; the view log arrives as a
 * BaseResult around a Page, while types use PageResult, and its page and limit are passed as
 * strings.
 */
package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.Page;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.PlayLogBean;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * 获取观看记录
     */
    @GET("/lvdou_api.php/v1.user/viewLog")
    Observable<BaseResult<Page<PlayLogBean>>> getViewLog(
            @Query("page") String page,
            @Query("limit") String limit
    );

    /**
     * 获取所有分类列表
     */
    @GET("/lvdou_api.php/v1.vod/types")
    Observable<PageResult<TypeBean>> getTypes();
}
