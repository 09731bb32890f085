package app.ui.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.lvdou.vod.R;

import com.blankj.utilcode.util.ImageUtils;
import com.youth.banner.loader.ImageLoader;

import i.a.a.q.h_2;
import i.a.a.q.o.q_2;
import i.a.a.q.q.c.j_2;
import i.a.a.u.g_2;
import i.a.a.u.l.p_2;

import m.a.a.a.l_2;

/**
 * Loads a banner image with a centre crop and 20-pixel rounded corners, then passes the resulting
 * bitmap to the callback.
 */
public class BannerImageLoader extends ImageLoader {
    public static final long serialVersionUID = 7338929115611451024L;
    public BitmapLoadCallback listener;
    public int placeholderRes = R.drawable.blur_bg;

    public BannerImageLoader setListener(final BitmapLoadCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must be a BannerItem, otherwise the cast throws ClassCastException. A null path
        // returns without loading anything.
        BannerItem banner = (BannerItem) path;
        if (banner == null) {
            return;
        }

        // The transforms run in order: crop first, then round the corners on the cropped bitmap.
        h_2<Bitmap> multi = new h_2<>(
                new j_2(),
                new l_2(20, 0, l_2.b.ALL)
        );

        // Logs at error level for every image that is displayed.
        Log.e("TAG", "displayImage: " + banner.getImageUrl());

        i.a.a.c
                .f(context)
                .a().load(banner.getImageUrl())
                .b(1.0f)
                .a(i.a.a.q.o.j_2.a_4)
                .a(i.a.a.u.h_2.c(multi))
                .b(placeholderRes)
                .b(new g_2<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, p_2<Bitmap> target, i.a.a.q.a dataSource, boolean isFirst) {
                        if (getListener(BannerImageLoader.this) != null) {
                            getListener(BannerImageLoader.this).onBitmapLoaded(bitmap, String.valueOf(o));
                        }
                        // Returning false lets the loader still set the image on the target view
                        // after the callback has run.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable q_2 glideException, Object o, p_2<Bitmap> target, boolean isFirst) {
                        if (getListener(BannerImageLoader.this) != null) {
                            // On failure the callback receives the placeholder bitmap instead, so
                            // listeners always get a bitmap to blur.
                            getListener(BannerImageLoader.this).onBitmapLoaded(ImageUtils.getBitmap(getPlaceholderRes(BannerImageLoader.this)), String.valueOf(o));
                        }
                        return false;
                    }
                })
                .a(imageView);
    }

    public interface BitmapLoadCallback {
        void onBitmapLoaded(Bitmap bitmap, String path);
    }

    public static BitmapLoadCallback getListener(BannerImageLoader loader) {
        return loader.listener;
    }

    public static int getPlaceholderRes(BannerImageLoader loader) {
        return loader.placeholderRes;
    }
}
