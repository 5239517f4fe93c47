/*
 * Builds a short toast result with the delete-account success text, reading the string from
 * resources on every invocation.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabMessage.Result
import shared.StringResources
import shared.ToastDuration
import ro.fenbeto.pay.R

internal object DeleteAccountSuccessToast : () -> Result {

    override fun invoke(): Result =
        Result.Toast(
            title = StringResources.getString(R.string.delete_account_success),
            duration = ToastDuration.Short,
        )
}
