/*
 * Builds the app's modal dialogs from layout resources: a confirm prompt, a confirm/cancel prompt,
 * a one-time HTML notice whose links route through ArouterUtils, a permission prompt, and an
 * update prompt that can download an APK through DownloadUtils. Each show method inflates its
 * layout and wraps it in a Dialog with the NoTitleDialog style, full width and wrapped height.
 * Each also blocks dismissal by an outside touch. The update path runs checkForUpdate, then
 * parseVersionCode, then checkNeedUpgrade, and calls showUpdateDialog only when the server version
 * is newer. isNotify is object-wide state shared by every caller of showNotifyDialog.
 */
package com.jy.jingying.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.jy.jingying.R
import com.jy.jingying.common.arouter.ArouterUtils
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.click
import com.kotlin.basiclib.setVisible
import com.kotlin.basiclib.utils.ScreenUtils

object DialogUtils {
    /**
     * Shows a two-button prompt: confirm runs for the ok button, and cancel, if given, runs for
     * the cancel button. The back key can still close it without calling either, because only
     * outside touches are blocked.
     */
    fun showSimpleDialog(act: Activity, txt: CharSequence, confirm: () -> Unit, cancel: (() -> Unit)? = null) {
        val dialogView: View = act.layoutInflater.inflate(
            R.layout.layout_simple_dialog,
            null,
            false
        )
        dialogView.findViewById<TextView>(R.id.content).text = txt
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


        // One listener serves both buttons and tells them apart by view id. The dialog is
        // dismissed before either callback runs, so it is already gone when the callback starts.
        val clickListener = View.OnClickListener {
            dialog.dismiss()
            if (it.id == R.id.ok) {
                confirm()
            }
            if (it.id == R.id.cancel) {
                cancel?.invoke()
            }
        }

        dialogView.findViewById<View>(R.id.cancel).setOnClickListener(clickListener)
        dialogView.findViewById<View>(R.id.ok).setOnClickListener(clickListener)

    }


    /**
     * Single-button variant of showSimpleDialog. Back can still close it without calling confirm.
     */
    fun showSureDialog(act: Activity, txt: CharSequence, confirm: () -> Unit) {
        val dialogView: View = act.layoutInflater.inflate(
            R.layout.layout_sure_dialog,
            null,
            false
        )
        dialogView.findViewById<TextView>(R.id.content).text = txt
        val dialog = Dialog(act, R.style.NoTitleDialog)
        dialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


        val clickListener = View.OnClickListener {
            dialog.dismiss()
            if (it.id == R.id.ok) {
                confirm()
            }
        }
        dialogView.findViewById<View>(R.id.ok).setOnClickListener(clickListener)

    }

    /**
     * Copies the URLSpan's range and flags onto a ClickableSpan, so the link text keeps its place
     * but a tap hands the span's URL to ArouterUtils.toUrlPraseJump. The span captures act, so the
     * Activity is held for as long as the text is.
     */
    private fun setLinkClickable(
        act: Activity,
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = urlSpan.url
                ArouterUtils.toUrlPraseJump(act, url)
            }

