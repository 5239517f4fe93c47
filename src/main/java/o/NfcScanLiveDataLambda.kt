/*
 * Invoking it hands the stored NfcScanBottomDialogCompanion to the analytics binding's loadNfcScan
 * and returns the LiveData of an NfcScanFragment outcome it gives back.
 */
package o

import androidx.lifecycle.LiveData

internal class NfcScanLiveDataLambda(
    private val nameProvider: NameProvider,
    private val companion: NfcScanBottomDialogCompanion
) : () -> LiveData<Outcome<NfcScanFragment>> {

    override fun invoke(): LiveData<Outcome<NfcScanFragment>> {
        return load()
    }

    fun load(): LiveData<Outcome<NfcScanFragment>> {
        return nameProvider.getAnalyticsBinding().loadNfcScan(companion)
    }
}
