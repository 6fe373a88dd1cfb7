/*
 * Builds one tab per title inside a horizontal container and keeps the tabs in step with a
 * ViewPager, registered as its page-change listener. A tap pages the pager, whose onPageSelected
 * then calls select to recolour the titles and scroll the chosen tab to the middle. Meanwhile
 * onPageScrolled feeds the current page and fraction that onDraw uses to slide the indicator
 * between tab centres; currentTab and offset are the state these paths share. Each tab is a
 * RelativeLayout whose children, title first and badge second, are found by index.
 */
package com.teldavia.bsl.view.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

/**
 * A row of tab titles over a ViewPager, with a bar under the selected tab. Tapping a tab pages
 * the ViewPager there (OnTabSelectListener.onTabSelect, or onTabReselect on the tab already shown);
 * paging moves the selection. Each tab can carry an unread badge (MsgView).
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final int selectColor;
    private final int unselectColor;
    private final float textSize;
    private final boolean spaceEqual;
    private final int tabPadding;

    private ViewPager viewPager;
    private String[] titles;
    /**
     * Index of the selected tab or, during a drag, of the page left of the swipe.
     */
    private int currentTab;
    /**
     * Fraction of the way from currentTab toward the next tab, 0 to 1; select resets it.
     */
    private float offset;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to at least the view's width, so equal-weight tabs fill it.
        setFillViewport(true);
        // The indicator is painted in onDraw, which a view marked will-not-draw skips.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_stl_indicator_color, 0xFFFF9800));
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_stl_indicator_height, 3 * density);
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_stl_indicator_width, 20 * density);
        selectColor = a.getColor(R.styleable.SlidingTabLayout_stl_text_select_color, 0xFF333333);
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_stl_text_unselect_color, 0xFF999999);
        // The 15sp default is turned into pixels here and later applied as a pixel size.
        textSize = a.getDimension(R.styleable.SlidingTabLayout_stl_text_size, 15 * getResources().getDisplayMetrics().scaledDensity);
        spaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_stl_tab_space_equal, true);
        a.recycle();
        tabPadding = (int) (12 * density);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Tabs titled by the pager adapter's page titles.
     */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives no tabs; null page titles become empty.
        int count = adapter == null ? 0 : adapter.getCount();
        String[] pageTitles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            pageTitles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, pageTitles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Detaches from the previous pager so its page changes stop moving these tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.titles = titles == null ? new String[0] : titles;
        viewPager.addOnPageChangeListener(this);
        // Starts on the pager's current page, which buildTabs then colours.
        currentTab = viewPager.getCurrentItem();
        buildTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            // With a pager the change comes back through onPageSelected; without one the tab is
            // selected directly.
            viewPager.setCurrentItem(position);
        } else {
            select(position);
        }
    }

    /**
     * Shows the tab's badge with num (a plain dot for 0 or less).
     */
    public void showMsg(int position, int num) {
        MsgView msgView = msgView(position);
        if (msgView != null) {
            UnreadMsgUtils.show(msgView, num);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = msgView(position);
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    private MsgView msgView(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        // Child 1 of a tab is its badge and child 0 its title, in the order buildTabs adds them.
        return (MsgView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            // The title needs an id for the badge's alignment rules below.
            title.setId(View.generateViewId());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setPadding(tabPadding, 0, tabPadding, 0);
            RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleLp);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(View.GONE);
            RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The badge's top and right edges line up with the title's, placing it at the title's
            // top-right corner.
            msgLp.addRule(RelativeLayout.ALIGN_TOP, title.getId());
            msgLp.addRule(RelativeLayout.ALIGN_RIGHT, title.getId());
            tab.addView(msg, msgLp);
            tab.setOnClickListener(v -> {
                // A tap on the tab already selected only reports the reselect; the pager is not
                // moved.
                if (currentTab == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    } else {
                        select(position);
                    }
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            // Equal spacing gives every tab weight 1 at zero width; otherwise tabs wrap their
            // titles and the row may scroll.
            LinearLayout.LayoutParams lp = spaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        // Recolours and scrolls to the starting tab once all tabs exist.
        select(currentTab);
    }

    private void select(int position) {
        currentTab = position;
        // Clearing offset makes the indicator snap to the selected tab's centre.
        offset = 0;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? selectColor : unselectColor);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab is centred: left 300 and width 100 in a 400-wide view give 150;
            // tabs near the start clamp at 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager reports the page left of the swipe, so currentTab and offset follow the drag.
        currentTab = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No indicator is drawn when currentTab has no tab, as when there are no titles.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && offset > 0) {
            // Slides the centre toward the next tab by offset: centres at 60 and 180 with offset
            // 0.25 give 90.
            center += offset * (next.getLeft() + next.getWidth() / 2f - center);
        }
        float bottom = getHeight();
        // The bar, indicatorWidth wide and indicatorHeight high, sits on the bottom edge, centred
        // on that point.
        canvas.drawRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom, indicatorPaint);
    }
}
