/*
 * Typed references to the views of R.layout.activity_step_number: a custom progress bar, two
 * RecyclerViews, two TextViews, an ImageView and an AdItemBinding for an included layout. Inflate
 * overloads create the tree and bind overloads adopt an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to a fuller variant. The
 * protected constructor, called by a subclass, stores the views and links the included binding as
 * a child of this one.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public abstract class ActivityStepNumberBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView countText;
    @NonNull
    public final AdItemBinding includedBinding;
    @NonNull
    public final CustomHorizontalProgresNoNum progressBar;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order is progressBar, topList, bottomList, includedBinding, countText,
     * iconImage, titleText. The two RecyclerViews and the two TextViews share types, so swapping
     * either pair still compiles but fills the wrong fields.
     */
    protected ActivityStepNumberBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CustomHorizontalProgresNoNum progressBar
        , RecyclerView topList, RecyclerView bottomList, AdItemBinding includedBinding, TextView countText
        , ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.topList = topList;
        this.bottomList = bottomList;
        this.includedBinding = includedBinding;
        // Registers the included binding as contained in this one, so its pending bindings run
        // during this binding's pass instead of being scheduled separately. It must follow the
        // assignment above, because it reads the field.
        setContainedBinding(this.includedBinding);
        this.countText = countText;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true, the new tree is added under
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes data binding maps R.layout.activity_step_number to this class.
        return (ActivityStepNumberBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_step_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and does not attach, so the returned root is detached.
        return (ActivityStepNumberBinding)android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.activity_step_number, null, false, bindingComponent);
    }

    public static ActivityStepNumberBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStepNumberBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Adopts a tree already inflated from R.layout.activity_step_number instead of creating
        // new views.
        return (ActivityStepNumberBinding)bind(bindingComponent, view, R.layout.activity_step_number);
    }
}
