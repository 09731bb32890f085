/*
 * Retrofit calls behind a video detail screen: the detail itself with a cap on related entries,
 * video lists narrowed by actor or by class tag, and the comment list keyed by the video id, sent
 * as rid, plus mid. The three list calls share page and limit paging and return PageResult, while
 * the detail comes in a BaseResult; callers pass ints for ids and paging.
 */
package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.CommentBean;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodDetailApi {
    /**
     * 获取影片详情
     */
    @GET("/lvdou_api.php/v1.vod/detail")
    Observable<BaseResult<VodBean>> getVodDetail(
            @Query("vod_id") int vodId,
            @Query("rel_limit") int relatedLimit
    );

    /**
     * 获取演员相关影片
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByActor(
            @Query("type") int type,
            @Query("actor") String actorName,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * 获取标签相关影片
     */
    @GET("/lvdou_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByClass(
            @Query("type") int type,
            @Query("class") String tagName,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * 获取评论列表
     */
    @GET("/lvdou_api.php/v1.comment")
    Observable<PageResult<CommentBean>> getComments(
            @Query("rid") int vodId,
            @Query("mid") String mid,
            @Query("page") int page,
            @Query("limit") int limit
    );
}
