/*
 * Collects top-level Kotlin extensions and helpers for everyday Android UI work: click and
 * visibility shortcuts, text and number formatting, clipboard, toast and install checks, QR images
 * and self-repeating countdowns. Toasts, colors and the QR logo all resolve through the shared
 * application context imported from the base package, so they need no caller Context. The
 * countdown helpers drive themselves by passing a Runnable to the view's postDelayed, so every
 * tick after the first runs on the view's message queue until the progression's iterator is
 * exhausted.
 */
package com.kotlin.basiclib

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.kotlin.basiclib.base.application
import com.kotlin.basiclib.utils.DrawableUtil
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 点击后跳转到 Activity
 */
inline fun <reified T : Activity> View?.clickTo() {
    // A null receiver gets no listener, so it can be called on optional views.
    if (this == null) return
    setOnClickListener {
        context.startActivity(Intent(context, T::class.java))
    }
}

/**
 * 状态扩展
 */
fun View.setVisible(isShow: Boolean) {
    // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
    if (isShow) visibility = View.VISIBLE else visibility = View.GONE
}
/**
 * The extension above compiles to the same static JVM signature, so this overload needs its own
 * JVM name.
 */
@JvmName("setVisibleOf") fun setVisible(view: View, isShow: Boolean) = view.setVisible(isShow)

/**
 * TextView
 */
fun TextView.content(): String = this.text.toString()
fun TextView.isEmpty(): Boolean = this.text.isEmpty()

/**
 * Only the first match is colored: for name "abcab" and keyword "ab", s1 is "", s2 is "ab" and s3
 * is "cab", so the second "ab" stays plain.
 */
fun TextView.setKeyWordText(name: String, keyword: String) {
    //在服务的名称中有相同的关键字改变关键字的颜色
    if (name.contains(keyword)) {
        val index = name.indexOf(keyword)
        val length = keyword.length
        val s1 = name.substring(0, index)
        val s2 = name.substring(index, index + length)
        val s3 = name.substring(index + length, name.length)
        val htmlText = "$s1<font color=#FF0000>$s2</font>$s3"
        text = Html.fromHtml(htmlText)
    } else {
        text = name
    }
}

/**
 * 字符串是否全部为数字
 */
fun String.isAllNumber(): Boolean {
    // An empty string has no characters to fail on, so it returns true.
    for (i in this.length - 1 downTo 0) {
        if (!Character.isDigit(this[i])) {
            return false
        }
    }
    return true
}

/**
 * 获取 剪切版内容
 */
fun getCopyText(context: Context): String {
    // A missing clip fails the `!!`, the catch yields null, and the elvis turns that into "", so
    // callers never get null.
    return try {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboardManager.primaryClip
        clip!!.getItemAt(0).text.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }?: ""
}

/**
 * Toast
 */
fun toast(txt: String) {
    Toast.makeText(application, txt, Toast.LENGTH_SHORT).show()
}
/**
 * Needs a distinct JVM name because it would otherwise clash with toast(String).
 */
@JvmName("toastText") fun String.toast() = toast(this)

/**
 * Nothing happens when boo is false; otherwise the toast is shown before action runs.
 */
fun toastIf(boo: Boolean, txt: String,action: () -> Unit?) {
    if (boo) {
        Toast.makeText(application, txt, Toast.LENGTH_SHORT).show()
        action()
    }
}

/**
 * 检查 app是否安装
 */
fun checkAppInstalled(context: Context, pkgName: String): Boolean {
    if (pkgName.isEmpty()) {
        return false
    }
    // Compares the name against every installed package in turn, stopping at the first match.
    val info = context.packageManager.getInstalledPackages(0)
    if (info.isEmpty())
        return false
    for (i in info.indices) {
        if (pkgName == info[i].packageName) {
            return true
        }
    }
    return false
}

/**
 * 判空函数 大家看着懂就好
 */
fun String?.isNotEmpty(): Boolean = if (this == null) false else this.length > 0
/**
 * Null counts as empty, so these nullable receivers can be checked without a null test first.
 */
fun CharSequence?.isNotEmpty(): Boolean = if (this == null) false else this.length > 0
fun String?.isEmpty(): Boolean = if (this == null) true else this.length <= 0
fun CharSequence?.isEmpty(): Boolean = if (this == null) true else this.length <= 0

fun color(@ColorRes colorId: Int):Int = ContextCompat.getColor(application,colorId)

/**
 * 重载点击效果
 */
fun View.click(click: (View) -> Unit) = setOnClickListener {
    click(this)
}
@JvmName("clickOf") fun click(view: View, click: (View) -> Unit) = view.click(click)
/**
 * EditView 效果包含 显示密码
 */

fun EditText.togglePasswordStatus(){
    // Masked text becomes visible; any other transformation, including none, becomes masked.
    if(transformationMethod is PasswordTransformationMethod){
        transformationMethod = HideReturnsTransformationMethod()
    }else{
        transformationMethod = PasswordTransformationMethod()
    }
}


/**
 * 保留小数位数,四舍五入,不足位数补0
 *
 * @param bitNum  保留几位小数点
 * @param value   传进来的double
 * @return
 */
