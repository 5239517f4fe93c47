/*
 * Wraps a status response in an ApiResponse and throws NullPointerException when it is null.
 */
package o

import app.StatusResponse

internal object ResultWrapper : (StatusResponse?) -> ApiResponse<StatusResponse> {
  override fun invoke(result: StatusResponse?): ApiResponse<StatusResponse> =
    LiveDataFactory.of(result!!)
}
