/*
 * Builds a ShowDialog effect from a DialogRequested event's message and dialog each time it is
 * invoked.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

/**
 * Effect built in handleEvent for [AccountsTabContract.Event.DialogRequested].
 */
private class HandleEventDialogEffect(
  private val event: AccountsTabContract.Event
) : () -> AccountsTabContract.Effect {
  /**
   * After the cast, smart casting lets event.dialog be read directly. Any other event type throws
   * ClassCastException.
   */
  override fun invoke(): AccountsTabContract.Effect = AccountsTabContract.Effect.ShowDialog(
    (event as AccountsTabContract.Event.DialogRequested).message,
    event.dialog
  )
}
