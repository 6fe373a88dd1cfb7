/*
 * Finds the fragment_service hierarchy, including one included ad layout, and hands it to
 * AbstractServiceFragmentBinding. mapBindings fills 35 slots: 0 is the root, 1 is the LinearLayout
 * holding the include, 2 is the AdItemBinding, and 3 to 34 are the views listed by id. Dirty bit
 * 0x1 tracks changes in adItem and 0x2 a full invalidation. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass the call on to adItem as well.
 */
package com.teldavia.bsl.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.view.GuaCardView;
import com.teldavia.bsl.view.RedPacketTest;
import com.teldavia.bsl.view.RiseNumberTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceFragmentBindingImpl extends AbstractServiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 35 matches the slot count given to mapBindings. setIncludes records that the view in
        // slot 1 contains a layout_ad_item include, whose binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(35);
        includes.setIncludes(1, new String[]{"layout_ad_item"}, new int[]{2}, new int[]{R.layout.layout_ad_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.service_bar, 3);
        viewsWithIds.put(R.id.id_guaguaka, 4);
        viewsWithIds.put(R.id.start, 5);
        viewsWithIds.put(R.id.stop, 6);
        viewsWithIds.put(R.id.money, 7);
        viewsWithIds.put(R.id.red_packets_view1, 8);
        viewsWithIds.put(R.id.service_scroll, 9);
        viewsWithIds.put(R.id.tab_service_lin, 10);
        viewsWithIds.put(R.id.img_avatar, 11);
        viewsWithIds.put(R.id.tv_name, 12);
        viewsWithIds.put(R.id.LV_name, 13);
        viewsWithIds.put(R.id.install, 14);
        viewsWithIds.put(R.id.top_2, 15);
        viewsWithIds.put(R.id.view, 16);
        viewsWithIds.put(R.id.withdraw_deposit_lin, 17);
        viewsWithIds.put(R.id.sports_coin_balance, 18);
        viewsWithIds.put(R.id.my_earnings_lin, 19);
        viewsWithIds.put(R.id.my_earnings, 20);
        viewsWithIds.put(R.id.top_1, 21);
        viewsWithIds.put(R.id.gold_details, 22);
        viewsWithIds.put(R.id.promptly_withdraw_deposit_image_lin, 23);
        viewsWithIds.put(R.id.promptly_withdraw_deposit_image, 24);
        viewsWithIds.put(R.id.phone_bound_sign, 25);
        viewsWithIds.put(R.id.health_monitoring_icon, 26);
        viewsWithIds.put(R.id.qq, 27);
        viewsWithIds.put(R.id.Invite_rewards_icon, 28);
        viewsWithIds.put(R.id.body, 29);
        viewsWithIds.put(R.id.set_the_energy_icon, 30);
        viewsWithIds.put(R.id.motion, 31);
        viewsWithIds.put(R.id.Set_the_treasure_chest_icon, 32);
        viewsWithIds.put(R.id.wentifankui_lin, 33);
        viewsWithIds.put(R.id.sign_img, 34);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ServiceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 35 slots, covering indexes 0 to 34 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
    }

    private ServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, so adItem can be observed as local field 0. The arguments follow
        // the parent's parameter order, so slot 28 (Invite_rewards_icon) comes first and slot 2
        // (the AdItemBinding) fourth.
        super(bindingComponent, root, 1
            , (ImageView) bindings[28]
            , (TextView) bindings[13]
            , (ImageView) bindings[32]
            , (AdItemBinding) bindings[2]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[22]
            , (ImageView) bindings[26]
            , (GuaCardView) bindings[4]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[14]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (RedPacketTest) bindings[8]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[9]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (RiseNumberTextView) bindings[18]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[12]
            , (View) bindings[16]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[17]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the view that holds the include; its tag is cleared like the root's.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the nested binding executes in the same pass.
        executeBindingsOn(adItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2; bit 0x1 is set later by onChangeAdItem. For example, the flags
            // are 0x2 after construction, an adItem change makes them 0x3, and executeBindings
            // returns them to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating adItem as well makes a full rebind refresh the included views, not only
        // this layout.
        adItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so when those are clear it still reports pending
        // work left in the included binding.
        if (adItem.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData under the same lifecycle as
        // this one.
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is adItem, registered because localFieldCount is 1; no other ids are
            // handled.
            case 0 :
                return onChangeAdItem((AdItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdItem(AdItemBinding AdItem, int fieldId) {
        // Only fieldId 0, the data binding library's id for a change to all properties, sets bit
        // 0x1. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
