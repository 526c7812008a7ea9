package com.umeng.pro;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.alvetec.shoppingguide.model.response.ResponseAppUpdate;
import com.alvetec.shoppingguide.network.RetrofitApiClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App update: asks the server for the latest version, downloads the APK with the system
 * download manager and hands it to the package installer.
 */
public class AppUpdateHelper {

    public interface UpdateCallback {
        void onUpdate(ResponseAppUpdate response);

        void onNoUpdate();
    }

    /**
     * Reports onUpdate when the server knows a version newer than versionCode, onNoUpdate
     * otherwise (also on errors). requestCode is the code the install screen answers to.
     */
    public static void checkAppUpdate(Activity activity, final int versionCode, String channel,
                                      final UpdateCallback callback, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/app-update");
        // A null channel is sent as "", so the map never holds a null value.
        params.put("channel", channel == null ? "" : channel);
        params.put("version_code", String.valueOf(versionCode));
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getAppUpdateInfo(RequestBuilder.buildCommonParams(params, activity.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With no callback the request still runs, but its result is dropped.
                    if (callback == null) {
                        return;
                    }
                    // Only a strictly newer version counts. An equal code, a non-success status or
                    // missing data all report no update.
                    if (response != null && response.getStatus() == ApiCodes.SUCCESS && response.getData() != null
                            && response.getData().getLatest_version_code() > versionCode) {
                        callback.onUpdate(response);
                    } else {
                        callback.onNoUpdate();
                    }
                }, throwable -> {
                    // Network and parse errors also end in onNoUpdate, so the caller carries on as
                    // if the app were current.
                    if (callback != null) {
                        callback.onNoUpdate();
                    }
                });
    }

    public static void installApk(Activity activity, String apkPath) {
        File apk = new File(apkPath);
        // isFile() is false for a directory as well as for a missing path.
        if (!apk.isFile()) {
            ToastUtil.show("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // The installer needs this grant to open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Downloads the APK to DownloadAppHelper.getApkPath() and installs it when done. */
    public static void downloadApk(final FragmentActivity activity, FragmentManager fragmentManager, DownloadTaskInfo taskInfo) {
        // With no task or no URL, nothing is enqueued and no receiver is registered.
        if (taskInfo == null || TextUtils.isEmpty(taskInfo.getDownloadUrl())) {
            ToastUtil.show("下载地址无效");
            return;
        }
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // A missing download service ends here with no message to the user.
        if (manager == null) {
            return;
        }
        final String apkPath = DownloadAppHelper.getApkPath();
        File old = new File(apkPath);
        // The old APK is removed first so the fixed path holds only the new download. If it cannot
        // be deleted, nothing is enqueued.
        if (old.exists() && !old.delete()) {
            ToastUtil.show("无法覆盖旧的安装包");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(taskInfo.getDownloadUrl()));
        // Falls back to the file name when no title is given.
        request.setTitle(TextUtils.isEmpty(taskInfo.getTitle()) ? taskInfo.getFileName() : taskInfo.getTitle());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(old));
        // The id is kept so the receiver can ignore completions of other downloads.
        final long downloadId = manager.enqueue(request);
        final Context appContext = activity.getApplicationContext();
        // Registered on the application context so it outlives the activity. It unregisters itself
        // only when this download's completion arrives.
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A -1 default means an intent without the extra is ignored too.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregistered before installing, so each download installs at most once.
                appContext.unregisterReceiver(this);
                // If the activity is finishing, no install starts, but the APK stays at apkPath.
                if (!activity.isFinishing()) {
                    installApk(activity, apkPath);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ToastUtil.show("开始下载新版本");
    }
}
