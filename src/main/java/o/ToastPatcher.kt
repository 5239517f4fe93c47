/*
 * Swaps the Handler stored in a Toast's inner object for a ToastHandlerWrapper built around the
 * original. Reflection opens the private fields; a missing field or denied access is printed and
 * leaves the toast unchanged.
 */
package o

import android.os.Handler
import android.widget.Toast
import java.lang.reflect.Field

object ToastPatcher {
    @JvmStatic
    fun patch(toast: Toast) {
        replaceHandler(toast)
    }

    // Wraps the mHandler of the toast's inner object in a ToastHandlerWrapper.
    private fun replaceHandler(toast: Toast) {
        try {
            val declaredField: Field = Toast::class.java.getDeclaredField("")
            declaredField.isAccessible = true
            val inner = declaredField.get(toast)
            val handlerField = inner.javaClass.getDeclaredField("mHandler")
            handlerField.isAccessible = true
            val handler = handlerField.get(inner) as Handler
            handlerField.set(inner, ToastHandlerWrapper(handler))
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
