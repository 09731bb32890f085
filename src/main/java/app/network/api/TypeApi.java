/*
 * Retrofit call for details of one category; categoryId is sent as the type_id query parameter and
 * the result comes in a BaseResult.
 */
package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TypeApi {
    /**
     * 获取分类详情
     */
    @GET("/lvdou_api.php/v1.vod/type")
    Observable<BaseResult<TypeBean>> getType(@Query("type_id") int categoryId);
}
