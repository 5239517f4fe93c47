/*
 * Shows a BaseWalletDialog with a title, a security-violation message read from FeatureResources
 * and a close label on its own layout, and finishes the task when dismissed.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import ro.fenbeto.pay.R

class SecurityViolationDialog(
    context: Context,
) : BaseWalletDialog(
    context,
    R.string.multiple_wallets_dialog_title,
            context.getString(FeatureResources.Strings.securityViolationMessage),
    R.string.close,
    true
),
    DialogInterface.OnDismissListener {

    override fun layoutRes() = R.layout.dialog_security_violation

    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
        // Dismissing this dialog closes every activity of the task.
        val context = dialogContext()
        (context as Activity).finishAffinity()
    }
}
