package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.api.client.data.SupportedDocuments

internal open class AllDocumentsRemoteDataSourceImpl(
    private val apiService: IxsafenApiService,
    private val documentMapper: SupportedDocumentMapper,
) : AllDocumentsDataSource {

    private var supportedDocuments: List<SupportedDocument> = emptyList()

    override fun allSupportedDocuments(): List<SupportedDocument> {
        if (supportedDocuments.isEmpty()) {
            supportedDocuments = apiService.getSupportedDocuments()
                .onErrorReturn { SupportedDocuments(emptyList(), mapOf()) }
                .blockingGet()
                .let(documentMapper::mapSupportedDocuments)
        }
        return supportedDocuments
    }
}
