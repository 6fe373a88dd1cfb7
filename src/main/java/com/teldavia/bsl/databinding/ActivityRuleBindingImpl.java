/*
 * Concrete binding for R.layout.activity_rule. A static id-to-slot table lets
 * ViewDataBinding.mapBindings gather the root and five identified views into a six-slot array, and
 * the private constructor casts each slot to the field type that ActivityRuleBinding expects.
 * Nothing is bound to data, so the dirty flag only tracks whether a rebind has been requested
 * since the last executeBindings.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldavia.adsdk.R;

public class ActivityRuleBindingImpl extends ActivityRuleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 5.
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
        sViewsWithIds.put(R.id.x5webview, 4);
        sViewsWithIds.put(R.id.WeChat_steps, 5);
    }
    /**
     * -1L makes hasPendingBindings report true from construction onward.
     */
    private long mDirtyFlags = -1L;
    public ActivityRuleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the highest index in sViewsWithIds is 5, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRuleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // By id, titleText gets WeChat_steps (5), contentText gets file_head_title (3), iconImage
        // gets finish_file_head (2), footerText gets list_bar (1), and webView gets x5webview (4).
        // Each cast fails if the layout declares a different view type for that id.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (com.teldavia.bsl.view.X5WebView) bindings[4]
            );
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root and then stores this binding on it with setRootTag, so
        // binding the same root again finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass of executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
