/*
 * Concrete binding for activity_base_choice that finds the layout's views and holds no variables
 * or expressions. The constructor collects the views into an array through mapBindings, passes
 * them to the parent's fields, and marks the binding dirty. executeBindings then only clears the
 * dirty flags, since nothing is written to the views.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.GradientTabStrip;
import com.xy.xylibrary.view.ViewPagerSlide;

public class ActivityBaseChoiceBindingImpl extends ActivityBaseChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven ids
     * fill slots 1 to 7; for example R.id.djs_lin lands in bindings[4] and becomes djsLin.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.service_bar, 1);
        sViewsWithIds.put(R.id.tab_vp, 2);
        sViewsWithIds.put(R.id.gts_gts_tabs, 3);
        sViewsWithIds.put(R.id.djs_lin, 4);
        sViewsWithIds.put(R.id.djs_tv, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.indicate_image, 7);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with the single bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBaseChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (GradientTabStrip) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (ViewPagerSlide) bindings[2]
            );
        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that getDataBinder checked, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and requests a rebind; hasPendingBindings reports true until
     * executeBindings clears the bit.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, and nothing
        // else follows because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }
}
