/*
 * Keeps app-wide static state and helpers for WeChat access, user login and task rewards.
 * registToWX must run before launchMiniProgram, and before wxLogin can send anything. getUserInfo
 * picks device-id login or a user refresh from two stored preferences; each path merges the server
 * user into the last LitePal UserMessage, saves it, stores userId, reports sign-in to
 * MobclickAgent, updates the static gold and userMessageData, then calls the UserGold callback on
 * success. FinishTask reports a finished task and shows a reward toast; initCmGameSdk configures
 * and starts a game SDK.
 */
package com.teldavia.bsl.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.cmgame.gamedata.a_2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.utils.CmGameImageLoader;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.request.userLogIn.UserLogInRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class AppContext {
    /**
     * 是否已登录
     */
    public static boolean ISLOGIN = false;
    public static boolean ISNEWTASK = false;/**是否为新任务*/

    public static int steps;
    /**
     * Assigned by registToWX; launchMiniProgram uses it without a null check, so registration has
     * to happen first.
     */
    public static IWXAPI mWxApi;
    /**
     * Starts at 0 and copies userMessageData.gold after each successful login or refresh.
     */
    public static long gold;

    /**
     * Creates the API for the RomUtils.WXppkey id and registers the same id, replacing any earlier
     * mWxApi.
     */
    public static void registToWX(Context context) {
        //通过WXAPIFactory工厂获取IWXApI的示例
        mWxApi = WXAPIFactory.createWXAPI(context, RomUtils.WXppkey, true);
        //将应用的appId注册到微信
        mWxApi.registerApp(RomUtils.WXppkey);
    }

    /**
     * 用户信息
     */
    public static UserMessage userMessageData;

    /**
     * 拉起小程序
     */
    public static void launchMiniProgram(String username,String path,int miniprogramType) {
        // The arguments go into the request unchanged; unlike wxLogin, nothing checks whether
        // WeChat is installed.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        mWxApi.sendReq(req);
    }

    /**
     * 微信登录
     */
    public static void wxLogin() {
        try {
            // Before registToWX, or without WeChat installed, only a toast is shown and no auth
            // request is sent.
            if (mWxApi != null && mWxApi.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                // The fixed state string is returned with the auth response, letting the response
                // handler match it to this request.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                mWxApi.sendReq(req);
            } else {
                ToastUtils.showLong("您还未安装微信客户端");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备id登录
     */
    public static void getDeviceIdLoginData(Context context, UserGold hasMessage) {
        // hasMessage is called only when the result and its data are non-null; a failed login
        // gives the caller no callback and no toast.
        UserLogInRequest.getUserLogInRequest().getDeviceIdLogin(context, result -> {
            try {
                //数据库 保存用户数据
                userMessageData = LitePal
                        .findLast(UserMessage.class);
                // Reusing the last stored row keeps fields this path does not set, such as
                // createTime, at their saved values; a new object is used when no row exists.
                if (userMessageData == null) {
                    userMessageData = new UserMessage();
                }

                if (result != null && result.getData() != null) {
                    //绑定登录
                    List<UserMessage> userMessageDataList = new ArrayList<>();
                    // wxid and openid both take getOppenid, so they hold the same value after this
                    // update.
                    userMessageData.uesrid = result.getData().getUser_id();
                    userMessageData.mobile = result.getData().getMobile();
                    userMessageData.name = result.getData().getName();
                    userMessageData.wxid = result.getData().getOppenid();
                    userMessageData.img = result.getData().getImg();
                    userMessageData.gold = result.getData().getGold();
                    userMessageData.openid = result.getData().getOppenid();
                    // With an empty openid, nickname and headimgurl keep their previous values.
                    if(!TextUtils.isEmpty(result.getData().getOppenid())){
                        userMessageData.nickname = result.getData().getName();
                        userMessageData.headimgurl = result.getData().getImg();
                    }
                    userMessageDataList.add(userMessageData);
                    LitePal.saveAll(userMessageDataList);

                    // Saving userId makes the next getUserInfo take the refresh branch; appending
                    // an empty string turns the id into text.
                    SaveShare.saveValue(context, "userId", result.getData().getUser_id() + "");
                    MobclickAgent.onProfileSignIn(result.getData().getUser_id() + "");

                    // gold and userMessageData are set before the callback, so the callback may
                    // read either.
                    gold = userMessageData.gold;
                    hasMessage.gold(userMessageData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取用户信息并保存到本地数据库
     */
    public static void getUserInfo(Activity activity, UserGold userGold) {
        // A null activity returns at once, without any callback.
        if (activity == null) {
            return;
        }
        // Device-id login runs only when both userId and ISlogin are empty; for example, once a
        // login has saved userId, the GetUser refresh runs instead.
        try {
            //是否 没有登录
            if ((TextUtils.isEmpty(SaveShare.getValue(activity, "userId")) &&
                    TextUtils.isEmpty(SaveShare.getValue(activity, "ISlogin")))) {
                //如果没有登录，使用设备id登录

                getDeviceIdLoginData(activity,userGold);

            } else {

                //获取最新用户后台信息
                UserLogInRequest.getUserLogInRequest().GetUser(activity, data -> {
                    try {
                        //数据库 保存用户数据
                        userMessageData = LitePal
                                .findLast(UserMessage.class);
                        if (userMessageData == null) {
                            userMessageData = new UserMessage();
                        }

                        if (data != null && data.getData() != null) {
                            //绑定登录
                            List<UserMessage> userMessageDataList = new ArrayList<>();
                            userMessageData.uesrid = data.getData().getUser_id();
                            userMessageData.mobile = data.getData().getMobile();
                            userMessageData.name = data.getData().getName();
                            // Only this refresh path sets createTime, converting create_time
                            // through Utils.date2TimeStamp.
                            userMessageData.createTime = Utils.date2TimeStamp(data.getData().getCreate_time());
                            userMessageData.wxid = data.getData().getOppenid();
                            userMessageData.img = data.getData().getImg();
                            userMessageData.gold = data.getData().getGold();
                            userMessageData.openid = data.getData().getOppenid();
                            if(!TextUtils.isEmpty(data.getData().getOppenid())){
                                userMessageData.nickname = data.getData().getName();
                                userMessageData.headimgurl = data.getData().getImg();
                            }
                            userMessageDataList.add(userMessageData);
                            LitePal.saveAll(userMessageDataList);

                            SaveShare.saveValue(activity, "userId", data.getData().getUser_id() + "");
                            MobclickAgent.onProfileSignIn(data.getData().getUser_id() + "");

                            gold = userMessageData.gold;
                            userGold.gold(userMessageData);
                        } else {
                            ToastUtils.showLong("获取用户信息失败，请重试！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 完成任务
     */
    public static void FinishTask(Context context, String num, String finishTask, boolean isFringe) {
        // finishTask is parsed with Long.parseLong; non-numeric text throws NumberFormatException,
        // which is caught below before any request is sent.
        try {
            LoginRequest.getWeatherRequest().getFinishTaskData(context, Long.parseLong(finishTask), isFringe, new RequestSyntony<FinishTask>(){

                @Override
                public void onNext(FinishTask it) {
                    try {
                        // Only a positive amount shows the reward toast.
                        if (it.getData() > 0) {
                            // The custom view is set, filled and shown, then reset to null so
                            // later ToastUtils messages use the default view; for example, data 50
                            // shows "+50" beside the gold animation.
                            ToastUtils.setView(R.layout.toast_show);
                            View toast = ToastUtils.getView();
                            TextView addMoney = (TextView) toast.findViewById(R.id.add_money);
                            addMoney.setText("+" + it.getData());
                            GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, (ImageView) toast.findViewById(R.id.add_money_image), 1);

                            ToastUtils.showLong("");
                            ToastUtils.setView(null);
                            Log.e("FinishTask", "onNext: " + it.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static AppContext sContext;

    /**
     * 全局使用的 单例
     */
    public static AppContext context() {
        return sContext;
    }

    /**
     * 获取用户信息
     */
    public interface UserGold {
        /**
         * Called with the updated UserMessage only after a successful login or refresh in this
         * class.
         */
        void gold(UserMessage userMessage);
    }

    /**
     * 初始化小游戏 SDK
     *
     * @param application
     */
    public static void initCmGameSdk(Application application) {
        // Any exception from configuration or init is only printed, and the method returns
        // normally.
        try {
            a_2 config = new a_2();
            config.a("your_cmgame_app_id");
            config.b("https://cmgame.example");
            config.b(true);
            // 广告代码位配置
            a_2.d adConfig = new a_2.d();

            adConfig.a("YOUR_AD_ID_1");

            adConfig.e("YOUR_AD_ID_2");

            adConfig.h("YOUR_AD_ID_3");

            adConfig.i("YOUR_AD_ID_4");
            adConfig.l("YOUR_AD_ID_4");
            adConfig.m("YOUR_AD_ID_5");
            adConfig.k("YOUR_AD_ID_5");

            //UI 效果相关配置
            a_2.b_2 uiConfig = new a_2.b_2();
            uiConfig.a(true);
            uiConfig.b(true);
            uiConfig.c(true);
            uiConfig.a(3);
            // uiConfig and, just below, adConfig are attached before config is handed to the init
            // call.
            config.a(uiConfig);

            config.a(adConfig);
            CmGameImageLoader cmGameImageLoader = new CmGameImageLoader();

            //初始化游戏中心代码
            com.cmcm.cmgame.a_2.a(application, config, cmGameImageLoader, false);

            // Runs only if the init call above returned without throwing.
            com.cmcm.cmgame.a_2.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
