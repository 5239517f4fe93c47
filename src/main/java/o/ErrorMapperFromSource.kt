/*
 * Replaces any incoming ErrorException with the error the wrapped ErrorSource creates.
 */
package o

import com.telreno.network.error.ErrorException

internal class ErrorMapperFromSource(private val error: ErrorSource) :
    (ErrorException) -> ErrorException {

    /**
     * The argument is ignored, and read asks the source on every call.
     */
    override operator fun invoke(ErrorException: ErrorException): ErrorException = read()

    fun read(): ErrorException = error.createError()
}
