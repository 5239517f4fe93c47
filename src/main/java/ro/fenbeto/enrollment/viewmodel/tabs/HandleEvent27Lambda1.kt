/*
 * Maps any ErrorException to a new PanAndCvvTransactionNotConfirmedError, ignoring the incoming
 * error, so every failure here reports the same error.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import com.telreno.network.error.ErrorException
import ro.fenbeto.commons.error.PanAndCvvTransactionNotConfirmedError

internal object HandleEvent27Lambda1 : (ErrorException) -> ErrorException {
    override fun invoke(it: ErrorException): ErrorException {
        return PanAndCvvTransactionNotConfirmedError()
    }
}
