/*
 * Produces a ShowToast effect. Its text is looked up through ResourceProvider from a string
 * resource each time the object is invoked.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract
import shared.ResourceProvider
import ro.fenbeto.pay.R

/**
 * Toast effect built in handleSavingAccountResult.
 */
private object SavingAccountResultToast : () -> AccountsTabContract.Effect {
  override fun invoke(): AccountsTabContract.Effect =
    AccountsTabContract.Effect.ShowToast(
      ResourceProvider.getString(R.string.savings_close_account_eod_toast_message)
    )
}
