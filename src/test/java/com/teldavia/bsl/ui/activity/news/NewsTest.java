package com.teldavia.bsl.ui.activity.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.cpu.NativeCPUView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Job 15: the news page, opened by the news task's deep link, shows a feed per column. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView feed(ViewPager pager, int column) {
        NewChildFragment page = (NewChildFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(column);
        return page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.recycler);
    }

    private static String firstTitle(RecyclerView list) {
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return "";
        }
        return ((IBasicCPUData) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getTitle();
    }

    @Test
    public void switchingColumnLoadsItsFeed() throws Exception {
        BDNewActivity activity = Robolectric.buildActivity(BDNewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ztbbz://news"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager_column);
        ViewGroup columns = activity.findViewById(R.id.mRadioGroup_content);
        waitFor(() -> firstTitle(feed(pager, 0)).startsWith("推荐"));

        columns.getChildAt(3).performClick();
        assertTrue(((TextView) columns.getChildAt(3)).getText().toString().equals("体育"));
        waitFor(() -> firstTitle(feed(pager, 3)).startsWith("体育"));
        RecyclerView list = feed(pager, 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ViewGroup item = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.native_outer_view);
        assertTrue(item.getChildAt(0) instanceof NativeCPUView);
    }
}
