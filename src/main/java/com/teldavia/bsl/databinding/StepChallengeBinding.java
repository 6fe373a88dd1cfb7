/*
 * Binds a layout that embeds an included ad item layout, passing its views up to
 * FragmentChallengeBinding. mapBindings collects 29 slots: the root in 0, the view that holds the
 * include in 1, the included AdItemBinding in 2 and id-bearing views in 3 to 28. The constructor
 * casts those slots and hands them to the superclass. This binding drives the included one:
 * invalidation, pending checks, the lifecycle owner and each rebind pass are all forwarded to
 * layoutAdItem. A change reported by layoutAdItem sets bit 0 of mDirtyFlags.
 */
package com.teldavia.bsl.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public class StepChallengeBinding extends FragmentChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 29 is the slot count also passed to mapBindings. setIncludes says the view in slot 1
        // holds an include of layout_ad_item whose binding goes into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        INCLUDES.setIncludes(1, new String[]{"layout_ad_item"}, new int[]{2}, new int[]{R.layout.layout_ad_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id-bearing views take slots 3 to 28, because slots 0 to 2 are used by the root, the
        // include's container and the included binding.
        VIEWS_WITH_IDS.put(R.id.list_bar, 3);
        VIEWS_WITH_IDS.put(R.id.WeChat_steps, 4);
        VIEWS_WITH_IDS.put(R.id.activity_rules, 5);
        VIEWS_WITH_IDS.put(R.id.steps_3000, 6);
        VIEWS_WITH_IDS.put(R.id.steps_8000, 7);
        VIEWS_WITH_IDS.put(R.id.view_card, 8);
        VIEWS_WITH_IDS.put(R.id.tablayout_service_lin, 9);
        VIEWS_WITH_IDS.put(R.id.registration_time, 10);
        VIEWS_WITH_IDS.put(R.id.sign_up_for_free, 11);
        VIEWS_WITH_IDS.put(R.id.rain_alarm_pro, 12);
        VIEWS_WITH_IDS.put(R.id.challenges_money, 13);
        VIEWS_WITH_IDS.put(R.id.challenges_that, 14);
        VIEWS_WITH_IDS.put(R.id.challenge_r, 15);
        VIEWS_WITH_IDS.put(R.id.count_down, 16);
        VIEWS_WITH_IDS.put(R.id.tv_miaosha_shi, 17);
        VIEWS_WITH_IDS.put(R.id.tv_miaosha_minter, 18);
        VIEWS_WITH_IDS.put(R.id.tv_miaosha_second, 19);
        VIEWS_WITH_IDS.put(R.id.apply_btn, 20);
        VIEWS_WITH_IDS.put(R.id.registration_day_time, 21);
        VIEWS_WITH_IDS.put(R.id.underway, 22);
        VIEWS_WITH_IDS.put(R.id.target_number, 23);
        VIEWS_WITH_IDS.put(R.id.horizontalProgress, 24);
        VIEWS_WITH_IDS.put(R.id.forecast_earnings, 25);
        VIEWS_WITH_IDS.put(R.id.number_participants_day, 26);
        VIEWS_WITH_IDS.put(R.id.red_envelope, 27);
        VIEWS_WITH_IDS.put(R.id.IS_punch_card, 28);
    }

    /**
     * Root view taken from slot 0; beyond clearing its tag, nothing here uses it.
     */
    @NonNull
    private final LinearLayout topLayout;
    /**
     * View from slot 1 that contains the included ad layout, as the INCLUDES entry states.
     */
    @NonNull
    private final LinearLayout bottomLayout;
    // bit 0: included ad layout changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public StepChallengeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, INCLUDES, VIEWS_WITH_IDS));
    }

    private StepChallengeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as field 0, the
        // included AdItemBinding in slot 2. Arguments must follow FragmentChallengeBinding's
        // parameter order exactly.
        super(bindingComponent, view, 1
                , (TextView) bindings[28]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AdItemBinding) bindings[2]
                , (TextView) bindings[20]
                , (ImageView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[25]
                , (CustomHorizontalProgresNoNum) bindings[24]
                , (TextView) bindings[3]
                , (TextView) bindings[26]
                , (TextView) bindings[12]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[23]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (CardView) bindings[8]
        );
        this.topLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these two views.
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(view);
        // Runs last, after the super constructor has received the AdItemBinding, because
        // invalidateAll dereferences layoutAdItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, replacing the starting -1. The included binding is invalidated next
            // and before the rebind request, so one pass refreshes both.
            mDirtyFlags = 2;
        }
        this.layoutAdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state also counts, so a change inside the ad item keeps this
        // binding pending even when mDirtyFlags is 0.
        if (layoutAdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties LiveData observed in the included layout to the same lifecycle
        // as this binding.
        layoutAdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other localFieldId returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAdItem((AdItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAdItem(AdItemBinding layoutAdItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // fieldId 0 reports a change to the whole included binding. OR-ing keeps bit 1
                    // if a full invalidation is still pending, and returning true tells the caller
                    // a rebind is needed.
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
        synchronized (this) {
            // Snapshot and clear under the lock; the snapshot is not read further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, so the ad item refreshes
        // together with its host.
        executeBindingsOn(layoutAdItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }
}
