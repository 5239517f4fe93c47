/*
 * Produces a child card's minimum and maximum add-money amounts as a pair, loading limits only
 * while the observed account state reports success, emitting a data-less resource otherwise, with
 * 5 to 100 as the default pair.
 */
package o

import java.math.BigDecimal
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class KiddoAddMoneyLimitsUseCase @InjectedConstructor constructor(
    private val accountRepository: AccountRepository,
    private val kiddoRepository: KiddoRepository
) : ResourceValueUseCase<KiddoU14ParentAddMoneyModel, Pair<BigDecimal, BigDecimal>, AddMoneyLimits>() {

    override fun extractValue(data: AddMoneyLimits): Pair<BigDecimal, BigDecimal> {
        return Pair(data.minAmount, data.maxAmount)
    }

    // Minimum and maximum amounts used when no limits are available.
    override fun defaultValue(): Pair<BigDecimal, BigDecimal> {
        return Pair(BigDecimal.valueOf(5L), BigDecimal.valueOf(100L))
    }

    /**
     * Each new account state cancels the limits request begun for the previous state, because
     * transformLatest collects only the latest inner flow; a null isSuccess counts as failure.
     */
    override fun loadData(model: KiddoU14ParentAddMoneyModel): Flow<Resource<AddMoneyLimits>> {
        // The card limits are requested only while the account state is successful.
        return AccountRepository.observeAccountState(accountRepository).transformLatest { state ->
            emitAll(
                if (state.isSuccess == true) {
                    // Card UUID and scheme code come from params rather than from the model
                    // argument.
                    kiddoRepository.getAddMoneyLimits(
                        params.childCardUuid,
                        params.childCardScheme.code
                    )
                } else {
                    flowOf(Resource<AddMoneyLimits>(null))
                }
            )
        }
    }
}
