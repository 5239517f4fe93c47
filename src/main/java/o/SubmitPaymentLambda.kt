/*
 * On invoke, collects the current amount as a Double, an exact BigDecimal amount and the selected
 * index from the host's amount state. It sends all three together as a Submit event through the
 * host's event sink.
 */
package o

import domain.PaymentEvent

import java.math.BigDecimal

internal class SubmitPaymentLambda(private val host: PaymentFragment) : Function0<Unit> {
    override fun invoke() {
        val eventSink = host.eventSink()
        val amount = ((BaseFragment.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as AmountState).amount().current() as Number).toDouble()
        val state = BaseFragment.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as AmountState
        // The exact amount comes from a second dispatch on the AmountState itself rather than on
        // the host. The cast requires its current value to be a BigDecimal, while the Double sent
        // alongside it may be rounded.
        val exactAmount = (AmountState.dispatch(
            arrayOf<Any?>(state),
            173018597,
            -173018595,
            System.identityHashCode(state),
        ) as ValueSource).current() as BigDecimal
        val selectedIndex = ((BaseFragment.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as AmountState).selectedIndex().current() as Number).toInt()
        eventSink.invoke(
            PaymentEvent.Form.Submit(
                amount,
                exactAmount,
                selectedIndex,
            )
        )
    }
}
