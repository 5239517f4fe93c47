/*
 * Each invoke returns the binding's NfcConnectionLost LiveData, taking nothing but the owner.
 */
package o

import androidx.lifecycle.LiveData

internal class CaptureViewModelsDefaultLambda(private val info: AnalyticsOwner):
    Function0<LiveData<Resource<NfcConnectionLost>>> {
    override fun invoke() = info.getAnalyticsBinding().fetchNfcConnectionLost()
}
