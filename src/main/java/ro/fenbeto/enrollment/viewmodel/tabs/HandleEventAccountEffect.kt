/*
 * Builds an OpenAccount effect from the clicked account id, and only does so when this function
 * object is invoked.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

/**
 * Effect built in handleEvent for [AccountsTabContract.Event.AccountClicked].
 */
private class HandleEventAccountEffect(
  private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
  /**
   * The cast throws ClassCastException unless the stored event is an AccountClicked.
   */
  override fun invoke(): AccountsTabContract.Effect = AccountsTabContract.Effect.OpenAccount(
    (event as AccountsTabContract.Event.AccountClicked).accountId
  )
}
