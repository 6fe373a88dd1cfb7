/*
 * Holds the two views of the task sign layout, a LinearLayout and a RecyclerView, and offers
 * inflate and bind factories that default the binding component and load this layout by its id.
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

import com.teldavia.adsdk.R;

public abstract class FragmentTaskSignBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clickTheRefresh;
    @NonNull
    public final RecyclerView signTaskRecycler;
    /**
     * Stores the views as given; the subclass decides which mapped slot goes to which parameter.
     */
    protected FragmentTaskSignBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout click_the_refresh, RecyclerView sign_task_recycler) {
        super(bindingComponent, root, localFieldCount);
        this.clickTheRefresh = click_the_refresh;
        this.signTaskRecycler = sign_task_recycler;
    }
    @NonNull
    public static FragmentTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with a null root
        // nothing is attached.
        return (FragmentTaskSignBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view comes back unattached.
        return (FragmentTaskSignBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_task_sign, null, false, bindingComponent);
    }
    public static FragmentTaskSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaskSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For views already inflated from this layout; no new views are created.
        return (FragmentTaskSignBinding)bind(bindingComponent, view, R.layout.fragment_task_sign);
    }
}
