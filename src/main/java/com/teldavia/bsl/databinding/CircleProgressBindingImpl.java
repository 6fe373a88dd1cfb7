/*
 * Concrete binding that locates the root LinearLayout and eight id-mapped views of its layout in
 * one mapBindings pass and hands them to the InspectResultActivityBinding constructor. Pending
 * work is tracked in mDirtyFlags: the constructor calls invalidateAll, which sets 0x1 and requests
 * a rebind. executeBindings clears the word under the same lock that hasPendingBindings reads. No
 * field is observed (local field count 0), so onFieldChange always reports no change.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldavia.adsdk.R;

public class CircleProgressBindingImpl extends InspectResultActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fanhui, 1);
        sViewsWithIds.put(R.id.surf, 2);
        sViewsWithIds.put(R.id.circle_progress_bar, 3);
        sViewsWithIds.put(R.id.circle_1, 4);
        sViewsWithIds.put(R.id.circle_2, 5);
        sViewsWithIds.put(R.id.circle_3, 6);
        sViewsWithIds.put(R.id.circle_4, 7);
        // Slots 1 to 8 follow the order the views are registered here, and index 0 is reserved for
        // the root, which gives the array size of 9 used below.
        sViewsWithIds.put(R.id.card, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CircleProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CircleProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 8 (card) comes first and slot 3 (circle_progress_bar) sixth, so reordering the ids
        // above requires changing these indices too.
        super(bindingComponent, root, 0
            , (com.fenbevia.circleprogress.CardiographView) bindings[8]
            , (com.fenbevia.circleprogress.CircleProgress) bindings[4]
            , (com.fenbevia.circleprogress.CircleProgress) bindings[5]
            , (com.fenbevia.circleprogress.CircleProgress) bindings[6]
            , (com.fenbevia.circleprogress.CircleProgress1) bindings[7]
            , (com.fenbevia.circleprogress.CircleProgress) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.SurfaceView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks everything dirty until invalidateAll narrows it to 0x1.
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
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
