/*
 * Retrofit call for a filtered video list; each filter (type, class, lang, area, year) and the
 * sort key, sent as by, maps to one query parameter, with page and limit for paging.
 */
package app.network.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodFilterApi {
    
    /**
     * 获取筛选后的影片列表
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getFilteredVods(
            @Query("type") int type,
            @Query("class") String classTag,
            @Query("lang") String language,
            @Query("area") String area,
            @Query("year") String year,
            @Query("by") String sort,
            @Query("page") int page,
            @Query("limit") int limit
    );
}
