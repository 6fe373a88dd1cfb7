/*
 * Maps an inflated task sign view tree into a 3-slot array, casts the slots into the base fields
 * and marks the binding dirty. There are no variables, includes or observed fields, so
 * invalidateAll only sets one bit and requests a rebind, and an execution pass clears it again.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.teldavia.adsdk.R;

public class FragmentTaskSignBindingImpl extends FragmentTaskSignBinding  {

	private static final IncludedLayouts INCLUDES;
	static {
		INCLUDES = null;
	}
	private static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.click_the_refresh, 1);
		// Slot 0 is kept for the root, so the two ids take slots 1 and 2.
		VIEWS_WITH_IDS.put(R.id.sign_task_recycler, 2);
	}
	/**
	 * All bits set, so the binding starts dirty until invalidateAll() runs.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final RelativeLayout rootLayout;
	public FragmentTaskSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentTaskSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        // Plain assignment, so whatever bits were set are replaced by 0x1, which keeps
        // hasPendingBindings true until the next pass.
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
        // Takes and clears the flags under the lock, after which hasPendingBindings() returns false until invalidateAll() runs
        // again.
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
        switch (localFieldId) {
        }
        return false;
    }
}
