/*
 * Shows two step-count challenges (group 1 uses a 3000-step goal, group 2 an 8000-step goal), lets
 * the user switch between them, sign up and punch in. `initData(View)` styles the reward text and
 * either starts `MyAsyncTask` or shows a bonus strip; `setUserVisibleHint` also starts the task
 * the first time the page becomes visible. The task's `onPostExecute` fills the date labels, wires
 * the click targets and posts `mBackgroundRunnable` to a `HandlerThread`, which starts the
 * countdown and requests the challenge list. `Challenges` stores the list in `data` and redraws
 * through `initData()`, and the join and punch-card callbacks fetch the list again. The shared
 * state is `data` plus `SelectChallengeId` (1 or 2, always read as index `SelectChallengeId-1`),
 * together with `challengeId` and `challengeconfig_id`, which carry the chosen entry into the
 * sign-up requests.
 */
package com.teldavia.bsl.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.FragmentChallengeBinding;
import com.teldavia.bsl.entity.challenge.Challenges;
import com.teldavia.bsl.entity.challenge.ChallengesJoin;
import com.teldavia.bsl.presenter.AppContext;
import com.teldavia.bsl.presenter.challenge.ChallengeManger;
import com.teldavia.bsl.presenter.component.challenge.ChallengeComponent;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.ui.activity.RulesActivity;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.ViewUtil;
import com.teldavia.bsl.utils.ZTextViewClickUtil;
import com.teldavia.bsl.utils.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 挑战赛
 */
