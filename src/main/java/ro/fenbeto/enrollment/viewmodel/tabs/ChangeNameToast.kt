/*
 * Builds a short toast effect whose text is read from the change-name string resource on every
 * invocation.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import o.ResourceStrings as StringResources
import shared.ToastDuration
import o.UiEffect
import ro.fenbeto.pay.R

private object ChangeNameToast : () -> UiEffect {
    override fun invoke(): UiEffect =
        UiEffect.Toast(
            StringResources.getString(R.string.savings_deposit_dashboard_change_name_toast),
            ToastDuration.Short
        )
}
