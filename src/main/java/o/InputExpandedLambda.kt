/*
 * Callback for a text field's expanded flag. When the field expands, it sends an InputUpdated
 * event with the current input text and true to moduleFn; collapsing sends nothing.
 */
package o

import domain.InputState

internal final class InputExpandedLambda(
    private val moduleFn: Function1<match.DetailsEvent, Unit>,
    private val searchModuleFn: ValueHolder<InputState>) : Function1<Boolean, Unit> {

    fun onExpandedChanged(textFieldExpanded: Boolean) {
        if (textFieldExpanded) {
            // The text is read from searchModuleFn at the moment of expansion, not when this
            // lambda was created.
            moduleFn.invoke(
                match.DetailsEvent.InputUpdated(
                    (searchModuleFn.value as InputState).text,
                    true
                )
            )
        }
    }

    override fun invoke(expanded: Boolean) {
        this.onExpandedChanged(expanded)
    }
}
