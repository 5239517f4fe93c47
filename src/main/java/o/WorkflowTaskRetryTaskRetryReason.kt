/*
 * Loads retry-reason data by sending the primary and secondary texts to the injected spi as a
 * RetryReasonRequest, then formats each result as its text.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow

internal class WorkflowTaskRetryTaskRetryReason @InjectableConstructor constructor(private val spi: BaseAlgorithmParameterGeneratorSpi) : MRZData<WorkflowTaskRetryTaskRetryTexts, RetryReasonData>() {
    override fun initialValue(): String = ""

    /**
     * A null text becomes an empty string, the same as initialValue.
     */
    override fun formatValue(data: RetryReasonData): String = data.text() ?: ""

    override fun load(texts: WorkflowTaskRetryTaskRetryTexts): Flow<TaskResult<RetryReasonData>> = spi.RemoteActionCompatParcelizer(RetryReasonRequest(texts.primaryText(), texts.secondaryText()))
}
