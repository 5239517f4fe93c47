/*
 * Reads token details from a payload that is parsed lazily from the token value and cached under a
 * lock, and builds its URL through the injected provider keyed by the token value.
 */
package com.onfido.api.client.token.sdk

import com.onfido.api.client.token.InternalToken
import com.onfido.api.client.token.sdk.model.InternalSDKTokenPayload
import common.DefaultUrlProvider
import common.JsonFactory
import common.UrlProvider
import kotlinx.serialization.json.Json

internal class InternalSDKToken @JvmOverloads constructor(
    tokenValue: String,
    appId: String?,
    private val urlProvider: UrlProvider = DefaultUrlProvider()
) : InternalToken(tokenValue) {

    private var cachedTokenPayload: InternalSDKTokenPayload? = null

    @field:Transient
    private val json: Json = JsonFactory.read()

    val uuid: String?
        get() = tokenPayload?.uuid

    /**
     * Demo tokens have no payload, so the raw value serves as the applicant ID; otherwise a
     * missing payload or UUID gives an empty ID.
     */
    val applicantId: ApplicantId
        get() = if (isDemoToken) ApplicantId(tokenValue) else ApplicantId(
            tokenPayload?.applicantUuid ?: ""
        )

    val isStudioToken: Boolean
        get() = tokenPayload?.isStudioToken ?: false

    val customerUserHash: String
        get() = tokenPayload?.customerUserHash ?: ""

    override fun buildUrl(): String {
        return urlProvider.read(tokenValue)
    }

    // Parses the token payload on first access and caches it.
    private val tokenPayload: InternalSDKTokenPayload?
        get() {
            synchronized(this) {
                // If parsing returns null, later calls parse again, since only non-null results
                // are cached.
                if (cachedTokenPayload == null) {
                    cachedTokenPayload = InternalSDKTokenPayload.parseSDKTokenPayload(
                        tokenValue
                    )
                }
                return cachedTokenPayload
            }
        }

    init {
        // Set here because the superclass constructor is called without appId.
        this.appId = appId
    }
}
