/*
 * Predicate that passes a class-fees resource as soon as it stops loading, whether or not it holds
 * data.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.Resource
import ro.fenbeto.commons.model.AccountsClassFeesModel

internal object AccountsClassFeesNotLoadingFilter
    : (Resource<List<AccountsClassFeesModel>>) -> Boolean {

    override fun invoke(resource: Resource<List<AccountsClassFeesModel>>): Boolean =
        !resource.isLoading
}
