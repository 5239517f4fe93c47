/*
 * Handles a pending transaction authorization result: only when Resource.isSuccess is true does it
 * emit the model to UiStateSink as Loaded, otherwise nothing happens.
 */
package ro.fenbeto.commons.viewmodel

import domain.CommonViewModelContract.UiState
import domain.Resource
import domain.UiStateSink
import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

internal object CommonViewModelCheckForThreeDsPendingTransaction1 : (Resource<TransactionAuthorizationModel>) -> Unit {
    override fun invoke(available: Resource<TransactionAuthorizationModel>) {
        if (Resource.isSuccess(available)) {
            // The !! throws if a successful Resource carries a null value.
            val data = available.value!!
            UiStateSink.emit(UiState.Loaded(data))
        }
    }
}
