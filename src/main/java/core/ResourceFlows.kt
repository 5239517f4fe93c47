/*
 * Wraps data loading into flows of Resource values: one loader for network-only data, one for
 * local-only data, and two that mix a local source with a remote one. The network loaders share
 * loadFromNetwork, which runs the optional callbacks and turns each NetworkResponse into data or
 * an ErrorState. They also share handleErrors, which retries after a successful session refresh
 * and otherwise logs the failure and emits an error-only Resource. The private helpers below build
 * log text by calling static methods that are looked up by reflection and cached by numeric id.
 */
package core

import com.telreno.network.error.ErrorException
import com.telreno.network.error.UnauthorizedException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import ro.fenbeto.repository.error.base.ApiErrorException

private const val RETRY_KEY = -3039687877513548652L
/**
 * Table entries and the CATCH_* base numbers are XORed with this mask before use, and the result
 * is truncated to Int, Byte or Short.
 */
private const val STRING_MASK = 0x264559edf55e2f5eL
private const val CATCH_INDEX_BASE = 1481362796
private const val CATCH_LENGTH_BASE = -178376895
private const val CATCH_SEED = -2002440443
private const val CATCH_NAME_SEED = 199
/**
 * A non-null CATCH_BYTES sends decodeCatchString down its byte path; CATCH_SHORTS is read only
 * when CATCH_BYTES is null.
 */
private val CATCH_SHORTS: ShortArray? = null
private val CATCH_BYTES: ByteArray? = byteArrayOf()
private val CATCH_NAME_BYTES: ByteArray = byteArrayOf()

/**
 * Emits one Resource for each NetworkResponse from fetch. Successful data goes in data, and an
 * error goes in error only while showErrors is true. For example, an error response with
 * showErrors false emits Resource(data = null, error = null).
 */
public fun <T> networkResource(
    fetch: () -> Flow<NetworkResponse<T>>,
    onSuccess: (suspend (T) -> Unit)? = null,
    onStart: (suspend () -> Unit)? = null,
    onError: (suspend (ErrorState) -> Unit)? = null,
    mapError: ((ApiErrorException) -> ErrorException)? = null,
    showErrors: Boolean = true,
    dispatcher: CoroutineDispatcher = DispatcherProvider.background()
): Flow<Resource<T>> = flow {
    val loadRemote: suspend (DataSource) -> Unit = {
        loadFromNetwork(dispatcher, fetch, onSuccess, onStart, null, mapError, showErrors) { data, error ->
            emit(Resource(data = data, error = error))
        }
    }
    loadRemote(DataSource.NETWORK)
}.handleErrors()

public fun <T> localResource(
    dispatcher: CoroutineDispatcher = DispatcherProvider.background(),
    fetch: () -> Flow<T>
): Flow<Resource<T>> = flow {
    // Each local value becomes a Resource with no error, and fetch runs on the given dispatcher;
    // unlike the network loaders, handleErrors is not applied here.
    emitAll(fetch().flowOn(dispatcher).map { Resource(data = it) })
}

/**
 * The fetched remote value itself is never emitted. After onSuccess runs, each remote response
 * makes the local source be read again, and any error is attached to that local Resource.
 */
public fun <T, A> cachedNetworkResource(
    fetchLocal: () -> Flow<T>,
    fetchRemote: () -> Flow<NetworkResponse<A>>,
    onSuccess: suspend (A) -> Unit,
    onStart: (suspend () -> Unit)? = null,
    onError: (suspend (ErrorState) -> Unit)? = null,
    mapError: ((ApiErrorException) -> ErrorException)? = null,
    useCache: () -> Boolean = ({ false }),
    observeLocal: () -> Boolean = ({ false }),
    showErrors: Boolean = true,
    dispatcher: CoroutineDispatcher = DispatcherProvider.background()
): Flow<Resource<T>> = flow {
    val loadLocal: suspend (DataSource, ErrorState?) -> Unit = { _, error ->
        val local = fetchLocal().flowOn(dispatcher)
        if (observeLocal()) {
            // emitAll only returns when the local flow completes, so the remote load after it
            // starts only once this observed flow ends.
            emitAll(local.map { Resource(data = it, error = error) })
        } else {
            // Only the first local value is taken, so the remote load can follow at once.
            emit(Resource(data = local.first(), error = error))
        }
    }
    val loadRemote: suspend (DataSource) -> Unit = { source ->
        loadFromNetwork(dispatcher, fetchRemote, onSuccess, null, onError, mapError, showErrors) { _, error ->
            loadLocal(source, error)
        }
    }
    // With useCache true, a first local value is followed by a network round; otherwise only local
    // data is emitted and fetchRemote is never called.
    if (useCache()) {
        loadLocal(DataSource.CACHED, null)
        loadRemote(DataSource.NETWORK)
    } else {
        loadLocal(DataSource.DISK, null)
    }
}.handleErrors()

