/*
 * Renders content for a ReadError as a four-argument Compose lambda: invoke drops the Boolean and
 * forwards to RenderContent, which either skips its group or brackets it with trace events. The
 * trace label comes from decodeChars, which passes each entry of encodedChars through static
 * methods found by reflection and cached in MethodCache.cache under fixed integer keys. The names
 * for those lookups come from decodeBytes. The step counters are reduced modulo 128 on each call
 * and feed no returned value.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * The arity of 4 passed to Lambda matches the Function4 parameters.
 */
internal object ReadErrorContentLambda : Lambda<Unit>(4), Function4<ReadError, Boolean, Composer, Int, Unit> {
    /**
     * Delta source for decodeBytes; each byte read is added to the running value.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 107
    /**
     * Filled by initTables. decodeChars reads it at position plus offset, so offset plus length
     * must stay within its size.
     */
    private var encodedChars: CharArray = CharArray(0)
    private var decodeKey: Long = 0L
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private var stepIndex: Int = 0
    private var stepNext: Int = 1

    /**
     * initTables runs here, before any decoding can read encodedChars or decodeKey.
     */
    init {
        cursorA = 0
        cursorB = 1
        stepIndex = 0
        stepNext = 1
        initTables()
        val step = stepIndex + 57
        stepNext = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Decodes an obfuscated char sequence into out[0] through reflectively resolved helpers.
    private fun decodeChars(
        length: Int,
        key: Char,
        offset: Int,
        out: Array<Any?>
    ) {
        // The cursor is an object rather than a local Int so the reflected helper can advance it.
        val cursor = DecodeCursor()
        val decoded = LongArray(length)
        cursor.position = 0
        // The loop ends only when the helper call below moves cursor.position; nothing else in the
        // body changes it.
        while (cursor.position < length) {
            val step = cursorA + 61
            cursorB = step % 128
            val index = cursor.position
            val encoded = encodedChars[cursor.position + offset]
            val mixed = try {
                val args = arrayOf<Any?>(encoded.code)
                // Each lookup key caches one Method, so reflection resolves it once and later
                // calls reuse it.
                var method: Any? = MethodCache.cache.get(-1906896943)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val nameSeed: Byte = 0
                    val nameLength: Byte = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed, nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the helper's own exception.
                throw e.cause ?: e
            }
            val position = cursor.position.toLong()
            val currentKey = decodeKey
            // The second helper combines the transformed char, its position, decodeKey and the key
            // char, passed as args[0] through args[3].
            val mixedWithKey = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = currentKey
                args[1] = position
                args[0] = mixed
                var method: Any? = MethodCache.cache.get(-1618389283)
                if (method == null) {
                    method = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.cache.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = mixedWithKey
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = MethodCache.cache.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // 107 and 5 is 1 (binary 1101011 and 101), so nameLength is 0 and decodeBytes
                    // builds a one-byte name.
                    val nameSeed = (KEY_SEED and 5).toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed, nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each long through Int to Char, keeping its low 16 bits.
        val chars = CharArray(decoded.size)
        // Reset is needed because the first pass left the cursor at length.
        cursor.position = 0
        cursorB = (cursorA + 21) % 128
        while (cursor.position < length) {
            cursorB = (cursorA + 99) % 128
            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method: Any? = MethodCache.cache.get(-583565890)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val nameSeed = (KEY_SEED and 5).toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameSeed, nameLength.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded text is returned through out[0] instead of a return value.
        out[0] = String(chars)
    }

    fun RenderContent(
        state: ReadError,
        composer: Composer,
        changed: Int
    ) {
        val entry = stepIndex + 47
        stepNext = entry % 128
        // 0x281 tests bits 0, 7 and 9; for example changed = 128 passes and skips only if the
        // composer is also skipping, while 129 fails because bit 0 is set.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val skip = stepIndex + 23
            stepNext = skip % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                // Decodes a 110-char label from offset 0 with a zero key, only when tracing is
                // active.
                decodeChars(110, '\u0000', 0, info)
                traceEventStart(2006340220, changed, -1, (info[0] as String).intern())
                val traced = stepIndex + 99
                stepNext = traced % 128
            }
            // Start and end run back to back, so no content is emitted between them.
            if (isTraceInProgress()) {
                traceEventEnd()
                val ended = stepIndex + 103
                stepNext = ended % 128
            }
        }
    }

    override fun invoke(
        state: ReadError,
        flag: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Only state, composer and changed reach RenderContent; the Boolean argument is unused.
        val entry = this.stepNext + 39
        this.stepIndex = entry % 128
        RenderContent(
            state,
            composer,
            changed
        )
        if (entry % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val exit = this.stepNext + 73
        this.stepIndex = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Sets the tables decodeChars reads; it has to run before the first decode.
     */
    private fun initTables() { encodedChars = CharArray(0); decodeKey = -5280624163393322926 }

    // Decodes a method name from encodedBytes into out[0].
    private fun decodeBytes(seed: Byte, offset: Short, length: Byte, out: Array<Any?>) {
        // The first output byte is seed * 4 + 112; for example seed 1 gives 116.
        var value = seed * 4 + 112
        // Output size is 1 - 2 * length: length 0 gives 1 byte, length -2 gives 5.
        val size = 1 - length * 2
        // Deltas are read starting at 4 - 3 * offset.
        var index = 4 - offset * 3
        val source = encodedBytes
        val result = ByteArray(size)
        var written = 0
        if (source == null) {
            index++
            value += size
        }
        // Each byte is written before its delta is read, so a size of n reads n - 1 deltas, and a
        // one-byte result never touches source.
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to exactly one char.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[index]
            index++
            value += delta
            written = next
        }
    }
}
