/*
 * Sends the three challenge calls (list, join and punch card) through the ChallengeService from
 * ChallengeConnextor, and holds two static helpers that the log and task request classes also use.
 * Each call fills a JSONObject with its own fields and adds the shared user and device fields
 * through RequestData. For the challenge and task calls, JSONObjectData then encrypts that object
 * into the body. The call runs on an io thread and onNext is delivered on the main thread to a
 * ChallengeLinstener. Each subscription stays in the shared CompositeSubscription until that call
 * completes or fails.
 */
package com.teldavia.bsl.presenter.request.challenge;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.utils.Log;
import com.xy.xylibrary.utils.AESUtils;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.utils.NetUtils;
import com.teldavia.bsl.api.ChallengeService;
import com.teldavia.bsl.entity.challenge.Challenges;
import com.teldavia.bsl.entity.challenge.ChallengesJoin;
import com.teldavia.bsl.presenter.AppContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChallengeRequest {
    /**
     * Lazily created shared instance returned by getChallengeRequest.
     */
    private static ChallengeRequest dotRequest;
    /**
     * Base address passed to getAppService by the challenge, log and task requests alike.
     */
    public static String url = "https://api.pedometer.example/";
    /**
     * Tracks calls in flight; each observer removes its own entry when its call completes or
     * fails.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Double-checked lazy creation; the constructor is public, so code can still make separate
     * instances that have their own CompositeSubscription.
     */
    public static ChallengeRequest getChallengeRequest() {
        if (dotRequest == null) {
            synchronized (ChallengeRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new ChallengeRequest();
                }
            }
        }
        return dotRequest;
    }

    public ChallengeRequest() {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * 获取挑战赛
     */
    public void getChallenges(Context context, final ChallengeLinstener challengeLinstener) {
        // Carries no fields of its own, only the common ones that RequestData adds.
        JSONObject mImpressions = new JSONObject();
        try {
            // An exception here is printed and the request is still sent with whatever fields were
            // already added.
            RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The one-element array lets the anonymous observer reach the Subscription that subscribe
        // returns only after the observer exists; a local variable captured by the observer could
        // not be assigned afterwards.
        final Subscription[] subscription = new Subscription[1];
        // The service method returns an rx Observable: the network work runs on Schedulers.io()
        // and the callbacks run on the Android main thread.
        mSubscriptions.add(subscription[0] = ChallengeConnextor.getConnextor(context).getAppService(ChallengeService.class, url).Challenges(JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Challenges>() {
                    @Override
                    public void onNext(Challenges impressions) {
                        // The listener is called with each emitted result, null included, because
                        // nothing is checked here.
                        challengeLinstener.Challenges(impressions);
                    }

                    @Override
                    public void onCompleted() {
                        // Removing the finished subscription keeps the composite from growing with
                        // one entry per call.
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the bookkeeping runs, and the listener gets no call.
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * 参加挑战赛
     */
    public void getChallengesJoin(Context context, int id, int configid, final ChallengeLinstener challengeLinstener) {
        JSONObject mImpressions = new JSONObject();
        try {
            // The two ids are sent under the names challenge_id and challengeconfig_id.
            mImpressions.put("challenge_id", id);
            mImpressions.put("challengeconfig_id", configid);
            RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = ChallengeConnextor.getConnextor(context).getAppService(ChallengeService.class, url).ChallengesJoin(JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChallengesJoin>() {
                    @Override
                    public void onNext(ChallengesJoin impressions) {
                        challengeLinstener.ChallengesJoin(impressions);

                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * 挑战赛打卡
     */
    public void getChallengesPunchCard(Context context, int id, int configid, final ChallengeLinstener challengeLinstener) {
        JSONObject mImpressions = new JSONObject();
        try {
            mImpressions.put("challenge_id", id);
            mImpressions.put("challengeconfig_id", configid);
            // The step count is read from the static AppContext.steps when the request is built,
            // not when it is sent.
            mImpressions.put("steps", AppContext.steps);
            RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        // The punch-card response is parsed into the same ChallengesJoin type that the join call
        // uses.
        mSubscriptions.add(subscription[0] = ChallengeConnextor.getConnextor(context).getAppService(ChallengeService.class, url).ChallengesPunchCard(JSONObjectData(context, mImpressions.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChallengesJoin>() {
                    @Override
                    public void onNext(ChallengesJoin impressions) {
                        challengeLinstener.ChallengesPunchCard(impressions);

                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                    }
                }));
    }

    /**
     * A single listener type serves all three calls, so an implementer must supply all three
     * methods even if it uses only one.
     */
    public interface ChallengeLinstener {
        void Challenges(Challenges impressions);

        void ChallengesJoin(ChallengesJoin impressions);

        void ChallengesPunchCard(ChallengesJoin impressions);

    }

    /**
     * 封装数据
     */
    public static void RequestData(Context context, JSONObject json) {
        // Writes the common fields into json in place: user_id is the stored userId parsed as a
        // long, or 0 when nothing is stored. For example, a stored "42" becomes 42L.
        try {
            if (!TextUtils.isEmpty(SaveShare.getValue(context, "userId"))) {
                // A stored userId that is not numeric makes parseLong throw NumberFormatException,
                // which the JSONException catch does not take. The exception therefore leaves this
                // method before any device field is added, and the callers in these classes catch
                // Exception and send anyway.
                json.put("user_id", Long.parseLong(SaveShare.getValue(context, "userId")));
            } else {
                json.put("user_id", 0);
            }
            // Keys already present with these names are overwritten. For example, the app_id that
            // LogRequest puts first is written again with the same value.
            json.put("app_id", RomUtils.BBZAPPID);
            json.put("app_ver", Utils.getVersion(context));
            json.put("imsi", Utils.getIMSI(context));
            json.put("network", NetUtils.getNetworkState(context));
            json.put("os_ver", Utils.getVersionString());
            json.put("imei", Utils.getIMEI(context));
            json.put("android_id", Utils.getAndroidId(context));
            json.put("mac", Utils.getMACAddress(context));
            json.put("brand", Utils.getDeviceBrand());
            json.put("model", Utils.getDeviceModel());
            json.put("channel_code", RomUtils.app_youm_code);
            json.put("upush_token", SaveShare.getValue(context, "deviceToken"));
            json.put("device_id", Utils.getDeniedXYTQID(context));
            json.put("oaid", SaveShare.getValue(context, "OAID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 封装Post请求
     */
    public static RequestBody JSONObjectData(Context ctx, String json) {
        // Stays null if anything outside the inner catch throws, and callers pass that null on to
        // the service method.
        RequestBody request = null;
        try {
            // Each time a body is built, this first rewrites the stored utoken with the encrypted
            // current time in milliseconds.
            SaveShare.saveValue(ctx, "utoken", AESUtils.getInstance().encrypt2(System.currentTimeMillis() + ""));
            JSONObject mRootJsonObj = new JSONObject();
            try {
                Log.e("code", "onResp: " + json.length());
                // The whole request JSON is sent encrypted as one string under requestModel, so a
                // body such as {"challenge_id":3,...} goes out as {"requestModel": followed by the
                // cipher text}.
                mRootJsonObj.put("requestModel", AESUtils.getInstance().encrypt2(json.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The outer wrapper is sent as application/json even though its single value is cipher
            // text.
            request = RequestBody.create(MediaType.parse("application/json"), mRootJsonObj.toString());
            Log.e("code", "onResp: " + mRootJsonObj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request;
    }

}
