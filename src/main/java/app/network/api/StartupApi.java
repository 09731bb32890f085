/*
 * Retrofit call for startup data, wrapped in a BaseResult around StartBean, the type
 * RecommendBinder reads from ConfigManager.
 */
package app.network.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.StartBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartupApi {
    
    /**
     * 获取启动数据
     */
    @GET("/lvdou_api.php/v1.main/startup")
    Observable<BaseResult<StartBean>> getStartup();
}
