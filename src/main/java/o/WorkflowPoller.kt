/*
 * Loads a workflow listing for a given input and turns each response into a list of WorkflowInfo
 * records. fetch wraps the input's value in a LocalizationUtil and passes it to the injected
 * source, which returns a Flow of Resource results. map does the conversion, and initialValue
 * gives an empty list as the starting value.
 */
package o

import kotlinx.coroutines.flow.Flow

class WorkflowPoller @InjectionConstructor constructor(
      private val source: X509CRLInternal,
) : MRZData<SubmitTaskCompletionUseCase_Factory, WorkflowListResponse, List<WorkflowInfo>>() {

    override  fun fetch(input: SubmitTaskCompletionUseCase_Factory): Flow<Resource<WorkflowListResponse>> =
        source.load(LocalizationUtil(input.value))

    override  fun map(input: WorkflowListResponse): List<WorkflowInfo> {
        val list = mutableListOf<WorkflowInfo>()
        // Each entry becomes one WorkflowInfo, in the same order, so empty entries give an empty
        // list. A null description becomes an empty string, and the remaining collections and
        // flags get empty or default values.
        input.entries.forEach { workflow ->
            list.add(
                WorkflowInfo(
                    workflow.id,
                    workflow.displayName,
                    WorkflowEntry.dispatch(arrayOf<Any?>(workflow), 1833861847, -1833861846,
                        System.identityHashCode(workflow)) as String,
                    workflow.type,
                    WorkflowEntry.dispatch(arrayOf<Any?>(workflow), 1072986745, -1072986745,
                        System.identityHashCode(workflow)) as String,
                    workflow.version,
                    workflow.status,
                    workflow.version,
                    workflow.description.orEmpty(),
                    workflow.score.toString(),
                    listOf(),
                    listOf(),
                    NfcPropertiesRequest.createDefault(),
                    listOf(),
                    workflow.category,
                    0,
                    false,
                    listOf(),
                )
            )
        }
        return list
    }

    override  fun initialValue(): List<WorkflowInfo> {
        return listOf()
    }
}
