package app

/**
 * Sends an open event for the [arguments]; when they ask for buy-or-sell, the source is
 * [FlowSource.BUY_OR_SELL_FLOW] instead of [skipped].
 */
internal class NfcFlowAction(
    private val arguments: ScreenArguments,
    private val function: (FlowEvents.Navigation.Event) -> Unit,
    private val flow: FlowMode,
    private val impl: FlowOptions,
    private val skipped: FlowSource
) : () -> Unit {

    override fun invoke() {
        val useBuyOrSell = arguments.useBuyOrSell()
        val id = arguments.id()
        // The title comes back untyped and is cast to String, so any other result throws
        // ClassCastException.
        val title = ScreenArguments.resolve(
            arrayOf<Any>(arguments),
            919144693,
            -919144693,
            System.identityHashCode(arguments)
        ) as String
        // Buy-or-sell overrides the given source; otherwise skipped is passed through unchanged.
        val selected = if (useBuyOrSell) FlowSource.BUY_OR_SELL_FLOW else skipped
        function(
            FlowEvents.Navigation.Event.Open(
                id,
                title,
                selected,
                flow,
                impl
            )
        )
    }
}
