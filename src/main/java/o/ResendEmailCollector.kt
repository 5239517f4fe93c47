/*
 * This is the handler that ShowResendEmailCollector uses for the showResendEmailButton flow.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

/**
 * @see [ShowResendEmailCollector]
 */
internal class ResendEmailCollector(
    private val exception: PagoSDKInitializationException
) : suspend (Unit) -> Unit {
    /**
     * Each Unit emission calls resendEmailVisibility once, since the value carries no data.
     */
    override suspend fun invoke(value: Unit) {
        exception.resendEmailVisibility()
    }
}
