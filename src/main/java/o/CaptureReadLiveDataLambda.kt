/*
 * When invoked, writes the key together with a ScreenIdentifier built from the screen string, then
 * passes the binding's result through LiveDataResources.write.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureReadLiveDataLambda(
    private val info: AnalyticsOwner,
    private val key: String,
    private val screen: String,
): Function0<LiveData<Resource<PrepareFlowSteps>>> {
    override fun invoke() = LiveDataResources.write(info.getAnalyticsBinding().write(key,ScreenIdentifier(screen)))
}
