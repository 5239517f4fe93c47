package com.onfido.android.sdk.capture.internal.ui.countryselection

import com.onfido.android.sdk.capture.DocumentType

/** A document that the server accepts from one issuing country, as the country selection lists it. */
data class SupportedDocument(
    val countryCode: String,
    val issuingCountry: String,
    val countryName: String,
    val docType: String,
    val useCases: List<String>,
) {
    /** The kind of document, or null when the server names one that the SDK does not know. */
    val documentType: DocumentType?
        get() = DocumentType.entries.firstOrNull { it.name.equals(docType, ignoreCase = true) }
}
