/*
 * Zero-argument callback that normalizes the current text of the input state and sends it to the
 * form screen as an InputChanged event.
 */
package o

import shared.InputFormatter

import domain.CallDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class InitializeViewTreeOwnersLambda(private val input: InputState<String>, private val screen: FormScreen) : Lambda<Any?>(0), Function0<Any?> {
    fun submitInput() {
        // Empty input is dropped, and so is any input while the view model reports processing as
        // true; in both cases no event is sent.
        if (this.input.value().length > 0) {
            val current = this.screen
            // Resolves the screen's view model.
            val viewModel = CallDispatcher.dispatch(arrayOf<Any?>(current), -1157186570, 1157186579, System.identityHashCode(current)) as FormViewModel
            if (!(viewModel.processing().current() as Boolean)) {
                // The input is read again here rather than reused from the length check.
                this.screen.eventHandler().invoke(FormContract.Event.InputChanged(InputFormatter.normalize(this.input.value())))
            }
        }
    }

    override fun invoke(): Any? {
        submitInput()
        return Unit
    }
}
