/*
 * Concrete binding for R.layout.activity_rules. A static table assigns three view ids to slots 1
 * to 3. mapBindings fills a four-slot array with the root at slot 0, and the private constructor
 * casts the slots into the ActivityRulesBinding fields. The dirty-flag methods only record that a
 * rebind was requested and clear the flag when it runs, since no data is bound.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldavia.adsdk.R;

public class ActivityRulesBindingImpl extends ActivityRulesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids also appear in the activity_rule table. mapBindings searches only this root's
     * tree, so the repeated ids do not clash.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.list_bar, 1);
        sViewsWithIds.put(R.id.finish_file_head, 2);
        sViewsWithIds.put(R.id.file_head_title, 3);
    }
    /**
     * All bits set, so a binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    public ActivityRulesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 for the root plus the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRulesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText gets file_head_title (3), iconImage gets finish_file_head (2), and
        // subtitleText gets list_bar (1).
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag and then stores this binding on the root, so binding the same view
        // again returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set from here on.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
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
