/*
 * Predicate over a class-fees resource that passes only once loading has finished and the resource
 * holds non-empty data.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.Resource
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountsClassFeesLoadedFilter :
    (Resource<List<AccountsClassFeesModel>>) -> Boolean {

    override fun invoke(resource: Resource<List<AccountsClassFeesModel>>): Boolean =
        !resource.isLoading && !resource.isEmptyData()
}
