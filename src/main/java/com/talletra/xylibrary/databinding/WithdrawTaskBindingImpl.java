/*
 * Concrete binding for activity_withdraw_task. It gathers the views in a single mapBindings pass
 * and passes them to the parent constructor, then tracks pending work in mDirtyFlags under a lock.
 * No variables or observable fields exist, so setVariable and onFieldChange return fixed answers
 * and executeBindings only resets the flags. The constructor leaves the binding dirty and requests
 * a rebind, so hasPendingBindings is true until that first pass completes.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talletra.xylibrary.R;

public class WithdrawTaskBindingImpl extends WithdrawTaskBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, hence null.
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; slot 0 is the root, so the 14 ids
        // fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.list_bar, 2);
        sViewsWithIds.put(R.id.withdeaw_task_finish_head, 3);
        sViewsWithIds.put(R.id.withdrawal_keyword, 4);
        sViewsWithIds.put(R.id.withdeaw_day_task, 5);
        sViewsWithIds.put(R.id.withdeaw_new_user_task_recycler, 6);
        sViewsWithIds.put(R.id.xianw_withdeaw_day_task, 7);
        sViewsWithIds.put(R.id.task_hyh, 8);
        sViewsWithIds.put(R.id.game_history_lin, 9);
        sViewsWithIds.put(R.id.game_history_list_recycler, 10);
        sViewsWithIds.put(R.id.xianw_task_recycler, 11);
        sViewsWithIds.put(R.id.more_xw, 12);
        sViewsWithIds.put(R.id.withdeaw_draw_tv, 13);
        sViewsWithIds.put(R.id.withdeaw_draw, 14);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WithdrawTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the 14 registered ids; adding an id means raising this size
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WithdrawTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, gameHistoryLin takes slot 9
        // (R.id.game_history_lin) and swipeRefresh takes slot 1 (R.id.swipe_refresh). A layout
        // view of another class fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.xy.xylibrary.view.AutoVerticalScrollTextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag records this binding on root for later lookups
        // from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1 under the lock; requestRebind follows outside the
                // lock.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1L, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; with no expressions in the layout, no view is
        // updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
