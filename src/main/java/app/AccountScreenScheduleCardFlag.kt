/*
 * Callback that passes a new AccountScreenDispatchCardFlag for the same screen and card to the
 * screen's runAction, instead of dispatching directly.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenScheduleCardFlag(
  private val screen: AccountScreen,
  private val card: AccountCard
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() = scheduleCardFlag()

  fun scheduleCardFlag() {
    screen.runAction(AccountScreenDispatchCardFlag(
        screen, card))
  }
}
