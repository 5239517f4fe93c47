/*
 * Builds a no-argument callback that reads both boolean holders only when it runs, so each call
 * uses their current values, not those at construction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ToggleOrCloseLambda(
    @JvmField internal val isEnabled: ValueHolder<Boolean>,
    @JvmField internal val onAction: (InstantPaymentContract.Action) -> Unit,
    @JvmField internal val isChecked: ValueHolder<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        emit()
    }

    // Closes while disabled, otherwise sends the inverted checked state.
    fun emit() {
        if (!isEnabled.getValue()) {
            onAction(InstantPaymentContract.Action.Close)
        } else {
            // For example, a checked value of true sends SetChecked(false).
            onAction(InstantPaymentContract.Action.SetChecked(!isChecked.getValue()))
        }
    }
}
