package o

import kotlinx.coroutines.CoroutineScope

class PayKidsTourWriter(
    private val module: PositionTracker,
    private val onValues: (coachmarkX: Float, coachmarkY: Float) -> Unit
) {

    // Forwards every tracked position to onValues until the flow completes.
    suspend fun collectPositions(scope: CoroutineScope) {
        PositionFlows.asFlow(module.state() as PositionState)
            .collect(PayKidsTourCollector(onValues))
    }
}
