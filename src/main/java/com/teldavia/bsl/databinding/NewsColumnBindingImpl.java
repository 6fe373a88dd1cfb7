/*
 * Finds seven views for NativeNewsFragmentBinding and keeps the rebind bookkeeping for a binding
 * that updates no views. mapBindings fills the slots: slot 0 is the root LinearLayout, and slots 1
 * to 6 come from viewsWithIds. The private constructor hands six of them to the parent. The flag
 * methods report a pending rebind until executeBindings clears them.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.teldavia.adsdk.R;

public class NewsColumnBindingImpl extends NativeNewsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to its slot; list_bar is 1 and viewpager_column is 6, so with the root the
        // array needs 7 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.list_bar, 1);
        viewsWithIds.put(R.id.finish_file_head, 2);
        viewsWithIds.put(R.id.file_head_title, 3);
        viewsWithIds.put(R.id.column, 4);
        viewsWithIds.put(R.id.mRadioGroup_content, 5);
        viewsWithIds.put(R.id.viewpager_column, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NewsColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private NewsColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots out of numeric order: 4 (column), 3, 2, 1, 5, then 6
        // (viewpager_column). Each cast must match the view's real class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ColumnHorizontalScrollView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock means flags set by a concurrent invalidateAll
            // are not lost between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction (flags 0x1) until the first executeBindings.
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
        return false;
    }
}
