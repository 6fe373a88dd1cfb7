/*
 * Scratch-card endpoints: one fetches the task list and one claims the prize. Each takes a
 * RequestBody the caller has built and returns an Observable of the parsed reply.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.presenter.request.scratchCard.DrawScratchCard;
import com.teldavia.bsl.presenter.request.scratchCard.ScratchCard;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ScratchCardService {
    //获取刮刮卡任务列表
    @POST("/api/scratch_card/get")
    Observable<ScratchCard> getScratchCard(
            @Body RequestBody body);

    //刮刮卡领奖
    @POST("/api/scratch_card/draw")
    Observable<DrawScratchCard> DrawScratchCard(
            @Body RequestBody body);
}
