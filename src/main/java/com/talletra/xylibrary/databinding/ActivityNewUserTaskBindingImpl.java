/*
 * Concrete binding for activity_new_user_task whose root is a LinearLayout. It finds views only
 * and evaluates no expressions. Its constructor maps the root and six ids into an array, passes
 * the typed views to the parent, tags the root with this binding and invalidates. executeBindings
 * afterwards only resets the dirty flags.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.AutoVerticalScrollTextView;

public class ActivityNewUserTaskBindingImpl extends ActivityNewUserTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array; for example R.id.draw_3000 sits at 6 and
     * becomes the draw3000 field, while slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_bar, 1);
        sViewsWithIds.put(R.id.task_finish_head, 2);
        sViewsWithIds.put(R.id.withdrawal_keyword, 3);
        sViewsWithIds.put(R.id.day_task, 4);
        sViewsWithIds.put(R.id.new_user_task_recycler, 5);
        sViewsWithIds.put(R.id.draw_3000, 6);
    }
    /**
     * -1 marks everything dirty until invalidateAll sets the value 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewUserTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[2]
            , (AutoVerticalScrollTextView) bindings[3]
            );
        // Unlike the other two activity bindings, this root is cast to LinearLayout; another root
        // type makes the cast throw a ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag the mapper checked; setRootTag then associates this binding with
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit and requests a rebind; executeBindings later clears it.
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

    /**
     * Only the flag handoff happens here, because no view in this layout is bound to data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The value is not stored and the result is true for every id.
     */
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed because the count passed to the parent is 0, so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
