/*
 * Sends three turntable requests: load the turntable, claim its reward, and claim the extra
 * reward. Successful answers go to a TurntableLinstener. Each method fills a JSON body through
 * ChallengeRequest.RequestData, gets TurntableService from the shared TurntableConnextor, runs the
 * call on the io scheduler and observes on the Android main thread. Failures and answers without
 * data show a toast instead of reaching the listener. Pending subscriptions stay in the shared
 * instance's CompositeSubscription until they complete or fail.
 */
package com.teldavia.bsl.presenter.request.turntable;

import android.content.Context;

import com.teldavia.bsl.api.TurntableService;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.utils.ToastUtils;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TurntableRequest {

    private static TurntableRequest dotRequest;
    private CompositeSubscription mSubscriptions;

    {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Lazily creates the shared instance, so every caller uses one subscription composite.
     */
    public static TurntableRequest getTurntableRequest() {
        if (null == dotRequest) {
            synchronized (TurntableRequest.class) {
                if (null == dotRequest) {
                    dotRequest = new TurntableRequest();
                }
            }
        }
        return dotRequest;
    }

    public void getTurntable(Context context, TurntableLinstener turntableLinstener) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The service is fetched for each call from the shared connector at ChallengeRequest.url.
        TurntableService intantRequest = TurntableConnextor.getConnextor(context).getAppService(TurntableService.class, ChallengeRequest.url);
        final Subscription[] subscription = new Subscription[1];
        // The assignment inside add runs first, so the composite and the observer's remove calls
        // refer to the same Subscription.
        mSubscriptions.add(
        subscription[0] = intantRequest.getTurntable(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Turntable>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    // Errors show the same retry toast as an empty result; the listener is not called.
                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        ToastUtils.showLong("获取大转盘列表失败，请重试");
                    }

                    @Override
                    public void onNext(Turntable Turntable) {
                        if (null == Turntable || Turntable.getData() == null) {
                            ToastUtils.showLong("获取大转盘列表失败，请重试");
                        } else {
                            turntableLinstener.Turntable(Turntable);
                        }
                    }
                })
        );
    }

    public void getTurntableReceive(Context context,int turntableId,TurntableLinstener turntableLinstener) {
        JSONObject obj = new JSONObject();
        try {
            // turntable_id is put in before RequestData adds its fields. If put throws,
            // RequestData is skipped as well, but the request is still sent.
            obj.put("turntable_id",turntableId);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TurntableService intantRequest = TurntableConnextor.getConnextor(context).getAppService(TurntableService.class, ChallengeRequest.url);
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(
        subscription[0] = intantRequest.TurntableReceive(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TurntableReceive>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    // Errors and empty answers both show this retry toast and skip the listener.
                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        ToastUtils.showLong("领取奖励失败,请重试");
                    }

                    @Override
                    public void onNext(TurntableReceive Bean) {
                        if (null == Bean || Bean.getData() == null) {
                            ToastUtils.showLong("领取奖励失败,请重试");
                        } else {
                            turntableLinstener.TurntableReceive(Bean);
                        }
                    }
                })
        );
    }

    /**
     * Same flow as getTurntableReceive but calls ReceiveExtra. Its failure toast asks the user to
     * contact an administrator instead of retrying.
     */
    public void getReceiveExtra(Context context,int turntableId,TurntableLinstener turntableLinstener) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("turntable_id",turntableId);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TurntableService intantRequest = TurntableConnextor.getConnextor(context).getAppService(TurntableService.class, ChallengeRequest.url);
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(
        subscription[0] = intantRequest.ReceiveExtra(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TurntableReceive>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        ToastUtils.showLong("领取失败，请联系管理员");
                    }

                    @Override
                    public void onNext(TurntableReceive Bean) {
                        if (null == Bean || Bean.getData() == null) {
                            ToastUtils.showLong("领取失败，请联系管理员");
                        } else {
                            // This shares the TurntableReceive callback with getTurntableReceive,
                            // so the callback alone does not tell the listener which request
                            // answered.
                            turntableLinstener.TurntableReceive(Bean);
                        }
                    }
                })
        );
    }

    /**
     * Each callback gets only answers whose data is non-null. Turntable serves getTurntable, and
     * TurntableReceive serves both claim requests.
     */
    public interface TurntableLinstener {

        void Turntable(Turntable Bean);

        void TurntableReceive(TurntableReceive Bean);
    }

}
