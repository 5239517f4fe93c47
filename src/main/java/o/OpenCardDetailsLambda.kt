/*
 * Builds a no-argument callback that sends a card-details navigation event, built from the current
 * payment model, to a handler the dispatcher resolves for the screen.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.InstantPaymentModel

internal class OpenCardDetailsLambda(
    @JvmField internal val screen: InstantPaymentScreen,
    @JvmField internal val paymentModel: ValueHolder<InstantPaymentModel>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        emit()
    }

    fun emit() {
        // Resolves a callback of the screen through the dispatcher.
        @Suppress("UNCHECKED_CAST")
        val callback = MethodDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046, -1598841035, System.identityHashCode(screen)
        ) as ((Any?) -> Any?)?
        val iban = paymentModel.getValue().ibanOfCurrentCard ?: ""
        // Both fields are read from the holder at call time, and null values are sent as empty
        // strings.
        val cardInstanceUuid = paymentModel.getValue().cardInstanceUuid ?: ""
        // A null handler makes this call throw.
        callback!!(InstantPaymentContract.Event.Navigation.CardDetails(iban, cardInstanceUuid))
    }
}
