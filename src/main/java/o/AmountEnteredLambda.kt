/*
 * Forwards the entered amount text to the host's event sink as an AmountChanged event, paired with
 * the current minimum and maximum amounts. Both bounds are read as Doubles from the host's amount
 * state, which is fetched through BaseFragment.dispatch separately for each bound.
 */
package o

import domain.PaymentEvent

internal class AmountEnteredLambda(
    private val host: PaymentFragment,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val eventSink = host.eventSink()
        val minAmount = ((BaseFragment.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as AmountState).minAmount().current() as Number).toDouble()
        val maxAmount = ((BaseFragment.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as AmountState).maxAmount().current() as Number).toDouble()
        eventSink.invoke(
            PaymentEvent.Form.AmountChanged(
                text,
                minAmount,
                maxAmount,
            ),
        )
    }
}
