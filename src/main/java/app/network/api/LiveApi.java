/*
 * Retrofit declaration of a GET with no parameters that emits the live list inside a PageResult.
 */
package app.network.api;

import cn.lvdou.vod.bean.LiveBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LiveApi {
    
    /**
     * 获取直播列表
     */
    @GET("/lvdou_api.php/v1.zhibo")
    Observable<PageResult<LiveBean>> getLives();
}
