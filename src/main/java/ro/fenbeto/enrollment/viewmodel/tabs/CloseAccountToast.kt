/*
 * Builds a short toast effect whose text is read from the close-account string resource on every
 * invocation.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import o.ResourceStrings as StringResources
import shared.ToastDuration
import o.UiEffect
import ro.fenbeto.pay.R

private object CloseAccountToast : () -> UiEffect {
    override fun invoke(): UiEffect =
        UiEffect.Toast(
            StringResources.getString(R.string.savings_close_account_eod_toast_message),
            ToastDuration.Short
        )
}
