/*
 * Turns an ApiResponse into an ApiResult. Failed responses map by HTTP status to a fixed error
 * type through ErrorFactory, and successes become ApiSuccess or EmptySuccess. The caller's
 * errorConverter runs only for statuses without their own branch.
 */
package o

import domain.ErrorFactory

import domain.ApiResult
import app.Details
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

/**
 * errorConverter may be null or return null, and either case falls back to a plain ErrorException.
 */
public fun <R> ApiResponse<R>.toResult(
    errorConverter: ((ResponseBody?) -> ErrorException?)?
): ApiResult<out R> =
    if (!isSuccessful) {
        when (code()) {
            HTTP_UNAUTHORIZED -> ErrorFactory.create(UnauthorizedException())
            HTTP_NOT_ACCEPTABLE -> ErrorFactory.create(TimeStampServerError())
            HTTP_INTERNAL_ERROR -> ErrorFactory.create(InternalServerError())
            HTTP_UNAVAILABLE -> {
                ErrorFactory.create(
                    MaintenanceError().apply {
                        setDetails(
                            try {
                                // The 503 body is parsed into MaintenanceError.Details with a new
                                // Gson instance.
                                GsonFactory().create()
                                    .fromJson(errorBody()?.viewModels(), MaintenanceError.Details::class.java)
                            } catch (e: JsonSyntaxException) {
                                // Malformed JSON leaves the details null rather than failing the
                                // mapping. Other exception types still propagate.
                                null
                            }
                        )
                    }
                )
            }

            else -> {
                try {
                    errorConverter?.invoke(errorBody())?.let {
                        ErrorFactory.create(it)
                    } ?: ErrorFactory.create(ErrorException())
                } catch (e: Exception) {
                    // If the converter throws, its message is kept, so IOException("x") becomes
                    // ErrorException("x").
                    ErrorFactory.create(ErrorException(e.message))
                }
            }
        }
    } else {
        body()?.let {
            // A present body with status 204 still gives EmptySuccess.
            if (code() != 204) {
                ApiSuccess(it)
            } else {
                EmptySuccess()
            }
        } ?: EmptySuccess()
    }
