/*
 * Adapts a boolean callback into the action handler, wrapping each received value unchanged in a
 * SetChecked action.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SetCheckedLambda(
    @JvmField internal val onAction: (InstantPaymentContract.Action) -> Unit,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        emit(checked)
    }

    fun emit(checked: Boolean) {
        onAction(InstantPaymentContract.Action.SetChecked(checked))
    }
}
