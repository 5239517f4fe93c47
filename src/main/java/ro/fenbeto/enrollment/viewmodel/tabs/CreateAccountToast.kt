/*
 * Builds a short toast effect whose text is read from the create-account string resource each time
 * it is invoked.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import o.ResourceStrings as StringResources
import shared.ToastDuration
import o.UiEffect
import ro.fenbeto.pay.R

/*
    EFFECTS
 */
private object CreateAccountToast : () -> UiEffect {
    override fun invoke(): UiEffect =
        UiEffect.Toast(
            StringResources.getString(R.string.savings_create_account_eod_toast_message),
            ToastDuration.Short
        )
}
