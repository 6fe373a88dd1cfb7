/*
 * Drives a five-tab bottom strip, supplying each position's title, fragment, and normal and
 * selected icons. Position 0 and any position outside 1 to 4 fall to the home tab. The normal-icon
 * call stores the context, and isTabTagEnable reads it. The static ISMY and ISZQ flags, which any
 * code can set, decide whether tabs 1 and 2 show a tag. Icon loads are wrapped so a failed lookup
 * returns a fallback drawable.
 */
package com.teldavia.bsl.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.xy.xylibrary.ui.adapter.GradientTabStripAdapter;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.ui.fragment.ChallengeFragment;
import com.teldavia.bsl.ui.fragment.HomeFragment;
import com.teldavia.bsl.ui.fragment.MineFragment;
import com.teldavia.bsl.ui.fragment.ScratchCardFragment;
import com.teldavia.bsl.ui.fragment.SlyderAdventuresFragment;

public class MyGradientTabStripAdapter extends GradientTabStripAdapter {

    /**
     * Static, so one value is shared by every instance. When false, tab 1's tag is disabled once a
     * context has been stored.
     */
    public static boolean  ISMY = true;

    /**
     * Same role as ISMY, but for tab 2.
     */
    public static boolean  ISZQ = true;

    /**
     * Null until getNormalDrawable first runs. While it is null, isTabTagEnable returns true for
     * tabs 1 and 2.
     */
    private Context context;

    public MyGradientTabStripAdapter(FragmentManager fm, ViewPager pager) {
        super(fm, pager);

    }

    @Override
    public int getCount() {
        // Fixed at five, matching the 0 to 4 cases in the title, fragment and drawable switches.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 1:
                return "刮刮卡";
            case 2:
                return "大转盘";
            case 3:
                return "挑战赛";
            case 4:
                return "我的";
            default:
                return "首页";
        }
    }

    @Override
    public String getTabTag(int position) {
        // No tab gets tag text.
        return null;
    }

    @Override
    public boolean isTabTagEnable(int position) {
        // Tabs 1 and 2 are disabled only when a context is stored and their flag is false. For
        // example, ISMY false after the first icon load gives false for position 1. Positions 0, 3
        // and 4 always return false.
        switch (position){
            case 1:
                try {
                    if (context != null && !ISMY){
                        ISMY = false;
                        return false;
                    }
                    return true;
                }catch (Exception ex){
                    ex.printStackTrace();
                    return false;
                }
            case 2:
                try {
                    if (context != null && !ISZQ){
                        ISZQ = false;
                        return false;
                    }
                    return true;
                }catch (Exception ex){
                    ex.printStackTrace();
                    return false;
                }
            case 3:
                break;
            case 4:
                break;
        }
        return false;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is created for each call.
        switch (position){
            case 1:
                return new ScratchCardFragment();
            case 2:
                return new SlyderAdventuresFragment();
            case 3:
                return new ChallengeFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        try {
            // Stored before the switch so the tag check in isTabTagEnable can see a context.
            this.context = context;
            switch (position){
                case 1:
                    return ContextCompat.getDrawable(context,R.mipmap.fuli_no);
                case 2:
                    return ContextCompat.getDrawable(context,R.mipmap.ic_looks_black);
                case 3:
                    return ContextCompat.getDrawable(context,R.mipmap.challenge_icon_no);
                case 4:
                    return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
                default:
                    return ContextCompat.getDrawable(context,R.mipmap.ic_filter_drama_no);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            // If the lookup throws, a generic fallback icon is returned instead.
            return ContextCompat.getDrawable(context,R.mipmap.ic_apps_no);
        }

    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        // Each position loads its highlighted icon and falls back to the same shared icon if
        // loading throws.
        switch (position){
            case 1:
                try {
                    return ContextCompat.getDrawable(context,R.mipmap.fuli);
                }catch (Exception ex){
                    ex.printStackTrace();
                    return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
                }
            case 2:
                try {
                return ContextCompat.getDrawable(context,R.mipmap.ic_looks_black_1);
            }catch (Exception ex){
                ex.printStackTrace();
                return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
            }
            case 3:
                try {
                return ContextCompat.getDrawable(context,R.mipmap.chall_icon);
            }catch (Exception ex){
                ex.printStackTrace();
                return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
            }
            case 4:
                try {
                return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new);
            }catch (Exception ex){
                ex.printStackTrace();
                return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
            }
            default:
                try {
                    return ContextCompat.getDrawable(context,R.mipmap.ic_filter_drama);
                }catch (Exception ex){
                    ex.printStackTrace();
                    return ContextCompat.getDrawable(context,R.mipmap.ic_fiber_new_no);
                }
        }
    }
}