/**
 * Reads and emits the first local value, then uses it to decide whether to go to the network. Each
 * remote response re-reads local data and emits it, and remote errors are always attached.
 */
public fun <T, A> conditionalNetworkResource(
    fetchLocal: () -> Flow<T>,
    fetchRemote: () -> Flow<NetworkResponse<A>>,
    onSuccess: suspend (A) -> Unit,
    onStart: (suspend () -> Unit)? = null,
    onError: (suspend (ErrorState) -> Unit)? = null,
    mapError: ((ApiErrorException) -> ErrorException)? = null,
    shouldFetch: (T) -> Boolean,
    showErrors: Boolean = true,
    dispatcher: CoroutineDispatcher = DispatcherProvider.background()
): Flow<Resource<T>> = flow {
    // Returns the emitted value so that shouldFetch can inspect the same data the collector just
    // received.
    val loadLocal: suspend (DataSource, ErrorState?) -> T = { _, error ->
        val data = fetchLocal().flowOn(dispatcher).first()
        emit(Resource(data = data, error = error))
        data
    }
    val loadRemote: suspend (DataSource) -> Unit = { source ->
        loadFromNetwork(dispatcher, fetchRemote, onSuccess, null, null, null, true) { _, error ->
            loadLocal(source, error)
        }
    }
    // the network is only asked when the cached value calls for it
    if (shouldFetch(loadLocal(DataSource.CACHED, null))) {
        loadRemote(DataSource.NETWORK)
    }
}.handleErrors()

/**
 * Every upstream failure is logged as three entries: its message, its stack trace and its class
 * name. Only an UnauthorizedException can cause a retry, and retrying restarts the whole upstream
 * flow, so local values are emitted again.
 */
public fun <T> Flow<Resource<T>>.handleErrors(): Flow<Resource<T>> = retryWhen { cause, attempt ->
    val message = cause.message
    AppLogger.log(
        decodeRetryString(charArrayOf(), 0).intern(),
        decodeRetryString(charArrayOf(), 0).intern() + message
    )
    val stackTrace = cause.stackTrace
    AppLogger.log(
        decodeRetryString(charArrayOf(), 0).intern(),
        decodeRetryString(charArrayOf(), 0).intern() + stackTrace
    )
    val simpleName = cause.javaClass.simpleName
    AppLogger.log(
        decodeRetryString(charArrayOf(), 0).intern(),
        decodeRetryString(charArrayOf(), 0).intern() + simpleName
    )
    // an expired session is refreshed and the request retried a limited number of times
    if (cause is UnauthorizedException) {
        // Attempts 0, 1 and 2 retry when the refresh succeeds, so there are at most three retries.
        // Because refresh is called before the attempt check, a failure on attempt 3 still
        // refreshes but ends in catch.
        AuthComponent.tokenRefresher().refresh() == RefreshResult.SUCCESS && attempt < 3L
    } else {
        false
    }
}.catch { cause ->
    val message = cause.message
    AppLogger.log(
        decodeCatchString(-2113601547, -55, 1391074812, 13, -18).intern(),
        decodeCatchString(-2113601523, 65, 1391074824, 27, 3).intern() + message
    )
    val stackTrace = cause.stackTrace
    AppLogger.log(
        decodeCatchString(-2113601547, -55, 1391074812, 13, -18).intern(),
        decodeCatchString(-2113601523, 65, 1391074824, 27, 3).intern() + stackTrace
    )
    val simpleName = cause.javaClass.simpleName
    AppLogger.log(
        decodeCatchString(-2113601547, -55, 1391074812, 13, -18).intern(),
        decodeCatchString(-2113601523, 88, 1391074857, 8, 4).intern() + simpleName
    )
    // Picks the error in this order: the cause itself if it is an ErrorException, then whatever
    // ErrorParser makes of its message, then a default ErrorException.
    val error = cause as? ErrorException
        ?: cause.message?.let { ErrorParser.parse(it) }
        ?: ErrorException()
    // Failures that are not retried end the flow with one Resource that carries only an error.
    emit(Resource(error = ErrorState(error)))
}

