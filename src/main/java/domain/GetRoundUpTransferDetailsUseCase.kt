package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase
import shared.TransactionItem

/**
 * Use case of the round-up transfer details screen: the details of one round-up transaction. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [run]; [read] runs it for a
 * view model.
 */
interface GetRoundUpTransferDetailsUseCase : BaseUseCase<TransactionDetailsParams, TransactionItem, Nothing> {

    /** The details for [params], ready to be collected. */
    fun read(params: TransactionDetailsParams): FlowTask<TransactionItem> = FlowTask(flow { emit(run(params)) })
}
