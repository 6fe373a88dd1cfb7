/*
 * Sends the step requests (reading the current step count, syncing steps and exchanging them for
 * gold) through one lazily created singleton. Each method builds a JSONObject, passes it through
 * ChallengeRequest.RequestData and JSONObjectData, and calls UserStepsService from
 * UserStepsConnextor. The network work runs on the IO scheduler and results are handled on the
 * main thread. Each observer removes its own subscription from the shared CompositeSubscription
 * when the request completes or fails. The first two calls forward non-empty responses to a
 * listener; the exchange call also builds a reward dialog, or shows a toast when it fails.
 */
package com.teldavia.bsl.presenter.request.userSteps;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.ToastUtils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.UserStepsService;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.entity.user.CurrentSteps;
import com.teldavia.bsl.entity.user.StepsCash;
import com.teldavia.bsl.entity.user.SyncSteps;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserStepsRequest {

    //返回单例确保只有一个对象生成
    private static UserStepsRequest dotRequest;

    /**
     * The second null test inside the lock keeps two first callers from each building an instance.
     */
    public static UserStepsRequest getUserStepsRequest() {
        if (dotRequest == null) {
            synchronized (UserStepsRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new UserStepsRequest();
                }
            }
        }
        return dotRequest;
    }

    private CompositeSubscription mSubscriptions = new CompositeSubscription();


    /**
     * 获取当前步数
     */
    public void getCurrentSteps(Context context, final CurrentStepsListener currentStepsListener) {
        // Reads the current step count using only the common fields; a response without data, or
        // an error, means CurrentSteps is never called.
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Holds the Subscription that subscribe returns so the anonymous observer, which can only
        // capture a final reference, can later remove exactly that entry.
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserStepsService) UserStepsConnextor.getConnextor(context).getAppService(UserStepsService.class, ChallengeRequest.url))
                        .CurrentSteps(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CurrentSteps>() {
                            @Override
                            public void onCompleted() {
                                // Dropping the entry on either terminal event keeps the composite
                                // limited to requests that are still in flight.
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(CurrentSteps currentSteps) {
                                if(currentSteps!=null&&currentSteps.getData()!=null){
                                    currentStepsListener.CurrentSteps(currentSteps);
                                }
                            }
                        }));
    }


    /**
     * Sends type and current_steps as given, without range checks, plus the common fields; only a
     * response with non-null data reaches SyncSteps, and errors are dropped.
     */
    public void getSyncSteps(Context context,int type,int current_steps, final SyncStepsListener syncStepsListener) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type",type);
            obj.put("current_steps",current_steps);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserStepsService) UserStepsConnextor.getConnextor(context).getAppService(UserStepsService.class, ChallengeRequest.url))
                        .SyncSteps(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SyncSteps>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(SyncSteps SyncSteps) {
                                if(SyncSteps!=null&&SyncSteps.getData()!=null){
                                    syncStepsListener.SyncSteps(SyncSteps);
                                }
                            }
                        }));
    }


    /**
     * Takes an Activity because the same object builds the FinishTaskDialog, and Android dialogs
     * need an Activity context; the connextor still keeps only the application context.
     */
    public void GetSyncCashGold(Activity context, int gold, final SyncCashGoldListener syncCashGoldListener) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("gold",gold);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserStepsService) UserStepsConnextor.getConnextor(context).getAppService(UserStepsService.class, ChallengeRequest.url))
                        .SyncCashGold(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StepsCash>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(StepsCash stepsCash) {
                                // Success is judged by isIsSuccess, not by non-null data as in the
                                // other calls. A null response or a false flag falls to the else
                                // branch and shows a toast saying each exchange needs at least 10
                                // steps, whatever the server's actual reason.
                                if(stepsCash!=null&&stepsCash.isIsSuccess()){
                                    syncCashGoldListener.StepsCash(stepsCash);

                                    // gold and context can be read inside this observer and its
                                    // nested callback because neither parameter is reassigned; the
                                    // dialog gets the step-exchange title and the gold amount.
                                    FinishTaskDialog adDialog = new FinishTaskDialog(context, "步数兑换", gold, false);
                                    // The scratch count is ten times the gold, so an exchange of
                                    // 15 gold sets 150.
                                    adDialog.setScratchCount(gold*10);
                                    adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                                        @Override
                                        public void doConfirm(boolean pos) {

                                            // With zero or negative gold, confirming only closes
                                            // the dialog. Otherwise it first shows the toast_show
                                            // layout with "+gold" in add_money and the
                                            // gold_receive GIF, for example "+15" for 15 gold.
                                            if (gold > 0) {
                                                ToastUtils.setView(R.layout.toast_show);
                                                View view = ToastUtils.getView();
                                                TextView text = view.findViewById(R.id.add_money);
                                                text.setText("+"+gold);
                                                GlideUtil.getGlideUtil().setGifImages(context, R.drawable.gold_receive, (ImageView) view.findViewById(R.id.add_money_image), 1);
                                                ToastUtils.showLong("");
                                            }
                                            adDialog.dismiss();
                                        }

                                        @Override
                                        public void doCancel() {
                                            // Cancelling closes the dialog without the reward
                                            // toast.
                                            adDialog.dismiss();
                                        }
                                    });



                                }else {
                                    ToastUtils.showLong("步数兑换每次最少兑换10步");
                                }

                            }
                        }));
    }


    /**
     * Called only after a successful exchange, just before the reward dialog is built.
     */
    public interface SyncCashGoldListener {
        public void StepsCash(StepsCash deviceIdLogin);

    }

    /**
     * Receives a SyncSteps only when its data is non-null, on the main thread.
     */
    public interface SyncStepsListener {
        public void SyncSteps(SyncSteps deviceIdLogin);

    }

    /**
     * Receives a CurrentSteps only when its data is non-null, on the main thread.
     */
    public interface CurrentStepsListener {
        public void CurrentSteps(CurrentSteps deviceIdLogin);

    }
}
