package common

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A dialog of the app, set up step by step: a title, a message, a positive and a negative button
 * (each handed the dialog when pressed), whether it can be dismissed from outside and what happens
 * when it is cancelled. [show] builds and shows it; [dismiss] closes it.
 */
class AppDialog(private val context: Context) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positive: Pair<CharSequence, (AppDialog) -> Unit>? = null
    private var negative: Pair<CharSequence, (AppDialog) -> Unit>? = null
    private var negativeStatus: Int = 0
    private var dismissible: Boolean = true
    private var onCancel: DialogInterface.OnCancelListener? = null
    private var dialog: AlertDialog? = null

    fun setDialogTitle(title: CharSequence?): AppDialog = apply { this.title = title }

    fun setMessage(message: CharSequence?): AppDialog = apply { this.message = message }

    fun setPositiveButton(text: CharSequence, onClick: (AppDialog) -> Unit): AppDialog =
        apply { positive = text to onClick }

    /** The negative button; [status] is the status that the button stands for (0 cancel, 1 deny). */
    fun setNegativeButton(text: CharSequence, status: Int = 0, onClick: (AppDialog) -> Unit): AppDialog = apply {
        negative = text to onClick
        negativeStatus = status
    }

    fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
        dialog?.setCancelable(dismissible)
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        onCancel = listener
        dialog?.setOnCancelListener(listener)
    }

    fun show(): AppDialog = apply {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(dismissible)
        positive?.let { (text, onClick) -> builder.setPositiveButton(text) { _, _ -> onClick(this) } }
        negative?.let { (text, onClick) -> builder.setNegativeButton(text) { _, _ -> onClick(this) } }
        dialog = builder.create().also {
            it.setOnCancelListener(onCancel)
            it.show()
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
