/*
 * A function object that passes the captured success state to the binding's success call and
 * adapts the returned LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class LambdaNew1Lambda(
    private val activity: NfcScanActivity,
    private val success: NfcScanBottomDialogStateSuccess
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * The binding is called lazily on each invoke, not when the object is built.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().success(success))
    }
