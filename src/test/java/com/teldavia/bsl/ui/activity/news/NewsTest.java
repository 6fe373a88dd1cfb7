package com.teldavia.bsl.ui.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.start.Host;
import com.teldavia.bsl.ui.activity.Reach;
import com.teldavia.bsl.ui.activity.landing.AdviseMoreDetailActivity;
import com.teldavia.bsl.view.cpu.NativeCPUView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.State;
import standin.server.StandinServer;

/** The news page (the home tab's "看资讯" task) and the reading reward ("阅读资讯"). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = StandinServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView feed(ViewPager pager, int column) {
        // Takes a column's fragment from the pager adapter and returns null while that fragment
        // has no view, which callers treat as not loaded yet.
        NewChildFragment page = (NewChildFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(column);
        return page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.recycler);
    }

    private static String firstTitle(ViewPager pager, int column) {
        RecyclerView list = feed(pager, column);
        // Gives an empty string while the feed is missing, has no adapter or is empty, so the
        // polling callers keep waiting instead of failing.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return "";
        }
        return ((IBasicCPUData) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getTitle();
    }

    @Test
    public void newsTaskOpensColumnsEachWithItsFeed() throws Exception {
        Activity main = Reach.startApp();
        Reach.tapRow(main.getWindow().getDecorView(), "看资讯");
        BDNewActivity news = Reach.open(main, BDNewActivity.class);
        ViewPager pager = news.findViewById(R.id.viewpager_column);
        assertTrue(Host.runUntil(() -> firstTitle(pager, 0).startsWith("推荐"), 6000));

        Host.tap(news.getWindow().getDecorView(), "体育");
        // Tapping "体育" shows column index 3, whose first title must begin with that word.
        assertTrue(Host.runUntil(() -> firstTitle(pager, 3).startsWith("体育"), 6000));
        Host.run(1000); // each column's first page shows once
        assertEquals(5, ((BaseQuickAdapter) feed(pager, 0).getAdapter()).getData().size());
        assertEquals(5, ((BaseQuickAdapter) feed(pager, 3).getAdapter()).getData().size());
        RecyclerView list = feed(pager, 3);
        // Measuring and laying out at 1080×1920 makes the list bind its view holders, so position
        // 0 can be looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ViewGroup item = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.native_outer_view);
        assertTrue(item.getChildAt(0) instanceof NativeCPUView);
    }

    @Test
    public void readingTheArticleForItsTimePaysOnce() throws Exception {
        Activity main = Reach.startApp();
        Reach.tapRow(main.getWindow().getDecorView(), "阅读资讯");
        AdviseMoreDetailActivity page = Reach.open(main, AdviseMoreDetailActivity.class);
        assertEquals(server.url() + "/news", Reach.loadedUrl(page));
        State.User user = server.state().users().get(0);
        // Nothing is paid at 9 s, and one entry appears by 39 s. 30 s later, at 69 s, the count is
        // still 1, so the reward is not paid a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, paid(user));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(Host.runUntil(() -> paid(user) == 1, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Host.run(500);
        assertEquals(1, paid(user));
    }

    private static long paid(State.User user) {
        synchronized (user) {
            return user.ledger.stream().filter(e -> e.name.equals("阅读资讯")).count();
        }
    }
}
