/*
 * Ranking response: each DataBean is one home row, bound by RecommendBinder and holding
 * RecommendBean2 groups.
 */
package cn.lvdou.vod.bean;

import java.util.List;

public class NewRecommendBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<RecommendBean2> list;

        public List<RecommendBean2> getList() {
            return list;
        }
    }
}
