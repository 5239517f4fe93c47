/*
 * Callers such as DialogBuilder and MaintenanceScreen fill the mutable fields, then call invoke,
 * which builds, shows and returns the AlertDialog wrapped in a DialogView.
 */
package support

import android.app.Activity
import android.app.AlertDialog

/** A dialog of an activity being built: its title, message and two buttons; [invoke] shows it. */
class ActivityDialog(
    val activity: Activity,
    val cancelable: Boolean,
    val dismissOnAction: Boolean,
) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveLabel: CharSequence? = null
    var positiveAction: ((DialogView) -> Unit)? = null
    var negativeLabel: CharSequence? = null
    var negativeAction: ((DialogView) -> Unit)? = null

    operator fun invoke(): DialogView {
        val builder = AlertDialog.Builder(activity).setCancelable(cancelable)
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        // The click listeners capture view before it is assigned; they can only run once the
        // dialog is shown, and by then view holds its wrapper.
        lateinit var view: DialogView
        // A button is added only when its action is set; a label without an action adds nothing.
        positiveAction?.let { action ->
            builder.setPositiveButton(positiveLabel ?: activity.getString(android.R.string.ok)) { _, _ -> action(view) }
        }
        negativeAction?.let { action ->
            builder.setNegativeButton(negativeLabel ?: activity.getString(android.R.string.cancel)) { _, _ -> action(view) }
        }
        val dialog = builder.create()
        view = DialogView(dialog)
        dialog.show()
        return view
    }
}
