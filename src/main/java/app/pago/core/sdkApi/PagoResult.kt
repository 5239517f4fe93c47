package app.pago.core.sdkApi

/** The state of a Pago operation: still [Loading], done with [Success], or failed with [Error]. */
sealed class PagoResult<out T> {

    data class Success<out T>(val data: T) : PagoResult<T>()

    data class Error(val error: PagoErrorResponse) : PagoResult<Nothing>()

    data class Loading(val isLoading: Boolean) : PagoResult<Nothing>()

    /** Null for a [Loading] state (running [onLoading] when a load starts), Unit for a finished one. */
    suspend fun shouldLoad(onLoading: suspend () -> Unit): Unit? {
        if (this !is Loading) return Unit
        if (isLoading) onLoading()
        return null
    }

    /** Hands a [Success]'s data to [onSuccess] and an [Error]'s error to [onFailure]; a [Loading] state to neither. */
    suspend fun on(onSuccess: suspend (T) -> Unit, onFailure: suspend (PagoErrorResponse) -> Unit = {}) {
        when (this) {
            is Success -> onSuccess(data)
            is Error -> onFailure(error)
            is Loading -> Unit
        }
    }
}
