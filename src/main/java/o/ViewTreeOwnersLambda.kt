/*
 * A function object that hands a name and a ready state to the binding's setReady, with the
 * LiveData adapted to FlowStep results.
 */
package o

import androidx.lifecycle.LiveData

internal class ViewTreeOwnersLambda(
    private val activity: NfcScanActivity,
    private val name: String,
    private val ready: NfcScanBottomDialogStateReady
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * A new result is built on each invoke, and both captured values are passed in constructor
     * order.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().setReady(name, ready))
    }
