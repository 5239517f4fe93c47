/*
 * Forwards each Selection to the handler obtained for the held host, wrapped with the current UI
 * state's reference.
 */
package o

import domain.ScreenHost

import domain.Events

import kotlin.jvm.internal.Lambda

internal class ResultForwarder5(
    private val session: ScreenHost,
    private val uiState: ValueHolder<ScreenModels.UiState>
) : Lambda<Unit>(1), Function1<Selection, Unit> {

    override fun invoke(p1: Selection) {
        onSelected(p1)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSelected(selection: Selection) {
        val host = session
        // The handler is looked up again on every selection, and the result must be a Function1 or
        // the cast throws.
        val onEvent = SessionAccess.dispatch(
            arrayOf<Any?>(host),
            1598841046, -1598841035, System.identityHashCode(host)
        ) as Function1<Any?, Any?>
        val reference = uiState.value().reference()
        onEvent.invoke(Events.Ui.Item.Selected(selection, reference))
    }
}
