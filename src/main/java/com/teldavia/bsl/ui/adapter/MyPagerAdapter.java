/*
 * Pages through a fragment list supplied by the caller. The page count follows the list size, but
 * titles exist only for positions 0 and 1.
 */
package com.teldavia.bsl.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.xy.xylibrary.base.BaseFragment;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list replaces this empty one in the constructor, so the list's contents decide
     * the pages.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    private String[] mTitles = {"趋势", "列表"};

    public MyPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position above 1 throws ArrayIndexOutOfBoundsException, so the list should hold at
        // most two fragments.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
