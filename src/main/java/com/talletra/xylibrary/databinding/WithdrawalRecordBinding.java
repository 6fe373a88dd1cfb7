/*
 * Provides typed fields for the views of the activity_withdrawal_record layout and static methods
 * to inflate or bind that layout. Each method hands off to the Data Binding library and casts the
 * ViewDataBinding it returns to this class, using the default component when none is given. The
 * constructor assigns the final fields once.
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
import android.widget.TextView;

import com.talletra.xylibrary.R;

public abstract class WithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView withdrawalRecord;

  @NonNull
  public final RecyclerView withdrawalRecordDetailList;

  @NonNull
  public final ImageView withdrawalRecordFinishMyWalletHead;

  @NonNull
  public final TextView withdrawalRecordListBar;

  @NonNull
  public final TextView withdrawalRecordMyWallet;

  /**
   * Stores views by position after calling ViewDataBinding; three arguments are TextView, so
   * swapping them compiles but mislabels the fields.
   */
  protected WithdrawalRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView withdrawalRecord, RecyclerView withdrawalRecordDetailList,
      ImageView withdrawalRecordFinishMyWalletHead, TextView withdrawalRecordListBar,
      TextView withdrawalRecordMyWallet) {
    super(bindingComponent, root, localFieldCount);
    this.withdrawalRecord = withdrawalRecord;
    this.withdrawalRecordDetailList = withdrawalRecordDetailList;
    this.withdrawalRecordFinishMyWalletHead = withdrawalRecordFinishMyWalletHead;
    this.withdrawalRecordListBar = withdrawalRecordListBar;
    this.withdrawalRecordMyWallet = withdrawalRecordMyWallet;
  }

  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes activity_withdrawal_record maps to this class; a different mapping throws
   * ClassCastException.
   */
  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawalRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_record, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root view.
   */
  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawalRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_record, null, false, bindingComponent);
  }

  public static WithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves to the inherited static ViewDataBinding.bind, whose first parameter is the component.
   */
  public static WithdrawalRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (WithdrawalRecordBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_record);
  }
}
