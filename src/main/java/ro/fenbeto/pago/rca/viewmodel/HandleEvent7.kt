/*
 * Returns true when the amount result is flagged or its invoke returns true.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Amount
import domain.Available

internal object HandleEvent7 :
    (Available<Amount>) -> Boolean {
    override operator fun invoke(amount: Available<Amount>): Boolean =
        amount.flag || amount()
}
