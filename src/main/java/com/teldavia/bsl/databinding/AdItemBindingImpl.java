/*
 * Concrete binding for layout_ad_item that walks the inflated tree once, stores the views it finds
 * in the parent's final fields and tracks one dirty bit. The layout declares no variables or
 * expressions. Invalidation, rebinding and field-change handling therefore only update mDirtyFlags
 * and never change a view.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class AdItemBindingImpl extends AdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids run from 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_container2, 1);
        sViewsWithIds.put(R.id.GDT_ad2, 2);
        sViewsWithIds.put(R.id.ad_rel, 3);
        sViewsWithIds.put(R.id.ad_image_banner2, 4);
        sViewsWithIds.put(R.id.ad_image_banner_clear2, 5);
        sViewsWithIds.put(R.id.tv_ad_flag2, 6);
        sViewsWithIds.put(R.id.iv_info_rel, 7);
        sViewsWithIds.put(R.id.tv_info_title, 8);
        sViewsWithIds.put(R.id.info_video, 9);
        sViewsWithIds.put(R.id.iv_info_image, 10);
        sViewsWithIds.put(R.id.tv_ad_info, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, which are the root plus the eleven ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, GDTAd comes from bindings[2]
        // because R.id.GDT_ad2 was put at 2. The leading 0 means this binding observes no local
        // fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root so
        // the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Setting only 0x1 replaces the all-ones start value, so hasPendingBindings stays true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags under the same lock as invalidateAll means a flag
            // raised meanwhile is either seen here or kept for the next pass. No view work follows
            // because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
