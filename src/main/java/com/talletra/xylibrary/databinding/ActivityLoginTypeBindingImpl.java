/*
 * Concrete binding for activity_login_type with no variables or expressions: it only locates
 * views. mapBindings fills an array with the root and the six ids registered below, and the
 * private constructor hands those slots to the parent's fields. invalidateAll marks the binding
 * dirty, and executeBindings clears the flag without touching any view.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.MagicButton;

public class ActivityLoginTypeBindingImpl extends ActivityLoginTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the bindings array, with slot 0 reserved for the root. For example
     * R.id.Privacy_Agreement is registered at 5, so bindings[5] becomes privacyAgreement.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_type, 1);
        sViewsWithIds.put(R.id.magic_btn, 2);
        sViewsWithIds.put(R.id.wechat_login, 3);
        sViewsWithIds.put(R.id.user_agreement, 4);
        sViewsWithIds.put(R.id.Privacy_Agreement, 5);
        sViewsWithIds.put(R.id.phone_login, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MagicButton) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag has served its purpose in the mapper and is cleared before
        // setRootTag links the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * One dirty bit suffices because the layout has nothing to bind, and requestRebind schedules
     * executeBindings to clear it.
     */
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
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets hasPendingBindings turn false once this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any id without storing the value, always returning true.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no field is observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
