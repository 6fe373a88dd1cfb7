/*
 * Binds the views of the fragment_task layout to typed fields; the layout has no data variables.
 * The public constructor runs mapBindings over the inflated tree, which puts the root in slot 0
 * and each view whose id is in sViewsWithIds into its slot. The private constructor hands those
 * slots to the base class, sets up the root tag and marks the binding dirty. With nothing to bind,
 * setVariable and onFieldChange change nothing, and executeBindings only clears mDirtyFlags;
 * mDirtyFlags is read and written only under this object's lock.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talletra.xylibrary.R;

/**
 * Concrete binding for fragment_task. It only locates views and holds no variables.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to bind.
        sIncludes = null;
        // Slot 0 is the root, so the 29 ids use slots 1 to 29, thirty slots in all.
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value is that view's array slot. A view absent from the
        // inflated tree leaves its slot null, and the cast below then passes null on.
        sViewsWithIds.put(R.id.task_title, 1);
        sViewsWithIds.put(R.id.task_back, 2);
        sViewsWithIds.put(R.id.task_header_lin, 3);
        sViewsWithIds.put(R.id.task_header_title, 4);
        sViewsWithIds.put(R.id.task_refresh, 5);
        sViewsWithIds.put(R.id.task_scroll, 6);
        sViewsWithIds.put(R.id.task_refresh_icon, 7);
        sViewsWithIds.put(R.id.task_coins, 8);
        sViewsWithIds.put(R.id.task_points, 9);
        sViewsWithIds.put(R.id.task_rank, 10);
        sViewsWithIds.put(R.id.task_progress_rel, 11);
        sViewsWithIds.put(R.id.task_progress, 12);
        sViewsWithIds.put(R.id.task_sign_lin, 13);
        sViewsWithIds.put(R.id.task_sign_icon, 14);
        sViewsWithIds.put(R.id.task_sign_days, 15);
        sViewsWithIds.put(R.id.task_steps_view, 16);
        sViewsWithIds.put(R.id.task_sign_btn, 17);
        sViewsWithIds.put(R.id.task_reward, 18);
        sViewsWithIds.put(R.id.task_notice_lin, 19);
        sViewsWithIds.put(R.id.task_notice, 20);
        sViewsWithIds.put(R.id.task_time, 21);
        sViewsWithIds.put(R.id.task_tip, 22);
        sViewsWithIds.put(R.id.task_list_lin, 23);
        sViewsWithIds.put(R.id.task_recycler, 24);
        sViewsWithIds.put(R.id.task_day_recycler, 25);
        sViewsWithIds.put(R.id.task_empty, 26);
        sViewsWithIds.put(R.id.task_bottom_lin, 27);
        sViewsWithIds.put(R.id.task_footer_lin, 28);
        sViewsWithIds.put(R.id.task_footer, 29);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The root passed in must be the inflated fragment_task root, because slot 0 is cast to
     * LinearLayout below.
     */
    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must stay one more than the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base is the number of observed local fields. None are observed, which is
     * why onFieldChange never reports a change.
     */
    private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FragmentTaskBinding's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.xy.xylibrary.view.CustomHorizontalProgresNoNum) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.xy.xylibrary.signin.StepsView) bindings[16]
            , (com.xy.xylibrary.refresh.SuperEasyRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 always holds the root; a root that is not a LinearLayout throws
        // ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping marker tag before setRootTag.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Last, so the first pass follows full assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than ORed in.
                this.mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Every id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is reported, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending flags under the shared lock. No view is updated.
            dirtyFlags = mDirtyFlags;
            // From here until the next invalidateAll, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
