/*
 * Turntable endpoints: fetch its info, draw, and claim the extra reward. The draw and extra-reward
 * calls both parse into TurntableReceive, so that class must fit both replies.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.presenter.request.turntable.Turntable;
import com.teldavia.bsl.presenter.request.turntable.TurntableReceive;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TurntableService {
    //获取转盘信息
    @POST("/api/turntable/get")
    Observable<Turntable> getTurntable(
            @Body RequestBody body);

    //转盘抽奖
    @POST("/api/turntable/receive")
    Observable<TurntableReceive> TurntableReceive(
            @Body RequestBody body);

    //转盘额外奖励
    @POST("/api/turntable/receive_extra")
    Observable<TurntableReceive> ReceiveExtra(
            @Body RequestBody body);
}
