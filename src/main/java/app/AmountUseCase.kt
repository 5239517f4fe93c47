/*
 * Builds the repository flow for an amount request. buildFlow casts its untyped input to
 * AmountParams, and buildAmountFlow copies the label, amount and count into an AmountRequest for
 * delegate.amountFlow. consume passes a non-null Void to onValue, which does nothing.
 */
package app

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class AmountUseCase @InjectConstructor constructor(private val delegate: Repository) : UseCase() {

    /**
     * The cast throws ClassCastException when input is not an AmountParams, so callers must pass
     * one.
     */
    override fun buildFlow(input: Any?): Flow<Resource<Void>> =
        buildAmountFlow(input as AmountParams)
    override fun consume(input: Any?) { (input as Void?)?.let { onValue(it) } }
    override fun defaultResult() {}

    protected fun buildAmountFlow(
        params: AmountParams
    ): Flow<Resource<Void>> {
        val label: String = params.label()
        val amount: BigDecimal = params.amount()
        val count: Int = params.count()
        return delegate.amountFlow(AmountRequest(label, amount, count))
    }

    protected fun onValue(v: Void) {}
}
