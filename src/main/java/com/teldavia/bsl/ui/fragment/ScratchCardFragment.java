/*
 * Drives a scratch-card screen. It asks ScratchCardRequest for the card state and renders one of
 * three layouts, depending on whether the response carries zc_data, sp_data or neither. Scratching
 * the GuaCardView to completion waits one second and then requests a draw. The draw response
 * renders the next card and opens a finish-task dialog, whose onNext callback resets the canvas
 * and refreshes gold. The flags ISGGK and ISVIDEOSHOW and the counter Size are shared by these
 * callbacks. The first requests are issued from onPostExecute of a no-op AsyncTask, started either
 * in initListener or on first visibility.
 */
package com.teldavia.bsl.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ScratchCardFragmentBinding;
import com.teldavia.bsl.dialog.VideoDialog;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.FinishTaskDialogDispose;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.scratchCard.DrawScratchCard;
import com.teldavia.bsl.presenter.request.scratchCard.ScratchCard;
import com.teldavia.bsl.presenter.request.scratchCard.ScratchCardManger;
import com.teldavia.bsl.presenter.request.scratchCard.ScratchCardRequest;
import com.teldavia.bsl.utils.CountDownTimer;
import com.teldavia.bsl.utils.ImageUtils;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.ViewUtil;
import com.teldavia.bsl.view.GuaCardView;

import org.greenrobot.eventbus.EventBus;

/**
 * 刮刮乐页面
 */
