/*
 * One-argument callback that wraps each text it receives in Action.InputSubmitted and passes it to
 * the owning VignetteScreen's action handler.
 */
package o

import app.VignetteScreen

import kotlin.jvm.internal.Lambda

internal class InputSubmittedCallback(
    private val owner: VignetteScreen
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(text: String) {
        dispatch(text)
    }

    fun dispatch(text: String) {
        owner.actionHandler().invoke(
            VignetteContract.Action.InputSubmitted(text)
        )
    }
}
