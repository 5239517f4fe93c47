package core

import kotlinx.coroutines.flow.Flow

/** The requests that the use cases of this package send; its data source is bound by the injector. */
interface RequestRepository {

    /** Sends the request of [params]; the flow gives its result. */
    fun request(params: RequestParams): Flow<Resource<Unit>>
}
