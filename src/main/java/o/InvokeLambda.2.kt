package o

import androidx.lifecycle.LiveData

internal class InvokeLambda(
    private val activity: NfcScanActivity,
    private val name: String
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Only the name is sent, through writeName; the result is adapted to FlowStep.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().writeName(name))
    }
