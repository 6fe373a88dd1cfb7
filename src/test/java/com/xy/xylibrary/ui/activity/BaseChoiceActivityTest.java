package com.xy.xylibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.xy.xylibrary.ui.adapter.GradientTabStripAdapter;
import com.xy.xylibrary.view.GradientTabStrip;
import com.xy.xylibrary.view.ViewPagerSlide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseChoiceActivityTest {

    public static class Tabs extends BaseChoiceActivity {
        int selected = -1;

        @Override
        public GradientTabStripAdapter setGradientTabStripAdapter(FragmentManager fm, ViewPagerSlide pager) {
            return new GradientTabStripAdapter(fm, pager) {
                @Override public Fragment getItem(int position) { return new Fragment(); }
                @Override public int getCount() { return 5; }
                @Override public CharSequence getPageTitle(int position) { return "tab" + position; }
                @Override public Drawable getNormalDrawable(int position, Context context) { return new ColorDrawable(0xFF888888); }
                @Override public Drawable getSelectedDrawable(int position, Context context) { return new ColorDrawable(0xFFFF7A00); }
                @Override public boolean isTabTagEnable(int position) { return position == 1; }
                @Override public String getTabTag(int position) { return null; }
            };
        }

        @Override protected void loadViewLayout() { }
        @Override public void onClick(android.view.View v) { }
        @Override public void onPageScrolled(int p, float o, int px) { }
        @Override public void onPageSelected(int position) { selected = position; }
        @Override public void granted() { }
        @Override public void denied(List<String> denied) { }
    }

    @Test
    public void tappingATabShowsItsPage() {
        Tabs activity = Robolectric.buildActivity(Tabs.class).setup().get();
        GradientTabStrip strip = activity.baseChoiceBinding.gtsTabs;
        strip.layout(0, 0, 500, 100);
        tap(strip, 350, 50); // the fourth of five 100px tabs
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.baseChoiceBinding.tabViewPager;
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, activity.selected);
    }

    private static void tap(GradientTabStrip strip, float x, float y) {
        long t = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
