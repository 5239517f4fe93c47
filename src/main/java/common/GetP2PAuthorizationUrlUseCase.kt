package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.AuthorizationUrlResult
import o.P2PAuthorizationUrlParams
import shared.BaseUseCase

/**
 * Asks for the 3-D Secure authorization of a P2P operation. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [execute] gives it as a flow for the view model to
 * collect.
 */
interface GetP2PAuthorizationUrlUseCase : BaseUseCase<P2PAuthorizationUrlParams, AuthorizationUrlResult, Nothing> {

    /** The authorization for [params], as a flow of its one result. */
    fun execute(params: P2PAuthorizationUrlParams): Flow<AuthorizationUrlResult> = flow { emit(run(params)) }
}
