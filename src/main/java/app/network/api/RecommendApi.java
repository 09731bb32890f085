/*
 * Retrofit calls for ranking and category data; the two ranking methods hit the same endpoint and
 * differ only in the type the response is parsed into.
 */
package app.network.api;

import cn.lvdou.vod.bean.CardBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.RecommendBean2;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendApi {
    /**
     * 获取推荐内容
     */
    @GET("/lvdou_api.php/v1.vod/vodPhbAll")
    Observable<PageResult<RecommendBean2>> getRanking();

    /**
     * Same request as getRanking, but the body is read as NewRecommendBean2 rather than a
     * PageResult; RecommendBinder binds that type's DataBean items.
     */
    @GET("/lvdou_api.php/v1.vod/vodPhbAll")
    Observable<NewRecommendBean2> getNewRanking();

    /**
     * 获取分类信息
     */
    @GET("/lvdou_api.php/v1.main/category")
    Observable<PageResult<CardBean>> getCategories(@Query("need_vod") boolean needVod);
}
