/*
 * Callback that asks AccountScreen.performAction to run INCREASE_CC for the captured screen,
 * passing the captured card's action data.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenIncreaseLimit(
    private val screen: AccountScreen,
    private val card: AccountCard
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
    increaseLimit()
  }

  fun increaseLimit() {
    AccountScreen.performAction(
        screen, AccountAction.INCREASE_CC,
        card.actionData()
    )
  }
}
