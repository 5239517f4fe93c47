/*
 * Zero-argument callback that sends SetEnabled(false) to the captured screen's event sink when
 * invoked.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenDisable(
  private val screen: AccountScreen
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
    disable()
  }

  fun disable() {
    screen.eventSink().invoke(AccountEvent.Screen.SetEnabled(false))
  }
}
