/*
 * A function object that hands the captured name and connection-lost state to the binding's
 * readLost, then adapts the LiveData it returns.
 */
package o

import androidx.lifecycle.LiveData

internal class InvalidateMenuLambda(
    private val activity: NfcScanActivity,
    private val name: String,
    private val lost: NfcScanBottomDialogStateConnectionLost
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * The name goes first and the lost state second, and both are evaluated on every invoke.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().readLost(name, lost))
    }
