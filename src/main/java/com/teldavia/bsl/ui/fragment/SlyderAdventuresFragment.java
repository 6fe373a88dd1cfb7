/*
 * Runs a daily prize wheel screen. It fetches the wheel state from the server, fills eight slots
 * with labels and icons, and spins toward the slot whose prize matches the reply's turntable_id.
 * When the wheel stops, rotateEnd maps the slot back to a prize index and either shows a reward
 * video first (gift pack) or reports the spin at once, passing this fragment as listener.
 * TurntableReceive handles a reward reply: it refreshes the counters, rebuilds the wheel and, with
 * the auto-spin switch on, starts the next spin, so spins repeat without taps. Three boxes unlock
 * by spin count, and the static flags ISZD and ISOnClick, set by visibility and lifecycle, gate
 * the loop and the taps.
 */
package com.teldavia.bsl.ui.fragment;

import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.SlyderAdventuresFragmentBinding;
import com.teldavia.bsl.api.RotateListener;
import com.teldavia.bsl.dialog.VideoDialog;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.home.SlyderAdventuresManger;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.turntable.Turntable;
import com.teldavia.bsl.presenter.request.turntable.TurntableReceive;
import com.teldavia.bsl.presenter.request.turntable.TurntableRequest;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.ZTextViewClickUtil;
import com.teldavia.bsl.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the switch click, the ad callbacks, wheel rotation and the turntable reply, so every
 * asynchronous result comes back into this one object.
 */
public class SlyderAdventuresFragment extends BaseFragment implements View.OnClickListener, MyRewardAdInteractionListener, Nativelistener, RotateListener, AppContext.UserGold, TurntableRequest.TurntableLinstener {

    /**
     * True while a spin or its follow-up is in progress, and a tap then only shows a wait toast.
     * It is cleared one second later through CountDownTimer, or in onAdClose after a gift pack
     * video.
     */
    boolean isRunning = false;
    /**
     * Static, so shared by every instance. While false, box taps are refused and the no-spins
     * toast stays silent. Auto-spin and onPause set it false; visibility, onResume and switching
     * auto-spin off set it back to true.
     */
    public static boolean ISOnClick = true;
    /**
     * Static gate for the auto-spin loop. It is true while the page is visible and resumed, and
     * rotateEnd and TurntableReceive skip their follow-up work when it is false.
     */
    public static boolean ISZD = true;
    private LoadVideoAd loadVideoAd;
    /**
     * Spins left today, computed as number_sum minus number from the server. It stays 100 until
     * the first reply arrives.
     */
    int size = 100;
    /**
     * Spins already done today (the server's number). It is compared with each box threshold and
     * drives the progress bar.
     */
    private int completeSize = 0;
    private List<Turntable.DataBean.DzpListBean> data = new ArrayList<>();
    SlyderAdventuresFragmentBinding slyderAdventuresFragmentBinding;
    /**
     * Wheel slot, 1 to 8, that the next spin must stop on. TaskData derives it from the prize that
     * matches the reply's turntable_id.
     */
    int positions = 0;
    /**
     * Display labels for the eight slots, indexed like the server's prize list.
     */
    private String[] desData = new String[8];
    private Integer[] prizesIcon = new Integer[8];
    /**
     * Mirrors the auto-spin switch, which is stored as a non-empty value under the ISswNightMode
     * key.
     */
    boolean ISswNightMode = false;
    /**
     * Null until a load is first started. setUserVisibleHint logs the page visit only while it is
     * still null.
     */
    private MyAsyncTask myAsyncTask;
    /**
     * Task type of the prize the server chose, sent with FinishTask when the spin is reported.
     */
    private int id;
    /**
     * Turntable id of a box whose reward video is still open. A value of 0 means no box is
     * pending, so onAdClose reports a spin instead.
     */
    private int ISBX = 0;

