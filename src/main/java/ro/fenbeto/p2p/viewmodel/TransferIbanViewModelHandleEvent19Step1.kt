/*
 * Passes a resource only once it has stopped loading, whatever its outcome.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource

internal object TransferIbanViewModelHandleEvent19Step1 : (Resource<*>) -> Boolean {

    override fun invoke(resource: Resource<*>): Boolean = !resource.loading
}
