package ro.fenbeto.enrollment.viewmodel.salaryporting

import common.GetCardsDataUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.CardsData
import shared.GetCardsDataParams
import shared.GetCardsParams
import shared.Resource
import shared.ViewState

/**
 * Fetches the cards for [coroutineScope] with the progress shown, from the server again when [params] asks it; a
 * result that came without failure goes to [onSuccess].
 */
internal fun GetCardsDataUseCase.collectIn(
    coroutineScope: ComposeViewModel<*, *, *>,
    params: GetCardsDataParams,
    onSuccess: (Resource<CardsData>) -> Unit,
) = BaseUseCase.execute<CardsData, ViewState>(
    this, coroutineScope, GetCardsParams(params.forceRefresh), { result -> result.error == null }, null, true,
    onSuccess, null, null, 0,
)

/** The message of a resource, under the name that the salary porting view models read (the fourth slot of its constructor). */
internal val Resource<*>.status: String?
    get() = message

/** Whether a resource was already handled, under the name that the salary porting view models read (the fifth slot of its constructor). */
internal val Resource<*>.isCached: Boolean
    get() = consumed
