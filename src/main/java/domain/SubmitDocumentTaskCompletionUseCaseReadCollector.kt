package domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector] only the results accepted by one of the [TaskResultChecks].
 */
class SubmitDocumentTaskCompletionUseCaseReadCollector(
    private val collector: FlowCollector<TaskResult<CompletionData>>
) : FlowCollector<TaskResult<CompletionData>> {
    override suspend fun emit(value: TaskResult<CompletionData>) {
        if (TaskResultChecks.isSuccess(value) || TaskResultChecks.isFailure(value)) {
            collector.emit(value)
        }
    }
}
