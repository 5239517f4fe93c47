/*
 * Function object that copies the wallet status and then the wallet details from the captured
 * initialization result into the data model.
 */
package ro.fenbeto.boot.viewmodel

import core.AppInitializationDataModel
import common.WalletInitializationResult

internal class InitializeWalletCallback(private val result: WalletInitializationResult) :
    (AppInitializationDataModel) -> Unit {
    /**
     * The value returned is the result of setWalletStatus; the details are written after it.
     */
    override operator fun invoke(state: AppInitializationDataModel) = state.setWalletStatus(result.walletStatus)
        .also {
            state.setWalletDetails(result.walletDetails)
        }
}
