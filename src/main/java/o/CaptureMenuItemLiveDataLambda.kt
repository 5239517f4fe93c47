/*
 * When invoked, submits the stored key through the owner's analytics binding and returns the
 * binding's LiveData as it is.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureMenuItemLiveDataLambda(
    private val info: AnalyticsOwner,
    private val key: String
,): Function0<LiveData<Resource<Void>>> {
    override fun invoke() = info.getAnalyticsBinding().submit(key)
}
