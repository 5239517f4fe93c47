/*
 * A function object that passes the captured visibility to the binding's progress call and adapts
 * the LiveData it returns.
 */
package o

import androidx.lifecycle.LiveData

internal class CreationExtrasLambda(
    private val activity: NfcScanActivity,
    private val visibility: ProgressBarVisibility
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * Each call fetches anew, and adapt yields LiveData<NfcResult<FlowStep>>.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().progress(visibility))
    }
