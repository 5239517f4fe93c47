/*
 * Defers fetching the flow steps from the owner's binding until invoked, then passes the result
 * through LiveDataResources.write.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureConfigurationLiveDataLambda(private val info: AnalyticsOwner):
    Function0<LiveData<Resource<PrepareFlowSteps>>> {
    override fun invoke() = LiveDataResources.write(info.getAnalyticsBinding().fetchFlowSteps())
}
