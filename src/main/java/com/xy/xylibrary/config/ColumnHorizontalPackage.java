/*
 * Builds the column tabs and the pager together. initData fills the title row with one TextView
 * per title and gives the pager a FragmentStatePagerAdapter over a copy of the pages, using the
 * host fragment's child fragment manager. A click on a title moves the pager, and the pager's
 * page-change listener calls select, which recolours every title and scrolls the chosen one to the
 * centre. initData must run before select can do anything, since it is what sets channelLayout.
 */
package com.xy.xylibrary.config;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.view.ColumnHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The news columns: a scrolling row of column titles over a ViewPager of the columns' pages.
 * Tapping a title shows its page; paging highlights the title and scrolls it into view.
 */
public class ColumnHorizontalPackage {

    private static final int NORMAL = 0xFF666666;
    private static final int SELECTED = 0xFFFF7A00;

    private final AppCompatActivity activity;
    private final ColumnHorizontalScrollView scrollView;
    private final ViewPager viewPager;
    /**
     * Set by initData; null until then, which select treats as nothing to show.
     */
    private LinearLayout channelLayout;

    public ColumnHorizontalPackage(AppCompatActivity activity, ColumnHorizontalScrollView scrollView, ViewPager viewPager) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
    }

    /**
     * Fills the title row (channelLayout, inside the scroll view) with the titles and the pager
     * with the pages, hosted by the fragment that shows them.
     */
    public void initData(BaseFragment host, LinearLayout channelLayout, List<? extends Fragment> fragments, List<String> titles) {
        this.channelLayout = channelLayout;
        // Copied so the adapter's pages and count do not follow later changes to the caller's
        // list.
        final List<Fragment> pages = new ArrayList<Fragment>(fragments);
        // Clears the titles of an earlier call, so the row never holds old and new titles
        // together.
        channelLayout.removeAllViews();
        // 12 dp of side padding in pixels: at density 3 it is 36 px.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(activity);
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(pad, 0, pad, 0);
            // A final copy of i for the click handler: tapping the third title shows page 2.
            final int index = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            channelLayout.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The pages are children of the host fragment, so they follow its lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new FragmentStatePagerAdapter(host.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Highlights the starting page's title at once, because onPageSelected does not fire for
        // the page shown first.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        if (channelLayout == null) {
            return;
        }
        for (int i = 0; i < channelLayout.getChildCount(); i++) {
            View child = channelLayout.getChildAt(i);
            if (child instanceof TextView) {
                TextView t = (TextView) child;
                // Only the title at position is highlighted; every other title goes back to NORMAL
                // and plain type.
                boolean on = i == position;
                t.setTextColor(on ? SELECTED : NORMAL);
                t.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        // A position with no title, as when there are more pages than titles, highlights nothing
        // and skips the scroll.
        if (position >= 0 && position < channelLayout.getChildCount()) {
            final View chosen = channelLayout.getChildAt(position);
            // Posted so the scroll runs after the next layout, once newly added titles have their
            // positions.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollToCenter(chosen);
                }
            });
        }
    }
}
