/*
 * A game entry, read from the id and name keys.
 */
package cn.lvdou.vod.bean;

public class GameBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }
}
