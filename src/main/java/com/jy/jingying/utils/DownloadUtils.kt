/*
 * Constructing an instance starts the download on a new thread at once. Progress, the installer
 * launch and finish are each posted to the main looper, so listener calls run on the UI thread in
 * that order.
 */
package com.jy.jingying.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.jy.jingying.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads the apk at url into the app's download folder under name, tells the percentage on the
 * way, then opens the installer. finish() comes at the end, whether the download worked or not.
 */
class DownloadUtils(context: Context, url: String, name: String, private val listener: DownloadListener) {

    interface DownloadListener {
        fun finish()
        fun onProgress(percent: Int)
    }

    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())

    init {
        Thread {
            val file = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()?.takeIf { response.isSuccessful }
                        ?: throw IllegalStateException("download failed: " + response.code())
                    // contentLength is -1 when the length is unknown; then every percent is 0 and
                    // only one progress call is posted.
                    val total = body.contentLength()
                    var read = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                read += n
                                // E.g. 5_000_000 of 20_000_000 bytes gives 25; read * 100 is
                                // computed in Long, so large files do not overflow.
                                val percent = if (total > 0) (read * 100 / total).toInt() else 0
                                // Posting only when the percent changes gives one call per step,
                                // not one per 8 KB buffer.
                                if (percent != last) {
                                    last = percent
                                    main.post { listener.onProgress(percent) }
                                }
                            }
                        }
                    }
                }
                // The authority must match a provider declared for applicationId +
                // ".fileprovider", or this throws and the catch skips the installer.
                val uri = FileProvider.getUriForFile(appContext, BuildConfig.APPLICATION_ID + ".fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                main.post { appContext.startActivity(intent) }
            } catch (e: Exception) {
                LogUtil.e("DownloadUtils", e.toString())
            }
            // Posted after the try/catch, so finish arrives on both success and failure, after the
            // installer post.
            main.post { listener.finish() }
        }.start()
    }
}
