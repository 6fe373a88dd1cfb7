/*
 * Withdrawal endpoints under /api/Withdrawals/v1: an eligibility check, a user's record list,
 * making a withdrawal, and a money call. Each POSTs a RequestBody the caller has built.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecordByUser;
import com.teldavia.bsl.presenter.request.withdrawals.WithdrawalRecord;
import com.teldavia.bsl.presenter.withdraw.WithdrawTask;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WithdrawalsService {
    //判断当前用户是否可提现到金额
    @POST("/api/Withdrawals/v1/WithdrawalQualification")
    Observable<WithdrawTask> WithdrawalQualification(
            @Body RequestBody body);

    //获取提现记录列表
    @POST("/api/Withdrawals/v1/GetWithdrawalsByUserID")
    Observable<WithdrawalRecordByUser> GetWithdrawalsByUserID(
            @Body RequestBody body);

    //提现金额
    @POST("/api/Withdrawals/v1/Withdrawals")
    Observable<WithdrawDeposit> Withdrawals(
            @Body RequestBody body);

    /**
     * The reply type here is the WithdrawalRecord from the presenter request package, not the
     * entity package used by GetWithdrawalsByUserID.
     */
    @POST("/api/Withdrawals/v1/money")
    Observable<WithdrawalRecord> WithdrawalMoney(
            @Body RequestBody body);
}
