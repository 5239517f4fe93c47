/*
 * True once a document-and-exit-reason resource has stopped loading and holds either a value or a
 * fault.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import domain.Document
import domain.ExitReason
import domain.Resource

internal val set11 = object : (Resource<Pair<Document, ExitReason>>) -> Boolean {
    override fun invoke(resource: Resource<Pair<Document, ExitReason>>): Boolean {
        return resource.isLoading.not() && (resource.hasValue || resource.isFaulted)
    }
}
