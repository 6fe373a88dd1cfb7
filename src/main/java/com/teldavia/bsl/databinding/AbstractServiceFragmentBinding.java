/*
 * Gives typed access to the views of the fragment_service layout. These include custom views
 * (GuaCardView, RedPacketTest, RiseNumberTextView, CircleImageView) and a nested AdItemBinding for
 * an included ad layout. ServiceFragmentBindingImpl finds every view in the inflated hierarchy and
 * passes them in a fixed order to the protected constructor, which stores each in a final field.
 * The inflate and bind overloads follow the other bindings in this package: each targets
 * R.layout.fragment_service and uses DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.GuaCardView;
import com.teldavia.bsl.view.RedPacketTest;
import com.teldavia.bsl.view.RiseNumberTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractServiceFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView inviteRewardsIcon;
    @NonNull
    public final TextView lvName;
    @NonNull
    public final ImageView treasureChestIcon;
    /**
     * Not a View but the binding of the included ad layout; its views are reached through its own
     * fields.
     */
    @NonNull
    public final AdItemBinding adItem;
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final TextView goldDetails;
    @NonNull
    public final ImageView healthMonitoringIcon;
    @NonNull
    public final GuaCardView guaguaKaCard;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView installIcon;
    @NonNull
    public final TextView money;
    @NonNull
    public final LinearLayout motion;
    @NonNull
    public final TextView myEarnings;
    @NonNull
    public final LinearLayout myEarningsLayout;
    @NonNull
    public final LinearLayout phoneBoundSign;
    @NonNull
    public final TextView promptlyWithdrawImage;
    @NonNull
    public final LinearLayout promptlyWithdrawLayout;
    @NonNull
    public final LinearLayout qq;
    /**
     * Filled from the parameter redPacketsView1, which the subclass takes from slot 8
     * (R.id.red_packets_view1).
     */
    @NonNull
    public final RedPacketTest redPacketsView;
    @NonNull
    public final TextView serviceBar;
    @NonNull
    public final NestedScrollView serviceScroll;
    @NonNull
    public final ImageView setEnergyIcon;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final RiseNumberTextView sportsCoinBalance;
    @NonNull
    public final Button start;
    @NonNull
    public final Button stop;
    @NonNull
    public final LinearLayout tabServiceLayout;
    @NonNull
    public final LinearLayout top1Layout;
    @NonNull
    public final RelativeLayout top2Layout;
    @NonNull
    public final TextView tvName;
    /**
     * Plain View stored from the parameter named view, which the subclass takes from slot 16,
     * R.id.view.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout withdrawDepositLayout;
    /**
     * Parameters are matched by position, not by name, and several names differ from their fields
     * (imgAvatar goes to avatar, install to installIcon, view to divider). Any reordering here
     * needs the same change in the argument list of ServiceFragmentBindingImpl.
     */
    protected AbstractServiceFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView Invite_rewards_icon, TextView LV_name, ImageView Set_the_treasure_chest_icon, AdItemBinding adItem
        , LinearLayout body, TextView goldDetails, ImageView healthMonitoringIcon, GuaCardView guaguaKaCard, CircleImageView imgAvatar, ImageView install
        , TextView money, LinearLayout motion, TextView myEarnings, LinearLayout myEarningsLin, LinearLayout phoneBoundSign, TextView promptlyWithdrawDepositImage
        , LinearLayout promptlyWithdrawDepositImageLin, LinearLayout qq, RedPacketTest redPacketsView1, TextView serviceBar, NestedScrollView serviceScroll, ImageView setTheEnergyIcon
        , ImageView signImg, RiseNumberTextView sportsCoinBalance, Button start, Button stop, LinearLayout tabServiceLin
        , LinearLayout top1, RelativeLayout top2, TextView tvName, View view
        , LinearLayout wentifankuiLin, LinearLayout withdrawDepositLin
        ) {
        // The subclass passes a localFieldCount of 1, which reserves observed slot 0 for adItem.
        super(bindingComponent, root, localFieldCount);
        this.inviteRewardsIcon = Invite_rewards_icon;
        this.lvName = LV_name;
        this.treasureChestIcon = Set_the_treasure_chest_icon;
        this.adItem = adItem;
        // Links adItem to this binding as its container, so rebind requests from adItem are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.adItem);
        this.body = body;
        this.goldDetails = goldDetails;
        this.healthMonitoringIcon = healthMonitoringIcon;
        this.guaguaKaCard = guaguaKaCard;
        this.avatar = imgAvatar;
        this.installIcon = install;
        this.money = money;
        this.motion = motion;
        this.myEarnings = myEarnings;
        this.myEarningsLayout = myEarningsLin;
        this.phoneBoundSign = phoneBoundSign;
        this.promptlyWithdrawImage = promptlyWithdrawDepositImage;
        this.promptlyWithdrawLayout = promptlyWithdrawDepositImageLin;
        this.qq = qq;
        this.redPacketsView = redPacketsView1;
        this.serviceBar = serviceBar;
        this.serviceScroll = serviceScroll;
        this.setEnergyIcon = setTheEnergyIcon;
        this.signImage = signImg;
        this.sportsCoinBalance = sportsCoinBalance;
        this.start = start;
        this.stop = stop;
        this.tabServiceLayout = tabServiceLin;
        this.top1Layout = top1;
        this.top2Layout = top2;
        this.tvName = tvName;
        this.divider = view;
        // feedbackLayout is filled from the parameter wentifankuiLin, which the subclass takes
        // from R.id.wentifankui_lin.
        this.feedbackLayout = wentifankuiLin;
        this.withdrawDepositLayout = withdrawDepositLin;
    }
    @NonNull
    public static AbstractServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes fragment_service maps to this type. The nested AdItemBinding is built
        // in the same call, so adItem is usable as soon as this returns.
        return (AbstractServiceFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AbstractServiceFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_service, null, false, bindingComponent);
    }
    public static AbstractServiceFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractServiceFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing fragment_service hierarchy. The included ad layout must be present as
        // well, because the subclass casts its slot to AdItemBinding.
        return (AbstractServiceFragmentBinding)bind(bindingComponent, view, R.layout.fragment_service);
    }
}
