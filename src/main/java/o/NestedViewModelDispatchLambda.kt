package o

import domain.ScreenHost

/**
 * Built by NestedViewModelSubmitLambda and run through module.execute; sends Selected for name to
 * the host callback.
 */
internal class NestedViewModelDispatchLambda(
    private val host: ScreenHost,
    private val name: String,
) : Function0<Unit> {

    override fun invoke() = dispatch()

    /**
     * System.identityHashCode is unaffected by any equals or hashCode override on ScreenHost.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch() {
        // Resolves the host's action callback through the dispatcher.
        val backHandler = MethodDispatcher.dispatch(
            arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host),
        ) as (Any?) -> Any?

        // Casting null to a non-null type throws NullPointerException here.
        val viewModel = (null as Choice.Wrapped).value
        backHandler(ScreenAction.Named.WithChoice.Selected(name, viewModel))
    }
}
