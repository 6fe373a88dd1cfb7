/*
 * Binds activity_health_detection by letting mapBindings place the root in slot 0 and each of the
 * fifteen listed ids in its assigned slot, then casting those slots into the parent's fields. The
 * static table and the constructor must agree on every slot number and view type. The layout has
 * no variables, so the change-tracking overrides keep only a single dirty word guarded by this
 * object's monitor.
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

import com.teldavia.adsdk.R;

public class HealthDetectionActivityBindingImpl extends HealthDetectionActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fanhui, 1);
    sViewsWithIds.put(R.id.photo, 2);
    sViewsWithIds.put(R.id.heart, 3);
    sViewsWithIds.put(R.id.h_state, 4);
    sViewsWithIds.put(R.id.text_heart, 5);
    sViewsWithIds.put(R.id.respiratory, 6);
    sViewsWithIds.put(R.id.r_state, 7);
    sViewsWithIds.put(R.id.text_respiratory, 8);
    sViewsWithIds.put(R.id.blood, 9);
    sViewsWithIds.put(R.id.b_state, 10);
    sViewsWithIds.put(R.id.text_blood, 11);
    sViewsWithIds.put(R.id.saturation, 12);
    sViewsWithIds.put(R.id.s_state, 13);
    sViewsWithIds.put(R.id.text_saturation, 14);
    // The highest slot is 15, so the array requested in the constructor is 16 long.
    sViewsWithIds.put(R.id.start_health, 15);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public HealthDetectionActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private HealthDetectionActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, not slot order: bState comes first
    // from slot 10, then blood from slot 9 and fanhui from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[13]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as the
    // binding is built.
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
            // Any non-zero value counts, so the result stays true from construction until
            // executeBindings runs.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
