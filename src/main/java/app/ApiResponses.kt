package app

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telreno.network.error.ErrorException
import com.telreno.network.error.InternalServerError
import com.telreno.network.error.MaintenanceError
import com.telreno.network.error.TimeStampServerError
import com.telreno.network.error.UnauthorizedException
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_ACCEPTABLE
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import okhttp3.ResponseBody

/** Turns the Retrofit responses of API calls into [ApiResult]s. */
object ApiResponses {

    /**
     * The result of [response]: its body when the call succeeded (no data for an empty answer), else the
     * error of its HTTP status; for a status without an error of its own, the one that [errorMapper] reads
     * from the error body, or a plain [ErrorException].
     */
    @JvmStatic
    fun <T> toApiResult(
        response: ApiResponse<T>,
        errorMapper: ((ResponseBody) -> ErrorException)?,
    ): ApiResult<T> {
        if (response.isSuccessful) {
            val body = response.body()
            return ApiResults.success(if (response.code() == HTTP_NO_CONTENT) null else body)
        }
        return ApiResults.failure(errorOf(response, errorMapper))
    }

    private fun <T> errorOf(
        response: ApiResponse<T>,
        errorMapper: ((ResponseBody) -> ErrorException)?,
    ): ErrorException = when (response.code()) {
        HTTP_UNAUTHORIZED -> UnauthorizedException()
        HTTP_NOT_ACCEPTABLE -> TimeStampServerError()
        HTTP_INTERNAL_ERROR -> InternalServerError()
        HTTP_UNAVAILABLE -> MaintenanceError().apply { setDetails(maintenanceDetails(response.errorBody())) }
        else -> try {
            val errorBody = response.errorBody()
            (if (errorBody != null) errorMapper?.invoke(errorBody) else null) ?: ErrorException()
        } catch (e: Exception) {
            ErrorException(e.message)
        }
    }

    // What the server said of the maintenance, when its answer can be read.
    private fun maintenanceDetails(errorBody: ResponseBody?): MaintenanceError.Details? = try {
        errorBody?.string()?.let { Gson().fromJson(it, MaintenanceError.Details::class.java) }
    } catch (e: JsonSyntaxException) {
        null
    } catch (e: java.io.IOException) {
        null
    }

    private const val HTTP_NO_CONTENT = 204
}