/**
 * onStart runs once before fetch is called, and deliver is called once for every response, in
 * order. onError gets the mapped state even when showErrors hides it from deliver.
 */
private suspend fun <A> loadFromNetwork(
    dispatcher: CoroutineDispatcher,
    fetch: () -> Flow<NetworkResponse<A>>,
    onSuccess: (suspend (A) -> Unit)?,
    onStart: (suspend () -> Unit)?,
    onError: (suspend (ErrorState) -> Unit)?,
    mapError: ((ApiErrorException) -> ErrorException)?,
    showErrors: Boolean,
    deliver: suspend (A?, ErrorState?) -> Unit
) {
    onStart?.invoke()
    fetch().flowOn(dispatcher).collect { response ->
        val error = response.error
        if (error == null) {
            val data = response.data
            if (data != null) {
                // onSuccess is skipped for a success response that has null data, but deliver
                // still receives that null.
                onSuccess?.invoke(data)
            }
            deliver(data, null)
        } else {
            // Without mapError the original error is kept. With mapError, a non-API error reaches
            // it as a fresh ApiErrorException, not as the original.
            val state = ErrorState(mapError?.invoke(toApiError(error)) ?: error)
            onError?.invoke(state)
            deliver(null, if (showErrors) state else null)
        }
    }
}

/**
 * Any error that is not an ApiErrorException is replaced by a new default instance, so its details
 * do not reach mapError.
 */
private fun toApiError(error: ErrorException): ApiErrorException =
    if (error is ApiErrorException) error else ApiErrorException()

// looks the method up once, caches it and rethrows the cause of reflection failures
private fun invokeCached(
    id: Int,
    owner: () -> Any?,
    name: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        // The owner and name lambdas are evaluated only on a cache miss, so later calls with the
        // same id skip the lookup entirely, even if they pass different lambdas.
        var method = ReflectionCache.methods[id]
        if (method == null) {
            method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
            ReflectionCache.methods[id] = method
        }
        // A null receiver means the cached method is called as a static method.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps the target's exception in a cause, so rethrowing the cause surfaces the
        // real failure. Lookup errors that have no cause are rethrown as they are.
        throw e.cause ?: e
    }
}

/**
 * Characters from index 4 onward are each combined with one of the first four characters, picked
 * by position % 4, and passed through a cached static method. Only that tail is returned.
 */
