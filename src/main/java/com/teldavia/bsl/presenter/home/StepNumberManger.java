/*
 * Singleton that drives a step-count reward screen. It draws a progress bar from AppContext.steps
 * against the largest threshold, one grid of threshold labels, and one grid of red-packet cells.
 * Each cell's state (0 not reached, 1 claimable, 2 claimed) is kept in a StepNumber row saved
 * through LitePal. Clicking a claimable cell claims cell 0 at once, while other cells show a
 * rewarded video ad with this object as listener and remember the position. onAdClose then marks
 * that position claimed when data is non-empty. The activity, packet adapter and ad loader live in
 * fields that are cleared when the registering activity is destroyed.
 */
package com.teldavia.bsl.presenter.home;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.ToastUtils;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.dialog.FinishTaskDialog;
import com.teldavia.bsl.entity.home.StepNumber;
import com.teldavia.bsl.presenter.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StepNumberManger implements MyRewardAdInteractionListener {
    private static StepNumberManger stepNumberManger;
    /**
     * Builds the instance once under a class lock, and each later call returns it.
     */
    public static StepNumberManger getStepNumberManger() {
        if (stepNumberManger == null) {
            synchronized (StepNumberManger.class) {
                if (stepNumberManger == null) {
                    stepNumberManger = new StepNumberManger();
                }
            }
        }
        return stepNumberManger;
    }
    /**
     * Holds the activity from the latest setStepNumberData call until that activity is destroyed.
     */
    private FragmentActivity context;
    /**
     * onAdClose and the cell-0 click both check this list's size.
     */
    private   List<AppTaskList.DataBean> data=new ArrayList<>();
    /**
     * One row per threshold index, read by adapter position, so its order must match the threshold
     * list.
     */
    private List<StepNumber> stepNumbers;
    /**
     * Kept in a field so the click handler and onAdClose can redraw the packets after a claim.
     */
    private BaseAdapter baseAdapter2;
    /**
     * Stays null until setStepNumberData finishes, and is set back to null on destroy.
     */
    private LoadVideoAd loadVideoAd;

    /**
     * The last threshold is used as the bar's full scale, so the list is read as ascending. An
     * empty list throws at the progress step, and the outer catch then leaves both grids without
     * adapters.
     */
    public void setStepNumberData(FragmentActivity context, CustomHorizontalProgresNoNum progresNo, RecyclerView  recyclerView,RecyclerView  recyclerView2,List<Integer>   list){
        try {
            this.context=context;
            context.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestroy() {
                    // The identity check lets a later call's activity keep its state when an
                    // earlier activity is destroyed.
                    if (StepNumberManger.this.context==context){
                        StepNumberManger.this.context=null;
                        baseAdapter2=null;
                        loadVideoAd=null;
                    }
                }
            });
            progresNo.setProgress(10);
            progresNo.setMax(100);
            // This snapshot is captured by the click handler, so the dialog gets the step count
            // from setup time.
            int s=AppContext.steps;
            getAppTaskList(context);
            stepNumbers=LitePal.findAll(StepNumber.class);
            if (stepNumbers==null||stepNumbers.size()==0){
                for (int i = 0; i <list.size() ; i++) {
                    StepNumber stepNumber=new StepNumber();
                    stepNumber.step=0;
                    stepNumber.stepid=i;
                    // Only counts strictly above the threshold make a packet claimable. With 1000
                    // steps and a threshold of 1000 the type stays 0.
                    if (s> list.get(i) ){
                        stepNumber.type=1;
                    }else {
                        stepNumber.type=0;
                    }
                    stepNumber.save();
                    stepNumbers.add(stepNumber);
                }

            }else {
                // Claimed rows keep type 2, and the rest are recomputed. The rows are indexed into
                // the threshold list, so there must be no more rows than thresholds.
                for (int i = 0; i <stepNumbers.size() ; i++) {
                    if (stepNumbers.get(i).type !=2){
                        if (s> list.get(i) ){
                            stepNumbers.get(i).type=1;
                        }else {
                            stepNumbers.get(i).type=0;
                        }
                    }
                    stepNumbers.get(i).save();
                }
            }
           // With 2000 steps and a last threshold of 10000, this is 2005*0.01 = 20. Counts above
           // the last threshold give more than the max of 100.
           int progress=(int) ((s+5)*(100.0/list.get(list.size()-1)));
            progresNo.setProgress(progress);
            recyclerView2.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setLayoutManager(new GridLayoutManager(context, list.size()));
            BaseAdapter<Integer> baseAdapter = new BaseAdapter<Integer>(R.layout.step_number_recycler_item,list, (helper, item) -> {
                try {
                    helper.setText(R.id.step_number_recycler_item_tv,item+"步");
                }catch (Exception e){
                    e.printStackTrace();
                }

            });
           baseAdapter2 = new BaseAdapter<Integer>(R.layout.step_number_red_recycler_item,list, (helper, item) -> {
                try {
                    helper.getView(R.id.gold_number).setVisibility(View.GONE);
                    // Type 0 shows the static background with the threshold, type 1 starts the
                    // frame animation and hides the text, and type 2 shows the claimed background
                    // and label.
                    switch (stepNumbers.get(helper.getAdapterPosition()).type){
                        case 0:
                            helper.setImageResource(R.id.red_bg,R.mipmap.red_bg);
                            helper.getView(R.id.step_number_tv).setVisibility(View.VISIBLE);
                            helper.setText(R.id.step_number_tv,""+list.get(helper.getAdapterPosition()));
                            break;
                        case 1:
                            helper.setImageResource(R.id.red_bg,R.drawable.red_animlist);
                            // The cast relies on red_animlist being an animation-list drawable.
                            AnimationDrawable anim = (AnimationDrawable) ((ImageView)helper.getView(R.id.red_bg)).getDrawable();
                            anim.start();
                            helper.getView(R.id.step_number_tv).setVisibility(View.GONE);
                            break;
                        case 2:
                            helper.setImageResource(R.id.red_bg,R.mipmap.red_bg0);
                            helper.getView(R.id.step_number_tv).setVisibility(View.VISIBLE);
                            helper.setText(R.id.step_number_tv,"已领取");
                            break;

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            });
           baseAdapter2.setOnItemClickListener((adapter, view_, position) -> {
               // Claimed is checked first, so a claimed cell never reaches the not-reached branch.
               if (stepNumbers!=null&&stepNumbers.size()>0&&stepNumbers.get(position).type==2){
                   ToastUtils.showLong("已领取");
                   return;
               }
               if (stepNumbers==null||stepNumbers.size()<=0||stepNumbers.get(position).type!=1){
                   ToastUtils.showLong("步数未达到");
                   // The dialog's confirm and cancel actions only dismiss it.
                   FinishTaskDialog adDialog=new FinishTaskDialog(context, "步数红包",s,false);
                   adDialog.setConfirmListener(new FinishTaskDialog.ConfirmCallback() {
                       @Override
                       public void doConfirm(boolean confirmed) {
                           adDialog.dismiss();
                       }

                       @Override
                       public void doCancel() {
                           adDialog.dismiss();

                       }
                   });
               }else {
                   // Cell 0 is claimed without an ad. The row is saved before the redraw so the
                   // claim survives a restart.
                   if (position==0){

                       stepNumbers.get(position).type=2;
                       stepNumbers.get(position).save();
                       baseAdapter2.notifyDataSetChanged();
                       if (data.size()<=0){

                       }

                   }else {
                       // The position is recorded even when no loader exists, and onAdClose later
                       // uses it.
                       if (loadVideoAd!=null)
                       loadVideoAd.ShowVideoAd(context, RomUtils.APPID, RomUtils.Videoid3, RomUtils.APPKEY,StepNumberManger.this);
                       positions=position;
                   }

               }

            });


            recyclerView2.setAdapter(baseAdapter2);
            recyclerView.setAdapter(baseAdapter);
           // Created last, so if any earlier step throws, the click path shows no ad.
           loadVideoAd=new LoadVideoAd();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void getAppTaskList(FragmentActivity context) {

    }
    /**
     * -1 means no ad has been requested yet. After that it holds the last clicked position above
     * 0.
     */
    private int positions=-1;

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    /**
     * Rows are reloaded from LitePal before the change. The row is saved before baseAdapter2 is
     * used, so the claim is kept even if the adapter was cleared on destroy and the redraw throws
     * into the catch.
     */
    @Override
    public void onAdClose() {
        try {
            if (this.data.size()>0){
                if (positions>-1){
                    stepNumbers=LitePal.findAll(StepNumber.class);
                        if (data.size()>0){
                            stepNumbers.get(positions).type=2;
                            stepNumbers.get(positions).save();
                            baseAdapter2.notifyDataSetChanged();
                        }

                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onSkippedVideo() {
    }

}