public class ScratchCardFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, MyRewardAdInteractionListener, Nativelistener,
        AppContext.UserGold, FinishTaskDialogDispose.TaskListener, ScratchCardManger.TimeLinstener, ScratchCardRequest.ScratchCardLinstener, GuaCardView.OnGuaCardViewCompleteListener {
    /**
     * Gates complete(): while true, one draw request may be sent. complete() sets it false and
     * only onNext sets it back, so repeated completion callbacks during one scratch produce a
     * single draw.
     */
    private boolean ISGGK = true;
    /**
     * Set true when a response carries sp_data, so that touching the card shows a video ad instead
     * of uncovering it. onAdClose and onVideoError clear it again.
     */
    private boolean ISVIDEOSHOW = false;
    private ScratchCardFragmentBinding scratchCardFragmentBinding;
    private MyAsyncTask myAsyncTask;
    /**
     * Remaining video-card count, computed as sp_data Gj_cs minus Ygj_cs (for example 5 and 2 give
     * 3). When it is zero or below, a touch shows the count dialog and a toast instead of an ad.
     * It keeps its initial 5 until an sp_data response arrives.
     */
    private int Size = 5;
    /**
     * Created in initListener. onTouch checks it for null, so a touch in video mode before
     * creation falls to the count-dialog branch.
     */
    private LoadVideoAd loadVideoAd;

    @Override
    protected int getLayoutRes() {
        return R.layout.scratch_card_fragment;
    }

    @Override
    protected void initData(View view) {
        // Registers this fragment as the click listener of these four views; onClick dispatches on
        // the view id.
        ViewUtil.setOnClicks(this, scratchCardFragmentBinding.coinImage, scratchCardFragmentBinding.imgBg
                , scratchCardFragmentBinding.halfHourLayout, scratchCardFragmentBinding.goldenBeanLayout);
    }

    @Override
    protected void initListener() {
        // complete, StartShaving and UPShaving on this fragment are invoked through this listener.
        scratchCardFragmentBinding.mGuaCardView.setOnGuaCardViewCompleteListener(this);
        scratchCardFragmentBinding.mGuaCardView.setText("");
        loadVideoAd = new LoadVideoAd();

        // When RomUtils.Card is set, loading starts here instead of waiting for
        // setUserVisibleHint. Because myAsyncTask is then non-null, setUserVisibleHint will not
        // start a second task.
        if (RomUtils.Card) {
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute("");
            scratchCardFragmentBinding.imgBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TaskListener callback from the finish-task dialog opened in DrawScratchCard. It redraws the
     * scratch layer and re-arms ISGGK so the next complete() can draw again. It then reloads user
     * info, which arrives in gold().
     */
    @Override
    public void onNext(int moveSize) {
        scratchCardFragmentBinding.mGuaCardView.setmCanvas();
        ISGGK = true;
        AppContext.getUserInfo(getActivity(), ScratchCardFragment.this);
    }

    /**
     * TimeLinstener callback for the countdown started through CardTaskCountDown. It reloads card
     * state and reattaches this fragment as the bgImage touch listener, which the no-card branch
     * had replaced with one that returns false.
     */
    @Override
    public void onFinish() {
        //刷新当前页面
        ScratchCardRequest.getScratchCardRequest().getScratchCard(getActivity(), ScratchCardFragment.this);
        scratchCardFragmentBinding.bgImage.setOnTouchListener(ScratchCardFragment.this);
    }

    @Override
    public void fillData() {

    }

    /**
     * Does no background work and returns 1, so its only effect is running onPostExecute on the UI
     * thread after execute().
     */
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected Integer doInBackground(String... strings) {
            return 1;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            showLoadingDialog("");
        }

        /**
         * 这个函数在doInBackground完成后会被调用，同样运行在UI线程，那么我们可以把结果显示在界面上。
         *
         * @param result
         */
        @Override
        protected void onPostExecute(Integer result) {
            // Any exception from these calls is printed and swallowed, so the page stays unloaded
            // without crashing.
            try {
                //刷新当前页面
                ScratchCardRequest.getScratchCardRequest().getScratchCard(getActivity(), ScratchCardFragment.this);
                // From here on, touches on bgImage reach onTouch, which decides between showing a
                // video ad and uncovering the card.
                scratchCardFragmentBinding.bgImage.setOnTouchListener(ScratchCardFragment.this);
                // The user's gold is delivered asynchronously to gold(UserMessage).
                AppContext.getUserInfo(getActivity(), ScratchCardFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            // Hides any loading dialog when the task is cancelled before onPostExecute.
            dismissLoadingDialog();
            super.onCancelled();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On first visibility it starts loading once, logs the page action and starts the page
        // timer. Every other call, whether hidden or already loaded, clears RomUtils.Card.
        if (isVisibleToUser && myAsyncTask == null) {
            myAsyncTask = new MyAsyncTask();
            myAsyncTask.execute("");
            LogRequest.getLogRequest().getAppActionPage(getActivity(), "刮刮乐页面", "刮刮乐页面", 1);
            TimerUtils.getTimerUtils().start(getActivity(), "刮刮乐页面", "刮刮乐页面");
        } else {
            RomUtils.Card = false;
        }
        //聚合标准信息流
        if (isVisibleToUser && scratchCardFragmentBinding != null) {
            // The size is set before each info-ad request. The ad is requested every time the page
            // becomes visible while the binding exists, and onAdLoad reveals its container.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(640, 120);
            AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity(), RomUtils.APPID, RomUtils.infoid3,
                    RomUtils.APPKEY, scratchCardFragmentBinding.adLayout.ivInfoRel,
                    scratchCardFragmentBinding.adLayout.ivInfoImage, scratchCardFragmentBinding.adLayout.tvInfoTitle, ScratchCardFragment.this);
        }
    }

    @Override
    public void onAdLoad() {
        // Guards against a load callback arriving while no binding has been stored.
        if (scratchCardFragmentBinding != null) {
            scratchCardFragmentBinding.adLayout.ivInfoRel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getDataBinding(ViewDataBinding viewDataBinding) {
        // Every view access in this fragment goes through the binding stored here.
        scratchCardFragmentBinding = (ScratchCardFragmentBinding) viewDataBinding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_file_head:
                // Posts a ScratchCard event on the default EventBus for whatever subscribers are
                // registered.
                EventBus.getDefault().post(new ScratchCard());
                break;
            case R.id.card_rule:
                //规则
                ScratchCardManger.getScratchCardManger().DialogShow(getActivity());
                break;
            // Both countdown views open the same remaining-count dialog.
            case R.id.djs_size_lin:
            case R.id.djs_lin:
                ScratchCardManger.getScratchCardManger().CardSizeDialogShow(getActivity());
                break;
        }
    }

    /**
     * Renders card state from a refresh. For zc_data it shows a GIF background, and it fills the
     * card only when Gj_cs >= Ygj_cs. For sp_data it enters video mode and shows the limit text.
     * With neither, it shows the exhausted layout and starts the g8h countdown.
     */
    @Override
    public void ScratchCard(ScratchCard scratchCard) {
        if (scratchCard.getData().getZc_data() != null && scratchCard.getData().getZc_data().getData() != null) {
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.card_bg_g, scratchCardFragmentBinding.bgImage);
            if (scratchCard.getData().getZc_data().getGj_cs() >= scratchCard.getData().getZc_data().getYgj_cs()) {
                scratchCardFragmentBinding.card_number_and_golden_bean.setVisibility(View.VISIBLE);
                scratchCardFragmentBinding.todayGolden.setVisibility(View.VISIBLE);
                scratchCardFragmentBinding.halfHourLayout.setVisibility(View.GONE);
                scratchCardFragmentBinding.g3h.setVisibility(View.GONE);
                scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
                ImageUtils.getImage(scratchCardFragmentBinding.title8h, scratchCard.getData().getZc_data().getImg_id(), true, 0);
                // Img_gold is divided by 10000 as a double, so 2500 displays as "¥0.25".
                scratchCardFragmentBinding.bgText.setText("¥" + (double) (scratchCard.getData().getZc_data().getImg_gold()) / 10000.0);
                ScratchCardManger.getScratchCardManger().ViewDataList(getActivity(), scratchCardFragmentBinding, scratchCard.getData().getZc_data().getData(), scratchCard.getData().getZc_data().getImg_list(), scratchCard.getData().getZc_data().getImg_id());
            }
        } else if (scratchCard.getData().getSp_data() != null && scratchCard.getData().getSp_data().getDataX() != null) {
            // For example, Gj_cs 5 and Ygj_cs 2 give Size 3, and g3h then reads 2/5.
            Size = scratchCard.getData().getSp_data().getGj_cs() - scratchCard.getData().getSp_data().getYgj_cs();
            ISVIDEOSHOW = true;
            scratchCardFragmentBinding.halfHourLayout.setVisibility(View.VISIBLE);

            // The countdown writes into gEveryday with false here. The exhausted branch uses g8h
            // with true instead.
            ScratchCardManger.getScratchCardManger().CardTaskCountDown(scratchCard.getData().getNo_upontime(), scratchCardFragmentBinding.gEveryday, this, false);
            scratchCardFragmentBinding.g3h.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.g3h.setText("每日限额" + scratchCard.getData().getSp_data().getYgj_cs() + "/" +
                    scratchCard.getData().getSp_data().getGj_cs());
            scratchCardFragmentBinding.bgImage.setImageResource(R.mipmap.video_card);
            // Strictly greater here, unlike the >= test in the zc_data branch. At 5/5 the video
            // card image is shown, but no card data is filled.
            if (scratchCard.getData().getSp_data().getGj_cs() > scratchCard.getData().getSp_data().getYgj_cs()) {
                scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
                ImageUtils.getImage(scratchCardFragmentBinding.title8h, scratchCard.getData().getSp_data().getImg_id(), true, 0);
                scratchCardFragmentBinding.bgText.setText("¥" + (double) (scratchCard.getData().getSp_data().getImg_gold()) / 10000.0);
                ScratchCardManger.getScratchCardManger().ViewDataList(getActivity(), scratchCardFragmentBinding,
                        scratchCard.getData().getSp_data().getDataX(),
                        scratchCard.getData().getSp_data().getImg_list(), scratchCard.getData().getSp_data().getImg_id());
            }
        } else {
            scratchCardFragmentBinding.g3h.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.g3h.setText("每日限额5/5");
            scratchCardFragmentBinding.halfHourLayout.setVisibility(View.GONE);
            scratchCardFragmentBinding.bgImage.setImageResource(R.mipmap.card_no);
            scratchCardFragmentBinding.card_number_and_golden_bean.setVisibility(View.GONE);
            scratchCardFragmentBinding.todayGolden.setVisibility(View.GONE);

            ScratchCardManger.getScratchCardManger().CardTaskCountDown(scratchCard.getData().getNo_upontime(), scratchCardFragmentBinding.g8h, this, true);
            scratchCardFragmentBinding.goldenBeanLayout.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
            // Replaces this fragment as touch listener with one that consumes nothing, so onTouch
            // stops running until onFinish reattaches it.
            scratchCardFragmentBinding.bgImage.setOnTouchListener((view, motionEvent) -> {
                return false;
            });
        }
    }

    /**
     * Same three-way rendering as ScratchCard, but for the draw result, whose card state sits one
     * level deeper at getData().getData(). Each branch also opens the finish-task dialog with the
     * won gold and number. In the zc_data branch this happens only when Gj_cs >= Ygj_cs, and in
     * the other two branches it always happens. The dialog's onNext closes the scratch cycle.
     */
    @Override
    public void DrawScratchCard(DrawScratchCard drawScratchCards) {
        if (drawScratchCards.getData().getData().getZc_data() != null && drawScratchCards.getData().getData().getZc_data().getData() != null) {
            GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.card_bg_g, scratchCardFragmentBinding.bgImage);
            if (drawScratchCards.getData().getData().getZc_data().getGj_cs() >= drawScratchCards.getData().getData().getZc_data().getYgj_cs()) {
                scratchCardFragmentBinding.halfHourLayout.setVisibility(View.GONE);
                scratchCardFragmentBinding.g3h.setVisibility(View.GONE);
                scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
                ImageUtils.getImage(scratchCardFragmentBinding.title8h, drawScratchCards.getData().getData().getZc_data().getImg_id(), true, 0);
                scratchCardFragmentBinding.bgText.setText("¥" + (double) (drawScratchCards.getData().getData().getZc_data().getImg_gold()) / 10000.0);
                ScratchCardManger.getScratchCardManger().ViewDataList(getActivity(), scratchCardFragmentBinding, drawScratchCards.getData().getData().getZc_data().getData(),
                        drawScratchCards.getData().getData().getZc_data().getImg_list(), drawScratchCards.getData().getData().getZc_data().getImg_id());
                // This dialog's TaskListener is this fragment, so it leads to onNext, which resets
                // the canvas and ISGGK.
                FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask(getActivity(),
                        drawScratchCards.getData().getGold(), "刮刮卡", drawScratchCards.getData().getNumber(),
                        ScratchCardFragment.this);
            }
        } else if (drawScratchCards.getData().getData().getSp_data() != null && drawScratchCards.getData().getData().getSp_data().getDataX() != null) {
            // Recomputed from the draw response, so each draw lowers the remaining video count,
            // for example from 3 to 2.
            Size = drawScratchCards.getData().getData().getSp_data().getGj_cs() - drawScratchCards.getData().getData().getSp_data().getYgj_cs();
            ISVIDEOSHOW = true;
            scratchCardFragmentBinding.g3h.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.g3h.setText("每日限额" + drawScratchCards.getData().getData().getSp_data().getYgj_cs() + "/" +
                    drawScratchCards.getData().getData().getSp_data().getGj_cs());
            scratchCardFragmentBinding.halfHourLayout.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.bgImage.setImageResource(R.mipmap.video_card);

            ScratchCardManger.getScratchCardManger().CardTaskCountDown(drawScratchCards.getData().getNo_upontime(), scratchCardFragmentBinding.gEveryday, this, false);
            // Opened before the card is refilled below, so it appears even when the daily limit
            // has been reached.
            FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask(getActivity(),
                    drawScratchCards.getData().getGold(), "刮刮卡", drawScratchCards.getData().getNumber(),
                    ScratchCardFragment.this);
            if (drawScratchCards.getData().getData().getSp_data().getGj_cs() > drawScratchCards.getData().getData().getSp_data().getYgj_cs()) {
                scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
                ImageUtils.getImage(scratchCardFragmentBinding.title8h, drawScratchCards.getData().getData().getSp_data().getImg_id(), true, 0);
                scratchCardFragmentBinding.bgText.setText("¥" + (double) (drawScratchCards.getData().getData().getSp_data().getImg_gold()) / 10000.0);
                ScratchCardManger.getScratchCardManger().ViewDataList(getActivity(), scratchCardFragmentBinding,
                        drawScratchCards.getData().getData().getSp_data().getDataX(),
                        drawScratchCards.getData().getData().getSp_data().getImg_list(),
                        drawScratchCards.getData().getData().getSp_data().getImg_id());
            }
        } else {

            scratchCardFragmentBinding.g3h.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.g3h.setText("每日限额5/5");
            scratchCardFragmentBinding.halfHourLayout.setVisibility(View.GONE);
            scratchCardFragmentBinding.bgImage.setImageResource(R.mipmap.card_no);
            scratchCardFragmentBinding.card_number_and_golden_bean.setVisibility(View.GONE);
            scratchCardFragmentBinding.todayGolden.setVisibility(View.GONE);

            ScratchCardManger.getScratchCardManger().CardTaskCountDown(drawScratchCards.getData().getNo_upontime(), scratchCardFragmentBinding.g8h, this, true);
            scratchCardFragmentBinding.goldenBeanLayout.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.bgImage.setVisibility(View.VISIBLE);
            scratchCardFragmentBinding.bgImage.setOnTouchListener((view, motionEvent) -> {
                return false;
            });
            // Even with no card left, the gold from this final draw is still reported through the
            // dialog.
            FinishTaskDialogDispose.getFinishTaskDialogDispose().TurntableFinishTask(getActivity(),
                    drawScratchCards.getData().getGold(), "刮刮卡", drawScratchCards.getData().getNumber(),
                    ScratchCardFragment.this);
        }
    }

    @Override
    public void complete() {
        if (ISGGK) {
            ISGGK = false;
            // A single one-second delay, since total and interval are both 1000 ms and onTick does
            // nothing. After it, the draw request is sent, whose reply arrives in DrawScratchCard.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    //刷新当前页面
                    ScratchCardRequest.getScratchCardRequest().getDrawScratchCard(getActivity(), ScratchCardFragment.this);
                }
            }.start();
        }
    }

    @Override
    public void StartShaving() {
        // Stops coinScroll from intercepting touches while the user scratches, so drags erase the
        // card rather than scroll. UPShaving releases it.
        scratchCardFragmentBinding.coinScroll.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void UPShaving() {
        scratchCardFragmentBinding.coinScroll.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Acts only on ACTION_DOWN. In video mode with Size > 0, it shows the VideoDialog and the
     * video ad. In video mode otherwise, it shows the count dialog and a toast. Outside video
     * mode, it hides g3h and the bgImage overlay to expose the scratch card. It returns false so
     * the touch is not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int flag = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        if (flag == MotionEvent.ACTION_DOWN) {
            if (ISVIDEOSHOW) {
                if (loadVideoAd != null && Size > 0) {
                    //视频广告显示
                    new VideoDialog(getActivity(), "刮刮乐发放中").show();
                    loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid3, RomUtils.APPKEY, ScratchCardFragment.this);
                } else {
                    ScratchCardManger.getScratchCardManger().CardSizeDialogShow(getActivity());
                    ToastUtils.showLong("今日次数已用完");
                }
            } else {
                scratchCardFragmentBinding.g3h.setVisibility(View.GONE);
                scratchCardFragmentBinding.bgImage.setVisibility(View.GONE);
            }
        }
        return false;
    }

    @Override
    public void gold(UserMessage userMessage) {
        // Gold is divided by 10000 for the amount in 元, while g30m shows the raw value, for
        // example 12345.
        scratchCardFragmentBinding.g.setText(Utils.doubleToString((double) (userMessage.gold) / 10000.0) + "元");
        scratchCardFragmentBinding.g30m.setText("" + userMessage.gold);
    }

    @Override
    public void onAdClose() {
        // After the ad closes, it leaves video mode, so the next touch uncovers the card. It also
        // restores the GIF background and hides the limit text.
        ISVIDEOSHOW = false;
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.card_bg_g, scratchCardFragmentBinding.bgImage);
        scratchCardFragmentBinding.g3h.setVisibility(View.GONE);
    }

    @Override
    public void onVideoError() {
        // Same reset as onAdClose, except that g3h stays visible.
        ISVIDEOSHOW = false;
        GlideUtil.getGlideUtil().setGifImages(getActivity(), R.mipmap.card_bg_g, scratchCardFragmentBinding.bgImage);
    }

    /**
     * The remaining ad and video callbacks from the two SDK listeners take no action here.
     */
    @Override
    public void onAdShow() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick() {

    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onRewardVerify(boolean b, int i, String s) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }
}
