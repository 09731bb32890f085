/*
 * A video record; as a BannerItem, its cover vodPic is the image the banner shows.
 */
package cn.lvdou.vod.bean;

import java.util.List;

import app.ui.banner.BannerItem;

public class VodBean implements BannerItem {
    private int vodId;
    private int typeId;
    private String vodName;
    private String vodPic;
    private String vodBlurb;
    /**
     * Related videos; ApiTest expects them to share this video's type and to exclude the video
     * itself.
     */
    private List<VodBean> vodRel;

    @Override
    public String getImageUrl() {
        return vodPic;
    }

    public int getVodId() {
        return vodId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodBlurb() {
        return vodBlurb;
    }

    public List<VodBean> getVodRel() {
        return vodRel;
    }
}
