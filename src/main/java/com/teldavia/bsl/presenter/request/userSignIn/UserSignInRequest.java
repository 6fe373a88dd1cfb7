/*
 * Sends the sign-in requests (fetching the sign list, signing in for an id, and claiming the
 * doubled sign-in) through one lazily created singleton. Each method puts its fields into a
 * JSONObject, runs it through ChallengeRequest.RequestData and JSONObjectData, and calls the
 * UserSignInService from UserSignInConnextor. The network work runs on the IO scheduler and
 * results arrive on the main thread. A response reaches the SignListLinstener only when its data
 * is non-null; errors and empty responses are dropped silently. Each subscription stays in the
 * shared CompositeSubscription until its own observer removes it on completion or error.
 */
package com.teldavia.bsl.presenter.request.userSignIn;

import android.content.Context;

import com.teldavia.bsl.api.UserSignInService;
import com.teldavia.bsl.entity.sign.ClickSignInDouble;
import com.teldavia.bsl.entity.sign.ClickSignInX;
import com.teldavia.bsl.entity.sign.SignList;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserSignInRequest {

    //返回单例确保只有一个对象生成
    private static UserSignInRequest dotRequest;

    /**
     * The unlocked null check avoids synchronizing once the instance exists; the locked recheck
     * keeps racing first callers from creating two.
     */
    public static UserSignInRequest getUserSignInRequest() {
        if (dotRequest == null) {
            synchronized (UserSignInRequest.class) {
                if (dotRequest == null) {
                    dotRequest = new UserSignInRequest();
                }
            }
        }
        return dotRequest;
    }

    /**
     * Every call's subscription is added here and removed again when its request ends.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Requests the sign list with only the common fields RequestData adds; the listener's SignList
     * method receives the result.
     */
    public void getSignList(Context context, final SignListLinstener signListLinstener) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The anonymous observer can only capture a final variable, and the Subscription exists
        // only after subscribe returns. So it is written into this one-element array inside the
        // add call and read back on completion.
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserSignInService) UserSignInConnextor.getConnextor(context).getAppService(UserSignInService.class, ChallengeRequest.url))
                        .SignList(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SignList>() {
                            @Override
                            public void onCompleted() {
                                // Removing the entry on either terminal event stops the composite
                                // from filling up with finished requests; a request that never
                                // ends stays in it.
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(SignList SignList) {
                                // A null body or null data skips the listener entirely, so a
                                // failed or empty response leaves the caller with no callback.
                                if(SignList!=null&&SignList.getData()!=null){
                                    signListLinstener.SignList(SignList);
                                }
                            }
                        }));
    }

    /**
     * Signs in for the given id, sent under the id key; a response with data goes to the
     * listener's SignIn method.
     */
    public void getSignIn(Context context,int id, final SignListLinstener signListLinstener) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id",id);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserSignInService) UserSignInConnextor.getConnextor(context).getAppService(UserSignInService.class, ChallengeRequest.url))
                        .SignIn(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ClickSignInX>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(ClickSignInX SignList) {
                                if(SignList!=null&&SignList.getData()!=null){
                                    signListLinstener.SignIn(SignList);
                                }
                            }
                        }));
    }

    /**
     * Same as getSignIn, but it calls the SignInDouble endpoint and reports to the listener's
     * SignInDouble method, with the same id key.
     */
    public void GetSignInDouble(Context context, int id, final SignListLinstener signListLinstener) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id",id);
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Subscription[] subscription = new Subscription[1];
        mSubscriptions.add(subscription[0] =
                ((UserSignInService) UserSignInConnextor.getConnextor(context).getAppService(UserSignInService.class, ChallengeRequest.url))
                        .SignInDouble(ChallengeRequest.JSONObjectData(context,obj.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ClickSignInDouble>() {
                            @Override
                            public void onCompleted() {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mSubscriptions.remove(subscription[0]);
                            }

                            @Override
                            public void onNext(ClickSignInDouble SignList) {
                                if(SignList!=null&&SignList.getData()!=null){
                                    signListLinstener.SignInDouble(SignList);
                                }
                            }
                        }));
    }

    /**
     * One listener serves all three calls, each with its own method, so an implementer must supply
     * all three even if it only makes one kind of request.
     */
    public interface SignListLinstener {
            public void SignList(SignList deviceIdLogin);

            public void SignIn(ClickSignInX deviceIdLogin);

            public void SignInDouble(ClickSignInDouble deviceIdLogin);
    }
}
