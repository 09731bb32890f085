/*
 * Home screen that fills one multi-type list in two stages. The startup call stores its StartBean
 * and registers the binders, and then two more calls add the banner and the ranking rows. Every
 * call goes through load, which runs the request off the main thread and refreshes the list after
 * each result.
 */
package app.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lvdou.vod.R;
import cn.lvdou.vod.banner.BlurBanner;
import cn.lvdou.vod.bean.BannerBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;

import app.adapter.ItemClickListener;
import app.config.ConfigManager;
import app.network.ApiClient;
import app.network.api.RecommendApi;
import app.network.api.StartupApi;
import app.network.api.VodListApi;
import app.ui.ad.AdItemBinder;
import app.ui.banner.BannerItemBinder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The home: loads the startup settings, then the banner, the slot-1 ad and the recommend rows.
 */
public class HomeActivity extends AppCompatActivity implements BlurBanner.OnBannerActionListener, ItemClickListener {
    /**
     * The level that the server gives to the videos of the banner.
     */
    public static final int BANNER_LEVEL = 9;
    /**
     * Shared by every callback, and each of them runs on the main thread, so this list is only
     * changed there.
     */
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private ImageView background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        background = findViewById(R.id.home_background);
        RecyclerView list = findViewById(R.id.home_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load(ApiClient.create(StartupApi.class).getStartup(), result -> {
            StartBean startBean = result.getData();
            ConfigManager.Companion.getInstance().setStartBean(startBean);
            // The StartBean is stored first and the binders are registered before any item is
            // added, so every class in items already has a binder when its rows bind.
            adapter.register(BannerBean.class, new BannerItemBinder().selectAd(this, 0));
            adapter.register(StartBean.Ad.class, new AdItemBinder());
            adapter.register(NewRecommendBean2.DataBean.class, new RecommendBinder().setItemClickListener(this));
            // If there is no ads object or no slot-1 ad, no ad row is added.
            if (startBean.getAds() != null && startBean.getAds().getSlot1Ad() != null) {
                items.add(startBean.getAds().getSlot1Ad());
            }
            // Inserted at index 0 so the banner stays first no matter which call finishes first:
            // if [ad, row, row] is already in, the list becomes [banner, ad, row, row].
            load(ApiClient.create(VodListApi.class).getVodsByLevel(BANNER_LEVEL), banner -> items.add(0, new BannerBean(banner.getData().getList())));
            load(ApiClient.create(RecommendApi.class).getNewRanking(), ranking -> items.addAll(ranking.getData()));
        });
    }

    /**
     * Runs the call on the io scheduler and hands its result to the main thread, then shows the
     * rows; a failed call shows a message and changes nothing.
     */
    private <T> void load(Observable<T> call, Consumer<T> onResult) {
        // subscribeOn sets the thread the request runs on, and observeOn moves delivery to the
        // main thread, where onResult can touch items and the adapter.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onResult.accept(result);
                    adapter.notifyDataSetChanged();
                }, error -> Toast.makeText(this, R.string.load_failed, Toast.LENGTH_SHORT).show());
    }

    /**
     * Banner clicks arrive here, and the data is expected to be a VodBean.
     */
    @Override
    public void onItemClick(int pos, Object data) {
        showVod(data);
    }

    /**
     * Row clicks arrive here, and the item is expected to be a VodBean.
     */
    @Override
    public void onItemClick(View view, Object item) {
        showVod(item);
    }

    @Override
    public void onBitmapReady(int pos, Bitmap bmp) {
        background.setImageBitmap(bmp);
    }

    private void showVod(Object vod) {
        // Any item that is not a VodBean throws ClassCastException here.
        Toast.makeText(this, ((VodBean) vod).getVodName(), Toast.LENGTH_SHORT).show();
    }
}
