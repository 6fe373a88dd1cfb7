/*
 * Implements a step-count screen binding on top of `ActivityStepNumberBinding`. The include table
 * and id table put 9 entries in a fixed array: the root, an inner `LinearLayout`, the included ad
 * item binding and six id-mapped views. The private constructor passes these to the parent in its
 * parameter order. Local field 0 is the included binding: changes in it set flag bit 0, while
 * `invalidateAll` sets bit 1 and invalidates `includedBinding`. `executeBindings` clears the flags
 * and runs `includedBinding`, and lifecycle owner and pending state are forwarded to or gathered
 * from it.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

/**
 * Fills the fields of `ActivityStepNumberBinding` from the mapped array and keeps the two untyped
 * `LinearLayout`s itself.
 */
public class StepNumberProgressBindingImpl extends ActivityStepNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 9 slots passed to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include of `layout_ad_item` inside slot 1's view becomes a binding in slot 2. That
        // slot is passed to the parent as its `AdItemBinding` argument.
        sIncludes.setIncludes(1, new String[]{"layout_ad_item"}, new int[]{2}, new int[]{R.layout.layout_ad_item});
        // Mapped views fill slots 3 through 8. For example, `R.id.StepNumberProgress` goes to slot
        // 6 and is the first argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_bar, 3);
        sViewsWithIds.put(R.id.finish_file_head, 4);
        sViewsWithIds.put(R.id.file_head_title, 5);
        sViewsWithIds.put(R.id.StepNumberProgress, 6);
        sViewsWithIds.put(R.id.Step_Number_Progress_recycler, 7);
        sViewsWithIds.put(R.id.Step_Number_recycler, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public StepNumberProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 and 1 for tagged layouts, 2 for the include and 3 to 8 for ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StepNumberProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, matching case 0 in `onFieldChange`.
        super(bindingComponent, root, 1
            , (CustomHorizontalProgresNoNum) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AdItemBinding) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root and the include's parent have no public field. Their tags are cleared once they
        // are found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 (0x2), the full-invalidation flag. Bit 0 is reserved for changes in
            // the ad item binding.
            mDirtyFlags = 2;
        }
        // Also invalidates `includedBinding`, so a full refresh reaches the embedded layout.
        includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when `includedBinding` has some, even if this binding's own flags
        // are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to `includedBinding` as well.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ad item binding. Other slots are not observed and return false.
                return onChangeLayoutAdItem((AdItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets dirty bit 0 and returns true to request a rebind. Any other field id is
     * ignored.
     */
    private boolean onChangeLayoutAdItem(AdItemBinding LayoutAdItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock before any work, so changes flagged during the
        // pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs `includedBinding`'s pending work inside this pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAdItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
