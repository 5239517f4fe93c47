/*
 * Zero-argument callback that looks up a one-argument callback for the captured screen through
 * CallbackAccessor and passes it a Flag.Changed event carrying the card's current flag.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AccountScreenDispatchCardFlag(
  private val screen: AccountScreen,
  private val card: AccountCard
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() = dispatchCardFlag()

  fun dispatchCardFlag() {
    val callback = CallbackAccessor.lookup(
        arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
    ) as Function1<Any?, Any?>
    val flag = card.isFlagged()
    callback.invoke(AccountEvent.Card.Flag.Changed(flag))
  }
}
