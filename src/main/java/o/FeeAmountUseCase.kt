/*
 * Loads fee information for a transfer request from the kiddo repository and converts it to a fee
 * amount through FeeCalculator, with zero as the default value.
 */
package o

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class FeeAmountUseCase @InjectedConstructor constructor(
    private val kiddoRepository: KiddoRepository
) : ResourceValueUseCase<FeeRequest, BigDecimal, FeeInfo>() {

    override fun extractValue(data: FeeInfo): BigDecimal {
        // The amount is read from the use case's params, not from the fee data.
        return FeeCalculator.calculateFee(
            data,
            params.amount,
            false
        )
    }

    override fun loadData(model: FeeRequest): Flow<Resource<FeeInfo>> {
        return kiddoRepository.getFee(
            model.type,
            model.sourceAccount,
            model.targetAccount,
            model.amount
        )
    }

    override fun defaultValue(): BigDecimal {
        return BigDecimal.ZERO
    }
}
