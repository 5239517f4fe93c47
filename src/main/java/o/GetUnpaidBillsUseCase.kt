/*
 * Returns the unpaid bills of the consumption location in params, in their original order, using
 * UnpaidBillFilter; invoke packages the use case with its params as a UseCaseRun.
 */
package o

import common.UseCaseRun
import shared.BaseUseCase
import ro.fenbeto.commons.model.BillModel

public class GetUnpaidBillsUseCase @Inject public constructor() : BaseUseCase<UnpaidBillsParams, List<BillModel>, Nothing> {
    override suspend fun run(params: UnpaidBillsParams?): List<BillModel> {
        // Null params fail with IllegalArgumentException; a location with no bills gives an empty
        // list.
        return requireNotNull(params).consumptionLocation.bills.asSequence().filter(UnpaidBillFilter).toList()
    }

    /** The loading for [params], ready to run for a view model. */
    operator fun invoke(params: UnpaidBillsParams): UseCaseRun<UnpaidBillsParams, List<BillModel>> = UseCaseRun(this, params)
}
