/*
 * Combines an optional database loader and an optional network loader into one DataSource of
 * capture steps. On execute, a database loader wins: the source observes the lazily built
 * CacheHolder through SaveResultObserverFunction, which may start the server fetch after a
 * complete cached read. With only a network loader, it observes NetworkBoundLiveData through
 * FetchFromServerFunction. Every publish goes through updateValue with the trace tag captured when
 * execute ran. Equality and hashing compare the configured lambdas and the connection flag.
 */
package o

import androidx.lifecycle.LiveData
import java.lang.reflect.Method

internal class SingleSource<NetworkResultType, DatabaseResultType>
internal constructor(
    internal val executeDb: (() -> LiveData<Unit>)? = null,
    internal val loadFromDb: (() -> LiveData<DatabaseResultType>)? = null,
    internal val loadFromServer: (() -> LiveData<Resource<NetworkResultType>>)? = null,
    internal val saveResult: ((NetworkResultType) -> Unit)? = null,
    internal val saveEmptyResult: ((PreviewMode) -> Unit)? = null,
    internal val revertResult: ((PreviewStep) -> Unit)? = null,
    internal val shouldLoadFromServer: ((DatabaseResultType) -> Boolean)? = null,
    internal val mCheckConnection: Boolean = true
) : DataSource<DatabaseResultType>() {

    /**
     * Remembers the first finished, non-error step with a value while the source is optimized, so
     * later steps with an equal value can be dropped. Nothing in this class resets it between
     * executions.
     */
    private var currentStep: CaptureStep<DatabaseResultType>? = null

    /**
     * Built on first use, so a source whose run stays on the database path never creates the
     * network live data.
     */
    internal val liveSource: NetworkBoundLiveData<NetworkResultType> by lazy {
        NetworkBoundLiveData(
            loadFromServer,
            saveResult,
            saveEmptyResult,
            revertResult,
            mCheckConnection,
            true
        )
    }

    /**
     * Also driven from FetchFromServerAction and FetchFromServerFunction through load and setMode,
     * so those callers rely on the same lazy instance.
     */
    internal val cacheHolder: CacheHolder<DatabaseResultType> by lazy {
        CacheHolder(executeDb, loadFromDb, true)
    }

    // Lets the observer callbacks publish through the inherited updateValue
    internal fun publish(step: CaptureStep<DatabaseResultType>, tag: String?) {
        updateValue(step, tag)
    }

    override fun execute() {

        TraceLogger.log("DataSource", "Execute ${this.javaClass.simpleName}")

        // The tag used for every publish in this run: the source's own localTraceTag if set,
        // otherwise the logger's tag at the moment execute is called.
        val query = if (localTraceTag != null) {
            localTraceTag
        } else {
            TraceLogger.currentTag()
        }

        if (localTraceTag != null) {
            TraceLogger.setTag(localTraceTag!!)
        }

        // Removing before adding keeps a single observer on liveSource across repeated executes,
        // and that observer carries this run's tag. The final execute call starts the network
        // load.
        val fetchFromServer = {

            this.removeSource(liveSource)
            this.addSource(
                liveSource,
                ObserverWrapper(
                    FetchFromServerFunction(
                        this,
                        query
                    )
                )
            )
            liveSource.execute()
        }

        // In optimized mode the first step is always published, and it is remembered if it is
        // finished, successful and has a value. After that, a step is skipped only when its value
        // equals the remembered one. Example: with A remembered, incoming values A then B publish
        // only B. When the source is not optimized, every step is published.
        val saveResultObserver = { step: CaptureStep<DatabaseResultType> ->
            val finalStep = if (this.isOptimized()) {
                if (currentStep == null) {
                    if (step.isFinished() && !step.isError() && step.hasValue())
                        currentStep = step
                    updateValue(step, query)
                    true
                } else {
                    step.value ==
                            currentStep?.value
                }
            } else {
                false
            }
            if (!finalStep) {
                updateValue(step, query)
            }
        }

        // Uses the same remove-then-add pattern for the cache holder. CACHED mode lets
        // SaveResultObserverFunction decide whether to fetch from the server, while DISK is used
        // when no server loader exists.
        val saveStep = {
            this.removeSource(cacheHolder)
            this.addSource(
                cacheHolder,
                ObserverWrapper(
                    SaveResultObserverFunction(
                        saveResultObserver,
                        this,
                        fetchFromServer
                    )
                )
            )
            cacheHolder.setMode(
                if (loadFromServer != null) CacheMode.CACHED else CacheMode.DISK
            )
        }

        when {
            // With a database loader, the server is reached only when SaveResultObserverFunction
            // calls fetchFromServer. With neither loader, execute only logs and sets the trace
            // tag.
            loadFromDb != null -> saveStep()
            loadFromServer != null -> fetchFromServer()
        }
    }

    /**
     * Each lambda is compared with its own equals, so separately created lambdas with identical
     * bodies make two sources unequal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is SingleSource<*, *> ->
            executeDb == other.executeDb &&
                    loadFromDb == other.loadFromDb &&
                    loadFromServer == other.loadFromServer &&
                    saveResult == other.saveResult &&
                    saveEmptyResult == other.saveEmptyResult &&
                    revertResult == other.revertResult &&
                    shouldLoadFromServer == other.shouldLoadFromServer &&
                    mCheckConnection == other.mCheckConnection
        else -> false
    }

    /**
     * A 31-multiplier fold over the same eight fields that equals uses, so equal sources get equal
     * hashes; null fields add 0. Example: with every lambda null and mCheckConnection true, the
     * result is true.hashCode(), which is 1231.
     */
    override fun hashCode(): Int = 31 * (
            31 * (
                    31 * (
                            31 * (
                                    31 * (
                                            31 * (
                                                    31 * (executeDb?.hashCode() ?: 0) +
                                                            (loadFromDb?.hashCode() ?: 0)
                                                    ) + (loadFromServer?.hashCode() ?: 0)
                                            ) + (saveResult?.hashCode() ?: 0)
                                    ) + (saveEmptyResult?.hashCode() ?: 0)
                            ) + (revertResult?.hashCode() ?: 0)
                    ) + (shouldLoadFromServer?.hashCode() ?: 0)
            ) + mCheckConnection.hashCode()

    /**
     * Lists every constructor field. The closing suffix is produced at runtime by decodeString and
     * then interned.
     */
    override fun toString(): String =
        "SingleSource(executeDb=$executeDb, " +
                "loadFromDb=$loadFromDb, " +
                "loadFromServer=$loadFromServer, " +
                "saveResult=$saveResult, " +
                "saveEmptyResult=$saveEmptyResult, " +
                "revertResult=$revertResult, " +
                "shouldLoadFromServer=$shouldLoadFromServer, " +
                "mCheckConnection=$mCheckConnection" + decodeString(1, '\u7e0a', 0).intern()

    /**
     * The constants and reflective helpers here serve only toString, through decodeString.
     */
    private companion object {
        // Byte deltas used to build the reflective method names
        private val NAME_BYTES = byteArrayOf()
        // Only its low three bits are used, as the seed for the method name that decodeString
        // builds.
        private const val NAME_SEED = 201
        private val ENCODED_CHARS = charArrayOf('\u00fb')
        // Passed unchanged to the second reflective helper for every character.
        private const val DECODE_KEY = -226780570109339544L

        // Decodes an encoded string through reflectively resolved helpers
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Both loops end only when the reflective advance call moves cursor.index up to
            // length.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                // Characters are read starting at offset, so offset plus length must not exceed
                // ENCODED_CHARS.size or this indexing throws.
                val encoded = ENCODED_CHARS[cursor.index + offset]
                val mixed = try {
                    // Resolved methods are cached in ReflectionCache.methods under a fixed int
                    // key, so class loading and getMethod run only on the first call.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed = NAME_SEED and 7
                        method = type.getMethod(
                            buildName(seed, (seed - 1).toShort(), seed - 2),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause makes an InvocationTargetException from Method.invoke
                    // surface as the helper's own exception.
                    throw e.cause ?: e
                }
                // The character's index is one input to the mixing helper, so equal encoded chars
                // at different positions can yield different values.
                val position = cursor.index.toLong()
                val value = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = value
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each computed
                // long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor on through the reflectively resolved helper
        private fun advance(cursor: DecodeCursor) {
            // The cursor is passed as both arguments, and the method is resolved and cached the
            // same way as in decodeString.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = type.getMethod(buildName(0, 0.toShort(), -1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Produces 1 - 3*second ISO-8859-1 bytes. Byte 0 is 116 - 4*first, and each byte i after
        // it adds NAME_BYTES[third + 4 + i] to the previous one. With second 0, the result is a
        // single byte and the table is never read. A positive second gives a non-positive size, so
        // ByteArray or the first store throws.
        private fun buildName(first: Int, second: Short, third: Int): String {
            val source = NAME_BYTES
            var position = third + 4
            val size = 1 - second * 3
            var value = 116 - first * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so running values outside the byte range wrap
                // around.
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val delta = source[position]
                index++
                value += delta
            }
        }
    }
}
