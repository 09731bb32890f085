/*
 * Runs each API interface built by ApiClient against ApiServer and checks that paging, filters and
 * response shapes come back as the beans expect. Each test gets its own server on the port of
 * ApiEndpoints.BASE_URL. The helpers unwrap a paged result into its list, or into a printable list
 * of video ids.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ApiEndpoints;
import app.network.api.GameApi;
import app.network.api.LiveApi;
import app.network.api.RecommendApi;
import app.network.api.TopicDetailApi;
import app.network.api.TopicListApi;
import app.network.api.TypeApi;
import app.network.api.UserApi;
import app.network.api.VodDetailApi;
import app.network.api.VodFilterApi;
import app.network.api.VodListApi;
import app.network.api.VodRequestApi;
import cn.lvdou.vod.bean.CardBean;
import cn.lvdou.vod.bean.CommentBean;
import cn.lvdou.vod.bean.GameBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.Page;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.PlayLogBean;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.VodBean;
import io.reactivex.Observable;
import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Uses the same port as BASE_URL, so clients from ApiClient.create reach this server.
        server = ApiServer.start(URI.create(ApiEndpoints.BASE_URL).getPort());
    }

    @After
    public void stopServer() {
        // Stops immediately, so the next test can bind the same port.
        server.stop(0);
    }

    private static <T> List<T> list(Observable<PageResult<T>> call) {
        // blockingFirst waits for the first emission and rethrows any call failure, which fails
        // the test.
        return call.blockingFirst().getData().getList();
    }

    private static String ids(List<VodBean> vods) {
        // Produces strings like "[1, 3]" through List.toString, so a whole id list can be compared
        // in one assert.
        return vods.stream().map(VodBean::getVodId).toList().toString();
    }

    @Test
    public void pagedCallsKeepPageAndLimit() {
        GameApi games = ApiClient.create(GameApi.class);
        // The two calls differ only in their second argument; each returns two items, and their
        // first items differ.
        List<GameBean> first = list(games.getGames("2", "1", "2"));
        List<GameBean> second = list(games.getGames("2", "2", "2"));
        assertEquals(2, first.size());
        assertNotEquals(first.get(0).getId(), second.get(0).getId());

        UserApi user = ApiClient.create(UserApi.class);
        Page<PlayLogBean> log = user.getViewLog("2", "2").blockingFirst().getData();
        // Three play-log entries at two per page leave one entry on page 2.
        assertEquals(1, log.getList().size());
        assertEquals(3, log.getTotal());
    }

    @Test
    public void listsTopicsAndTypes() {
        assertEquals(3, list(ApiClient.create(LiveApi.class).getLives()).size());
        assertEquals(2, list(ApiClient.create(TopicListApi.class).getTopicList()).size());
        List<VodBean> topic = ApiClient.create(TopicDetailApi.class).getTopicDetail("2").blockingFirst().getData().getVodList();
        // Topic 2 must hold videos 4, 7 and 12, in that order.
        assertEquals("[4, 7, 12]", ids(topic));
        assertEquals(2, ApiClient.create(TypeApi.class).getType(2).blockingFirst().getData().getTypeId());
        assertEquals(3, list(ApiClient.create(UserApi.class).getTypes()).size());
    }

    @Test
    public void rankingComesInBothShapes() {
        RecommendApi api = ApiClient.create(RecommendApi.class);
        List<NewRecommendBean2.DataBean> home = api.getNewRanking().blockingFirst().getData();
        assertEquals(2, home.size());
        // The videos of the first group in the first row, in the order the server sends them.
        assertEquals("[1, 3, 2, 4]", ids(home.get(0).getList().get(0).getVodList()));

        // Switches ApiServer to the paged ranking shape; the finally block clears it so later
        // tests get the default shape.
        System.setProperty("stub.ranking", "page");
        try {
            List<RecommendBean2> groups = list(api.getRanking());
            assertEquals(2, groups.size());
            // Both shapes must hold the same groups: the second paged group has the same name as
            // the second row's group.
            assertEquals(home.get(1).getList().get(0).getName(), groups.get(1).getName());
        } finally {
            System.clearProperty("stub.ranking");
        }
    }

    @Test
    public void categoriesCarryVideosOnlyWhenAsked() {
        RecommendApi api = ApiClient.create(RecommendApi.class);
        for (CardBean card : list(api.getCategories(true))) {
            // When videos are requested, each card carries four videos of its own type; without
            // the request, vodList is null.
            assertEquals(4, card.getVodList().size());
            card.getVodList().forEach(v -> assertEquals(card.getTypeId(), v.getTypeId()));
        }
        assertNull(list(api.getCategories(false)).get(0).getVodList());
    }

    @Test
    public void detailHasRelatedAndCommentsArePaged() {
        VodDetailApi api = ApiClient.create(VodDetailApi.class);
        VodBean vod = api.getVodDetail(1, 2).blockingFirst().getData();
        assertEquals("Iron Harbor", vod.getVodName());
        // Video 1 has two related videos, all of type 1 and none with id 1.
        assertEquals(2, vod.getVodRel().size());
        vod.getVodRel().forEach(v -> {
            assertEquals(1, v.getTypeId());
            assertNotEquals(1, v.getVodId());
        });

        List<CommentBean> first = list(api.getComments(1, "1", 1, 2));
        List<CommentBean> second = list(api.getComments(1, "1", 2, 2));
        // At two comments per page, page 1 holds two and page 2 holds one, a different comment
        // with the same rid.
        assertEquals(2, first.size());
        assertEquals(1, second.size());
        assertNotEquals(first.get(0).getCommentId(), second.get(0).getCommentId());
        second.forEach(c -> assertEquals(1, c.getCommentRid()));
    }

    @Test
    public void videoListsFollowTheirFilters() {
        VodDetailApi detail = ApiClient.create(VodDetailApi.class);
        // Each filter must return exactly these ids, in this order.
        assertEquals("[1, 3]", ids(list(detail.getVodsByActor(1, "Bo Chen", 1, 10))));
        assertEquals("[3]", ids(list(detail.getVodsByClass(1, "Thriller", 1, 10))));
        VodFilterApi filter = ApiClient.create(VodFilterApi.class);
        assertEquals("[9, 10]", ids(list(filter.getFilteredVods(3, "Fantasy", "Japanese", "Japan", null, "hits", 1, 10))));
        assertEquals("[1]", ids(list(filter.getFilteredVods(1, null, null, "US", "2021", null, 1, 10))));

        VodListApi levels = ApiClient.create(VodListApi.class);
        // Level 9 is the banner level that HomeActivity requests.
        assertEquals("[1, 3, 5, 9]", ids(list(levels.getVodsByLevel(9))));
        assertEquals("[6]", ids(list(levels.getVodsByTypeAndLevel(2, 1))));

        VodRequestApi request = ApiClient.create(VodRequestApi.class);
        assertEquals("[1, 3, 5, 7, 9, 11]", ids(list(request.getVodsByRequest("hot", 10, 1))));
        assertEquals("[11]", ids(list(request.getVodsByRequestType(3, "hot", 1, 2))));
    }
}
