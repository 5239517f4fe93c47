/*
 * Maps a TransferRequest to a Beneficiary and submits it, together with the request's currency,
 * through TransferRepository. The repository's ResultState flow is returned directly, results need
 * no post-processing, and the default result is Unit.
 */
package core

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class TransferRequestUseCase @InjectConstructor constructor(
    private val repository: TransferRepository
) : FlowUseCase<TransferRequest, Unit>() {

    // The result needs no further handling.
    override fun onResult(params: Unit) {
    }

    override fun buildFlow(params: TransferRequest): Flow<ResultState<Unit>> = execute(params)

    override fun defaultResult(): Unit = Unit

    /**
     * transfer() is called again for each field. Null values fall back to defaults: amount null
     * becomes BigDecimal.ZERO and feeType null becomes "". showCheckbox is true only when
     * receiverName is non-empty.
     */
    protected fun execute(prefs: TransferRequest): Flow<ResultState<Unit>> {
        val currency = prefs.currency()
        // Missing amounts, fees and fee data are sent as zero or empty values.
        val beneficiary = Beneficiary(
            iban = prefs.transfer().iban,
            name = prefs.transfer().receiverName,
            details = prefs.transfer().details,
            amount = prefs.transfer().amount ?: BigDecimal.ZERO,
            feeProduct = prefs.transfer().feeProduct ?: "",
            feeType = prefs.transfer().feeType?.name ?: "",
            fee = prefs.transfer().fee ?: BigDecimal.ZERO,
            showCheckbox = prefs.transfer().receiverName.isNotEmpty()
        )
        return repository.submit(currency, beneficiary)
    }
}
