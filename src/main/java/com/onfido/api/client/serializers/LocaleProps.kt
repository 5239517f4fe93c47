/*
 * Holds a language and country string pair that kotlinx.serialization can serialize.
 */
package com.onfido.api.client.serializers

import kotlinx.serialization.Serializable

@Serializable
data class LocaleProps(val language: String, val country: String)
