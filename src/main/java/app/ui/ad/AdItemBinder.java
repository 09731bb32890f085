/*
 * Binds StartBean.Ad items in a MultiType list. Each row is inflated once, and every bind loads
 * that ad's content into the row's AdWebView.
 */
package app.ui.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.ad.AdWebView;
import cn.lvdou.vod.bean.StartBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 广告条目，布局 item_ads.xml
 */
public class AdItemBinder extends ItemViewBinder<StartBean.Ad, AdItemBinder.AdViewHolder> {

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent lets the row get layout params from the RecyclerView, while false leaves
        // attaching the row to the RecyclerView itself.
        return new AdViewHolder(inflater.inflate(R.layout.item_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, @NonNull StartBean.Ad item) {
        // Content is reloaded on each bind, so a recycled row replaces the previous ad with the
        // current one.
        holder.webView.loadContent(item.getContent());
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final AdWebView webView;

        public AdViewHolder(@NonNull View view) {
            super(view);
            webView = view.findViewById(R.id.adWebView);
        }
    }
}
