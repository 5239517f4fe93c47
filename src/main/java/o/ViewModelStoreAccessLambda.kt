/*
 * A function object that forwards the captured dialog state to the binding's readState and adapts
 * the result to FlowStep LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewModelStoreAccessLambda(
    private val activity: NfcScanActivity,
    private val state: NfcScanBottomDialogState
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * The binding is queried anew on each invoke, and no earlier result is reused.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().readState(state))
    }
