/*
 * Callback that obtains the host's action handler from MethodDispatcher and sends it a Selected
 * action carrying the name and the default choice instance.
 */
package o

import domain.ScreenHost

internal class NestedViewModelDispatchLambda2(
    private val host: ScreenHost,
    private val name: String,
) : Function0<Unit> {

    override fun invoke() = dispatch()

    /**
     * The unchecked cast only checks that the dispatcher result is a one-argument function, so a
     * result of any other type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch() {
        // Resolves the host's action callback through the dispatcher.
        val onCanceled = MethodDispatcher.dispatch(
            arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host),
        ) as (Any?) -> Any?

        onCanceled(ScreenAction.Named.WithChoice.Selected(name, Choice.Defaults.instance))
    }
}
