/*
 * Concrete binding for activity_integral_withdraw that builds a 21-slot bindings array in one
 * mapBindings pass and wraps two included layouts as child bindings. It forwards invalidation,
 * pending checks, the lifecycle owner and execution to both children. Each child is observed as a
 * local field (count 2), so a change reported by a child sets its own bit in mDirtyFlags, while
 * 0x4 marks a full invalidation. executeBindings clears the word and then runs both children, so
 * this parent counts as clean only once the children are.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.teldavia.adsdk.R;

public class IntegralWithdrawBindingImpl extends IntegralWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the LinearLayout holding the switch include, 2 and 3 the
        // two includes, and 4 to 20 the id-mapped views, giving 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The head include sits inside the view at slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[] {"head"}, new int[] {2}, new int[] {R.layout.head});
        // The night mode include sits inside the view at slot 1, and its binding goes to slot 3.
        // Slot 1 has no id entry below, so it is found by its binding tag, which is cleared after
        // mapping.
        sIncludes.setIncludes(1, new String[] {"compat_switch_night_mode"}, new int[] {3}, new int[] {R.layout.compat_switch_night_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.integral_withdraw_tv, 4);
        sViewsWithIds.put(R.id.service_scroll, 5);
        sViewsWithIds.put(R.id.integral_withdraw_image, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        sViewsWithIds.put(R.id.quit_login_slay_sign, 8);
        sViewsWithIds.put(R.id.quit_login, 9);
        sViewsWithIds.put(R.id.versions_lay_sign, 10);
        sViewsWithIds.put(R.id.versions_tv, 11);
        sViewsWithIds.put(R.id.about_us, 12);
        sViewsWithIds.put(R.id.clear_cache, 13);
        sViewsWithIds.put(R.id.cache_tv, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.Policy, 16);
        sViewsWithIds.put(R.id.user_agreement, 17);
        sViewsWithIds.put(R.id.permission_statement, 18);
        sViewsWithIds.put(R.id.SDK_directory, 19);
        sViewsWithIds.put(R.id.wentifankui_lin, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IntegralWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IntegralWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed child bindings, which onFieldChange
        // receives as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.teldavia.bsl.databinding.CompatSwitchNightModeBinding) bindings[3]
            , (com.teldavia.bsl.databinding.HeadBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The switch container was found by tag, so its tag is cleared along with the root's.
        this.nightModeSwitchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above the two child-change bits 0x1 and 0x2, so a full invalidation
            // stays distinguishable from a child change.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind of this layout also refreshes both
        // includes.
        head.invalidateAll();
        compatSwitchNightMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (compatSwitchNightMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes so they follow the parent's lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
        compatSwitchNightMode.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((com.teldavia.bsl.databinding.CompatSwitchNightModeBinding) object, fieldId);
            case 1 :
                return onCompatSwitchChanged((com.teldavia.bsl.databinding.HeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChanged(com.teldavia.bsl.databinding.CompatSwitchNightModeBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // A child-wide change (fieldId 0) sets bit 0x1, so flags of 0x2 become
                        // 0x3. Other field ids are not recorded.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCompatSwitchChanged(com.teldavia.bsl.databinding.HeadBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Sets bit 0x2; after both handlers fire the word is 0x3, and
                        // executeBindings later clears it to 0.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the children run, so a change reported while they execute is kept
            // rather than lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: head first, then the switch.
        executeBindingsOn(head);
        executeBindingsOn(compatSwitchNightMode);
    }
}
