/*
 * Exposes views of R.layout.activity_rule as public final fields and provides the ways to get a
 * binding. Inflate overloads create the tree, with or without a parent, and bind overloads wrap a
 * tree inflated elsewhere. Each short overload passes DataBindingUtil.getDefaultComponent() and
 * forwards, so the choice of component is made only in the full inflate variants and the
 * two-argument bind. The fields are filled once, by a subclass, through the protected constructor.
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

/**
 * Typed holder for the five views of R.layout.activity_rule, including a
 * com.teldavia.bsl.view.X5WebView.
 */
public abstract class ActivityRuleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final com.teldavia.bsl.view.X5WebView webView;
    @NonNull
    public final TextView contentText;
    /**
     * The parameter order is titleText, contentText, iconImage, footerText, webView. Three of
     * these are TextViews, so a subclass that reorders them still compiles but fills the wrong
     * fields.
     */
    protected ActivityRuleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView contentText
        , ImageView iconImage, TextView footerText, com.teldavia.bsl.view.X5WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.webView = webView;
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the new tree is added
        // under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this class, so the layout must be one that data binding links to
        // ActivityRuleBinding.
        return (ActivityRuleBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (ActivityRuleBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_rule, null, false, bindingComponent);
    }

    public static ActivityRuleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRuleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps views already inflated from R.layout.activity_rule. No new views are created.
        return (ActivityRuleBinding)bind(bindingComponent, view, R.layout.activity_rule);
    }
}
