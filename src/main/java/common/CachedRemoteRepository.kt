/*
 * Serves data from a local cache and refreshes it from a remote source when the stored copy is
 * missing, too old, or a refresh is forced. Subclasses supply the preferences key, the remote
 * fetch and the save step, and load wires them to two caller lambdas collected through
 * CacheCallbacks. The preferences hold the time of the last successful fetch under cacheKey(), and
 * that value decides staleness. Each load emits Loading(true), then any cached value, then
 * possibly the mapped remote result, and finally Loading(false), all on the background dispatcher.
 */
package common

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import o.AppDispatchers
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class CachedRemoteRepository<TRemote>(protected val source: PreferencesProvider) {

    // A remote fetch stays fresh for one day
    private val windowMinutes = 24 * 60

    /**
     * Preferences key under which the time of the last successful remote fetch is stored in
     * milliseconds.
     */
    protected abstract fun cacheKey(): String

    abstract suspend fun fetch(): PagoResult<TRemote>

    protected abstract fun save(value: TRemote)

    /**
     * Records the fetch time before handing the value to save, so the next load measures its age
     * from this moment.
     */
    private fun storeRemote(remote: TRemote) {
        source.getPreferences().putLong(
            cacheKey(),
            Date().time
        )
        save(remote)
    }

    /**
     * The windowMinutes parameter shadows the field, so callers can widen or narrow freshness per
     * call and otherwise get 1440 minutes.
     */
    fun <TModel> load(
        forceRefresh: Boolean = false,
        windowMinutes: Int = this.windowMinutes,
        block: CacheCallbacks<TModel, TRemote>.() -> CacheCallbacks<TModel, TRemote>
    ): Flow<PagoResult<TModel>> {
        // flowOn moves the body, including fetch and the callbacks, onto the background
        // dispatcher, while the collector keeps its own context.
        return flow {
            // The block gets a fresh instance and its return value is used, so chaining
            // onLocalData and onRemoteFetched and returning the result is what the caller is
            // expected to do.
            val callbacks = CacheCallbacks<TModel, TRemote>().block()

            // Both callbacks are required, and a missing one throws IllegalArgumentException when
            // the flow is collected, before Loading(true) is emitted.
            val cacheBlock = requireNotNull(callbacks.localDataCallback()) {
                "Cache callbacks not provided"
            }
            val afterRemoteFetchedBlock = requireNotNull(callbacks.remoteFetchedCallback()) {
                "Cache callbacks not provided"
            }

            val now = Date().time

            emit(PagoResult.Loading(true))

            // A null from the local callback counts as having no cache, so no cached Success is
            // emitted and a remote fetch is forced.
            val localData = cacheBlock.invoke()
            if (localData != null) {
                emit(PagoResult.Success(localData))
            }

            val remoteCacheDate = source.getPreferences().getLong(cacheKey())
            // Milliseconds are truncated to whole minutes, so an age of 1440 minutes and 59
            // seconds still counts as 1440.
            val hasMinutesElapsed = TimeUnit.MILLISECONDS.toMinutes(now - remoteCacheDate)

            // Uses a strict comparison, so with the default 1440 an age of 1440 minutes stays
            // fresh and 1441 triggers a fetch, e.g. 90,000,000 ms gives 1500 and fetches.
            val remoteFetchNeeded = hasMinutesElapsed > windowMinutes ||
                    localData == null ||
                    forceRefresh

            // On a fresh cache the collector sees only Loading(true), the cached Success and
            // Loading(false).
            if (!remoteFetchNeeded) {
                emit(PagoResult.Loading(false))
                return@flow
            }

            val remoteData = fetch()
            // The callback sees every remote outcome, including failures, and decides which
            // PagoResult the collector receives.
            val remoteModelData = afterRemoteFetchedBlock(remoteData)

            // Only a Success is saved and timestamped, so a failed fetch leaves the old time in
            // place and the next load tries again.
            if (remoteData is PagoResult.Success) {
                storeRemote(remoteData.data as TRemote)
            }
            // Emitted after any cached value, so a collector may receive a cached Success followed
            // by the remote result.
            emit(remoteModelData)

            emit(PagoResult.Loading(false))
        }.flowOn(AppDispatchers.background())
    }

    /**
     * Holds the two lambdas that load needs, which are set through the chaining setters.
     */
    class CacheCallbacks<TModel, TRemote>(
        private var localDataBlock: (() -> TModel)? = null,
        private var afterRemoteFetchedBlock: ((PagoResult<TRemote>) -> PagoResult<TModel>)? = null
    ) {

        fun localDataCallback(): (() -> TModel)? = localDataBlock

        /**
         * Calling it again replaces the earlier block, and returning this lets the setters be
         * chained.
         */
        fun onLocalData(block: () -> TModel): CacheCallbacks<TModel, TRemote> {
            this.localDataBlock = block
            return this
        }

        fun remoteFetchedCallback(): ((PagoResult<TRemote>) -> PagoResult<TModel>)? = afterRemoteFetchedBlock

        fun onRemoteFetched(block: (PagoResult<TRemote>) -> PagoResult<TModel>): CacheCallbacks<TModel, TRemote> {
            this.afterRemoteFetchedBlock = block
            return this
        }

        /**
         * Two instances are equal when their stored blocks compare equal with ==, whatever the
         * block types.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheCallbacks<*, *>) return false

            if (localDataBlock != other.localDataBlock) return false
            return afterRemoteFetchedBlock == other.afterRemoteFetchedBlock
        }

        override fun hashCode(): Int {
            // Null blocks hash to 0 and are combined with the factor 31, which matches the fields
            // compared in equals.
            var result = localDataBlock?.hashCode() ?: 0
            result = 31 * result + (afterRemoteFetchedBlock?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CacheCallbacks(getLocalDataBlock=$localDataBlock, afterRemoteFetchedBlock=$afterRemoteFetchedBlock" +
                    decrypt(true, 1, charArrayOf('\u0000'), 1, 47).intern()
        }

        companion object {
            private val NAME_TABLE = byteArrayOf()
            private const val KEY = 661538592

            // Decodes an encoded string: shifts and transforms each char, then rotates and optionally reverses
            private fun decrypt(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
                // The loops never increment state.index themselves, so each pass depends on the
                // method invoked through reflection with the state to move it forward.
                val state = DecryptionState()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars[state.index]
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    val transformed: Char
                    try {
                        // Resolved methods are kept in ReflectionCache.methods under an integer
                        // key, so the class is loaded and the method looked up only on the first
                        // call.
                        var transform = ReflectionCache.methods[2055536084]
                        if (transform == null) {
                            val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            transform = holder.getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(2055536084, transform)
                        }
                        transformed = (transform as Method).invoke(null, decoded[position].code, KEY) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so an exception thrown inside the
                        // invoked method surfaces instead of its reflective wrapper.
                        throw e.cause ?: e
                    }
                    decoded[position] = transformed
                    try {
                        var advance = ReflectionCache.methods[-508744446]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation places, so for length 5 and rotation 2 the array abcde
                // becomes cdeab.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                val result: CharArray
                // Reverse order fills the new array from the end of the rotated one.
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        try {
                            var advance = ReflectionCache.methods[-508744446]
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = decoded
                }
                return String(result)
            }

            // Builds a method name from the name table
            private fun decodeName(seed: Int, size: Int, base: Int): String {
                // The string has size*3+1 bytes, and index is incremented before each table read,
                // so the first byte added from the table is at 4-2*seed.
                var value = 122 - base * 2
                val length = size * 3 + 1
                var index = 3 - seed * 2
                val bytes = ByteArray(length)
                var position = 0
                while (true) {
                    val next = position + 1
                    index++
                    bytes[position] = value.toByte()
                    if (next == length) {
                        // Each byte becomes the char with that low byte
                        return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    position = next
                    value += NAME_TABLE[index]
                }
            }
        }
    }
}
