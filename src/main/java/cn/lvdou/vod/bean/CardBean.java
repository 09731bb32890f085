/*
 * A category card; vodList stays null when the response carries no vod_list key.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class CardBean {
    private int typeId;
    private String typeName;
    private List<VodBean> vodList;

    public int getTypeId() {
        return typeId;
    }

    public List<VodBean> getVodList() {
        return vodList;
    }
}
