/*
 * Retrofit calls on the video list endpoint chosen by a request_type string, with limit and page;
 * the first also narrows by type, the second omits it. Both take limit before page, unlike
 * VodDetailApi, so callers must keep that argument order.
 */
package app.network.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodRequestApi {
    /**
     * 根据请求类型获取影片列表
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByRequestType(
            @Query("type") int type,
            @Query("request_type") String requestType,
            @Query("limit") int limit,
            @Query("page") int page
    );

    /**
     * 获取影片列表
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByRequest(
            @Query("request_type") String requestType,
            @Query("limit") int limit,
            @Query("page") int page
    );
}
