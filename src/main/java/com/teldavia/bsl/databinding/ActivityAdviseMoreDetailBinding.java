/*
 * Gives typed access to eleven views of the activity_advise_more_detail layout, among them a
 * toolbar, two progress widgets, a circular progress bar with its container and a frame for web
 * content. Callers get an instance in one of two ways: by inflating the layout through an inflate
 * overload, or by wrapping an already inflated root through bind. Both routes go through the data
 * binding library and cast the binding it returns for this layout id to this type. The view fields
 * are final and are set once in the constructor, so they stay fixed for the life of the binding.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CirclePgBar;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

public abstract class ActivityAdviseMoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigGoldImage;

  @NonNull
  public final CirclePgBar circlePgBar;

  @NonNull
  public final RelativeLayout circlePgBarRel;

  @NonNull
  public final ProgressBar detailProgress;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final CustomHorizontalProgresNoNum newProgress;

  @NonNull
  public final LinearLayout newProgressLin;

  @NonNull
  public final TextView newProgressSize;

  @NonNull
  public final TextView readNextChapter;

  @NonNull
  public final TextView readTime;

  @NonNull
  public final FrameLayout webViewUrl;

  /**
   * Receives views that a subclass has already looked up and stores each one in its matching
   * field. _localFieldCount tells the base class how many observable fields the binding watches.
   */
  protected ActivityAdviseMoreDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView bigGoldImage, CirclePgBar circlePgBar, RelativeLayout circlePgBarRel,
      ProgressBar detailProgress, Toolbar detailToolbar,
      CustomHorizontalProgresNoNum newProgress, LinearLayout newProgressLin,
      TextView newProgressSize, TextView readNextChapter, TextView readTime,
      FrameLayout webViewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGoldImage = bigGoldImage;
    this.circlePgBar = circlePgBar;
    this.circlePgBarRel = circlePgBarRel;
    this.detailProgress = detailProgress;
    this.detailToolbar = detailToolbar;
    this.newProgress = newProgress;
    this.newProgressLin = newProgressLin;
    this.newProgressSize = newProgressSize;
    this.readNextChapter = readNextChapter;
    this.readTime = readTime;
    this.webViewUrl = webViewUrl;
  }

  @NonNull
  public static ActivityAdviseMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviseMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the inflated view becomes a child of root.
    return (ActivityAdviseMoreDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_advise_more_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviseMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviseMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated view gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return (ActivityAdviseMoreDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_advise_more_detail, null, false, component);
  }

  public static ActivityAdviseMoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from activity_advise_more_detail. The cast assumes the
   * binding the library returns for that layout id is of this type.
   */
  public static ActivityAdviseMoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAdviseMoreDetailBinding)bind(component, view, R.layout.activity_advise_more_detail);
  }
}
