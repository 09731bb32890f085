package app.ui.banner;

/**
 * An item that a banner shows by its image.
 */
public interface BannerItem {
    /**
     * VodBean returns vodPic as parsed, so this can be null.
     */
    String getImageUrl();
}
