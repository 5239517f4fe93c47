/*
 * Manages one lazily built loading dialog with a spinning animation. show builds the dialog on its
 * first successful call and reuses it afterwards, so the cancelable flag from that first build
 * stays. showAfterDelay shows it after 500 ms on the UI dispatcher unless cancel runs first.
 * cancel stops the pending job and dismisses the dialog, while dismiss only hides it for reuse.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import domain.uiDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class ProgressDialogController : PagoRcaConfigurator {
    /**
     * Stays null until show is called with a non-null context.
     */
    private var dialog: AlertDialog? = null

    private var job: Job? = null

    override fun show(context: Context?, cancelable: Boolean) {
        // A null context makes createDialog return null, so nothing shows and the next call tries
        // to build again.
        if (dialog == null) {
            dialog = createDialog(context, cancelable)
        }
        dialog?.show()
    }

    // Shows a non-cancelable dialog once a short delay has passed
    fun showAfterDelay(context: Context?) {
        // Only one delayed show waits at a time: calling again restarts the 500 ms wait.
        job?.cancel()
        job = CoroutineScope(uiDispatcher()).launch {
            delay(500L)
            show(context, false)
        }
    }

    private fun createDialog(context: Context?, cancelable: Boolean): AlertDialog? {
        if (context != null) {
            val dialog = AlertDialog.Builder(context, R.style.pago_ui_loading_theme).create()
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.pago_progress_dialog, null)
            val animationView = view.findViewById<View>(R.id.progress_dialog_animation_view)
            val animation = AnimationUtils.loadAnimation(context, R.anim.pago_anim_rotate)
            // The spinner turns until the dialog goes away.
            animation.repeatCount = Animation.INFINITE
            dialog.setView(view)
            val window = dialog.window
            // The transparent window background leaves only the inflated layout visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            // Starts the spinner once the dialog is on screen
            dialog.setOnShowListener { animationView?.startAnimation(animation) }
            return dialog
        }
        return null
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun cancel() {
        job?.let {
            it.cancel()
        }
        job = null
        dismiss()
    }
}
