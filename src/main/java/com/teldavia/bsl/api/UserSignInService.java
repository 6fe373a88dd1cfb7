/*
 * Sign-in endpoints on paths ending in -v2: fetch the sign-in list, sign in, and request the
 * multiplied sign-in reward. Each is a POST of a RequestBody the caller has built, and each reply
 * is parsed into its own entity type.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.sign.ClickSignInDouble;
import com.teldavia.bsl.entity.sign.ClickSignInX;
import com.teldavia.bsl.entity.sign.SignList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UserSignInService {

    //签到列表
    @POST("/api/sign-list-v2")
    Observable<SignList> SignList(
            @Body RequestBody body);

    //签到
    @POST("/api/click-sign-in-v2")
    Observable<ClickSignInX> SignIn(
            @Body RequestBody body);

    //签到多倍
    @POST("/api/sign-in-double-v2")
    Observable<ClickSignInDouble> SignInDouble(
            @Body RequestBody body);
}
