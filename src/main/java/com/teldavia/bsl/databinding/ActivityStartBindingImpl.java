/*
 * Concrete binding for R.layout.activity_start, whose root is a RelativeLayout. A static table
 * gives six view ids the slots 1 to 6. mapBindings fills a seven-slot array with the root at slot
 * 0, and the private constructor casts the slots into the ActivityStartBinding fields. The
 * dirty-flag methods only track whether a rebind was requested, since no variables or observables
 * are bound.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldavia.adsdk.R;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is the root, so these run from 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.actionBarSize, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.GDT_skip, 4);
        sViewsWithIds.put(R.id.skip_lin, 5);
        sViewsWithIds.put(R.id.skip_tv, 6);
    }
    /**
     * -1L makes hasPendingBindings true right after construction.
     */
    private long mDirtyFlags = -1L;
    public ActivityStartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one more than the highest index, 6. Raising an index means raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // adText gets GDT_skip (4), skipText gets actionBarSize (1), containerLayout gets
        // container (2), logoImage gets iv_image (3), contentLayout gets skip_lin (5), and
        // titleText gets skip_tv (6). A cast throws if the layout uses another view type for that
        // id.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6]);
        // initialize components
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag and then stores this binding on it, so binding the root
        // again finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1L included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change ever calls for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
