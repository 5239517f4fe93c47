/*
 * A function object that returns the binding's scan-fragment state LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class ActivityResultRegistryLambda(
    private val activity: NfcScanActivity
): () -> LiveData<NfcResult<NfcScanFragment>>{
    override fun invoke(): LiveData<NfcResult<NfcScanFragment>>{
     return create()
    }
    /**
     * The result is returned as is, with no ResourceAdapter step, so the NfcScanFragment type
     * reaches the caller unchanged.
     */
    fun create(): LiveData<NfcResult<NfcScanFragment>> = activity.getAnalyticsBinding().scanFragmentState()
    }
