/*
 * Exposes each networkBinding call as a flow through BaseRepository's createFlow, one method per
 * endpoint, so callers consume results by collecting flows rather than calling the binding
 * directly. Methods hold no state of their own, and each call builds a fresh flow around its own
 * lambda.
 */
package o

import ro.fenbeto.businessmodel.creditinsurance.request.CreditCardInsuranceOfferForm

class NetworkFlowProvider @Injectable constructor() : BaseRepository() {
    fun sendRequestFlow(request: String) = createFlow { networkBinding.sendRequest(request) }

    fun optionsFlow() = createFlow { networkBinding.getOptions() }

    fun statusFlow() = createFlow { networkBinding.getStatus() }

    fun submitFormFlow(form: CreditCardInsuranceOfferForm) = createFlow { networkBinding.submitForm(form) }

    fun offersFlow() = createFlow { networkBinding.getOffers() }

    fun documentsFlow() = createFlow { networkBinding.getDocuments() }

    fun detailsFlow() = createFlow { networkBinding.getDetails() }

    fun termsFlow() = createFlow { networkBinding.getTerms() }

    fun settingsFlow() = createFlow { networkBinding.getSettings() }

    fun cancelFlow() = createFlow { networkBinding.cancel() }

    fun paceFlow(request: PaceRequest) = createFlow { networkBinding.sendPaceRequest(request) }

    fun detailsByKeyFlow(key: String) = createFlow { networkBinding.getDetailsByKey(key) }

    /**
     * The raw string is wrapped in CacheExpiry before it is sent with the key, so the binding
     * never receives a bare string value.
     */
    fun cacheFlow(key: String, value: String) = createFlow { networkBinding.updateCache(key, CacheExpiry(value)) }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
