package logging

import com.elvishew.xlog.XLog

/**
 * The app's log calls, passed to the XLog set up in TalvevikApplication (logcat and the log file).
 */
object Logger {
    @JvmStatic fun d(msg: String) = XLog.d(msg)
    @JvmStatic fun debug(msg: String) = XLog.d(msg)
    @JvmStatic fun log(msg: String) = XLog.d(msg)
    @JvmStatic fun info(msg: String) = XLog.i(msg)
    @JvmStatic fun warn(msg: String) = XLog.w(msg)
    @JvmStatic fun e(msg: String) = XLog.e(msg)
    @JvmStatic fun error(msg: String) = XLog.e(msg)
    @JvmStatic fun error(t: Throwable) = XLog.e(t.toString(), t)
    @JvmStatic fun error(tag: String, msg: String, t: Throwable) = XLog.e("$tag: $msg", t)
    @JvmStatic fun logError(msg: String, t: Throwable) = XLog.e(msg, t)
    @JvmStatic fun loge(t: Throwable) = XLog.e(t.toString(), t)
}
