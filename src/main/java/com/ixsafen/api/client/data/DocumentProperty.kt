package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable

/** A property of a [SupportedDocument]. */
@Serializable
class DocumentProperty
