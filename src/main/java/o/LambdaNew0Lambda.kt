/*
 * A function object that wraps the binding's retry call for the captured retry state into FlowStep
 * LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class LambdaNew0Lambda(
    private val activity: NfcScanActivity,
    private val retry: NfcScanBottomDialogStateRetry
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Each invoke makes a fresh binding call, and adapt produces the NfcResult<FlowStep> form.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().retry(retry))
    }
