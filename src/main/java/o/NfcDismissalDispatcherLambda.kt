package o

import androidx.lifecycle.LiveData

internal class NfcDismissalDispatcherLambda(
    private val activity: NfcScanActivity,
    private val name: String,
    private val dialog: DialogDismissal
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Name and dialog dismissal go to readDismissal together; the result is adapted to FlowStep.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().readDismissal(name, dialog))
    }
