/*
 * Binds one recommendation section of a multitype home list: an optional ad web view, a title, an
 * optional icon and a horizontal row of videos. The first RecommendBean2 in each DataBean supplies
 * title, icon and videos. Ad settings are read from the cached StartBean only when
 * setItemClickListener runs, so that call must come before binding for an ad to show, and row item
 * clicks go to that same listener.
 */
package app.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.ad.AdWebView;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;

import com.blankj.utilcode.util.StringUtils;

import app.adapter.ItemClickListener;
import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendBinder extends ItemViewBinder<NewRecommendBean2.DataBean, RecommendBinder.ScrollerHolder> {

    ItemClickListener itemClickListener;
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Recommend ad settings captured from the cached StartBean; stays null when the start data,
     * its ads or the recommend ad are missing, which keeps the ad hidden.
     */
    private StartBean.Ad adConfig;
    
    /**
     * Stores the click listener and also snapshots the ad config; returns this so it can be
     * chained when registering the binder.
     */
    public RecommendBinder setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        StartBean inits = ConfigManager.Companion.getInstance().getStartBean("");
        if (inits != null && inits.getAds() != null && inits.getAds().getRecommendAd() != null)
            adConfig = inits.getAds().getRecommendAd();
        return this;
    }

    @NonNull
    @Override
    public ScrollerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ScrollerHolder(inflater.inflate(R.layout.item_scroller, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ScrollerHolder holder, @NonNull NewRecommendBean2.DataBean item) {

        // The ad shows only with a config, non-empty content and status 1; for example status 0 or
        // blank content sets GONE, which also hides an ad left over on a recycled holder.
        if (adConfig != null && !StringUtils.isEmpty(adConfig.getContent()) && adConfig.getStatus() == 1) {
            holder.getAdWebView().setVisibility(View.VISIBLE);
            holder.getAdWebView().loadContent(adConfig.getContent());
        } else {
            holder.getAdWebView().setVisibility(View.GONE);
        }
        // Only the first entry is used, so item.getList() must hold at least one RecommendBean2 or
        // get(0) throws.
        RecommendBean2 recommend = item.getList().get(0);
        holder.getTitleView().setText(recommend.getName());
        // Rows are recycled across sections, so the videos are replaced on every bind.
        holder.bindVods(recommend.getVodList());

        StartBean inits = ConfigManager.Companion.getInstance().getStartBean("");
        // With no StartBean cached, or a value of null, "0" or "", the section icon is hidden, and
        // any other value shows it.
        String iconFlag = inits == null ? null : inits.getHomeSmallIcons();
        Log.d("home_small_icons", "onBindViewHolder: " + iconFlag);
        if (iconFlag == null || iconFlag.equals("0") || iconFlag.equals("")) {
            holder.getIconView().setVisibility(View.GONE);
        } else {
            holder.getIconView().setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(recommend.getIcon()).into(holder.getIconView());
        }
        // A fresh listener is set on each bind; it reads the item from the holder's adapter at
        // click time, so it matches the videos bound now, and itemClickListener must already be
        // set.
        holder.getAdapter().setOnItemClickListener((view, position) -> {
            itemClickListener.onItemClick(view, holder.getAdapter().getItem(position));
        });
    }


    /**
     * Holds one section's views and owns its HorizontalVodAdapter, which is created once per
     * holder and reused across binds.
     */
    public static class ScrollerHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final AdWebView adWebView;
        private RecyclerView recyclerView;
        private TextView titleView;
        private ImageView iconView;
        private HorizontalVodAdapter adapter;
        /**
         * Initial list given to the adapter at construction; later content arrives through
         * bindVods.
         */
        private List<VodBean> vods = new ArrayList<>();

        public ScrollerHolder(@NonNull View itemView) {
            super(itemView);
            adWebView = itemView.findViewById(R.id.adWebView);
            recyclerView = itemView.findViewById(R.id.recycle_view);
            titleView = itemView.findViewById(R.id.item_tv_top_title);
            iconView = itemView.findViewById(R.id.type_icon);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The decoration is added once, in the constructor, so rebinding never adds another
            // copy.
            recyclerView.addItemDecoration(new SpaceItemDecoration(3, itemView.getContext()));
            adapter = new HorizontalVodAdapter(itemView.getContext(), vods);
            recyclerView.setAdapter(adapter);
        }

        public @NonNull
        AdWebView getAdWebView() {
            return adWebView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public HorizontalVodAdapter getAdapter() {
            return adapter;
        }

        /**
         * Clears before appending, so the row shows only the new list rather than old and new
         * videos together.
         */
        public void bindVods(List<VodBean> vods) {
            adapter.clearData();
            adapter.addData(vods);
        }
    }
}
