/*
 * Starts a flow by saving its config in the shared FlowConfigHolder singleton, zeroing the
 * injected tracker's start and end times, then emitting one true step.
 */
package sdk

import kotlinx.coroutines.flow.Flow

class StartFlowUseCase @InjectConstructor constructor(private val digest: TimestampTracker) : FlowUseCase<Boolean, StartFlowParams>() {
    // Stores the flow configuration, resets both timestamps and emits a successful step.
    protected override fun buildFlow(data: StartFlowParams): Flow<StepState<Boolean>> = FlowFactory.create {
        FlowConfigHolder.instance.setConfig(data.config())
        anchors().setStartTime(0L)
        anchors().setEndTime(0L)
        val step = BooleanResults.of(true).toStepState()
        emit(step)
    }

    /**
     * The default is false, the opposite of the only value the flow emits.
     */
    protected override fun defaultValue(): Boolean = false
    protected override fun mapResult(data: Boolean): Boolean = data

    fun anchors(): TimestampTracker = this.digest
}
