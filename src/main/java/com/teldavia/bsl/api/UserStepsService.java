/*
 * Step-count endpoints: upload steps, exchange steps for gold, and read the current steps. Each
 * POSTs a RequestBody the caller has built and emits the parsed entity.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.user.CurrentSteps;
import com.teldavia.bsl.entity.user.StepsCash;
import com.teldavia.bsl.entity.user.SyncSteps;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UserStepsService {

    //同步步数
    @POST("/api/sync-steps")
    Observable<SyncSteps> SyncSteps(
            @Body RequestBody body);

    //步数兑换金币
    @POST("/api/steps-cash-gold")
    Observable<StepsCash> SyncCashGold(
            @Body RequestBody body);

    //获取当前步数
    @POST("/api/current-steps")
    Observable<CurrentSteps> CurrentSteps(
            @Body RequestBody body);
}
