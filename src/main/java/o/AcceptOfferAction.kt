/*
 * Zero-argument callback that sends the accept decision event to its offer screen's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AcceptOfferAction(
    private val screen: OfferScreen
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        screen.eventHandler().invoke(OfferEvent.Decision.Accept.INSTANCE)
    }
}
