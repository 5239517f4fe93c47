package api

import com.telreno.network.error.ErrorException
import domain.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The data of the answer of this service call, for a use case: the flow runs the call once. A failed answer throws
 * the error that the call adapter made of it (the tree's errors of the HTTP status, or why no response came).
 */
suspend fun <T> Flow<ApiResult<T>>.awaitData(): T {
    val result = first()
    result.error?.let { throw it }
    return result.data
}

/**
 * The body of the answer of this service call, for a use case: a failed answer throws the error of its HTTP status as
 * the tree maps it ([app.ApiResponses]); a call that got no response throws why. An empty answer (204) is null.
 */
suspend fun <T> Flow<out ApiResponse<T>>.awaitResponseBody(): T? {
    val response = first()
    val answer = response.response() ?: throw (response.error ?: ErrorException())
    val result = app.ApiResponses.toApiResult(answer, null)
    result.error?.let { throw it }
    return result.data
}
