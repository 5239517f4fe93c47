/*
 * Loads the supported-document list through a blocking API call, maps it with
 * SupportedDocumentMapper and keeps the mapped list in memory for later calls.
 */
package com.onfido.android.sdk.capture.document.supported.data.remote.datasource

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.onfido.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.onfido.android.sdk.capture.network.OnfidoApiService
import com.onfido.api.client.data.SupportedDocuments

internal open class AllDocumentsRemoteDataSourceImpl(
    private val apiService: OnfidoApiService,
    private val documentMapper: SupportedDocumentMapper,
) : AllDocumentsDataSource {

    private var supportedDocuments: List<SupportedDocument> = emptyList()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        // An empty list counts as not yet loaded. A failed request becomes an empty response, and
        // an empty result from the mapper has the same effect, so the next call asks the API
        // again.
        if (supportedDocuments.isEmpty()) {
            supportedDocuments = apiService.getSupportedDocuments()
                .onErrorReturn { SupportedDocuments(emptyList(), mapOf()) }
                .blockingGet()
                .let(documentMapper::mapSupportedDocuments)
        }
        return supportedDocuments
    }
}
