package com.telreno.network.error

/** A call that failed on the way to the server, before any answer came. */
class OnFailureApiError(message: String? = null) : ErrorException(message)
