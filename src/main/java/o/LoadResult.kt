package o

/**
 * Outcome of one load: the loaded [Success.data], the [Error.error] that stopped it, or [Empty] when the
 * load found nothing.
 */
sealed class LoadResult<out T> {

    class Success<out T>(val data: T) : LoadResult<T>()

    class Error(val error: Throwable) : LoadResult<Nothing>()

    object Empty : LoadResult<Nothing>()

    /** The loaded value, or null when the load failed or found nothing. */
    fun value(): T? = (this as? Success<T>)?.data
}
