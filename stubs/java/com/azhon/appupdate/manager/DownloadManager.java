// Stand-in for AppUpdate's DownloadManager (not served here): downloads the new apk from its url into the app's files folder on a background thread.
package com.azhon.appupdate.manager;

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

    private DownloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The external files folder, or the internal one when there is no external storage. */
    private File getApkFile() {
        File dir = mContext.getExternalFilesDir(null);
        return new File(dir != null ? dir : mContext.getFilesDir(), mApkName);
    }

    public void download() {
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

        // Icon, version, size, description and forced flag describe the update to the user in the
        // library's dialog and notification, which this stand-in does not show.
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder apkVersionCode(int versionCode) {
            return this;
        }

        public Builder apkVersionName(String versionName) {
            return this;
        }

        public Builder apkSize(String size) {
            return this;
        }

        public Builder apkDescription(String description) {
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            return this;
        }

        public DownloadManager build() {
            return mManager;
        }
    }
}
