/*
 * Each invoke reads a CropResult by the stored key plus a ScreenIdentifier of the screen string,
 * returning the binding's LiveData unwrapped.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureWriteLiveDataLambda(
    private val info: AnalyticsOwner,
    private val key: String,
    private val screen: String
,): Function0<LiveData<Resource<CropResult>>> {
    override fun invoke() = info.getAnalyticsBinding().read(key,ScreenIdentifier(screen))
}
