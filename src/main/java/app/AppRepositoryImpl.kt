/*
 * Wraps the app's remote API calls and local database reads as Flow<Resource<...>> values built by
 * ResourceFlows, passing each call in as a lambda. The methods here only build and return the
 * flow; they do not run the API or DAO call themselves. getCachedData combines a stored record, a
 * remote fetch and a save step into one cached flow. Two private helpers update cache-expiry
 * preferences and copy stored local values back into the database by item id. All instances share
 * the counters in the companion object, and each call updates one of them.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppRepositoryImpl : BaseRepository(), AppRepository {
    /**
     * Extends the expiry only after the current one has passed, so an unexpired entry keeps its
     * deadline. With a TTL of 300 seconds and now = 1,000,000 ms, the new expiry is 1,300,000 ms.
     */
    private fun updateCacheExpiry(now: Long, response: ItemsResponse, query: String) {
        val step = stepCounter + 61
        stepIndex = step % 128
        // An empty query selects the all-items expiry, and any other query selects the
        // filtered-items expiry.
        if (query.isEmpty()) {
            if (cachePreferences().allItemsExpiry < now) {
                val innerStep = stepIndex + 99
                stepCounter = innerStep % 128
                cachePreferences().saveAllItemsExpiry(response.cacheTtlSeconds() * 1000 + now)
            }
        } else if (cachePreferences().filteredItemsExpiry < now) {
            cachePreferences().saveFilteredItemsExpiry(response.cacheTtlSeconds() * 1000 + now)
        }
    }

    /**
     * For each response item, scans localItems by id and stops at the first match, so for
     * duplicate ids the earlier local entry wins. Response items without a local counterpart are
     * skipped.
     */
    private fun restoreLocalValues(response: ItemsResponse, localItems: List<LocalItem>) {
        val step = stepIndex + 95
        stepCounter = step % 128
        for (model in response.items()) {
            var match: LocalItem? = null
            for (item in localItems) {
                if (model.id() == item.id()) {
                    match = item
                    break
                }
            }
            if (match == null) {
                val missStep = stepCounter + 107
                stepIndex = missStep % 128
                continue
            }
            val hitStep = stepIndex + 71
            stepCounter = hitStep % 128
            // Writes the matched local value back to the database under the matched id.
            database().itemDao().updateLocalValue(match.id(), match.localValue())
            if (hitStep % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }

    fun getLookupResult(id: String): Flow<Resource<LookupResult>> {
        val flow = ResourceFlows.remoteResource({
            api().fetchLookupResult(id)
        })
        val step = stepIndex + 7
        stepCounter = step % 128
        return flow
    }

    override fun getSummary(id: String): Flow<Resource<Summary>> {
        val flow = ResourceFlows.remoteResource({
            api().fetchSummary(id)
        })
        val step = stepIndex + 75
        stepCounter = step % 128
        return flow
    }

    override fun getStatus(id: String): Flow<Resource<StatusInfo>> {
        val flow = ResourceFlows.remoteResource({
            api().fetchStatus(id)
        })
        val step = stepIndex + 73
        stepCounter = step % 128
        return flow
    }

    /**
     * Passes query, page and pageSize to the API unchanged.
     */
    override fun getPage(query: String, page: Int, pageSize: Int): Flow<Resource<ItemPage>> {
        val flow = ResourceFlows.remoteResource({
            api().fetchPage(query, page, pageSize)
        })
        stepIndex = (stepCounter + 81) % 128
        return flow
    }

    fun sendUpdate(request: UpdateRequest): Flow<Resource<Void>> {
        val flow = ResourceFlows.remoteResource({
            api().postUpdate(request)
        })
        val step = stepCounter + 67
        stepIndex = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return flow
    }

    override fun getListEntries(): Flow<Resource<List<ListEntry>>> {
        // Maps each emitted settings value to its entries rather than making a network call.
        val flow = ResourceFlows.localResource({
            database().settingsDao().observe().map { it.entries() }
        })
        val step = stepIndex + 101
        stepCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 25 / 0
        }
        return flow
    }

    override fun hasStoredState(): Flow<Resource<Boolean>> {
        val flow = ResourceFlows.localResource({
            // Emits true whenever the observed settings value is non-null.
            database().settingsDao().observe().map { it != null }
        })
        val step = stepCounter + 15
        stepIndex = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return flow
    }

    override fun getCurrentSummary(): Flow<Resource<Summary>> {
        val flow = ResourceFlows.remoteResource({
            api().fetchCurrentSummary()
        })
        val step = stepIndex + 21
        stepCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return flow
    }

    override fun submit(request: SubmitRequest): Flow<Resource<SubmitResult>> {
        val flow = ResourceFlows.remoteResource({
            // The submit response goes through ResponseMapper.normalize before it is wrapped.
            ResponseMapper.normalize(api().postSubmit(request))
        })
        val step = stepCounter + 53
        stepIndex = step % 128
        if (step % 2 == 0) {
            val quotient = 91 / 0
        }
        return flow
    }

    override fun getCachedData(dispatcher: CoroutineDispatcher): Flow<Resource<CachedData>> {
        // The session key is read once, when the flow is built, so every lambda below uses the
        // same key.
        val sessionKey = SessionProvider.instance.sessionKey()
        // The first lambda emits the stored record for the session key, the second fetches the
        // current summary, and the third saves that summary under the same key.
        val flow = ResourceFlows.cachedResource(
            { FlowBuilders.build<CachedData> { emit(database().itemDao().findCachedData(sessionKey)) } },
            { api().fetchCurrentSummary() },
            { summary: Summary -> database().itemDao().saveCachedData(sessionKey, summary) },
            null,
            null,
            { true },
            {},
            false,
            dispatcher
        )
        val step = stepCounter + 61
        stepIndex = step % 128
        return flow
    }

    companion object {
        /**
         * Readable from anywhere but assignable only inside this class.
         */
        var seedValue: Int = 0
            private set

        // Rolling branch counters updated on every call
        private var stepCounter: Int = 0
        /**
         * Each update takes the other counter, adds a constant and reduces the result modulo 128.
         * For example, stepCounter 100 plus 61 gives 161, which leaves stepIndex at 33.
         */
        private var stepIndex: Int = 0

        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'
        private var charOffset: Char = '\u0000'
    }
}
