/*
 * Lazily created singleton that fills an activity-progress bar, a grid of level labels, a counter
 * text and a treasure-box image from a list of level thresholds. The value the bar measures is the
 * literal 5, placed within the segment between the two levels around it. The last three methods
 * only forward a task-list request or a task-completion request to the request singletons along
 * with the caller's listener. Exceptions thrown while issuing a request are printed and not passed
 * on.
 */
package com.teldavia.bsl.presenter.home;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.presenter.request.turntable.TurntableRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;

import java.util.List;

public class SlyderAdventuresManger {
    private static SlyderAdventuresManger   stepNumberManger;
    /**
     * Creates the instance on the first call inside a class lock, and every later call returns
     * that same object.
     */
    public static SlyderAdventuresManger getStepNumberManger() {
        if (stepNumberManger == null) {
            synchronized (SlyderAdventuresManger.class) {
                if (stepNumberManger == null) {
                    stepNumberManger = new SlyderAdventuresManger();
                }
            }
        }
        return stepNumberManger;
    }

    /**
     * The list must hold at least one level, because 100/list.size() throws on an empty list. The
     * outer catch then leaves the bar at 10 and sets no layout manager or adapter.
     */
    public void setStepNumberData(final FragmentActivity context, CustomHorizontalProgresNoNum progresNo, RecyclerView recyclerView, List<Integer>   list, TextView active_value_tv, ImageView active_treasure_box){
        try {
            // The 10 set here is what remains if the division just below throws.
            progresNo.setProgress(10);
            progresNo.setMax(100);
            // Integer division, so with 3 levels each segment gets 33 and the full bar tops out at
            // 99.
            int step=100/list.size();
            try {
                // The loop stops at the first level that the value 5 does not pass, so the
                // progress is that segment's. With levels [1,3,6,10] and step 25, it stops at 6:
                // (5-3)*(25/3.0)+50 = 66.
                for (int j = 0; j <list.size() ; j++) {
                    if (j==0){
                        // Integer division inside: with step 25 and a first level of 1 this gives
                        // 250, and with a first level of 30 it gives 0, until a later pass
                        // overwrites it.
                        progresNo.setProgress(10 * (step /list.get(j)));
                    }else if (j==1 && 5>list.get(j-1)){
                        // The cast truncates only the interpolated part here, but step*j is an
                        // int, so this gives the same result as casting the whole sum.
                        progresNo.setProgress((int) ((5-list.get(j-1)) * ((double) step/(list.get(j)- list.get(j-1)))) + step*j);
                    }else if (j==2 && 5>list.get(j-1)){
                        progresNo.setProgress((int) ((5-list.get(j-1)) * ((double) step/(list.get(j)- list.get(j-1))) + step*j));
                    }else if (j==list.size()-1 && 5>list.get(j-1)){
                        // Uses the same floating-point division as the other branches.
                        progresNo.setProgress((int) ((5-list.get(j-1)) * ((double) step/(list.get(j)- list.get(j-1))) + step*j));
                    }else {
                        // Reached for middle segments from index 3 on. If two neighbouring levels
                        // are equal, the double division gives infinity, and the cast turns it
                        // into Integer.MAX_VALUE instead of throwing.
                        progresNo.setProgress((int) ((5-list.get(j-1)) * ((double) step/(list.get(j)- list.get(j-1))) + step*j));

                    }
                    if (5 <= list.get(j)) {
                        break;
                    }
                }
            }catch (Exception e){
                // fall back to a progress based on the last level
                progresNo.setProgress(10 * (100 / list.get(list.size() - 1)));
                e.printStackTrace();
            }
            // Over 7 levels wrap into rows of 6 columns. Otherwise every level gets its own column
            // on one row.
            if (list.size()>7){
                recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            }else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, list.size()));
            }
            // The counter and box image are always reset to their first state, whatever the list
            // holds.
            active_value_tv.setText("0");
            active_treasure_box.setImageDrawable(context.getResources().getDrawable(R.drawable.active_treasure_box0));
            // Each label shows the item's value; only the first cell gets the highlight and the gif.
            BaseAdapter<Integer> baseAdapter = new BaseAdapter<Integer>(R.layout.active_value_recycler_item,list, (helper, item) -> {
                try {
                    // Cell 0 is the highlighted one, with the main colour, the selected background
                    // and an animated gif. Every other cell shows the common text colour, the
                    // plain background and a static box.
                    if (helper.getAdapterPosition()==0){
                        helper.setText(R.id.active_value_recycler_item_tv,String.valueOf(item));
                        ((TextView)helper.getView(R.id.active_value_recycler_item_tv)).setTextColor(context.getResources().getColor(R.color.main_bg2));
                        helper.getView(R.id.active_value_recycler_item_tv).setBackground(context.getResources().getDrawable(R.drawable.search_01));
                        // The gif is loaded through the GlideUtil singleton into the cell's image
                        // view.
                        GlideUtil.getGlideUtil().setGifImages(context,R.drawable.active__default_gif,((ImageView)helper.getView(R.id.active_value_recycler_item_image)));
                    }else {
                        ((TextView)helper.getView(R.id.active_value_recycler_item_tv)).setTextColor(context.getResources().getColor(R.color.nb_text_common_h2));
                        helper.setText(R.id.active_value_recycler_item_tv,String.valueOf(item));
                        helper.getView(R.id.active_value_recycler_item_tv).setBackground(context.getResources().getDrawable(R.drawable.search_10));
                        ((ImageView)helper.getView(R.id.active_value_recycler_item_image)).setImageDrawable(context.getResources().getDrawable(R.drawable.active_treasure_box1));

                    }
                }catch (Resources.NotFoundException e){
                    e.printStackTrace();
                }catch (Exception e){
                    // A failed cell is only logged, so the other cells still bind.
                    e.printStackTrace();
                }

            });
            baseAdapter.setOnItemClickListener((adapter, view, position) -> {

            });
            recyclerView.setAdapter(baseAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Asks LoginRequest for the task list with the fixed arguments 2 and 0, and the result is
     * delivered to requestSyntony.
     */
    public void getAppTaskList(FragmentActivity context, RequestSyntony<AppTaskList> requestSyntony) {
        try {
            LoginRequest.getWeatherRequest().getAppTaskListData(context, 2, 0,requestSyntony);//app任务列表
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Sends the task id to getTurntableReceive, and the listener receives the result.
     */
    public void  FinishTask(FragmentActivity context,int id, TurntableRequest.TurntableLinstener turntableLinstener){
        try {
            TurntableRequest.getTurntableRequest().getTurntableReceive(context,id,turntableLinstener);//完成任务
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same as FinishTask, but the id goes to getReceiveExtra.
     */
    public void  FinishReceivTask(FragmentActivity context,int id, TurntableRequest.TurntableLinstener turntableLinstener){
        try {
            TurntableRequest.getTurntableRequest().getReceiveExtra(context,id,turntableLinstener);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
