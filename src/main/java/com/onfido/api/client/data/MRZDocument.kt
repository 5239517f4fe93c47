package com.onfido.api.client.data

import kotlinx.serialization.Serializable

@Serializable
public data class MRZDocument(
    val documentType: String? = null,
    val countryCode: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val documentNumber: String? = null,
    val nationality: String? = null,
    val dateOfBirth: String? = null,
    val dateOfIssue: String? = null,
    val dateOfExpire: String? = null,
    val sex: String? = null,
) {

    // Valid only when the document number, date of birth and expiry date were all read.
    fun isValid(): Boolean = documentNumber != null && dateOfBirth != null && dateOfExpire != null
}
