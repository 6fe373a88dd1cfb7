/*
 * Concrete binding for layout_ad_item_dialog. The public constructor maps the inflated tree into a
 * 22-slot array, and the private constructor casts each slot into the parent's fields and
 * registers this binding on the root. The layout has no variables, so the dirty-flag methods only
 * set and clear one bit, and executeBindings changes no view.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xy.xylibrary.view.JiondongView;
import com.teldavia.adsdk.R;

public class AdItemDialogBindingImpl extends AdItemDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root RelativeLayout, so ids are numbered 1 to 21. The constructor
     * below reads each view from the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner_container2_dialog, 1);
        sViewsWithIds.put(R.id.GDT_ad2_dialog, 2);
        sViewsWithIds.put(R.id.custom_container, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.gdt_media_view, 5);
        sViewsWithIds.put(R.id.img_poster, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.ad_info_container, 8);
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.text_desc, 10);
        sViewsWithIds.put(R.id.btn_download, 11);
        sViewsWithIds.put(R.id.ad_rel_dialog, 12);
        sViewsWithIds.put(R.id.ad_image_banner2_dialog, 13);
        sViewsWithIds.put(R.id.ad_image_banner_clear2_dialog, 14);
        sViewsWithIds.put(R.id.tv_ad_flag2_dialog, 15);
        sViewsWithIds.put(R.id.iv_info_rel_dialog, 16);
        sViewsWithIds.put(R.id.tv_info_title_dialog, 17);
        sViewsWithIds.put(R.id.info_video_dialog, 18);
        sViewsWithIds.put(R.id.iv_info_image_dialog, 19);
        sViewsWithIds.put(R.id.tv_ad_info_dialog, 20);
        sViewsWithIds.put(R.id.jiondong, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AdItemDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root plus the 21 ids above. mapBindings places each listed view
        // into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AdItemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // adImageBanner is the second argument but comes from bindings[13], where
        // R.id.ad_image_banner2_dialog was put.
        super(bindingComponent, root, 0
            , (NativeAdContainer) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (FrameLayout) bindings[1]
            , (Button) bindings[11]
            , (RelativeLayout) bindings[3]
            , (MediaView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[16]
            , (JiondongView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, which links the
        // view back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses, and any nonzero value makes hasPendingBindings
            // report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor passed a local field count of zero, so no
        // observed field exists to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share a lock with invalidateAll, so a flag raised during a pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
