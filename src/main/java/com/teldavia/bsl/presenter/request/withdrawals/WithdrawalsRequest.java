/*
 * Sends withdrawal requests to the server and hands the parsed results to caller listeners on the
 * main thread. Each public method builds a JSON body through ChallengeRequest, gets the
 * WithdrawalsService proxy from the shared WithdrawalsConnextor at ChallengeRequest.url, and
 * subscribes on the io scheduler. One instance, reached through getWithdrawalsRequest, owns the
 * CompositeSubscription that every in-flight request joins and leaves when it completes or errors.
 * Listeners are called only from onNext or, for the deposit request, from onError.
 */
package com.teldavia.bsl.presenter.request.withdrawals;

import android.content.Context;

import com.teldavia.bsl.api.WithdrawalsService;
import com.teldavia.bsl.entity.withdraw.WithdrawDeposit;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecordByUser;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;
import com.teldavia.bsl.presenter.withdraw.WithdrawTask;
import com.teldavia.bsl.utils.ToastUtils;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WithdrawalsRequest {

    private static WithdrawalsRequest dotRequest;//单例模式

    /**
     * Implemented by callers of both getWithdrawals and GetWithdrawalMoney; each request calls
     * only its own method of this pair.
     */
    public interface GetWithdrawalLinstener{
        void WithdrawDeposit(WithdrawDeposit withdrawDeposit);//款项提领
        void WithdrawalMoney(WithdrawalRecord withdrawalRecord);//提领紀錄_首页
    }

    public interface WithdrawalsByUserLinstener{
        void WithdrawalsByUser(WithdrawalRecordByUser withdrawalRecordByUser);//提领紀錄
    }
    public interface WithdrawalQualificationLinstener{
        void WithdrawalQualification(WithdrawTask task);//提领资格
    }
    /**
     * Every request adds its subscription here and removes it once the request ends.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Double-checked lazy creation; all callers share one instance and therefore one subscription
     * set.
     */
    public static WithdrawalsRequest getWithdrawalsRequest() {
        if (dotRequest == null) {
            synchronized (WithdrawalsRequest.class) {
                if(dotRequest == null) {
                    dotRequest = new WithdrawalsRequest();
                }
            }
        }

        return dotRequest;
    }

    //款项提领
    public void getWithdrawals(Context context, int Gold, final GetWithdrawalLinstener getWithdrawalLinstener) {
        // Gold is sent under the key gold, so with Gold 100 the object holds {"gold":100} when it
        // is handed to RequestData.
        JSONObject object=new JSONObject();
        try {
            object.put("gold",Gold);//金币数量
            // If RequestData throws, the exception is printed and the request is still sent with
            // whatever the object holds.
            ChallengeRequest.RequestData(context,object);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 发起请求, 传入参数
        final Subscription[] subscription = new Subscription[1];
        // The one-element array lets the anonymous observer refer to the subscription that
        // subscribe returns, which it needs to take itself out of mSubscriptions; the call's
        // argument is what JSONObjectData makes of the body string, the io scheduler runs it and
        // results are observed on the main thread.
        mSubscriptions.add(subscription[0] = (((WithdrawalsService)WithdrawalsConnextor.getConnextor(context).getAppService(WithdrawalsService.class, ChallengeRequest.url))).Withdrawals(((ChallengeRequest.JSONObjectData(context,object.toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawDeposit>() {
                    @Override
                    public void onCompleted() {
                        // Removing on completion keeps the composite from growing with finished
                        // requests.
                        mSubscriptions.remove(subscription[0]);
                    }
                    // Failures hand null to the listener, which frees its button, and show a
                    // failure message.
                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        getWithdrawalLinstener.WithdrawDeposit(null);
                        ToastUtils.showLong("提现失败");
                    }

                    // 回调成功, 根据自己的实际情况编写相应的代码
                    @Override
                    public void onNext(WithdrawDeposit withdrawDeposit) {
                        // A null body shows the failure message, but unlike onError the listener
                        // is not called.
                        if (withdrawDeposit!=null){
                            getWithdrawalLinstener.WithdrawDeposit(withdrawDeposit);
                        }else{
                            ToastUtils.showLong("提现失败");
                        }

                    }

                }));
    }

    //提领紀錄
    public void getGetWithdrawalsByUserID(Context context, final WithdrawalsByUserLinstener withdrawals) {
        // This request adds no fields of its own; the body is whatever the object holds after
        // RequestData.
        JSONObject object=new JSONObject();
        try {
            ChallengeRequest.RequestData(context,object);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 发起请求, 传入参数
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = (((WithdrawalsService)WithdrawalsConnextor.getConnextor(context).getAppService(WithdrawalsService.class, ChallengeRequest.url))).GetWithdrawalsByUserID(((ChallengeRequest.JSONObjectData(context,object.toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalRecordByUser>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors only drop the subscription; the listener hears nothing and no
                        // message is shown.
                        mSubscriptions.remove(subscription[0]);
                    }

                    // 回调成功, 根据自己的实际情况编写相应的代码
                    @Override
                    public void onNext(WithdrawalRecordByUser withdrawalRecordByUser) {
                        // The result is passed on without a null check.
                        withdrawals.WithdrawalsByUser(withdrawalRecordByUser);

                    }

                }));
    }

    //获取提现资格
    public void GetWithdrawalQualification(Context context,  final WithdrawalQualificationLinstener withdrawalQualificationLinstener) {
        JSONObject object=new JSONObject();
        try {
            ChallengeRequest.RequestData(context,object);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 发起请求, 传入参数
        final Subscription[] subscription = new Subscription[1];
        // Same pipeline as getWithdrawals, here for the WithdrawalQualification call.
        mSubscriptions.add(subscription[0] = (((WithdrawalsService)WithdrawalsConnextor.getConnextor(context).getAppService(WithdrawalsService.class, ChallengeRequest.url))).WithdrawalQualification(((ChallengeRequest.JSONObjectData(context,object.toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawTask>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }
                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                    }

                    // 回调成功, 根据自己的实际情况编写相应的代码
                    @Override
                    public void onNext(WithdrawTask withdrawTask) {
                        // The listener is called only when both the task and its data are present;
                        // otherwise the reply is dropped silently.
                        if (withdrawTask!=null&&withdrawTask.getData()!=null){
                            withdrawalQualificationLinstener.WithdrawalQualification(withdrawTask);
                        }
                    }

                }));
    }

    //提领紀錄_首页
    public void GetWithdrawalMoney(Context context,  final GetWithdrawalLinstener getWithdrawalLinstener) {
        // Shares GetWithdrawalLinstener with getWithdrawals but reports through WithdrawalMoney,
        // and adds no body fields beyond what RequestData leaves.
        JSONObject object=new JSONObject();
        try {
            ChallengeRequest.RequestData(context,object);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 发起请求, 传入参数
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] = (((WithdrawalsService)WithdrawalsConnextor.getConnextor(context).getAppService(WithdrawalsService.class, ChallengeRequest.url))).WithdrawalMoney(((ChallengeRequest.JSONObjectData(context,object.toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalRecord>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // As with the other read requests, a failure leaves the listener uncalled.
                        mSubscriptions.remove(subscription[0]);
                    }

                    // 回调成功, 根据自己的实际情况编写相应的代码
                    @Override
                    public void onNext(WithdrawalRecord withdrawalRecord) {
                        // Same guard as the qualification request: both the record and its data
                        // must be non-null.
                        if (withdrawalRecord!=null&&withdrawalRecord.getData()!=null){
                            getWithdrawalLinstener.WithdrawalMoney(withdrawalRecord);
                        }
                    }

                }));
    }
}
