/*
 * Binds the fragment_home view tree to HomeFragmentBinding. mapBindings walks the inflated views
 * once and fills a 46-slot array. The private constructor casts each slot and passes it up so the
 * views become fields. VIEWS_WITH_IDS decides which slot each id-bearing view lands in, and the
 * constructor reads the same slots back, so the map and the casts must change together. The
 * binding keeps no variables and observes no fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags and never update a view.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.RiseNumberTextView;

public class HomeContentBinding extends HomeFragmentBinding {

    /**
     * Null, so mapBindings looks for no included layouts inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Each entry sends a view id to a slot in the bindings array. Slots run from 1 to 45 with
        // no gaps or repeats, and slot 0 is left for the root view, which mapBindings finds by its
        // binding tag rather than by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.swipe_refresh, 1);
        VIEWS_WITH_IDS.put(R.id.nested_scroll, 2);
        VIEWS_WITH_IDS.put(R.id.home_lin, 3);
        VIEWS_WITH_IDS.put(R.id.head_rel, 4);
        VIEWS_WITH_IDS.put(R.id.actionBarSize, 5);
        VIEWS_WITH_IDS.put(R.id.home_bg_b, 6);
        VIEWS_WITH_IDS.put(R.id.windmill_1, 7);
        VIEWS_WITH_IDS.put(R.id.windmill_2, 8);
        VIEWS_WITH_IDS.put(R.id.windmill_3, 9);
        VIEWS_WITH_IDS.put(R.id.home_bg_top, 10);
        VIEWS_WITH_IDS.put(R.id.home_rela, 11);
        VIEWS_WITH_IDS.put(R.id.sports_c_tv, 12);
        VIEWS_WITH_IDS.put(R.id.home_tx, 13);
        VIEWS_WITH_IDS.put(R.id.TMBrView, 14);
        VIEWS_WITH_IDS.put(R.id.head_bg, 15);
        // For example, R.id.home_walk goes to slot 16, and the constructor casts bindings[16] to
        // ImageView for the homeWalk parameter. If a slot held a view of another type, that cast
        // would throw ClassCastException during construction.
        VIEWS_WITH_IDS.put(R.id.home_walk, 16);
        VIEWS_WITH_IDS.put(R.id.Learn_to_make, 17);
        VIEWS_WITH_IDS.put(R.id.invitation_rel, 18);
        VIEWS_WITH_IDS.put(R.id.invitation, 19);
        VIEWS_WITH_IDS.put(R.id.bsdh_tv, 20);
        VIEWS_WITH_IDS.put(R.id.invitation_w, 21);
        VIEWS_WITH_IDS.put(R.id.stepTextView_lin, 22);
        VIEWS_WITH_IDS.put(R.id.stepTextView, 23);
        VIEWS_WITH_IDS.put(R.id.home_Progress, 24);
        VIEWS_WITH_IDS.put(R.id.stepArrayButton, 25);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv_image, 26);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv1_name, 27);
        VIEWS_WITH_IDS.put(R.id.stepArrayButton2, 28);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv2_image, 29);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv2, 30);
        VIEWS_WITH_IDS.put(R.id.stepArrayButton3, 31);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv3_image, 32);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv3_name, 33);
        VIEWS_WITH_IDS.put(R.id.home_bg_icon, 34);
        VIEWS_WITH_IDS.put(R.id.stepArrayButton4, 35);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv4_image, 36);
        VIEWS_WITH_IDS.put(R.id.stepArray_tv4_name, 37);
        VIEWS_WITH_IDS.put(R.id.turntable2, 38);
        VIEWS_WITH_IDS.put(R.id.red_packet, 39);
        VIEWS_WITH_IDS.put(R.id.turntable, 40);
        VIEWS_WITH_IDS.put(R.id.invite_banner, 41);
        VIEWS_WITH_IDS.put(R.id.game_lin, 42);
        VIEWS_WITH_IDS.put(R.id.reCommendask_list_recycler, 43);
        VIEWS_WITH_IDS.put(R.id.Purchase_price_task_lin, 44);
        VIEWS_WITH_IDS.put(R.id.High_task_recycler, 45);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public HomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length 46 is one more than the highest slot, 45, so every slot from 0 to 45
        // fits.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments must follow HomeFragmentBinding's parameter order one for one. Many share a
        // type such as ImageView, so swapping two still compiles but puts the wrong view in a
        // field. The 0 means no observed local fields are tracked.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[45]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[44]
                , (ImageView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[20]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[42]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[34]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[3]
                , (CustomHorizontalProgresNoNum) bindings[24]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[21]
                , (ImageView) bindings[41]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[43]
                , (ImageView) bindings[39]
                , (RiseNumberTextView) bindings[12]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[35]
                , (TextView) bindings[27]
                , (TextView) bindings[30]
                , (ImageView) bindings[29]
                , (ImageView) bindings[32]
                , (TextView) bindings[33]
                , (ImageView) bindings[36]
                , (TextView) bindings[37]
                , (ImageView) bindings[26]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[22]
                , (SwipeRefreshLayout) bindings[1]
                , (ImageView) bindings[40]
                , (ImageView) bindings[38]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
        );
        // Clears the binding tag on the root, which mapBindings used to put it in slot 0.
        // setRootTag then stores this binding on the root view so it can be looked up from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock in each method here, so a
        // set and the clear in executeBindings cannot interleave.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a flag set after this point survives
        // for the next pass. The snapshot is not read further because no view takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, so setting a variable never
        // changes a view.
        return true;
    }
}
