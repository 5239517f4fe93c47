package o

import android.os.Handler
import android.os.Message
import android.view.WindowManager

/**
 * Stands in for a toast's own handler (see ToastPatcher): hands every message on to [handler] and
 * drops the BadTokenException that showing a toast throws when its window token is already gone, so
 * a late toast does not crash the app.
 */
class ToastHandlerWrapper(private val handler: Handler) : Handler(handler.looper) {

    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    override fun handleMessage(msg: Message) {
        handler.handleMessage(msg)
    }
}
