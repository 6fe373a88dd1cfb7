/*
 * Locates the views of activity_advise_more_detail and hands them to the abstract parent type. A
 * static table maps each view id to a slot in a twelve-entry array, and mapBindings fills that
 * array from the inflated tree, with slot 0 holding the root LinearLayout. The private constructor
 * then casts each slot to the matching parent constructor parameter. The layout has no variables
 * or watched fields, so a rebind pass only reads and clears the dirty flag.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.teldavia.adsdk.R;

public class ActivityAdviseMoreDetailBindingImpl extends ActivityAdviseMoreDetailBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow this order, but the parent constructor takes its views in
        // alphabetical field order. For example, its first view argument, bigGoldImage, comes from
        // slot 6, and webViewUrl, its last, comes from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar, 1);
        sViewsWithIds.put(R.id.detail_progress, 2);
        sViewsWithIds.put(R.id.webView_url, 3);
        sViewsWithIds.put(R.id.crclepgbar_rel, 4);
        sViewsWithIds.put(R.id.crclepgbar, 5);
        sViewsWithIds.put(R.id.big_gold_image, 6);
        sViewsWithIds.put(R.id.read_next_chapter, 7);
        sViewsWithIds.put(R.id.new_Progress_Lin, 8);
        sViewsWithIds.put(R.id.new_Progress, 9);
        sViewsWithIds.put(R.id.new_Progress_size, 10);
        sViewsWithIds.put(R.id.read_time, 11);
    }
    private final LinearLayout mboundView0;

    public ActivityAdviseMoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is the root in slot 0 plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAdviseMoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (com.xy.xylibrary.view.CirclePgBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[1]
                , (com.xy.xylibrary.view.CustomHorizontalProgresNoNum) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been resolved. setRootTag then records this binding on
        // the root view so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Written under the instance lock, the same lock executeBindings holds when it reads and
        // clears the flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. For example, right after construction
            // the flags are 0x1, so this returns true until executeBindings has run.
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
            // Reading and zeroing happen together under the lock, so hasPendingBindings reports
            // false once this pass starts. No view is written here.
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
