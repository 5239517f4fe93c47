/*
 * Builds a flow of cached items for the current session by passing
 * ResourceLoader.networkBoundResource a local source, a network fetch and a save step. With
 * caching on, the local source is the DAO's observed items for the session key, and a refetch
 * happens only once cacheInfo() has expired. With caching off, the local source is an empty list
 * and every call refetches.
 */
package app

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.IconCompatParcelizer

class ItemRepositoryImpl : BaseRepository(), ItemRepository {

    override fun getItems(useCache: Boolean): Flow<Resource<List<CachedItem>>> {
        // Branch counters: evenCounter always holds an even value, so the throwing branches never run
        val branch = evenCounter + 85
        oddCounter = branch % 128
        // Captured once, so the expiry check and the saved timestamp use the same instant.
        val now = Calendar.getInstance().time.time
        // The key scopes both reading and saving to the current session.
        val key = SessionStore.instance.cacheKey()
        if (branch % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (useCache) {
            val flow = ResourceLoader.networkBoundResource(
                { database().itemDao().observeItems(key) },
                { api().fetchItems() },
                { response: ItemsResponse ->
                    database().IconCompatParcelizer {
                        database().itemDao().saveItems(key, response, now)
                    }
                },
                null,
                null,
                // Fetch again once the cached data has expired
                { cacheInfo().expiresAt < now },
                null,
                false,
                null,
                952
            )
            val next = oddCounter + 31
            evenCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return flow
        }
        // With an empty local source and an always-true refetch check, the data comes only from
        // the api, though the response is still saved under the key.
        return ResourceLoader.networkBoundResource(
            { flowOf(emptyList<CachedItem>()) },
            { api().fetchItems() },
            { response: ItemsResponse ->
                database().IconCompatParcelizer {
                    database().itemDao().saveItems(key, response, now)
                }
            },
            null,
            null,
            { true },
            null,
            false,
            null,
            952
        )
    }

    private companion object {
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
