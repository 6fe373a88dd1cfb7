/*
 * Gives typed access to the three views of the fragment_news_child layout: a LinearLayout
 * container, a RecyclerView and a SuperEasyRefreshLayout. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout. Both bind overloads map an already inflated view
 * through ViewDataBinding.bind. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The subclass that DataBindingUtil returns finds the views
 * and hands them to the protected constructor, which stores them in final fields.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.teldavia.adsdk.R;

public abstract class AbstractNewsChildBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SuperEasyRefreshLayout swipeRefresh;
    protected AbstractNewsChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container, RecyclerView recyclerView, SuperEasyRefreshLayout swipeRefresh
        ) {
        // localFieldCount sizes the base class's table of observed fields; NewsChildBindingImpl
        // passes 0 because it observes none.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static AbstractNewsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractNewsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if fragment_news_child maps to a subclass of this type; otherwise it
        // throws ClassCastException.
        return (AbstractNewsChildBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractNewsChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractNewsChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, so layout parameters that
        // depend on a parent are not applied.
        return (AbstractNewsChildBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news_child, null, false, bindingComponent);
    }
    public static AbstractNewsChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractNewsChildBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // No views are created here; the passed view must already hold the fragment_news_child
        // hierarchy.
        return (AbstractNewsChildBinding)bind(bindingComponent, view, R.layout.fragment_news_child);
    }
}
