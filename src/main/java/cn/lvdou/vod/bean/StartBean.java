/*
 * Startup settings: the ad slots and the home_small_icons flag.
 */
package cn.lvdou.vod.bean;

public class StartBean {
    private Ads ads;
    /**
     * A string flag; HomeTest expects the row icon to be visible only when it is "1".
     */
    private String homeSmallIcons;

    public Ads getAds() {
        return ads;
    }

    public String getHomeSmallIcons() {
        return homeSmallIcons;
    }

    public static class Ads {
        /**
         * Read from slot0_ad through slot4_ad; the home banner uses slot 0 and the ad row uses
         * slot 1.
         */
        private Ad slot0Ad;
        private Ad slot1Ad;
        private Ad slot2Ad;
        private Ad slot3Ad;
        private Ad slot4Ad;
        private Ad recommendAd;

        public Ad getSlot0Ad() {
            return slot0Ad;
        }

        public Ad getSlot1Ad() {
            return slot1Ad;
        }

        public Ad getSlot2Ad() {
            return slot2Ad;
        }

        public Ad getSlot3Ad() {
            return slot3Ad;
        }

        public Ad getSlot4Ad() {
            return slot4Ad;
        }

        public Ad getRecommendAd() {
            return recommendAd;
        }
    }

    /**
     * content is HTML for AdWebView; HomeTest expects an ad to be hidden when its status is 0 or
     * its content is empty.
     */
    public static class Ad {
        private String content;
        private int status;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }
}
