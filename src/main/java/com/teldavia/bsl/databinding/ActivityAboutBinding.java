/*
 * Gives typed access to the toolbar and version text of R.layout.activity_about, and offers two
 * ways to get such a binding: inflate overloads build a new view tree, and bind overloads wrap a
 * tree that was already inflated. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() and forwards to a fuller overload. Every path therefore
 * ends in one DataBindingUtil.inflate call or in the inherited ViewDataBinding.bind. The class is
 * abstract, so a subclass finds the two views and passes them in through the protected
 * constructor.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView versionText;
    /**
     * Both fields are final and are set only here, so the subclass must find the views before
     * calling this constructor. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView versionText, android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.versionText = versionText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // new tree is also added under root.
        return (ActivityAboutBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent layout parameters until the caller adds it somewhere.
        return (ActivityAboutBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from R.layout.activity_about instead of inflating a
        // new one, and casts the result to this type.
        return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
    }
}
