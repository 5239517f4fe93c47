/*
 * Connects a ReferrerClient while this LiveData has active observers and ends the connection when
 * it loses them. The client's callbacks post a ReferrerInfo. Setup code 0 gives an OK result with
 * referrer, click time and install time, then closes the connection. Codes 1 and 2 and a service
 * disconnect post UNAVAILABLE, and other codes post nothing.
 */
package app

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * Posts the details read from a [ReferrerClient] while it is observed.
 */
class ReferrerLiveData(context: Context) : MutableLiveData<ReferrerInfo>(),
    ReferrerStateListener {
    private val provider: ReferrerClient = ReferrerClient.newBuilder(
        context
    ).build()

    override fun onServiceDisconnected() {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        postValue(ReferrerInfo(ReferrerStatus.UNAVAILABLE))
    }

    override fun onSetupFinished(responseCode: Int) {
        when (responseCode) {
            1, 2 -> {
                postValue(ReferrerInfo(ReferrerStatus.UNAVAILABLE))
            }
            0 -> {
                // Setup finished: post the details, then close the connection
                val activeNetworkState: ReferrerDetails = provider.referrerDetails()
                val isAvailable: String = activeNetworkState.referrer()
                val maxDownsampleSize: Long = activeNetworkState.clickTime()
                val networkSpeed: Long = activeNetworkState.installTime()
                postValue(ReferrerInfo(isAvailable, maxDownsampleSize, networkSpeed, ReferrerStatus.OK))
                provider.endConnection()
            }
            else -> {
                // ignore
            }
        }
    }

    public override fun onActive() {
        super.onActive()
        provider.startConnection(this)
    }

    public override fun onInactive() {
        super.onInactive()
        // The isReady check skips ending a connection that is not ready, such as one that has not
        // finished setup.
        if (provider.isReady()) {
            provider.endConnection()
        }
    }
}
