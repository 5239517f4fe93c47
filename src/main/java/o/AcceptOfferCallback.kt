/*
 * Click callback that passes a new AcceptOfferAction for its screen to the guard's read method.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AcceptOfferCallback(
    private val module: ActionGuard,
    private val screen: OfferScreen
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        module.read(
            AcceptOfferAction(screen)
        )
    }
}
