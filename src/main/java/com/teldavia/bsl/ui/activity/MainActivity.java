/*
 * Main tabbed screen on top of BaseChoiceActivity. It supplies the tab adapter, reacts to page
 * scrolling with a sound, a status-bar mode and EventBus posts, and sends the withdraw button to
 * the withdraw screen. On layout it starts helper setup and the update check, then adds the
 * floating ball or first asks for the overlay permission; that answer returns to onActivityResult
 * with request code 0, which adds the ball when granted. Leaving needs two back presses within
 * 2000 ms, and back is ignored while a forced update is flagged. The reward guide dialog is built
 * once; its listener grants the reward, saves "Guidance" and starts a countdown.
 */
package com.teldavia.bsl.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mdad.sdk.mduisdk.b_2;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.xy.xylibrary.ui.activity.BaseChoiceActivity;
import com.xy.xylibrary.ui.adapter.GradientTabStripAdapter;
import com.xy.xylibrary.utils.ApplyForPermissions;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.SoundUtils;
import com.xy.xylibrary.view.ViewPagerSlide;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.RewardGuideDialog;
import com.teldavia.bsl.entity.sign.Granted;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.ExtraFunction;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.UpdatePort;
import com.teldavia.bsl.presenter.home.FloatBallManager;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.ui.activity.withdraw.WithdrawDepositActivity;
import com.teldavia.bsl.ui.adapter.MyGradientTabStripAdapter;
import com.teldavia.bsl.ui.fragment.HomeFragment;
import com.teldavia.bsl.utils.MiitHelper;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ZTextViewClickUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseChoiceActivity {
    /**
     * Time of the last press that showed the exit hint. At 0 the difference is always above 2000,
     * so the first press only shows the hint.
     */
    private long exitTime = 0;
    private ExtraFunction extraFunction;
    private MyGradientTabStripAdapter myGradientTabStripAdapter;

    @Override
    public void onClick(View v) {//提现按钮点击跳转
        startActivity(new Intent(this, WithdrawDepositActivity.class));
    }

    @Override
    public void onBackPressed() {
        //强制更新屏蔽返回监听
        if (!UpdatePort.is_compel_update) {
            // Example: a first press at 10000 ms stores 10000. A second press at 11500 is 1500 ms
            // later, not above 2000, so the activity closes. A press at 12500 would be 2500 ms
            // later, so the hint shows again and the time resets.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//页面滑动监听
        try {
            //左右滑动添加声音
            if (!ZTextViewClickUtil.isPlaySound()) {
                // The sound plays only when ZTextViewClickUtil.isPlaySound() returns false.
                SoundUtils.playSound(this, R.raw.anniu);
            }
            // Pages 0, 3 and 4 call setIsUserLightMode(true); pages 1 and 2 call it with false.
            if (position == 3 || position == 0 || position == 4) {
                setIsUserLightMode(true);
            } else {
                setIsUserLightMode(false);

            }
            HomeFragment.ISonNext = true;
            // Pages 1 and 2 each post an empty-string event on EventBus and clear their own
            // adapter flag: ISMY for page 1, ISZQ for page 2.
            if (position == 1) {
                EventBus.getDefault().post("");
                MyGradientTabStripAdapter.ISMY = false;
            }
            if (position == 2) {
                EventBus.getDefault().post("");
                MyGradientTabStripAdapter.ISZQ = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageSelected(int i) {// 页面选择后监听

    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> strings) {
        // Granted is posted only when the list is null; a non-null list, even an empty one, posts
        // nothing.
        if (strings == null) {
            EventBus.getDefault().post(new Granted());

        }
    }

    @Override
    public GradientTabStripAdapter setGradientTabStripAdapter(FragmentManager fm, ViewPagerSlide viewPagerSlide) {
        // The adapter is kept in a field as well as being returned to the base class.
        myGradientTabStripAdapter = new MyGradientTabStripAdapter(fm, viewPagerSlide);
        return myGradientTabStripAdapter;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void loadViewLayout() {
        try {
            this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
            b_2.a(this).a(true);
            extraFunction = new ExtraFunction(this);
            extraFunction.setNoninductive();
            extraFunction.IntegralWal();

            UpdatePort.getUpdatePort().UpdateDialog(this);//版本检查更新

            // The floating ball shows over other apps; without the overlay permission it is asked
            // for first, and its answer comes back as request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                // The "package:" URI opens the overlay setting for this app's own entry rather
                // than the full list.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
            } else {
                FloatBallManager.getInstance(getApplicationContext()).addBallView();
            }

            LogRequest.getLogRequest().getAppActionPage(this, "首页", "首页", 1);//日志上传
            new TimerUtils().start(this, "首页", "首页");//日志上传


            //获取设备标识
            new MiitHelper(null).getDeviceIds(this);

            // The read/write permission request runs only when a non-empty "WX" value is saved,
            // and only on Android 6.0 (M) or later, where runtime permissions apply.
            if (!TextUtils.isEmpty(SaveShare.getValue(this, "WX"))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //申请读写权限
                    ApplyForPermissions.getInstence(mContext);
                    ApplyForPermissions.ApplyFor(this);
                }

            }


            // The dialog is built only while the field is still null, so the listener is attached
            // once per activity instance.
            if (adDialog == null) {
                adDialog = new RewardGuideDialog(this);
                adDialog.setListener(money -> {
                    // The cast to int drops any fractional part of AppContext.gold. When the
                    // follow-up task callback fires, a SignList event is posted.
                    FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask(this, (int) AppContext.gold, "恭喜获得新人奖励：" + money + "元现金", 0, new FinishTaskDialogDispose.TaskListener() {
                        @Override
                        public void onNext(int type) {
                            EventBus.getDefault().post(new SignList());

                        }
                    });
                    SaveShare.saveValue(MainActivity.this, "Guidance", "Guidance");
                    // 60 * 1000 * 10 = 600000, which is ten minutes if the argument is in
                    // milliseconds.
                    HomeTaskCountDown1(60 * 1000 * 10);
                });
                // Not cancelable, so the back key does not dismiss it.
                adDialog.setCancelable(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        b_2.a(this).a();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registers this activity as an EventBus subscriber.
            EventBus.getDefault().register(this);
            PushAgent.getInstance(this).onAppStart();
            Window window = this.getWindow();
            // Keeps the screen on, and lets this window show over the lock screen and wake the
            // screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Canvas for canDrawOverlays, which needs API 23; request code 0 is only sent from
     * loadViewLayout on that level or later.
     */
    @TargetApi(23)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI first, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // The permission is checked again directly rather than reading resultCode from the
            // overlay settings screen.
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted...

                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                FloatBallManager.getInstance(getApplicationContext()).addBallView();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    private RewardGuideDialog adDialog;

}
