package com.onfido.android.sdk.capture.utils

import retrofit2.HttpException

/** The error body of a failed HTTP call, or null when this is no HTTP error or the response has no body. */
fun Throwable.httpErrorBodyString(): String? =
    (this as? HttpException)?.response()?.errorBody()?.string()
