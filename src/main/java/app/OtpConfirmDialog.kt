/*
 * Shows a confirmation dialog for an OTP action: it sets a title, a message built around the
 * top-up product name, and confirm and cancel buttons.
 */
package app

import android.content.Context
import ro.fenbeto.commons.model.OtpModel

class OtpConfirmDialog(
    context: Context,
    topUpProductName: String,
    action: OtpModel,
    actionName: (OtpModel) -> Unit
) : BaseDialog(context) {

    init {
        showTitle(AppResources.Strings.dialogTitle)

        val message = context.getString(AppResources.Strings.dialogMessage).format(topUpProductName)
        showMessage(text = message)

        // Confirming passes the stored OtpModel to the callback; only the cancel button calls
        // close() here.
        addPositiveButton(AppResources.Strings.dialogConfirm) { actionName(action) }
        addNegativeButton(AppResources.Strings.dialogCancel) { close() }
    }
}
