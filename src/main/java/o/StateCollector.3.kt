package o

import kotlinx.coroutines.CoroutineScope

internal class StateCollector internal constructor(
    private val observer: TriggerCondition,
    private val controller: SavingsController
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends ConditionMet only when the trigger holds; otherwise the call does nothing.
        if (observer.isMet()) {
            controller.eventHandler()
                .invoke(SavingsEvent.Action.ConditionMet)
        }
    }
}
