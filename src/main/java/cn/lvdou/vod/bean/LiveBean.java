/*
 * A live entry, read from the id and name keys.
 */
package cn.lvdou.vod.bean;

public class LiveBean {
    private int id;
    private String name;
}
