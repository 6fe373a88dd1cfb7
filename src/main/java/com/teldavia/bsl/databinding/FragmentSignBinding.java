/*
 * Holds direct references to the views of the sign screen layout, plus the binding of the
 * night-mode switch layout included in it, and offers static factories that create or look up such
 * a binding. Each inflate and bind overload fills in the default binding component when none is
 * given, then ends in one DataBindingUtil.inflate call or the base bind call with this layout's
 * id. A subclass maps the view tree and hands every view to the protected constructor, which
 * stores them in final fields that stay fixed for the binding's life.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomScrollViewPager;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.tab.SlidingTabLayout;

public abstract class FragmentSignBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout applicationLin;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final TextView lvName;
    @NonNull
    public final LinearLayout lookLin;
    @NonNull
    public final LinearLayout appletLin;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView goldTvR;
    @NonNull
    public final LinearLayout miniGamesLin;
    @NonNull
    public final TextView myGold;
    @NonNull
    public final LinearLayout redCardView;
    @NonNull
    public final TextView redDraw;
    @NonNull
    public final ImageView redDrawImage;
    @NonNull
    public final TextView redResidue;
    @NonNull
    public final RelativeLayout replaceRed;
    @NonNull
    public final ImageView settingUp;
    @NonNull
    public final TextView signBar;
    @NonNull
    public final TextView signDay;
    @NonNull
    public final RecyclerView signDrawRed;
    @NonNull
    public final TextView signFlTv;
    @NonNull
    public final TextView signGold;
    @NonNull
    public final ImageView signImgIcon;
    @NonNull
    public final ImageView signImgIcon2;
    @NonNull
    public final TextView signImgIcon2Tv;
    @NonNull
    public final ImageView signImgIcon3;
    @NonNull
    public final TextView signImgIcon3Tv;
    @NonNull
    public final ImageView signImgIcon4;
    @NonNull
    public final TextView signImgIcon4Tv;
    @NonNull
    public final TextView signImgIconTv;
    @NonNull
    public final LinearLayout signLin;
    @NonNull
    public final TextView signMore;
    @NonNull
    public final RecyclerView signRecycler;
    @NonNull
    public final RelativeLayout signRel;
    @NonNull
    public final ScrollView signScroll;
    @NonNull
    public final RecyclerView signTaskRecycler;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final LinearLayout signUserLin;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Unlike the other fields this is a nested binding, not a view; its views are reached through
     * its own fields, and the constructor links it back to this binding.
     */
    @NonNull
    public final CompatSwitchNightModeBinding compatSwitchNightMode;
    @NonNull
    public final LinearLayout tablayoutServiceLin;
    @NonNull
    public final LinearLayout tablayoutTaskLin;
    @NonNull
    public final SlidingTabLayout tablayoutTaskVp;
    @NonNull
    public final TextView underway;
    @NonNull
    public final CustomScrollViewPager viewpagerTask;
    @NonNull
    public final TextView vipDj;
    /**
     * Parameters are matched by position only, and many share a type such as TextView, so a
     * subclass that passes two of them in swapped order still compiles but wires each field to the
     * other view. localFieldCount tells the base class how many local fields this binding may
     * observe.
     */
    protected FragmentSignBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout applicationLin, LinearLayout cardView, TextView LV_name, LinearLayout Look_lin, LinearLayout applet_lin, RelativeLayout rootLayout, TextView gold_tv_R, LinearLayout mini_games_lin, TextView my_gold, LinearLayout red_CardView, TextView red_draw, ImageView red_draw_image, TextView red_residue, RelativeLayout replace_red, ImageView setting_up, TextView sign_bar, TextView sign_day, RecyclerView sign_draw_red, TextView sign_fl_tv, TextView sign_gold, ImageView sign_img_icon, ImageView sign_img_icon2, TextView sign_img_icon2_tv, ImageView sign_img_icon3, TextView sign_img_icon3_tv, ImageView sign_img_icon4, TextView sign_img_icon4_tv, TextView sign_img_icon_tv, LinearLayout sign_lin, TextView sign_more, RecyclerView sign_recycler, RelativeLayout sign_rel, ScrollView sign_scroll, RecyclerView sign_task_recycler, TextView sign_tv, LinearLayout sign_user_lin, SwipeRefreshLayout swipeRefresh, CompatSwitchNightModeBinding compatSwitchNightMode, LinearLayout tablayout_service_lin, LinearLayout tablayout_task_lin, SlidingTabLayout tablayout_task_vp, TextView underway, CustomScrollViewPager viewpager_task, TextView vip_dj) {
        super(bindingComponent, root, localFieldCount);
        this.applicationLin = applicationLin;
        this.cardView = cardView;
        this.lvName = LV_name;
        this.lookLin = Look_lin;
        this.appletLin = applet_lin;
        this.rootLayout = rootLayout;
        this.goldTvR = gold_tv_R;
        this.miniGamesLin = mini_games_lin;
        this.myGold = my_gold;
        this.redCardView = red_CardView;
        this.redDraw = red_draw;
        this.redDrawImage = red_draw_image;
        this.redResidue = red_residue;
        this.replaceRed = replace_red;
        this.settingUp = setting_up;
        this.signBar = sign_bar;
        this.signDay = sign_day;
        this.signDrawRed = sign_draw_red;
        this.signFlTv = sign_fl_tv;
        this.signGold = sign_gold;
        this.signImgIcon = sign_img_icon;
        this.signImgIcon2 = sign_img_icon2;
        this.signImgIcon2Tv = sign_img_icon2_tv;
        this.signImgIcon3 = sign_img_icon3;
        this.signImgIcon3Tv = sign_img_icon3_tv;
        this.signImgIcon4 = sign_img_icon4;
        this.signImgIcon4Tv = sign_img_icon4_tv;
        this.signImgIconTv = sign_img_icon_tv;
        this.signLin = sign_lin;
        this.signMore = sign_more;
        this.signRecycler = sign_recycler;
        this.signRel = sign_rel;
        this.signScroll = sign_scroll;
        this.signTaskRecycler = sign_task_recycler;
        this.signTv = sign_tv;
        this.signUserLin = sign_user_lin;
        this.swipeRefresh = swipeRefresh;
        this.compatSwitchNightMode = compatSwitchNightMode;
        // Makes this binding the container of the included one, so rebind requests from the
        // include are passed up to this binding instead of being scheduled on their own; it must
        // come after the assignment above because it reads the field.
        setContainedBinding(this.compatSwitchNightMode);
        this.tablayoutServiceLin = tablayout_service_lin;
        this.tablayoutTaskLin = tablayout_task_lin;
        this.tablayoutTaskVp = tablayout_task_vp;
        this.underway = underway;
        this.viewpagerTask = viewpager_task;
        this.vipDj = vip_dj;
    }
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller pick a parent and whether to attach to it; only the binding component is
        // defaulted before delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id comes from com.teldavia.adsdk.R, and the cast only holds if that layout resolves
     * to this binding class.
     */
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true the new view is added to root, following
        // LayoutInflater's rules; the value returned is still this layout's binding, not the
        // parent.
        return (FragmentSignBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the component, then uses the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false means no parent is involved, so the root view comes back detached
        // and the caller must add it somewhere.
        return (FragmentSignBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sign, null, false, bindingComponent);
    }
    public static FragmentSignBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one; only
        // the component is defaulted here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the base class lookup with this layout id; the cast relies on the binding
        // created for that id being this type.
        return (FragmentSignBinding)bind(bindingComponent, view, R.layout.fragment_sign);
    }
}
