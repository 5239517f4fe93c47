/*
 * Wraps an action handler as a no-argument callback that sends Confirm on each call.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ConfirmLambda(
    @JvmField internal val onAction: (InstantPaymentContract.Action) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        emit()
    }

    fun emit() {
        onAction(InstantPaymentContract.Action.Confirm)
    }
}
