package com.onfido.api.client

import com.onfido.api.client.data.ErrorData
import retrofit2.Response

/** Reads the error data out of a failed API response. */
interface ErrorParser {
    fun RemoteActionCompatParcelizer(response: Response<*>): ErrorData?
}
