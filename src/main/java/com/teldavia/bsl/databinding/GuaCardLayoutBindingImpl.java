/*
 * Binds a layout whose root ScrollView holds a LinearLayout, which in turn includes one
 * layout_ad_item, plus seventeen views found by id. mapBindings fills a twenty-entry array: slot 0
 * is the ScrollView, slot 1 the LinearLayout, slot 2 the included ad binding, and slots 3 to 19
 * the id'd views. Those are cast into the parent constructor. The included binding is tied to this
 * one throughout. Invalidation, pending checks, lifecycle owner and each binding pass are all
 * passed on to adLayout, and a change in it sets bit 0x1 so this binding rebinds too.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.teldavia.adsdk.R;

public class GuaCardLayoutBindingImpl extends ScratchCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // The size 20 matches the binding array length. setIncludes(1, ...) says the view in slot
        // 1 contains one layout_ad_item include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] { "layout_ad_item" },
                new int[] { 2 },
                new int[] { R.layout.layout_ad_item });
        // Maps each id to slot 3 to 19. For example, R.id.id_guaguaka fills slot 15, which is
        // passed to the parent as a GuaCardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash, 3);
        sViewsWithIds.put(R.id.cash_gold, 4);
        sViewsWithIds.put(R.id.card_rule, 5);
        sViewsWithIds.put(R.id.finish_file_head, 6);
        sViewsWithIds.put(R.id.image_card_lin, 7);
        sViewsWithIds.put(R.id.image_card, 8);
        sViewsWithIds.put(R.id.award_cash, 9);
        sViewsWithIds.put(R.id.card_image_list_recycler_lin, 10);
        sViewsWithIds.put(R.id.card_image_list_recycler, 11);
        sViewsWithIds.put(R.id.djs_size_lin, 12);
        sViewsWithIds.put(R.id.djs1, 13);
        sViewsWithIds.put(R.id.card_list_recycler, 14);
        sViewsWithIds.put(R.id.id_guaguaka, 15);
        sViewsWithIds.put(R.id.GuaCardView_gif, 16);
        sViewsWithIds.put(R.id.day_card_tv, 17);
        sViewsWithIds.put(R.id.djs_lin, 18);
        sViewsWithIds.put(R.id.djs, 19);
    }

    public GuaCardLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, the LinearLayout that hosts the include, the included binding, and
        // seventeen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GuaCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included ad binding, which
        // onFieldChange routes to onChangeLayoutAdItem.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[16]
                , (AdItemBinding) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (com.teldavia.bsl.view.GuaCardView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                );
        // Clears tags on the coinScroll view and on the LinearLayout from slot 1. Despite its
        // name, mRootLayout is not the root view; the root is the ScrollView in slot 0.
        this.coinScroll.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view, then runs
        // invalidateAll to schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }
    // Bit 0x1: included ad layout changed; bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 alone, which drops any pending 0x1. The included binding is then
            // invalidated as well, so its views are redone in the same pass.
            mDirtyFlags = 0x2L;
        }
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work owed by the included binding. For example, with this binding's flags
        // at 0 after a pass, a later invalidation of adLayout alone still makes this return true.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included ad binding. Any other local field id falls through
                // and returns false.
                return onChangeLayoutAdItem((AdItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdItem(AdItemBinding layoutAdItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding sets bit 0x1 and returns true, which asks
            // for a rebind. Any other field id returns false and leaves the flags untouched.
            case 0 :
                {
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
        synchronized(this) {
            // Reads and zeroes the flags together under the lock, so hasPendingBindings no longer
            // counts them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass rather than as a separate one.
        executeBindingsOn(this.adLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
