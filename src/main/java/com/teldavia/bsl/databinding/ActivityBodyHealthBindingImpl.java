/*
 * Finds the views of activity_body_health and passes them to the abstract parent type. A static
 * table maps eighteen view ids to slots 1 to 18 of a nineteen-entry array, and mapBindings fills
 * it from the inflated tree, with slot 0 holding the root RelativeLayout. The private constructor
 * casts each slot into the parent's constructor parameters, which come in a different order. There
 * are no variables or observed fields, so a rebind pass only reads and clears the dirty flag.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.teldavia.adsdk.R;

public class ActivityBodyHealthBindingImpl extends ActivityBodyHealthBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Field names do not always match these ids. R.id.fanhui fills slot 2, which becomes
        // fanhuiLayout. R.id.advice fills slot 18, which becomes adviceText, the parent's first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_rel, 1);
        sViewsWithIds.put(R.id.fanhui, 2);
        sViewsWithIds.put(R.id.queding, 3);
        sViewsWithIds.put(R.id.img_sex, 4);
        sViewsWithIds.put(R.id.text_sex, 5);
        sViewsWithIds.put(R.id.img_age, 6);
        sViewsWithIds.put(R.id.text_age, 7);
        sViewsWithIds.put(R.id.img_height, 8);
        sViewsWithIds.put(R.id.text_height, 9);
        sViewsWithIds.put(R.id.img_weight, 10);
        sViewsWithIds.put(R.id.text_weight, 11);
        sViewsWithIds.put(R.id.img_arget_steps, 12);
        sViewsWithIds.put(R.id.text_arget_steps, 13);
        sViewsWithIds.put(R.id.img_bmi, 14);
        sViewsWithIds.put(R.id.text_scope, 15);
        sViewsWithIds.put(R.id.text_bmi, 16);
        sViewsWithIds.put(R.id.prompt, 17);
        sViewsWithIds.put(R.id.advice, 18);
    }
    private final RelativeLayout mboundView0;

    public ActivityBodyHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root in slot 0 plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBodyHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never matches a case. The
        // arguments follow the parent's alphabetical field order, not slot order. For example,
        // imgAge comes from slot 6 and textWeight from slot 11.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after lookup. setRootTag then stores this binding on the root view
        // so it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }
    /**
     * Begins with all bits set. The constructor's call to invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Guarded by the same instance lock that executeBindings uses for its read-and-clear.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit remains, for example 0x1 straight after
            // construction, until a pass has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. After this point hasPendingBindings
            // reports false, and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
