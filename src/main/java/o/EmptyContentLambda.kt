/*
 * Supplies the content lambda that ComposableSingletons wraps. When Compose reports unchanged
 * inputs and the composer is skipping, render jumps to the group end; otherwise it only opens and
 * closes a trace section. The trace label comes from decodeString, which combines the companion's
 * keys and tables and calls helper methods that are looked up by reflection and cached in
 * ReflectionCache.methodCache. The companion's init must finish before any call, because it sets
 * the keys through initKeys and then creates INSTANCE. The shared tick/tock counters stay below
 * 128 and are used only to choose branches by their parity.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Composable content that emits nothing besides its trace events.
internal class EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Steps callTock before and after render; the % 128 keeps each counter in 0..127, so callTick
     * 100 plus 45 gives 145 and stores 17.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = callTick + 45
        callTock = before % 128
        render(composer, changed)
        val after = callTick + 115
        callTock = after % 128
    }

    public fun render(composer: Composer, changed: Int) {
        // In Compose's changed bits, masking with 0xb and getting 2 means the caller reports no
        // relevant change, so the group may be skipped if the composer is also skipping.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                // Parity checks on the call counters; the odd branches throw.
                val skipStep = callTock + 49
                callTick = skipStep % 128
                if (skipStep % 2 != 0) {
                    composer.skipToGroupEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    // skipToGroupEnd keeps what the group already holds and emits nothing new.
                    composer.skipToGroupEnd()
                }
                val returnStep = callTock + 107
                callTick = returnStep % 128
                if (returnStep % 2 != 0) {
                    val quotient = 89 / 0
                    return
                }
                return
            }
        }
        // Tracing is only checked, never started here; with no trace running, no string is decoded
        // and nothing is recorded.
        if (isTraceInProgress()) {
            val dst = arrayOfNulls<Any>(0x01)
            // dst is a one-slot out-parameter; decodeString writes the built label into dst[0].
            decodeString(1094378594, (-19).toByte(), 1029790478, 94.toShort(), 61, dst)
            // The key matches the one ComposableSingletons passes to composableLambdaInstance, so
            // trace events line up with that group. The label is interned so repeated renders
            // share one String instance.
            traceEventStart(-1747581004, changed, -0x01, (dst[0x00] as String).intern())
            val traceStep = callTick + 83
            callTock = traceStep % 128
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    public companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private val tableSize: Int = 238
        /**
         * decodeTick and decodeTock are stepped only inside decodeString, where one parity test
         * chooses whether the per-byte conversion starts at position 0 or 1.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        /**
         * callTick and callTock are written by invoke, render and the companion init, each time as
         * the other counter plus a constant, modulo 128.
         */
        private var callTick: Int = 0
        private var callTock: Int = 1
        /**
         * offsetKey, lengthKey and decodeKey hold nothing useful until initKeys runs. decodeString
         * XORs offsetKey and lengthKey with the 64-bit constant before using them as an index base
         * or a length offset.
         */
        private var offsetKey: Int = 0
        /**
         * encodedBytes and encodedShorts are the two character tables; decodeString reads
         * encodedBytes when it is non-null and falls back to encodedShorts otherwise.
         */
        private var encodedBytes: ByteArray? = null
        private var decodeKey: Int = 0
        private var encodedShorts: ShortArray? = null
        private var lengthKey: Int = 0

        @JvmField
        public val INSTANCE: EmptyContentLambda

        /**
         * Order matters here: the keys are set before INSTANCE exists, so any render through
         * INSTANCE sees initialized keys.
         */
        init {
            initKeys()
            INSTANCE = EmptyContentLambda()
            val step = callTock + 7
            callTick = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Assigns the decoding keys and the byte table; it runs from the companion init before
         * INSTANCE is created.
         */
        internal fun initKeys() {
            offsetKey = 935365548
            lengthKey = -178376932
            decodeKey = 1268462414
            encodedBytes = byteArrayOf()
        }

        // Calls the cached two-int lookup method; failures surface with their cause.
        private fun lookupIndex(value: Int, key: Int): Int {
            try {
                // The Method is resolved once per cache key. Later calls take it from
                // ReflectionCache.methodCache and skip both class loading and name building.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val tableLength = encodedTable.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    buildDecodedName(0, tableLength.toShort(), (tableLength - 4).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                // invoke passes null as the receiver, so the target is a static method taking two
                // ints; the cast unboxes its Int result.
                return (method as Method).invoke(null, value, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause lets callers see the original exception, while a throwable with no cause
                // is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Builds a string from the encoded tables and stores it in dst[0].
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, dst: Array<Any?>) {
            // state carries index, position, current and previous between the reflective
            // first-character call and the loop below.
            val state = DecodeState()
            val stringBuilder = StringBuilder()
            // lookupIndex maps lengthSeed to the string length; a result of -1 means the length
            // must be read from a table at the offset position instead.
            var length = lookupIndex(lengthSeed, lengthKey)
            val fromTable = length == -1
            if (fromTable) {
                val source = encodedBytes
                val copy: ByteArray?
                if (source == null) {
                    copy = source
                } else {
                    val step = decodeTick + 83
                    decodeTock = step % 128
                    val decoded: ByteArray
                    var position: Int
                    if (step % 2 == 0) {
                        decoded = ByteArray(source.size)
                        position = 1
                    } else {
                        decoded = ByteArray(source.size)
                        position = 0
                    }
                    // Each byte passes through a cached static method that takes one int and
                    // returns a byte, so the converted array matches encodedBytes in size.
                    while (position < source.size) {
                        val value = source[position]
                        val byteValue: Byte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val start: Byte = 0
                                val end = (start + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildDecodedName(start.toShort(), end.toShort(), (end - 3).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = byteValue
                        position++
                    }
                    copy = decoded
                }
                if (copy != null) {
                    val table = encodedBytes
                    val index = lookupIndex(offset, offsetKey)
                    // The table entry found through lookupIndex(offset, offsetKey) is XORed with
                    // the constant and truncated to a byte. It is then added to lengthKey XOR the
                    // constant and truncated again, so this length lies in -128..127.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without encodedBytes the same sum is taken from encodedShorts at index
                    // (offsetKey XOR constant) + offset, with 16-bit truncation, so the length
                    // lies in -32768..32767.
                    length = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort().toInt()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, and dst[0] receives an empty string.
            if (length > 0) {
                // Characters are read backwards from the end of the span. With offset 10 and
                // length 3, start is K + 11, where K is offsetKey XORed with the constant; a
                // length read from a table adds one more.
                val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val adjust: Int
                if (fromTable) {
                    val step = decodeTick + 11
                    decodeTock = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                    val step = decodeTock + 111
                    decodeTick = step % 128
                }
                // index points at the next entry to read and is decremented after each read.
                state.index = adjust + start
                val key = decodeKey
                // The cached four-argument static method receives state, seed, decodeKey and the
                // builder; the builder it returns gets state.current appended as the first
                // character.
                val result: Any? = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        buildDecodedName(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, key, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous feeds a running sum: each later character adds its decoded delta to the
                // code of the one before it.
                state.previous = state.current
                val source = encodedBytes
                val copy: ByteArray?
                if (source != null) {
                    val checked = ByteArray(source.size)
                    for (position in 0 until source.size) {
                        val step = decodeTick + 101
                        decodeTock = step % 128
                        checked[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    copy = checked
                } else {
                    copy = source
                }
                // useBytes is true exactly when encodedBytes is non-null, so it picks the same
                // table as the length lookup above.
                val useBytes = copy != null
                state.position = 1
                // Position 0 is the character already appended, so the loop adds length - 1 more;
                // length 3 reads the entries at index and index - 1.
                while (state.position < length) {
                    if (useBytes) {
                        val table = encodedBytes
                        // Each character is (entry XOR constant, truncated) + shift, truncated
                        // again, XOR mask, plus the previous character's code. toChar keeps the
                        // low 16 bits, so the sum wraps instead of failing.
                        state.current = ((((table!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte().toInt()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // Same step for encodedShorts, truncating to 16 bits instead of 8.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort().toInt()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            dst[0x0] = stringBuilder.toString()
            return
        }

        // Derives a method name from encodedTable and stores it in dst[0].
        private fun buildDecodedName(start: Short, base: Short, halfLength: Int, dst: Array<Any?>) {
            // The first byte is 110 - 2 × base. Every later byte is the previous one minus the
            // next encodedTable entry, so the name is built as a chain of differences.
            var value = 110 - base * 2
            // tableIndex is advanced before each read, so the first entry used is 4 - 2 × start;
            // for example, start 1 reads from index 2 onward.
            var tableIndex = 3 - start * 2
            // The output length is always odd: halfLength 3 gives 7 bytes, and halfLength 0 gives
            // one byte with no table read.
            val size = halfLength * 2 + 1
            val table = encodedTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -tableIndex
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The high byte is 0, so each byte becomes the low 8 bits of one character.
                    dst[0x00] = java.lang.String(bytes, 0)
                    return
                }
                tableIndex++
                val delta = table[tableIndex]
                position++
                value += -delta
            }
        }
    }
}
