/*
 * Concrete binding for mine_fragment that also owns the included layout_ad_item binding. The
 * static tables tell mapBindings where each id and the include go in a 16-slot array. The
 * constructor then casts those slots, clears their tags and schedules a first rebind.
 * Invalidation, the pending check, the lifecycle owner and executeBindings are all passed on to
 * adLayout. A change reported by that child sets bit 0x1, and a full invalidate sets bit 0x2.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.RiseNumberTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 16 to match the bindings array. setIncludes(1, ...) says the view in
        // slot 1 holds an include of layout_ad_item whose binding goes in slot 2, which is why
        // promptlyWithdrawDeposit comes from bindings[1] and adLayout from bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_item"},
            new int[] {2},
            new int[] {R.layout.layout_ad_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_scroll, 3);
        sViewsWithIds.put(R.id.service_bar_rel, 4);
        sViewsWithIds.put(R.id.service_bar, 5);
        sViewsWithIds.put(R.id.install, 6);
        sViewsWithIds.put(R.id.tab_service_lin, 7);
        sViewsWithIds.put(R.id.img_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.Login_immediately, 10);
        sViewsWithIds.put(R.id.sports_coin_balance, 11);
        sViewsWithIds.put(R.id.my_earnings, 12);
        sViewsWithIds.put(R.id.promptly_withdraw_deposit_image_lin, 13);
        sViewsWithIds.put(R.id.promptly_withdraw_deposit_image, 14);
        sViewsWithIds.put(R.id.sign_img, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root at 0, the include's parent at 1, the included binding at 2 and
        // ids 3 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange below treats local field 0 as
        // adLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (AdItemBinding) bindings[2]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[15]
            , (RiseNumberTextView) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's parent is tagged during mapping just like the root, so its tag is cleared
        // too.
        this.promptlyWithdrawDeposit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Cascading marks the child dirty as well, so a full invalidate here also reaches the
        // included layout.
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
        // Pending work is also reported when only the child is dirty, because the child's rebind
        // runs from executeBindings here.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is adLayout; any other id is ignored and reported as unchanged.
                return onAdItemChanged((AdItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdItemChanged(AdItemBinding AdItem, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // 0x1 is the adLayout flag, and OR keeps a pending 0x2 full-invalidate
                        // bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the flags are cleared for this layout; the real work is running the child's pending
        // bindings. For example, after invalidateAll sets 0x2 here and 0x1 in adLayout, this call
        // clears both.
        executeBindingsOn(adLayout);
    }
    /* flag mapping
        flag 0 (0x1L): adLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
