/*
 * True as soon as a status resource stops loading, whether it faulted or not.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Resource
import domain.Status

internal val set20 = object : (Resource<Status>) -> Boolean {
    override fun invoke(resource: Resource<Status>): Boolean {
        return resource.isLoading.not()
    }
}
