/*
 * Supplies the sink's confirmation result and holds a composable lambda for the confirmation
 * screen. The lambda is built from a fixed key and the single ScreenContent instance, and it runs
 * render. render may skip its group when Compose reports no change; otherwise it brackets the
 * group with trace events named by decodeString. decodeString and decodeName build names from
 * stored tables, and some of their steps run through methods that are looked up by reflection and
 * cached. initTables must fill those tables before any decoding happens.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class LivenessConfirmationScreen @InjectedConstructor constructor(
    private val sink: ResultSink,
) : LivenessSupplier<Boolean>() {

    override fun produce(): LivenessOutcome<Boolean> =
        LivenessOutcome.of { sink.confirmationResult() }

    companion object {
        @JvmField
        var `lambda`: (Composer, Int) -> Unit =
            ComposableLambdaFactory.create(
                799791873,
                false,
                ScreenContent.instance,
            ) as (Composer, Int) -> Unit

        fun composableContent(): (Composer, Int) -> Unit = `lambda`

        /**
         * Lambda<Unit>(2) declares an arity of two, matching the Composer and changed parameters.
         */
        private class ScreenContent : Lambda<Unit>(2), (Composer, Int) -> Unit {
            override fun invoke(composer: Composer, changed: Int) {
                // counterA and counterB are stepped before and after render, and the modulo keeps
                // them in 0..127.
                val before = counterA + 67
                counterB = before % 128
                render(composer, changed)
                val after = counterA + 45
                counterB = after % 128
                // counterA stays even, so this branch is never taken
                if (after % 2 == 0) {
                    val absent: Any? = null
                    absent!!.hashCode()
                }
            }

            fun render(composer: Composer, changed: Int) {
                // The 0xb mask keeps the low change bits. A value of 2, together with
                // composer.skipping, lets the group be skipped. For example, changed 0x2 or 0x6
                // passes (0x6 and 0xb is 2), while 0x3 does not.
                if ((changed and 0xb) == 2) {
                    val step = counterB + 17
                    counterA = step % 128
                    val skipping = composer.skipping
                    if (step % 2 != 0) {
                        val absent: Any? = null
                        absent!!.hashCode()
                    }
                    if (skipping) {
                        // skipToGroupEnd runs before the early return so the composer's group is
                        // closed. No trace events are emitted on this path.
                        composer.skipToGroupEnd()
                        val after = counterB + 47
                        counterA = after % 128
                        if (after % 2 != 0) {
                            92 / 0
                        }
                        return
                    }
                }
                // Tracing is tested at start and end, so the name is built only while tracing is
                // on, and traceEventEnd runs only if tracing is active at that point.
                if (isTraceInProgress()) {
                    val out = arrayOfNulls<Any>(1)
                    // Passes offset 127 and a byte array, which selects the byteCodes branch that
                    // initTables enables by setting reversed. The name is read back from out[0].
                    decodeString(null, 127, null, byteArrayOf(), out)
                    // intern makes equal names share one String instance.
                    traceEventStart(799791873, changed, -1, (out[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            companion object {
                private const val bytesLimit: Int = 176

                private val encodedBytes = byteArrayOf()
                /**
                 * In this code every assignment to these four counters is a modulo 128 of a sum of
                 * non-negative values, so they stay in 0..127.
                 */
                private var stateA: Int = 0
                private var stateB: Int = 1
                private var counterA: Int = 0
                private var counterB: Int = 1

                /**
                 * These four values steer decodeString. chars is the table to map and seed feeds
                 * the key lookup. reversed is checked before ready to choose which input array is
                 * read.
                 */
                private var ready: Boolean = false
                private var chars: CharArray? = null
                private var seed: Int = 0
                private var reversed: Boolean = false

                @JvmField
                val instance: ScreenContent

                /**
                 * initTables runs first, so the tables are set before instance exists and before
                 * render can call decodeString.
                 */
                init {
                    initTables()
                    instance = ScreenContent()
                    val step = counterA + 85
                    counterB = step % 128
                }

                // Builds a name from a start value and the running sums of encodedBytes.
                @JvmStatic
                private fun decodeName(start: Int, half: Short, third: Short, out: Array<Any?>) {
                    // The output holds half * 2 + 1 bytes; for example, half 2 gives 5. The first
                    // byte is start + 97, and each later byte adds the next entry of encodedBytes
                    // to the running value.
                    val length = half * 2 + 1
                    val source: ByteArray? = encodedBytes
                    var position = -1
                    // third sets where reading begins. With third 1, index starts at 0, so the
                    // first entry added is encodedBytes[1].
                    var index = 3 - third * 3
                    var value = start + 97
                    val bytes = ByteArray(length)
                    val end = length - 1
                    if (source == null) {
                        value += index
                    }
                    while (true) {
                        position++
                        bytes[position] = value.toByte()
                        if (position == end) {
                            // ISO_8859_1 maps each byte to one char, so the name has exactly as
                            // many chars as bytes.
                            out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        value += source!![index]
                    }
                }

                // Maps the chars table through reflectively looked-up methods, then reads the given
                // codes backwards from it, shifted by offset and the looked-up key.
                @JvmStatic
                private fun decodeString(
                    codes: IntArray?,
                    offset: Int,
                    charCodes: CharArray?,
                    byteCodes: ByteArray?,
                    out: Array<Any?>
                ) {
                    // DecodeState carries index and length so that advance can move a loop on from
                    // outside.
                    val state = DecodeState()
                    val table = chars
                    val decoded: CharArray?
                    if (table != null) {
                        val length = table.size
                        val mapped = CharArray(length)
                        var position = 0
                        while (position < length) {
                            val step = stateA + 93
                            stateB = step % 128
                            val value = try {
                                val args = arrayOf<Any?>(table[position].code)
                                // The method is cached under a fixed key, so the class load and
                                // name building happen only on the first miss.
                                var method = ReflectionCache.methodCache[678113782]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    // The method name comes from decodeName seeded with the size
                                    // of encodedBytes, so it depends on how many bytes that table
                                    // holds.
                                    val first = encodedBytes.size.toByte()
                                    val second = (first - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache[678113782] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[position] = value
                            if (step % 2 == 0) {
                                position %= 0
                            } else {
                                position++
                            }
                        }
                        decoded = mapped
                    } else {
                        decoded = table
                    }

                    // The key comes from passing seed to another reflectively found static method,
                    // and it is subtracted from every output char.
                    val key = try {
                        val args = arrayOf<Any?>(seed)
                        var method = ReflectionCache.methodCache[1899903855]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val first = 3.toByte()
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1899903855] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // reversed takes precedence over ready, and ready over the int codes, so only
                    // one input array is read and the others are never touched.
                    if (reversed) {
                        state.length = byteCodes!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val step = stateB + 57
                            stateA = step % 128
                            // Input is read backwards. For length 3, output 0 reads byteCodes[2],
                            // adds offset to get an index into decoded, then subtracts key from
                            // that char.
                            result[state.index] =
                                (decoded!![byteCodes[state.length - 1 - state.index] + offset].code - key).toChar()
                            // The loop never changes state.index itself, so it ends only if the
                            // advance call moves the index on.
                            advance(state)
                        }
                        out[0] = String(result)
                        return
                    }

                    if (ready) {
                        val step = stateB + 87
                        stateA = step % 128
                        // This branch reads chars backwards and subtracts offset from their codes
                        // instead of adding it.
                        state.length = charCodes!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            result[state.index] =
                                (decoded!![charCodes[state.length - 1 - state.index].code - offset].code - key).toChar()
                            advance(state)
                        }
                        out[0] = String(result)
                        return
                    }

                    // Fallback for int codes, using the same backward read with offset subtracted;
                    // here the index is stepped directly.
                    state.length = codes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (decoded!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                    out[0] = String(result)
                }

                // Moves the decode state on through a reflectively looked-up method.
                @JvmStatic
                private fun advance(state: DecodeState) {
                    // Passes state as both arguments to a static two-argument method that is found
                    // by reflection and cached under its own key.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Rethrows the cause so the caller sees the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                }

                @JvmStatic
                private fun initTables() {
                    chars = charArrayOf()
                    seed = -1975575506
                    ready = true
                    reversed = true
                }
            }
        }
    }
}
