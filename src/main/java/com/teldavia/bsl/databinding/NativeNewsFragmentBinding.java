/*
 * Base binding for the fragment_native_news layout. It holds a ColumnHorizontalScrollView, two
 * TextViews, an ImageView, a LinearLayout and a ViewPager as public final fields. A subclass
 * supplies these views through the protected constructor, which stores each one in its field. The
 * static factories come in pairs: the shorter form adds DataBindingUtil's default component and
 * calls the longer one, which inflates or binds R.layout.fragment_native_news and casts the result
 * to this type.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.teldavia.adsdk.R;

public abstract class NativeNewsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ColumnHorizontalScrollView channelScrollView;
    @NonNull
    public final TextView channelTitleText;
    @NonNull
    public final ImageView channelEditImage;
    @NonNull
    public final TextView channelMoreText;
    @NonNull
    public final LinearLayout channelContainer;

    @NonNull
    public final ViewPager newsPager;

    /**
     * The int goes unchanged to ViewDataBinding's constructor, which treats it as the count of
     * observed local fields. The views must be passed in the order of the parameters.
     */
    protected NativeNewsFragmentBinding(DataBindingComponent bindingComponent, View view, int localFieldId
            , ColumnHorizontalScrollView channelScrollView, TextView channelTitleText, ImageView channelEditImage, TextView channelMoreText, LinearLayout channelContainer, ViewPager newsPager) {
        super(bindingComponent, view, localFieldId);
        this.channelScrollView = channelScrollView;
        this.channelTitleText = channelTitleText;
        this.channelEditImage = channelEditImage;
        this.channelMoreText = channelMoreText;
        this.channelContainer = channelContainer;

        this.newsPager = newsPager;
    }

    @NonNull
    public static NativeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // view itself.
        return (NativeNewsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_native_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NativeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return (NativeNewsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_native_news, null, false, bindingComponent);
    }

    public static NativeNewsFragmentBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NativeNewsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view that already holds the fragment_native_news layout rather
        // than inflating a new one.
        return (NativeNewsFragmentBinding) bind(bindingComponent, view, R.layout.fragment_native_news);
    }
}
