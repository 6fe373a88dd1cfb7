/*
 * Holds typed references to six views of R.layout.activity_news: two RelativeLayouts, two
 * TextViews, a RecyclerView and a SuperEasyRefreshLayout. Callers get an instance either by
 * inflating the layout or by binding an existing tree. The short overloads fill in the default
 * DataBindingComponent and forward, so only the four-argument inflate, the two-argument inflate
 * and the two-argument bind touch the data binding library. A subclass must supply every view
 * through the protected constructor.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.teldavia.adsdk.R;

public abstract class ActivityNewsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final TextView loadMoreText;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SuperEasyRefreshLayout refreshLayout;
    /**
     * The parameters come in a different order from the fields: loadMoreText, emptyView, newsList,
     * header, refreshLayout, titleText. The two RelativeLayouts and the two TextViews share types,
     * so a subclass that swaps either pair still compiles but fills the wrong fields.
     */
    protected ActivityNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView loadMoreText
        , RelativeLayout emptyView, RecyclerView newsList, RelativeLayout header
        , SuperEasyRefreshLayout refreshLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.newsList = newsList;
        this.emptyView = emptyView;
        this.header = header;
        this.loadMoreText = loadMoreText;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // R.layout.activity_news.
        return (ActivityNewsBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and no
        // parent-derived layout parameters.
        return (ActivityNewsBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_news, null, false, bindingComponent);
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing tree inflated from R.layout.activity_news rather than creating new
        // views.
        return (ActivityNewsBinding)bind(bindingComponent, view, R.layout.activity_news);
    }
}
