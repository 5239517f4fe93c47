/*
 * Ignores the ErrorException it receives and always returns a new EnrollAllAccountsInfo, which
 * createError also builds directly.
 */
package o

import com.telreno.network.error.ErrorException
import com.telreno.network.error.EnrollAllAccountsInfo

internal object ErrorExceptionFactory : (ErrorException) -> ErrorException {
    override fun invoke(e: ErrorException): ErrorException {
        return createError()
    }

    fun createError(): ErrorException {
        return EnrollAllAccountsInfo()
    }
}
