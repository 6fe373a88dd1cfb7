/*
 * Turns an inflated challenge tab view tree into a binding: mapBindings fills a 10-slot array by
 * id, the private constructor casts the slots into the base fields, and invalidateAll then marks
 * it dirty and requests a rebind. With no variables, includes or observed fields, an execution
 * pass only clears the dirty bit.
 */
package com.teldavia.bsl.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldavia.adsdk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentTabChallengeBindingImpl extends FragmentTabChallengeBinding  {

	private static final IncludedLayouts INCLUDES;
	static {
		// No included layouts, so mapBindings receives null for this table.
		INCLUDES = null;
	}
	private static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Slots 1 to 9 come from these ids; slot 0 is the root.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.ranking_list, 1);
		VIEWS_WITH_IDS.put(R.id.click_the_refresh, 2);
		VIEWS_WITH_IDS.put(R.id.challenge_recycler, 3);
		VIEWS_WITH_IDS.put(R.id.ranking_user, 4);
		VIEWS_WITH_IDS.put(R.id.img_ranking__user, 5);
		VIEWS_WITH_IDS.put(R.id.userinfo_user, 6);
		VIEWS_WITH_IDS.put(R.id.invite_the_number_user, 7);
		VIEWS_WITH_IDS.put(R.id.step_numerical_user, 8);
		VIEWS_WITH_IDS.put(R.id.bonus_user, 9);
	}
	/**
	 * -1L sets every bit, so the binding reads as dirty until invalidateAll() runs.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	public FragmentTabChallengeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentTabChallengeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange below has no
        // cases. The casts follow the base constructor's order, so bindings[9] (bonus_user)
        // becomes bonusUser.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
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
        // Clears the flags under the lock, so hasPendingBindings() returns false until invalidateAll() runs again.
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
