package o

import android.content.Context
import kotlin.Pair

/**
 * Reads and writes the files that [CachedFileLoader] caches: [TRequest] names the request that the file names
 * come from, [TResponse] is what reading a file gives.
 */
interface FileStore<TRequest, TResponse> {
    /** Writes [data] into the file named [fileName]; [request] holds the default and fallback file names. */
    suspend fun write(context: Context, request: Pair<String, String>, data: String, fileName: String)

    /** Reads the file named [fileName]. */
    suspend fun read(context: Context, fileName: String): TResponse
}
