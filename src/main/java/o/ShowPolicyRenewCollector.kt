/*
 * This is the handler that HidePolicyRenewCollector uses for the hidePolicyRenewView flow.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

/**
 * @see [HidePolicyRenewCollector]
 */
internal class ShowPolicyRenewCollector(
    private val exception: PagoSDKInitializationException
) : suspend (Boolean) -> Unit {
    /**
     * Ignores the Boolean, so both true and false emissions call hidePolicyRenewError.
     */
    override suspend fun invoke(value: Boolean) {
        exception.hidePolicyRenewError()
    }
}
