/*
 * Holds a timestamped amount with currency, label and code; the secondary constructor sets
 * timestamp to 0.
 */
package o

import java.math.BigDecimal

class Completable constructor(
    val timestamp: Long,
    val id: Long?,
    val amount: BigDecimal?,
    val currency: String,
    val label: String,
    val code: String
) {

    constructor(
        id: Long?,
        amount: BigDecimal?,
        currency: String,
        label: String,
        code: String) : this(0, id, amount, currency, label, code)

    companion object
}
