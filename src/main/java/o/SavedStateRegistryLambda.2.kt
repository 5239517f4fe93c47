package o

import androidx.lifecycle.LiveData

internal class SavedStateRegistryLambda(
    private val activity: NfcScanActivity,
    private val retry: NfcScanBottomDialogStateRetry
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Calls setRetry, not retry as LambdaNew0Lambda does; both adapt to FlowStep.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().setRetry(retry))
    }
