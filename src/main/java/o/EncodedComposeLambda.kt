/*
 * Renders one styled text composable for a stored string, wrapped in Compose trace markers whose
 * section name is rebuilt at runtime. invoke advances the shared flowSeed and flowCounter pair and
 * hands off to content. content checks the changed bits, may start a trace, draws the text with a
 * resolved color and the primary weight, and then ends the trace. The trace name comes from
 * decryptString, which rebuilds characters from the companion's encoded arrays and keys by calling
 * helper methods found through reflection. buildName supplies those helpers' method names, and
 * each resolved Method is stored in ReflectionCache.methods under a fixed int key so later calls
 * reuse it.
 */
package o

import shared.ColorResolver

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Compose content lambda of arity three that takes a ContentScope, the Composer and the changed
 * bit mask; textValue is the only string it shows.
 */
internal class EncodedComposeLambda(
    private val textValue: String,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Each call sets flowCounter to (flowSeed + 25) mod 128. With the initial flowSeed of 1
        // this gives step 26, which is even, so content runs once through the final call.
        val step = flowSeed + 25
        flowCounter = step % 128
        if (step % 2 != 0) {
            content(scope, composer, changed)
            throw NullPointerException()
        }
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when bit 0 of changed is clear, bit 4 is set, bit 6 is clear and the composer
        // allows skipping. For example, changed 16 gives 16 and skips, while changed 17 gives 17
        // and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The parity of flowCounter + 125 picks the argument pair for decryptString, and the
            // step mod 128 becomes the new flowSeed. For example, flowCounter 26 gives 151, so
            // flowSeed becomes 23 and the odd branch uses shift 67 and lookup 45.
            val step = flowCounter + 125
            flowSeed = step % 128
            if (step % 2 == 0) {
                val holder = arrayOfNulls<Any>(1)
                decryptString(-179846566, 0.toByte(), -523807011, 119.toShort(), 91, holder)
                // intern returns the pooled canonical String, so repeated trace starts pass one
                // shared instance along with the incoming changed mask.
                traceEventStart(1369111116, changed, -1, (holder[0] as String).intern())
            } else {
                val holder = arrayOfNulls<Any>(1)
                decryptString(-179846566, 0.toByte(), -523807011, 67.toShort(), 45, holder)
                traceEventStart(1369111116, changed, -1, (holder[0] as String).intern())
            }
        }
        val weight = TextWeight.presets.primary()
        // The token is resolved against the current composer, so this must run inside composition;
        // value() yields the color argument passed to text below.
        val color = ColorResolver.resolve(ColorTokens.token, composer, ColorTokens.mask).value()
        TextComponents.text(
            textValue, null, color, 0L, null, weight, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034,
        )
        // Ends the section only while tracing is active, matching the start above; it also moves
        // flowCounter to (flowSeed + 101) mod 128.
        if (isTraceInProgress()) {
            val step = flowSeed + 101
            flowCounter = step % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Short table that decryptString reads when encodedBytes is null; those paths dereference
         * it with !!.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Byte deltas that buildName adds up into method-name characters. Its size also supplies
         * all three buildName arguments for the two-int helper lookup.
         */
        private val encodedSeed: ByteArray = byteArrayOf()

        private val encodedOffset = 236

        private var cursorA = 0

        private var cursorB = 1

        // Counters that steer the branch conditions in invoke and content.
        private var flowCounter = 0

        private var flowSeed = 1

        /**
         * keyA, keyB and keyC are passed to the reflective helpers or XORed with the shared 64-bit
         * constant to derive indexes and counts. keyB feeds the first count lookup, keyA the index
         * lookups and keyC the character reader.
         */
        private var keyA = -362379651

        private var keyB = -178376847

        private var keyC = -1699514

        /**
         * When this byte table is non-null, decryptString reads characters from it instead of from
         * encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes a string through reflectively resolved helpers and stores it in outputHolder[0].
        private fun decryptString(
            seed: Int,
            mask: Byte,
            offset: Int,
            shift: Short,
            lookup: Int,
            outputHolder: Array<Any?>,
        ) {
            // state carries index, position, current and previous char across the reflective
            // reader and the loop below; builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentKey: Int = keyB
            // count is the number of characters to produce. It first comes from the two-int helper
            // called with lookup and keyB; a result of -1 makes the code derive it from the tables
            // instead.
            var count =
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = currentKey
                    args[0] = lookup
                    // The Method is resolved only on a cache miss: loadClass gives the class,
                    // buildName gives the member name, and the result is stored under the same
                    // key.
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val size = encodedSeed.size.toByte()
                        val start = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(size.toInt(), start.toShort(), start, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception; any other failure is rethrown as is.
                    throw e.cause ?: e
                }
            // noTable is 1 only when count was -1, and it later adds 1 to the starting index.
            val noTable = if (count == -1) 1 else 0
            if (noTable != 0) {
                var table = encodedBytes
                if (table != null) {
                    // Each byte goes through the one-int helper to build a transformed copy; table
                    // then refers to that copy, not to encodedBytes.
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val value = table[index]
                        val decodedValue =
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val size = 3.toByte()
                                    val start = (size - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(size.toInt(), start.toShort(), start, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        decoded[index] = decodedValue
                        index++
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = encodedBytes
                    val currentIndexKey = keyA
                    // tableIndex comes from the same two-int helper, this time called with offset
                    // and keyA.
                    val tableIndex =
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentIndexKey
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val size = encodedSeed.size.toByte()
                                val start = (size - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(size.toInt(), start.toShort(), start, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    // count becomes the original encodedBytes entry at tableIndex, XORed with the
                    // constant and truncated to a byte, plus keyB XORed the same way, then
                    // truncated again. A sum above 127 wraps to a negative value and so produces
                    // no characters.
                    val first =
                        ((source!![tableIndex].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte() +
                            (keyB.toLong() xor 0x264559EDF55E2F5EL).toInt()).toByte()
                    cursorA = (cursorB + 97) % 128
                    count = first.toInt()
                } else {
                    // Without a byte table, count is read from encodedShorts at offset plus the
                    // transformed keyA, with short truncation instead of byte truncation.
                    count =
                        ((encodedShorts!![(keyA.toLong() xor 0x264559EDF55E2F5EL).toInt() + offset].toLong() xor
                            0x264559EDF55E2F5EL).toInt().toShort() +
                            (keyB.toLong() xor 0x264559EDF55E2F5EL).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding, so outputHolder receives an empty string.
            if (count > 0) {
                val step = cursorB + 7
                cursorA = step % 128
                val start: Int
                val extra: Int
                // The parity of cursorB + 7 selects one of two formulas for the starting index;
                // both add the noTable flag.
                if (step % 2 != 0) {
                    start = ((offset shl count) shl 3) % (keyA.toLong() - 2757709225393008478L).toInt()
                    extra = if (noTable != 0) 1 else 0
                } else {
                    start = offset + count - 2 + (keyA.toLong() xor 0x264559EDF55E2F5EL).toInt()
                    extra = if (noTable != 0) 1 else 0
                }
                state.index = start + extra
                val readKey = keyC
                val result =
                    try {
                        // The four-argument helper gets state, seed, keyC and builder and returns
                        // a StringBuilder, to which state.current is appended as the first
                        // character.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = readKey
                        args[1] = seed
                        args[0] = state
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val size = 0.toByte()
                            val nameStart = size
                            val name = arrayOfNulls<Any>(1)
                            buildName(size.toInt(), nameStart.toShort(), nameStart, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // decoded is only checked for null to choose between the byte and short tables;
                // the loop itself reads encodedBytes directly.
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    decoded = ByteArray(source.size)
                    for (index in 0 until source.size) {
                        cursorA = (cursorB + 121) % 128
                        decoded[index] = (source[index].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                    }
                } else {
                    decoded = source
                }
                val useBytes = if (decoded != null) 1 else 0
                state.position = 1
                // The remaining count - 1 characters are read while state.index walks downward.
                // Each one is the table entry XORed with the constant, plus shift, truncated to
                // the table's width, XORed with mask and added to the previous char's code, so
                // every character depends on the one before it. For example, count 3 reads entries
                // i and i-1 after the first char.
                while (state.position < count) {
                    if (useBytes == 0) {
                        state.current =
                            ((((encodedShorts!![state.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toShort() +
                                shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        cursorA = (cursorB + 67) % 128
                        state.current =
                            ((((encodedBytes!![state.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte() +
                                shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes back through the single-slot holder, which callers read as
            // holder[0].
            outputHolder[0] = builder.toString()
        }

        // Builds a member name from encodedSeed and stores it in outputHolder[0].
        private fun buildName(first: Int, offset: Short, count: Byte, outputHolder: Array<Any?>) {
            // Each byte is a running total: it starts at 110 - 2 * first and adds the next
            // encodedSeed entry for every later byte, reading forward from offset * 4 + 4. The
            // length is 1 - 2 * count, so count 0 gives one byte, count -1 gives three, and any
            // positive count makes ByteArray throw on a negative size.
            var value = 110 - first * 2
            val source = encodedSeed
            var index = offset * 4 + 4
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                // The byte is stored before the last-position check, so a one-byte name never
                // reads encodedSeed. Longer names need enough entries from the start index, or the
                // read throws.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    outputHolder[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
