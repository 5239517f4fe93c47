package com.onfido.android.sdk.capture.upload

import java.io.Serializable

/** An uploaded face capture, by the id the server gave it. */
data class Face(val id: String) : Serializable
