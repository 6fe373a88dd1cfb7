/*
 * Retrofit interface for login, user info, WeChat binding, sign-in and task lists, withdrawals,
 * feedback, health data and new-user tasks. Each method maps to one HTTP call and returns an
 * RxJava 1 Observable that emits the parsed body once the caller subscribes. POST methods take a
 * RequestBody that is already serialized, so field names and encoding are up to the caller. Paths
 * without a leading slash, such as api/v1/GetUser, are appended to the base URL's path, while
 * paths with one resolve from the host root.
 */
package com.teldavia.bsl.api;

import com.xy.xylibrary.presenter.NewTaskFinish;
import com.xy.xylibrary.presenter.NewTaskList;
import com.xy.xylibrary.signin.ActiveValue;
import com.xy.xylibrary.signin.AppInviteList;
import com.xy.xylibrary.signin.AppSignInList;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.CompleteActive;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.signin.SignIn;
import com.teldavia.bsl.entity.detection.Bmi;
import com.teldavia.bsl.entity.detection.BmiInfo;
import com.teldavia.bsl.entity.detection.MonitionData;
import com.teldavia.bsl.entity.login.BindWechat;
import com.teldavia.bsl.entity.login.LoginRewards;
import com.teldavia.bsl.entity.login.Phone;
import com.teldavia.bsl.entity.login.UserActiveInfo;
import com.teldavia.bsl.entity.login.UserInfo;
import com.teldavia.bsl.entity.login.WeChat;
import com.teldavia.bsl.entity.login.WeChatLogin;
import com.teldavia.bsl.entity.login.XWTask;
import com.teldavia.bsl.entity.task.GetPageType;
import com.teldavia.bsl.entity.task.YouXiZhuanBaoXiang;
import com.teldavia.bsl.entity.user.Feedback;
import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecord;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecordByUser;
import com.teldavia.bsl.presenter.withdraw.WithdrawTask;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several reply types are shared between endpoints, so changing one entity class affects every
 * method that emits it.
 */
public interface LoginApi {


    //注册登录
    @POST("api/v1/DeviceIdLogin")
    Observable<UserInfo> DeviceIdLogin(
            @Body RequestBody body);

    //获取用户活跃信息
    @POST("api/v1/GetUserActiveInfoV2")
    Observable<UserActiveInfo> UserActiveInfo(
            @Body RequestBody body);

    //微信绑定
    @POST("api/v1/BindWX")
    Observable<BindWechat> BindWechat(
            @Body RequestBody body);

    //获取用户信息
    @POST("api/v1/GetUser")
    Observable<UserInfo> UserInfo(
            @Body RequestBody body);


    //获取微信昵称，头像
    @GET("v1/users")
    Observable<WeChat> UsersMessage();

    //获取微信ID
    @POST("api/v1/GetWxID")
    Observable<WeChatLogin> WeChatLogin(
            @Body RequestBody body);


    //获取我的广告列表
    @GET("/adwall/api/myActionAdList")
    Observable<XWTask> MyActionAdList(
            @Query("ptype") String ptype,
            @Query("androidosv") String androidosv,
            @Query("msaoaid") String msaoaid,
            @Query("appid") String appid,
            @Query("deviceid") String deviceid,
            @Query("appsign") String appsign,
            @Query("keycode") String keycode,
            @Query("xwversion") int xwversion,
            @Query("pagesize") String pagesize);

    /**
     * Paged form of the try-list query. page is a primitive int and is always sent, while a null
     * pagesize string is left out of the URL.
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
            @Query("adtype") String adtype,
            @Query("page") int page,
            @Query("pagesize") String pagesize);

    //获取登录奖励
    @POST("api/v1/LoginRewards")
    Observable<LoginRewards> LoginRewards(
            @Body RequestBody body);

    //验证码登录
    @POST("api/v1/VcodeLogin")
    Observable<Phone> QueryEntryList(
            @Body RequestBody body);

    //提现资格
    @POST("/api/v1/WithdrawalQualification")
    Observable<WithdrawTask> WithdrawalQualification(
            @Body RequestBody body);

    //反馈提交
    @POST("/api/v1/Feedback")
    Observable<Feedback> Feedback(
            @Body RequestBody body);

    //签到
    @POST("api/v1/CompleteSignAture")
    Observable<SignIn> SignIn(
            @Body RequestBody body);

    //获取签到列表
    @POST("api/v1/GetAllSignAtureByAppID")
    Observable<AppSignInList> AppSignInList(
            @Body RequestBody body);

    //完成任务列表
    @POST("api/v1/CompleteTasks")
    Observable<FinishTask> FinishTask(
            @Body RequestBody body);

    //多任务列表
    @POST("api/v1/GetAllMultitaskingByAppID")
    Observable<AppTaskList> AppTaskList(
            @Body RequestBody body);

    //激励任务
    @POST("api/v1/CompleteActiveRewards")
    Observable<CompleteActive> CompleteActiveRewards(
            @Body RequestBody body);

    //激励信息列表
    @POST("api/v1/GetAllActiveRewardsList")
    Observable<ActiveValue> AllActiveRewardsList(
            @Body RequestBody body);

    //邀请任务
    @POST("api/v1/GetAllInvitationByAppID")
    Observable<AppInviteList> AppInviteList(
            @Body RequestBody body);
    /*
    * 提现
    * */

