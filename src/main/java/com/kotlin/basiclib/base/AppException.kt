/*
 * Wraps caught exceptions with a type byte and a code, and also acts as a process-wide uncaught
 * exception handler. The companion factories sort a caught exception into one of the TYPE_
 * constants. appExceptionHandler builds a handler instance. On an uncaught throwable, that
 * instance logs a crash report made from package info, device info and the stack trace, then ends
 * the app through AcManage and System.exit.
 */
package com.kotlin.basiclib.base

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * 描述：自定义异常类
 * 1、捕获未处理的异常，打印崩溃日志后退出应用
 */
class AppException : Exception, Thread.UncaughtExceptionHandler {
    /**
     * Holds one of the companion TYPE_ constants; it stays null for the handler instance built by
     * the no-argument constructor.
     */
    private var type: Byte? = null
    /**
     * 错误代码
     */
    var code: Int? = 0
    //用来获取UncaughtException，在android的每个进程中都存在这样的一个handler，专门用来执行处理未捕获的异常。
    //当一个线程由于未捕获到异常而退出时，JVM会调用那个线程对象所属类上面的setUncaughtExceptionHandler方法所设置的未捕获异常处理方法，
    //同时也会查找是否为该线程设置了处理方法（通过setDefaultUncaughtExceptionHandler方法，这是一个静态方法）如果找到，就执行，
    //如果没有就不执行。回调方法能得到线程实例和未捕获到的异常实例。
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Captures whatever default handler is installed when this runs, so the instance should be
     * built before it is itself registered as the default.
     */
    private constructor() {
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    /**
     * The wrapped exception becomes the cause; mDefaultHandler stays null for instances built
     * here.
     */
    private constructor(_type: Byte, _code: Int, excp: Exception) : super(excp) {
        type = _type
        code = _code
    }


    override fun uncaughtException(thread: Thread, ex: Throwable) {
        //如果没有处理异常并且设置了默认的系统处理，那么使用系统的处理方式处理异常
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(thread, ex)
        }
    }

    /**
     * 自定义异常处理:打印崩溃信息并退出应用
     *
     * @return true:如果处理了该异常信息;否则返回false
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // application is the top-level property set in BaseApplicaiton.onCreate; its notNull
        // delegate throws IllegalStateException if it is read before that.
        Log.e("Exception-------", "崩溃信息: " + getCrashReport(application, ex))
        // 结束所有activity，然后结束当前应用程序
        AcManage.getAppManager().AppExit(application)
        // Ends the process, so for any non-null throwable neither the return below nor the default
        // handler in uncaughtException is reached.
        System.exit(0)
        return true
    }

    private fun getCrashReport(context: Context, ex: Throwable): String {
        val pinfo = getPackageInfo(context)
        val exceptionStr = StringBuffer()
        exceptionStr.append("Version: " + pinfo.versionName + "(" + pinfo.versionCode + ")\n")
        exceptionStr.append("Android: " + Build.VERSION.RELEASE + "(" + Build.MODEL + ")\n")
        exceptionStr.append("Exception: " + ex.message + "\n")
        val elements = ex.stackTrace
        // Only ex's own frames are appended; the frames of its cause are left out.
        for (i in elements.indices) {
            exceptionStr.append(elements[i].toString() + "\n")
        }
        return exceptionStr.toString()
    }

    fun getPackageInfo(context: Context): PackageInfo {
        var pi: PackageInfo? = null
        try {
            val pm = context.packageManager
            pi = pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace(System.err)
        }
        // Falls back to an empty PackageInfo, so the report gets versionName null and versionCode
        // 0 and prints "Version: null(0)".
        if (pi == null) {
            pi = PackageInfo()
        }
        return pi
    }

    companion object {
        private val Debug = false

        val cacheKey = "error"

        val TYPE_NETWORK: Byte = 0x01
        val TYPE_SOCKET: Byte = 0x02
        val TYPE_HTTP_CODE: Byte = 0x03
        val TYPE_HTTP_ERROR: Byte = 0x04
        val TYPE_XML: Byte = 0x05
        val TYPE_IO: Byte = 0x06
        val TYPE_RUN: Byte = 0x07
        val TYPE_JSON: Byte = 0x08 //json解析错误

        /**
         * 获取APP异常崩溃处理对象
         */
        val appExceptionHandler: AppException
            get() = AppException()

        fun http(e: Exception): AppException {
            return AppException(TYPE_HTTP_ERROR, 0, e)
        }

        fun socket(e: Exception): AppException {
            return AppException(TYPE_SOCKET, 0, e)
        }

        fun io(e: Exception): AppException {
            // Checked before IOException because UnknownHostException and ConnectException are
            // both IOException subclasses: a ConnectException gets TYPE_NETWORK, while a plain
            // IOException gets TYPE_IO.
            if (e is UnknownHostException || e is ConnectException)
                return AppException(TYPE_NETWORK, 0, e)
            else if (e is IOException)
                return AppException(TYPE_IO, 0, e)
            // Anything that is not an IOException is classed as TYPE_RUN.
            return run(e)
        }

        fun xml(e: Exception): AppException {
            return AppException(TYPE_XML, 0, e)
        }

        fun network(e: Exception): AppException {
            // ConnectException extends SocketException, so this test must come first, or a refused
            // connection would be tagged TYPE_SOCKET.
            if (e is UnknownHostException || e is ConnectException)
                return AppException(TYPE_NETWORK, 0, e)
            else if (e is SocketException)
                return socket(e)
            // Every other exception is classed as TYPE_HTTP_ERROR.
            return http(e)
        }

        fun run(e: Exception): AppException {
            return AppException(TYPE_RUN, 0, e)
        }

    }


}
