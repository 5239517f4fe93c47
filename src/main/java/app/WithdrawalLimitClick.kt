package app

import kotlin.jvm.internal.Lambda

internal class WithdrawalLimitClick(
    private val views: MireLixScreen
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val onAction = views.onAction
        val type = ThresholdType.WITHDRAWAL_AMOUNT
        onAction.invoke(MireLixAction.Limits.EditThreshold(type))
    }
}
