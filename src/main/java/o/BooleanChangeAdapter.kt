/*
 * Turns any boolean callback into a ContinueClicked action carrying the input's current value,
 * ignoring the boolean itself.
 */
package o

import o.ProfessionContract.Action.ContinueClicked

internal class BooleanChangeAdapter(private val host: ProfessionScreen, private val event: QuestionInputState) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        submit()
    }
    fun submit() {
        host.actionHandler()(ContinueClicked(event.currentValue()))
    }
}
