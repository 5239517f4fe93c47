/*
 * Renders a message composable from three strings that it first builds with a table-driven
 * decoder. invoke calls content, which skips when Compose allows it and otherwise decodes three
 * strings and passes them to MessageComposables.MessageContent, inside trace events while tracing
 * is on. The companion's counters are shared by invoke, content and the static initializer, and
 * each of these throws when a running sum comes out even. decode first maps every table char
 * through a method found by reflection, then gets a key from seed the same way, then reads an
 * index array in reverse order, subtracting the key from each mapped char. decodeName builds the
 * names used for those reflective lookups.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Takes two parameters (Lambda arity 2) and is invoked as a composable body with a Composer and a
 * changed bitmask.
 */
internal class MessageContentLambda internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * With counterA at 0 after static init, before is 13; content then sets counterA to 108, so
     * after is 139, which is odd and does not throw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Running counters with a parity check that throws on an even sum.
        val before = counterA + 13
        counterB = before % 128
        // content rewrites counterA, so after is computed from the value content leaves behind.
        content(composer, changed)
        val after = counterA + 31
        counterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Reads counterB, which invoke set just before the call, so the two counters stay linked
        // across the call.
        counterA = (counterB + 95) % 128
        // For example, changed 2 gives 2 and 0xb equal to 2, so an unchanged skippable call jumps
        // to the group end; changed 3 gives 3 and never skips.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The decoded text is only needed as the trace section name, so it is decoded only
            // while a trace is running.
            decode(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(1939588932, changed, -1, (traceName[0] as String).intern())
        }
        // Each string is written into slot 0 of its own one-element array, because decode returns
        // its result through out.
        val first = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), first)
        val firstText = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), second)
        val secondText = (second[0] as String).intern()
        val third = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), third)
        // 25014 and 8 are passed unchanged as the last two Int arguments.
        MessageComposables.MessageContent(
            firstText, secondText, (third[0] as String).intern(), 0L, false, composer, 25014, 8
        )
        // The counter updates here run only while tracing, which changes counterA and therefore
        // the parity checks later in content and invoke.
        if (isTraceInProgress()) {
            counterB = (counterA + 87) % 128
            traceEventEnd()
            counterA = (counterB + 109) % 128
        }
        val last = counterA + 115
        counterB = last % 128
        // Without tracing, counterA is 108 here, so last is 223, which is odd and does not throw.
        if (last % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var useChars: Boolean = false
        private var useBytes: Boolean = false
        private var seed: Int = 0
        private var table: CharArray? = null

        private val nameBytes = byteArrayOf()

        private val nameSeed = 103

        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Declared before instance, so the table, seed and flags are set before the first instance
         * exists.
         */
        init {
            initTable()
        }

        @JvmField
        val instance = MessageContentLambda()

        /**
         * At this point counterA is still 0, so step is 17, which is odd; counterB becomes 17.
         */
        init {
            val step = counterA + 17
            counterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Sets useBytes to true, so decode always takes the byte-array branch after this runs.
         */
        internal fun initTable() {
            table = charArrayOf()
            seed = -1975575397
            useChars = true
            useBytes = true
        }

        // Decodes a string from the character table; the flags choose which index array is read.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Holds the loop length and position so that the reflective step call can receive them
            // as one object.
            val state = DecodeState()
            val source = table
            val mapped: CharArray?
            if (source != null) {
                val outer = decodeCounterA + 57
                decodeCounterB = outer % 128
                mapped = CharArray(source.size)
                for (i in source.indices) {
                    val inner = decodeCounterB + 113
                    decodeCounterA = inner % 128
                    val c = source[i]
                    mapped[i] = try {
                        // The Method is looked up once per int key and cached in
                        // RuntimeClasses.methodCache, and later calls reuse it.
                        var method = RuntimeClasses.methodCache[678113782]
                        if (method == null) {
                            val owner = RuntimeClasses.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown when there is one and the error itself otherwise.
                        throw e.cause ?: e
                    }
                }
            } else {
                mapped = source
            }

            // The key is computed once per decode call from seed and subtracted from every output
            // char.
            val key = try {
                var method = RuntimeClasses.methodCache[1899903855]
                if (method == null) {
                    val owner = RuntimeClasses.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads bytes back to front: for length 3, slot 0 uses bytes[2] plus offset as its
            // index into mapped.
            if (useBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // This loop body does not increment state.index itself; it hands state to the
                // cached two-argument method on each pass.
                while (state.index < state.length) {
                    // Subtracting key from the mapped char code and converting back to Char keeps
                    // only the low 16 bits of the result.
                    decoded[state.index] =
                        (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = RuntimeClasses.methodCache[-1584789702]
                        if (method == null) {
                            val owner = RuntimeClasses.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Used only when useBytes is false; it uses each char's code minus offset as the
            // index.
            if (useChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = RuntimeClasses.methodCache[-1584789702]
                        if (method == null) {
                            val owner = RuntimeClasses.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This branch runs only when both flags are false, and it advances index itself.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string of count times 3 plus 1 chars and returns it through out, starting from
         * 101 minus base and adding one byte of nameBytes for each further char.
         */
        private fun decodeName(count: Int, start: Int, base: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            var value = 101 - base
            val size = count * 3 + 1
            // The start argument moves the read position back by two bytes per unit from position
            // 4.
            var position = 4 - start * 2
            val result = ByteArray(size)
            // nameBytes is a non-null val, so this adjustment applies only when source is null.
            if (source == null) {
                value += size
                position++
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                // When count is 0, size is 1, so the loop stores one byte and returns before
                // reading source.
                if (next == size) {
                    // Each byte becomes one char in 0..255, as String(byte[], 0) does.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source!![position]
                position++
                i = next
            }
        }
    }
}
