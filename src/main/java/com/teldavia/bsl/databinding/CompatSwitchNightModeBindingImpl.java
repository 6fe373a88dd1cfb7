/*
 * Implements the switch layout binding, in which the root view is the switch itself. `mapBindings`
 * fills a one-slot array, and that slot becomes `switchButton`. A single dirty flag is set by
 * `invalidateAll` and cleared by `executeBindings`, which has no expressions to apply.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;

public class CompatSwitchNightModeBindingImpl extends CompatSwitchNightModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tables are both null: the layout has no includes and no id-mapped children, so
        // mapping only finds the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompatSwitchNightModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because index 0 holds the root and nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, CompatSwitchNightModeBindingImpl.sIncludes, CompatSwitchNightModeBindingImpl.sViewsWithIds));
    }
    private CompatSwitchNightModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // `bindings[0]` is the root, cast straight to `SwitchButton`, so the layout's top element
        // must be that widget.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[0]
            );
        // The switch is also the root, so its tag is cleared before `setRootTag` stores this
        // binding on the same view.
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 sets the only flag bit. `hasPendingBindings` stays true until the
            // scheduled pass clears it.
            mDirtyFlags = 1;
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
        // Clearing the flags under the lock is all the pass does, since the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
