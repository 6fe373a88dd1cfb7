/*
 * Receives results returned by the WeChat SDK: onCreate hands the launching intent to the shared
 * AppContext.mWxApi, which calls back onResp on this activity. A denied or cancelled response
 * shows a failure toast, a successful share shows a success toast and logs it, and a successful
 * authorization passes its code to loginWithWxCode, which picks a request by whether a "userId" is
 * saved. Results come back through the WxIdLoginListener methods; onWXNext stores the returned
 * user with LitePal, saves the user id and requests login rewards. The activity finishes after
 * each outcome and in onPause, so it lives only for a single response.
 */
package com.teldavia.bsl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.LoginRewards;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.userLogIn.DeviceIdLogin;
import com.teldavia.bsl.presenter.request.userLogIn.UserLogInRequest;
import com.teldavia.bsl.ui.activity.MainActivity;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.ui.activity.login.LoginTypeActivity;
import com.teldavia.bsl.ui.activity.withdraw.GetWxID;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, UserLogInRequest.WxIdLoginListener {

    /**
     * Both constants are compared with baseResp.getType() to tell share responses from
     * authorization responses.
     */
    private static final int SHARE_TYPE = 2;
    private static final int AUTH_TYPE = 1;
    /**
     * Holds the most recent stored user, or a fresh one, while onWXNext fills it from the server
     * reply.
     */
    private UserMessage currentUser;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the SDK result out of the intent and dispatches it to onReq or
        // onResp on this activity.
        AppContext.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state to UMShareAPI so its share session can survive the activity being
        // recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "onReq:  111");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        try {
            Log.e("onReq", "onReq:  " + baseResp.errCode + baseResp.getType() );
            // ERR_COMM and any other code fall through to an empty default, leaving the activity
            // open until onPause finishes it.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝授权
                case BaseResp.ErrCode.ERR_USER_CANCEL: {/*用户取消*/
                    // Every cancelled or denied type other than share, authorization included, is
                    // reported as a login failure.
                    if (SHARE_TYPE == baseResp.getType()) {
                        ToastUtils.showLong("分享失败");
                    } else {
                        ToastUtils.showLong("登录失败");
                    }
                    finish();
                }
                    break;
                case BaseResp.ErrCode.ERR_OK: {
                    // 用户同意
                    try {
                        switch (baseResp.getType()) {
                            case AUTH_TYPE:
//                        微信授权 登录 成功
                                String code = ((SendAuth.Resp) baseResp).code;
                                Log.e("onReq", "onReq:code  " + code);
                                loginWithWxCode(code);
                                break;
                            case SHARE_TYPE: {
//                        微信分享 成功
                                ToastUtils.showLong("微信分享成功");
                                // finish does not end this method, so the logging and timer calls
                                // below still run with this activity as context.
                                finish();

                                LogRequest.getLogRequest().getAppActionPage(this, "邀请界面-成功分享", "邀请界面-成功分享", 1);
                                TimerUtils.getTimerUtils().start(this, "邀请界面-成功分享", "邀请界面-成功分享");
                            }
                            break;
                            case 19: {
//                        重新拉去应用界面
                                startActivity(new Intent(this, MainActivity.class));
                                finish();
                            }
                            break;
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

                case BaseResp.ErrCode.ERR_COMM:
                default:
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loginWithWxCode(String code) {
        try {
            // An empty saved "userId" means no signed-in user, so getGetWxID is called; otherwise
            // the same code goes to getGetWxBingID.
            if (TextUtils.isEmpty(SaveShare.getValue(this, "userId"))) {
                UserLogInRequest.getUserLogInRequest().getGetWxID(this, code, this);
            } else {
                UserLogInRequest.getUserLogInRequest().getGetWxBingID(this, code, this);
            }
        } catch (Exception e) {
            Log.e("onReq", "onReq:  111" + e.getMessage());
            e.printStackTrace();
        }
    }




    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Any pause finishes the activity, so it never comes back to the foreground once the user
        // leaves it.
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showLong(msg);
        finish();
    }

    @Override
    public void onNext(GetWxID msg) {
        try {
            if (msg != null) {
                try {
                    // The "WX" flag is written once, so only the first successful reply posts an
                    // empty GetWxID event on EventBus.
                    if (TextUtils.isEmpty(SaveShare.getValue(this, "WX"))) {
                        SaveShare.saveValue(this, "WX", "WX");
                        EventBus.getDefault().post(new GetWxID());
                    }
                    finish();
                    ToastUtils.showLong(msg.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showLong(msg.getMessage());
                if (TextUtils.isEmpty(SaveShare.getValue(this, "WX"))) {
                    startActivity(new Intent(this, LoginTypeActivity.class));
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onWXNext(DeviceIdLogin msg) {
        try {
            // findLast reuses the most recently stored user row, so its fields are overwritten
            // rather than a second row being added; a new row is made only when the table is
            // empty.
            currentUser = LitePal.findLast(UserMessage.class);
            if (currentUser == null) {
                currentUser = new UserMessage();
            }
            if (msg != null && msg.getData() != null) {
                List<UserMessage> list = new ArrayList<>();
                currentUser.uesrid = msg.getData().getUser_id();
                currentUser.mobile = msg.getData().getMobile();
                currentUser.name = msg.getData().getName();
                // The server's create_time string is converted to a timestamp by
                // Utils.date2TimeStamp before storing.
                currentUser.createTime = Utils.date2TimeStamp(msg.getData().getCreate_time());
                currentUser.wxid = msg.getData().getOppenid();
                currentUser.img = msg.getData().getImg();
                currentUser.gold = msg.getData().getGold();
                currentUser.openid = msg.getData().getOppenid();
                // Nickname and avatar URL are copied only when the reply carries a non-empty
                // openid.
                if (!TextUtils.isEmpty(msg.getData().getOppenid())) {
                    currentUser.nickname = msg.getData().getName();
                    currentUser.headimgurl = msg.getData().getImg();
                }
                list.add(currentUser);
                // Saves the one-element list, that is, currentUser alone.
                LitePal.saveAll(list);
                // Once this id is saved, later calls to loginWithWxCode take the getGetWxBingID
                // branch.
                SaveShare.saveValue(this, "userId", "" + msg.getData().getUser_id());
                // Links later analytics events to this user id.
                MobclickAgent.onProfileSignIn(""+msg.getData().getUser_id());
                // The login reward follows the login; the server's word on it is shown.
                LoginRequest.getWeatherRequest().getLoginRewardsData(getApplicationContext(), new RequestSyntony<LoginRewards>() {
                    // The rewards request gets the application context because the activity
                    // finishes just below and the reply may arrive after that.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginRewards rewards) {
                        ToastUtils.showLong(rewards.getMessage());
                    }
                });
                finish();
                ToastUtils.showLong(msg.getMessage());
            } else {
                // A null reply or a reply without data only shows this toast; the activity stays
                // until onPause finishes it.
                ToastUtils.showLong("获取用户信息失败，请重试！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
