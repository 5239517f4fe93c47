/*
 * A function object that passes the captured scanning state to the analytics binding and adapts
 * the returned LiveData to FlowStep results.
 */
package o

import androidx.lifecycle.LiveData

internal class ActivityResultLambda(
    private val activity: NfcScanActivity,
    private val scanning: NfcScanBottomDialogStateScanning
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Nothing is cached, so each invoke queries the binding again.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().scanning(scanning))
    }
