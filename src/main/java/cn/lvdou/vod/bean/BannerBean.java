/*
 * Wraps the banner's videos so the whole banner is one item in the home list.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class BannerBean {
    private final List<VodBean> dataList;

    public BannerBean(List<VodBean> dataList) {
        this.dataList = dataList;
    }

    public List<VodBean> getDataList() {
        return dataList;
    }
}
