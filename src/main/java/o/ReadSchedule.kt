package o

// Lambda: resolves the component's handler through the dispatcher and sends it a fixed event
internal class ReadSchedule(private val block: LoanCalculatorComponent) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The dispatcher's result is cast unchecked to Function1, so any other type throws
     * ClassCastException.
     */
    override fun invoke() {
        // The handler is looked up again on each call, keyed by the component's identity hash.
        readSchedule()
    }

    // Helper: looks up the handler for the component and invokes it
    fun readSchedule() {
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(block),
            1598841046,
            -1598841035,
            System.identityHashCode(block)) as kotlin.jvm.functions.Function1<Any?, Any?>)
            .invoke(LoanCalculatorContract.Event.Navigation.Route.Target.INSTANCE)
    }
}
