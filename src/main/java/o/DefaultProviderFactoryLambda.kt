/*
 * Defers a query for one subtitle resource until invoked, then returns the owner's binding result
 * wrapped in LiveData through LiveDataConverter.
 */
package o

import androidx.lifecycle.LiveData

internal class DefaultProviderFactoryLambda(
    private val owner: ScanController,
    private val resource: SubtitleResource
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = read()

    fun read(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding().queryResource(resource)
        )
    }
}
