/*
 * Builds a Submit event from the screen's current UI state, with a string resolved from that
 * state, and sends it through the screen's event handler.
 */
package o

internal class DigestLambda(private val verifier: FxQuoteScreen) : Function0<Unit> {
    override fun invoke() = submit()
    fun submit() {
        val handler = verifier.eventHandler()
        val state = verifier.uiState() as FxQuoteState
        // Resolves the value to submit from the quote state
        val value = FxQuoteState.resolve(arrayOf<Any>(state), -1623166139, 1623166143, System.identityHashCode(state)) as String
        handler.invoke(FxQuoteContract.Event.Submit(value))
    }
}
