/*
 * Reports page actions and push-notification clicks through the LogService from LogConnextor.
 * Unlike the challenge and task calls, the body is plain JSON carrying the common fields from
 * ChallengeRequest.RequestData, with no encryption through JSONObjectData. The server's answer is
 * ignored. Each Subscriber is added to the CompositeSubscription before subscribing and removes
 * itself when its call ends.
 */
package com.teldavia.bsl.presenter.request.log;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.RomUtils;
import com.teldavia.bsl.api.LogService;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LogRequest {
    private static LogRequest dotRequest;
    /**
     * Holds the Subscribers still in flight; entries remove themselves on completion or error.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Double-checked lazy creation of the shared instance; the public constructor still allows
     * separate instances.
     */
    public static LogRequest getLogRequest() {
        if (dotRequest == null) {
            synchronized (LogRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new LogRequest();
                }
            }
        }
        return dotRequest;
    }

    public LogRequest() {
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * 提交页面数据
     */
    public void getAppActionPage(Context context, String page_name, String in_page_name, int action) {
        // The action code and both page names travel as given, null values included, because they
        // are not checked.
        JSONObject mImpressions = new JSONObject();
        try {
            mImpressions.put("action", action);
            mImpressions.put("page_name", page_name);
            mImpressions.put("in_page_name", in_page_name);
            // RequestData writes app_id again with the same value, so the key appears only once in
            // the body.
            mImpressions.put("app_id", RomUtils.BBZAPPID);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON is sent as is, with no requestModel wrapper, so this endpoint receives readable
        // fields.
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), mImpressions.toString());
        // A Subscriber is itself a Subscription, so remove(this) can drop it without the array
        // holder used in the other request classes.
        Subscriber<ActionPage> subscriber = new Subscriber<ActionPage>() {
                    @Override
                    public void onNext(ActionPage log) {
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(this);
                    }
                };
        // Adding before subscribing ensures the entry exists before any callback can try to remove
        // it.
        mSubscriptions.add(subscriber);
        LogConnextor.getConnextor(context).getAppService(LogService.class, ChallengeRequest.url).AppActionPage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提交通知数据
     */
    public void getPushClick(Context context, String type, String title) {
        JSONObject mImpressions = new JSONObject();
        try {
            // A null or empty type or title is left out of the body instead of being sent empty.
            if (!TextUtils.isEmpty(type)) {
                mImpressions.put("type", type);
            }
            if (!TextUtils.isEmpty(title)) {
                mImpressions.put("title", title);
            }
            // As in getAppActionPage, RequestData sets app_id again with the same value.
            mImpressions.put("app_id", RomUtils.BBZAPPID);
            ChallengeRequest.RequestData(context, mImpressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RequestBody.create(MediaType.parse("application/json"), mImpressions.toString());
        Subscriber<ActionPage> subscriber = new Subscriber<ActionPage>() {
                    @Override
                    public void onNext(ActionPage log) {
                    }

                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are dropped without a log line or user notice.
                        mSubscriptions.remove(this);
                    }
                };
        mSubscriptions.add(subscriber);
        LogConnextor.getConnextor(context).getAppService(LogService.class, ChallengeRequest.url).PushClick(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
