package o

import androidx.lifecycle.LiveData

internal class NfcBackPressedLambda(
    private val activity: NfcScanActivity,
    private val name: String
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Dismissal uses a new zero-byte handler, as FullyDrawnReporterLambda does for loadExternal.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().setDismissal(name, BottomDialogHandler(0.toByte())))
    }
