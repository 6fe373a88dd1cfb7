/*
 * Handles a tapped push notification through the Umeng notification-click activity. onMessage
 * parses the "body" extra as JSON into a UMessage and sets BaseChoiceActivity.Notification. If the
 * extras carry an "id", the id, url and type go into BasicApplication fields, the url is saved
 * under the id as key, the click is logged, and StartActivity opens. Without an id, only type
 * "step3" is acted on: it copies "step3" to the clipboard, opens StartActivity and logs the click.
 * With no extras, "step" is copied and StartActivity opens. Unparsable JSON also opens
 * StartActivity.
 */
package com.teldavia.bsl.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.xy.xylibrary.ui.activity.BaseChoiceActivity;
import com.xy.xylibrary.utils.SaveShare;
import com.teldavia.adsdk.BasicApplication;
import com.teldavia.adsdk.R;
import com.teldavia.bsl.presenter.request.log.LogRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A null intent returns right away, before anything is parsed or opened.
        if (intent == null) {//空
            return;
        }
        String body = intent.getStringExtra("body");
        try {
            Log.e("Notification", "onMessage:qq " + System.currentTimeMillis());
            JSONObject obj = new JSONObject(body);
            UMessage msg = new UMessage(obj);
            Map<String, String> extr = msg.extra;
            // Set for every message that parses, before any branch, including types that no case
            // handles.
            BaseChoiceActivity.Notification = true;
            if (msg.extra != null) {
                if (TextUtils.isEmpty(msg.extra.get("id"))) {
                    // A missing type is mapped to "" because a String switch on null throws
                    // NullPointerException. Only "step3" has a case, so any other type without an
                    // id does nothing further, and this activity is neither finished nor left for
                    // StartActivity.
                    switch (msg.extra.get("type") == null ? "" : msg.extra.get("type")) {
                        case "step3":
                            Log.e("Notification", "onMessage: " + body);
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            //创建剪贴数据集（包含一个普通文本数据条目（需要复制的数据））
                            ClipData clipData = ClipData.newPlainText("text", "step3");
                            //把数据集设置（复制）到剪贴板
                            clipboardManager.setPrimaryClip(clipData);
                            startActivity(new Intent(this, StartActivity.class));
                            LogRequest.getLogRequest().getPushClick(MipushTestActivity.this, extr.get("type"), extr.get("title"));
                            finish();
                            break;

                    }

                } else {
                    Log.e("Notification", "onMessage:qq " + body);
                    // The id, url and type stay in static BasicApplication fields for whatever
                    // runs after StartActivity opens.
                    BasicApplication.pushId = msg.extra.get("id");
                    BasicApplication.pushUrl = msg.extra.get("url");
                    BasicApplication.pushType = msg.extra.get("type");
                    if (!TextUtils.isEmpty(BasicApplication.pushId)) {
                        // Saves the url under the notification's own id as key, for example key
                        // "42" with that message's url as value.
                        SaveShare.saveValue(this, msg.extra.get("id"), msg.extra.get("url"));
                    }

                    LogRequest.getLogRequest().getPushClick(MipushTestActivity.this, extr.get("type"), extr.get("title"));
                    startActivity(new Intent(this, StartActivity.class));
                    finish();

                }
            } else {
                Log.e("Notification", "onMessage:aa " + body);

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪贴数据集（包含一个普通文本数据条目（需要复制的数据））
                ClipData clipData = ClipData.newPlainText("text", "step");
                //把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(clipData);
                startActivity(new Intent(this, StartActivity.class));
                //没有 extra 时无 type/title 可上报
                finish();
            }

        } catch (JSONException e) {
            // A body that is not valid JSON still opens StartActivity and finishes; no push click
            // is logged in this case.
            Log.e("Notification", "onMessage:ss " + e.getMessage());
            startActivity(new Intent(MipushTestActivity.this, StartActivity.class));
            finish();
            e.printStackTrace();
        }
    }
}
