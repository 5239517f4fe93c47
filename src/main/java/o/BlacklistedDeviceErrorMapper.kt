/*
 * Turns any incoming ErrorException into a new BlacklistedDeviceErrorException.
 */
package o

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.BlacklistedDeviceErrorException

internal object BlacklistedDeviceErrorMapper : (ErrorException) -> ErrorException {

    fun create(): ErrorException = BlacklistedDeviceErrorException()

    /**
     * The input is never read, and the result comes from create.
     */
    override operator fun invoke(ErrorException: ErrorException): ErrorException = create()
}
