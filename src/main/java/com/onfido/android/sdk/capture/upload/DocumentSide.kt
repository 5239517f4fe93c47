package com.onfido.android.sdk.capture.upload

import java.io.Serializable

/** One uploaded side of a document, by the id the server gave it. */
data class DocumentSide(val id: String) : Serializable
