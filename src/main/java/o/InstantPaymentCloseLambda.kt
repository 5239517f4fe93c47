package o

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that always emits Close and reads no state.
 */
internal class InstantPaymentCloseLambda(
    @JvmField internal val onAction: (InstantPaymentContract.Action) -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        emit()
    }

    fun emit() {
        onAction(InstantPaymentContract.Action.Close)
    }
}
