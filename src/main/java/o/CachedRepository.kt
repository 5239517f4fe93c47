package o

import app.pago.core.sdkApi.PagoResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A repository whose data is downloaded and kept in a local store. [flow] emits what is stored, and downloads
 * again when asked to, when nothing is stored, or when the last download (kept by [resultFuture] under
 * [lastDownloadTimeKey]) is older than the given minutes; a downloaded result is saved, its time stored, and
 * emitted in the caller's result type.
 */
abstract class CachedRepository<T>(private val resultFuture: ResultFuture) {

    abstract val lastDownloadTimeKey: String

    abstract suspend fun fetchFromNetwork(): PagoResult<T>

    abstract fun saveFetchResult(data: T)

    /** What a caller of [flow] gives: how to read the stored data, and how to turn a download's result into its own. */
    class Request<T, R> {
        internal var stored: (suspend () -> R?)? = null
        internal var fromNetwork: (suspend (PagoResult<T>) -> PagoResult<R>)? = null

        /** Reads the stored data; null means nothing is stored. */
        fun fetchDataFrom(block: suspend () -> R?) {
            stored = block
        }

        fun onFetchFromNetwork(block: suspend (PagoResult<T>) -> PagoResult<R>) {
            fromNetwork = block
        }
    }

    fun <R> flow(
        forceFetch: Boolean,
        maxAgeMinutes: Int,
        build: Request<T, R>.() -> Unit
    ): Flow<PagoResult<R>> {
        val request = Request<T, R>().apply(build)
        return flow {
            emit(PagoResult.Loading(true))
            val stored = request.stored?.invoke()
            if (stored != null) {
                emit(PagoResult.Success(stored))
            }
            if (forceFetch || stored == null || isOutdated(maxAgeMinutes)) {
                val result = fetchFromNetwork()
                if (result is PagoResult.Success) {
                    saveFetchResult(result.data)
                    resultFuture.storeDownloadTime(lastDownloadTimeKey, System.currentTimeMillis())
                }
                val mapped = request.fromNetwork
                    ?: throw IllegalStateException("onFetchFromNetwork was not given for $lastDownloadTimeKey")
                emit(mapped(result))
            }
            emit(PagoResult.Loading(false))
        }
    }

    private fun isOutdated(maxAgeMinutes: Int): Boolean {
        val age = System.currentTimeMillis() - resultFuture.lastDownloadTime(lastDownloadTimeKey)
        return age > TimeUnit.MINUTES.toMillis(maxAgeMinutes.toLong())
    }
}
