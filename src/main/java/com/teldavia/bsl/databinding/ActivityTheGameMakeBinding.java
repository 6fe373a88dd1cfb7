/*
 * Declares the typed view holder for the game screen layout `activity_the_game_make`, with one
 * final field per view that carries an id. Each static `inflate` or `bind` overload either builds
 * the view tree or adopts an existing one. It then hands the work to the data binding library,
 * which creates the concrete subclass. That subclass finds the views and passes them into the
 * protected constructor. Overloads without a component argument fill in the library's default
 * component before delegating.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.cmgame.GameView;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

/**
 * Subclasses supply the views. Callers get an instance only through the static factories and then
 * read the public fields directly, with no `findViewById` lookups.
 */
public abstract class ActivityTheGameMakeBinding extends ViewDataBinding {

  @NonNull
  public final TextView activityRules;
  @NonNull
  public final RelativeLayout fanhuiLayout;
  @NonNull
  public final TextView gameCompleteTask;
  @NonNull
  public final TextView gameGold;
  @NonNull
  public final LinearLayout gameHistoryLayout;
  @NonNull
  public final RecyclerView gameHistoryListRecycler;
  @NonNull
  public final RecyclerView gameListBoxRecycler;
  @NonNull
  public final GameView gameView;
  @NonNull
  public final CustomHorizontalProgresNoNum horizontalProgress;
  @NonNull
  public final RelativeLayout llBottom;
  @NonNull
  public final TextView readGold;
  @NonNull
  public final TextView theGameMakeBar;

  /**
   * The view arguments come in a fixed order that a subclass must match exactly. The twelfth
   * argument becomes `theGameMakeBar`, not the order the fields are declared in.
   * `_localFieldCount` tells the base class how many observable slots to track.
   */
  protected ActivityTheGameMakeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityRules, RelativeLayout fanhuiLayout, TextView gameCompleteTask,
      TextView gameGold, LinearLayout gameHistoryLayout, RecyclerView gameHistoryListRecycler,
      RecyclerView gameListBoxRecycler, GameView gameView,
      CustomHorizontalProgresNoNum horizontalProgress, RelativeLayout llBottom, TextView readGold,
      TextView theGameMakeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRules = activityRules;
    this.fanhuiLayout = fanhuiLayout;
    this.gameCompleteTask = gameCompleteTask;
    this.gameGold = gameGold;
    this.gameHistoryLayout = gameHistoryLayout;
    this.gameHistoryListRecycler = gameHistoryListRecycler;
    this.gameListBoxRecycler = gameListBoxRecycler;
    this.gameView = gameView;
    this.horizontalProgress = horizontalProgress;
    this.llBottom = llBottom;
    this.readGold = readGold;
    this.theGameMakeBar = theGameMakeBar;
  }

  @NonNull
  public static ActivityTheGameMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is used for layout parameters. When `attachToRoot` is true, the new tree is also
   * added to it. The cast holds because the library maps this layout id to a subclass of this
   * type.
   */
  @NonNull
  public static ActivityTheGameMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityTheGameMakeBinding) DataBindingUtil.<ActivityTheGameMakeBinding>inflate(inflater, R.layout.activity_the_game_make, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTheGameMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the default component is used and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheGameMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to resolve
    // against. The caller must add the view to a container itself.
    return ((ActivityTheGameMakeBinding) DataBindingUtil.<ActivityTheGameMakeBinding>inflate(inflater, R.layout.activity_the_game_make, null, false, component));
  }

  /**
   * The view must be the root of an already inflated `activity_the_game_make` tree.
   */
  public static ActivityTheGameMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTheGameMakeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding class registered for this layout id and builds it around the given
    // view. The result is cast to this type.
    return (ActivityTheGameMakeBinding)bind(component, view, R.layout.activity_the_game_make);
  }
}
