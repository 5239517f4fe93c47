/*
 * This is the handler that ShowPolicyRenewViewCollector uses for the Boolean showPolicyRenewView
 * flow.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

/**
 * @see [ShowPolicyRenewViewCollector]
 */
internal class PolicyRenewCollector(
    private val exception: PagoSDKInitializationException
) : suspend (Boolean) -> Unit {
    /**
     * The Boolean is dropped, so true and false both call showPolicyRenewErrorVisibility in the
     * same way.
     */
    override suspend fun invoke(value: Boolean) {
        exception.showPolicyRenewErrorVisibility()
    }
}
