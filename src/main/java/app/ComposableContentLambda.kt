/*
 * Holds one function object that serves as two composable bodies. Called with four arguments, it
 * renders ContentScreen.Content for a ContentState; called with three, it renders
 * ComposablesKt.ScreenContent for a ContentScope. Each body first merges the composer's change
 * check into its dirty flags. It then either skips the group or wraps the call in trace events
 * whose names are rebuilt at run time. The companion's two decoders find their helper methods by
 * reflection on first use and keep them in caches keyed by integer ids, and the companion's init
 * blocks run in textual order, setting tables and keys before the decoders need them.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.ContentState

/**
 * The arity given to Lambda is 4; the four-argument invoke drives render and the three-argument
 * invoke drives content, so this single object can be handed to either kind of call site.
 */
internal class ComposableContentLambda internal constructor() : Lambda<Any?>(4), QuadFunction<Any?, Any?, Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Unit> {

    /**
     * Follows the composable calling pattern: changed carries per-parameter status bits from the
     * caller, and the result decides between skipping and rendering.
     */
    fun render(state: ContentState, target: ContentHost.Target, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits under mask 0xe hold the state parameter's status; zero means the caller left it
        // unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((dirty and 0xe) == 0) {
            val flag: Int
            if (composer.changed(state)) {
                val next = writeIndex + 87
                readIndex = next % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = dirty or flag
        }
        // Worked example: changed = 0x80 with an unchanged state gives dirty = 0x82, and 0x82 and
        // 0x28b = 0x82 = 130, so the group is skipped if the composer is skipping; a changed state
        // gives 0x84, which never matches.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end calls are each guarded by isTraceInProgress, so an event is opened
            // and closed only while tracing is active.
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeString(122, '\u0000', 0, name)
                traceEventStart(-1707769632, dirty, -1, (name[0] as String).intern())
            }
            // Only the state's bits pass through (dirty and 0xe), so the callee learns its first
            // parameter's status and nothing about target.
            ContentScreen.Content(state, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                val next = writeIndex + 27
                readIndex = next % 128
                if (next % 2 != 0) {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                } else {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Unpacks the untyped arguments with casts, so a wrong argument type fails with
     * ClassCastException before render runs; the fourth argument may be any Number and is narrowed
     * with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val next = readIndex + 47
        writeIndex = next % 128
        render(p1 as ContentState, p2 as ContentHost.Target, p3 as Composer, (p4 as Number).toInt())
        val unit = Unit
        val after = writeIndex + 61
        readIndex = after % 128
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE: ComposableContentLambda

        /**
         * Set by initDecoder; the first decodeString reads chars at offset plus index and passes
         * seed into its mixing step for every character.
         */
        private lateinit var chars: CharArray
        private var seed = 0L
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int
        private var counterA = 0
        private var counterB = 1
        private var readIndex = 0
        private var writeIndex = 1

        /**
         * Kotlin runs companion initializers in textual order, so KEY_SEED and the decoder table
         * are in place before INSTANCE is constructed.
         */
        init {
            KEY_SEED = 170
            initDecoder()
            INSTANCE = ComposableContentLambda()
            val next = writeIndex + 89
            readIndex = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        fun initDecoder() {
            chars = charArrayOf()
            seed = -5882179579723253147L
        }

        /**
         * Decodes [length] characters of the character table starting at [offset] into result[0],
         * using helper methods resolved by reflection.
         */
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // Runs two passes: the first maps and mixes each source char into a Long slot, and the
            // second narrows every slot to a Char and joins them into the result string.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The index is captured before the advance call, so the mixed value is stored at
                // the slot that was just read, whatever the advance does to cursor.index.
                val position = cursor.index
                val source = chars
                val encoded = source[cursor.index + offset]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is looked up once per cache id. Later calls reuse the cached
                    // entry and skip both loadClass and the name decoding.
                    var method: Any? = MethodRegistry.methodCache[-1906896943]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val currentSeed = seed
                // Combines the mapped value with the slot index, the current seed and the key
                // char, so identical source chars at different positions can decode differently.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentSeed
                    args[1] = indexValue
                    args[0] = mapped
                    var method: Any? = MethodRegistry.methodCache[-1618389283]
                    if (method == null) {
                        method = (MethodRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodRegistry.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // The loop ends only when this call moves cursor.index up to length; the class
                // owning this method receives the cursor twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = counterA + 117
                counterB = next % 128
            }
            // The output has one slot per decoded value, and the index is reset because the first
            // pass left it at length.
            val output = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val next = counterB + 125
                counterA = next % 128
                // toInt then toChar keeps only the low 16 bits; for example, a value of 0x10041
                // becomes 0x0041.
                output[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = MethodRegistry.methodCache[-583565890]
                    if (method == null) {
                        val type = MethodRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output)
        }

        /** Builds a short string from the running sums of [encodedBytes] into result[0]. */
        @JvmStatic
        private fun decodeBytes(valueSeed: Int, lengthSeed: Short, positionSeed: Byte, result: Array<Any?>) {
            val source = encodedBytes
            // The position is incremented before each add, so the first byte read is
            // source[positionSeed + 5].
            var position = positionSeed + 4
            var value = 116 - valueSeed * 4
            // With lengthSeed 0 the length is 1, so only the starting value is written and the
            // loop returns before source is indexed; each further step adds the next source byte
            // to the running value.
            val length = 1 - lengthSeed * 4
            val output = ByteArray(length)
            var count = 0
            if (source == null) {
                value = position + length
            }
            while (true) {
                position++
                val next = count + 1
                output[count] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // length.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                count = next
                value += source[position]
            }
        }

        @JvmStatic
        private var keyA: Char = 0.toChar()

        @JvmStatic
        private var keyB: Char = 0.toChar()

        @JvmStatic
        private var keyC: Char = 0.toChar()

        @JvmStatic
        private var keyD: Char = 0.toChar()

        @JvmStatic
        private val byteTable: ByteArray? = byteArrayOf()

        @JvmStatic
        private val tableSize = 28

        @JvmStatic
        private var counterA2: Int = 0

        @JvmStatic
        private var counterB2: Int = 1

        @JvmStatic
        private var stateA: Int = 0

        @JvmStatic
        private var stateB: Int = 1

        /**
         * Fills the four key chars before instance is built and before the pair decoder can run.
         */
        init {
            initKeys()
        }

        /**
         * A separate object from INSTANCE; both are built from the same constructor and hold no
         * per-object state.
         */
        @JvmStatic
        val instance: ComposableContentLambda = ComposableContentLambda()

        init {
            val step = stateB + 7
            stateA = step % 128
            if (step % 2 != 0) {}
        }

        @JvmStatic
        private fun initKeys() {
            keyA = 44370.toChar()
            keyD = 15414.toChar()
            keyB = 14537.toChar()
            keyC = 34492.toChar()
        }

        // Decodes pairs of chars in 16 rounds; each round step runs through a reflectively loaded method.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, result: Array<Any?>) {
            // Decodes two chars at a time, and each pair goes through 16 rounds that update both
            // halves in turn.
            val state = DecodeCursor()
            val decoded = CharArray(encoded.size)

            state.write = 0

            val chunk = CharArray(2)

            counterB2 = (counterA2 + 37) % 128
            if ((counterA2 + 37) % 2 == 0) {}

            while (state.write < encoded.size) {
                counterB2 = (counterA2 + 3) % 128
                if ((counterA2 + 3) % 2 == 0) {}

                chunk[0] = encoded[state.write]
                // Reading write + 1 requires the encoded array to have an even size; an odd size
                // fails with an index error on the last pair.
                chunk[1] = encoded[state.write + 1]

                // The round key starts at 58224 and drops by 40503 each round: 17721 after the
                // first round and -22782 after the second, staying in Int arithmetic.
                var key = 58224

                counterA2 = (counterB2 + 103) % 128

                var i = 0
                while (i < 16) {
                    val r1 = chunk[1].toInt()
                    // Only the low 16 bits of the XOR survive the toChar step, so k1 always lies
                    // in 0 to 65535.
                    val k1 = (keyB.toInt().toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().toInt()

                    // The new chunk[1] is derived from the old chunk[1], a shifted-and-keyed mix
                    // of chunk[0], chunk[0] shifted right by 5, and keyC.
                    chunk[1] = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = keyC.toInt()
                        roundArgs[2] = chunk[0].toInt() ushr 5
                        roundArgs[1] = ((chunk[0].toInt() shl 4) + k1) xor (chunk[0].toInt() + key)
                        roundArgs[0] = r1
                        var roundMethod = ReflectionCache.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }

                    val r1b = chunk[0].toInt()
                    val k2 = (keyA.toInt().toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().toInt()

                    // Uses the chunk[1] just computed, so the two half-updates must stay in this
                    // order within each round.
                    chunk[0] = try {
                        val roundArgs = arrayOfNulls<Any>(4)
                        roundArgs[3] = keyD.toInt()
                        roundArgs[2] = chunk[1].toInt() ushr 5
                        roundArgs[1] = ((chunk[1].toInt() shl 4) + k2) xor (chunk[1].toInt() + key)
                        roundArgs[0] = r1b
                        var roundMethod = ReflectionCache.methodCache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }

                    key -= 40503
                    i++
                }

                // The pair is written back at the same positions it was read from.
                decoded[state.write] = chunk[0]
                decoded[state.write + 1] = chunk[1]

                // Advances the cursor through a reflectively loaded method.
                try {
                    // The outer loop ends only when this call moves state.write forward past the
                    // last pair.
                    val reflectArgs = arrayOfNulls<Any>(2)
                    reflectArgs[1] = state
                    reflectArgs[0] = state
                    var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
                    if (advanceMethod == null) {
                        val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        buildName(zero, zero, zero, names)
                        advanceMethod = cursorClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *reflectArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            // Keeps the first length chars, so length must not exceed the encoded size or the
            // String constructor throws.
            result[0] = String(decoded, 0, length)
        }

        @JvmStatic
        private fun buildName(seed: Byte, arg1: Byte, arg2: Byte, output: Array<Any?>) {
            // The buffer holds 1 - arg1 * 3 bytes, starting from 72 - arg2 * 3, and each following
            // byte subtracts table[index++]; when arg1 is 0 the buffer is one byte and the table
            // is never read.
            val table = byteTable
            var key = 72 - arg2 * 3
            var index = 4 + seed * 3

            val buffer = ByteArray(1 - arg1 * 3)
            val limit = buffer.size - 1

            if (table == null) {
                key = index + -limit
                index++
            }

            var i = -1
            do {
                buffer[++i] = key.toByte()
                if (i == limit) break
                key += -table!![index++]
            } while (true)

            output[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }

    /**
     * Casts the three arguments and forwards them to content, returning Unit; a wrong argument
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        stateA = (stateB + 7) % 128
        if ((stateB + 7) % 2 != 0) {}
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val after = stateA + 35
        stateB = after % 128
        if (after % 2 == 0) {
            val divisor = 0
            val quotient = 64 / divisor
        }
    }

    /**
     * Same pattern as render, but for a ContentScope, with the skip test using mask 0x5b.
     */
    fun content(l: ContentScope, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            val step = stateB + 29
            stateA = step % 128
            if (step % 2 != 0) {}
            dirty = dirty or if (composer.changed(l)) 4 else 2
        }
        // Worked example: changed = 0x10 with an unchanged scope gives dirty = 0x12, and 0x12 and
        // 0x5b = 18, so the group is skipped when the composer is skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            val step = stateB + 9
            stateA = step % 128
            if (step % 2 != 0) {}
            composer.skipToGroupEnd()
            val after = stateA + 23
            stateB = after % 128
            if (after % 2 == 0) {
                val missing: Array<Any>? = null
                val length = missing!!.size
            }
        } else {
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeString(encoded, 110, traceName)
                // The decoded name is interned, and the key 298636509 identifies this body's trace
                // event.
                traceEventStart(298636509, dirty, -1, (traceName[0] as String).intern())
                val step = stateA + 57
                stateB = step % 128
                if (step % 2 == 0) {}
            }
            // Passes only the scope's status bits (dirty and 0xe) to ScreenContent.
            ComposablesKt.ScreenContent(l, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = stateB + 11
                stateA = step % 128
                if (step % 2 != 0) {}
            }
        }
    }
}