            // Overrides the default link styling, so the TextView's own link color is not used.
            override fun updateDrawState(textPaint: TextPaint) {
                // 设置不带下划线
                textPaint.isUnderlineText = false
                textPaint.setColor(Color.parseColor("#00ce88"))
            }
        }
        // The original URLSpan is removed, so a tap finds only the ClickableSpan.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(clickable, start, end, flags)
    }

    /**
     * Parses the HTML in legacy mode and then swaps every URLSpan for a routed ClickableSpan. HTML
     * with no links comes back as styled text with nothing replaced.
     */
    private fun getClickableHtml(html: String, textView: TextView, act: Activity): CharSequence {
        // 处理图片标签
        val spannedHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(application, textView), null)
        
        // A mutable copy is needed because spans are removed and added while looping.
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // Each URLSpan's range and flags go to the ClickableSpan that setLinkClickable puts in its
        // place, so taps route through ArouterUtils.
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        // getSpans returned an array snapshot, so replacing spans inside the loop does not change
        // what is iterated.
        for (span in urls) {
            setLinkClickable(act, clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }


    // Set to 1 once the notify dialog has been shown, so it is shown only once
    var isNotify = 0
    /**
     * Shows the notice at most once while isNotify stays 1. The flag is set before the dialog is
     * built, so a second call returns early whether the first dialog is still open or was closed
     * with back.
     */
    fun showNotifyDialog(act: Activity, txt: String, confirm: () -> Unit) {
        if (isNotify == 1) {
            return
        }
        isNotify = 1
        val dialogView: View = act.layoutInflater.inflate(
            R.layout.layout_sure_dialog,
            null,
            false
        )
        val content = dialogView.findViewById<TextView>(R.id.content)
        content.text = getClickableHtml(txt, content, act)
        // LinkMovementMethod paints a pressed link's background in this highlight color.
        content.highlightColor = Color.parseColor("#ffffffff")
        // Without a LinkMovementMethod, the ClickableSpans would be drawn but would not receive
        // taps.
        content.movementMethod = LinkMovementMethod.getInstance()
        val updateDialog = Dialog(act, R.style.NoTitleDialog)
        updateDialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.show()


        val clickListener = View.OnClickListener {
            updateDialog.dismiss()
            if (it.id == R.id.ok) {
                confirm()
            }
        }
        dialogView.findViewById<View>(R.id.ok).setOnClickListener(clickListener)

    }


    /**
     * Compares the installed versionName with n and returns true only when n is newer by
     * checkNeedUpgrade. A null versionName yields false.
     */
    fun parseVersionCode(n: String): Boolean {
        val packageInfo  = application.packageManager.getPackageInfo(application.packageName,0)
        return checkNeedUpgrade(packageInfo.versionName, n)
    }

    /**
     * Shows the update dialog when version is newer. Otherwise it shows tips as a short toast, or
     * nothing when tips is null. force is passed on unchanged.
     */
    fun checkForUpdate(act: Activity, url: String, version: String, msg: String, force: String, tips: String? = null) {
        if (parseVersionCode(version)) {
            showUpdateDialog(act, url, version, msg, force)
        } else {
            if (tips != null) {
                Toast.makeText(
                    act,
                    tips,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Compares dotted version strings; true when latestVersion is newer than appVersion
    fun checkNeedUpgrade(appVersion: String?, latestVersion: String?): Boolean {
        // Missing or blank input on either side means no upgrade.
        if (appVersion.isNullOrBlank() || latestVersion.isNullOrBlank()) return false

        val aParts = appVersion.split(".")
        val bParts = latestVersion.split(".")

        val minLength = minOf(aParts.size, bParts.size)

        // Segments are compared numerically from left to right, so 1.2 against 1.10 compares 2
        // with 10 and returns true. A non-numeric segment counts as -1, and a pair where either
        // side is blank (as in 1..3) is skipped.
        for (i in 0 until minLength) {
            if (aParts[i].isNotBlank() && bParts[i].isNotBlank()) {
                val a = aParts[i].toIntOrNull() ?: -1
                val b = bParts[i].toIntOrNull() ?: -1

                if (b > a) return true
                if (b < a) return false
            }
        }

        // Extra trailing segments in latestVersion count only if one is above zero: 1.2 against
        // 1.2.1 is true, and 1.2 against 1.2.0 is false. Extra segments in appVersion are ignored,
        // so 1.2.1 against 1.2 is false.
        if (bParts.size > minLength) {
            for (i in minLength until bParts.size) {
                val b = bParts[i].toIntOrNull() ?: -1
                if (b > 0) return true
            }
        }

        // Equal versions fall through to here and need no upgrade.
        return false
    }

    /**
     * Shows a permission notice that neither back nor an outside touch can close. tv_submit is its
     * only exit; it dismisses the dialog and then calls confirm.
     */
    fun showDialogPermission(act: Activity, confirm: () -> Unit) {
        val dialogView: View = act.layoutInflater.inflate(
            R.layout.layout_permission_dialog,
            null,
            false
        )

        val updateDialog = Dialog(act, R.style.NoTitleDialog)
        updateDialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.setCancelable(false)
        val tvSubmit = dialogView.findViewById<TextView>(R.id.tv_submit)
        click(tvSubmit) {
            updateDialog.dismiss()
            confirm()
        }

        // The width is set to 70% of the screen width before show, so a 1080 px screen gives 756.
        // When there is no window, the attributes are left untouched.
        val dialogWindow: Window? = updateDialog.window
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes
        }
        if (p != null) {
            p.width = (ScreenUtils.getScreenWidth().toDouble() * 0.7).toInt()
        }
        dialogWindow?.attributes = p
        updateDialog.show()
    }
    /**
     * Shows a non-cancellable update prompt labelled with n. With force "1", the only button
     * downloads in place and the dialog stays up. Any other value adds a dismiss option, and the
     * button starts a background download and then closes the dialog.
     */
    private fun showUpdateDialog(
        act: Activity,
        url: String,
        n: String,
        msg: String? = null,
        force: String
    ) {
        val dialogView: View = act.layoutInflater.inflate(
            R.layout.layout_update_dialog,
            null,
            false
        )
        val updateDialog = Dialog(act, R.style.NoTitleDialog)
        updateDialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.setCancelable(false)
        val dialogWindow: Window? = updateDialog.window
        var p: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            p = dialogWindow.attributes
        }
        if (p != null) {
            p.width = (ScreenUtils.getScreenWidth().toDouble() * 0.7).toInt()
        }
        dialogWindow?.attributes = p
        updateDialog.show()
        val bar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        val tvDismiss = dialogView.findViewById<TextView>(R.id.tv_dismiss)
        dialogView.findViewById<TextView>(R.id.version).text = "最新版本：$n"
        // Only the exact string "1" takes the mandatory branch.
        if (force.equals("1")) {
            // The tapped button is disabled while its download runs, so it ignores further taps
            // until finish() re-enables it. The progress bar follows the percent passed to
            // onProgress.
            val clickListener = View.OnClickListener {
                it.isEnabled = false
                bar.visibility = View.VISIBLE
                setVisible(dialogView.findViewById<View>(R.id.iKnow), false)
                // The file name joins the app name, the version and the current milliseconds, so
                // each tap gets a distinct name.
                DownloadUtils(act, url, "${application.resources.getString(
                    R.string.app_name)}_${n.removePrefix(".")}_${System.currentTimeMillis()}.apk",
                    object :
                        DownloadUtils.DownloadListener {
                        override fun finish() {
                            it.isEnabled = true
                        }

                        override fun onProgress(percent: Int) {
                            bar.visibility = View.VISIBLE
                            bar.progress = percent
                        }
                    })
            }

            dialogView.findViewById<TextView>(R.id.iKnow).text = "极速更新"
            dialogView.findViewById<View>(R.id.iKnow).setOnClickListener(clickListener)
        } else {
            setVisible(tvDismiss, true)
            click(tvDismiss) {
                updateDialog.dismiss()
            }

            val clickListener = View.OnClickListener {
                // The download gets the application context and a listener that does nothing, so
                // nothing in the dialog tracks it. The dialog closes right after the download
                // starts.
                DownloadUtils(
                    application,
                    url,
                    "${act.getString(R.string.app_name)}_${n}_${System.currentTimeMillis()}.apk",
                    object :
                        DownloadUtils.DownloadListener {
                        override fun finish() {
                        }

                        override fun onProgress(percent: Int) {
                        }
                    })
                updateDialog.dismiss()

            }

            dialogView.findViewById<TextView>(R.id.iKnow).text = "后台更新"
            dialogView.findViewById<View>(R.id.iKnow).setOnClickListener(clickListener)
        }

        // msg is parsed as HTML and then flattened with toString, so tags and entities are
        // resolved but links and styling are dropped. The message view is shown only when msg is
        // non-null.
        if (msg != null) {
            val tvMsg = dialogView.findViewById<TextView>(R.id.tv_msg)
            setVisible(tvMsg, true)
            // Html.fromHtml with a flags argument exists only from API 24 (N). Older devices use
            // the one-argument form.
            tvMsg.text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            } else {
                Html.fromHtml(msg).toString()
            }
        }

    }
}
