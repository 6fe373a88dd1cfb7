/*
 * Measures pulse with the camera. onResume opens the camera with the torch on, and each preview
 * frame is reduced to one red value. onPreviewFrame counts a beat each time that value dips below
 * the average of the previous accepted frames. Once SECONDS × frameRate frames have passed the
 * finger check, report turns the beat rate into five numbers, releases the camera and passes them
 * on. The counters are never reset, so a run continues after a pause and resume.
 */
package com.teldavia.bsl.ui.activity.health;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.teldavia.adsdk.R;
import com.teldavia.bsl.databinding.InspectResultActivityBinding;
import com.teldavia.bsl.presenter.request.log.LogRequest;
import com.teldavia.bsl.utils.ImageProcessing;
import com.teldavia.bsl.utils.TimerUtils;
import com.teldavia.bsl.utils.Util;
import com.teldavia.bsl.utils.ViewUtil;
import com.xy.xylibrary.base.BaseActivity;

import java.util.List;

/**
 * 心率检测：手指盖住摄像头，从预览帧的红色均值数心跳，测满时长后交给健康报告
 */
public class InspectResultActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback, Camera.PreviewCallback {

    /** 测量时长（秒） */
    private static final int SECONDS = 10;
    /** 红色均值低于它视为手指没盖住摄像头 */
    private static final int NO_FINGER = 80;

    private InspectResultActivityBinding inspectResultBinding;
    /**
     * Non-null only while the camera is open, which is from onResume until onPause or report.
     * surfaceCreated and releaseCamera test it for null.
     */
    private Camera camera;
    /**
     * Clamped to at least 1 so that SECONDS × frameRate, the run's frame target, is never zero.
     */
    private int frameRate;
    /**
     * Counts accepted frames only, so covering the camera badly pauses the run rather than
     * resetting it.
     */
    private int frames;
    private int beats;
    /**
     * Stays true from a counted beat until the red value rises above the average again, so a dip
     * lasting several frames counts as one beat.
     */
    private boolean beat;
    /**
     * Ring of the last four accepted red values. Slots start at 0 and are skipped while empty.
     * Every stored value is at least NO_FINGER, so a filled slot never reads as empty.
     */
    private final int[] averages = new int[4];
    private int averageIndex;

    @Override
    public void getDataBinding(ViewDataBinding binding) {
        inspectResultBinding = (InspectResultActivityBinding) binding;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_inspect_result;
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.getInstance().addActivity(this);
    }

    @Override
    protected void loadViewLayout() {
        LogRequest.getLogRequest().getAppActionPage(this, "心率检测", "心率检测", 1);
        TimerUtils.getTimerUtils().start(this, "心率检测", "心率检测");
        // The score bar shows the share of the run done, hence its maximum of 100.
        inspectResultBinding.heartProgress.setMaxValue(200);
        inspectResultBinding.heartProgress.setHint(getString(R.string.inspect_hint));
        inspectResultBinding.bloodProgress.setMaxValue(200);
        inspectResultBinding.respiratoryProgress.setMaxValue(40);
        inspectResultBinding.saturationProgress.setMaxValue(100);
        inspectResultBinding.scoreProgress.setMaxValue(100);
        // Registers this activity for surface events so that surfaceCreated can bind the preview.
        inspectResultBinding.cameraPreview.getHolder().addCallback(this);
    }

    @Override
    protected void bindViews() {
        setIsUserLightMode(true);
        ViewUtil.setOnClicks(this, inspectResultBinding.contentLayout);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open() with no argument opens the first back-facing camera, and the torch lights
        // the fingertip for the frames.
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        frameRate = Math.max(1, parameters.getPreviewFrameRate());
        // The callback is set before startPreview so the very first frame reaches onPreviewFrame.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is freed whenever the page leaves the foreground. Beats, frames and averages
        // are kept, and onResume reopens the camera to continue the run.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame arrives for a released camera. The
            // null check makes a second call, such as onPause after report, do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The preview is bound only if the camera is already open. A failure is printed and
            // the preview stays unbound.
            if (camera != null) camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * 每一帧：红色均值低于最近几帧的均值时是一次心跳（血液充盈，透光变暗），回到均值之上才等下一次
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        int red = ImageProcessing.decodeYUV420SPtoRedAvg(data, size.width, size.height);
        // These frames return before any state changes, so they neither count toward the run nor
        // shift the average.
        if (red < NO_FINGER || red == 255) {
            return;
        }
        int sum = 0;
        int count = 0;
        for (int average : averages) {
            if (average > 0) {
                sum += average;
                count++;
            }
        }
        // The average is taken before this frame is stored, so red is compared only with earlier
        // frames. With no filled slot it equals red, so the first frame can neither count nor
        // clear a beat.
        int rolling = count > 0 ? sum / count : red;
        // E.g. averages of 150, 152, 148 and 150 give 150: red 147 counts a beat, a following 149
        // counts none while beat is true, and 151 clears beat. Red equal to the average leaves
        // beat unchanged.
        if (red < rolling && !beat) {
            beats++;
            beat = true;
        } else if (red > rolling) {
            beat = false;
        }
        // Overwrites the oldest slot, and the index wraps through 0 to 3.
        averages[averageIndex] = red;
        averageIndex = (averageIndex + 1) % averages.length;
        frames++;
        // The value is positive when this frame is darker than the average.
        inspectResultBinding.cardiographView.showLine(rolling - red);
        // At frameRate 30 the target is 300 frames, so 150 frames show 50.
        inspectResultBinding.scoreProgress.setValue(frames * 100f / (SECONDS * frameRate));
        inspectResultBinding.heartProgress.setValue(heartRate());
        if (frames >= SECONDS * frameRate) {
            report();
        }
    }

    private int heartRate() {
        // Scales beats per frame to a minute: 12 beats over 300 frames at 30 give 72. Integer
        // division truncates, and the result is 0 before any frame.
        return frames == 0 ? 0 : beats * 60 * frameRate / frames;
    }

    /**
     * 测满后：心率为数得的心跳；呼吸、血压、血氧只能由心率估算（摄像头只给出脉搏）
     */
    private void report() {
        int heart = heartRate();
        // For heart 72 this gives 72, 106, 68, 18 and 97. Java truncates toward zero, so heart 50
        // gives 95 as the second value.
        int[] values = {heart, 100 + (heart - 60) / 2, 65 + (heart - 60) / 4, heart / 4, Math.min(99, 90 + heart / 10)};
        // Only positions 1, 3 and 4 reach the bars here, while position 2 goes only into the
        // extra.
        inspectResultBinding.bloodProgress.setValue(values[1]);
        inspectResultBinding.respiratoryProgress.setValue(values[3]);
        inspectResultBinding.saturationProgress.setValue(values[4]);
        // The extra keeps the array's order, so reordering values changes what each position
        // carries to HealthReportActivity.
        String[] data = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = String.valueOf(values[i]);
        }
        // The camera is released before the next page starts, and the later onPause call then
        // finds it null.
        releaseCamera();
        startActivity(new Intent(this, HealthReportActivity.class).putExtra("data", data));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the fanhui view closes the page, and other clicks do nothing.
        if (v.getId() == R.id.fanhui) {
            finish();
        }
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }
}
