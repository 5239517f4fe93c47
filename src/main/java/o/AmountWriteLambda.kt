/*
 * Turns each received string, with the stored amount and fee, into an Amount write action for
 * onAction.
 */
package o

import java.math.BigDecimal

internal class AmountWriteLambda(
    private val onAction: Function1<ReceiptFormat.Write, Unit>,
    private val amount: BigDecimal,
    private val fee: BigDecimal
) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        onAction.invoke(ReceiptFormat.Write.Amount(text, amount, fee))
    }
}
