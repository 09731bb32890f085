/*
 * A play-log entry, read from the id and vod_name keys.
 */
package cn.lvdou.vod.bean;

public class PlayLogBean {
    private int id;
    private String vodName;
}
