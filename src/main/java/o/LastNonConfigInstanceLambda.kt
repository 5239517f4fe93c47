/*
 * Defers an icon query for one key and visibility until invoked, returning the owner's binding
 * result as LiveData via LiveDataConverter.
 */
package o

import androidx.lifecycle.LiveData

internal class LastNonConfigInstanceLambda(
    private val owner: ScanController,
    private val key: String,
    private val visibility: IconVisibility
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = read()

    fun read(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding().queryIcon(key, visibility)
        )
    }
}
