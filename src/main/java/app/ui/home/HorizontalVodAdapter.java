/*
 * Binds VodBean items into horizontal cards: each card loads its cover through Glide with a center
 * crop and rounded corners, then shows name and blurb. RecommendBinder's ScrollerHolder creates
 * one of these per row and refills it through bindVods.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.bean.VodBean;

import app.adapter.BaseRecyclerAdapter;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HorizontalVodAdapter extends BaseRecyclerAdapter<VodBean> {
    /**
     * Context kept for the Glide.with call in convert.
     */
    private Context context;
    public HorizontalVodAdapter(@NonNull Context context, List<VodBean> data) {
        super(context, R.layout.item_horizontal,data,true);
        this.context = context;
    }
    @Override
    public void convert(ItemViewHolder holder, VodBean item, final int position) {
        // The view is cast to AppCompatImageView, so the layout's icon view must be one.
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.item_iv_card_child_icon);
        // center crop combined with 20px rounded corners on all sides
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL));
        // Caches both source and transformed images on disk; thumbnail(1.0f) asks for a thumbnail
        // at full target size while the main request loads.
        com.bumptech.glide.Glide.with(context).load(item.getVodPic()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).thumbnail(1.0f).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).into(imageView);
        // Chained setText calls fill title and blurb on the same holder.
        holder.setText(R.id.item_tv_card_child_title, item.getVodName()).setText(R.id.item_tv_card_child_vod_blurb, item.getVodBlurb());
    }
}
