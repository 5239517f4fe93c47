package o

import shared.Outcomes

import kotlinx.coroutines.flow.Flow

/**
 * Stores the submitted task data and emits a single completed outcome.
 */
class SubmitTaskProcessor @Injectable constructor() : FlowUseCase<SubmitTaskParams, Unit>() {
    private val writer = TaskDataStore.Companion.getInstance()

    override fun process(params: SubmitTaskParams): Flow<Outcome<Unit>> {
        // Saving runs eagerly when process is called, before any collector subscribes to the
        // returned flow.
        writer.save(params.taskData())
        // The flow carries one outcome with a Unit value.
        return FlowFactory.of(Outcomes.create(Unit, null, null, null, null, 15))
    }

    override fun onResult(result: Unit) {
    }

    override fun defaultResult() {}
}
