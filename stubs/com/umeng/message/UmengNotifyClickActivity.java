// Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.umsdk:push, which cannot load
// here: see PushAgent). The activity a vendor push channel opens on a notification click: once
// created, and on each new intent, it hands the intent (message JSON in the "body" extra) to
// onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
