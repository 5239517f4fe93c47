/*
 * A timer that counts down once per second and does nothing on each tick; when it runs out it
 * passes the target object and the current activity to a static method found by reflection, along
 * with the session capture mode and a text looked up by key. The reflective Method is looked up
 * once and kept in ReflectionCache under an integer key, so later timers reuse it.
 */
package o

import app.TextProvider

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp

class CaptureCountdown(
    private val target: Any,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val activity = CommonApp.instance
            .activityTracker()
            .currentActivity()
        // With no current activity the launch is skipped, but the timer is still cancelled below.
        if (activity != null) {
            val captureAction = CaptureMode.SESSION
            val message = TextProvider
                .text(TextKeys.Capture.message)
            try {
                // These thirteen values line up one to one with the parameter types given to
                // getMethod below; changing the order or count of either list makes the lookup or
                // the invoke fail.
                val args = arrayOf<Any?>(target, activity, captureAction, message, null, true, 0, null, null, null, null, 1000, null)
                // Static launcher on the target's class, looked up once and cached
                var method: Any? = ReflectionCache.methods[-1777773494]
                if (method == null) {
                    val ownerClass = ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>
                    method = ownerClass.getMethod(
                        "",
                        ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>,
                        Activity::class.java,
                        CaptureMode::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ActivityResultLauncher::class.java,
                        Bundle::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods[-1777773494] = method
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                // Reflection wraps an error thrown by the callee in an InvocationTargetException;
                // rethrowing its cause gives the caller the original error, or the throwable
                // itself when there is no cause.
                throw th.cause ?: th
            }
        }
        cancel()
    }
}
