/*
 * Composes a transaction's content again using the arguments captured at creation, taking a
 * composer and a change mask.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.commons.model.AccountTransactionModel

internal class TransactionComposable(
    private val transaction: StateHolder<AccountTransactionModel>,
    private val index: Int,
    private val flag: Boolean,
    private val function: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    // Composes the transaction content again with the captured arguments.
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are packed in the order the dispatch target reads them; changedFlags has
        // bit 0x1 set before ChangedFlags.update, and the incoming changed parameter is not used.
        AccountComposables.dispatch(
            arrayOf<Any>(
                this.transaction,
                this.index,
                this.flag,
                this.function,
                composer,
                ChangedFlags.update(this.changedFlags or 0x1),
                this.defaultFlags,
            ),
            797013284,
            -797013284,
            this.index,
        )
    }
}
