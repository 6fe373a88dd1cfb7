/*
 * Holds shared screen helpers behind one lazily created instance: a one-time withdrawal guide
 * dialog, filling the profile header from the last saved user, and a confirm dialog that clears
 * the cache. The profile helper keeps the loaded user and a small number list in instance fields,
 * so each call replaces what the previous one left there. No method returns a value; results show
 * up in the passed views, saved preferences and started screens.
 */
package com.teldavia.bsl.presenter.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ToastUtils;
import com.teldavia.bsl.dialog.WithdrawGuideDialog;
import com.teldavia.bsl.entity.login.UserMessage;
import com.teldavia.bsl.presenter.DataCleanManager;
import com.teldavia.bsl.ui.activity.task.WithdrawTaskActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ServiceManger {

    private static ServiceManger serviceManger;
    private List<Integer> datas=new ArrayList<>();
    private UserMessage phoneDta;
    public static ServiceManger getServiceManger() {
        if (serviceManger == null) {
            synchronized (ServiceManger.class) {
                if(serviceManger == null) {
                    serviceManger = new ServiceManger();
                }
            }
        }
        return serviceManger;
    }

    //只弹出一次提现引导
    public void WithdrawYDialogShow(Activity activity){
        // The guide shows only when its own flag is still empty and the ServiceComponent value has
        // been saved.
        if (TextUtils.isEmpty(SaveShare.getValue(activity,"WithdrawYDialog"))
                &&!TextUtils.isEmpty(SaveShare.getValue(activity,"ServiceComponent"))
        ){
            // The flag is saved before showing, so even if the dialog is dismissed early it never
            // appears again.
            SaveShare.saveValue(activity,"WithdrawYDialog","WithdrawYDialog");
            WithdrawGuideDialog dialog=new WithdrawGuideDialog(activity);
            dialog.setListener(new WithdrawGuideDialog.GuideCallback() {
                @Override
                public void doCancel() {
                    // Cancelling the guide opens the withdrawal task screen.
                    activity.startActivity(new Intent(activity, WithdrawTaskActivity.class));
                }
            });
            dialog.show();
        }
    }


    public void IsWeChat(FragmentActivity context, CircleImageView imgAvatar, TextView txtmima, RecyclerView recyclerView){
        try {
            // Cleared first so repeated calls keep exactly four entries, 0 through 3.
            datas.clear();
            for (int i=0;i<4;i++){
                datas.add(i);
            }
            phoneDta= LitePal.findLast(UserMessage.class);
            // A user counts as logged in only with a saved record, a uesrid above zero and a label
            // to write into.
            if (phoneDta!=null&&txtmima!=null&&phoneDta.uesrid>0){
                // This text is overwritten at once by the nickname, or by name when the nickname
                // is empty.
                txtmima.setText("已登录");
                if (TextUtils.isEmpty(phoneDta.nickname)){
                    txtmima.setText(phoneDta.name);
                }else{
                    txtmima.setText(phoneDta.nickname);
                }
                        // Loads the avatar again after 500 ms; ticks every 100 ms do nothing, and
                        // onFinish reads the phoneDta field as it is at that moment.
                        new CountDownTimer(500,100) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }
                            @Override
                            public void onFinish() {
                                if (phoneDta!=null&&!TextUtils.isEmpty(phoneDta.img)) {
                                    GlideUtil.getGlideUtil().setImages(context, phoneDta.img, imgAvatar);
                                }
                            }
                        }.start();
                if (!TextUtils.isEmpty(phoneDta.img)) {
                    GlideUtil.getGlideUtil().setImages(context, phoneDta.img, imgAvatar);
                }
            }else if (txtmima!=null){
                txtmima.setText("未登录");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void showIOSActionSheetDialog(Context context, TextView cache){
        AlertDialog.Builder alertviewBuilder = new AlertDialog.Builder(context);
        AlertDialog dialog;
        alertviewBuilder.setTitle("清除缓存")
                .setMessage("确定要清除缓存吗？")
                .setNegativeButton("取消", (dialog2, which) -> {
                    dialog2.dismiss();
                }).setPositiveButton("确定", (dialog1, which) -> {

                    // Clearing runs outside the try, so only the size read, label update and toast
                    // are guarded; the label is set to 0.0M rather than a measured size.
                    DataCleanManager.clearAllCache(context);
                    try {
                        DataCleanManager.getTotalCacheSize(context);
                        cache.setText("0.0M");
                        ToastUtils.showLong("缓存清除成功");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    dialog1.dismiss();
                });
        dialog = alertviewBuilder.create();
        dialog.show();
    }
}
