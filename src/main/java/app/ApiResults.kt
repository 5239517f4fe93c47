package app

/** Builds the [ApiResult]s of API calls. */
object ApiResults {

    /** The result of a call that failed with [error]: it holds no data. */
    @JvmStatic
    fun <T> failure(error: Throwable): ApiResult<T> = Resource(null, error)

    /** The result of a call that answered [data] (null when the answer had no body). */
    @JvmStatic
    fun <T> success(data: T?): ApiResult<T> = Resource(data, null)
}
