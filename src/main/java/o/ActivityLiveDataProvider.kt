/*
 * Returns the NoCanRequest event stream from the screen's analytics binding, looked up on each
 * call.
 */
package o

import androidx.lifecycle.LiveData

internal class ActivityLiveDataProvider(private val screen: NfcScanScreen) : () -> LiveData<LiveEvent<NoCanRequest>> {
    override fun invoke(): LiveData<LiveEvent<NoCanRequest>> {
        val binding = screen.getAnalyticsBinding()
        val liveData = binding.getNoCanRequests()
        return liveData
    }
}
