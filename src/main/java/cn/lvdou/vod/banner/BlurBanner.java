/*
 * Self-driven image carousel. start shows the current item and posts this Runnable, and each run
 * advances the index and posts itself again. The click and blur callbacks both read the shared
 * index, so each reports whichever item is showing when it fires.
 */
package cn.lvdou.vod.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.banner.BannerImageLoader;

/**
 * Shows one item's image at a time through BannerImageLoader and, once started, moves on to the
 * next item every few seconds. Clicks and the blurred bitmap of each shown image go to the listener.
 */
public class BlurBanner<T> extends FrameLayout implements Runnable {
    private static final long CYCLE_MS = 3000;
    private static final int BLUR_RADIUS = 25;
    private final ImageView imageView;
    private final BannerImageLoader loader = new BannerImageLoader();
    private OnBannerActionListener listener;
    private List<T> dataList = new ArrayList<>();
    /**
     * Index into dataList: setDataList resets it and run advances it.
     */
    private int current;

    public BlurBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // setOnBannerActionListener must be called first, because the click calls the listener
        // directly.
        imageView.setOnClickListener(v -> listener.onItemClick(current, dataList.get(current)));
        // Blurs the loaded bitmap with radius 25 before passing it on, tagged with the index that
        // is current when the load finishes.
        loader.setListener((bitmap, path) -> listener.onBitmapReady(current, ImageUtils.stackBlur(bitmap, BLUR_RADIUS)));
    }

    public void setOnBannerActionListener(OnBannerActionListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // Neither redraws nor restarts the cycle, so call start afterwards.
        current = 0;
    }

    public void start() {
        // Drops any pending cycle first, so calling start twice does not run two cycles at once.
        removeCallbacks(this);
        if (!dataList.isEmpty()) {
            show();
        }
    }

    @Override
    public void run() {
        // Wraps around: with four items, index 3 goes back to 0.
        current = (current + 1) % dataList.size();
        show();
    }

    private void show() {
        loader.displayImage(getContext(), dataList.get(current), imageView);
        postDelayed(this, CYCLE_MS);
    }

    public interface OnBannerActionListener {
        void onItemClick(int pos, Object data);

        void onBitmapReady(int pos, Bitmap bmp);
    }
}