    @Override
    protected void initData(View view) {
        // 顶部占位控件的高度设为状态栏高度
        ViewGroup.LayoutParams linearParams = slyderAdventuresFragmentBinding.listBar.getLayoutParams();
        linearParams.height = Utils.getStatusBarHeight(getActivity());
        slyderAdventuresFragmentBinding.listBar.setLayoutParams(linearParams);
        loadVideoAd = new LoadVideoAd();
        // Only with this flag set does the header button show and the data load start here;
        // otherwise loading waits for setUserVisibleHint.
        if (RomUtils.SLyderA) {
            slyderAdventuresFragmentBinding.finishFileHead.setVisibility(View.VISIBLE);
            // Posts a new Turntable object on EventBus, so whatever subscribes decides what this
            // header tap does.
            slyderAdventuresFragmentBinding.finishFileHead.setOnClickListener(v -> EventBus.getDefault().post(new Turntable()));
            myAsyncTask = new MyAsyncTask();
            // The task does no background work, so the real effect is the data request made in its
            // onPostExecute on the main thread.
            myAsyncTask.execute("");
        }
        slyderAdventuresFragmentBinding.fileHeadTitle.setText("天天抽豪礼");
    }


    @Override
    protected void initListener() {
        // A missing or empty stored value means auto-spin is off; any non-empty value means it is
        // on.
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "ISswNightMode"))) {
            slyderAdventuresFragmentBinding.swNightMode.setChecked(false);
            ISswNightMode = false;
        } else {
            slyderAdventuresFragmentBinding.swNightMode.setChecked(true);
            ISswNightMode = true;
        }
        ISZD = true;
        slyderAdventuresFragmentBinding.swNightMode.setOnClickListener(this);
    }


    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs and times the page only when no load task exists yet, which covers the first
        // visibility when initData did not already start one.
        if (isVisibleToUser == true && myAsyncTask == null) {
            LogRequest.getLogRequest().getAppActionPage(getActivity(), "幸运大转盘界面", "幸运大转盘界面", 1);
            TimerUtils.getTimerUtils().start(getActivity(), "幸运大转盘界面", "幸运大转盘界面");
        }
        // On every visible event both static gates reopen before reloading, so a loop paused by
        // leaving the page can run again.
        if (isVisibleToUser) {
            ISZD = true;
            ISOnClick = true;
            AggregationInfoAd.getAggregationInfoAd().setWHSize(640, 320);
            // Loads a 640 by 320 native ad into the ad item views; onAdLoad reveals the container
            // once it arrives.
            AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity(), RomUtils.APPID, RomUtils.infoid2, RomUtils.APPKEY
                    , slyderAdventuresFragmentBinding.layoutAdItem.ivInfoRel, slyderAdventuresFragmentBinding.layoutAdItem.ivInfoImage, slyderAdventuresFragmentBinding.layoutAdItem.tvInfoTitle, this);
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.slyder_image_g, slyderAdventuresFragmentBinding.image);
            // A new task is created on each visit because an AsyncTask instance can execute only
            // once; each run refetches the wheel state.
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute("");
        } else {
            // Hiding the page closes the loop gate, so a pending rotateEnd or TurntableReceive
            // does not start another spin.
            ISZD = false;
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.slyder_adventures_fragment;
    }

    @Override
    protected void getDataBinding(ViewDataBinding binding) {
        slyderAdventuresFragmentBinding = (SlyderAdventuresFragmentBinding) binding;
    }

    @Override
    public void onAdLoad() {
        // The ad can arrive after the binding is gone, so the binding is checked first.
        if (slyderAdventuresFragmentBinding != null) {
            slyderAdventuresFragmentBinding.layoutAdItem.ivInfoRel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {
        // An ISBX of 0 means the video belonged to a gift pack spin, which is now reported with
        // the prize's task type. Otherwise it was a box video, so the box is claimed by its id and
        // ISBX is reset for the next one.
        if (ISBX == 0) {
            isRunning = false;
            SlyderAdventuresManger.getStepNumberManger().FinishTask(getActivity(), id, this);
        } else {
            SlyderAdventuresManger.getStepNumberManger().FinishReceivTask(getActivity(), ISBX, this);
            ISBX = 0;
        }
    }

    @Override
    public void onVideoComplete() {
        // Releases the spin lock one second after the reward video finishes.
        CountDownTimer();
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoError() {
        // A video that fails still releases the spin lock, so the next spin can start.
        CountDownTimer();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the loop and blocks taps until onResume.
        ISZD = false;
        ISOnClick = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ISZD = true;
        ISOnClick = true;
    }

    /**
     * Acts as a one-second delayed unlock on the main thread: ticks are ignored and only onFinish
     * clears isRunning.
     */
    private void CountDownTimer() {
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    isRunning = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void rotating(ValueAnimator valueAnimator) {

    }

    @Override
    public void rotateBefore(ImageView imgRotate) {

    }

    /**
     * Called when the wheel stops. After a 100 ms delay it maps the slot to a prize index, then
     * either plays a reward video for a gift pack or reports the spin directly.
     */
    @Override
    public void rotateEnd(int position, String text) {
        try {
            if (ISZD) {
                new CountDownTimer(100, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Returns early only when the gate is closed and the activity is also
                        // gone; either condition alone does not stop it.
                        if (ISZD == false && getActivity() == null) {
                            return;
                        }
                        int positions = 0;
                        // Inverse of the mapping in TaskData: slot 1 is index 0, and any slot k
                        // above 1 is index 9 - k, so slot 2 gives index 7 and slot 8 gives index
                        // 1.
                        switch (position) {
                            case 1:
                                positions = 0;
                                break;
                            case 2:
                                positions = 7;
                                break;
                            case 3:
                                positions = 6;
                                break;
                            case 4:
                                positions = 5;
                                break;
                            case 5:
                                positions = 4;
                                break;
                            case 6:
                                positions = 3;
                                break;
                            case 7:
                                positions = 2;
                                break;
                            case 8:
                                positions = 1;
                                break;
                        }
                        if (desData.length == 0) {
                            ToastUtils.showLong("网络出小差了，请刷新一下界面哦！");
                        } else {
                            // Shows the remaining count from size, which TurntableReceive
                            // refreshes.
                            slyderAdventuresFragmentBinding.lotteryNumber.setText(size + "次 | " + "自动转盘");
                            // Compares against the spaced label TaskData stores for a gift pack,
                            // not against the server's prize name.
                            if (desData[positions].equals("礼 包")) {
                                if (loadVideoAd == null) {
                                    loadVideoAd = new LoadVideoAd();
                                }
                                // The gift pack is reported only after the video closes, when
                                // onAdClose sees ISBX at 0 and calls FinishTask.
                                VideoDialog videoDialog = new VideoDialog(getActivity(), "礼包开启后");
                                videoDialog.show();
                                loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid5, RomUtils.APPKEY, SlyderAdventuresFragment.this);
                            } else {
                                // Any other prize is reported at once, and the spin lock opens one
                                // second later.
                                SlyderAdventuresManger.getStepNumberManger().FinishTask(getActivity(), id, SlyderAdventuresFragment.this);
                                CountDownTimer();
                            }
                        }

                    }
                }.start();
            } else {
                // With the loop gate closed the result is not reported; only the spin lock is
                // released after one second.
                CountDownTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onShow() {

    }

    /**
     * Its background step only returns 1. What matters is onPostExecute, which runs on the main
     * thread and requests the wheel data.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            return 1;
        }

        @Override
        protected void onCancelled() {
            dismissLoadingDialog();
            super.onCancelled();

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            showLoadingDialog("");
        }

        @Override
        protected void onPostExecute(Integer result) {
            //在这里更新UI,此方法运行在主线程
            try {
                // The ISswNightMode1 key marks the first run: on that run auto-spin is turned on
                // and both keys are stored, so later runs keep the user's choice.
                if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "ISswNightMode1"))) {
                    slyderAdventuresFragmentBinding.swNightMode.setChecked(true);
                    ISswNightMode = true;
                    SaveShare.saveValue(getActivity(), "ISswNightMode1", "ISswNightMode");
                    SaveShare.saveValue(getActivity(), "ISswNightMode", "ISswNightMode");
                }
                // The reply is delivered to Turntable(), which fills the wheel.
                TurntableRequest.getTurntableRequest().getTurntable(getActivity(), SlyderAdventuresFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Rebuilds the wheel, tap handler, progress bar and box list from one reply. Everything runs
     * inside one try, so an exception skips the rest of the setup and is only printed.
     */
    private void TaskData(List<Turntable.DataBean.DzpListBean> dzp_list, List<Turntable.DataBean.BxListBean> bx_list, int turntable_id) {
        try {
            data = dzp_list;
            for (int i = 0; i < dzp_list.size(); i++) {
                // Maps each server prize name to a spaced label and an icon, with the three coin
                // tiers sharing one label and icon. A name not listed leaves that slot's entries
                // as they were.
                switch (dzp_list.get(i).getTurntable_name()) {
                    case "礼包":
                        desData[i] = "礼 包";
                        prizesIcon[i] = R.mipmap.icon1;
                        break;
                    case "苹果12":
                        desData[i] = "i p h o n e 1 2";
                        prizesIcon[i] = R.mipmap.icon3;
                        break;
                    case "华为meta30":
                        desData[i] = "华 为 m e t a 3 0";
                        prizesIcon[i] = R.mipmap.icon2;
                        break;
                    case "谢谢惠顾":
                        desData[i] = "谢 谢 惠 顾";
                        prizesIcon[i] = R.mipmap.xxhg;
                        break;
                    case "金币":
                        desData[i] = "金 币";
                        prizesIcon[i] = R.mipmap.icon4;
                        break;
                    case "大量金币":
                        desData[i] = "金 币";
                        prizesIcon[i] = R.mipmap.icon4;
                        break;
                    case "海量金币":
                        desData[i] = "金 币";
                        prizesIcon[i] = R.mipmap.icon4;
                        break;
                }
                // The prize whose id equals the reply's turntable_id is where the spin must land.
                // Its index maps to a slot as 0 to 1 and any other i to 9 - i, so index 3 gives
                // slot 6.
                if (turntable_id == dzp_list.get(i).getTurntable_id()) {
                    id = dzp_list.get(i).getTask_type();
                    Log.e("Task_type", "TaskData: " + i);
                    switch (i) {
                        case 0:
                            positions = 1;
                            break;
                        case 1:
                            positions = 8;
                            break;
                        case 2:
                            positions = 7;
                            break;
                        case 3:
                            positions = 6;
                            break;
                        case 4:
                            positions = 5;
                            break;
                        case 5:
                            positions = 4;
                            break;
                        case 6:
                            positions = 3;
                            break;
                        case 7:
                            positions = 2;
                            break;
                    }
                }
            }

            //确定颜色
            Integer[] mColors = new Integer[]{Color.parseColor("#fefaea"), Color.parseColor("#ffe358"),
                    Color.parseColor("#fefaea"), Color.parseColor("#ffe358"),
                    Color.parseColor("#fefaea"), Color.parseColor("#ffe358"),
                    Color.parseColor("#fefaea"), Color.parseColor("#ffe358")};

            //确定图片集
            List<Bitmap> mIcons = new ArrayList<>();
            // Decodes one bitmap per slot, so all eight icon entries must already be filled by the
            // loop above.
            for (int i = 0; i < mColors.length; i++) {
                mIcons.add(BitmapFactory.decodeResource(getResources(), prizesIcon[i]));
            }
            // The wheel uses the bitmaps returned here, not the ones just decoded.
            mIcons = WheelSurfView.rotateBitmaps(mIcons);
            // Builds type 1 with eight sectors; the colors alternate between two shades so
            // neighbouring slots differ.
            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(mColors)
                    .setmDeses(desData)
                    .setmIcons(mIcons)
                    .setmType(1)
                    .setmTypeNum(8)
                    .build();

            slyderAdventuresFragmentBinding.wheelSurfView.setConfig(builder);
            // The wheel calls rotateEnd on this fragment when it stops.
            slyderAdventuresFragmentBinding.wheelSurfView.setRotateListener(this);
            // The handler is replaced on each rebuild, so a tap always spins toward the latest
            // positions value.
            slyderAdventuresFragmentBinding.image.setOnClickListener(v -> {
                // With no spins left nothing starts. The toast appears only while taps are
                // allowed, so the end of an auto-spin run makes no toast here.
                if (size <= 0 || ISOnClick == false) {
                    if (ISOnClick) {
                        ToastUtils.showLong("今日次数已用完，客官请明日再来哦！");
                    }
                } else {
                    // In auto-spin mode a tap also blocks box claims until auto-spin is switched
                    // off or the page is reopened.
                    if (ISswNightMode) {
                        if (ISZD) {
                            ISOnClick = false;
                        }
                    }
                    // Checking isRunning keeps a second tap from restarting a spin that is still
                    // going.
                    if (isRunning == false) {
                        isRunning = true;
                        if (slyderAdventuresFragmentBinding != null) {
                            slyderAdventuresFragmentBinding.image.setImageResource(R.mipmap.node);
                        }
                        if (slyderAdventuresFragmentBinding != null) {
                            slyderAdventuresFragmentBinding.wheelSurfView.startRotate(positions);
                        }
                    } else {
                        ToastUtils.showLong("正在加速中，请稍后。。。");
                    }

                }
            });

            // Uses three columns with scrolling off, one column per box.
            final ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(getActivity(), 3);
            layoutManager.setScrollEnable(false);

            //设置进度条的百分比
            if (bx_list.size() > 2) {
                // The bar is split across the three box thresholds. The first segment scales 16 by
                // the spins done. For example, with a threshold of 5 and 4 spins done,
                // (int) (16.0 / 5 * 4) = 12.
                if (completeSize <= bx_list.get(0).getNumble()) {
                    // Runs only with more than two boxes, because the branches read up to the
                    // third threshold.
                    slyderAdventuresFragmentBinding.slyderAdventuresProgress.setProgress((int) (16.0 / bx_list.get(0).getNumble() * completeSize));
                } else if (completeSize <= bx_list.get(1).getNumble()) {
                    // Second segment: 16, plus a 33.33 share scaled by spins done, plus 5. With a
                    // threshold of 10 and 8 spins done, this gives 16 + (int) 26.67 + 5 = 47.
                    slyderAdventuresFragmentBinding.slyderAdventuresProgress.setProgress(16 + (int) ((33.333333333333336) / bx_list.get(1).getNumble() * completeSize) + 5);
                } else if (completeSize <= bx_list.get(2).getNumble()) {
                    // Third segment starts at 49. With a threshold of 20 and 15 spins done, this
                    // gives 49 + (int) 25.0 = 74.
                    slyderAdventuresFragmentBinding.slyderAdventuresProgress.setProgress(49 + (int) ((33.333333333333336) / bx_list.get(2).getNumble() * completeSize));
                } else {
                    // Past the last threshold the same formula keeps growing with spins done.
                    slyderAdventuresFragmentBinding.slyderAdventuresProgress.setProgress(49 + (int) ((33.333333333333336) / bx_list.get(2).getNumble() * completeSize));
                }
            }
            slyderAdventuresFragmentBinding.slyderAdventuresProgressRecycler.setLayoutManager(layoutManager);
            // Binds each box with its threshold text and, for rows 0 to 2, an image by status.
            // Status 1 is locked; 2 is highlighted and wobbling once completeSize reaches the
            // threshold; 3 is the claimed image. Later rows get only the text.
            BaseAdapter baseAdapter = new BaseAdapter<>(R.layout.dialog_slyder_list_item, bx_list, (holder, bxListBean) -> {
                holder.a(R.id.slyder_list_size, "" + bxListBean.getNumble());
                switch (holder.getAdapterPosition()) {
                    case 0:
                        switch (bxListBean.getBx_status()) {
                            case 1:
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box1);
                                break;
                            case 2:
                                if (completeSize >= bx_list.get(holder.getAdapterPosition()).getNumble()) {
                                    holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                    holder.b(R.id.slyder_list_image, R.mipmap.slyder_box1);
                                    // Swings 0 to 20 degrees about the image centre.
                                    // CycleInterpolator(10) fits ten swings into each 3000 ms
                                    // pass, which repeats forever.
                                    Animation translateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    translateAnimation.setInterpolator(new CycleInterpolator(10));
                                    translateAnimation.setRepeatCount(Animation.INFINITE);
                                    translateAnimation.setDuration(3000);
                                    holder.e(R.id.slyder_list_image).startAnimation(translateAnimation);
                                }
                                break;
                            case 3:
                                holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box1_no);
                                break;
                        }
                        break;
                    case 1:
                        switch (bxListBean.getBx_status()) {
                            case 1:
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box2);
                                break;
                            case 2:
                                if (completeSize >= bx_list.get(holder.getAdapterPosition()).getNumble()) {
                                    holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                    holder.b(R.id.slyder_list_image, R.mipmap.slyder_box2);
                                    Animation translateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    translateAnimation.setInterpolator(new CycleInterpolator(10));
                                    translateAnimation.setRepeatCount(Animation.INFINITE);
                                    translateAnimation.setDuration(3000);
                                    holder.e(R.id.slyder_list_image).startAnimation(translateAnimation);
                                }
                                break;
                            case 3:
                                holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box2_no);
                                break;
                        }
                        break;
                    case 2:

                        switch (bxListBean.getBx_status()) {
                            case 1:
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box3);
                                break;
                            case 2:
                                if (completeSize >= bx_list.get(holder.getAdapterPosition()).getNumble()) {
                                    holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                    holder.b(R.id.slyder_list_image, R.mipmap.slyder_box3);
                                    Animation translateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    translateAnimation.setInterpolator(new CycleInterpolator(10));
                                    translateAnimation.setRepeatCount(Animation.INFINITE);
                                    translateAnimation.setDuration(3000);
                                    holder.e(R.id.slyder_list_image).startAnimation(translateAnimation);
                                }
                                break;
                            case 3:
                                holder.e(R.id.search_slyder_list_icon_bg).setBackground(getActivity().getResources().getDrawable(R.drawable.search_slyder_list_icon_x));
                                holder.b(R.id.slyder_list_image, R.mipmap.slyder_box3_no);
                                break;
                        }
                        break;
                }
            });
            // Box taps work only while ISOnClick is true, so they are refused during auto-spin.
            baseAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (ISOnClick) {
                    switch (bx_list.get(i).getBx_status()) {
                        case 1:
                            ToastUtils.showLong("完成次数不够");
                            break;
                        case 2:
                            // isFastClick filters out double taps, so one tap cannot claim a box
                            // twice.
                            if (!ZTextViewClickUtil.isFastClick()) {
                                if (completeSize >= bx_list.get(i).getNumble()) {
                                    // The first box is claimed at once. The others need a reward
                                    // video first, and the box id is kept in ISBX for onAdClose.
                                    if (i == 0) {
                                        SlyderAdventuresManger.getStepNumberManger().FinishReceivTask(getActivity(), bx_list.get(i).getTurntable_id(), SlyderAdventuresFragment.this);
                                    } else {
                                        ISBX = bx_list.get(i).getTurntable_id();
                                        VideoDialog videoDialog = new VideoDialog(getActivity(), "宝箱开启中");
                                        videoDialog.show();
                                        loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid5, RomUtils.APPKEY, SlyderAdventuresFragment.this);
                                    }
                                }
                            }
                            break;
                        case 3:
                            ToastUtils.showLong("已领取");
                            break;
                    }
                } else {
                    ToastUtils.showLong("请先停止自动转盘再点击领取哦！");
                }
            });
            slyderAdventuresFragmentBinding.slyderAdventuresProgressRecycler.setAdapter(baseAdapter);
            // Requests user info; the gold callback is empty, so the reply changes nothing here.
            AppContext.getUserInfo(getActivity(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the initial load reply. With number_sum 20 and number 5, size becomes 15,
     * completeSize becomes 5, and the label reads 15次 | 自动转盘.
     */
    @Override
    public void Turntable(Turntable turntable) {
        slyderAdventuresFragmentBinding.lotteryNumber.setText((turntable.getData().getNumber_sum() - turntable.getData().getNumber()) + "次 | " + "自动转盘");
        size = turntable.getData().getNumber_sum() - turntable.getData().getNumber();
        completeSize = turntable.getData().getNumber();
        TaskData(turntable.getData().getDzp_list(), turntable.getData().getBx_list(), turntable.getData().getTurntable_id());
    }

    @Override
    public void TurntableReceive(TurntableReceive receive) {
        // Replies that arrive while the gate is closed are dropped, counters included.
        if (ISZD) {
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.slyder_image_g, slyderAdventuresFragmentBinding.image);
            slyderAdventuresFragmentBinding.lotteryNumber.setText((receive.getData().getTurntableModel().getNumber_sum() - receive.getData().getTurntableModel().getNumber()) + "次 | " + "自动转盘");
            size = receive.getData().getTurntableModel().getNumber_sum() - receive.getData().getTurntableModel().getNumber();
            completeSize = receive.getData().getTurntableModel().getNumber();
            // The wheel is rebuilt and the next automatic spin scheduled only when the reward
            // dialog's callback runs.
            FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask2(getActivity(), receive.getData().getGold(), "大转盘", v -> {
                Log.e("FinishTask", "TurntableReceive:");
                TaskData(receive.getData().getTurntableModel().getDzp_list(), receive.getData().getTurntableModel().getBx_list(), receive.getData().getTurntableModel().getTurntable_id());
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // After 500 ms, with auto-spin on and the gate open, the next spin starts
                        // itself and locks both box taps and the spin lock. This keeps the loop
                        // going without a tap.
                        if (ISswNightMode && ISZD) {
                            ISOnClick = false;
                            isRunning = true;
                            // Only when spins remain does the wheel turn again; at zero only a
                            // toast is shown.
                            if (size > 0) {
                                if (slyderAdventuresFragmentBinding != null) {
                                    slyderAdventuresFragmentBinding.image.setImageResource(R.mipmap.node);
                                }
                                if (slyderAdventuresFragmentBinding != null) {
                                    slyderAdventuresFragmentBinding.wheelSurfView.startRotate(positions);
                                }
                            } else {
                                ToastUtils.showLong("今日次数已用完，客官请明日再来哦！");
                            }
                        }
                    }
                }.start();
            });
        }
    }

    @Override
    public void gold(UserMessage mUserMessage) {


    }

    /**
     * Toggles auto-spin from the stored value rather than the switch's own state. An empty value
     * turns it on and stores the key; a non-empty value is cleared to empty and taps reopen.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "ISswNightMode"))) {
            slyderAdventuresFragmentBinding.swNightMode.setChecked(true);
            ISswNightMode = true;
            SaveShare.saveValue(getActivity(), "ISswNightMode", "ISswNightMode");
        } else {
            slyderAdventuresFragmentBinding.swNightMode.setChecked(false);
            SaveShare.saveValue(getActivity(), "ISswNightMode", "");
            ISswNightMode = false;
            ISOnClick = true;
        }
    }
}
