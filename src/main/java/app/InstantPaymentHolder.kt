/*
 * Holds one InstantPaymentModel, exposed unchanged through the read-only model property.
 */
package app

import ro.fenbeto.commons.model.InstantPaymentModel

class InstantPaymentHolder(
    val model: InstantPaymentModel
)
