/*
 * A function object that passes the captured SuccessView to the binding's showSuccess, yielding
 * adapted FlowStep LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class LifecycleLambda(
    private val activity: NfcScanActivity,
    private val view: SuccessView
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Invoke simply delegates here, so both return the same result.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().showSuccess(view))
    }
