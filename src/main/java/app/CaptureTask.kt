/*
 * Fetches capture data as a flow keyed by the task's id and maps each result with
 * CaptureResultMapper. The empty result is two empty strings and three empty insertion-ordered
 * maps.
 */
package app

import kotlinx.coroutines.flow.Flow

class CaptureTask @Injectable constructor(
    private val client: PKCS12BagAttributeCarrierImpl
) : MRZData<TaskDefinition, CaptureTaskData, CaptureResult>() {

    override fun emptyResult() = CaptureResult(
        "",
        "",
        LinkedHashMap<String, String>(),
        LinkedHashMap<String, String>(),
        LinkedHashMap<String, String>()
    )

    override fun fetch(input: TaskDefinition): Flow<DataState<CaptureTaskData>> {
        // Only taskId() from the definition reaches the client.
        return client.addOnContextAvailableListener(input.taskId())
    }

    override fun transform(result: CaptureTaskData) = CaptureResultMapper.map(result)
}
