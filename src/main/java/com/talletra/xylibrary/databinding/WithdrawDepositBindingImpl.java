/*
 * Concrete binding for the activity_withdraw_deposit layout. It collects the views in one pass,
 * hands them to the abstract parent and keeps a dirty-flag word that records whether a rebind is
 * pending. The layout has no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings do no view work, and executeBindings only clears the flags. A new instance
 * starts dirty and requests a rebind from its constructor, and hasPendingBindings stays true until
 * the first executeBindings runs.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talletra.xylibrary.R;

public class WithdrawDepositBindingImpl extends WithdrawDepositBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root,
        // which is read as rootLayout below, so the 18 ids take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.withdeaw_lin, 1);
        sViewsWithIds.put(R.id.withdraw_deposit_list_bar, 2);
        sViewsWithIds.put(R.id.withdraw_deposit_finish_my_wallet_head, 3);
        sViewsWithIds.put(R.id.withdraw_deposit_my_wallet, 4);
        sViewsWithIds.put(R.id.withdraw_deposit_my_gold, 5);
        sViewsWithIds.put(R.id.withdraw_deposit_look_over_gold, 6);
        sViewsWithIds.put(R.id.withdraw_deposit_gold_money, 7);
        sViewsWithIds.put(R.id.Binding_WeChat, 8);
        sViewsWithIds.put(R.id.withdraw_deposit_lin, 9);
        sViewsWithIds.put(R.id.withdeaw_list_recycler, 10);
        sViewsWithIds.put(R.id.input_box_wechat_ID, 11);
        sViewsWithIds.put(R.id.iv_search_flag, 12);
        sViewsWithIds.put(R.id.withdrawal_keyword, 13);
        sViewsWithIds.put(R.id.amount_of_money_lin, 14);
        sViewsWithIds.put(R.id.amount_of_money, 15);
        sViewsWithIds.put(R.id.withdrawal_linxiasamo_tv, 16);
        sViewsWithIds.put(R.id.djs_lin, 17);
        sViewsWithIds.put(R.id.djs_tv, 18);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The size 19 is the root slot plus the 18 registered ids; the slot numbers above and this
     * size must change together.
     */
    public WithdrawDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot registered for the matching parameter. For example, bindingWeChat
     * comes from slot 8 (R.id.Binding_WeChat) and amountOfMoney from slot 15. The 0 for
     * localFieldCount matches onFieldChange, which observes nothing.
     */
    private WithdrawDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.xy.xylibrary.view.MyEditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.xy.xylibrary.view.AutoVerticalScrollTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then records this binding on root, so a
        // later lookup from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between threads. requestRebind runs after the lock is
        // released, once the flag is already set, so the scheduled pass sees the binding as dirty.
        synchronized(this) {
                // Only bit 0x1 is used because the layout has no variables; it replaces the
                // initial -1L.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags, and true again after each
        // invalidateAll.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Accepts any field id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (localFieldCount is 0), so no
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so hasPendingBindings turns false; the layout
        // has no expressions, so nothing is applied to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
