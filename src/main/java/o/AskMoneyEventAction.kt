/*
 * A zero-argument callback that, when run, gets a handler for its screen from CallRouter and
 * passes it the Close navigation event.
 */
package o


import kotlin.jvm.internal.Lambda

internal class AskMoneyEventAction(private val screen: KidsAskMoneyScreen) : Lambda<Unit>(0), Function0<Unit> {
  public fun sendEvent() {
    val screen: KidsAskMoneyScreen = this.screen
    (CallRouter.route(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen))
        as Function1<Any?, *>)
      .invoke(UiEvent.Navigation.Action.Close.INSTANCE)
  }

  public override operator fun invoke() {
    sendEvent()
  }
}
