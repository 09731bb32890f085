/*
 * Binds a BannerBean row that shows a BlurBanner carousel and, below it, an optional web-content
 * ad. Binds use whatever selectAd stored last: the outer listener, and one ad slot copied from the
 * startup config into adConfig. The binder registers itself as the carousel's listener and passes
 * clicks and ready bitmaps on to the stored listener when one is set.
 */
package app.ui.banner;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.ad.AdWebView;
import cn.lvdou.vod.banner.BlurBanner;
import cn.lvdou.vod.bean.BannerBean;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;

import com.blankj.utilcode.util.StringUtils;

import app.config.ConfigManager;

import me.drakeet.multitype.ItemViewBinder;

public class BannerItemBinder extends ItemViewBinder<BannerBean, BannerItemBinder.BannerViewHolder> implements BlurBanner.OnBannerActionListener {
    // 广告配置
    public StartBean.Ad adConfig;
    /**
     * May be null; the forwarding methods below then drop the events.
     */
    public BlurBanner.OnBannerActionListener listener;

    // pos 为 -1 时只设置监听，不选取广告
    public BannerItemBinder selectAd(BlurBanner.OnBannerActionListener listener, int pos) {
        this.listener = listener;
        if (pos == -1) {
            return this;
        }
        // If there is no startup config, nothing is selected and adConfig keeps its previous
        // value.
        StartBean startBean = ConfigManager.Companion.getInstance().getStartBean("");
        if (startBean != null) {
            // pos picks slot 0 to 4; for example, pos 2 copies getSlot2Ad(). If the slot is
            // missing, or pos is above 4 or below -1, adConfig is left as it was rather than
            // cleared, so an ad chosen by an earlier call stays.
            if (pos == 0) {
                if (startBean.getAds() != null && startBean.getAds().getSlot0Ad() != null) {
                    adConfig = startBean.getAds().getSlot0Ad();
                }
            } else if (pos == 1) {
                if (startBean.getAds() != null && startBean.getAds().getSlot1Ad() != null) {
                    adConfig = startBean.getAds().getSlot1Ad();
                }
            } else if (pos == 2) {
                if (startBean.getAds() != null && startBean.getAds().getSlot2Ad() != null) {
                    adConfig = startBean.getAds().getSlot2Ad();
                }
            } else if (pos == 3) {
                if (startBean.getAds() != null && startBean.getAds().getSlot3Ad() != null) {
                    adConfig = startBean.getAds().getSlot3Ad();
                }
            } else if (pos == 4) {
                if (startBean.getAds() != null && startBean.getAds().getSlot4Ad() != null) {
                    adConfig = startBean.getAds().getSlot4Ad();
                }
            }
        }
        return this;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannerBean item) {
        // The binder itself is attached, not the outer listener, so events pass through
        // onItemClick and onBitmapReady below, which check for a null listener. The data is set
        // before start so the carousel begins with this item's list.
        BannerViewHolder.getBanner(holder).setOnBannerActionListener(this);
        BannerViewHolder.getBanner(holder).setDataList(item.getDataList());
        BannerViewHolder.getBanner(holder).start();

        // The ad is shown only when status is 1 and the content is not empty. Otherwise the web
        // view is set to GONE, which also hides an ad left visible on a recycled holder by an
        // earlier bind.
        if (adConfig != null && !StringUtils.isEmpty(adConfig.getContent()) && adConfig.getStatus() == 1) {
            BannerViewHolder.getAdWebView(holder).setVisibility(View.VISIBLE);
            BannerViewHolder.getAdWebView(holder).loadContent(adConfig.getContent());
        } else {
            BannerViewHolder.getAdWebView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Passes position and item on unchanged.
     */
    @Override
    public void onItemClick(int pos, Object data) {
        if (listener != null) {
            listener.onItemClick(pos, data);
        }
    }

    /**
     * Passes the carousel's bitmap for position pos on unchanged.
     */
    @Override
    public void onBitmapReady(int pos, Bitmap bmp) {
        if (listener != null) {
            listener.onBitmapReady(pos, bmp);
        }
    }

    /**
     * Both views are found once, when the holder is created; getBanner and getAdWebView just
     * return those references.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @NonNull public final BlurBanner<VodBean> banner;
        @NonNull public final AdWebView adWebView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            banner = view.findViewById(R.id.item_banner);
            adWebView = view.findViewById(R.id.adWebView);
        }

        public static BlurBanner getBanner(BannerViewHolder holder) {
            return holder.banner;
        }

        public static AdWebView getAdWebView(BannerViewHolder holder) {
            return holder.adWebView;
        }
    }
}
