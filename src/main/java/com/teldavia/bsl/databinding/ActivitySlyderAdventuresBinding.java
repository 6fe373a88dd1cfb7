/*
 * Binding for R.layout.activity_slyder_adventures that exposes no named views. Callers reach the
 * tree only through the inherited getRoot(). Inflate overloads build a new tree and bind overloads
 * adopt an existing one. Those without a component pass DataBindingUtil.getDefaultComponent() and
 * forward, so each path ends in one library call.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldavia.adsdk.R;

public abstract class ActivitySlyderAdventuresBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no views, only the arguments ViewDataBinding needs.
     */
    protected ActivitySlyderAdventuresBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivitySlyderAdventuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the new tree is added under
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySlyderAdventuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes data binding maps this layout to ActivitySlyderAdventuresBinding.
        return (ActivitySlyderAdventuresBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_slyder_adventures, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySlyderAdventuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySlyderAdventuresBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller gets a detached root.
        return (ActivitySlyderAdventuresBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_slyder_adventures, null, false, bindingComponent);
    }

    public static ActivitySlyderAdventuresBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySlyderAdventuresBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adopts a tree already inflated from R.layout.activity_slyder_adventures.
        return (ActivitySlyderAdventuresBinding)bind(bindingComponent, view, R.layout.activity_slyder_adventures);
    }
}
