package com.teldavia.bsl.presenter.request.turntable;

import android.content.Context;

import com.teldavia.bsl.api.TurntableService;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.utils.ToastUtils;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends the big-wheel requests. Empty results are reported with a toast rather than through the
 * listener.
 */
public class TurntableRequest {

    private static TurntableRequest dotRequest;
    private CompositeSubscription mSubscriptions;

    {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Lazily creates one shared instance; all requests share its mSubscriptions.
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

    /**
     * Loads the wheel list. Only a response with non-null data reaches Turntable; anything else
     * shows a retry toast.
     */
    public void getTurntable(Context context, TurntableLinstener turntableLinstener) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TurntableService intantRequest = TurntableConnextor.getConnextor(context).getAppService(TurntableService.class, ChallengeRequest.url);
        mSubscriptions.add(
        intantRequest.getTurntable(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Turntable>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, so neither a toast nor a listener callback follows.
                    @Override
                    public void onError(Throwable e) {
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

    /**
     * Claims the reward for turntableId. A null response or null data shows a retry toast.
     */
    public void getTurntableReceive(Context context,int turntableId,TurntableLinstener turntableLinstener) {
        JSONObject obj = new JSONObject();
        try {
            // turntable_id is put before RequestData adds the shared fields. If put throws,
            // RequestData is skipped too.
            obj.put("turntable_id",turntableId);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TurntableService intantRequest = TurntableConnextor.getConnextor(context).getAppService(TurntableService.class, ChallengeRequest.url);
        mSubscriptions.add(
        intantRequest.TurntableReceive(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TurntableReceive>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Claims the extra reward for turntableId. It reports through the same TurntableReceive
     * callback as getTurntableReceive, so the listener cannot tell the two apart.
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
        mSubscriptions.add(
        intantRequest.ReceiveExtra(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TurntableReceive>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TurntableReceive Bean) {
                        if (null == Bean || Bean.getData() == null) {
                            ToastUtils.showLong("领取失败，请联系管理员");
                        } else {
                            turntableLinstener.TurntableReceive(Bean);
                        }
                    }
                })
        );
    }

    /**
     * Turntable receives the list; TurntableReceive receives the result of either claim request.
     */
    public interface TurntableLinstener {

        void Turntable(Turntable Bean);

        void TurntableReceive(TurntableReceive Bean);
    }

}
