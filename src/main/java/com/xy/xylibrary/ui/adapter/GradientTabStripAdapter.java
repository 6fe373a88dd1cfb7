package com.xy.xylibrary.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The pages of a {@link com.xy.xylibrary.view.GradientTabStrip}: each position gives a fragment, a
 * title, a normal and a selected icon (the strip fades between them as the pages move) and an
 * optional tag (a small badge over the icon).
 */
public abstract class GradientTabStripAdapter extends FragmentPagerAdapter {

    protected final ViewPager viewPager;

    public GradientTabStripAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    public abstract Drawable getNormalDrawable(int position, Context context);

    public abstract Drawable getSelectedDrawable(int position, Context context);

    /** Whether the tab shows its tag. */
    public abstract boolean isTabTagEnable(int position);

    /** The tag's text; null or empty shows a plain dot. */
    public abstract String getTabTag(int position);
}
