/*
 * Adapts a string callback into the action handler, wrapping each received text unchanged in a
 * TextEntered action.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TextEnteredLambda(
    @JvmField internal val onAction: (InstantPaymentContract.Action) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(text: String) {
        emit(text)
    }

    fun emit(text: String) {
        onAction(InstantPaymentContract.Action.TextEntered(text))
    }
}
