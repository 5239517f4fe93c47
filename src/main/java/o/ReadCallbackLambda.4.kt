package o

internal class ReadCallbackLambda(private val callback: (FxQuoteContract.Output.Navigation) -> Unit) : Function0<Unit> {
    override fun invoke() = close()
    /**
     * Emits the shared Close instance without reading any screen state.
     */
    fun close() = callback(FxQuoteContract.Output.Navigation.Close.INSTANCE)
}
