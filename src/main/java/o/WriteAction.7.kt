package o

/**
 * Invoking this object navigates back from the quote screen.
 */
internal class WriteAction(private val verifier: FxQuoteScreen) : Function0<Unit> {
    override fun invoke() = navigateBack()
    fun navigateBack() {
        val tokens = arrayOf<Any>(verifier)
        // Resolves the screen's navigation callback
        val navigate = ScreenBindings.dispatch(tokens, 1598841046, -1598841035, System.identityHashCode(verifier)) as Function1<Any, Unit>
        // Sends the shared Back instance; the cast assumes the callback accepts any value.
        navigate(FxQuoteContract.Output.Navigation.Back.INSTANCE)
    }
}
