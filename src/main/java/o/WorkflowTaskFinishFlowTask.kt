/*
 * A flow use case that takes no input. It passes the repository's finish-flow stream through
 * unchanged and gives FinishFlowResult(0) as its default value.
 */
package o

import kotlinx.coroutines.flow.Flow

public class WorkflowTaskFinishFlowTask @InjectConstructor constructor(
    private val repository: FinishFlowRepository
) : FlowUseCase<Unit, FinishFlowResult, FinishFlowResult>() {
    override fun execute(params: Unit): Flow<Resource<FinishFlowResult>>
        = repository.finishFlow()

    protected override fun transform(result: FinishFlowResult): FinishFlowResult = result

    protected override fun defaultValue(): FinishFlowResult = FinishFlowResult(0)
}
