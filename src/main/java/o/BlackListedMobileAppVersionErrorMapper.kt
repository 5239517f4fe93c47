/*
 * Turns any incoming ErrorException into a new BlackListedMobileAppVersionErrorException.
 */
package o

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.BlackListedMobileAppVersionErrorException

internal object BlackListedMobileAppVersionErrorMapper : (ErrorException) -> ErrorException {

    fun create(): ErrorException = BlackListedMobileAppVersionErrorException()

    /**
     * The argument is ignored, and each call builds its result through create.
     */
    override operator fun invoke(ErrorException: ErrorException): ErrorException = create()
}
