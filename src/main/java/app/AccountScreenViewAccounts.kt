/*
 * Callback that first disables the screen, then asks it to view accounts with the card's action
 * data, but only when a card exists and is OWNED.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenViewAccounts(
  private val screen: AccountScreen,
  private val card: AccountCard?
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
    disableAndViewAccounts()
  }

  fun disableAndViewAccounts() {
    screen.eventSink().invoke(AccountEvent.Screen.SetEnabled(false))
    if (card != null && card.ownership() == Ownership.OWNED) {
      screen.onAction().invoke(AccountAction.VIEW_ACCOUNTS, card.actionData())
    }
  }
}
