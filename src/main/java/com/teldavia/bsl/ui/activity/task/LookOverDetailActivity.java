/*
 * Shows the user's gold entries grouped by day. processLogic sends the request with this activity
 * as both the context and the RequestSyntony callback. onNext then hands the day groups to the
 * LookOverDetailLogic singleton, together with the inflater and the list set up in loadViewLayout.
 * onError and onCompleted do nothing, so a failed request leaves the list empty.
 */
package com.teldavia.bsl.ui.activity.task;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.entity.login.UserActiveInfo;
import com.teldavia.bsl.ui.activity.login.LoginRequest;

import java.util.List;

/**
 * 金币明细: the page that LookOverDetailLogic fills. It asks the server for the user's gold entries
 * (LoginRequest.getUserActiveInfoData) and hands the day groups to LookOverDetailLogic.
 */
public class LookOverDetailActivity extends BaseActivity implements RequestSyntony<UserActiveInfo> {

    private RecyclerView goldDetail;

    @Override
    protected int getContentId() {
        return R.layout.activity_look_over_detail;
    }

    @Override
    public void getDataBinding(ViewDataBinding binding) {
    }

    @Override
    protected void loadViewLayout() {
        goldDetail = findViewById(R.id.look_over_detail_list);
        // The list needs its layout manager set here, before LookOverDetailLogic gets it, or
        // RecyclerView lays out no rows.
        goldDetail.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.look_over_detail_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        LoginRequest.getWeatherRequest().getUserActiveInfoData(this, this);
    }

    @Override
    protected void setListener() {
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
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(UserActiveInfo info) {
        // Any null level (the answer, its data or the group list) skips the hand-over, so the list
        // keeps whatever it showed before.
        if (info != null && info.getData() != null && info.getData().getGroupList() != null) {
            LookOverDetailLogic.getLookOverDetailLogic().setGoldDetail(this, getLayoutInflater(), goldDetail,
                    info.getData().getGroupList());
        }
    }
}
