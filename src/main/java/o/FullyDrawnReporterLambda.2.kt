package o

import androidx.lifecycle.LiveData

internal class FullyDrawnReporterLambda(
    private val activity: NfcScanActivity
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * A new handler built from a zero byte is passed on every call.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().loadExternal(BottomDialogHandler(0.toByte())))
    }
