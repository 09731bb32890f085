package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.StartBean;

import j.a.b0;

import retrofit2.http.GET;

/**
 * This fetches the StartBean that ConfigManager caches. The home binders later read it for ad and
 * icon settings.
 */
public interface StartupApi {
    
    /**
     * 获取启动数据
     */
    @GET("/lvdou_api.php/v1.main/startup")
    b0<BaseResult<StartBean>> getStartup();
}
