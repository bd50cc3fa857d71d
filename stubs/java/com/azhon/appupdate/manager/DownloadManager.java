// Stand-in for AppUpdate's DownloadManager (not served here): shows the update in a dialog, whose button downloads the new apk from its url into the app's files folder on a background thread.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private final Context mContext;
    private String mApkUrl = "";
    private String mApkName = "update.apk";
    private String mApkVersionName = "";
    private String mApkSize = "";
    private String mApkDescription = "";
    private boolean mForcedUpgrade;

    private DownloadManager(Context context) {
        mContext = context;
    }

    /** The external files folder, or the internal one when there is no external storage. */
    private File getApkFile() {
        File dir = mContext.getExternalFilesDir(null);
        return new File(dir != null ? dir : mContext.getFilesDir(), mApkName);
    }

    /** Shows version, size and description; the update button downloads, and a forced update has no cancel. */
    public void download() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mApkVersionName)
                .setMessage("新版本大小：" + mApkSize + "M\n\n" + mApkDescription)
                .setCancelable(!mForcedUpgrade)
                .setPositiveButton("升级", (d, which) -> startDownload());
        if (!mForcedUpgrade) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private void startDownload() {
        final File target = getApkFile();
        new Thread(() -> {
            Request request = new Request.Builder().url(mApkUrl).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                File part = new File(target.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                if (!part.renameTo(target)) throw new IOException("cannot write " + target);
            } catch (Exception e) {
                Log.e("DownloadManager", "download of " + mApkUrl + " failed", e);
            }
        }, "apk-download").start();
    }

    public static class Builder {
        private final DownloadManager mManager;

        public Builder(Context context) {
            mManager = new DownloadManager(context);
        }

        public Builder apkUrl(String apkUrl) {
            mManager.mApkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            mManager.mApkName = apkName;
            return this;
        }

        // The icon and version code go to the library's notification, which this stand-in does not show.
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder apkVersionCode(int versionCode) {
            return this;
        }

        public Builder apkVersionName(String versionName) {
            mManager.mApkVersionName = versionName;
            return this;
        }

        public Builder apkSize(String size) {
            mManager.mApkSize = size;
            return this;
        }

        public Builder apkDescription(String description) {
            mManager.mApkDescription = description;
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            mManager.mForcedUpgrade = forced;
            return this;
        }

        public DownloadManager build() {
            return mManager;
        }
    }
}
