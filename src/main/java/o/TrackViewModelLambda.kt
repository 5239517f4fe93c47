/*
 * When invoked, returns the LiveData that the owner's view model produces from trackVerifyAddress
 * for the stored key.
 */
package o

import androidx.lifecycle.LiveData

internal class TrackViewModelLambda(private val owner: getBoundaries, private val key: String) :
    Function0<LiveData<onNfcScanSucceeded<trackPoaVerifyAddress>>> {
    override fun invoke(): LiveData<onNfcScanSucceeded<trackPoaVerifyAddress>> =
        owner.viewModel()
            .trackVerifyAddress(key)
}
