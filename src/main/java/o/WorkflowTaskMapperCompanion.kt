/*
 * Loads a workflow task by the name of the parameter's task type and converts each response into
 * an NfcDataRepository_Factory through NfcDeviceNotSupportedFragment.toFactory. A freshly
 * constructed factory serves as the empty value.
 */
package o

import kotlinx.coroutines.flow.Flow

public class WorkflowTaskMapperCompanion @InjectConstructor
public constructor(private val repository: WorkflowTaskRepository) :
    MRZData<WorkflowTaskMapperWhenMappings, WorkflowTaskResponse, NfcDataRepository_Factory>() {
    protected override fun buildFlow(param: WorkflowTaskMapperWhenMappings): Flow<Resource<WorkflowTaskResponse>>
        = repository.loadTask(param.taskType().name)

    protected override fun map(response: WorkflowTaskResponse):
            NfcDataRepository_Factory =
        NfcDeviceNotSupportedFragment.toFactory(response)

    protected override fun emptyValue(): NfcDataRepository_Factory =
        NfcDataRepository_Factory()
}
