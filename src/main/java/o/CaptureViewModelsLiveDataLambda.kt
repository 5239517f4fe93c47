/*
 * Each invoke reads a CropResult for a ScreenIdentifier made from the stored screen string.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureViewModelsLiveDataLambda(
    private val info: AnalyticsOwner,
    private val screen: String
,): Function0<LiveData<Resource<CropResult>>> {
    override fun invoke() = info.getAnalyticsBinding().read(ScreenIdentifier(screen))
}
