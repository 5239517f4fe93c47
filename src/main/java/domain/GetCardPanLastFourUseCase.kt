package domain

import kotlinx.coroutines.flow.flow
import shared.BaseUseCase

/**
 * Use case of the Google Pay in-app card verification: the last four digits of the card number of the card that the Google Pay card reference names. Its data source is not in the tree, so the dependency-injection component binds the implementation of
 * [run]; [execute] runs it for a view model.
 */
interface GetCardPanLastFourUseCase : BaseUseCase<String, String, Nothing> {

    /** The answer for [cardReferenceId], ready to be collected. */
    fun execute(cardReferenceId: String): FlowTask<String> = FlowTask(flow { emit(run(cardReferenceId)) })
}
