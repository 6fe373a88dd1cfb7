/*
 * Runs the scratch-card screen: one shared instance drives a countdown into a TextView, opens the
 * card details and card size dialogs, and binds card data to two non-scrolling grids in the
 * fragment binding. The countdown timer is the only state the instance keeps, so CardTaskCountDown
 * calls affect each other through it. The dialog and binding methods catch and print exceptions
 * instead of passing them to the caller.
 */
package com.teldavia.bsl.presenter.request.scratchCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.ScratchCardFragmentBinding;
import com.teldavia.bsl.dialog.CardDetailsDialog;
import com.teldavia.bsl.dialog.CardSizeDialog;
import com.teldavia.bsl.utils.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ScratchCardManger {

    private static ScratchCardManger scratchCardManger;
    /**
     * Holds the current countdown, or null. It is not cleared when a countdown ends, so a later
     * call starts a new timer only when stopMills is true.
     */
    private CountDownTimer timer2;
    /**
     * Lazily creates the one shared instance under a class lock, so every caller shares the same
     * timer2.
     */
    public static ScratchCardManger getScratchCardManger() {
        if (null == scratchCardManger) {
            synchronized (ScratchCardManger.class) {
                if (null == scratchCardManger) {
                    scratchCardManger = new ScratchCardManger();
                }
            }
        }
        return scratchCardManger;
    }


    /**
     * 刮刮卡倒计时
     *
     * @param time
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void CardTaskCountDown(long time, final TextView tv, TimeLinstener timeLinstener, boolean stopMills) {
        // Passing stopMills as true clears the stored timer, so the check below lets a new
        // countdown start. The timer it replaces is cancelled first.
        if (stopMills) { //重新发起接口请求时丢弃原计时器，以便重新开始计时
            if (timer2 != null) timer2.cancel();
            timer2 = null;
        }
        // A time of 1000 ms or less starts nothing and never calls the listener. Any timer already
        // running keeps going.
        if (time > 1000) {
            // 倒计时的剩余时间time以毫秒为单位传递进来
            if (timer2 == null) { //没有计时器时才开始倒计时
                // Ticks every 1000 ms from time down to zero. The captured tv and timeLinstener
                // stay referenced until the timer ends or is cancelled.
                timer2 = new CountDownTimer(time, 1000) {
                    private boolean finished;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                        // GMT keeps the Date from picking up a local offset, so mm:ss shows the
                        // plain minutes and seconds left.
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                        String dateString = formatter.format(new Date(millisUntilFinished % 3600000));
                        // The hours are the whole multiples of 3600000 ms, written after a literal
                        // 0. For 3725000 ms left, the hours are 1 and the remainder 125000 formats
                        // as 02:05, so the text reads 倒计时：01:02:05.
                        tv.setText("倒计时：0" + (millisUntilFinished / 3600000) + ":" + dateString);
                        // This fires the listener once the shown hours, minutes and seconds read
                        // zero. That can happen before the timer's own onFinish below; the
                        // listener still runs only once.
                        if (millisUntilFinished < 3600000 && dateString.equals("00:00") && !finished) {
                            // Getting here needs less than 1000 ms left: 850 ms formats as 00:00,
                            // while 1000 ms formats as 00:01.
                            finished = true;
                            timeLinstener.onFinish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!finished) {
                            finished = true;
                            timeLinstener.onFinish();
                        }
                    }
                };
                timer2.start();
            }

        }

    }

    /**
     * Receives the end of each countdown started by CardTaskCountDown.
     */
    public interface TimeLinstener {
        void onFinish();
    }

    /**
     * 跳转dialog
     *
     * @param context
     */
    public void DialogShow(Context context) {
        // The dialog is shown before its listener is attached. Cancel dismisses it, Confirm does
        // nothing, and a touch outside does not close it.
        try {
            CardDetailsDialog cardDetailsDialog = new CardDetailsDialog(context);
            cardDetailsDialog.setCanceledOnTouchOutside(false);
            cardDetailsDialog.show();
            cardDetailsDialog.setListener(new CardDetailsDialog.CardDetailsCallback() {
                @Override
                public void doConfirm() {

                }

                @Override
                public void doCancel() {
                    cardDetailsDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void CardSizeDialogShow(Context context) {
        try {
            // Shows a CardSizeDialog that a touch outside cannot close. No listener is attached
            // here.
            CardSizeDialog cardDetailsDialog = new CardSizeDialog(context);
            cardDetailsDialog.setCanceledOnTouchOutside(false);
            cardDetailsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 刮刮卡界面数据加载
     *
     * @param context
     * @param binding
     * @param DataBean
     * @param imgList
     * @param Img_id
     */
    public void ViewDataList(Context context, ScratchCardFragmentBinding binding, List<ScratchCard.DataBeanX.ZcDataBean.DataBean> DataBean, List<ScratchCard.DataBeanX.ZcDataBean.ImgListBean> imgList, int Img_id) {
        // Card grid: six columns with vertical scrolling turned off.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 6);
        layoutManager.setScrollEnable(false);//设置禁止上下滑动
        binding.cardList.setLayoutManager(layoutManager);
        BaseAdapter<ScratchCard.DataBeanX.ZcDataBean.DataBean> dateBaseAdapter = new BaseAdapter(R.layout.card_list_item, DataBean, new BaseAdapterListener<ScratchCard.DataBeanX.ZcDataBean.DataBean>() {
            @Override
            public void convertView(BaseViewHolder helper, ScratchCard.DataBeanX.ZcDataBean.DataBean Bean) {
                try {
                    // Every card shows the same Img_id image; only the text and the gold icon
                    // change with position.
                    ImageUtils.getImage((ImageView) helper.getView(R.id.card_image),Img_id,true,0);
                    // The size label counts down from the first card: position 0 gives X6 and
                    // position 5 gives X1, and a seventh item would give X0.
                    helper.a(R.id.card_image_size, "X" + (6 - helper.getAdapterPosition()));
                    if (helper.getAdapterPosition() != 0) {
                        helper.b(R.id.card_gold_image, R.mipmap.card_gold);
                        helper.a(R.id.card_gold_tv, "+" + Bean.getGold());
                    } else {
                        // The first card shows gold divided by 10000 as a cash amount, so gold
                        // 3000 gives ¥0.3. Every other card shows +gold.
                        helper.b(R.id.card_gold_image, R.mipmap.card_red);
                        helper.a(R.id.card_gold_tv, "¥" + (double) Bean.getGold() / 10000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cardList.setAdapter(dateBaseAdapter);

        // Win grid: three columns with no scrolling. Each ImgListBean gets one image, chosen by
        // its img_id and status.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(context, 3);
        gridLayoutManager.setScrollEnable(false);//设置禁止上下滑动
        binding.cardWinInfo.setLayoutManager(gridLayoutManager);
        BaseAdapter<ScratchCard.DataBeanX.ZcDataBean.ImgListBean> ImgListBeandateBaseAdapter = new BaseAdapter(R.layout.card_list_recycler_item, imgList, new BaseAdapterListener<ScratchCard.DataBeanX.ZcDataBean.ImgListBean>() {
            @Override
            public void convertView(BaseViewHolder helper, ScratchCard.DataBeanX.ZcDataBean.ImgListBean ImgListBean) {
                try {
                    ImageUtils.getImage((ImageView) helper.getView(R.id.card_list_recycler_item_tmage),ImgListBean.getImg_id(),ImgListBean.isStatus(),1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.cardWinInfo.setAdapter(ImgListBeandateBaseAdapter);
    }


}
