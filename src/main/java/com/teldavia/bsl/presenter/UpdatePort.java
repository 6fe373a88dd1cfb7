/*
 * Drives in-app updates: UpdateDialog stores the activity and requests the latest version info,
 * passing this object as the callback. onNext shows a prompt when the server's version code is
 * higher. Confirming either installs an APK whose path was saved earlier or starts a download
 * bound through conn. conn listens for progress, shows a progress dialog, and at completion
 * unbinds and installs. The single instance shares mContext, is_compel_update, isBindService and
 * the progress dialog across these callbacks.
 */
package com.teldavia.bsl.presenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.xy.xylibrary.utils.DownLoadUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.teldavia.bsl.api.RequestSyntony;
import com.teldavia.bsl.dialog.ConfirmDialog;
import com.teldavia.bsl.dialog.DownloadConfirmDialog;
import com.teldavia.bsl.entity.user.LatestVersion;
import com.teldavia.bsl.presenter.request.app.StepfainRequest;
import com.teldavia.bsl.ui.service.DownLoadService;
import com.teldavia.bsl.utils.ToastUtils;
import com.teldavia.bsl.utils.utils;

public class UpdatePort implements RequestSyntony<LatestVersion> {
    private Activity mContext;
    /**
     * Created lazily under the class lock and reused, so a later UpdateDialog call replaces the
     * stored activity.
     */
    private static UpdatePort updatePort;
    /**
     * Copied from the server response; confirming clears it, and cancelling while it is set
     * finishes the activity.
     */
    public static boolean is_compel_update;
    /**
     * Progress dialog, created on the first progress callback and updated afterwards.
     */
    private DownloadConfirmDialog confirmDialog;

    public static UpdatePort getUpdatePort() {
        if (null == updatePort) {
            synchronized (UpdatePort.class) {
                if (null == updatePort)
                    updatePort = new UpdatePort();
            }
        }
        return updatePort;
    }

    /**
     * The stored activity is used by every later callback, so this must run before the response
     * arrives.
     */
    public void UpdateDialog(Activity mContext) {
        this.mContext = mContext;
        StepfainRequest.getWeatherRequest().getUpdateData(mContext, this);
    }

    /**
     * Completion and errors are ignored, so a failed request shows no dialog.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(LatestVersion latestVersion) {
        try {
            // Only a strictly higher server code prompts; an equal or lower code does nothing.
            if (latestVersion.getData().getVersion_code() > Utils.getVersionCode(mContext)) {
                is_compel_update = latestVersion.getData().isIs_compel_update();
                SaveShare.saveValue(mContext, "version_code", latestVersion.getData().getVersion_code() + "");
                // This local dialog hides the field of the same name, which holds only the
                // progress dialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "有新版本啦！(V" + latestVersion.getData().getVersion_name() + ")",
                        "立即更新", "以后再说", latestVersion.getData().getRelease_notes(), latestVersion.getData().isIs_compel_update());
                confirmDialog.show();
                // Not cancelable, so the dialog closes only through its two buttons.
                confirmDialog.setCancelable(false);
                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void doConfirm() {
                        // Cleared first so a forced update no longer finishes the activity once
                        // the user has agreed.
                        is_compel_update = false;
                        DownLoadUtils downloadUtils = new DownLoadUtils(mContext);
                        confirmDialog.dismiss();
                        ToastUtils.showLong("更新中。。。");
                        // "file" holds the path of an APK saved by an earlier download.
                        String file = SaveShare.getValue(mContext, "file");
                        // With no saved path, a download starts. With a saved APK of this app's
                        // own package, it installs at once only when DownLoadUtils' two version
                        // strings match. Otherwise it downloads again. Each download stores
                        // utils.Download's result in isBindService.
                        if (TextUtils.isEmpty(file)) {
                            // 如果安装包路径为空的话,则需要即时下载
                            isBindService = utils.Download(mContext, latestVersion.getData().getSource_file_url(), conn);
                        } else {
                            // 如果安装包路径不为空的话,则需要判断是否是同一个应用的安装包，
                            if ("com.teldavia.bsl".equals(downloadUtils.getDownLoadPackageName(mContext, file))) {
                                //如果是同一个应用的安装包，就需要判断安装包版本是否为最新的
                                if (downloadUtils.getVersion(mContext).equals(downloadUtils.getVersionName(mContext, "com.teldavia.bsl"))) {
                                    // 如果是最新就直接安装
                                    utils.doApk(mContext, file);
                                } else {
                                    // 如果不是最新版本就重新下载，然后安装
                                    isBindService = utils.Download(mContext, latestVersion.getData().getSource_file_url(), conn);
                                }
                            } else {
                                // 如果不是同一个应用的安装包，就需要重新开启下载
                                isBindService = utils.Download(mContext, latestVersion.getData().getSource_file_url(), conn);
                            }
                        }
                    }

                    @Override
                    public void doCancel() {
                        confirmDialog.dismiss();
                        // On a forced update, declining closes the activity.
                        if (is_compel_update) {
                            mContext.finish();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while checking or showing the prompt is printed, and no dialog
            // appears.
            e.printStackTrace();
        }
    }

    /**
     * Holds the result of utils.Download and guards conn so it is unbound at most once.
     */
    private boolean isBindService;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the bound service to return a DownloadBinder.
            DownLoadService.DownloadBinder binder = (DownLoadService.DownloadBinder) service;
            DownLoadService downloadService = binder.getService();
            //接口回调，下载进度
            downloadService.setOnProgressListener(new DownLoadService.OnProgressListener() {
                @Override
                public void onProgress(float fraction) {
                    Log.e("DownLoad", "onProgress: " + fraction);
                    // The first callback only creates the dialog; later ones set the percentage,
                    // e.g. fraction 0.42 gives 42.
                    if (null == confirmDialog) {
                        confirmDialog = new DownloadConfirmDialog(mContext);
                        confirmDialog.show();
                        confirmDialog.setCancelable(false);
                        confirmDialog.setListener(new DownloadConfirmDialog.DownloadConfirmCallback() {
                            // Both buttons install the saved APK when a path exists.
                            @Override
                            public void doConfirm() {
                                String file = SaveShare.getValue(mContext, "file");
                                if (!TextUtils.isEmpty(file)) {
                                    utils.doApk(mContext, file);
                                }
                            }

                            @Override
                            public void doCancel() {
                                String file = SaveShare.getValue(mContext, "file");
                                if (!TextUtils.isEmpty(file)) {
                                    utils.doApk(mContext, file);
                                }
                            }
                        });
                    } else {
                        confirmDialog.setProgress((int) (fraction * 100));
                    }
                    // Exact 1.0f marks completion; a repeat 1.0f callback finds isBindService
                    // false and does not install again.
                    if (fraction == 1.0f) {
                        if (isBindService) {
                            mContext.unbindService(conn);
                            isBindService = false;
                            String file = SaveShare.getValue(mContext, "file");
                            if (!TextUtils.isEmpty(file)) {
                                utils.doApk(mContext, file);
                            }

                        }
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

}
