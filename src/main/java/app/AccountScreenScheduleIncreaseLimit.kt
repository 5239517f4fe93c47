/*
 * Callback that passes a new AccountScreenIncreaseLimit for the same screen and card to the
 * screen's runAction, instead of performing it directly.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenScheduleIncreaseLimit(
  private val screen: AccountScreen,
  private val card: AccountCard
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() = scheduleIncreaseLimit()

  fun scheduleIncreaseLimit() {
    screen.runAction(AccountScreenIncreaseLimit(screen, card))
  }
}
