package com.onfido.android.sdk.capture.upload

import java.io.Serializable

/** An uploaded proof-of-address document, by the id the server gave it. */
data class ProofOfAddress(val id: String) : Serializable
