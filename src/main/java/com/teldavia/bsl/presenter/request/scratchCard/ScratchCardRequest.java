/*
 * Sends the two scratch-card requests, loading the card data and drawing a card, and reports each
 * answer through a ScratchCardLinstener. Both methods fill a JSON body with
 * ChallengeRequest.RequestData and wrap it with JSONObjectData. They get ScratchCardService from
 * the shared ScratchCardConnextor at ChallengeRequest.url, run the call on the io scheduler and
 * deliver results on the Android main thread. Pending subscriptions are kept in one
 * CompositeSubscription on the shared instance and are removed when they complete or fail.
 */
package com.teldavia.bsl.presenter.request.scratchCard;

import android.content.Context;

import com.teldavia.bsl.api.ScratchCardService;
import com.teldavia.bsl.presenter.request.challenge.ChallengeRequest;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScratchCardRequest {

    private static ScratchCardRequest dotRequest;
    private CompositeSubscription mSubscriptions;

    {
        mSubscriptions = new CompositeSubscription();
    }

    public static ScratchCardRequest getScratchCardRequest() {
        if (null == dotRequest) {
            synchronized (ScratchCardRequest.class) {
                if (null == dotRequest) {
                    dotRequest = new ScratchCardRequest();
                }
            }
        }
        return dotRequest;
    }

    public void getDrawScratchCard(Context context, ScratchCardLinstener scratchCardLinstener) {
        JSONObject obj = new JSONObject();
        // If filling the body fails, the error is printed and the request is still sent with
        // whatever obj holds.
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ScratchCardService intantRequest = ScratchCardConnextor.getConnextor(context).getAppService(ScratchCardService.class, ChallengeRequest.url);
        // The one-slot array lets the observer, which is created before subscribe returns, refer
        // to the Subscription assigned afterwards.
        final Subscription[] subscription = new Subscription[1];
        subscription[0] =
        intantRequest.DrawScratchCard(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DrawScratchCard>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    // Failed requests are reported to the listener through fillData.
                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        scratchCardLinstener.fillData();
                    }

                    @Override
                    public void onNext(DrawScratchCard DrawScratchCard) {
                        // A null body or null data goes to fillData, so callers get fillData both
                        // for empty answers and for errors. DrawScratchCard is called only with
                        // non-null data.
                        if (null == DrawScratchCard || DrawScratchCard.getData() == null) {
                            scratchCardLinstener.fillData();
                        } else {
                            scratchCardLinstener.DrawScratchCard(DrawScratchCard);
                        }
                    }
                });
        // Added after subscribe returns, so the composite tracks the call while it is pending.
        mSubscriptions.add(subscription[0]);
    }

    /**
     * Same flow as getDrawScratchCard but with the getScratchCard call; a successful answer
     * reaches the ScratchCard callback.
     */
    public void getScratchCard(Context context,ScratchCardLinstener scratchCardLinstener) {
        JSONObject obj = new JSONObject();
        try {
            ChallengeRequest.RequestData(context,obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ScratchCardService intantRequest = ScratchCardConnextor.getConnextor(context).getAppService(ScratchCardService.class, ChallengeRequest.url);
        final Subscription[] subscription = new Subscription[1];
        subscription[0] =
                intantRequest.getScratchCard(ChallengeRequest.JSONObjectData(context,obj.toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ScratchCard>() {
                    @Override
                    public void onCompleted() {
                        mSubscriptions.remove(subscription[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSubscriptions.remove(subscription[0]);
                        scratchCardLinstener.fillData();
                    }

                    @Override
                    public void onNext(ScratchCard ScratchCard) {
                        if (null == ScratchCard || ScratchCard.getData() == null) {
                            scratchCardLinstener.fillData();
                        } else {
                            scratchCardLinstener.ScratchCard(ScratchCard);
                        }
                    }
                });
        mSubscriptions.add(subscription[0]);
    }

    /**
     * ScratchCard and DrawScratchCard receive only answers whose data is non-null. fillData covers
     * every other outcome of either request.
     */
    public interface ScratchCardLinstener {

        void ScratchCard(ScratchCard Bean);

        void DrawScratchCard(DrawScratchCard Bean);

        void fillData();
    }

}
