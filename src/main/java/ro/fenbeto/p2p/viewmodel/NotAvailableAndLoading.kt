package ro.fenbeto.p2p.viewmodel

import domain.Resource

//(algo) return if the permission is not available and it's loading
internal object NotAvailableAndLoading : (Resource<Unit>) -> Boolean {

    /**
     * True only when both hold, so an available resource never counts as loading here.
     */
    override fun invoke(
        permissionState: Resource<Unit>
    ): Boolean = !permissionState.available && Resource.isLoading(permissionState)

}
