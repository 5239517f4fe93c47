package o

import kotlinx.coroutines.flow.Flow

public class WorkflowTaskFinishFlowTask @InjectConstructor constructor(
    private val repository: FinishFlowRepository
) : FlowUseCase<FinishFlowResult, FinishFlowResult>() {
    override fun flow(): Flow<Resource<FinishFlowResult>>
        = repository.finishFlow()

    protected override fun transform(result: FinishFlowResult): FinishFlowResult = result

    protected override fun initialValue(): FinishFlowResult = FinishFlowResult(0)
}
