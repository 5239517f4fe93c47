/*
 * Wraps a flow of task results so that each collection passes emissions through
 * SubmitDocumentTaskCompletionUseCaseReadCollector, which forwards only values accepted by
 * TaskResultChecks.
 */
package domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitDocumentTaskCompletionUseCaseRead(
    private val flow: Flow<TaskResult<CompletionData>>
) : Flow<TaskResult<CompletionData>> {
    override suspend fun collect(collector: FlowCollector<TaskResult<CompletionData>>) {
        // Each collect call collects the upstream flow again with a new filtering wrapper.
        flow.collect(SubmitDocumentTaskCompletionUseCaseReadCollector(collector) as FlowCollector<TaskResult<CompletionData>>)
    }
}
