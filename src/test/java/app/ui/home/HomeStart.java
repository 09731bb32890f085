/*
 * Reuses HomeTest.launchHome and items, so it waits on the same readiness checks as the tests. It
 * then prints each list item according to its kind and draws the decor view into a PNG.
 */
package app.ui.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.net.URI;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.config.ApiEndpoints;
import cn.lvdou.vod.R;
import cn.lvdou.vod.bean.BannerBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;
import stub.ApiServer;

/**
 * The start command's host, not a test (surefire runs it only when named): starts the API server
 * replacement on the base_url setting's port and the launcher Activity under Robolectric, waits
 * until the home has loaded, prints what it shows and saves it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class HomeStart {
    @Test
    public void start() throws Exception {
        // The port is taken from BASE_URL so the Activity's calls reach this server.
        HttpServer server = ApiServer.start(URI.create(ApiEndpoints.BASE_URL).getPort());
        HomeActivity home = HomeTest.launchHome();
        for (Object item : HomeTest.items(home)) {
            if (item instanceof BannerBean) {
                // Appends a note when the banner's ad WebView is visible.
                System.out.println("Banner: " + names(((BannerBean) item).getDataList())
                        + (home.findViewById(R.id.adWebView).getVisibility() == View.VISIBLE ? " (with its ad)" : ""));
            } else if (item instanceof StartBean.Ad) {
                System.out.println("Ad row: " + ((StartBean.Ad) item).getContent());
            } else {
                // HomeActivity adds only banners, ads and DataBean rows, so anything else here is
                // a row; each row prints its first group.
                RecommendBean2 row = ((NewRecommendBean2.DataBean) item).getList().get(0);
                System.out.println("Row \"" + row.getName() + "\": " + names(row.getVodList()));
            }
        }
        View root = home.getWindow().getDecorView();
        // Sized to the laid-out decor view; the NATIVE graphics mode gives real pixels to draw on.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
        server.stop(0);
    }

    private static String names(java.util.List<VodBean> vods) {
        // The video names, joined with commas.
        return vods.stream().map(VodBean::getVodName).collect(Collectors.joining(", "));
    }
}
