/*
 * Accepts resources that are still loading or have succeeded, plus one specific failure.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException

internal object TransferIbanViewModelHandleEvent19Step5 : (Resource<Boolean>) -> Boolean {

    override fun invoke(resource: Resource<Boolean>): Boolean {
        // Any other error, or a null error, gives false.
        return resource.loading || resource.success || resource.error is AccountsIbanNotInFlexException
    }
}
