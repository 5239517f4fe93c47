/*
 * Reacts to a focus change, whether gained or lost, by reading the current text from the view
 * model's UI state and sending it to the screen's event sink as a TextCommitted event.
 */
package app

import kotlin.jvm.internal.Lambda

internal class FocusChangeLambda(
    private val screen: AdditionalUserDataScreen
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(focused: Boolean) {
        commitText()
    }

    fun commitText() {
        val sink = screen.eventSink()
        val viewModel = screen.viewModel() as AdditionalUserDataViewModel
        // The casts require the dispatch result to be a StateSource whose current value is a
        // UserDataUiState.
        val text = ((AdditionalUserDataViewModel.dispatch(arrayOf<Any?>(viewModel), -1085522319, 1085522322,
            System.identityHashCode(viewModel)) as StateSource).current() as UserDataUiState).text()
        sink.invoke(UserDataContract.Event.TextCommitted(text))
    }
}
