/*
 * Zero-argument callback that sends the refuse decision event to its offer screen's event handler.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DeclineOfferAction(
    private val screen: OfferScreen
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        screen.eventHandler().invoke(OfferEvent.Decision.Refuse.INSTANCE)
    }
}
