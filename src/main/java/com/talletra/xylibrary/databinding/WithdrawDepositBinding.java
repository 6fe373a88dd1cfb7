/*
 * Holds typed references to the views of the activity_withdraw_deposit layout and offers static
 * methods that inflate that layout or bind it to an instance of this type. Both paths go through
 * the Data Binding library and cast its ViewDataBinding result to this class. The overloads that
 * take no component fetch DataBindingUtil.getDefaultComponent() at call time. The constructor
 * fills each public final field once, so the views stay fixed for the life of the binding.
 */
package com.talletra.xylibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.xylibrary.R;
import com.xy.xylibrary.view.AutoVerticalScrollTextView;
import com.xy.xylibrary.view.MyEditText;

public abstract class WithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindingWeChat;

  @NonNull
  public final TextView amountOfMoney;

  @NonNull
  public final LinearLayout amountOfMoneyLin;

  @NonNull
  public final LinearLayout djsLin;

  @NonNull
  public final TextView djsTv;

  /**
   * inputBoxWechatId and withdrawalKeyword use custom view classes from com.xy.xylibrary.view, so
   * the views supplied for them must be of those types.
   */
  @NonNull
  public final MyEditText inputBoxWechatId;

  @NonNull
  public final ImageView ivSearchFlag;

  @NonNull
  public final LinearLayout withdeawLin;

  @NonNull
  public final RecyclerView withdeawListRecycler;

  @NonNull
  public final ImageView withdrawDepositFinishMyWalletHead;

  @NonNull
  public final TextView goldMoney;

  @NonNull
  public final LinearLayout withdrawDepositLin;

  @NonNull
  public final TextView listBar;

  @NonNull
  public final TextView lookOverGold;

  @NonNull
  public final TextView myGold;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final AutoVerticalScrollTextView withdrawalKeyword;

  @NonNull
  public final TextView withdrawalLinxiasamoTv;

  /**
   * Hands the component, the root and the number of observed local fields to ViewDataBinding, then
   * copies the views into fields strictly by position. Many arguments share a type (TextView,
   * LinearLayout), so an argument swapped between two of them still compiles and points a field at
   * the wrong view.
   */
  protected WithdrawDepositBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout bindingWeChat, TextView amountOfMoney, LinearLayout amountOfMoneyLin,
      LinearLayout djsLin, TextView djsTv, MyEditText inputBoxWechatId, ImageView ivSearchFlag,
      LinearLayout withdeawLin, RecyclerView withdeawListRecycler,
      ImageView withdrawDepositFinishMyWalletHead, TextView goldMoney,
      LinearLayout withdrawDepositLin, TextView listBar, TextView lookOverGold, TextView myGold,
      TextView myWallet, AutoVerticalScrollTextView withdrawalKeyword,
      TextView withdrawalLinxiasamoTv) {
    super(bindingComponent, root, localFieldCount);
    this.bindingWeChat = bindingWeChat;
    this.amountOfMoney = amountOfMoney;
    this.amountOfMoneyLin = amountOfMoneyLin;
    this.djsLin = djsLin;
    this.djsTv = djsTv;
    this.inputBoxWechatId = inputBoxWechatId;
    this.ivSearchFlag = ivSearchFlag;
    this.withdeawLin = withdeawLin;
    this.withdeawListRecycler = withdeawListRecycler;
    this.withdrawDepositFinishMyWalletHead = withdrawDepositFinishMyWalletHead;
    this.goldMoney = goldMoney;
    this.withdrawDepositLin = withdrawDepositLin;
    this.listBar = listBar;
    this.lookOverGold = lookOverGold;
    this.myGold = myGold;
    this.myWallet = myWallet;
    this.withdrawalKeyword = withdrawalKeyword;
    this.withdrawalLinxiasamoTv = withdrawalLinxiasamoTv;
  }

  /**
   * root supplies the parent for layout parameters and, with attachToRoot true, receives the
   * inflated view as a child, as LayoutInflater does.
   */
  @NonNull
  public static WithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on activity_withdraw_deposit mapping to this class in the Data Binding
   * library; any other mapping fails here with ClassCastException.
   */
  @NonNull
  public static WithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawDepositBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, bindingComponent);
  }

  /**
   * Produces a detached view tree: the overload it calls passes a null parent and false for
   * attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static WithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawDepositBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_deposit, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from activity_withdraw_deposit with the default component;
   * nothing new is inflated.
   */
  public static WithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Resolves to the static bind inherited from ViewDataBinding, whose argument order is
    // component, view, layout, and not to the overloads declared here.
    return (WithdrawDepositBinding)bind(bindingComponent, view, R.layout.activity_withdraw_deposit);
  }
}
