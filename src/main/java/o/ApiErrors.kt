/*
 * Converts an API error response into an ApiErrorException carrying the response's code and body.
 */
package o

import ro.fenbeto.repository.error.base.ApiErrorException

fun ApiErrorResponse.toApiErrorException(): ApiErrorException {
    return ApiErrorException(
        this.code(),
        this.body()
    )
}
