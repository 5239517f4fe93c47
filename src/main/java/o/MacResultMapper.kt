/*
 * Wraps a non-null InfoResponse in an ApiResponse; a null response throws NullPointerException.
 */
package o

internal object MacResultMapper : (InfoResponse?) -> ApiResponse<InfoResponse> {
  override fun invoke(result: InfoResponse?): ApiResponse<InfoResponse> =
    LiveDataFactory.of(result!!)
}
