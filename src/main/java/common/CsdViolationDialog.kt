/*
 * Shows a dialog with the given title, message and optional action button, and ends the app once
 * the dialog closes. The button first dismisses the dialog, then runs the action registered under
 * the tag, then exits.
 */
package common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import ro.fenbeto.pay.R

class CsdViolationDialog(context: Context, title: String, message: String, private val tag: String, buttonText: String, showButton: Boolean) : BaseDialog<DialogBinding>(context), DialogInterface.OnCancelListener {

    override fun count() = R.layout.dialog_csd_violation

    init {
        binding.clickHandler = ClickHandler()
        binding.title = title
        binding.message = message
        binding.buttonText = buttonText
        // With showButton false, the only way out is closing the dialog, which also exits.
        binding.actionButton.visibility = if (showButton) View.VISIBLE else View.GONE
        show()
        setOnCloseListener { exitApp() }
    }

    // Closes all activities of the task and ends the process
    private fun exitApp() {
        (context as Activity).finishAffinity()
        Runtime.getRuntime().exit(0)
    }

    override fun onCancel(dialog: DialogInterface) {
    }

    inner class ClickHandler {
        fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
            dismiss()
            // The tag selects which registered action runs before the app ends.
            TagRegistry.getInstance(context).forTag(tag).execute()
            exitApp()
        }
    }

}
