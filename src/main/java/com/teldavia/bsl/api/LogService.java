/*
 * Posts page-action logs and push-click events. Both calls send a RequestBody the caller has built
 * and parse the reply as ActionPage.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.presenter.request.log.ActionPage;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface LogService {
    //行为日志
    @POST("/api/Log/page-action")
    Observable<ActionPage> AppActionPage(
            @Body RequestBody body);

    //推送点击
    @POST("/api/Log/push-click")
    Observable<ActionPage> PushClick(
            @Body RequestBody body);
}
