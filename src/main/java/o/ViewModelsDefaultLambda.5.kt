package o

internal class ViewModelsDefaultLambda(
    private val sequence: ScreenController
) : () -> Unit {

    override fun invoke() {
        runDefault()
    }

    fun runDefault() {
        // The handler is resolved through the keyed dispatch table
        val function = MethodDispatcher.dispatch(
            arrayOf(sequence),
            1598841046,
            -1598841035,
            System.identityHashCode(sequence)
        ) as Function1<Any?, Any?>
        // Throws ClassCastException if the dispatch result is not a one-argument function; the
        // Default command singleton is passed.
        function.invoke(ScreenEvent.Command.Simple.Default.INSTANCE)
    }
}
