/*
 * Builds the head binding by mapping the inflated tree into a 5-slot array, casting slots into the
 * base fields and marking the binding dirty. It observes nothing and holds no variables, so each
 * execution pass only clears the dirty bit.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

public class HeadBindingImpl extends HeadBinding  {

	private static final IncludedLayouts INCLUDES;
	static {
		INCLUDES = null;
	}
	private static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Ids fill slots 1 to 4; slot 0 is the root.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.list_bar, 1);
		VIEWS_WITH_IDS.put(R.id.finish_file_head, 2);
		VIEWS_WITH_IDS.put(R.id.file_head_title, 3);
		VIEWS_WITH_IDS.put(R.id.file_co_option, 4);
	}
	/**
	 * All bits set, so the binding starts dirty until invalidateAll() runs.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	public HeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private HeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's order, so bindings[4] (file_co_option) becomes
        // fileCoOption and bindings[1] (list_bar) becomes listBar; changing a slot number above
        // means changing the matching cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // The head layout's root must be a LinearLayout, else this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, after which hasPendingBindings() reports false until invalidateAll() runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _val = true;
        return _val;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field id ever matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
