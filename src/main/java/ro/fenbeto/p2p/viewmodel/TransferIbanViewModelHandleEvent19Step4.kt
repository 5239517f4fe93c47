package ro.fenbeto.p2p.viewmodel

import domain.Resource

/**
 * True only for a finished, successful resource whose value is `true`.
 */
internal object TransferIbanViewModelHandleEvent19Step4 : (Resource<Boolean>) -> Boolean {

    override fun invoke(resource: Resource<Boolean>): Boolean {
        return when {
            resource.loading -> false
            // A successful resource has to carry non-null data; null here throws
            // NullPointerException.
            resource.success -> when (resource.data!!) {
                true -> true
                false -> false
            }
            else -> false
        }
    }
}
