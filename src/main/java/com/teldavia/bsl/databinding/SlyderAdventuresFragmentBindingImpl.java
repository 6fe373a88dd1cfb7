/*
 * Finds the views of slyder_adventures_fragment and wires in its included ad layout binding.
 * mapBindings fills a twelve-entry array: slot 0 is the root ScrollView, slot 1 the LinearLayout
 * that hosts the include, slot 2 the included binding, and slots 3 to 11 the views listed by id.
 * The private constructor casts those slots into the parent's fields. Every lifecycle step is
 * passed on to layoutAdItem, covering invalidation, pending checks, the lifecycle owner and each
 * binding pass. A change reported by layoutAdItem sets bit 0x1 here so this binding rebinds.
 */
package com.teldavia.bsl.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.teldavia.adsdk.R;

public class SlyderAdventuresFragmentBindingImpl extends SlyderAdventuresFragmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 equals the array length. setIncludes(1, ...) records that the view in slot 1
        // contains one layout_ad_item include, whose binding is stored in slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] { "layout_ad_item" },
                new int[] { 2 },
                new int[] { R.layout.layout_ad_item });
        // Ids are not always the field names. R.id.wheelSurfView1 fills slot 8, which becomes
        // wheelSurfView, and R.id.list_bar fills slot 3, which becomes listBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_bar, 3);
        sViewsWithIds.put(R.id.finish_file_head, 4);
        sViewsWithIds.put(R.id.file_head_title, 5);
        sViewsWithIds.put(R.id.lottery_number, 6);
        sViewsWithIds.put(R.id.sw_night_mode, 7);
        sViewsWithIds.put(R.id.wheelSurfView1, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.slyder_adventures_Progress, 10);
        sViewsWithIds.put(R.id.slyder_adventures_Progress_recycler, 11);
    }
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;

    public SlyderAdventuresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, include host, included binding, and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SlyderAdventuresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding. The parent
        // takes that binding first, from slot 2, ahead of the views.
        super(bindingComponent, root, 1
                , (AdItemBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.xy.xylibrary.view.CustomHorizontalProgresNoNum) bindings[10]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.Switch) bindings[7]
                , (com.teldavia.bsl.view.WheelSurfView) bindings[8]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on both slot 0 and slot 1 once they are resolved. Those two views are
        // kept only privately, since the parent has no fields for them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view, then runs
        // invalidateAll to schedule the first pass.
        setRootTag(root);
        invalidateAll();
    }
    // Bit 0x1: included ad layout changed; bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, discarding a pending 0x1. The included binding is
            // invalidated next, so its views are redone as well.
            mDirtyFlags = 0x2L;
        }
        layoutAdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included binding has work left. For example, after a pass has
        // left this binding's flags at 0, invalidating layoutAdItem by itself makes this return
        // true.
        if (layoutAdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding.
        layoutAdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Other local field ids return false.
                return onChangeLayoutAdItem((AdItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdItem(AdItemBinding layoutAdItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the included binding sets bit 0x1 and returns true to request a
            // rebind. Any other field id returns false without touching the flags.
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
            // Reading and clearing happen under one lock, so hasPendingBindings stops counting
            // these bits once the pass begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs inside this pass.
        executeBindingsOn(this.layoutAdItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
