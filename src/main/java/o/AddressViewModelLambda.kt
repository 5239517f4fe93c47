/*
 * When invoked, returns the LiveData that the owner's view model produces from onBackPressed for
 * the stored key.
 */
package o

import androidx.lifecycle.LiveData

internal class AddressViewModelLambda(private val owner: getBoundaries, private val key: String) :
    Function0<LiveData<onNfcScanSucceeded<PoaVerifyAddressViewModel>>> {
    override fun invoke(): LiveData<onNfcScanSucceeded<PoaVerifyAddressViewModel>> =
        owner.viewModel()
            .onBackPressed(key)
}
