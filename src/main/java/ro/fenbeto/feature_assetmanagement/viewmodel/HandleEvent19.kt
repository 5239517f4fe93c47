/*
 * True when a status resource is neither loading nor faulted, even if it holds no value.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Resource
import domain.Status

internal val set19 = object : (Resource<Status>) -> Boolean {
    override fun invoke(resource: Resource<Status>): Boolean {
        return resource.isLoading.not() && resource.isFaulted.not()
    }
}
