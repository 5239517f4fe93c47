package com.onfido.api.client.data

import kotlinx.serialization.Serializable

/** A property of a [SupportedDocument]: what the document may be used for. */
@Serializable
class DocumentProperty(
    val useCases: List<String?> = emptyList(),
)
