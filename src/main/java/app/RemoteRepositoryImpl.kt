/*
 * Implements RemoteRepository on top of BaseRepository by handing each service call to networkFlow
 * as a lambda, so every fetch or submit returns a Flow of Resource. None of these methods calls
 * service() itself; each call is wrapped and given to networkFlow.
 */
package app

import kotlinx.coroutines.flow.Flow

class RemoteRepositoryImpl @InjectConstructor constructor() :
    BaseRepository(),
    RemoteRepository {

    override fun fetchStatus(): Flow<Resource<StatusInfo>> =
        networkFlow({ service().getStatus() })

    override fun fetchDetails(id: String): Flow<Resource<DetailsInfo>> =
        networkFlow({ service().getDetails(id) })

    override fun fetchResult(id: String): Flow<Resource<ResultInfo>> =
        networkFlow({ service().getResult(id) })

    override fun fetchDocument(id: String): Flow<Resource<DocumentInfo>> =
        networkFlow({ service().getDocument(id) })

    override fun fetchSession(id: String): Flow<Resource<SessionInfo>> =
        networkFlow({ service().getSession(id) })

    override fun fetchSettings(): Flow<Resource<SettingsInfo>> =
        networkFlow({ service().getSettings() })

    /**
     * The Void type parameter means the Resource from this post carries no body.
     */
    override fun submitAction(id: String, action: ActionRequest): Flow<Resource<Void>> =
        networkFlow({ service().postAction(id, action) })
}
