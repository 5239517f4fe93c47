/*
 * Builds a delete-confirmation dialog for one salary porting request from localized title,
 * description and button texts, attaches a BiometricPromptAction bound to the request's id as its
 * confirm handler, and shows it.
 */
package o

import android.content.Context
import java.util.Locale
import ro.fenbeto.pay.R

internal class DeleteDialogAction(
    private val portingRequest: SalaryPortingRequest,
    private val fragment: SalaryPortingFragment
) : () -> Unit {

    override operator fun invoke() {
        // The id is read once per invocation and captured by the confirm handler.
        val request = portingRequest.id()
        val context: Context = fragment.hostContext()
        val title: String =
            ResourceStrings.getString(R.string.salary_porting_delete_dialog_title)
        val message: String =
            ResourceStrings.getString(R.string.salary_porting_delete_dialog_description)
        val positive: String =
            ResourceStrings.getString(R.string.salary_porting_delete_dialog_btn).uppercase(
                Locale.ROOT
            )
        val negative: String =
            ResourceStrings.getString(R.string.pago_bill_send_email_dialog_negative_btn)

        // The dialog is built, given its confirm callback, and only then invoked to show it.
        ConfirmDialog(context, title, message, positive, negative).onConfirm(
            BiometricPromptAction(fragment,request)
        ).invoke()
    }
}
