/*
 * Endpoints for device login, user info, WeChat IDs and feedback, all POSTs of caller-built bodies
 * under absolute /api/v1 paths. Three calls parse into DeviceIdLogin, and GetBindWxID's reply
 * class comes from a UI package. GetUserActiveInfoV2 and Feedback emit raw Strings, which need a
 * converter that can produce String.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.presenter.request.userLogIn.DeviceIdLogin;
import com.teldavia.bsl.ui.activity.withdraw.GetWxID;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UserService {
    //获取用户ID
    @POST("/api/v1/DeviceIdLogin")
    Observable<DeviceIdLogin> DeviceIdLogin(
            @Body RequestBody body);

    //获取用户活跃信息
    @POST("/api/v1/GetUserActiveInfoV2")
    Observable<String> GetUserActiveInfoV2(
            @Body RequestBody body);

    //获取用户信息
    @POST("/api/v1/GetUser")
    Observable<DeviceIdLogin> GetUser(
            @Body RequestBody body);

    //获取微信ID
    @POST("/api/v1/GetWxID")
    Observable<DeviceIdLogin> GetWxID(
            @Body RequestBody body);

    //获取当前绑定的微信ID
    @POST("/api/v1/DeviceBindWX")
    Observable<GetWxID> GetBindWxID(
            @Body RequestBody body);

    //反馈
    @POST("/api/v1/Feedback")
    Observable<String> Feedback(
            @Body RequestBody body);

}
