/*
 * Provides a two-argument composable function object: invoke unpacks a Composer and a change mask
 * and hands them to Content, which either skips the group or brackets it with a trace section. The
 * trace label comes from decodeString, which computes a length and start index through
 * reflectively resolved static helpers and then builds characters from the key fields and tables.
 * That work depends on the companion's static state, which the init block sets through initTables
 * before INSTANCE exists. Every path advances shared counters kept in 0..127, and their parity
 * picks between alternative formulas.
 */
package core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ChaChaComposableLambda internal constructor() : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    fun Content(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Skips only when bits 0 and 3 of the mask are clear and bit 1 is set: changed=2 gives 2
        // and 11 = 2, while changed=3 gives 3. The composer is dereferenced with !! only once that
        // test passes, so a null composer fails just on this path.
        if ((`$changed` and 0xb) == 2 && `$composer`!!.skipping) {
            // Counters are advanced modulo 128, so with flags=1 this stores 68 in flagsNext.
            val step = flags + 67
            flagsNext = step % 128
            `$composer`.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing is on, so no decoding is done otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(
                -1290700029,
                3,
                -1798181950,
                -101,
                -1007100493,
                traceName,
            )
            // Opens a trace section keyed by a fixed id, passing the mask as the dirty value, -1
            // as the second dirty value and the decoded label interned.
            traceEventStart(
                1450753089,
                `$changed`,
                -1,
                (traceName[0] as String).intern(),
            )
        }
        // Closes the section opened above; checking isTraceInProgress again keeps start and end
        // paired while tracing stays on.
        if (isTraceInProgress()) {
            val step = flags + 115
            flagsNext = step % 128
            traceEventEnd()
        }
        val step = flagsNext + 65
        flags = step % 128
    }

    /**
     * Generic Function2 entry point. p1 may be null and is cast to Composer?, while p2 must be a
     * Number or the cast throws.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val step = flags + 11
        flagsNext = step % 128
        Content(p1 as Composer?, (p2 as Number).toInt())
        val unit = Unit
        val nextStep = flagsNext + 49
        flags = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Always yields Unit, as the composable body returns nothing.
        return unit
    }

    companion object {
        /**
         * Mixed into table entries and key fields by xor and then truncated to Int, Byte or Short
         * before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private val encodedBytes = byteArrayOf()
        private const val baseOffset = 106

        // Control-flow counters.
        private var cursorA = 0
        /**
         * cursorA and cursorB are advanced inside decodeString; flags and flagsNext are advanced
         * by Content, invoke and init. All four are plain shared statics.
         */
        private var cursorB = 1
        private var flagsNext = 0
        private var flags = 1

        /**
         * Set once by initTables. keyA offsets table indices, keyB feeds the length, and keyC is
         * passed to the character helper.
         */
        private var keyA = 0
        private var keyB = 0
        private var keyC = 0
        /**
         * shortTable is never assigned here, so any path that reads it relies on byteTable being
         * null.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        @JvmField
        val INSTANCE: ChaChaComposableLambda

        /**
         * initTables runs first so the key fields are set before INSTANCE can reach Content.
         */
        init {
            initTables()
            INSTANCE = ChaChaComposableLambda()
            val step = flags + 31
            flagsNext = step % 128
            if (step % 2 != 0) {
                val trap = 5 / 0
            }
        }

        /**
         * Fills the key fields and byteTable and leaves shortTable null.
         */
        private fun initTables() {
            keyA = -1636811936
            keyB = -916910701
            keyC = -1179604431
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            key: Int,
            mask: Byte,
            offset: Int,
            delta: Short,
            lengthSeed: Int,
            out: Array<Any?>,
        ) {
            // dg carries index, position, current and previous across the reflective helper and
            // the character loop.
            val dg = DecodeState()
            val result = StringBuilder()
            val count = keyB
            // Asks a reflectively resolved static (int, int) helper for the length, passing
            // lengthSeed and keyB.
            var length: Int =
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = count
                    args[0] = lengthSeed
                    // The Method is cached under a fixed integer id, so the class lookup, name
                    // decoding and getMethod happen only on the first miss.
                    var method = ReflectionCache.methods[-2013912985]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause when the helper throws inside invoke, so callers see the
                    // original exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            // A length of -1 means the real length must be read from a table instead.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val step = cursorB + 31
                    cursorA = step % 128
                    // Each byte goes through a one-int reflective helper into a new array; only
                    // the local table changes, and later reads still use the byteTable field.
                    val decoded = ByteArray(table.size)
                    for (position in 0 until table.size) {
                        val value = table[position]
                        decoded[position] =
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods[26780931]
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 1, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26780931] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                    }
                    table = decoded
                }
                // With a table present, the index comes from the same (int, int) helper, called
                // with offset and keyA.
                if (table != null) {
                    val step = cursorA + 121
                    cursorB = step % 128
                    val source = byteTable
                    val index =
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyA
                            args[0] = offset
                            var method = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    // The parity of the counter step selects one of two formulas that combine the
                    // table byte with keyB and XOR_KEY.
                    length =
                        if (step % 2 == 0) {
                            ((source!![index] + 2757709225393008478L).toInt().toByte().toInt() ushr
                                (keyB.toLong() or XOR_KEY).toInt()).toByte().toInt()
                        } else {
                            ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                                (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                        }
                } else {
                    // Without a byte table, the length comes from shortTable at the xored keyA
                    // plus offset.
                    length =
                        (
                            (shortTable!![(keyA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                                (keyB.toLong() xor XOR_KEY).toInt()
                        ).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, so out[0] becomes an empty string.
            if (length > 0) {
                val step = cursorA + 37
                cursorB = step % 128
                // Characters are read downward from the xored keyA plus offset+length-2, plus one
                // more when the length came from a table.
                val end = offset + length - 2
                val start = (keyA.toLong() xor XOR_KEY).toInt() + end
                val adjustment = if (fromTable != 0) 1 else 0
                dg.index = adjustment + start
                val seed = keyC
                val appended =
                    try {
                        // The four-argument helper receives dg, key, keyC and the builder; it
                        // returns the builder, and dg.current is then appended as the first
                        // character.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = result
                        args[2] = seed
                        args[1] = key
                        args[0] = dg
                        var method = ReflectionCache.methods[-225920088]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                            method =
                                type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            ReflectionCache.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                (appended as StringBuilder).append(dg.current)
                // Each character is added to the previous one, so the output is a running sum that
                // depends on order.
                dg.previous = dg.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    // This xored copy is only checked for null below. When copyStep is even, the
                    // loop starts at 1 and index 0 keeps its zero.
                    val copyStep = cursorA + 39
                    cursorB = copyStep % 128
                    decoded = ByteArray(table.size)
                    var position = if (copyStep % 2 == 0) 1 else 0
                    while (position < table.size) {
                        decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                    }
                } else {
                    decoded = table
                }
                val hasTable = if (decoded != null) 1 else 0
                dg.position = 1
                // Position 0 is already filled, so this adds length-1 more characters. dg.index--
                // walks the table backwards.
                while (dg.position < length) {
                    val loopStep = cursorB + 65
                    cursorA = loopStep % 128
                    val useBytes: Boolean
                    if (loopStep % 2 != 0) {
                        val trap = 8 / 0
                        useBytes = hasTable != 0
                    } else {
                        useBytes = hasTable != 0
                    }
                    // Uses byteTable when the copy exists, otherwise shortTable. For example, if
                    // the adjusted value is 5 and the mask is 3, then 5 xor 3 = 6, and with a
                    // previous character code of 65 the result has code 71.
                    if (useBytes) {
                        dg.current =
                            (
                                (((byteTable!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) +
                                    dg.previous.code
                            ).toChar()
                    } else {
                        dg.current =
                            (
                                (((shortTable!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) +
                                    dg.previous.code
                            ).toChar()
                    }
                    result.append(dg.current)
                    dg.previous = dg.current
                    dg.position++
                }
            }
            // The result is returned through out[0] so callers can read it after the call.
            val text = result.toString()
            val finalStep = cursorA + 97
            cursorB = finalStep % 128
            if (finalStep % 2 == 0) {
                val trap = 0 / 0
                out[0] = text
            } else {
                out[0] = text
            }
        }

        // Decodes a reflective member name into out[0].
        private fun decodeLookupName(
            seed: Byte,
            start: Int,
            lengthSeed: Short,
            out: Array<Any?>,
        ) {
            // The output length is 1 - lengthSeed*2, so lengthSeed=-2 gives 5 bytes. The first
            // byte is start*2+102, and source is read from seed*4+4 onward.
            val source = encodedBytes
            val size = 1 - lengthSeed * 2
            var value = start * 2 + 102
            var index = seed * 4 + 4
            val decodedNameBytes = ByteArray(size)
            val last = size - 1
            var decodedIndex: Int
            if (source == null) {
                decodedIndex = 0
                value = last + -index
                index++
            } else {
                decodedIndex = 0
            }
            // Each later byte is the previous value minus the next source byte, and the loop stops
            // after writing the last slot.
            while (true) {
                decodedNameBytes[decodedIndex] = value.toByte()
                if (decodedIndex == last) {
                    // Each byte is masked with 0xff, so every char falls in the range 0..255.
                    out[0] = String(CharArray(decodedNameBytes.size) { (decodedNameBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[index]
                decodedIndex++
                value += -next
                index++
            }
        }
    }
}
