package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the Google Pay in-app card verification: whether a card with the given last four digits is among the cards presented in the app. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [execute] runs it for a view model.
 */
interface CheckIsCardInPresentmentUseCase : BaseUseCase<CardInPresentmentRequest, Boolean, Nothing> {

    /** The answer for [request], ready to be collected. */
    fun execute(request: CardInPresentmentRequest): FlowTask<Boolean> = FlowTask(flow { emit(run(request)) })
}
