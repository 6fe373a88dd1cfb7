/*
 * Base binding for the fragment_home layout: it holds one public final reference per exposed view
 * and offers static factories that inflate or bind that layout. A subclass finds the views and
 * passes them all through the protected constructor, which only stores them after setting up
 * ViewDataBinding with the given local field count. The inflate overloads call
 * DataBindingUtil.inflate with R.layout.fragment_home and fill in the default DataBindingComponent
 * when none is given. The bind overloads build a binding for a view that already exists, and every
 * factory casts its result to this type.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.RiseNumberTextView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView highTaskRecycler;
    @NonNull
    public final TextView learnToMake;
    @NonNull
    public final LinearLayout purchasePriceTaskLin;
    @NonNull
    public final ImageView tmbrView;
    @NonNull
    public final TextView actionBarSize;
    @NonNull
    public final TextView bsdhTv;
    /**
     * The layout's root view. HomeContentBinding fills it from bindings[0], the slot kept for the
     * root.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout gameLin;
    @NonNull
    public final ImageView headBg;
    @NonNull
    public final RelativeLayout headRel;
    @NonNull
    public final ImageView homeBgB;
    @NonNull
    public final ImageView homeBgIcon;
    @NonNull
    public final ImageView homeBgTop;
    @NonNull
    public final LinearLayout homeLin;
    @NonNull
    public final CustomHorizontalProgresNoNum homeProgress;
    @NonNull
    public final RelativeLayout homeRela;
    @NonNull
    public final TextView homeTx;
    @NonNull
    public final ImageView homeWalk;
    @NonNull
    public final ImageView invitation;
    @NonNull
    public final RelativeLayout invitationRel;
    @NonNull
    public final TextView invitationW;
    @NonNull
    public final ImageView inviteBanner;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView reCommendaskListRecycler;
    @NonNull
    public final ImageView redPacket;
    @NonNull
    public final RiseNumberTextView sportsCTv;
    @NonNull
    public final LinearLayout stepArrayButton;
    @NonNull
    public final LinearLayout stepArrayButton2;
    @NonNull
    public final LinearLayout stepArrayButton3;
    @NonNull
    public final LinearLayout stepArrayButton4;
    @NonNull
    public final TextView stepArrayTv1Name;
    @NonNull
    public final TextView stepArrayTv2;
    @NonNull
    public final ImageView stepArrayTv2Image;
    @NonNull
    public final ImageView stepArrayTv3Image;
    @NonNull
    public final TextView stepArrayTv3Name;
    @NonNull
    public final ImageView stepArrayTv4Image;
    @NonNull
    public final TextView stepArrayTv4Name;
    @NonNull
    public final ImageView stepArrayTvImage;
    @NonNull
    public final TextView stepTextView;
    @NonNull
    public final LinearLayout stepTextViewLin;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ImageView turntable;
    @NonNull
    public final ImageView turntable2;
    @NonNull
    public final ImageView windmill1;
    @NonNull
    public final ImageView windmill2;
    @NonNull
    public final ImageView windmill3;

    /**
     * Parameters come in the same order as the fields, and each is copied into the field of the
     * same name. Callers pass by position, so adding or moving a view means editing this list, the
     * field list and each subclass call together.
     */
    protected HomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView highTaskRecycler
            , TextView learnToMake
            , LinearLayout purchasePriceTaskLin
            , ImageView tmbrView
            , TextView actionBarSize
            , TextView bsdhTv
            , RelativeLayout rootLayout
            , LinearLayout gameLin
            , ImageView headBg
            , RelativeLayout headRel
            , ImageView homeBgB
            , ImageView homeBgIcon
            , ImageView homeBgTop
            , LinearLayout homeLin
            , CustomHorizontalProgresNoNum homeProgress
            , RelativeLayout homeRela
            , TextView homeTx
            , ImageView homeWalk
            , ImageView invitation
            , RelativeLayout invitationRel
            , TextView invitationW
            , ImageView inviteBanner
            , NestedScrollView nestedScroll
            , RecyclerView reCommendaskListRecycler
            , ImageView redPacket
            , RiseNumberTextView sportsCTv
            , LinearLayout stepArrayButton
            , LinearLayout stepArrayButton2
            , LinearLayout stepArrayButton3
            , LinearLayout stepArrayButton4
            , TextView stepArrayTv1Name
            , TextView stepArrayTv2
            , ImageView stepArrayTv2Image
            , ImageView stepArrayTv3Image
            , TextView stepArrayTv3Name
            , ImageView stepArrayTv4Image
            , TextView stepArrayTv4Name
            , ImageView stepArrayTvImage
            , TextView stepTextView
            , LinearLayout stepTextViewLin
            , SwipeRefreshLayout swipeRefresh
            , ImageView turntable
            , ImageView turntable2
            , ImageView windmill1
            , ImageView windmill2
            , ImageView windmill3
    ) {
        // localFieldCount tells ViewDataBinding how many observed objects to track;
        // HomeContentBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.highTaskRecycler = highTaskRecycler;
        this.learnToMake = learnToMake;
        this.purchasePriceTaskLin = purchasePriceTaskLin;
        this.tmbrView = tmbrView;
        this.actionBarSize = actionBarSize;
        this.bsdhTv = bsdhTv;
        this.rootLayout = rootLayout;
        this.gameLin = gameLin;
        this.headBg = headBg;
        this.headRel = headRel;
        this.homeBgB = homeBgB;
        this.homeBgIcon = homeBgIcon;
        this.homeBgTop = homeBgTop;
        this.homeLin = homeLin;
        this.homeProgress = homeProgress;
        this.homeRela = homeRela;
        this.homeTx = homeTx;
        this.homeWalk = homeWalk;
        this.invitation = invitation;
        this.invitationRel = invitationRel;
        this.invitationW = invitationW;
        this.inviteBanner = inviteBanner;
        this.nestedScroll = nestedScroll;
        this.reCommendaskListRecycler = reCommendaskListRecycler;
        this.redPacket = redPacket;
        this.sportsCTv = sportsCTv;
        this.stepArrayButton = stepArrayButton;
        this.stepArrayButton2 = stepArrayButton2;
        this.stepArrayButton3 = stepArrayButton3;
        this.stepArrayButton4 = stepArrayButton4;
        this.stepArrayTv1Name = stepArrayTv1Name;
        this.stepArrayTv2 = stepArrayTv2;
        this.stepArrayTv2Image = stepArrayTv2Image;
        this.stepArrayTv3Image = stepArrayTv3Image;
        this.stepArrayTv3Name = stepArrayTv3Name;
        this.stepArrayTv4Image = stepArrayTv4Image;
        this.stepArrayTv4Name = stepArrayTv4Name;
        this.stepArrayTvImage = stepArrayTvImage;
        this.stepTextView = stepTextView;
        this.stepTextViewLin = stepTextViewLin;
        this.swipeRefresh = swipeRefresh;
        this.turntable = turntable;
        this.turntable2 = turntable2;
        this.windmill1 = windmill1;
        this.windmill2 = windmill2;
        this.windmill3 = windmill3;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set globally, which
        // is null until one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view, and with attachToRoot true the view
        // is also added to root. The cast relies on fragment_home producing a HomeFragmentBinding
        // subclass.
        return (HomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form but with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params and the caller must add it to a container.
        return (HomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_home instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with the layout id so the binding built for
        // fragment_home is returned, then narrows it to this type.
        return (HomeFragmentBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
