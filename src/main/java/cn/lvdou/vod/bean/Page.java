/*
 * One page of a listing: its items plus the total count across all pages.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class Page<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
