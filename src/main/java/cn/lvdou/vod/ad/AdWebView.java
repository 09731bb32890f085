/*
 * WebView that renders an ad's HTML string directly instead of loading a URL.
 */
package cn.lvdou.vod.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows an ad's HTML content.
 */
public class AdWebView extends WebView {
    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadContent(String content) {
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
