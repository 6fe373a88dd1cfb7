/*
 * Collects the user's sex, age, height, weight and daily step target, shows a live BMI with a
 * weight band and server advice, and saves the result. loadViewLayout restores saved values
 * through fetch before it attaches one shared TextWatcher to the height and weight fields. From
 * then on, every edit of either field recomputes the BMI locally and sends it to getBodyIndex,
 * whose reply fills the advice text. The picker methods write their chosen value into the same
 * fields, which also fires the watcher. The confirm button stores a BodyData entry with
 * Util.setShared, sends the values with getBmiUserinfo and closes the screen.
 */
package com.teldavia.bsl.ui.activity.health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.b_2;
import com.xy.xylibrary.base.BaseActivity;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.databinding.ActivityBodyHealthBinding;
import com.teldavia.bsl.entity.detection.Bmi;
import com.teldavia.bsl.entity.detection.BmiInfo;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.ui.activity.login.LoginRequest;
import com.teldavia.bsl.utils.BodyData;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.Util;
import com.teldavia.bsl.utils.ViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 身体数据
 */
public class BodyHealthActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in getDataBinding; every view read and write in this class goes through it, so it must
     * be set before loadViewLayout runs.
     */
    private ActivityBodyHealthBinding activityBodyHealthBinding;

    /**
     * Built in loadViewLayout with pattern "#.00", so the BMI always shows two decimals, e.g.
     * 22.4913 becomes "22.49". It must exist before the watcher first fires.
     */
    private DecimalFormat df;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        activityBodyHealthBinding = (ActivityBodyHealthBinding) binding;
    }

    /**
     * 设置布局
     *
     * @return
     */
    @Override
    protected int getContentId() {
        return R.layout.activity_body_health;
    }

    /**
     * 返回该Activity的上下文
     *
     * @return
     */
    @Override
    protected Activity getContext() {
        return this;
    }

    /**
     * 绑定view
     */
    @Override
    protected void bindViews() {

    }

    /**
     * 监听
     */
    @Override
    protected void setListener() {

    }

    /**
     * fetch runs before the listeners are attached, so restoring saved height and weight does not
     * recompute the BMI or send a request. The saved BMI and advice stay as stored until the user
     * edits a field.
     */
    @Override
    protected void loadViewLayout() {
        // 上报Page统计数据
        LogRequest.getLogRequest().getAppActionPage(this, "身体数据", "身体数据",1);
        // 开始计时
        TimerUtils.getTimerUtils().start(this,"身体数据","身体数据");

        // 开启明亮模式
        setIsUserLightMode(true);
        /**
         * 回显已有数据
         */
        fetch();

        // 监听EditText
        activityBodyHealthBinding.textHeight.addTextChangedListener(textWatcher);
        activityBodyHealthBinding.textWeight.addTextChangedListener(textWatcher);

        df = new DecimalFormat("#.00");
        // 设置点击
        ViewUtil.setOnClicks(this, activityBodyHealthBinding.fanhuiLayout, activityBodyHealthBinding.queding);
    }

    /**
     * One watcher is shared by the height and weight fields. Only onTextChanged does work; the
     * other two callbacks are empty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Both fields are read fresh, whichever one changed, so the BMI always uses the
            // current pair; the s argument is not used.
            String hight = activityBodyHealthBinding.textHeight.getText().toString();
            String weight = activityBodyHealthBinding.textWeight.getText().toString();

            // Nothing is recomputed while either field is empty. Clearing one field leaves the
            // last BMI, band and advice on screen.
            if (!TextUtils.isEmpty(hight) && !TextUtils.isEmpty(weight)) {

                // Height is entered in centimetres and is turned into metres here, e.g. "170"
                // gives 1.7.
                double h = Double.parseDouble(hight) / 100;
                double w = Double.parseDouble(weight);

                // BMI is kg divided by m squared: weight 65 with height 1.7 gives 65 / 2.89 =
                // 22.49.
                double bodyIndex = w / (h * h);
                // A request goes out on every keystroke that leaves both fields filled. onError
                // and onCompleted are empty, so a failed call keeps the previous advice text.
                LoginRequest.getWeatherRequest().getBodyIndex(BodyHealthActivity.this, bodyIndex, new RequestSyntony<Bmi>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bmi bmi) {
                        // The advice view is only made visible once a reply arrives, so it stays
                        // hidden until the server answers.
                        activityBodyHealthBinding.adviceText.setVisibility(View.VISIBLE);
                        activityBodyHealthBinding.adviceText.setText(bmi.getBmi_advice());
                    }
                });
                // 设置Bmi数值
                activityBodyHealthBinding.textBmi.setText(df.format(bodyIndex));
                // 设置肥胖度
                if (bodyIndex <= 18.4) {
                    // The BMI text has just been set through df. The bands are: 18.4 or less is
                    // 偏瘦, above 18.4 up to 23.9 is 正常, above 23.9 up to 27.9 is 过重, and anything
                    // higher is 肥胖. So 22.49 is 正常 and 28.0 is 肥胖. fetch uses the same bands.
                    activityBodyHealthBinding.textScope.setText("偏瘦");
                    activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.thinnish));
                } else if (18.4 < bodyIndex && bodyIndex <= 23.9) {
                    activityBodyHealthBinding.textScope.setText("正常");
                    activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.normal));
                } else if (23.9 < bodyIndex && bodyIndex <= 27.9) {
                    activityBodyHealthBinding.textScope.setText("过重");
                    activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.overweight));
                } else {
                    activityBodyHealthBinding.textScope.setText("肥胖");
                    activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.obesity));
                }
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 回显数据
     */
    @SuppressLint("ResourceAsColor")
    public void fetch() {
        // Fills the form from the list that Util.getShared returns. Each entry overwrites the same
        // views, so with several entries the last one's values stay on screen. An empty list
        // leaves the layout defaults.
        List<BodyData> list = Util.getShared(this);
        for (int i = 0; i < list.size(); i++) {
            activityBodyHealthBinding.textSex.setText(list.get(i).getGender());
            activityBodyHealthBinding.textAge.setText(list.get(i).getBirthday());
            activityBodyHealthBinding.textWeight.setText(list.get(i).getWeight());
            activityBodyHealthBinding.textHeight.setText(list.get(i).getHeight());
            activityBodyHealthBinding.textArgetSteps.setText(list.get(i).getTargetSteps());
            // The stored double is shown as it is, not through df. A saved "22.50" was parsed to
            // 22.5 and comes back as "22.5".
            activityBodyHealthBinding.textBmi.setText(String.valueOf(list.get(i).getBmi()));
            // The advice view is only made visible for non-empty advice, but its text is set in
            // every case.
            if (!TextUtils.isEmpty(list.get(i).getAdvice())) {
                activityBodyHealthBinding.adviceText.setVisibility(View.VISIBLE);
            }

            activityBodyHealthBinding.adviceText
                    .setText(list.get(i).getAdvice());
            // The same four bands as in onTextChanged, applied to the stored BMI.
            if (list.get(i).getBmi() <= 18.4) {
                activityBodyHealthBinding.textScope.setText("偏瘦");
                activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.thinnish));
            } else if (18.4 < list.get(i).getBmi() && list.get(i).getBmi() <= 23.9) {
                activityBodyHealthBinding.textScope.setText("正常");
                activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.normal));
            } else if (23.9 < list.get(i).getBmi() && list.get(i).getBmi() <= 27.9) {
                activityBodyHealthBinding.textScope.setText("过重");
                activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.overweight));
            } else {
                activityBodyHealthBinding.textScope.setText("肥胖");
                activityBodyHealthBinding.textScope.setTextColor(getResources().getColor(R.color.obesity));
            }
        }
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {
    }

    /**
     * 选择性别
     *
     * @param view
     */
    public void ShowSex(View view) {
        // Index 0 is "男" and index 1 is "女". The first index passed to onOptionsSelect selects
        // from this list, and onClick later compares the chosen text with "男".
        final List<String> sexlist = new ArrayList<>();
        sexlist.add("男");
        sexlist.add("女");

        // The three picker callbacks use only options1 as the position in the single list passed
        // to a(...).
        b_2 pvCustomOptions = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sex = sexlist.get(options1);
                activityBodyHealthBinding.textSex.setText(sex);
            }
        })
                .j(Color.BLACK)
                .k(Color.BLACK)
                .i(16)
                .b(false)
                .a(2.0f)
                .a();

        pvCustomOptions.a(sexlist);

        pvCustomOptions.e();
    }

    /**
     * 选择年龄
     *
     * @param view
     */
    public void ShowAge(View view) {
        // Ages 5 to 120 give 116 entries, so picker position 0 is age 5.
        final List<String> agelist = new ArrayList<>();
        for (int i = 5; i <= 120; i++) {
            agelist.add(i + "");
        }

        b_2 pvCustomOptions = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String age = agelist.get(options1);
                activityBodyHealthBinding.textAge.setText(age);
            }
        })
                .j(Color.BLACK)
                .k(Color.BLACK)
                .i(16)
                .b(false)
                .a(2.0f)
                .a();

        pvCustomOptions.a(agelist);

        pvCustomOptions.e();
    }

    /**
     * 选择身高
     */
    public void ShowHeight(View view) {
        // Heights 50 to 250 give 201 entries with a "CM" suffix. The listener strips the two
        // suffix characters so the field holds a bare number, e.g. "170CM" becomes "170". That
        // keeps the watcher's parseDouble working.
        final List<String> heightlist = new ArrayList<>();
        for (int i = 50; i <= 250; i++) {
            heightlist.add(i + "CM");
        }

        b_2 pvCustomOptions = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String height = heightlist.get(options1);
                // Setting the height text fires the shared watcher, so picking a height recomputes
                // the BMI at once when weight is filled.
                activityBodyHealthBinding.textHeight.setText(height.substring(0, height.length() - 2));
            }
        })
                .j(Color.BLACK)
                .k(Color.BLACK)
                .i(16)
                .b(false)
                .a(2.0f)
                .a();

        pvCustomOptions.a(heightlist);

        pvCustomOptions.e();
    }

    /**
     * 选择体重
     */
    public void ShowWeight(View view) {
        // Weights 10 to 200 give 191 entries with a "KG" suffix. As with height, the two suffix
        // characters are dropped, e.g. "65KG" becomes "65", before the number reaches the field
        // and the watcher.
        final List<String> weightlist = new ArrayList<>();
        for (int i = 10; i <= 200; i++) {
            weightlist.add(i + "KG");
        }

        b_2 pvCustomOptions = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String weight = weightlist.get(options1);
                activityBodyHealthBinding.textWeight.setText(weight.substring(0, weight.length() - 2));
            }
        })
                .j(Color.BLACK)
                .k(Color.BLACK)
                .i(16)
                .b(false)
                .a(2.0f)
                .a();

        pvCustomOptions.a(weightlist);

        pvCustomOptions.e();
    }

    /**
     * 选择步数
     */
    public void ShowStep(View view) {
        // Targets run from 2000 to 30000 in steps of 1000, giving 29 entries. The one-character
        // "步" suffix is dropped, so "8000步" is stored as "8000", which onClick later parses as an
        // int.
        final List<String> steplist = new ArrayList<>();
        for (int i = 2000; i <= 30000; i += 1000) {
            steplist.add(i + "步");
        }

        b_2 pvCustomOptions = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String step = steplist.get(options1);
                activityBodyHealthBinding.textArgetSteps.setText(step.substring(0, step.length() - 1));
            }
        })
                .j(Color.BLACK)
                .k(Color.BLACK)
                .i(16)
                .b(false)
                .a(2.0f)
                .a();

        pvCustomOptions.a(steplist);

        pvCustomOptions.e();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Closes the screen without saving.
            case R.id.fanhui:
                finish();
                break;
            case R.id.queding:
                // Sex, age, height and weight must all be filled, or a toast is shown and nothing
                // is saved or sent. The step target and BMI text are not checked here.
                if (TextUtils.isEmpty(activityBodyHealthBinding.textSex.getText()) ||
                        TextUtils.isEmpty(activityBodyHealthBinding.textAge.getText()) ||
                        TextUtils.isEmpty(activityBodyHealthBinding.textHeight.getText()) ||
                        TextUtils.isEmpty(activityBodyHealthBinding.textWeight.getText())) {
                    Toast.makeText(this, "请填写身体数据后提交", Toast.LENGTH_SHORT).show();
                } else {
                    // The values are saved as a list holding only this one entry, read straight
                    // from the view texts. fetch reads this back the next time the screen opens.
                    List<BodyData> data = new ArrayList<>();
                    BodyData bodyData = new BodyData();
                    bodyData.setGender(activityBodyHealthBinding.textSex.getText().toString());
                    bodyData.setWeight(activityBodyHealthBinding.textWeight.getText().toString());
                    bodyData.setHeight(activityBodyHealthBinding.textHeight.getText().toString());
                    bodyData.setBirthday(activityBodyHealthBinding.textAge.getText().toString());
                    bodyData.setTargetSteps(activityBodyHealthBinding.textArgetSteps.getText().toString());
                    // The BMI is parsed back from its displayed text, so the saved value has df's
                    // two decimals, e.g. 22.49.
                    bodyData.setBmi(Double.parseDouble(activityBodyHealthBinding.textBmi.getText().toString()));
                    bodyData.setAdvice(activityBodyHealthBinding.adviceText.getText().toString());

                    data.add(bodyData);
                    Util.setShared(this, data);

                    // The sex is sent as a code: "男" becomes 1, and any other text, in practice
                    // "女", becomes 2.
                    int gender = 0;
                    if (activityBodyHealthBinding.textSex.getText().toString().equals("男")) {
                        gender = 1;
                    } else {
                        gender = 2;
                    }

                    // Age, weight, height and steps are sent as ints. The pickers always supply
                    // whole numbers once their suffixes are stripped.
                    LoginRequest.getWeatherRequest().getBmiUserinfo(this, gender,
                            Integer.parseInt(activityBodyHealthBinding.textAge.getText().toString()),
                            Integer.parseInt(activityBodyHealthBinding.textWeight.getText().toString()),
                            Integer.parseInt(activityBodyHealthBinding.textHeight.getText().toString()),
                            Integer.parseInt(activityBodyHealthBinding.textArgetSteps.getText().toString()),
                            Double.parseDouble(activityBodyHealthBinding.textBmi.getText().toString()),
                            activityBodyHealthBinding.adviceText.getText().toString(), new RequestSyntony<BmiInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BmiInfo bmiInfo) {

                                }
                            });

                    // The screen closes right after the request is sent. The request's callbacks
                    // do nothing, so its result never reaches the UI.
                    finish();
                }

                break;
        }
    }
}
