/*
 * Sends the app's HTTP requests through RxJava 1 observables built by the AppConnextor singleton,
 * and hands each result to a RequestSyntony callback on the main thread. Every method takes the
 * same path: build an AppService for a base URL, call one endpoint, run it on the io scheduler,
 * observe on the main thread, and keep the Subscription in the shared CompositeSubscription until
 * a terminal event removes it. Three calls first build an MD5 signature from SaveShare values and
 * the device IMEI; if hashing throws, the request still goes out with whatever string the
 * signature variable held.
 */
package com.teldavia.bsl.presenter.request.app;

import android.content.Context;
import android.os.Build;

import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.xuanyinad.utils.Utils;
import com.teldavia.bsl.api.AppService;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.XWTask;
import com.teldavia.bsl.entity.task.YwCPARecommend;
import com.teldavia.bsl.entity.task.YwRecommend;
import com.teldavia.bsl.entity.user.AppSwitch;
import com.teldavia.bsl.entity.user.LatestVersion;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.utils.utils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Shared request holder. Every call adds its subscription to one CompositeSubscription, which
 * drops it again when the request ends.
 */
public class StepfainRequest {

    /**
     * Lazily created in getWeatherRequest; all callers share it and its subscription set.
     */
    private static StepfainRequest weatherRequest = null;
    /**
     * Holds each request still in flight; entries leave only through onCompleted or onError, so a
     * request that never terminates stays here.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    /**
     * Base URL for the XwTask endpoint used by getXwTaskData.
     */
    private String xwUrl = "https://h5.17xianwan.com/";
    /**
     * Base URL for both the YwRecommend and YwCPARecommend calls.
     */
    private String YWUrl = "https://yuwanapi.xinliangxiang.com/";


    public static StepfainRequest getWeatherRequest() {
        if (weatherRequest == null) {
            synchronized (StepfainRequest.class) {
                if (weatherRequest == null) {
                    weatherRequest = new StepfainRequest();
                }
            }
        }
        return weatherRequest;
    }


    /**
     * 喻玩广告
     */
    public void getYwRecommend(Context context, final RequestSyntony<YwRecommend> requestSyntony) {

        // Starts empty, so if getMD5 throws, the request is still sent with an empty signature.
        String fin = "";
        try {
            // Hash input is the secret, the stored userId, the literal 1 and RomUtils.YWId, joined
            // in that order; changing the order changes the hash.
            fin = utils.getMD5("YOUR_YW_APP_SECRET" + SaveShare.getValue(context, "userId") + "1" + RomUtils.YWId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One-slot array so the anonymous subscriber can reach the Subscription that subscribe
        // returns; a plain local could not be assigned after the subscriber captures it.
        final Subscription[] subscription = new Subscription[1];
        // The slot is filled as soon as subscribe returns; because the work runs on Schedulers.io,
        // the callbacks normally arrive after that.
        mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(context).getAppService(AppService.class, YWUrl)
                .YwRecommend(1, utils.getIMEI(context), RomUtils.YWId, SaveShare.getValue(context, "userId"), fin, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YwRecommend>() {
                    @Override
                    public void onCompleted() {
                        // Removing a subscription from a CompositeSubscription also unsubscribes
                        // it; onError does the same, since Rx delivers only one terminal event.
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onError(e);
                    }

                    @Override
                    public void onNext(YwRecommend ems) {
                        // onNext leaves the subscription in the set; only the terminal callbacks
                        // remove it.
                        requestSyntony.onNext(ems);
                    }
                }));
    }


    /**
     * Same flow as getYwRecommend, but against YwCPARecommend, and with a signature that lacks the
     * literal 1.
     */
    public void getYwCPARecommend(Context context, final RequestSyntony<YwCPARecommend> requestSyntony) {
        String fin = "";
        try {
            // Hash of the secret, the userId and RomUtils.YWId only.
            fin = utils.getMD5("YOUR_YW_APP_SECRET" + SaveShare.getValue(context, "userId") + RomUtils.YWId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(context).getAppService(AppService.class, YWUrl)
                .YwCPARecommend(utils.getIMEI(context), RomUtils.YWId, SaveShare.getValue(context, "userId"), fin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YwCPARecommend>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onError(e);
                    }

                    @Override
                    public void onNext(YwCPARecommend ems) {
                        requestSyntony.onNext(ems);
                    }
                }));
    }

    /**
     * 获取任务数据
     */

