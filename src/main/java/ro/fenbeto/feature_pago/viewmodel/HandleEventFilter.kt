/*
 * Accepts a payments resource only when it is neither loading nor empty.
 */
package ro.fenbeto.feature_pago.viewmodel

import app.Payload
import o.Resource

internal object HandleEventFilter : (Resource<Payload>) -> Boolean {
    override fun invoke(
        availablePayments: Resource<Payload>
    ) = !availablePayments.isLoading && availablePayments.isNotEmpty
}
