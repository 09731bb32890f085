/*
 * A ranking group: its name, icon and videos, read from the name, icon and vod_list keys.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class RecommendBean2 {
    private String name;
    private String icon;
    private List<VodBean> vodList;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<VodBean> getVodList() {
        return vodList;
    }
}
