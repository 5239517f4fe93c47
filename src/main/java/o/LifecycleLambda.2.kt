package o

import androidx.lifecycle.LiveData

/**
 * Keeps the ScrollListener reference alive as long as this lambda is held.
 */
internal class LifecycleLambda(
    private val owner: ScanController,
    private val key: String,
    private val listener: ScrollListener
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = queryScroll()

    fun queryScroll(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.queryScroll(key, listener)
        )
    }
}
