package o

import kotlinx.coroutines.flow.Flow

class ProviderRepositoryImpl @Injectable constructor() : BaseRepository(), ProviderRepository {

    override fun loadInfo(id: String): Flow<Resource<ProviderInfo>> =
        NetworkResourceFlow.create({ api().fetchInfo(id) })

    // The API call result is turned into a response flow before it is wrapped.
    override fun loadConfig(code: String, enabled: Boolean): Flow<Resource<ProviderConfig>> =
        NetworkResourceFlow.create({ ResponseFlows.asFlow(api().fetchConfig(code, enabled)) })
}
