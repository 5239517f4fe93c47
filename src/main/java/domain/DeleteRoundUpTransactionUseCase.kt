package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the round-up transfer details screen: deletes one round-up transaction (true once deleted). Its data
 * source is not in the tree, so the dependency-injection component binds the implementation of [run]; [read] runs
 * it for a view model.
 */
interface DeleteRoundUpTransactionUseCase : BaseUseCase<DeleteTransactionParams, Boolean, Nothing> {

    /** The deletion for [params], ready to be collected. */
    fun read(params: DeleteTransactionParams): FlowTask<Boolean> = FlowTask(flow { emit(run(params)) })
}