fun formatBit(bitNum: Int, value: Double): String {
    // Builds one zero per decimal place: bitNum 2 gives pattern "0.00", so 1.2 formats as "1.20",
    // and bitNum 0 with HALF_UP turns 2.5 into "3".
    var bit = ""
    val decimal: DecimalFormat
    if (bitNum == 0) {
        decimal = DecimalFormat("0")
    } else {
        for (i in 1..bitNum) {
            bit += "0"
        }
        decimal = DecimalFormat("0.$bit")
    }
    decimal.roundingMode = RoundingMode.HALF_UP// 设置截断模式为四舍五入
    return decimal.format(value)
}

/**
 * 方便点
 */

fun Activity.inflate(@LayoutRes id:Int,root:ViewGroup? = null,attachToRoot:Boolean = false): View {
    // By default the view is neither given a parent nor attached.
    return layoutInflater.inflate(id,root,attachToRoot)
}

fun Fragment.inflate(@LayoutRes id:Int,root:ViewGroup? = null,attachToRoot:Boolean = false): View {
    return layoutInflater.inflate(id,root,attachToRoot)
}

/**
 * 从父容器中清除自己
 */
fun View.removeParent() {
    (parent)?.run { (this as ViewGroup).removeViewInLayout(this@removeParent) }
}

/**
 * 延时 每分钟回调
 * range = IntProgression
 * 返回相隔多少 多余多少不传
 */
fun View.timerReturn(range: IntProgression,block: (count:Int, isFinish:Boolean) -> Unit): Unit {
    // The first value is consumed silently, then each later value is reported one step's worth of
    // minutes apart, and after one more delay block(last, true) fires; with 0..3 that means 1, 2,
    // 3 and then 3 again as finished, while an empty range reports finished at once.
    val iter = range.iterator()
    object :Runnable{
        override fun run() {
            if(iter.hasNext()){
                val start = iter.next()
                //如果是第一次不回调
                if(start != range.first)
                    block(start,false)
                // abs keeps the delay positive for downTo progressions, whose step is negative.
                postDelayed(this,Math.abs(range.step * 1000L * 60))
            }else{
                //完成
                block(range.last,true)
            }

        }
    }.run()
}

/**
 * 测试 延时
 */
fun View.secondReturn(range: IntProgression,block: (count: Int, isFinish: Boolean) -> Unit) {
    // Works like timerReturn, but each step counts as ten seconds instead of a minute.
    val iter = range.iterator()
    object :Runnable{
        override fun run() {
            if(iter.hasNext()){
                val start = iter.next()
                if(start != range.first)
                    block(start,false)
                postDelayed(this,Math.abs(range.step * 1000L * 10))
            }else{
                //完成
                block(range.last,true)
            }

        }
    }.run()

}


/**
 * 根据 url 返回二维码
 */
fun getQRBitmapFromUrl(url:String): Bitmap {
    // The "app_logo" mipmap is decoded and passed to the 300×300 QR encoder as its logo.
    val mipmapId = DrawableUtil.getResByNameInMipmap(application, "app_logo")
    return CodeUtils.createImage(url, 300, 300,
            BitmapFactory.decodeResource(application.resources, mipmapId))
}

fun String.getH5Detials(id:String): String {
    // "page".getH5Detials("7") gives "page?id=7".
    return "$this?id=${id}"
}

fun String.addStrToEnd(str:String): String {
    // Joins with a comma, skipping it when the receiver is empty: "a" with "b" gives "a,b".
    return if(this.isEmpty()) str else "${this},$str"
}

/**
 * 金额数字装换 大于 万 显示 万，大于百万，显示百万
 * 放回不足万 则直接放回 单位放回 万
 */
fun String.toChineseNumber(): String {
    // Empty input gives "0" and unparseable input gives "".
    if (this.isEmpty()) return "0"
    val df = DecimalFormat(".0")
    val money:Int
    try {
        money = Integer.parseInt(this)
    } catch (e: Exception) {
        return ""
    }
    // Thresholds are strict: 10000 stays "10000", 15000 becomes "1.5万" and 2500000 becomes
    // "2.5百万".
    if (money>1000000) {
        //相当于几百万的数字
        try {
            return df.format(money / 1000000.0) + "百万"
        }catch (e:Exception){
            return ""
        }
    } else if (money>10000) {
        //相当于几万的数字
        try {
            return df.format(money / 10000.0) + "万"
        }catch (e:Exception){
            return ""
        }
    }
    return money.toString()
}

fun TextView.YzmCountDown(range: IntProgression){
    // The disabled state is the guard, so a second tap during a running countdown does nothing.
    if(!this.isEnabled) return
    this.isEnabled = false
    val iter = range.iterator()
    object :Runnable{
        override fun run() {
            if(iter.hasNext()){
                // Each tick shows the next value with an "s" suffix, one second per unit of step
                // apart; with 60 downTo 1, "1s" is followed a second later by the restored label
                // and an enabled view.
                text = "${iter.next()}s"
                postDelayed(this,Math.abs(range.step * 1000L))
            }else{
                isEnabled = true
                text = "获取验证码"
            }
        }
    }.run()
}


/**
 * Int 转 Boolean 判断 状态
 */
fun Int.toBoolean(): Boolean = this == 1
