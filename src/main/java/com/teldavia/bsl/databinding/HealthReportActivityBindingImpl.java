/*
 * Concrete binding for activity_health_report. The static block assigns each of fifteen ids a slot
 * from 1 to 15, and mapBindings fills a 16-slot array from the inflated tree with the root in slot
 * 0. The private constructor then casts every slot into the parent's fields. Nothing is bound from
 * variables, so the remaining overrides only track, through one dirty word, whether a rebind is
 * pending.
 */
package com.teldavia.bsl.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbevia.circleprogress.ReporthView;
import com.teldavia.adsdk.R;

public class HealthReportActivityBindingImpl extends HealthReportActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fanhui, 1);
    sViewsWithIds.put(R.id.heart, 2);
    sViewsWithIds.put(R.id.h_state, 3);
    sViewsWithIds.put(R.id.text_heart, 4);
    sViewsWithIds.put(R.id.respiratory, 5);
    sViewsWithIds.put(R.id.r_state, 6);
    sViewsWithIds.put(R.id.text_respiratory, 7);
    sViewsWithIds.put(R.id.blood, 8);
    sViewsWithIds.put(R.id.b_state, 9);
    sViewsWithIds.put(R.id.text_blood, 10);
    sViewsWithIds.put(R.id.saturation, 11);
    sViewsWithIds.put(R.id.s_state, 12);
    sViewsWithIds.put(R.id.text_saturation, 13);
    // Slot 14 is cast to ReporthView in the constructor, so the view with this id must be of that
    // class.
    sViewsWithIds.put(R.id.card, 14);
    sViewsWithIds.put(R.id.CS, 15);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public HealthReportActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private HealthReportActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first view argument comes from slot 15 and the fourth, card, from slot 14; each position
    // must match the parent's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (ReporthView) bindings[14]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[12]
        , (ImageView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last so that the rebind request is made only after every field and the root tag are
    // set.
    invalidateAll();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value; the layout has no variables to hold it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, as the zero count passed to the parent shows, so no
    // change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
