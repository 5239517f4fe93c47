/*
 * Turns a tap on an option index into two events, sent in order: OptionSelected with the option's
 * id, then OptionConfirmed with that id and the current amount.
 */
package app

import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class OptionsScreenOptionClick(
    private val onEvent: (OptionsContract.Event) -> Unit,
    private val options: ValueHolder<List<Option>>,
    private val amountState: ValueHolder<AmountState>,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(index: Int) {
        select(index)
    }

    // Reports the chosen option, then submits it together with the current amount.
    fun select(index: Int) {
        // Both holders are read at tap time, and the index must be within the current list or the
        // list access throws.
        onEvent.invoke(OptionsContract.Event.OptionSelected(options.current()[index].id()))
        val function = onEvent
        val s = options.current()[index].id()
        val available = amountState
        // The amount goes through its string form, so a value printed as 12.5 becomes BigDecimal
        // 12.5 with that same scale.
        val decimal = BigDecimal(available.current().amount().toString())
        function.invoke(OptionsContract.Event.OptionConfirmed(s, decimal))
    }
}
