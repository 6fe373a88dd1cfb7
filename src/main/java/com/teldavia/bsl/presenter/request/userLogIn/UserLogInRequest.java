/*
 * Sends the account requests (device login, WeChat ID lookup and binding, user fetch, activity
 * report and feedback) through one shared singleton. Each method fills a JSONObject, passes it to
 * ChallengeRequest.RequestData, wraps the string with ChallengeRequest.JSONObjectData and calls
 * the matching UserService endpoint from UserLogInConnextor. The network work runs on the RxJava
 * IO scheduler, and results arrive on the Android main thread, where empty responses are filtered
 * out before any listener is called. Every returned Subscription passes through track, which drops
 * finished ones so the shared CompositeSubscription does not keep growing.
 */
package com.teldavia.bsl.presenter.request.userLogIn;

import android.content.Context;

import com.xy.xylibrary.utils.ToastUtils;
import com.teldavia.bsl.api.UserService;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.ui.activity.withdraw.GetWxID;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserLogInRequest {

    //返回单例确保只有一个对象生成
    private static UserLogInRequest dotRequest;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each creating one.
     */
    public static UserLogInRequest getUserLogInRequest() {
        if (dotRequest == null) {
            synchronized (UserLogInRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new UserLogInRequest();
                }
            }
        }
        return dotRequest;
    }

    /**
     * Holds each request subscription that is still tracked; only track adds to it or removes from
     * it, so it stays in step with mTracked.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Mirrors what was added to mSubscriptions, because the composite offers no way to list its
     * members; track walks this list to find requests that have ended.
     */
    private final List<Subscription> mTracked = new ArrayList<>();

    /**
     * Synchronized so requests started from different threads cannot change mTracked at the same
     * moment. Before adding the new subscription, it removes every subscription already
     * unsubscribed from both collections; RxJava marks a subscription that way once its request
     * completes or errors. Pruning happens only here, so finished requests linger until the next
     * call. Example: three earlier requests have finished and a fourth starts, so the loop removes
     * all three and both collections end up holding only the fourth.
     */
    private synchronized void track(Subscription subscription) {
        Iterator<Subscription> it = mTracked.iterator();
        while (it.hasNext()) {
            Subscription s = it.next();
            if (s.isUnsubscribed()) {
                mSubscriptions.remove(s);
                // Removing through the iterator lets the list shrink while it is being walked
                // without a ConcurrentModificationException.
                it.remove();
            }
        }
        mTracked.add(subscription);
        mSubscriptions.add(subscription);
    }

    /**
     * Logs in by device using only the common fields that RequestData adds. The listener fires
     * only for a response with non-null data. A response without data shows a toast telling the
     * user that auto-login failed and to log in with WeChat. A network error is ignored, so in
     * both failure cases the caller hears nothing.
     */
    public void getDeviceIdLogin(Context context, final DeviceIdLoginListener deviceIdLoginListener) {
        JSONObject obj = new JSONObject();
        // A failure in RequestData is only printed; the request is still sent with whatever obj
        // holds at that point.
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // subscribeOn puts the network call on the IO scheduler, and observeOn moves the callbacks
        // to the main thread, which the toast and the listener's UI work need.
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .DeviceIdLogin(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DeviceIdLogin>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(DeviceIdLogin deviceIdLogin) {
                                if(deviceIdLogin!=null&&deviceIdLogin.getData()!=null){
                                    deviceIdLoginListener.onNext(deviceIdLogin);
                                }else{
                                    ToastUtils.showLong("自动登录失败，请进行微信登录！");
                                }
                            }
                        }));
    }


    /**
     *
     *  获取微信绑定ID
     */
    public void getGetWxBingID(Context context, String wxCode, final WxIdLoginListener deviceIdLoginListener) {
        // Requests the bound WeChat ID for wxCode; a null wxCode leaves the wx_code key out, since
        // org.json's put removes a key whose value is null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("wx_code",wxCode);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .GetBindWxID(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<GetWxID>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                deviceIdLoginListener.onError(e.getMessage());
                            }

                            @Override
                            public void onNext(GetWxID deviceIdLogin) {
                                // Success means isData() is true. A false flag or a null body goes
                                // to onError with the server message or null. A transport failure
                                // sends the exception's message, which may also be null.
                                if(deviceIdLogin!=null&&deviceIdLogin.isData()){
                                    deviceIdLoginListener.onNext(deviceIdLogin);
                                }else{
                                    deviceIdLoginListener.onError(deviceIdLogin == null ? null : deviceIdLogin.getMessage());
                                }
                            }
                        }));
    }


    /**
     * 获取微信ID
     */
    public void getGetWxID(Context context, String wxCode, final WxIdLoginListener deviceIdLoginListener) {
        // Same request shape as the binding lookup, but it uses another endpoint and gets a
        // DeviceIdLogin back. Success goes to onWXNext rather than onNext, so one
        // WxIdLoginListener can tell the two calls apart.
        JSONObject obj = new JSONObject();
        try {
            obj.put("wx_code",wxCode);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .GetWxID(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DeviceIdLogin>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                deviceIdLoginListener.onError(e.getMessage());
                            }

                            @Override
                            public void onNext(DeviceIdLogin deviceIdLogin) {
                                // Non-null data counts as success; otherwise onError gets the
                                // response message, or null when no body arrived.
                                if(deviceIdLogin!=null&&deviceIdLogin.getData()!=null){
                                    deviceIdLoginListener.onWXNext(deviceIdLogin);
                                }else{
                                    deviceIdLoginListener.onError(deviceIdLogin == null ? null : deviceIdLogin.getMessage());
                                }
                            }
                        }));
    }

    /**
     * Fetches the current user with only the common fields; unlike device login, a response
     * without data and a network error are both dropped with no toast and no listener call.
     */
    public void GetUser(Context context, final DeviceIdLoginListener deviceIdLoginListener) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .GetUser(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DeviceIdLogin>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(DeviceIdLogin deviceIdLogin) {
                                if(deviceIdLogin!=null&&deviceIdLogin.getData()!=null){
                                    deviceIdLoginListener.onNext(deviceIdLogin);
                                }
                            }
                        }));
    }

    /**
     * Reports user activity and ignores the reply. The call still goes through track so its
     * finished subscription is pruned later.
     */
    public void GetUserActiveInfoV2(Context context ) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .GetUserActiveInfoV2(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object deviceIdLogin) {

                            }
                        }));
    }

    /**
     * Sends the feedback text under the Feedback key and discards both the response and any error.
     */
    public void GetFeedback(Context context,String feedback) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Feedback",feedback);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(
                ((UserService) UserLogInConnextor.getConnextor(context).getAppService(UserService.class, ChallengeRequest.url))
                        .Feedback(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object SignList) {

                            }
                        }));
    }


    /**
     * Used by getDeviceIdLogin and GetUser; it is called only with a DeviceIdLogin whose data is
     * non-null, on the main thread.
     */
    public interface DeviceIdLoginListener {
        public void onNext(DeviceIdLogin deviceIdLogin);

    }

    /**
     * Shared by both WeChat calls: onNext carries the binding result, onWXNext the WeChat ID
     * result, and onError a message that can be null in either case.
     */
    public interface WxIdLoginListener {
        public void onError(String deviceIdLogin);

        public void onNext(GetWxID deviceIdLogin);

        public void onWXNext(DeviceIdLogin deviceIdLogin);
    }
}
