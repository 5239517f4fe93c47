/*
 * Builds the dialog that confirms dismissing the cumulative transaction limits, taking its four
 * texts from the screen's string resources.
 */
package o

import android.content.Context
import ro.fenbeto.pay.R

class LimitsDialogFactory(
    private val execute:  TrxLimitsScreen
) {

    fun createDismissDialog(
        modifier: String,
        context: Context
    ): ConfirmationDialog {
        val title = execute.getString(R.string.cumulative_dismiss_dialog_title)
        val message = execute.getString(R.string.cumulative_dismiss_dialog_message)
        val ok = execute.getString(R.string.cumulative_dismiss_dialog_positive)
        val cancel = execute.getString(R.string.cumulative_dismiss_dialog_negative)

        // Confirming calls dismissTrxLimits with the given string on what invoking execute
        // returns; the dialog is built here but not shown.
        return ConfirmationDialogBuilder(
            context,
            title,
            message,
            ok,
            cancel
        ).onConfirm { execute().dismissTrxLimits(modifier) }
            .invoke()
    }
}
