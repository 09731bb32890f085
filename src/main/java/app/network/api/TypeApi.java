package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TypeBean;

import j.a.b0;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * categoryId is sent as type_id. The result is a single TypeBean, not a page.
 */
public interface TypeApi {
    /**
     * 获取分类详情
     */
    @GET("/lvdou_api.php/v1.vod/type")
    b0<BaseResult<TypeBean>> getType(@Query("type_id") int categoryId);
}
