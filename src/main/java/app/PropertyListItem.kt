/*
 * Renders one entry of a lazy list. invoke receives four untyped arguments, casts them and passes
 * them to renderItem, which draws the entry at the given index through PropertyRow.render. When
 * Compose tracing is active, renderItem wraps that call in trace events. The trace label comes
 * from decode, which rebuilds a string from the companion's tables with help from static methods
 * that ReflectionRegistry locates and that are cached as Method objects under integer keys.
 * decodeName builds those method names from nameKeyBytes. The companion's counters change modulo
 * 128 on each call and pick branches; they are shared by every instance without synchronization.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Item content of a lazy list: renders the entry of [localClearThreads] at the given index. */
internal class PropertyListItem internal constructor(
    @JvmField internal val localClearThreads: List<PropertyItem>
) : Lambda<Any?>(4), ItemContentFunction {

    /**
     * p1 must be an ItemScope and p3 a Composer or null, and p2 and p4 must be Numbers; otherwise
     * a ClassCastException is thrown. Both branches call renderItem with the same arguments, and
     * the parity of callSeed + 115 picks which one runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // For example, callSeed 1 gives next 116, so callParity becomes 116, and because 116 is
        // even the else branch runs.
        val next = callSeed + 115
        callParity = next % 128
        val unit: Unit
        when (if (next % 2 != 0) 0 else 1) {
            0 -> {
                renderItem(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer?, (p4 as Number).toInt())
                unit = Unit
                // Always throws a NullPointerException
                (null as Any?)!!.hashCode()
            }
            else -> {
                renderItem(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer?, (p4 as Number).toInt())
                unit = Unit
            }
        }
        return unit
    }

    /**
     * changed is forwarded only to traceEventStart as its dirty flags. The parity of callParity +
     * 103 picks a branch, and both branches start a trace with the same key and label when tracing
     * is active.
     */
    fun renderItem(observations: ItemScope, index: Int, composer: Composer?, changed: Int) {
        val next = callParity + 103
        callSeed = next % 128
        if (next % 2 == 0) {
            val traceInProgress = isTraceInProgress()
            // Always throws a NullPointerException
            (null as Any?)!!.hashCode()
            if (traceInProgress) {
                val out = arrayOfNulls<Any>(1)
                // The label is written into out[0] by decode and interned before it is passed as
                // the trace name.
                decode(-1211194094, 11.toByte(), -1236343172, 60.toShort(), 352138841, out)
                traceEventStart(1863424976, changed, -1, (out[0] as String).intern())
            }
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(-1211194094, 11.toByte(), -1236343172, 60.toShort(), 352138841, out)
                traceEventStart(1863424976, changed, -1, (out[0] as String).intern())
            }
        }
        // index must lie within localClearThreads, or List.get throws IndexOutOfBoundsException; 0
        // is passed as the last argument of PropertyRow.render.
        PropertyRow.render(localClearThreads[index], composer, 0)
        // Tracing is checked again here, so traceEventEnd runs only while a trace is in progress,
        // matching the earlier start.
        if (isTraceInProgress()) {
            val step = callParity + 37
            callSeed = step % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Table entries and the key fields below are XORed with MASK and then narrowed to give
         * offsets, lengths and characters.
         */
        private const val MASK = 0x264559edf55e2f5eL
        /**
         * Read only when decode finds no byte table; if it is still null at that point, the !!
         * throws.
         */
        private var encodedShorts: ShortArray? = null
        private val nameKeyBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 79
        private var decodeParity = 0
        private var decodeSeed = 1
        private var callParity = 0
        private var callSeed = 1
        /**
         * indexKey, lengthKey and charKey are passed to the reflective helpers or combined with
         * MASK in decode.
         */
        private var indexKey = -1125173542
        private var lengthKey = 509404521
        private var charKey = -1116769218
        private var encodedBytes: ByteArray? = byteArrayOf()

        /** Rebuilds a string from the encoded tables and stores it in out[0]. */
        private fun decode(charSeed: Int, xorMask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries index, current, previous and position, both into the reflective
            // character call and through the loop below.
            val state = CharDecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a static (int, int) method called with lengthSeed and
            // lengthKey; the Method is looked up once and cached under -2013912985.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                var method = ReflectionRegistry.cache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val first = (nameKeyBytes[0] - 1).toByte()
                    val second = nameKeyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), first.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // A reflective call wraps a thrown exception in InvocationTargetException; the
                // cause is rethrown so callers see the original error.
                throw e.cause ?: e
            }
            val fromBytes: Int
            // A returned length of -1 means the real length must be read from a table, which is
            // marked by fromBytes = 1.
            if (length == -1) {
                val step = decodeParity + 107
                decodeSeed = step % 128
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = decodeParity + 39
                        decodeSeed = step % 128
                        val value = bytes[i]
                        // Each byte is mapped through a static one-int method that returns a byte;
                        // that Method is cached under 26780931.
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionRegistry.cache.get(26780931)
                            if (method == null) {
                                val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameKeyBytes[0] - 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), (second + 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = decodeParity + 37
                    decodeSeed = step % 128
                    val table = encodedBytes
                    val indexKeyValue = indexKey
                    // The table position comes from the same cached (int, int) method, called this
                    // time with offset and indexKey.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = offset
                        var method = ReflectionRegistry.cache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionRegistry.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val first = (nameKeyBytes[0] - 1).toByte()
                            val second = nameKeyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), first.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at position combined with lengthKey; the parity
                    // of step picks either the subtraction and remainder form or the XOR-with-MASK
                    // form.
                    length = if (step % 2 == 0) {
                        ((table!![position] - 2757709225393008478L).toInt().toByte() %
                                (lengthKey / 2757709225393008478L).toInt()).toByte().toInt()
                    } else {
                        ((table!![position].toLong() xor MASK).toInt().toByte() +
                                (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                    }
                } else {
                    // With no byte table, the length comes from encodedShorts at (indexKey XOR
                    // MASK) + offset, plus the masked lengthKey, narrowed to a Short.
                    length = ((encodedShorts!![(indexKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index points near the end of the entry's span, because the loop below
                // reads entries backwards through state.index--.
                val start = (indexKey.toLong() xor MASK).toInt() + (offset + length - 2)
                val shift = if (fromBytes != 0) 1 else 0
                state.index = shift + start
                val charKeyValue = charKey
                // A four-argument static method receives state, charSeed, charKey and builder and
                // returns the builder; afterwards state.current holds the first character, which
                // is appended here.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionRegistry.cache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                        val first = (nameKeyBytes[0] - 1).toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                val copy: ByteArray?
                if (source != null) {
                    val step = decodeParity + 3
                    decodeSeed = step % 128
                    val size = source.size
                    val xored = ByteArray(size)
                    // When step is even the loop starts at 1, so element 0 of xored stays zero.
                    var i = if (step % 2 == 0) 1 else 0
                    while (i < size) {
                        val inner = decodeSeed + 93
                        decodeParity = inner % 128
                        xored[i] = (source[i].toLong() xor MASK).toInt().toByte()
                        i++
                    }
                    val last = decodeSeed + 93
                    decodeParity = last % 128
                    copy = xored
                } else {
                    copy = source
                }
                val useBytes: Int
                // A non-null copy selects the byte table in the loop; otherwise encodedShorts is
                // read and must not be null.
                if (copy != null) {
                    val step = decodeSeed + 79
                    decodeParity = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Each character is derived from the previous one and the next table entry
                state.position = 1
                // The first character is already in builder, so the loop runs length - 1 times;
                // for a length of 3 it runs at positions 1 and 2.
                while (state.position < length) {
                    if (useBytes == 0) {
                        // Each character is the masked entry plus delta, narrowed, XORed with
                        // xorMask, then added to the previous character's code. For example, a
                        // masked entry of 5 with delta 2 and xorMask 1 gives 7, then 6, and with a
                        // previous char of 'A' (65) the result is 'G' (71).
                        state.current = ((((encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta).toShort().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta).toByte().toInt()
                                xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always set, to an empty string when nothing was decoded.
            out[0] = builder.toString()
        }

        /** Builds a reflective member name from [nameKeyBytes] and stores it in out[0]. */
        private fun decodeName(seed: Int, size: Short, shift: Int, out: Array<Any?>) {
            val key = nameKeyBytes
            // The first output byte is 110 - 2 × shift; a shift of 3 starts at 104.
            var value = 110 - shift * 2
            // size × 4 + 1 bytes are produced, so a size of 2 yields a 9-character name.
            val length = size * 4 + 1
            // Key bytes are read from seed × 4 + 4 onward, one per output byte after the first.
            var pos = seed * 4 + 4
            val result = ByteArray(length)
            var count: Int
            if (key == null) {
                count = 0
                pos++
                value += -length
            } else {
                count = 0
            }
            while (true) {
                // Each stored byte is the running value, which then drops by the next key byte;
                // starting at 104 with key bytes 1 and 2 gives 104, 103, 101.
                result[count] = value.toByte()
                if (++count == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has
                    // exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = key[pos]
                pos++
                value += -b
            }
        }
    }
}
