/*
 * Converts an API SupportedDocuments response into a flat list of SupportedDocument entries by
 * joining each document to its issuer through issuerCountry, then removing document types found in
 * NOT_SUPPORTED_DOCUMENTS.
 */
package com.onfido.android.sdk.capture.document.supported.data

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapperKt.NOT_SUPPORTED_DOCUMENTS
import com.onfido.android.sdk.capture.internal.ui.countryselection.SupportedDocument
import com.onfido.api.client.data.SupportedDocuments

internal class SupportedDocumentMapper {

    /**
     * A document whose issuerCountry has no entry in issuers maps to null and is dropped. Use
     * cases from all of its properties are merged into one list, with nulls and duplicates
     * removed.
     */
    fun mapSupportedDocuments(supportedDocuments: SupportedDocuments): List<SupportedDocument> =
        supportedDocuments.docs
            .map { document ->
                supportedDocuments.issuers[document.issuerCountry]?.let { issuer ->
                    SupportedDocument(
                        issuer.alpha2,
                        document.issuerCountry,
                        issuer.displayName,
                        document.docType,
                        document.properties.flatMap { it.useCases }.filterNotNull().distinct()
                    )
                }
            }
            .filterNotNull()
            .filter(::isSupportedDocument)

    private fun isSupportedDocument(document: SupportedDocument) =
        document.documentType !in NOT_SUPPORTED_DOCUMENTS
}
