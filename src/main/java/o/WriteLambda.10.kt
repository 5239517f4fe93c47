package o

internal class WriteLambda(private val verifier: FxQuoteScreen) : Function0<Unit> {
    override fun invoke() = dismiss()
    fun dismiss() {
        // Dismiss goes out as an event, not as a navigation output.
        verifier.eventHandler().invoke(FxQuoteContract.Event.Dismiss.INSTANCE)
    }
}
