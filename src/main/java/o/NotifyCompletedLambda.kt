package o

import domain.PaymentEvent

internal class NotifyCompletedLambda(
    private val host: PaymentFragment,
) : Function0<Unit> {
    override fun invoke() {
        // The completion handler is looked up through the base fragment's dispatcher.
        @Suppress("UNCHECKED_CAST")
        val handler = BaseFragment.dispatch(
            arrayOf<Any?>(host),
            1598841046,
            -1598841035,
            System.identityHashCode(host),
        ) as Function1<Any?, Any?>
        handler.invoke(
            PaymentEvent.Outcome.Completed.Notify
        )
    }
}
