/*
 * True only when the Boolean resource has a value, is not loading, and that value is true.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Resource

internal val set2 = object : (Resource<Boolean>) -> Boolean {
    override fun invoke(resource: Resource<Boolean>): Boolean {
        return resource.hasValue && resource.isLoading.not() && resource.value
    }
}
