/*
 * Wraps three views of R.layout.activity_rules: two TextViews and an ImageView. It offers inflate
 * overloads that build the tree and bind overloads that adopt an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to a fuller overload, so each path ends in
 * a single DataBindingUtil.inflate or ViewDataBinding.bind call. A subclass locates the views and
 * passes them through the protected constructor.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class ActivityRulesBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    /**
     * The argument order is titleText, iconImage, subtitleText. The two TextViews share a type, so
     * swapping them compiles but puts each view in the other's field.
     */
    protected ActivityRulesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes data binding maps R.layout.activity_rules to this class.
        return (ActivityRulesBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_rules, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return (ActivityRulesBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_rules, null, false, bindingComponent);
    }

    public static ActivityRulesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRulesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adopts a tree already inflated from R.layout.activity_rules.
        return (ActivityRulesBinding)bind(bindingComponent, view, R.layout.activity_rules);
    }
}
