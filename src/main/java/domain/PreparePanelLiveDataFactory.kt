/*
 * A no-argument function object that yields LiveData of document details; it takes no key, so
 * every call requests the same resource.
 */
package domain

import androidx.lifecycle.LiveData

/**
 * Loads the [PoaDocumentDetailsViewModel_Factory] resource through [HostedWebModuleResult].
 */
class PreparePanelLiveDataFactory(
    private val result: HostedWebModuleResult
) : () -> LiveData<Resource<PoaDocumentDetailsViewModel_Factory>> {

    /**
     * Fetches the binding at call time; the factory keeps only the result reference.
     */
    override fun invoke(): LiveData<Resource<PoaDocumentDetailsViewModel_Factory>> =
        result.getAnalyticsBinding().loadDocumentDetails()
}
