/*
 * Builds the concrete sign screen binding: the public constructor walks the inflated view tree
 * into a 45-slot array using the two static tables, and the private constructor casts each slot
 * into the base fields before marking everything dirty. The night-mode switch include is treated
 * as part of this binding, so invalidation, pending checks, the lifecycle owner and each execution
 * pass are forwarded to it. One long of dirty bits, changed and read inside synchronized(this)
 * blocks, has 0x1 for a change reported by the include and 0x2 for a full invalidation.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomScrollViewPager;
import com.teldavia.bsl.view.tab.SlidingTabLayout;

public class FragmentSignBindingImpl extends FragmentSignBinding  {

	private static final IncludedLayouts INCLUDES;
	static {
		// The size must equal the slot count handed to mapBindings below, as both describe the
		// same 45-slot array.
		INCLUDES = new IncludedLayouts(45);
		// The view in slot 1 contains one include of the night-mode switch layout whose binding is
		// stored in slot 2, which is why the private constructor reads the included binding from
		// slot 2 and its container from slot 1.
		INCLUDES.setIncludes(1, new String[]{"compat_switch_night_mode"}, new int[]{2}, new int[]{com.teldavia.adsdk.R.layout.compat_switch_night_mode});
	}
	private static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Gives each view id its slot; slots 3 to 44 are used here, leaving 0 for the root, 1 for
		// the container and 2 for the include.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.swipe_refresh, 3);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_scroll, 4);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_lin, 5);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_bar, 6);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_rel, 7);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_fl_tv, 8);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.underway, 9);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.setting_up, 10);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_user_lin, 11);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.LV_name, 12);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.my_gold, 13);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.gold_tv_R, 14);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.tablayout_service_lin, 15);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_gold, 16);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_day, 17);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_recycler, 18);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.CardView, 19);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.Look_lin, 20);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon, 21);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon_tv, 22);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.Application_lin, 23);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon2, 24);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon2_tv, 25);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.applet_lin, 26);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon3, 27);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon3_tv, 28);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.mini_games_lin, 29);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon4, 30);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_img_icon4_tv, 31);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.red_CardView, 32);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.red_residue, 33);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.red_draw, 34);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.red_draw_image, 35);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_draw_red, 36);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.vip_dj, 37);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_task_recycler, 38);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_tv, 39);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.tablayout_task_lin, 40);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.tablayout_task_vp, 41);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.viewpager_task, 42);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.sign_more, 43);
		VIEWS_WITH_IDS.put(com.teldavia.adsdk.R.id.replace_red, 44);
	}
	/**
	 * -1L sets every bit, so the binding counts as dirty until invalidateAll() replaces the flags.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout compatContainer;
	public FragmentSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: 1 root, 1 container, 1 included binding and the 42 id'd views in slots 3 to
        // 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so id 0 is the only local field, the one onFieldChange
        // treats as the include. The casts follow the base constructor's parameter order, so
        // bindings[23] (Application_lin) lands in applicationLin and bindings[0], the root, in
        // rootLayout; a wrong slot throws ClassCastException only when the types differ.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[34]
            , (ImageView) bindings[35]
            , (TextView) bindings[33]
            , (RelativeLayout) bindings[44]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (ImageView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[43]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[7]
            , (ScrollView) bindings[4]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[11]
            , (SwipeRefreshLayout) bindings[3]
            , (CompatSwitchNightModeBinding) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[40]
            , (SlidingTabLayout) bindings[41]
            , (TextView) bindings[9]
            , (CustomScrollViewPager) bindings[42]
            , (TextView) bindings[37]
            );
        // Clears the plain view tag of the root now that the view is held in a field; setRootTag
        // below is what links the root back to this binding.
        this.rootLayout.setTag(null);
        this.compatContainer = (LinearLayout) bindings[1];
        this.compatContainer.setTag(null);
        // Runs after all view fields are assigned, and invalidateAll() runs last so the first dirty state
        // covers a fully built binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the flags to 0x2 and forwards to the included binding, so both are marked dirty
     * together before requestRebind() runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a 0x1 left by onCompatChanged is replaced by the
                // full-invalidation bit.
                this.dirtyFlags = 0x2L;
        }
        this.compatSwitchNightMode.invalidateAll();
        requestRebind();
    }
    /**
     * True if any dirty bit is set here or the include still has work; the include is asked after
     * the lock is released, so the two answers are not one atomic snapshot.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.compatSwitchNightMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public  void setLifecycleOwner( android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.compatSwitchNightMode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled and any other id returns false; a true result
     * makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCompatChanged((CompatSwitchNightModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCompatChanged(CompatSwitchNightModeBinding CompatChanged, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORed so a pending 0x2 survives: after invalidateAll the flags are 0x2,
                        // and a change here makes them 0x3.
                        this.dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass whatever the snapshot held, since
        // the include is contained in this binding.
        executeBindingsOn(this.compatSwitchNightMode);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled: any id is accepted, the value is dropped and true is returned.
        boolean _val = true;
        return _val;
    }
}
