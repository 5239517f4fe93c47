package app

import android.icu.util.Calendar
import kotlinx.coroutines.flow.Flow

class DataRepositoryImpl @Injectable constructor() : BaseRepository(), DataRepository {

    override fun status(ignoreTime: Boolean): Flow<Resource<CachedStatus>> {
        val nowMillis = Calendar.getInstance().time.time
        return ResourceFlows.cachedResource(
            { FlowFactory.create { emit(statusCache().load()) } },
            { api().fetchStatus() },
            {
                // expiresIn is given in seconds
                statusCache().save(CachedStatus(nowMillis + it.expiresIn * 1000, it.enabled))
            },
            {
                // Fetch again when forced or once the cached entry has expired
                if (ignoreTime) {
                    true
                } else {
                    val expirationTime = it?.expiresAt ?: 0L
                    nowMillis >= expirationTime
                }
            },
        )
    }

    override fun result(): Flow<Resource<ResultResponse>> {
        return ResourceFlows.remoteResource({ api().fetchResult() })
    }

    override fun state(): Flow<Resource<StateResponse>> {
        return ResourceFlows.remoteResource({ api().fetchState() })
    }

    override fun item(id: String): Flow<Resource<ItemResponse>> {
        return ResourceFlows.remoteResource({ api().fetchItem(id) })
    }
}
