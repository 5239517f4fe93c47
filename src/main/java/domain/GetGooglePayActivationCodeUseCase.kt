package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the Google Pay in-app card verification: the activation code for the opaque data that Google Pay handed over. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [execute] runs it for a view model.
 */
interface GetGooglePayActivationCodeUseCase : BaseUseCase<ActivationCodeRequest, String, Nothing> {

    /** The answer for [request], ready to be collected. */
    fun execute(request: ActivationCodeRequest): FlowTask<String> = FlowTask(flow { emit(run(request)) })
}
