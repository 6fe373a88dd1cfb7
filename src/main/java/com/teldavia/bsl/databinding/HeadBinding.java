/*
 * Holds the four views of the head layout, three TextViews and one ImageView, as final fields, and
 * offers static factories that inflate the layout or bind to views already inflated from it,
 * defaulting the binding component when none is passed.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public abstract class HeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView fileCoOption;
    @NonNull
    public final TextView fileHeadTitle;
    @NonNull
    public final ImageView finishFileHead;
    @NonNull
    public final TextView listBar;
    /**
     * Positional: three TextView parameters of one type mean a swapped argument in a subclass
     * still compiles.
     */
    protected HeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView file_co_option, TextView file_head_title, ImageView finish_file_head, TextView list_bar) {
        super(bindingComponent, root, localFieldCount);
        this.fileCoOption = file_co_option;
        this.fileHeadTitle = file_head_title;
        this.finishFileHead = finish_file_head;
        this.listBar = list_bar;
    }
    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the new view is added to root before the
        // binding is returned.
        return (HeadBinding)DataBindingUtil.inflate(inflater, R.layout.head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view comes back unattached.
        return (HeadBinding)DataBindingUtil.inflate(inflater, R.layout.head, null, false, bindingComponent);
    }
    public static HeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses views already inflated from this layout instead of creating new ones.
        return (HeadBinding)bind(bindingComponent, view, R.layout.head);
    }
}
