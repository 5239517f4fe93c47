package domain

import java.math.BigDecimal
import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Reads the overdraft offer recalculated for the amount the client chose. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] hands the offer as a task that the view
 * model runs.
 */
interface GetOverdraftNewOfferUseCase : BaseUseCase<BigDecimal, Any, Nothing> {

    /** The offer for [amount], read when the task runs. */
    operator fun invoke(amount: BigDecimal): FlowTask<Any> = FlowTask(flow { emit(run(amount)) })
}
