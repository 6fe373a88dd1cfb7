/*
 * Implements the sign dialog binding. The include table and the id table together place 11 views
 * in a fixed array: the root, an inner `LinearLayout`, the included ad layout's binding and eight
 * id-mapped views. That included binding is observed as local field 0. A change in it sets flag
 * bit 0, `invalidateAll` sets bit 1 and also invalidates the child, and `executeBindings` clears
 * the flags and runs the child's own pass. The lifecycle owner and pending state are forwarded to
 * or gathered from the child the same way.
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
import android.widget.Switch;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public class DialogSignBindingImpl extends DialogSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 slots passed to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include of `layout_ad_item_dialog` inside the view at slot 1 is inflated as a
        // binding and stored in slot 2. That slot becomes `layoutAdItemDialog`.
        sIncludes.setIncludes(1, new String[]{"layout_ad_item_dialog"}, new int[]{2}, new int[]{R.layout.layout_ad_item_dialog});
        // The id-mapped views take slots 3 through 10, after the root, the include parent and the
        // include. For example, `R.id.day_sign_tv` lands in slot 3 and is passed as
        // `challengeTitle`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_sign_tv, 3);
        sViewsWithIds.put(R.id.sign_Progress, 4);
        sViewsWithIds.put(R.id.sign_recycler, 5);
        sViewsWithIds.put(R.id.roger, 6);
        sViewsWithIds.put(R.id.sign_in_btn, 7);
        sViewsWithIds.put(R.id.sign_in_btn_zg, 8);
        sViewsWithIds.put(R.id.sw_night_mode, 9);
        sViewsWithIds.put(R.id.guanbi, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public DialogSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which is
        // what `onFieldChange` case 0 handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (AdItemDialogBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CustomHorizontalProgresNoNum) bindings[4]
            , (RecyclerView) bindings[5]
            , (Switch) bindings[9]
            );
        // Slots 0 and 1 have no public field. They are kept privately, and their tags are cleared
        // after mapping.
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
            // Sets bit 1 (0x2), the "everything" flag, leaving bit 0 for changes from the child.
            mDirtyFlags = 2;
        }
        // Without this, the included layout would keep stale values after a full invalidation of
        // the parent.
        layoutAdItemDialog.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, so callers see one combined state.
        if (layoutAdItemDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Forwards the owner so the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAdItemDialog.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding. Any other id is ignored and returns false.
            case 0 :
                return onChangeLayoutAdItemDialog((AdItemDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole child object. It sets bit 0 and returns true so
     * the base class schedules a rebind. Other ids are not handled and return false.
     */
    private boolean onChangeLayoutAdItemDialog(AdItemDialogBinding LayoutAdItemDialog, int fieldId) {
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
        // The flags are read and zeroed under the lock. Nothing here reads the copied value, and
        // the pass only runs the child.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, so parent and child
        // update together.
        executeBindingsOn(layoutAdItemDialog);

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAdItemDialog
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
