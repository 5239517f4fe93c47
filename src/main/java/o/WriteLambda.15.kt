package o

import androidx.lifecycle.LiveData

/**
 * Takes an already built EncodedKey, whereas ReadLambda builds one from a raw string.
 */
internal class WriteLambda(
    private val owner: ScanController,
    private val encoded: EncodedKey
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = fetch()

    fun fetch(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.fetch(encoded)
        )
    }
}
