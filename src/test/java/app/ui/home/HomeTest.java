/*
 * Robolectric checks of the home screen against ApiServer, covering loading, clicks, the failure
 * path, the ad slot choice, the row icon flag and ConfigManager's fallback. The static helpers
 * pump the main looper while the io threads answer, and HomeStart uses them too. Tests that bind a
 * single binder by hand set the kept StartBean first, because the binders read it from
 * ConfigManager.
 */
package app.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.config.ApiEndpoints;
import app.config.ConfigManager;
import app.network.ApiClient;
import app.network.api.RecommendApi;
import app.network.api.StartupApi;
import app.ui.banner.BannerItemBinder;
import cn.lvdou.vod.R;
import cn.lvdou.vod.bean.BannerBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;
import me.drakeet.multitype.MultiTypeAdapter;
import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // Null in tests that never start the server.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs the due main-thread tasks, moves the clock forward 16 ms and sleeps 20 ms
        // so the io threads can deliver. On timeout it simply returns, and the caller's asserts
        // then fail.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    static List<?> items(HomeActivity home) {
        // The adapter's item list, the same list that HomeActivity fills.
        return ((MultiTypeAdapter) ((RecyclerView) home.findViewById(R.id.home_list)).getAdapter()).getItems();
    }

    /** Starts the home and waits until its rows are in and the banner's blurred bitmap is behind it. */
    static HomeActivity launchHome() throws InterruptedException {
        // setupActivity runs create, start and resume, so onCreate has already sent the startup
        // call.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ImageView background = home.findViewById(R.id.home_background);
        // Kept so the test can notice when the blurred banner bitmap replaces it.
        Drawable placeholder = background.getDrawable();
        // The four items are the banner, the ad row and two ranking rows; the first cover icon
        // must also be loaded.
        waitUntil(() -> items(home).size() == 4 && background.getDrawable() != placeholder
                && ((ImageView) home.findViewById(R.id.item_iv_card_child_icon)).getDrawable() != null);
        return home;
    }

    private HomeActivity startServerAndHome() throws IOException, InterruptedException {
        server = ApiServer.start(URI.create(ApiEndpoints.BASE_URL).getPort());
        return launchHome();
    }

    private static StartBean startBean(String json) {
        // Parsed with the app's snake_case Gson and kept in ConfigManager, where the binders read
        // it.
        StartBean startBean = ApiClient.GSON.fromJson(json, StartBean.class);
        ConfigManager.Companion.getInstance().setStartBean(startBean);
        return startBean;
    }

    @Test
    public void homeShowsTheServersBannerAdAndRows() throws Exception {
        HomeActivity home = startServerAndHome();
        List<?> items = items(home);
        StartBean.Ads ads = ApiClient.create(StartupApi.class).getStartup().blockingFirst().getData().getAds();
        // The banner holds the four level-9 videos.
        assertEquals(4, ((BannerBean) items.get(0)).getDataList().size());
        // The banner's WebView shows slot 0, and the row at position 1 shows slot 1.
        assertEquals(ads.getSlot0Ad().getContent(), shadowOf((WebView) home.findViewById(R.id.adWebView)).getLastLoadDataWithBaseURL().data);
        View adRow = ((RecyclerView) home.findViewById(R.id.home_list)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals(ads.getSlot1Ad().getContent(), shadowOf((WebView) adRow).getLastLoadDataWithBaseURL().data);
        RecommendBean2 hot = ApiClient.create(RecommendApi.class).getNewRanking().blockingFirst().getData().get(0).getList().get(0);
        assertEquals(hot.getName(), ((TextView) home.findViewById(R.id.item_tv_top_title)).getText().toString());
        assertEquals(hot.getVodList().get(0).getVodName(), ((TextView) home.findViewById(R.id.item_tv_card_child_title)).getText().toString());
        Bitmap behind = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.home_background)).getDrawable()).getBitmap();
        // The blurred background keeps the banner's height.
        assertEquals(home.findViewById(R.id.item_banner).getHeight(), behind.getHeight());
    }

    @Test
    public void clicksOnACoverAndOnTheBannerReportTheirVideo() throws Exception {
        // Child 0 of the banner is BlurBanner's ImageView. The shown video changes every 3 s, so
        // any banner video's name is accepted.
        HomeActivity home = startServerAndHome();
        ((ViewGroup) home.findViewById(R.id.item_banner)).getChildAt(0).performClick();
        List<VodBean> banner = ((BannerBean) items(home).get(0)).getDataList();
        assertTrue(banner.stream().anyMatch(v -> v.getVodName().equals(ShadowToast.getTextOfLatestToast())));
        // The title's parent is the clickable cover, and its click toasts the same name.
        TextView title = home.findViewById(R.id.item_tv_card_child_title);
        ((View) title.getParent()).performClick();
        assertEquals(title.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedStartupShowsAMessageAndNoRows() throws Exception {
        // No server is started, so the startup call fails and nothing is registered or added.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(home.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, items(home).size());
    }

    @Test
    public void selectAdPicksTheSlotAndShowsOnlyLiveAds() {
        // Slot 2 has empty content and slot 3 has status 0; the other slots are live.
        StartBean.Ads ads = startBean("{ads: {slot0_ad: {content: 'a0', status: 1}, slot1_ad: {content: 'a1', status: 1},"
                + " slot2_ad: {content: '', status: 1}, slot3_ad: {content: 'a3', status: 0}, slot4_ad: {content: 'a4', status: 1}}}").getAds();
        StartBean.Ad[] slots = {ads.getSlot0Ad(), ads.getSlot1Ad(), ads.getSlot2Ad(), ads.getSlot3Ad(), ads.getSlot4Ad()};
        int[] shown = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        Context context = RuntimeEnvironment.getApplication();
        for (int pos = 0; pos < 5; pos++) {
            // No Activity is needed to pick the slot, and adConfig must be that exact Ad object.
            BannerItemBinder binder = new BannerItemBinder().selectAd(null, pos);
            assertSame(slots[pos], binder.adConfig);
            BannerItemBinder.BannerViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));
            // An empty banner is enough to bind the ad WebView's visibility.
            binder.onBindViewHolder(holder, new BannerBean(Collections.emptyList()));
            assertEquals(shown[pos], holder.adWebView.getVisibility());
        }
    }

    @Test
    public void sectionIconFollowsHomeSmallIcons() {
        // The cases are a null bean, no flag, an empty flag, '0' and '1'; only '1' shows the icon.
        String[] flags = {"null", "{}", "{home_small_icons: ''}", "{home_small_icons: '0'}", "{home_small_icons: '1'}"};
        int[] shown = {View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE};
        // One row with one empty group is enough to bind the title and the icon.
        NewRecommendBean2.DataBean row = ApiClient.GSON.fromJson("{list: [{name: 'Row', vod_list: []}]}", NewRecommendBean2.DataBean.class);
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < flags.length; i++) {
            startBean(flags[i]);
            RecommendBinder binder = new RecommendBinder();
            RecommendBinder.ScrollerHolder holder = binder.onCreateViewHolder(LayoutInflater.from(context), new FrameLayout(context));
            binder.onBindViewHolder(holder, row);
            assertEquals(shown[i], holder.getIconView().getVisibility());
        }
    }

    @Test
    public void configManagerGivesBackTheKeptStartBean() {
        ConfigManager config = ConfigManager.Companion.getInstance();
        // Clears the shared singleton so the fallback path runs.
        config.setStartBean(null);
        assertNull(config.getStartBean(""));
        // While no bean is kept, the fallback JSON is parsed on every call.
        assertEquals("1", config.getStartBean("{home_small_icons: '1'}").getHomeSmallIcons());
        StartBean kept = startBean("{}");
        // A kept bean wins over the fallback and comes back as the same object.
        assertSame(kept, config.getStartBean("{home_small_icons: '1'}"));
    }
}
