/*
 * A function object that sends the captured FinishNfcScanning value to the binding's finishNfc and
 * adapts the returned LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class LastInstanceLambda(
    private val activity: NfcScanActivity,
    private val finish: FinishNfcScanning
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * This runs only when the object is invoked, so building it calls nothing.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().finishNfc(finish))
    }