    public void getXwTaskData(Context context, RequestSyntony<XWTask> requestSyntony) {


            // Only API level 29 exactly takes this branch and sends the stored OAID; every other
            // level, higher ones included, goes to the else branch with an empty OAID.
            if (Build.VERSION.SDK_INT==29) {
                // Unhashed starting value; each MD5 below that succeeds replaces it.
                String fig3 = "YOUR_XW_APP_ID" + utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context, "userId") + "YOUR_XW_APP_SECRET";
                try {
                    // Hash without the OAID; it is kept only if the OAID hash on the next step
                    // throws.
                    fig3 = utils.getMD5("YOUR_XW_APP_ID" + utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context, "userId") + "YOUR_XW_APP_SECRET");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Read here for the request parameter; the hash below reads the same key again.
                String oad = SaveShare.getValue(context, "OAID");

                try {
                    // Final signature order is app id, IMEI, OAID, SDK level, literal 2, userId,
                    // secret; for example, on API 29 the text 29 sits between the OAID and the 2.
                    fig3 = utils.getMD5("YOUR_XW_APP_ID" + utils.getIMEI(context) + SaveShare.getValue(context, "OAID") + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context, "userId") + "YOUR_XW_APP_SECRET");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Subscription[] subscription = new Subscription[1];
                // Arguments mirror the signature parts: the first "2" and the SDK level string
                // match what was hashed, and oad is the same OAID value.
                mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(context).getAppService(AppService.class, xwUrl)
                        .XwTask("2", "" + Build.VERSION.SDK_INT, oad, "YOUR_XW_APP_ID", utils.getIMEI(context), SaveShare.getValue(context, "userId"), fig3, 2, "-99")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<XWTask>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                                requestSyntony.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                                requestSyntony.onError(e);
                            }

                            @Override
                            public void onNext(XWTask ems) {
                                requestSyntony.onNext(ems);
                            }
                        }));
            } else {
                // Starts with 1 as the fourth part, but a successful MD5 on the next step replaces
                // it with a hash built with 2; only a throwing MD5 leaves this unhashed string.
                String fig2 = "YOUR_XW_APP_ID" + utils.getIMEI(context) + Build.VERSION.SDK_INT + "1" + SaveShare.getValue(context, "userId") + "YOUR_XW_APP_SECRET";
                try {
                    fig2 = utils.getMD5("YOUR_XW_APP_ID" + utils.getIMEI(context) + Build.VERSION.SDK_INT + "2" + SaveShare.getValue(context, "userId") + "YOUR_XW_APP_SECRET");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Subscription[] subscription = new Subscription[1];
                // Passes an empty OAID argument, matching the signature above, which omits the
                // OAID.
                mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(context).getAppService(AppService.class, xwUrl)
                        .XwTask("2", "" + Build.VERSION.SDK_INT, "", "YOUR_XW_APP_ID", utils.getIMEI(context), SaveShare.getValue(context, "userId"), fig2, 2, "-99")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<XWTask>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                                requestSyntony.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                                requestSyntony.onError(e);
                            }

                            @Override
                            public void onNext(XWTask ems) {
                                requestSyntony.onNext(ems);
                            }
                        }));

            }


    }


    /**
     * 检测更新
     */
    public void getUpdateData(Context context, final RequestSyntony<LatestVersion> requestSyntony) {
        final Subscription[] subscription = new Subscription[1];
        // No signature here; the request sends only RomUtils.app_youm_code to
        // ChallengeRequest.url.
        mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(context).getAppService(AppService.class, ChallengeRequest.url)
                .Latest(RomUtils.app_youm_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LatestVersion>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onError(e);
                    }

                    @Override
                    public void onNext(LatestVersion ems) {
                        requestSyntony.onNext(ems);
                    }
                }));
    }

    public void getAppSwitchData(Context context, final RequestSyntony<AppSwitch> requestSyntony) {
        final Subscription[] subscription = new Subscription[1];
        // Sends the app code, the installed version from Utils.getVersion and RomUtils.BBZAPPID to
        // the same base URL as getUpdateData.
        mSubscriptions.add(subscription[0] = AppConnextor.getConnextor(
                context).getAppService(AppService.class, ChallengeRequest.url)
                .AppSwitchRxJava(RomUtils.app_youm_code, Utils.getVersion(context), RomUtils.BBZAPPID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppSwitch>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        requestSyntony.onError(e);
                    }

                    @Override
                    public void onNext(AppSwitch as) {
                        requestSyntony.onNext(as);
                    }
                }));
    }
}
