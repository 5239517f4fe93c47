/*
 * Reads the checked flag from the screen's state and passes it as a CheckedChanged action to the
 * UI action callback that Dispatcher returns for this screen.
 */
package o

import app.ObservableValue

internal class BooleanStatusLambda(private val configuration: EditAliasScreen) : () -> Unit {

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val callback = Dispatcher.dispatch(arrayOf<Any?>(configuration), 1598841046, -1598841035, System.identityHashCode(configuration)) as (EditAliasContract.Ui.Action) -> Unit
        val state = configuration.state()
        // The state's ObservableValue is read once, so the action carries the flag as it is at
        // this moment.
        val checked = (AliasUiState.dispatch(arrayOf<Any?>(state), 302254306, -302254305, System.identityHashCode(state)) as ObservableValue).value() as Boolean
        callback.invoke(EditAliasContract.Ui.Action.CheckedChanged(checked))
    }
}