    //提现
    @POST("/api/v1/Withdrawals")
    Observable<WithdrawDeposit> WithdrawDeposit(
            @Body RequestBody body);

    //获取提现记录轮播
    @POST("api/v1/GetAllWithdrawals")
    Observable<WithdrawalRecord> WithdrawalRecordCarousel(
            @Body RequestBody body);

    //获取用户提现记录
    @POST("/api/v1/GetWithdrawalsByUserID")
    Observable<WithdrawalRecordByUser> WithdrawalRecord(
            @Body RequestBody body);

    /**
     * Fetches motion data for one user, sent as the userid query parameter.
     */
    @GET("/api/user/motiondata")
    Observable<MonitionData> Moniytion(
            @Query("userid") String userid);

    /**
     * Posts body-profile data and parses the reply as BmiInfo.
     */
    @POST("/api/user/bmi_userinfo")
    Observable<BmiInfo> BmiUserinfo(
            @Body RequestBody body);

    /**
     * Sends a BMI value the caller has already computed as a query. Retrofit writes the double in
     * its string form, so 22.5 becomes bmi=22.5.
     */
    @GET("/api/user/bmi")
    Observable<Bmi> BodyIndex(
            @Query("bmi") double bmi);

    /**
     * Emits the raw reply as a String, so the Retrofit instance needs a converter that can produce
     * String.
     */
    @GET("/api/xw/test")
    Observable<String> Test(@Query("userid") String userid);

    /**
     * Queries the page type for an app version and a channel code. Either string is left out of
     * the URL when it is null.
     */
    @GET("api/v1/GetPageType")
    Observable<GetPageType> GetPageType(@Query("app_ver") String app_ver,
                                 @Query("channel_code") String channel_code);

    /**
     * Game bonus tasks come back as AppTaskList, the same type as the general multitask list.
     */
    @POST("api/v1/GameExtraBonus/Multitasking")
    Observable<AppTaskList> GameList(@Body RequestBody body);

    /**
     * Takes no parameters and shares its YouXiZhuanBaoXiang reply type with the next method.
     */
    @GET("api/v1/KanKanZhuanBaoXiangNumber")
    Observable<YouXiZhuanBaoXiang> KanKanZhuanBaoXiangNumber();

    /**
     * A GET with no parameters like the one above; the two differ only in path.
     */
    @GET("api/v1/YouXiZhuanBaoXiangNumber")
    Observable<YouXiZhuanBaoXiang> YouXiZhuanBaoXiangNumber();

    /**
     * Posts a task request and parses the reply as AppTaskList, like the task-list endpoints.
     */
    @POST("api/v1/BaoXiangRenWu")
    Observable<AppTaskList> BaoXiangRenWu(@Body RequestBody body);

    /**
     * Phone binding parses its reply as Phone, the same type the verification-code login returns.
     */
    @POST("api/v1/BindMobile")
    Observable<Phone> BindingPhone(@Body RequestBody body);

    /**
     * The task-double request reuses FinishTask, the reply type of the task-completion call.
     */
    @POST("api/v1/TaskDouble")
    Observable<FinishTask> TaskDouble(@Body RequestBody body);

    /**
     * The new-user endpoints use absolute paths, so they resolve from the host root whatever path
     * the base URL carries.
     */
    @POST("/api/newuser/task")
    Observable<NewTaskList> NewTask(
            @Body RequestBody body);

    /**
     * The award and finish calls for new-user tasks both parse into NewTaskFinish.
     */
    @POST("/api/newuser/task_award")
    Observable<NewTaskFinish> NewTaskAward(
            @Body RequestBody body);

    @POST("/api/newuser/finish_task")
    Observable<NewTaskFinish> NewTaskFinish(
            @Body RequestBody body);



}
