/*
 * Concrete binding for activity_withdrawal_record. It maps five id-bearing views plus the root in
 * one pass and passes them to the parent constructor. A dirty-flag word, guarded by a lock,
 * records pending work. The layout has no variables, so executeBindings only clears that word.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talletra.xylibrary.R;

public class WithdrawalRecordBindingImpl extends WithdrawalRecordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Gives each id its array slot; slot 0 belongs to the root, so the five ids take slots 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdrawal_record_list_bar, 1);
        sViewsWithIds.put(R.id.withdrawal_record_finish_my_wallet_head, 2);
        sViewsWithIds.put(R.id.withdrawal_record_my_wallet, 3);
        sViewsWithIds.put(R.id.Withdrawal_record, 4);
        sViewsWithIds.put(R.id.withdrawal_record_detail_list, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WithdrawalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, withdrawalRecord comes from slot 4, registered for R.id.Withdrawal_record,
        // and withdrawalRecordListBar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag; setRootTag then stores this binding on root so it can be found from
        // that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; there is nothing to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
