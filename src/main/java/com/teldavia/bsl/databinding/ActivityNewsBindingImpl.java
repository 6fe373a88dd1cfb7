/*
 * Concrete binding for R.layout.activity_news. A static table gives each view id a slot index. The
 * public constructor lets ViewDataBinding.mapBindings walk the tree and fill a seven-slot array,
 * and the private constructor casts those slots into the ActivityNewsBinding fields. No variables
 * or observable fields are bound, so mDirtyFlags only records whether a rebind was requested and
 * whether executeBindings has cleared it.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldavia.adsdk.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array. Slot 0 holds the root, so these indices run
     * from 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.the_game_make_bar, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.fanhui, 3);
        sViewsWithIds.put(R.id.activity_rules, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.list_recycler, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must be larger than the highest index in sViewsWithIds, which is 6.
        // Adding a view with index 7 without raising this number would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        // Slots map to fields by id: loadMoreText gets activity_rules (4), emptyView gets fanhui
        // (3), newsList gets list_recycler (6), header gets ll_bottom (2), refreshLayout gets
        // swipe_refresh (5), and titleText gets the_game_make_bar (1). A cast throws
        // ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6], (android.widget.RelativeLayout) bindings[2]
            , (com.xy.xylibrary.refresh.SuperEasyRefreshLayout) bindings[5], (android.widget.TextView) bindings[1]
            );
        // initialize components
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root, so a
        // later bind of the same view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass of executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set afterwards. The write is guarded by the same lock that
        // hasPendingBindings and executeBindings use.
        synchronized(this) {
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
        // With localFieldCount 0, no observable is registered, so no field change ever triggers a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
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
