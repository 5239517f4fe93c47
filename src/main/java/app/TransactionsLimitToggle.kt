/*
 * Switch handler for the transactions limit. Switching it off sets the shared counter to zero and
 * sends UpdateLimit with 0.0. Switching it on copies the view-model's transactions threshold into
 * the counter and sends that threshold as the limit. Both branches resolve the period from the
 * shared period ref.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TransactionsLimitToggle(
    private val counter: Ref.IntRef,
    private val views: MireLixScreen,
    private val limit: CardLimit,
    private val period: Ref.LongRef
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        if (!enabled) {
            counter.element = 0
            val onAction = views.onAction
            val limitId = limit.id
            val resolvedPeriod = MireLixScreen.resolvePeriod(views, period.element)
            onAction.invoke(MireLixAction.Limits.UpdateLimit(limitId, 0.0, resolvedPeriod))
        } else {
            // The counter stores the threshold truncated to Int, while UpdateLimit receives the
            // value without conversion, so 7.5 is stored as 7 but sent as 7.5.
            counter.element = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(views), -1157186570, 1157186579, System.identityHashCode(views)
            ) as DocumentSelectionHostViewModelFactory).uiState.value as MireLixUiState).transactionsThreshold.toInt()
            val onAction = views.onAction
            val limitId = limit.id
            val threshold = ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(views), -1157186570, 1157186579, System.identityHashCode(views)
            ) as DocumentSelectionHostViewModelFactory).uiState.value as MireLixUiState).transactionsThreshold
            val resolvedPeriod = MireLixScreen.resolvePeriod(views, period.element)
            onAction.invoke(MireLixAction.Limits.UpdateLimit(limitId, threshold, resolvedPeriod))
        }
    }
}
