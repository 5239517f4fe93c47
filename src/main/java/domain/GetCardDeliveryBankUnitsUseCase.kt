package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Get card delivery bank units: loads the bank units of a county and city where a card can be delivered. Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] runs it
 * for a view model.
 */
interface GetCardDeliveryBankUnitsUseCase : BaseUseCase<CardDeliveryBankUnitsParams, List<BankUnit>, Nothing> {

    /** The bank units for [params], ready to be collected. */
    fun read(params: CardDeliveryBankUnitsParams): FlowTask<List<BankUnit>> = FlowTask(flow { emit(run(params)) })
}
