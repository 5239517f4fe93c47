/*
 * Zero-argument callback that gets a one-argument function from MethodDispatcher, keyed by the
 * screen's identity hash, and invokes it with the close-requested navigation event.
 */
package o

import kotlin.jvm.internal.Lambda
import shared.MethodDispatcher

internal class OfferScreenAction(
    private val screen: OfferScreen
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        val block = screen
        (MethodDispatcher.dispatch(arrayOf<Any?>(block), 1598841046, -1598841035, System.identityHashCode(block)) as (Any?) -> Any?).invoke(OfferEvent.Navigation.Close.Requested.INSTANCE)
    }
}