private fun decodeRetryString(chars: CharArray, offset: Int): String {
    val state = CipherState()
    val out = CipherState.prepare(RETRY_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
    state.position = 4
    // The loop never advances position itself, so it ends only through the second cached call,
    // which receives the state.
    while (state.position < out.size) {
        state.index = state.position - 4
        val target = state.position
        val mixed = (out[state.position].code xor out[state.position % 4].code).toLong()
        out[target] = invokeCached(
            -1783642377,
            { ReflectionCache.loadClass('\u0000', 109, 14) },
            { "" },
            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
            mixed, state.index.toLong(), RETRY_KEY
        ) as Char
        invokeCached(
            -551961777,
            { ReflectionCache.loadClass('\u0000', 109, 14) },
            { "" },
            arrayOf<Class<*>>(Any::class.java, Any::class.java),
            state, state
        )
    }
    return String(out, 4, out.size - 4)
}

/**
 * Gets the string length from a cached method; a result of -1 means the length is read from the
 * CATCH tables. Characters are then built one after another, each from a table entry plus shift,
 * XORed with xorKey and added to the previous character's code. A length of 0 or less returns an
 * empty string.
 */
private fun decodeCatchString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthKey: Int): String {
    val state = DecoderState()
    val builder = StringBuilder()
    var length = invokeCached(
        -2013912985,
        { ReflectionCache.loadClass('\u3a43', 1518, 41) },
        {
            val start = CATCH_NAME_BYTES.size.toByte()
            val next = (start - 4).toByte()
            catchMethodName(start, next.toInt(), next)
        },
        arrayOf<Class<*>>(Int::class.java, Int::class.java),
        lengthKey, CATCH_LENGTH_BASE
    ) as Int
    val fromBytes = length == -1
    if (fromBytes) {
        var bytes = CATCH_BYTES
        if (bytes != null) {
            val unpacked = ByteArray(bytes.size)
            for (i in bytes.indices) {
                // Each byte of the table is converted separately through a cached one-argument
                // method.
                unpacked[i] = invokeCached(
                    26780931,
                    { ReflectionCache.loadClass('\u0000', 2057, 20) },
                    {
                        val start = (CATCH_NAME_SEED and 0xb).toByte()
                        val next = (start - 3).toByte()
                        catchMethodName(start, next.toInt(), next)
                    },
                    arrayOf<Class<*>>(Int::class.java),
                    bytes[i].toInt()
                ) as Byte
            }
            bytes = unpacked
        }
        length = if (bytes != null) {
            val index = invokeCached(
                -2013912985,
                { ReflectionCache.loadClass('\u3a43', 1518, 41) },
                {
                    val start = CATCH_NAME_BYTES.size.toByte()
                    val next = (start - 4).toByte()
                    catchMethodName(start, next.toInt(), next)
                },
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                offset, CATCH_INDEX_BASE
            ) as Int
            ((CATCH_BYTES!![index].toLong() xor STRING_MASK).toInt().toByte() +
                (CATCH_LENGTH_BASE.toLong() xor STRING_MASK).toInt()).toByte().toInt()
        } else {
            ((CATCH_SHORTS!![(CATCH_INDEX_BASE.toLong() xor STRING_MASK).toInt() + offset].toLong() xor STRING_MASK)
                .toInt().toShort() + (CATCH_LENGTH_BASE.toLong() xor STRING_MASK).toInt()).toShort().toInt()
        }
    }
    if (length > 0) {
        // The starting index points at the far end of the entry run, and the loop reads the table
        // backward from there through position--.
        state.position = (if (fromBytes) 1 else 0) +
            ((CATCH_INDEX_BASE.toLong() xor STRING_MASK).toInt() + (offset + length - 2))
        val first = invokeCached(
            -225920088,
            { ReflectionCache.loadClass('\u0000', 2057, 20) },
            { catchMethodName(0, 0, 0) },
            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
            state, seed, CATCH_SEED, builder
        ) as StringBuilder
        // The first character comes from a cached call and then seeds previous, which every later
        // character builds on.
        first.append(state.current)
        state.previous = state.current
        val source = CATCH_BYTES
        val decoded = if (source != null) {
            ByteArray(source.size) { (source[it].toLong() xor STRING_MASK).toInt().toByte() }
        } else {
            null
        }
        val useBytes = decoded != null
        state.count = 1
        while (state.count < length) {
            state.current = if (useBytes) {
                ((((CATCH_BYTES!![state.position--].toLong() xor STRING_MASK).toInt().toByte() + shift)
                    .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
            } else {
                ((((CATCH_SHORTS!![state.position--].toLong() xor STRING_MASK).toInt().toShort() + shift)
                    .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
    }
    return builder.toString()
}

/**
 * Writes 2 * count + 1 bytes. The first byte is 110 - 2 * start, and each later byte subtracts the
 * next CATCH_NAME_BYTES entry, read from offset * 4 + 4 on. With count 0, as in catchMethodName(0,
 * 0, 0), it returns one byte without reading the table.
 */
private fun catchMethodName(start: Byte, count: Int, offset: Byte): String {
    var index = offset * 4 + 4
    var value = 110 - start * 2
    val length = count * 2 + 1
    val out = ByteArray(length)
    var position = 0
    while (true) {
        val next = position + 1
        out[position] = value.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one character, so the string length equals the
            // byte count.
            return String(out, Charsets.ISO_8859_1)
        }
        val step = CATCH_NAME_BYTES[index]
        position = next
        index++
        value += -step
    }
}
