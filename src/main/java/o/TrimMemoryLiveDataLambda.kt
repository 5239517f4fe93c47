/*
 * A function object that returns the binding's reader-mode state LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class TrimMemoryLiveDataLambda(
    private val activity: NfcScanActivity
): () -> LiveData<NfcResult<ReaderModeState>>{
    override fun invoke(): LiveData<NfcResult<ReaderModeState>>{
     return create()
    }
    /**
     * The LiveData is returned directly, without ResourceAdapter, so its element type stays
     * ReaderModeState.
     */
    fun create(): LiveData<NfcResult<ReaderModeState>> = activity.getAnalyticsBinding().readerModeState()
    }
