/*
 * Declares the typed view holder for the `fragment_challenge` layout. It exposes a card, a
 * container, an icon, a progress bar, about twenty text views and an `AdItemBinding` for an
 * included layout. As in the sibling binding types, the static factories pass this layout id to
 * `DataBindingUtil`, which constructs the registered concrete subclass. The subclass passes every
 * view into the protected constructor, and the constructor registers the included binding as
 * contained.
 */
package com.teldavia.bsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;

/**
 * All 27 public fields are final and assigned exactly once in the constructor, so a caller may
 * cache any of them.
 */
public abstract class FragmentChallengeBinding extends ViewDataBinding {

  @NonNull
  public final TextView challengeAction;
  @NonNull
  public final TextView challengeBonus;
  @NonNull
  public final CardView challengeCard;
  @NonNull
  public final LinearLayout challengeContainer;
  @NonNull
  public final TextView challengeCount;
  @NonNull
  public final TextView challengeDetail;
  @NonNull
  public final TextView challengeFooter;
  @NonNull
  public final TextView challengeFooterNote;
  @NonNull
  public final TextView challengeGoal;
  @NonNull
  public final TextView challengeHeader;
  @NonNull
  public final TextView challengeHint;
  /**
   * A child binding for the included layout. Its views are reached through this object, not
   * directly on the fragment root.
   */
  @NonNull
  public final AdItemBinding layoutAdItem;
  @NonNull
  public final ImageView challengeIcon;
  @NonNull
  public final TextView challengeLevel;
  @NonNull
  public final TextView challengeMessage;
  @NonNull
  public final TextView challengeNote;
  @NonNull
  public final CustomHorizontalProgresNoNum challengeProgress;
  @NonNull
  public final TextView challengeRank;
  @NonNull
  public final TextView challengeReward;
  @NonNull
  public final TextView challengeScore;
  @NonNull
  public final TextView challengeStatus;
  @NonNull
  public final TextView challengeStep;
  @NonNull
  public final TextView challengeSubtitle;
  @NonNull
  public final TextView challengeTime;
  @NonNull
  public final TextView challengeTimer;
  @NonNull
  public final TextView challengeTip;
  @NonNull
  public final TextView challengeTitle;

  /**
   * Parameters follow a fixed order that differs from the field declarations. For example,
   * argument four is `layoutAdItem` and argument 27 is `challengeCard`. A subclass that shifts
   * even one position would store the wrong views, and most fields would then fail their casts
   * there.
   */
  protected FragmentChallengeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView challengeTitle, TextView challengeSubtitle, TextView challengeHint,
      AdItemBinding layoutAdItem, TextView challengeStep, ImageView challengeIcon,
      TextView challengeCount, TextView challengeReward, TextView challengeFooterNote,
      TextView challengeTimer, CustomHorizontalProgresNoNum challengeProgress, TextView challengeBonus,
      TextView challengeGoal, TextView challengeRank, TextView challengeScore,
      TextView challengeLevel, TextView challengeTime, TextView challengeTip,
      TextView challengeNote, TextView challengeAction, LinearLayout challengeContainer,
      TextView challengeFooter, TextView challengeHeader, TextView challengeMessage,
      TextView challengeDetail, TextView challengeStatus, CardView challengeCard) {
    // The base class records the root view and how many observable local fields to allocate before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeAction = challengeAction;
    this.challengeBonus = challengeBonus;
    this.challengeCount = challengeCount;
    this.layoutAdItem = layoutAdItem;
    // Registering the child as contained makes its rebind requests flow through this binding, not
    // be scheduled on their own.
    setContainedBinding(this.layoutAdItem);
    this.challengeDetail = challengeDetail;
    this.challengeIcon = challengeIcon;
    this.challengeFooter = challengeFooter;
    this.challengeFooterNote = challengeFooterNote;
    this.challengeGoal = challengeGoal;
    this.challengeHeader = challengeHeader;
    this.challengeProgress = challengeProgress;
    this.challengeHint = challengeHint;
    this.challengeLevel = challengeLevel;
    this.challengeMessage = challengeMessage;
    this.challengeNote = challengeNote;
    this.challengeRank = challengeRank;
    this.challengeReward = challengeReward;
    this.challengeScore = challengeScore;
    this.challengeStatus = challengeStatus;
    this.challengeStep = challengeStep;
    this.challengeContainer = challengeContainer;
    this.challengeSubtitle = challengeSubtitle;
    this.challengeTime = challengeTime;
    this.challengeTimer = challengeTimer;
    this.challengeTip = challengeTip;
    this.challengeTitle = challengeTitle;
    this.challengeCard = challengeCard;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates `fragment_challenge` with the given parent and attach choice. The result is the
    // registered subclass for this layout.
    return ((FragmentChallengeBinding) DataBindingUtil.<FragmentChallengeBinding>inflate(inflater, R.layout.fragment_challenge, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and `false`, so the returned root is detached. Its layout_ attributes
    // apply only once the caller adds it to a container.
    return ((FragmentChallengeBinding) DataBindingUtil.<FragmentChallengeBinding>inflate(inflater, R.layout.fragment_challenge, null, false, component));
  }

  public static FragmentChallengeBinding bind(@NonNull View view) {
    // The two-argument overload with the default component does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be an inflated `fragment_challenge` root.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
