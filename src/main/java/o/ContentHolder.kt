/*
 * Holds a composable content lambda of type (Composer, Int) -> Unit, built once from the
 * ContentDecoder singleton and handed out by content(). When Compose calls it, invoke casts the
 * two arguments and passes them to content. That method lets the group skip when the changed bits
 * and the composer allow it; otherwise, while tracing is on, it brackets the group with trace
 * start and end events around a label from the companion's decode routine. The companion's
 * counters are shared by every call, wrap modulo 128, and their parity chooses between branches.
 * The companion initializer sets counters and keys before INSTANCE exists.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ContentHolder {
    /**
     * Built when the object is first loaded. The key 544582287 is the same number content later
     * passes to traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: (Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(544582287, false, ContentDecoder.INSTANCE) as (Composer, Int) -> Unit

    /**
     * Returns the field's current value, so a later assignment to contentLambda changes what
     * callers get.
     */
    fun content(): (Composer, Int) -> Unit = contentLambda

    /**
     * Declared with arity 2 so the generic two-argument invoke can cast its arguments and forward
     * them to the typed content method.
     */
    internal class ContentDecoder internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        fun content(composer: Composer, changed: Int) {
            // The counter step only picks which skip mask is tested; it does not change what the
            // group renders.
            val entry = callCounter + 93
            callIndex = entry % 128
            // An odd entry tests mask 0x32 and an even entry tests mask 0xb, each against 2. For
            // changed = 3, 3 and 0xb is 3, so no skip; 3 and 0x32 is 2, so a skip is allowed.
            val maySkip = if (entry % 2 != 0) (changed and 0x32) == 2 else (changed and 0xb) == 2
            // Both conditions must hold. On a skip the method returns before any trace event, so
            // no unmatched start is left behind.
            if (maySkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val traceStep = callCounter + 107
                callIndex = traceStep % 128
                // Both branches decode a label and start a trace event with the same key and
                // changed value; they differ only in the length passed to decode.
                if (traceStep % 2 != 0) {
                    val info = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 915, info)
                    traceEventStart(544582287, changed, -1, (info[0] as String).intern())
                } else {
                    val info = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 164, info)
                    traceEventStart(544582287, changed, -1, (info[0] as String).intern())
                }
            }
            // Tracing is checked again rather than remembered from the first test, so the end
            // event depends on the tracing state at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
                val endStep = callCounter + 101
                callIndex = endStep % 128
            }
        }

        /**
         * A p1 that is not a Composer, or a p2 that is not a Number, raises ClassCastException
         * before content runs.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val entry = callCounter + 47
            callIndex = entry % 128
            content(p1 as Composer, (p2 as Number).toInt())
            val unit = Unit
            // Uses callIndex as written by content, and stores the result into callCounter, so
            // each call changes the next call's branches.
            val exit = callIndex + 79
            callCounter = exit % 128
            // Counter-driven branch; fails with a NullPointerException on an even step
            if (exit % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return unit
        }

        companion object {
            /**
             * These stay zero until initKeys runs from the companion initializer, and decode reads
             * them on every round.
             */
            private var keyA: Char = '\u0000'
            private var keyB: Char = '\u0000'
            private var keyC: Char = '\u0000'
            private var keyD: Char = '\u0000'

            /**
             * decodeString reads this array as a table of byte deltas, indexed from its position
             * counter.
             */
            private val encodedData: ByteArray = byteArrayOf()
            private val decodeShift: Int
            private var stateIndex = 0
            private var stateCounter = 0
            private var callIndex = 0
            private var callCounter = 0

            @JvmField
            val INSTANCE: ContentDecoder

            /**
             * Order matters: counters and keys are set before INSTANCE is created, so any use of
             * the singleton sees seeded state. With callCounter at 1, step is 66, so callIndex
             * becomes 66.
             */
            init {
                decodeShift = 122
                stateIndex = 0
                stateCounter = 1
                callIndex = 0
                callCounter = 1
                initKeys()
                INSTANCE = ContentDecoder()
                val step = callCounter + 65
                callIndex = step % 128
                // Counter-driven branch; fails with a NullPointerException on an odd step
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            internal fun initKeys() {
                keyB = '\ubc1d'
                keyC = '\ua623'
                keyD = '\u9fec'
                keyA = '\u382a'
            }

            // Decodes the chars pair by pair, 16 mixing rounds per pair; the first length chars form the result
            private fun decode(encoded: CharArray, length: Int, result: Array<Any?>) {
                // Each outer pass reads the chars at index and index + 1, so the input is consumed
                // two chars at a time and needs an even length.
                val state = DecodeState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                val pair = CharArray(2)
                val start = stateCounter + 85
                stateIndex = start % 128
                while (state.index < encoded.size) {
                    val step = stateIndex + 101
                    stateCounter = step % 128
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending
                    // at 58224 - 648048 = -589824, which stays within Int range.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundStep = stateCounter + 89
                        stateIndex = roundStep % 128

                        // The second char is updated first from the first char and keys D and A;
                        // the low half then uses that new value with keys B and C, so the two
                        // updates cannot be reordered.
                        val high = pair[1]
                        val mixHigh = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (keyD.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftHigh = pair[0].code ushr 5
                        val firstKey = keyA
                        val newHigh = try {
                            val args = arrayOf<Any?>(high.code, mixHigh, shiftHigh, firstKey.code)
                            // The reflected method is looked up once and cached in
                            // ReflectionCache.methods under this key; later rounds reuse the
                            // cached Method.
                            var method: Any? = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause makes the original
                            // exception propagate.
                            throw e.cause ?: e
                        }
                        pair[1] = newHigh

                        val low = pair[0]
                        val mixLow = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (keyB.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val shiftLow = pair[1].code ushr 5
                        val secondKey = keyC
                        val newLow = try {
                            val args = arrayOf<Any?>(low.code, mixLow, shiftLow, secondKey.code)
                            var method: Any? = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = newLow

                        sum -= 40503
                        round++
                    }
                    // Decoded chars go back to the same two slots they were read from, so output
                    // positions match input positions.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            // All three arguments derive from a zero byte: base and length seed
                            // are 0, and the start seed is -1.
                            decodeString(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        // Advances the state index to the next pair
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the result, written into slot 0 of the
                // caller's array.
                result[0] = String(decoded, 0, length)
            }

            private fun decodeString(base: Short, lengthSeed: Short, startSeed: Short, out: Array<Any?>) {
                // Produces size = 1 - 3 * lengthSeed bytes; for example, a lengthSeed of -1 yields
                // 4 bytes.
                var value = base * 2 + 72
                val data = encodedData
                var position = startSeed + 4
                val size = 1 - lengthSeed * 3
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                // The null-data path replaces the starting value with position minus last before
                // the loop.
                if (data == null) {
                    index = 0
                    value = position + -last
                } else {
                    index = 0
                }
                while (true) {
                    // position advances before each delta read, so the first delta comes from
                    // startSeed + 5.
                    position++
                    bytes[index] = value.toByte()
                    val next = index + 1
                    // The last slot is written before this test, so a single-byte result returns
                    // without reading data.
                    if (index == last) {
                        // Each byte becomes the char with the same low byte and a zero high byte
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = data[position]
                    index = next
                    // Each following byte is the previous value minus the next delta. Only the low
                    // eight bits of value are stored.
                    value += -delta
                }
            }
        }
    }
}
