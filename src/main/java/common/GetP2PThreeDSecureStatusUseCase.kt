package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.P2PThreeDSecureStatusParams
import shared.BaseUseCase

/**
 * Checks whether an authorized P2P transaction was done. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] gives it as a flow for the view model to
 * collect.
 */
interface GetP2PThreeDSecureStatusUseCase : BaseUseCase<P2PThreeDSecureStatusParams, Boolean, Nothing> {

    /** The check for [params], as a flow of its one result. */
    fun execute(params: P2PThreeDSecureStatusParams): Flow<Boolean> = flow { emit(run(params)) }
}