public class ChallengeFragment extends BaseFragment implements View.OnClickListener,
        MyRewardAdInteractionListener, Nativelistener, ChallengeRequest.ChallengeLinstener {
    private FragmentChallengeBinding challengeBinding;
    private Handler mHandler;
    private HandlerThread thread;
    private LoadVideoAd loadVideoAd;
    /**
     * Checked in onResume: when false, it is set back to true and the step count is refreshed once
     * before redrawing.
     */
    private boolean punch_card=true;
    /**
     * Challenge id sent with join requests; overwritten by initData() with the first entry's id
     * and by the sign-up click with the status-1 entry's id.
     */
    private int challengeId = 1;
    /**
     * Config id used by onAdClose for the video sign-up; only the steps_3000 click reassigns it
     * (to group 1's config), so until then it keeps 3.
     */
    private int challengeconfig_id = 3;
    /**
     * 1 selects data[0] (3000-step group), 2 selects data[1] (8000-step group); every lookup
     * subtracts 1.
     */
    private int SelectChallengeId=1;//选择的挑战赛

    /**
     * Starts empty and is replaced only by a non-empty server response, so initData() and the
     * click handlers see either nothing or the last good list.
     */
    private List<Challenges.DataBeanX> data = new ArrayList<>();
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_challenge;
    }

    @Override
    protected void getDataBinding(ViewDataBinding viewDataBinding) {
        challengeBinding = (FragmentChallengeBinding) viewDataBinding;
    }

    @Override
    protected void initData(View view) {
        // Colours the raw template before any placeholder is filled, using fixed offsets 0-2, 2-6,
        // 6-22, 22-23, 23-32 and 32-33; the string must be at least 33 characters long or setSpan
        // throws.
        SpannableString spanText = new SpannableString(Objects.requireNonNull(getActivity()).getResources().getText(R.string.explain_1000));
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 6, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 22, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 23, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 32, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        challengeBinding.challengeReward.setText(spanText);
        challengeBinding.challengeIcon.setImageResource(R.mipmap.challenge_r);

        // When the flag is set, loading starts at once; otherwise the bonus strip is sized to the
        // status bar height and shown, and loading waits for setUserVisibleHint.
        if (RomUtils.Challenge){
            // Assigned without a null check, so this path can replace a task created earlier by
            // setUserVisibleHint.
            myAsyncTask=new MyAsyncTask();
            myAsyncTask.execute("");
        }else{
            ViewGroup.LayoutParams paramsa = challengeBinding.challengeBonus.getLayoutParams();
            paramsa.height = Utils.getStatusBarHeight(getActivity());
            challengeBinding.challengeBonus.setLayoutParams(paramsa);
            challengeBinding.challengeBonus.setVisibility(View.VISIBLE);
        }

    }

    private MyAsyncTask myAsyncTask;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the load only on the first visible call; the null check stops repeated page
        // swipes from stacking tasks.
        if (isVisibleToUser && myAsyncTask==null){
            myAsyncTask=new MyAsyncTask();
            myAsyncTask.execute("");
        }else{
            // Reached both when the page is hidden and when it is shown again after a task already
            // exists, so the flag is cleared in either case.
            RomUtils.Challenge = false;
        }
    }

    /**
     * Runs on the HandlerThread's looper, not the UI thread; results come back through the
     * Challenges callback.
     */
    Runnable mBackgroundRunnable = new Runnable() {
        @Override
        public void run() {

            ChallengeManger.getChallengeManger().startCountDown(challengeBinding.challengeDetail,challengeBinding.challengeHeader,challengeBinding.challengeMessage,null,"");
            ChallengeRequest.getChallengeRequest().getChallenges(getActivity(),ChallengeFragment.this);
        }
    };
    @Override
    protected void initListener() { }

    @Override
    public void onDestroyView() {
        // Undoes what onPostExecute set up: drops the pending runnable, stops the looper thread
        // and halts the shared countdown.
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeCallbacks(mBackgroundRunnable);
        }
        if (thread != null) {
            thread.quit();
        }
        ChallengeManger.getChallengeManger().stopCountDown();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //跳规则，去规则
            case R.id.activity_rules:
                startActivity(new Intent(getActivity(), RulesActivity.class));
                break;
            //点击报名
            case R.id.apply_btn:
                    // The rapid-click guard comes first so that a double tap cannot send two join
                    // requests or open two videos.
                    if (ZTextViewClickUtil.isFastClick())return;
                    // Needs both groups and a non-null entry list for the selected group;
                    // otherwise the click does nothing.
                    if (data==null||data.size()<2||data.get(SelectChallengeId-1).getData()==null){
                        return;
                    }
                try {
                    // Acts on every entry whose status is 1, the round open for sign-up; the label
                    // text decides which path runs.
                    for (int i = 0; i < data.get(SelectChallengeId-1).getData().size(); i++) {
                        if (data.get(SelectChallengeId-1).getData().get(i).getStatus() == 1) {
                            if (!challengeBinding.challengeStep.getText().equals("报名成功")) {//报名
                                // Group 1 shows this label when not signed up, so the join is sent
                                // only after the reward video closes (see onAdClose); the video
                                // can show only once loadVideoAd was created by the first
                                // Challenges response.
                                if (challengeBinding.challengeStep.getText().equals("看视频报名")) {
                                    if (loadVideoAd != null) {
                                        challengeId = data.get(SelectChallengeId-1).getData().get(i).getChallenge_id();
                                        loadVideoAd.ShowVideoAd(getActivity(), RomUtils.APPID, RomUtils.Videoid4, RomUtils.APPKEY, this);
                                    }
                                } else {
                                    // Any other label that is not the success text (group 2 shows
                                    // "报名") joins directly with the group's own config id.
                                    challengeId = data.get(SelectChallengeId-1).getData().get(i).getChallenge_id();
                                    ChallengeRequest.getChallengeRequest().getChallengesJoin(getActivity(), challengeId, data.get(SelectChallengeId-1).getChallengeconfig_id(), ChallengeFragment.this);
                                }
                            } else {
                                ToastUtils.showLong("已报名");
                            }
                        }
                    }
                }catch (Exception e){
                     e.printStackTrace();
                }
                break;
            case R.id.IS_punch_card:
                try {
                    // Acts only when the title shows the punch-in label, which initData() sets
                    // only for a signed-up user who reached the step goal and has not punched in
                    // yet.
                    if (challengeBinding.challengeTitle.getText().equals("打卡")){
                        switch (SelectChallengeId){
                            case 1:
                                // Stores a per-group marker in shared preferences, keyed by
                                // threshold.
                                SaveShare.saveValue(getActivity(),"punch_card_1000","punch_card_1000");
                                break;
                            case 2:
                                SaveShare.saveValue(getActivity(),"punch_card_3000","punch_card_3000");
                                break;
                        }

                        //请求打卡
                        ChallengeRequest.getChallengeRequest().getChallengesPunchCard(getActivity(),data.get(SelectChallengeId-1).getData().get(1).getChallenge_id(),data.get(SelectChallengeId-1).getData().get(1).getChallengeconfig_id(),ChallengeFragment.this);
                    }
                   }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.steps_3000:
                try {
                    SelectChallengeId=1;
                    // Only this tab updates challengeconfig_id, which keeps onAdClose's video
                    // sign-up pointed at group 1's config.
                    challengeconfig_id = data.get(SelectChallengeId-1).getChallengeconfig_id();
                    challengeBinding.challengeAction.setTextColor(getResources().getColor(R.color.broken_line_x));
                    challengeBinding.challengeNote.setTextColor(getResources().getColor(R.color.white));
                    challengeBinding.challengeNote.setBackground(getResources().getDrawable(R.mipmap.steps_bg));
                    challengeBinding.challengeAction.setBackground(getResources().getDrawable(R.mipmap.steps_bg_no));
                    challengeBinding.challengeTip.setVisibility(View.VISIBLE);
                    challengeBinding.challengeIcon.setImageResource(R.mipmap.challenge_r_3000);
                    // Sets the sign-up label straight away from the first entry's signed-up flag;
                    // group 1's unsigned label routes the next sign-up click through the video.
                    if (data!=null&&data.size()>=2){
                        if (data.get(SelectChallengeId - 1).getData() == null
                                || !(data.get(SelectChallengeId - 1).getData().size() > 0) ||
                                !data.get(SelectChallengeId - 1).getData().get(0).isIs_tzsdb()) {
                            challengeBinding.challengeStep.setText("看视频报名");
                        } else {
                            challengeBinding.challengeStep.setText("报名成功");
                        }
                    }
                    // Redraws counts, reward text and progress for the newly selected group, and
                    // sets the step label again from the same data.
                    initData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            case R.id.steps_8000:
                try {
                    SelectChallengeId=2;
                    challengeBinding.challengeAction.setTextColor(getResources().getColor(R.color.white));
                    challengeBinding.challengeNote.setTextColor(getResources().getColor(R.color.broken_line_x));
                    challengeBinding.challengeAction.setBackground(getResources().getDrawable(R.mipmap.steps_bg));
                    challengeBinding.challengeNote.setBackground(getResources().getDrawable(R.mipmap.steps_bg_no));
                    challengeBinding.challengeTip.setVisibility(View.GONE);
                    challengeBinding.challengeIcon.setImageResource(R.mipmap.challenge_r);
                    if (data!=null&&data.size()>=2){
                        if (data.get(SelectChallengeId - 1).getData() == null
                                || !(data.get(SelectChallengeId - 1).getData().size() > 0) ||
                                !data.get(SelectChallengeId - 1).getData().get(0).isIs_tzsdb()) {
                            // Group 2's unsigned label is the plain one, so the sign-up click
                            // joins directly without a video.
                            challengeBinding.challengeStep.setText("报名");
                        } else {
                            challengeBinding.challengeStep.setText("报名成功");
                        }
                    }
                    initData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (challengeBinding != null) {
                // Restarts the countdown on each resume, since onDestroyView may have stopped it.
                ChallengeManger.getChallengeManger().startCountDown(challengeBinding.challengeDetail, challengeBinding.challengeHeader, challengeBinding.challengeMessage, null,"");
                if (!punch_card) {
                    punch_card = true;
                    // Refreshes the step count first and redraws in its callback, so the progress
                    // bar and threshold checks use the new AppContext.steps.
                    ChallengeManger.getChallengeManger().setCurrentSteps(getActivity(), currentSteps -> initData());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onShow() { }
    @Override
    public void onError(int code, String msg) { }
    @Override
    public void onClick() { }
    @Override
    public void onAdClose() {
        try {
            // Marks the label as done before the request returns; ChallengesJoin sets it again and
            // re-fetches the list.
            challengeBinding.challengeStep.setText("报名成功");
            // challengeId was set by the sign-up click just before the video was shown; the config
            // id is the field, not the group's own value.
            ChallengeRequest.getChallengeRequest().getChallengesJoin(getActivity(), challengeId, challengeconfig_id, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onVideoError() { }
    @Override
    public void onRewardVerify(boolean b, int i, String s) { }
    @Override
    public void onVideoComplete() { }
    @Override
    public void onAdShow() { }
    @Override
    public void onAdVideoBarClick() { }
    @Override
    public void onSkippedVideo() { }
    @Override
    public void onAdFailed() { }



    /**
     * 初始化数据
     */
    private void initData() {
        try {

            // Needs exactly two groups and a non-null list for the selected group; any other shape
            // leaves the views untouched.
            if (data.size()!=2||data.get(SelectChallengeId-1).getData()==null){
               return;
            }
            // Defaults the join id to the first entry; a status-1 entry picked in the sign-up
            // click can replace it later.
            challengeId = data.get(SelectChallengeId-1).getData().get(0).getChallenge_id();
            for (int i = 0; i < data.get(SelectChallengeId-1).getData().size(); i++) {
                switch (data.get(SelectChallengeId-1).getData().get(i).getStatus()) {
                    case 1:
                        // Status 1 is the upcoming round: the pool total is shown divided by
                        // 10000.
                        challengeBinding.challengeCount.setText(""+data.get(SelectChallengeId-1).getData().get(i).getSum_bonus()/10000);
                        String Notes = getResources().getString(R.string.explain_1000);
                        Challenges.DataBeanX.DataBean DataBean = data.get(SelectChallengeId-1).getData().get(i);
                        switch (SelectChallengeId){
                            case 1:
                                // Fills the template placeholders in order A, C, B: A is the join
                                // count, C is gold/10000.0 and B is the raw gold; for example
                                // join_count 1520 and gold 5000 give "1520", "0.5" and "5000".
                                Notes = getResources().getString(R.string.explain_1000).replaceAll("A", DataBean.getJoin_count() + "");
                                Notes = Notes.replaceAll("C", data.get(SelectChallengeId-1).getData().get(0).getGold() / 10000.0 + "");
                                Notes = Notes.replaceAll("B", data.get(SelectChallengeId-1).getData().get(0).getGold() + "");
                                // The sign-up state is read from the first entry, whatever index
                                // the loop is on.
                                if (!data.get(SelectChallengeId-1).getData().get(0).isIs_tzsdb()) {
                                    challengeBinding.challengeStep.setText("看视频报名");
                                } else {
                                    challengeBinding.challengeStep.setText("报名成功");
                                }

                                break;
                            case 2:
                                if (!data.get(SelectChallengeId-1).getData().get(0).isIs_tzsdb()) {
                                    challengeBinding.challengeStep.setText("报名");
                                } else {
                                    challengeBinding.challengeStep.setText("报名成功");
                                }
                                Notes = getResources().getString(R.string.explain_3000).replaceAll("A", DataBean.getJoin_count() + "");
                                Notes = Notes.replaceAll("C", data.get(SelectChallengeId-1).getData().get(0).getGold() / 10000.0 + "");
                                Notes = Notes.replaceAll("B", data.get(SelectChallengeId-1).getData().get(0).getGold() + "");
                                break;
                        }

                        // Span offsets grow with the substituted text. With join_count 1520 (4
                        // characters), gold 5000 (4) and "0.5" (3): green covers 22-26, grey 27-37
                        // and green 37-41.
                        SpannableString spanText = new SpannableString(Notes);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 6, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 22, 22 +(DataBean.getJoin_count() + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), 23 + (DataBean.getJoin_count() + "").length(), 23 + (DataBean.getJoin_count() + "").length() + 7+(data.get(SelectChallengeId-1).getData().get(0).getGold() / 10000.0 + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#52C187")), 23 + (DataBean.getJoin_count() + "").length() + 7+(data.get(SelectChallengeId-1).getData().get(0).getGold() / 10000.0 + "").length(), 23 + (DataBean.getJoin_count() + "").length() + 7 + (data.get(SelectChallengeId-1).getData().get(0).getGold() + "").length()+(data.get(SelectChallengeId-1).getData().get(0).getGold() / 10000.0 + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        challengeBinding.challengeReward.setText(spanText);
                        break;
                    // Status 2 is the current round: it shows the qualifying count,
                    // join_count/10000.0 in 元 (15000 gives 1.5 before Utils.doubleToString formats
                    // it), the raw join count and the bonus pool in 元.
                    case 2:
                        Challenges.DataBeanX.DataBean dataBean = data.get(SelectChallengeId-1).getData().get(i);
                        challengeBinding.challengeFooter.setText("" + dataBean.getStandard_count());
                        challengeBinding.challengeTimer.setText(Utils.doubleToString(dataBean.getJoin_count() / 10000.0) + "元");
                        challengeBinding.challengeGoal.setText(dataBean.getJoin_count() + "");
                        challengeBinding.challengeScore.setText(Utils.doubleToString(dataBean.getSum_bonus() / 10000.0) + "元");
                        // Without sign-up, the title becomes plain text with no background and the
                        // progress bar is hidden.
                        if (!dataBean.isIs_tzsdb()) {//未报名
                            challengeBinding.challengeTitle.setText("您未报名此次活动");
                            challengeBinding.challengeTitle.setBackground(null);
                            challengeBinding.challengeTitle.setTextColor(getResources().getColor(R.color.text_2));
                            challengeBinding.challengeProgress.setVisibility(View.GONE);
                        } else {
                            challengeBinding.challengeProgress.setVisibility(View.VISIBLE);
                            switch (SelectChallengeId){
                                case 1:
                                    TextUtils.isEmpty(SaveShare.getValue(getActivity(), "punch_card_1000"));
                                    challengeBinding.challengeTitle.setTextColor(getResources().getColor(R.color.text_2));
                                    // Percent of the 3000-step goal: 1500 steps gives
                                    // (int)(1500*100.0/3000) = 50.
                                    challengeBinding.challengeProgress.setProgress((int) (AppContext.steps * 100.0 / 3000));
                                    // This group uses a 3000-step threshold. Below it, the punch
                                    // label is replaced by the not-met message.
                                    if (AppContext.steps<3000){
                                        challengeBinding.challengeTitle.setText("目前步数未达标");
                                        challengeBinding.challengeTitle.setBackground(getResources().getDrawable(R.mipmap.punch_bg));
                                        challengeBinding.challengeTitle.setTextColor(Color.parseColor("#ffd6171b"));
                                    }else if (dataBean.isIs_dk()) {
                                        challengeBinding.challengeTitle.setText("打卡完成！分红自动到账");
                                        challengeBinding.challengeTitle.setBackground(null);
                                    } else {
                                        challengeBinding.challengeTitle.setText("打卡");
                                        challengeBinding.challengeTitle.setBackground(getResources().getDrawable(R.mipmap.punch_bg));
                                        challengeBinding.challengeTitle.setTextColor(Color.parseColor("#ffd6171b"));
                                    }

                                    break;
                                case 2:
                                    TextUtils.isEmpty(SaveShare.getValue(getActivity(), "punch_card_3000"));
                                    challengeBinding.challengeTitle.setTextColor(getResources().getColor(R.color.text_2));
                                    // Percent of 8000: for example 6000 steps gives 75; the next
                                    // check pins it to 100 once steps exceed 8000.
                                    challengeBinding.challengeProgress.setProgress((int) (AppContext.steps * 100.0 / 8000));

                                    if (AppContext.steps > 8000) {
                                        challengeBinding.challengeProgress.setProgress(100);
                                    }
                                    // At or above 8000 steps the title offers punch-in, or shows
                                    // completion if is_dk is already set; below that it shows the
                                    // not-met message.
                                    if (AppContext.steps>=8000) {
                                        if (dataBean.isIs_dk()) {
                                            challengeBinding.challengeTitle.setText("打卡完成！分红自动到账");
                                            challengeBinding.challengeTitle.setBackground(null);
                                        } else {
                                            challengeBinding.challengeTitle.setText("打卡");
                                            challengeBinding.challengeTitle.setBackground(getResources().getDrawable(R.mipmap.punch_bg));
                                            challengeBinding.challengeTitle.setTextColor(Color.parseColor("#ffd6171b"));
                                        }

                                    }else{
                                        challengeBinding.challengeTitle.setText("目前步数未达标");
                                        challengeBinding.challengeTitle.setBackground(getResources().getDrawable(R.mipmap.punch_bg));
                                        challengeBinding.challengeTitle.setTextColor(Color.parseColor("#ffd6171b"));
                                    }
                                    break;
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Challenges(Challenges challenges) {
        // Closes the dialog that onPostExecute may have opened, even when the response is empty.
        dismissLoadingDialog();
        // A null or empty response keeps the previous data, so the screen keeps its last state.
        if (challenges!=null&&challenges.getData()!=null&&challenges.getData().size()>0) {
            data = challenges.getData();
            initData();
        }
        // The video loader is created lazily here, so the video sign-up path in onClick stays
        // inactive until the first response arrives.
        if (loadVideoAd==null){
            loadVideoAd=new LoadVideoAd();
        }
    }

    //点击，报名挑战赛
    @Override
    public void ChallengesJoin(ChallengesJoin challenges) {
        challengeBinding.challengeStep.setText("报名成功");
        // Fetches the list again so that is_tzsdb and the counts reflect the new sign-up.
        ChallengeRequest.getChallengeRequest().getChallenges(getActivity(),ChallengeFragment.this);
    }
    //点击挑战赛打卡
    @Override
    public void ChallengesPunchCard(ChallengesJoin data) {
        // Fetches the list again so that is_dk turns the title into the completion message.
        ChallengeRequest.getChallengeRequest().getChallenges(getActivity(),ChallengeFragment.this);
    }


    @Override
    public void onAdLoad() {
        // The ad may arrive after the view is gone, hence the null check before showing its
        // container.
        if (challengeBinding!=null) {
            challengeBinding.layoutAdItem.ivInfoRel.setVisibility(View.VISIBLE);
        }
    }
    @SuppressLint("StaticFieldLeak")
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected Integer doInBackground(String... params) {
            // The background step does no work; all loading happens in onPostExecute on the UI
            // thread.
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            //运行在UI线程中，在后台任务执行之后将被调用，接收到后台任务返回的结果
            try {
                // Shows the loading dialog only when the tomorrow label is not already set to
                // today's value, as on first load or after the date changes; it is dismissed below
                // and again in Challenges.
                if (!("【"+utils.getOldDate(-1)+"日/明天】").equals( challengeBinding.challengeTime.getText().toString())){
                    showLoadingDialog("");
                }
                challengeBinding.challengeSubtitle.setText("微信运动步数：" + AppContext.steps+"步");
                challengeBinding.challengeTime.setText("【" + utils.getOldDate(-1) + "日/明天】");
                challengeBinding.challengeLevel.setText("【" + utils.getOldDate(0) + "日/今天】");
                // A new thread and handler are created on each run; onDestroyView quits the latest
                // one and removes the posted runnable.
                thread = new HandlerThread("MyHandlerThread");
                thread.start();
                mHandler = new Handler(thread.getLooper());//创建一个和HandlerThread的looper相关的Handler实例
                mHandler.post(mBackgroundRunnable);
                LogRequest.getLogRequest().getAppActionPage(getActivity(), "挑战赛页面", "挑战赛页面", 1);
                TimerUtils.getTimerUtils().start(getActivity(), "挑战赛页面", "挑战赛页面");
                // The guide view appears only while the preference key is empty; the key is saved
                // right after, so the guide shows once.
                if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "ChallengeComponent"))) {
                    ChallengeComponent.getChallengeComponent().showGuideView(getActivity(), challengeBinding.challengeAction);
                }
                SaveShare.saveValue(getActivity(), "ChallengeComponent", "ChallengeComponent");
                dismissLoadingDialog();
                // Click targets are attached only here, so taps do nothing until the task has
                // finished.
                ViewUtil.setOnClicks(ChallengeFragment.this, challengeBinding.challengeNote, challengeBinding.challengeAction,
                        challengeBinding.challengeHint, challengeBinding.challengeStep,challengeBinding.challengeTitle);
                // Sets a 640 by 320 size for the info ad before it is requested into the layout's
                // ad container.
                AggregationInfoAd.getAggregationInfoAd().setWHSize(640,320);
                AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity(), RomUtils.APPID, RomUtils.infoid1, RomUtils.APPKEY, challengeBinding.layoutAdItem.ivInfoRel, challengeBinding.layoutAdItem.ivInfoImage, challengeBinding.layoutAdItem.tvInfoTitle,ChallengeFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            // Makes sure a dialog opened by this task does not stay on screen when the task is
            // cancelled.
            dismissLoadingDialog();
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            //后台任务开始执行之后调用
            showLoadingDialog("");
        }
    }

}
