/*
 * Loads banner images for the youth banner library through Glide. Each item is cast to BannerItem,
 * and its image URL is fetched as a bitmap, center-cropped, given rounded corners and placed in
 * the ImageView. An optional callback set with setListener receives the loaded bitmap on success,
 * or a bitmap decoded from placeholderRes on failure, together with the URL as text.
 */
package app.ui.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.lvdou.vod.R;

import com.blankj.utilcode.util.ImageUtils;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BannerImageLoader extends ImageLoader {
    public static final long serialVersionUID = 7338929115611451024L;
    public BitmapLoadCallback listener;
    /**
     * Shown while loading, and also decoded into the fallback bitmap passed to the callback when
     * loading fails.
     */
    public int placeholderRes = R.drawable.blur_bg;

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public BannerImageLoader setListener(final BitmapLoadCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner item must be a BannerItem: any other type throws ClassCastException here,
        // while null passes the cast and returns below without loading anything.
        BannerItem banner = (BannerItem) path;
        if (banner == null) {
            return;
        }

        // Cropping runs first so the rounded corners (radius 20, margin 0) sit on the edges of the
        // final cropped frame, on all four corners.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)
        );

        Log.e("TAG", "displayImage: " + banner.getImageUrl());

        // DiskCacheStrategy.ALL caches both the fetched data and the transformed bitmap, so
        // showing the same banner again can skip the network and the transform.
        com.bumptech.glide.Glide
                .with(context)
                .asBitmap().load(banner.getImageUrl())
                .thumbnail(1.0f)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(multi))
                .placeholder(placeholderRes)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirst) {
                        if (listener != null) {
                            listener.onBitmapLoaded(bitmap, String.valueOf(model));
                        }
                        // Returning false lets Glide still put the bitmap into imageView;
                        // returning true would leave the view unset.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Bitmap> target, boolean isFirst) {
                        if (listener != null) {
                            // The callback also fires on failure, with the placeholder drawable
                            // decoded into a bitmap, so it hears about both outcomes.
                            listener.onBitmapLoaded(ImageUtils.getBitmap(placeholderRes), String.valueOf(model));
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * path gets String.valueOf of the load model, which is the image URL; a null URL therefore
     * arrives as the text "null".
     */
    public interface BitmapLoadCallback {
        void onBitmapLoaded(Bitmap bitmap, String path);
    }
}
