package app.config;

import app.network.ApiClient;
import cn.lvdou.vod.bean.StartBean;

/**
 * Keeps the StartBean that the startup call returns, for the home binders to read.
 */
public class ConfigManager {
    /**
     * Callers reach the one shared instance through Companion.getInstance().
     */
    public static final Companion Companion = new Companion();
    private static final ConfigManager INSTANCE = new ConfigManager();
    private StartBean startBean;

    public void setStartBean(StartBean startBean) {
        this.startBean = startBean;
    }

    /**
     * The kept StartBean; while none is kept, the one that the JSON fallback holds (null for "").
     */
    public StartBean getStartBean(String fallback) {
        // While nothing is kept, the fallback is parsed on every call, so each call gives a new
        // object. setStartBean(null) brings this path back.
        return startBean != null ? startBean : ApiClient.GSON.fromJson(fallback, StartBean.class);
    }

    public static final class Companion {
        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
