package app.network.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.SpecialtTopicBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 专题列表API接口
 */
public interface TopicListApi {
    
    /**
     * 获取专题列表
     * @return 专题列表数据
     */
    @GET("/lvdou_api.php/v1.topic/topicList")
    Observable<PageResult<SpecialtTopicBean>> getTopicList();
}
