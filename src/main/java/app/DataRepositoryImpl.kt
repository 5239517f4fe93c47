/*
 * Supplies the app's data as flows of Resource values, each built by a ResourceFlows helper. The
 * status method combines a cache load, a remote fetch, a cache save and a refetch decision. The
 * result, state and item methods wrap plain api() calls in remoteResource. The action, check,
 * update, selection and entry methods wrap getNetworkBinding() calls in networkResource. The
 * getItems method links a database observation to a network refresh.
 */
package app

import android.icu.util.Calendar
import kotlinx.coroutines.flow.Flow

class DataRepositoryImpl @Injectable constructor() : BaseRepository(), DataRepository {

    override fun status(ignoreTime: Boolean): Flow<Resource<CachedStatus>> {
        // The time is read once, when status is called, so the expiry check and the newly saved
        // expiry both use this same instant, even if the flow runs later.
        val nowMillis = Calendar.getInstance().time.time
        // The four lambdas are, in order, a cache load, a remote fetch, a save of the fetched
        // value and the decision on whether to fetch.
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
                    // A null cache entry gives an expiry of 0, so any current time is past it and
                    // a fetch runs.
                    val expirationTime = it?.expiresAt ?: 0L
                    // Example: an entry saved at 500000 ms with expiresIn 60 expires at 560000, so
                    // a call at 560000 refetches while one at 559999 does not.
                    nowMillis >= expirationTime
                }
            },
        )
    }

    override fun result(): Flow<Resource<ResultResponse>> {
        // Unlike the networkResource methods below, result, state and item use api() rather than
        // getNetworkBinding().
        return ResourceFlows.remoteResource({ api().fetchResult() })
    }

    override fun state(): Flow<Resource<StateResponse>> {
        return ResourceFlows.remoteResource({ api().fetchState() })
    }

    /**
     * The id is passed unchanged to fetchItem, and this method does not check it for being empty.
     */
    override fun item(id: String): Flow<Resource<ItemResponse>> {
        return ResourceFlows.remoteResource({ api().fetchItem(id) })
    }

    override fun performAction(key: ActionRequest): Flow<Resource<ActionResult>> {
        val flow = ResourceFlows.networkResource(
            { getNetworkBinding().performAction(key) },
        )
        val step = guardCounter + 57
        guardCounterMirror = step % 128
        if (step % 2 == 0) {
        }
        return flow
    }

    override fun runCheck(key: CheckRequest): Flow<Resource<CheckResult>> {
        val flow = ResourceFlows.networkResource(
            { getNetworkBinding().runCheck(key) },
        )
        val step = guardCounterMirror + 79
        guardCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return flow
    }

    override fun sendUpdate(request: UpdateRequest): Flow<Resource<Void>> {
        val flow = ResourceFlows.networkResource(
            { getNetworkBinding().sendUpdate(request) },
        )
        val step = guardCounter + 53
        guardCounterMirror = step % 128
        if (step % 2 == 0) {
        }
        return flow
    }

    override fun select(mode: SelectionRequest): Flow<Resource<SelectionResult>> {
        val flow = ResourceFlows.networkResource(
            { getNetworkBinding().select(mode) },
        )
        val step = guardCounterMirror + 29
        guardCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return flow
    }

    override fun getEntries(): Flow<Resource<List<ListEntry>>> {
        val flow = ResourceFlows.networkResource(
            { getNetworkBinding().getEntries() },
        )
        val step = guardCounterMirror + 101
        guardCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 94 / 0
        }
        return flow
    }

    override fun getItems(key: String): Flow<Resource<List<CachedItem>>> {
        // Items come from the local cache, are refreshed from the network and stored in one transaction.
        val flow = ResourceFlows.networkBoundResource(
            { getDatabase().cachedItemDao().observeItems(key) },
            { getNetworkBinding().getItems(key) },
            { response: ItemsResponse ->
                getDatabase().runInTransaction {
                    getDatabase().cachedItemDao().replaceItems(key, response)
                }
            },
            null,
            { true },
        )
        val step = guardCounter + 59
        guardCounterMirror = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return flow
    }

    companion object {
        // Shared counters that decide the guarded branches after each flow is built.
        private var guardCounter = 0
        private var guardCounterMirror = 1
    }
}
