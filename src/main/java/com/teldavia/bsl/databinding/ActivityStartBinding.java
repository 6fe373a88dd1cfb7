/*
 * Typed access to six views of R.layout.activity_start: a RelativeLayout, a LinearLayout, an
 * ImageView and three TextViews. Inflate overloads create the tree and bind overloads adopt one
 * already inflated. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards, so only the full inflate variants and the two-argument bind reach the library. A
 * subclass gathers the views and hands them to the protected constructor once.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class ActivityStartBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView adText;
    /**
     * The argument order is adText, skipText, containerLayout, logoImage, contentLayout,
     * titleText, which differs from the field order. The three TextViews share a type, so any
     * reordering among them still compiles but fills the wrong fields.
     */
    protected ActivityStartBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView adText
        , TextView skipText, RelativeLayout containerLayout, ImageView logoImage, LinearLayout contentLayout
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.skipText = skipText;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.adText = adText;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the tree is added under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes data binding maps R.layout.activity_start to this class.
        return (ActivityStartBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return (ActivityStartBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_start, null, false, bindingComponent);
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adopts an existing tree from R.layout.activity_start instead of inflating.
        return (ActivityStartBinding)bind(bindingComponent, view, R.layout.activity_start);
    }
}
