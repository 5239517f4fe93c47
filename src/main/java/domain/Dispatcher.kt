package domain

import android.os.Handler
import android.os.Looper

/** Runs the actions of a screen on the main thread and hands the screen's events to [callback]. */
open class Dispatcher(val callback: (Any?) -> Unit) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [action] now when called on the main thread, else posts it there. */
    fun dispatch(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
