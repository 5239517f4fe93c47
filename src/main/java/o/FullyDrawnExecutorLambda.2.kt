package o

import androidx.lifecycle.LiveData

internal class FullyDrawnExecutorLambda(
    private val activity: NfcScanActivity
    ): () -> LiveData<NfcResult<SecondaryActionState>>{
    override fun invoke(): LiveData<NfcResult<SecondaryActionState>>{
     return create()
    }
    /**
     * Reads the binding on every call, so no LiveData instance is kept here.
     */
    fun create(): LiveData<NfcResult<SecondaryActionState>> = activity.getAnalyticsBinding().secondaryActionState()
    }
