/*
 * A topic entry, read from the topic_id and topic_name keys.
 */
package cn.lvdou.vod.bean;

public class SpecialtTopicBean {
    private int topicId;
    private String topicName;
}
