package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the Pago provider connect screen: the hint of the provider's user name field in the given locale.
 * Its data source is not in the tree, so the dependency-injection component binds the implementation of [run];
 * [execute] runs it for a view model.
 */
interface GetLocalizedUserNameHintUseCase : BaseUseCase<LocalizedUserNameHintRequest, String, Nothing> {

    /** The hint for [request], ready to be collected. */
    fun execute(request: LocalizedUserNameHintRequest): FlowTask<String> = FlowTask(flow { emit(run(request)) })
}
