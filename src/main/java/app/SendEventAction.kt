package app

import kotlin.jvm.internal.Lambda

internal class SendEventAction(
    private val pager: BeneficiariesPager,
    private val printable: Printable
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Opens the MAIN target. The dispatcher's result must be a Function1, or the cast throws.
     */
    fun sendEvent() {
        val pager = pager
        // The pager's event handler is resolved through the dispatcher
        (CallDispatcher.dispatch(arrayOf<Any?>(pager), 1598841046, -1598841035, System.identityHashCode(pager)) as Function1<Any?, Any?>).invoke(BeneficiariesEvent.Navigation.Open.Target.MAIN)
    }

    override fun invoke() {
        sendEvent()
    }

    private fun write() {
        // Resolves a handler for the printable and passes it the event.
        @Suppress("UNCHECKED_CAST")
        (Dispatcher.dispatch(
            arrayOf<Any?>(printable),
            1598841046,
            -1598841035,
            System.identityHashCode(printable)
        ) as (Any?) -> Any?)
            .invoke(Event.Category.Section.Action.DEFAULT)
    }
}
