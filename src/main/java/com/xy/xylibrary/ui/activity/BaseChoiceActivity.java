package com.xy.xylibrary.ui.activity;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talletra.xylibrary.R;
import com.talletra.xylibrary.databinding.ActivityBaseChoiceBinding;
import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.ui.adapter.GradientTabStripAdapter;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.ViewPagerSlide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The main screen's frame: the pages of {@link #setGradientTabStripAdapter} in a ViewPagerSlide
 * (not swiped by the finger) above the bottom GradientTabStrip; tapping a tab shows its page.
 * The floating button (and the hint above it) go to {@link #onClick(View)}; page changes go to
 * the subclass as a ViewPager.OnPageChangeListener. {@link #HomeTaskCountDown1(long)} shows the
 * "first trial app reward" countdown, which survives leaving the screen.
 */
public abstract class BaseChoiceActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /** The app was brought to the front again from a notification: show the first page. */
    public static boolean Notification = false;
    /** The screen has handled a notification return (reset by the splash). */
    public static boolean isNotification = false;

    private static final String COUNTDOWN_KEY = "CountDownTimer";

    protected ActivityBaseChoiceBinding baseChoiceBinding;
    protected GradientTabStripAdapter gradientTabStripAdapter;
    private CountDownTimer countDownTimer;

    /** The pages and tabs of the screen, over the given pager. */
    public abstract GradientTabStripAdapter setGradientTabStripAdapter(FragmentManager fm, ViewPagerSlide viewPagerSlide);

    @Override
    protected int getContentId() {
        return R.layout.activity_base_choice;
    }

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        baseChoiceBinding = (ActivityBaseChoiceBinding) binding;
        ViewPagerSlide pager = baseChoiceBinding.tabViewPager;
        pager.setSlide(false);
        gradientTabStripAdapter = setGradientTabStripAdapter(getSupportFragmentManager(), pager);
        pager.setAdapter(gradientTabStripAdapter);
        // Every tab's page is kept built, so each is built before any tab shows it: the tabs' fragments
        // (SlyderAdventuresFragment binds its views as soon as it is shown) do their setup when shown,
        // on the view made once.
        pager.setOffscreenPageLimit(gradientTabStripAdapter.getCount());
        baseChoiceBinding.gtsTabs.bindViewPager(pager);
        pager.addOnPageChangeListener(this);
    }

    @Override
    protected void bindViews() {
        ViewGroup.LayoutParams lp = baseChoiceBinding.serviceBar.getLayoutParams();
        lp.height = Utils.getStatusBarHeight(this);
        baseChoiceBinding.serviceBar.setLayoutParams(lp);
        baseChoiceBinding.fab.setOnClickListener(this);
        baseChoiceBinding.indicateImage.setOnClickListener(this);
        baseChoiceBinding.djsTv.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String left = SaveShare.getValue(this, COUNTDOWN_KEY);
        if (!TextUtils.isEmpty(left)) {
            try {
                long millis = Long.parseLong(left);
                if (millis > 0) {
                    HomeTaskCountDown1(millis);
                }
            } catch (NumberFormatException e) {
                SaveShare.saveValue(this, COUNTDOWN_KEY, "");
            }
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Notification) {
            Notification = false;
            isNotification = true;
            baseChoiceBinding.tabViewPager.setCurrentItem(0, false);
        }
    }

    /** Counts down millisInFuture over the tabs (mm:ss), keeping what is left across visits. */
    public void HomeTaskCountDown1(long millisInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        baseChoiceBinding.djsLin.setVisibility(View.VISIBLE);
        baseChoiceBinding.djsTv.setVisibility(View.VISIBLE);
        final SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                baseChoiceBinding.djsTv.setText("首次试玩APP奖励,倒计时：" + format.format(new Date(millisUntilFinished)));
                SaveShare.saveValue(BaseChoiceActivity.this, COUNTDOWN_KEY, millisUntilFinished + "");
            }

            @Override
            public void onFinish() {
                baseChoiceBinding.djsLin.setVisibility(View.GONE);
                baseChoiceBinding.djsTv.setVisibility(View.GONE);
                SaveShare.saveValue(BaseChoiceActivity.this, COUNTDOWN_KEY, "");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
