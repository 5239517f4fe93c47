/*
 * Serializable result with one flag, isValid, required because it has no default.
 */
package com.onfido.api.client.data

import kotlinx.serialization.Serializable

@Serializable
public data class ValidationResult(
    public val isValid: Boolean,
)
