package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TopicDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 专题详情API接口
 */
public interface TopicDetailApi {
    
    /**
     * 获取专题详情
     * @param topicId 专题ID
     * @return 专题详情数据
     */
    @GET("/lvdou_api.php/v1.topic/topicDetail")
    Observable<BaseResult<TopicDetailBean>> getTopicDetail(
            @Query("topic_id") String topicId
    );
}
