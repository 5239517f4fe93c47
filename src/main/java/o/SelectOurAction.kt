/*
 * Invoking it sends a SelectChargeBearer action with OUR to the handler from
 * debug.actionHandler().
 */
package o

import domain.TransferContract

internal class SelectOurAction(private val debug: SQLiteDebug) : () -> Unit {

    override fun invoke() {
        select()
    }

    fun select() {
        debug.actionHandler().invoke(TransferContract.Action.SelectChargeBearer(ChargeBearer.OUR))
    }
}
