/*
 * Installs a downloaded APK and sends tracking URLs at the download and install milestones.
 * onStartCommand takes the file path and the Complete data from the intent and saves the path
 * through SaveShare. It registers a download-complete receiver and a package-added receiver once,
 * each given this service as its DownMessage. If the file already exists, it starts the installer
 * at once. getMessage works on a new thread: type 0 sends the downloadcomplete URLs, opens the
 * installer, then sends the installstart URLs; type 1 sends the installcomplete URLs.
 */
package com.zt.xuanyinad.controller;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.zt.xuanyinad.Interface.DownMessage;
import com.zt.xuanyinad.down.DataDownLoadReceiver;
import com.zt.xuanyinad.down.DataInstallReceiver;
import com.zt.xuanyinad.entity.model.Complete;
import com.zt.xuanyinad.utils.DownLoadUtils;
import com.zt.xuanyinad.utils.LogUtils;
import com.zt.xuanyinad.utils.SaveShare;
import com.zt.xuanyinad.utils.Utils;

import java.io.File;
import java.io.IOException;

public class XYDownService extends Service implements DownMessage{

    private DownLoadUtils downLoadUtils;
    /**
     * Path from the latest start intent; the existence check and the SaveShare entries use it.
     */
    private String file;
    // 注册广播
    private DataInstallReceiver receiver ;
    private DataDownLoadReceiver myReceiver;
    /**
     * Tracking URL lists and the APK path used for installing; replaced on every start command.
     */
    private Complete complete;
    private String userAgent;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Recomputed on each start and sent with every tracking request.
        userAgent = Utils.getDefaultUserAgentString(this);
        try {
            file = intent.getStringExtra("file");
            SaveShare.saveValue(this, "file", file);

            // complete.file, not the file extra, is the path handed to doApk.
            complete = (Complete)intent.getSerializableExtra("itemInfo");
            // 注册下载完成广播
            IntentFilter filter_2 = new IntentFilter();
            filter_2.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Each receiver is registered once per service instance; later start commands reuse
            // it.
            if (myReceiver == null) {
                myReceiver = new DataDownLoadReceiver();
                myReceiver.setMessage(this);
                registerReceiver(myReceiver, filter_2);
            }
            // 实例化过滤器并设置要过滤的广播
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            // PACKAGE_ADDED broadcasts carry a package: data URI, so the filter needs this scheme
            // to match them.
            filter.addDataScheme("package");
            if (receiver == null) {
                receiver = new DataInstallReceiver();
                receiver.setMessage(this);
                // 注册广播
                registerReceiver(receiver, filter);
            }

            // Installs straight away when the file extra names an existing file, without waiting
            // for a download broadcast.
            if(!TextUtils.isEmpty(file) && new File(file).exists()){
                doApk(this, complete.file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if a receiver is not registered, so errors here are caught and
        // printed.
        try {
            if (receiver != null){
                unregisterReceiver(receiver);
            }
            if (myReceiver != null){
                unregisterReceiver(myReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMessage(final int type) {
        try {
            Log.e("TAG", "getMessage: "+type );
            // The work runs on a new thread because the tracking requests go over the network.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    switch (type)
                    {
                        case 0:
                            //下载完成
                            try {
                                // The URLs are sent one after another; an exception skips the rest
                                // of this case, including the install.
                                for (String h : complete.downloadcomplete){
                                    LogUtils.sendReportHttpRequest(XYDownService.this, h, userAgent);
                                }
                                // Records the installed path under a separate key from the one
                                // onStartCommand saves.
                                SaveShare.saveValue(XYDownService.this, "filedoApk", file);
                                Log.e("file", "run: "+complete.file);
                                // Installing comes between the download and install-start reports,
                                // so the install-start reports go out only after the installer
                                // intent is sent.
                                doApk(XYDownService.this, complete.file);
                                //安装开始
                                for (String h : complete.installstart){
                                    LogUtils.sendReportHttpRequest(XYDownService.this, h, userAgent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:
                            //安装完成
                            try {
                                for (String h : complete.installcomplete){
                                    LogUtils.sendReportHttpRequest(XYDownService.this, h, userAgent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the file world-readable, then opens the system package installer on it.
     */
    protected void doApk(Context context, String FilePath) {
        try {
            setPermission(FilePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(FilePath);
            if (Build.VERSION.SDK_INT > 23) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri data = FileProvider.getUriForFile(this, Utils.getHostAppId(context) + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
            } else {
                // Older versions accept a plain file URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK, which both
            // branches set.
            startActivity(intent);

        } catch (Exception e) {
            // Install failures are only printed; no tracking or callback is sent.
            System.out.println("安装错误------>" + e.getMessage());
        }
    }
    /**
     * Runs chmod 644 so the installer can read the file, and blocks until the command exits.
     */
    public static void setPermission(String filePath) {
        // 路径作为独立参数传入，避免被按空格拆分
        String[] command = {"chmod", "644", filePath};
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            process = runtime.exec(command);
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
        } finally {
            if (process != null) {
                // Releases the process resources whatever the outcome.
                process.destroy();
            }
        }
    }

}
