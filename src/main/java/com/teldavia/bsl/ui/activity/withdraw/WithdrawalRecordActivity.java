/*
 * Shows the current user's withdrawal history as a list of records. The base activity supplies the
 * layout id and the binding through getDataBinding, and loadViewLayout reads that binding, so
 * getDataBinding must run before it. processLogic sends the request with this activity as the
 * listener. The result comes back in WithdrawalsByUser, which builds the list once a non-empty
 * response arrives. The only user action handled is the back header, which closes the screen.
 */
package com.teldavia.bsl.ui.activity.withdraw;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talletra.xylibrary.databinding.WithdrawalRecordBinding;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollLinearLayoutManager;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.entity.withdraw.WithdrawalRecordByUser;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.presenter.request.withdrawals.WithdrawalsRequest;
import com.teldavia.bsl.utils.TimerUtils;

import java.util.List;

/**
 * Acts as the click listener for the header and as the callback target of the withdrawals request.
 */
public class WithdrawalRecordActivity extends BaseActivity implements View.OnClickListener, WithdrawalsRequest.WithdrawalsByUserLinstener {


    @Override
    protected void loadViewLayout() {
        // The same page label goes to the action log and the page timer, so both records refer to
        // this screen.
        LogRequest.getLogRequest().getAppActionPage(this,"提现记录页面","提现记录页面",1);
        TimerUtils.getTimerUtils().start(this,"提现记录页面","提现记录页面");
        // Gives the top bar the status bar's height so the content below starts under the system
        // bar. This needs withdrawalRecordBinding to be set already.
        ViewGroup.LayoutParams layoutParams = withdrawalRecordBinding.withdrawalRecordListBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        withdrawalRecordBinding.withdrawalRecordListBar.setLayoutParams(layoutParams);
        // Only the header gets this listener, so onClick handles just that id.
        withdrawalRecordBinding.withdrawalRecordFinishMyWalletHead.setOnClickListener(this);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // This activity is passed twice, as context and as listener, so the result arrives in
        // WithdrawalsByUser.
        WithdrawalsRequest.getWithdrawalsRequest().getGetWithdrawalsByUserID(this, this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_withdrawal_record;
    }


    /**
     * Set in getDataBinding and null before that. Every view access in this class goes through it.
     */
    private WithdrawalRecordBinding withdrawalRecordBinding;

    @Override
    public void getDataBinding(ViewDataBinding mRootView) {
        // The cast works only if the base class inflated a layout whose binding is a
        // WithdrawalRecordBinding.
        withdrawalRecordBinding = (WithdrawalRecordBinding) mRootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawal_record_finish_my_wallet_head:
                finish();
                break;

        }
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }

    @Override
    public void WithdrawalsByUser(WithdrawalRecordByUser withdrawalRecordByUser) {
        // A null response, null data or an empty record list leaves the list without an adapter,
        // so nothing is shown.
        if (withdrawalRecordByUser != null && withdrawalRecordByUser.getData() != null){
            if (withdrawalRecordByUser.getData().getWithdrawalsInfoVms().size()>0){
                // Built only when there are records, so an empty response never installs a layout
                // manager.
                ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(this);
                layoutManager.setScrollEnable(false);
                withdrawalRecordBinding.withdrawalRecordDetailList.setLayoutManager(layoutManager);
                // Reuses the gold-detail row layout; convertView fills one row per withdrawal
                // record in list order.
                BaseAdapter<WithdrawalRecordByUser.DataBean.WithdrawalsInfoVmsBean> baseAdapter= new BaseAdapter<WithdrawalRecordByUser.DataBean.WithdrawalsInfoVmsBean>(R.layout.recycler_item_look_gold, withdrawalRecordByUser.getData().getWithdrawalsInfoVms(), new BaseAdapterListener<WithdrawalRecordByUser.DataBean.WithdrawalsInfoVmsBean>() {
                    @Override
                    public void convertView(BaseViewHolder helper, WithdrawalRecordByUser.DataBean.WithdrawalsInfoVmsBean item) {
                        // The title slot shows a fixed label, the details slot the record's name,
                        // and the money slot the gold amount with a text suffix. The time slot
                        // shows the update time formatted by Utils.times.
                        helper.setText(R.id.look_gold_title_tv,"用户名");
                        helper.setText(R.id.look_gold_details,item.getName());
                        helper.setText(R.id.look_gold_money,item.getGold()+"金币");
                        helper.setText(R.id.look_gold_time, Utils.times(item.getUpdateTime()));
                        // Status 0, 1 and 2 each get their own label, while -1 and -100 share one.
                        // Any other value leaves the status view's text unchanged.
                        switch (item.getStatus()){
                            case 0:
                                helper.setText(R.id.look_gold_activate,"提现已申请");
                                break;
                            case 1:
                                helper.setText(R.id.look_gold_activate,"已审批");
                                break;
                            case 2:
                                helper.setText(R.id.look_gold_activate,"已拒绝");
                                break;
                            case -1:
                            case -100:
                                helper.setText(R.id.look_gold_activate,"微信支付失败");
                                break;
                        }
                    }
                });
                // Draws a vertical-list divider between rows before the adapter is attached.
                withdrawalRecordBinding.withdrawalRecordDetailList.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
                withdrawalRecordBinding.withdrawalRecordDetailList.setAdapter(baseAdapter);
            }
        }
    }
}
