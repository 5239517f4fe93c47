/*
 * This is the handler that ShowPolicyActiveUntilAddedManualCollector passes to
 * FlowUtils.collectWith for the showPolicyActiveUntilAddedManual flow.
 */
package o

import app.pago.core.exceptions.PagoSDKInitializationException

/**
 * @see [ShowPolicyActiveUntilAddedManualCollector]
 */
internal class PolicyActiveUntilCollector(
    private val exception: PagoSDKInitializationException
) : suspend (String?) -> Unit {
    /**
     * Forwards each value unchanged to showPolicyActiveUntilError, including null.
     */
    override suspend fun invoke(value: String?) {
        exception.showPolicyActiveUntilError(value)
    }
}
