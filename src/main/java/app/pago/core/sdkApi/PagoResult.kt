package app.pago.core.sdkApi

/** The state of a Pago operation: still [Loading], done with [Success], or failed with [Error]. */
sealed class PagoResult<out T> {

    data class Success<out T>(val data: T) : PagoResult<T>()

    data class Error(val error: PagoErrorResponse) : PagoResult<Nothing>()

    data class Loading(val isLoading: Boolean) : PagoResult<Nothing>()
}
