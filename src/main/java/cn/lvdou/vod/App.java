package cn.lvdou.vod;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.config.ApiEndpoints;

/**
 * Reads the API server's address from the base_url setting before ApiEndpoints fixes BASE_URL.
 */
public class App extends Application {
    public static String baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before ApiEndpoints.init, which fixes BASE_URL from it.
        baseUrl = getString(R.string.base_url);
        ApiEndpoints.init();
        Utils.init(this);
    }
}
