/*
 * A function object that calls the binding's progressWithName with a name and a progress
 * visibility, then adapts the result to FlowStep LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class ProviderFactoryLambda(
    private val activity: NfcScanActivity,
    private val name: String,
    private val visibility: ProgressBarVisibility
): () -> LiveData<NfcResult<FlowStep>>{
    override fun invoke(): LiveData<NfcResult<FlowStep>>{
     return create()
    }
    /**
     * This works like the name-less progress lambda, except that the name is passed first.
     */
    fun create(): LiveData<NfcResult<FlowStep>> = ResourceAdapter.adapt(activity.getAnalyticsBinding().progressWithName(name, visibility))
    }
