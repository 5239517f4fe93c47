/*
 * Builds a function that reads ViewState's current value and sends it to the owning screen as
 * ValueSubmitted.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class SubmitValueLambda(
    private val owner: ScreenContent,
    private val state: ViewState
) : Lambda<Unit>(0), Function0<Unit> {
    fun readContent() {
        owner.access001().invoke(ScreenContract.Event.ValueSubmitted(state.getCurrentValue()))
    }

    override fun invoke() {
        readContent()
    }
}
