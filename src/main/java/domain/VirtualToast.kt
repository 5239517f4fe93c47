/*
 * Shows toast content in a dialog that cannot take focus or touches, attached to a chosen
 * activity, and dismisses it on a timer. show picks the activity, builds the dialog, keeps it for
 * hide and schedules the dismissal on the main looper. Each step runs inside runCatching, so
 * failures are dropped silently. Finding the target activity also removes its startPageId extra,
 * so a later lookup will not match that activity again.
 */
package domain

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import ro.fenbeto.pay.R

class VirtualToast(view: View, settings: ToastSettings) : BaseToast(view, settings) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only when show finds an activity; calling hide before that throws inside runCatching and
     * does nothing.
     */
    lateinit var dialog: ToastDialog

    override fun show() {
        runCatching {
            findTargetActivity()?.let { activity ->
                createDialog(activity).also {
                    dialog = it
                    it.show()
                    // A duration of 0 gives 2000 ms and any other value gives 3500 ms; the delayed
                    // dismiss is wrapped so an error from it is not raised.
                    handler.postDelayed({ runCatching { it.dismiss() } }, if (settings().duration() == 0) 2000L else 3_500L)
                }
            }
        }
    }

    override fun hide() {
        runCatching { dialog.dismiss() }
    }

    // Without a target page the current activity is used, otherwise the one opened with a start page id.
    private fun findTargetActivity(): Activity? = TextChecks.isBlank(options().targetPage())
            .let { noTargetPage -> if (noTargetPage) ActivityTracker.currentActivity() else ActivityTracker.findActivity { activity: Activity -> activity.intent?.getStringExtra("startPageId")?.let { !TextChecks.isBlank(it) } ?: false } }
            .also { if (it != null) it.intent.removeExtra("startPageId") }

    private fun createDialog(activity: Activity) = ToastDialog(activity, R.style.smart_show_virtual_toast_dialog).apply {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Because the window is not touchable, touches go through to the activity underneath.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Placement comes from options().position(): a gravity plus x and y offsets from it.
        window?.attributes?.let {
            it.windowAnimations = android.R.style.Animation_Toast
            it.gravity = options().position().gravity()
            it.x = options().position().x()
            it.y = options().position().y()
        }
        setContentView(contentView())
    }
}
