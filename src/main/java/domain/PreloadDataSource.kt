package domain

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Where [DataPreloadManager] gets the data of the Pago screens ahead of time: the document at a domain URL,
 * kept in the app's files under a name made from [jsonSuffix].
 */
class PreloadDataSource(private val jsonSuffix: String) {

    /** Null until a load ends, then whether it stored the document. */
    private val loaded = MutableStateFlow<Boolean?>(null)

    private fun file(context: Context) = File(context.filesDir, "pago_preload_" + Integer.toHexString(jsonSuffix.hashCode()) + ".json")

    /** Downloads the document at [domainUrl] and stores it. */
    suspend fun loadData(context: Context, domainUrl: String) {
        val stored = withContext(ioDispatcher()) {
            try {
                file(context).writeText(URL(domainUrl).readText())
                true
            } catch (e: Exception) {
                false
            }
        }
        loaded.value = stored
    }

    fun updates(): Flow<Boolean?> = loaded

    /** Whether a stored, non-empty document is at hand. */
    suspend fun check(context: Context, domainUrl: String): Boolean = withContext(ioDispatcher()) {
        file(context).let { it.exists() && it.length() > 0L }
    }

    /** The stored document, or empty when there is none. */
    suspend fun loadSuffix(context: Context): String = withContext(ioDispatcher()) {
        file(context).takeIf { it.exists() }?.readText() ?: ""
    }
}
