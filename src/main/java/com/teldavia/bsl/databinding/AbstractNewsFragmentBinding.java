/*
 * Gives typed access to the ViewPager and TabLayout of the fragment_news layout. Every inflate
 * overload reaches DataBindingUtil.inflate with fragment_news, and the bind overloads wrap an
 * existing view. Any overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent(). NewsFragmentBindingImpl finds the two views and passes
 * them to the protected constructor, after which the fields never change.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teldavia.adsdk.R;

public abstract class AbstractNewsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Parameters are matched by position: NewsFragmentBindingImpl passes the view under
     * R.id.fragments as viewPager and the one under R.id.tabs as tabLayout.
     */
    protected AbstractNewsFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewPager viewPager, TabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    @NonNull
    public static AbstractNewsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractNewsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot reach the inflater unchanged; even when attaching, the returned
        // binding wraps the fragment_news views, not the parent.
        return (AbstractNewsFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractNewsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractNewsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to a null root with attachToRoot false, which leaves the caller to add the
        // returned root view to a parent.
        return (AbstractNewsFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }
    public static AbstractNewsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractNewsFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (AbstractNewsFragmentBinding)bind(bindingComponent, view, R.layout.fragment_news);
    }
}
