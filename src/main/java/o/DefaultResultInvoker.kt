package o

/** Passes the default result to the wrapped callback when invoked. */
internal class DefaultResultInvoker(private val callback: (GenericHybridParameters.Callbacks.Result) -> Unit) : () -> Unit {
    override fun invoke() {
        // Every call passes the same shared Default instance to the callback.
        callback.invoke(GenericHybridParameters.Callbacks.Result.Default)
    }
}
