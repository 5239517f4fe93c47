package o

import androidx.lifecycle.LiveData

/**
 * Deferred query: each invoke asks the owner's analyticsBinding again with the same key and
 * filter.
 */
internal class TrimMemoryLiveDataLambda(
    private val owner: ScanController,
    private val key: String,
    private val filter: QueryFilter
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = load()

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.query(key, filter)
        )
    }
}
