/*
 * Concrete binding for activity_motion that collects the root LinearLayout and ten id-mapped views
 * in one mapBindings pass and passes them to MotionBinding. Pending work lives in mDirtyFlags: the
 * constructor's invalidateAll sets 0x1 and requests a rebind, and hasPendingBindings reports any
 * non-zero word. executeBindings resets the word under the same lock. With no observed fields or
 * includes, onFieldChange reports no change for every id.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.teldavia.adsdk.R;

public class MotionBindingImpl extends MotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Speed_of_progress, 7);
        sViewsWithIds.put(R.id.fanhui, 1);
        sViewsWithIds.put(R.id.mileage, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.cal, 10);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.step_cir, 3);
        sViewsWithIds.put(R.id.gv_error, 4);
        sViewsWithIds.put(R.id.text, 5);
        // Slots are not assigned in registration order (Speed_of_progress gets 7, fanhui 1), and
        // the constructor below indexes by these numbers, so both must change together. Index 0 is
        // the root, making 11 slots.
        sViewsWithIds.put(R.id.step_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MotionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, Speedofprogress, first in the parent's parameter list, is read from slot 7,
        // and cal, second, from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.fenbevia.circleprogress.CircularProgressView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
