package app

import kotlinx.coroutines.flow.Flow

/** Performs the actions of [ActionUseCase]; its data source is bound by the injector. */
interface ActionRepository {

    /** Performs the action named by [value]; the flow gives its result. */
    fun perform(value: String): Flow<ResultState<Void>>

    /** Submits the action of [params]; the flow gives its result. */
    fun submit(params: ActionParams): Flow<Resource<Unit>>
}
