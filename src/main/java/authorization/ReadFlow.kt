/*
 * Adapts a status-response flow into a model flow; each collection wraps the downstream collector
 * in a ReadCollector, so every status step becomes one model step.
 */
package authorization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

internal fun Flow<StepResult<TransactionStatusResponse>>.ReadFlow(
    model: TransactionAuthorizationModel,
    creator: TransactionAuthorizationUseCase
): Flow<StepResult<TransactionAuthorizationModel>> = object : Flow<StepResult<TransactionAuthorizationModel>> {

    override suspend fun collect(collector: FlowCollector<StepResult<TransactionAuthorizationModel>>) {
        this@ReadFlow.collect(ReadCollector(collector, model, creator))
    }
}
