/*
 * Provides a two-argument Compose content lambda whose group draws nothing: content either skips
 * it, or only opens and closes a trace event. While tracing, the event's label comes from
 * decodeString. decodeString reads characters from decodedChars and maps each one through two
 * reflective methods cached in ReflectionRegistry.methodCache: the first turns the char code into
 * a Long, the second mixes that with the position, keySeed and a key char. It then narrows the
 * results to chars. Method names for those lookups are built by removeSpecialChars from
 * encodedBytes.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ProfessionInfosEmptyContent : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Third argument of the second reflective call in decodeString; staticInitializer sets it
     * during object initialisation.
     */
    private var keySeed = 0L
    /**
     * Source characters for decodeString, read from offset onward.
     */
    private var decodedChars = CharArray(0)
    private val encodedBytes = byteArrayOf()
    private val encodedBase: Int = 48
    private var stateIndexA = 0
    private var stateIndexB = 1
    private var stateCounter = 0
    private var stateFlag = 1

    /**
     * With stateCounter still 0, i is 83, so stateFlag becomes 83.
     */
    init {
        staticInitializer()
        val i = stateCounter + 83
        stateFlag = i % 128
        if (i % 2 == 0) {
            val absent: Any? = null
            absent!!.hashCode()
        }
    }

    // Reflective failures surface as their underlying cause when there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }

    /**
     * decodedChars must hold at least offset + length entries; the result goes to output[0].
     */
    private fun decodeString(length: Int, key: Char, offset: Int, output: Array<Any?>) {
        val cursor = DecodeCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val encoded = decodedChars[cursor.index + offset]
            val scrambled = unwrapping {
                var lookup: Any? = ReflectionRegistry.methodCache.get(-1906896943)
                if (lookup == null) {
                    val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val seed = encodedBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    // The third argument is seed + 1, while advanceCursor passes seed itself, so
                    // the two lookups can build different names.
                    removeSpecialChars(seed.toShort(), seed.toInt(), (seed + 1).toByte().toShort(), name)
                    lookup = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1906896943, lookup)
                }
                (lookup as Method).invoke(null, encoded.code) as Long
            }
            // The position goes into the mix, so the same source char at different indices can
            // give different values.
            val index = cursor.index.toLong()
            val seed = keySeed
            val value = unwrapping {
                var lookup: Any? = ReflectionRegistry.methodCache.get(-1618389283)
                if (lookup == null) {
                    lookup = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache.put(-1618389283, lookup)
                }
                (lookup as Method).invoke(null, scrambled, index, seed, key.code) as Long
            }
            values[position] = value
            advanceCursor(cursor)
        }

        // Narrowing keeps the low 16 bits: 65601L (0x10041) becomes char 0x0041.
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            val before = stateIndexA + 5
            stateIndexB = before % 128
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advanceCursor(cursor)
            val after = stateIndexB + 119
            stateIndexA = after % 128
        }
        output[0] = String(chars)
    }

    // Moves the cursor on through the method registered in the shared cache.
    private fun advanceCursor(cursor: DecodeCursor) {
        unwrapping {
            var lookup: Any? = ReflectionRegistry.methodCache.get(-583565890)
            if (lookup == null) {
                val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                val seed = encodedBytes[0]
                val name = arrayOfNulls<Any>(1)
                // The name is built the first time the cache entry is missing; later calls reuse
                // the stored Method.
                removeSpecialChars(seed.toShort(), seed.toInt(), seed.toShort(), name)
                lookup = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-583565890, lookup)
            }
            (lookup as Method).invoke(null, cursor, cursor)
        }
    }

    fun content(composer: Composer, changed: Int) {
        // The same skip rule as Compose's generated code: the mask must equal 2 and the composer
        // must allow skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val i1 = stateFlag + 21
            stateCounter = i1 % 128
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The parity of stateCounter + 1 picks the length: with stateCounter 0, i1 is 1 (odd),
            // so 141 characters are decoded.
            val i1 = stateCounter + 1
            stateFlag = i1 % 128
            val output = arrayOfNulls<Any>(1)
            if (i1 % 2 == 0) {
                decodeString(25301, '\u0000', 0, output)
            } else {
                decodeString(141, '\u0000', 0, output)
            }
            // changed is passed as the first dirty mask and -1 as the second; no content is
            // emitted between start and end.
            traceEventStart(-1753721641, changed, -1, (output[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Casts the arguments as Compose supplies them and always returns Unit after content finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateFlag + 55
        stateCounter = i % 128
        content(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i1 = stateCounter + 89
        stateFlag = i1 % 128
        return unit
    }

    @JvmStatic
    private fun staticInitializer() {
        // Runs from the init block before any decodeString call, so decodedChars and keySeed are
        // ready.
        decodedChars = charArrayOf()
        keySeed = 4674254942954308065L
    }

    /**
     * Writes size = 1 - separatorPushes * 4 bytes, starting at 116 - calc2 * 4 and subtracting the
     * next byte read from prefixLength * 2 + 5 onward. With separatorPushes 0 it writes one byte
     * and returns without reading the table.
     */
    private fun removeSpecialChars(
        prefixLength: Short,
        separatorPushes: Int,
        calc2: Short,
        calc3: Array<Any?>,
    ) {
        val size = 1 - separatorPushes * 4
        var dataIndex = prefixLength * 2 + 5
        val data = encodedBytes
        var value = 116 - calc2 * 4
        val result = ByteArray(size)
        var position = 0
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == size) {
                calc3[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = data[dataIndex]
            position = next
            value += -step
            dataIndex++
        }
    }
}
