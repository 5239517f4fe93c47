/*
 * Serializable token base holding the raw value, app ID and region, while subclasses supply the
 * URL.
 */
package com.onfido.api.client.token

import java.io.Serializable

internal abstract class InternalToken @JvmOverloads constructor(val tokenValue: String, appId: String? = null) : Serializable {

    var appId: String? = appId
    var region: String = ""
        protected set
    val isDemoToken = "demo" == tokenValue

    abstract fun buildUrl(): String
}
