/*
 * Implements the game screen binding, which has no variables or expressions. The static table maps
 * twelve view ids to fixed slots. `mapBindings` fills a 13-slot array by walking the inflated
 * tree, and the private constructor casts each slot into the parent's fields. Dirty state is a
 * single flag: `invalidateAll` sets it and schedules a rebind, and `executeBindings` only clears
 * it.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.cmgame.GameView;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public class ActivityTheGameMakeBindingImpl extends ActivityTheGameMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout embeds no included layouts, so there is no include table.
        sIncludes = null;
        // Each view id maps to the array slot `mapBindings` stores that view in. For example,
        // `R.id.activity_rules` goes to slot 4, and the constructor passes `bindings[4]` on as
        // `activityRules`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.the_game_make_bar, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.fanhui, 3);
        sViewsWithIds.put(R.id.activity_rules, 4);
        sViewsWithIds.put(R.id.game_gold, 5);
        sViewsWithIds.put(R.id.game_history_lin, 6);
        sViewsWithIds.put(R.id.game_history_list_recycler, 7);
        sViewsWithIds.put(R.id.read_gold, 8);
        sViewsWithIds.put(R.id.game_complete_task, 9);
        sViewsWithIds.put(R.id.horizontalProgress, 10);
        sViewsWithIds.put(R.id.game_list_box_recycler, 11);
        sViewsWithIds.put(R.id.gameView, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTheGameMakeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slot 0 for the root plus the twelve id slots, 1 through 12. The
        // array must be at least as large as the highest slot used, or mapping would index past
        // its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTheGameMakeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. The slot order here must
        // match the parent constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[11]
            , (GameView) bindings[12]
            , (CustomHorizontalProgresNoNum) bindings[10]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root `LinearLayout`. Its tag is cleared once mapping has found it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later `bind` or lookup on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses, so 1 means "everything dirty".
            mDirtyFlags = 1;
        }
        // Queues `executeBindings` on the library's frame or handler path, so flags set here are
        // consumed later.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in `executeBindings`, so a check racing with a pass sees either
        // the old flags or the cleared ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports true. There is no variable field to store
        // into.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change notification can arrive, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change flagged during the pass is
        // kept for the next one. There are no expressions, so nothing else is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
