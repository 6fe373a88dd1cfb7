/*
 * Finds the fragment_news_child views for AbstractNewsChildBinding and keeps the rebind
 * bookkeeping for a binding that updates no views. The public constructor has mapBindings fill a
 * four-slot array: slot 0 is the root, and slots 1 to 3 come from viewsWithIds. The private
 * constructor casts those slots into the parent's fields. The dirty-flag methods only track
 * whether a rebind is pending, and executeBindings just clears them.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.xy.xylibrary.refresh.SuperEasyRefreshLayout;
import com.teldavia.adsdk.R;

public class NewsChildBindingImpl extends AbstractNewsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the bindings array; index 0 is left for
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 1);
        viewsWithIds.put(R.id.recycler, 2);
        viewsWithIds.put(R.id.load_error_lin, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NewsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NewsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 3 (load_error_lin) becomes
        // container and slot 1 (swipe_refresh) becomes swipeRefresh.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SuperEasyRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root layout. setRootTag then tags the root
        // with this binding, so a later bind or getBinding on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Field initializers run before this constructor body, so construction moves the flags
            // from all ones to 0x1. hasPendingBindings then stays true until executeBindings
            // resets them to 0.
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
        // No field is observed because localFieldCount is 0, so there is never a change to report.
        return false;
    }
}
