/*
 * Holds the views of the challenge tab layout as final fields and provides static inflate and bind
 * factories. Every overload defaults the binding component where it is missing and ends in a
 * DataBindingUtil.inflate call or the base bind call with this layout's id, while a subclass
 * supplies the views through the protected constructor.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTabChallengeBinding extends ViewDataBinding {

    @NonNull
    public final TextView bonusUser;
    @NonNull
    public final RecyclerView challengeRecycler;
    @NonNull
    public final LinearLayout clickTheRefresh;
    @NonNull
    public final CircleImageView imgRankingUser;
    @NonNull
    public final TextView inviteTheNumberUser;
    /**
     * Typed only as View, so callers must cast it themselves to reach methods of any subtype.
     */
    @NonNull
    public final View rankingList;
    @NonNull
    public final TextView rankingUser;
    @NonNull
    public final TextView stepNumericalUser;
    @NonNull
    public final TextView userinfoUser;
    /**
     * Matched by position: five of the nine views are TextViews, so swapping two of them in a
     * subclass call compiles and silently wires the wrong views.
     */
    protected FragmentTabChallengeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView bonus_user, RecyclerView challenge_recycler, LinearLayout click_the_refresh, CircleImageView img_ranking__user, TextView invite_the_number_user, View ranking_list, TextView ranking_user, TextView step_numerical_user, TextView userinfo_user) {
        super(bindingComponent, root, localFieldCount);
        this.bonusUser = bonus_user;
        this.challengeRecycler = challenge_recycler;
        this.clickTheRefresh = click_the_refresh;
        this.imgRankingUser = img_ranking__user;
        this.inviteTheNumberUser = invite_the_number_user;
        this.rankingList = ranking_list;
        this.rankingUser = ranking_user;
        this.stepNumericalUser = step_numerical_user;
        this.userinfoUser = userinfo_user;
    }
    @NonNull
    public static FragmentTabChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true the new view is added to root; the returned
        // object is still this layout's binding.
        return (FragmentTabChallengeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tab_challenge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view is returned detached for the caller to place.
        return (FragmentTabChallengeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tab_challenge, null, false, bindingComponent);
    }
    public static FragmentTabChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabChallengeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views already inflated from this layout rather than creating new ones.
        return (FragmentTabChallengeBinding)bind(bindingComponent, view, R.layout.fragment_tab_challenge);
    }
}
