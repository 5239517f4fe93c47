/*
 * Serves as the error handler for the polling chain. The three known login exceptions pass through
 * unchanged, and any other failure is replaced by a fresh polling login error; either way the
 * caller receives an error stream.
 */
package o

import domain.Failure
import ro.fenbeto.repository.error.api.PagoConsentNeededException
import ro.fenbeto.repository.error.api.PagoLoginInProgressErrorException
import ro.fenbeto.repository.error.api.PollingPagoLoginErrorException

// Passes Pago login errors through and turns any other failure into a polling error
internal object ErrorMapper : (Failure) -> ResultStream<Boolean> {
    override fun invoke(failure: Failure): ResultStream<Boolean> {
        val exception = failure.exception()
        // For example, an I/O failure raised by the repository arrives here and leaves as a new
        // polling error.
        return if (exception !is PollingPagoLoginErrorException && exception !is PagoConsentNeededException
            && exception !is PagoLoginInProgressErrorException
        ) errorStream(Failure.of(PollingPagoLoginErrorException()))
        else errorStream(failure)
    }
}
