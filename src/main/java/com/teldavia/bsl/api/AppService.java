/*
 * Retrofit interface in which each method maps to one GET request built from its query parameters
 * and returns an RxJava 1 Observable that emits the parsed response body. The request runs only
 * when the caller subscribes. Every path starts with a slash, so Retrofit resolves it from the
 * host root and ignores any path on the base URL.
 */
package com.teldavia.bsl.api;

import com.teldavia.bsl.entity.login.XWTask;
import com.teldavia.bsl.entity.task.YwCPARecommend;
import com.teldavia.bsl.entity.task.YwRecommend;
import com.teldavia.bsl.entity.user.AppSwitch;
import com.teldavia.bsl.entity.user.LatestVersion;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AppService {

    /**
     * Asks for the latest Android release for one app market code, parsed as LatestVersion.
     */
    @GET("/api/APP/android/releases/latest")
    Observable<LatestVersion> Latest(
            @Query("app_market_code") String app_market_code);


    //获取模块开关
    @GET("/api/APP/module-switch")
    Observable<AppSwitch> AppSwitchRxJava(
            @Query("app_market_code") String channel_code,
            @Query("app_ver") String app_ver,
            @Query("app_id") int app_id);

    //推荐任务列表
    @GET("/v2/advert-list/recommend")
    Observable<YwRecommend> YwRecommend(
            @Query("platform") int platform,
            @Query("deviceIdentity") String deviceIdentity,
            @Query("appId") String appId,
            @Query("mediaUserId") String mediaUserId,
            @Query("sign") String sign,
            @Query("hasRecommendTask") int hasRecommendTask);

    //CPA任务列表
    @GET("/v2/cpa-advert-list/index")
    Observable<YwCPARecommend> YwCPARecommend(
            @Query("deviceIdentity") String deviceIdentity,
            @Query("appId") String appId,
            @Query("mediaUserId") String mediaUserId,
            @Query("sign") String sign);

    /**
     * Same path as LoginApi.XwTask but without page and pagesize. Retrofit leaves out any String
     * query whose value is null, but xwversion is a primitive int and is always sent.
     */
    @GET("/try/API/try_api_list")
    Observable<XWTask> XwTask(
            @Query("ptype") String ptype,
            @Query("androidosv") String androidosv,
            @Query("msaoaid") String msaoaid,
            @Query("appid") String appid,
            @Query("deviceid") String deviceid,
            @Query("appsign") String appsign,
            @Query("keycode") String keycode,
            @Query("xwversion") int xwversion,
            @Query("adtype") String adtype);
}
