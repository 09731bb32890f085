/*
 * Two Retrofit calls on one video list endpoint, one narrowed by type and level, the other by
 * level alone; the vipLevel argument is sent as level.
 */
package app.network.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodListApi {
    /**
     * 根据分类和level获取影片列表
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByTypeAndLevel(@Query("type") int type, @Query("level") int vipLevel);

    /**
     * 根据level获取影片列表
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByLevel(@Query("level") int vipLevel);
}
