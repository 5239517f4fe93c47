package core

import android.app.Application

/** A request to one of the app's back-end services: which service, what kind, and the key/value it sends. */
class ServiceRequest(
    val application: Application?,
    val name: String?,
    val type: String?,
    val key: String?,
    val value: String?
)
