/*
 * Serves pension documents through networkBoundResource, reading them from the local database and
 * fetching from the API only when the stored expiry time has passed or a refresh is forced. A
 * successful fetch replaces every stored document and records a new expiry inside one transaction.
 */
package o

import android.icu.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class ExpiryGate @Injected constructor() : BaseRepository() {

    companion object {
        const val FORCE_REFRESH = 0
    }

    fun pensionDocuments(forceRefresh: Boolean): Flow<Outcome<List<PensionDocument>>> {
        return networkBoundResource(
            {
                getDatabase().pensionDocumentDao().getAll()
            },
            {
                getApi().fetchPensionDocuments()
            },
            { result ->
                getDatabase().inTransaction {
                    // Clearing before inserting drops documents missing from the new result.
                    getDatabase().pensionDocumentDao().deleteAll()
                    getDatabase().pensionDocumentDao().insertAll(result.documents().map {
                        PensionConverter.toDocument(it)
                    })
                    setExpiry(result.expiresIn())
                }
            },
            shouldFetch = {
                isExpired(forceRefresh)
            }
        )
    }

    private fun setExpiry(seconds: Int) {
        var expiresAt = Calendar.getInstance().time.time
        // The expiry moves only once the old one has passed; with now at 1000 ms and 60 seconds,
        // it becomes 61000.
        if (getCacheSettings().expiresAt < expiresAt){
            getCacheSettings().expiresAt = expiresAt.plus(TimeUnit.SECONDS.toMillis(seconds.toLong()))
        }
    }

    private fun isExpired(forceRefresh: Boolean): Boolean {
        val now = Calendar.getInstance().time.time
        return getCacheSettings().expiresAt < now || forceRefresh
    }

}
