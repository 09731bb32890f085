/*
 * A topic with its videos, read from topic_id, topic_name and vod_list.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class TopicDetailBean {
    private int topicId;
    private String topicName;
    private List<VodBean> vodList;

    public List<VodBean> getVodList() {
        return vodList;
    }
}
