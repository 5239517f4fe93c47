/*
 * A zero-argument callback that parses its stored text and sends the amount, tagged with its
 * input, to write.
 */
package o

import domain.ChooseAmountContract

import domain.ChooseAmountContract.AmountStep.Action

class AmountDecimalCallback(
    private val write: (Action) -> Unit,
    private val amountInput: AmountInput,
    private val text: String
) : Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        val amount = text.parseDecimal()
        write(Action.Amount(amountInput, amount))
    }
}
