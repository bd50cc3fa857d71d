// Stand-in for the qushare ShareUtils (not served here): copies text to the clipboard and hands text to the system share sheet.
package com.qushare.news.utils

import android.app.Activity
import android.app.ActivityThread
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

object ShareUtils {
    fun copyText(text: String?) {
        val context: Context = ActivityThread.currentApplication()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    fun shareText(context: Context, text: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text ?: "")
        val chooser = Intent.createChooser(send, "分享到")
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
