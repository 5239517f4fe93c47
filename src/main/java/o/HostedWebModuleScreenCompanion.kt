/*
 * Defines three singleton composable bodies. Each is registered once through
 * ComposableLambdas.lambdaInstance and exposed both as a mutable JVM field and as a getter. When
 * Compose invokes a body, its content method either skips the group when nothing changed, or,
 * while tracing is on, opens and closes a trace section. That section's label is built at run time
 * by a private decode helper. Each helper calls methods looked up by reflection through
 * DynamicClasses and stores every Method in DynamicClasses.methodCache under a fixed int key, so
 * each lookup happens once. Apart from that label, the bodies emit no UI.
 */
@file:OptIn(ComposeCompilerApi::class)

package o

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object HostedWebModuleScreenCompanion {
    /**
     * The first argument to lambdaInstance equals the key Lambda1 passes to traceEventStart, which
     * ties this field to that trace key. The suppression covers the unchecked cast to the function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda1: (Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(744476687, false, Lambda1) as (Composer, Int) -> Unit

    /**
     * Unlike lambda1 and lambda3, this body takes a ContentScope before the composer. Its key
     * matches the one Lambda2 uses when tracing.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda2: (ContentScope, Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(-1434999888, false, Lambda2) as (ContentScope, Composer, Int) -> Unit

    /**
     * The key 1614204509 is the same value Lambda3 passes to traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda3: (Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(1614204509, false, Lambda3) as (Composer, Int) -> Unit

    fun getLambda3(): (Composer, Int) -> Unit {
        return lambda3
    }

    fun getLambda2(): (ContentScope, Composer, Int) -> Unit {
        return lambda2
    }

    fun getLambda1(): (Composer, Int) -> Unit {
        return lambda1
    }

    /**
     * A stateless singleton, so every call shares the same nameTable and key. invoke only forwards
     * to content.
     */
    internal object Lambda1 : (Composer, Int) -> Unit {
        private val nameTable = byteArrayOf()
        /**
         * Passed as the second int argument to the reflected character-mapping method in decode.
         */
        private val key = 661538749

        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            // Compose's skip check for a body with no parameters. When the masked change bits
            // equal 2 (no forced recompose) and the composer may skip, the group is skipped and
            // even tracing is bypassed.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The label is built only while tracing is active, so the reflective decode costs
            // nothing otherwise. intern returns the canonical instance of the resulting string.
            if (isTraceInProgress()) {
                traceEventStart(744476687, changed, -1, decode(true, 79, charArrayOf(), 116, 250).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Shifts each character, maps it through a dynamically loaded method, then rotates and optionally reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, input: CharArray, length: Int, shift: Int): String {
            // The loop index lives in state and is moved only by advance, so the loop ends only if
            // that reflected method increments state.index.
            val state = ShiftDecodeState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each slot first holds the input code plus shift, then is overwritten with the
                // mapped value. For example, input code 97 with shift 250 gives 347 before
                // mapping.
                output[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val c = output[position]
                val mapped = try {
                    // On a cache miss the method is resolved by the name from decodeName with two
                    // int parameters and then stored. Later characters and later calls reuse it.
                    var method = DynamicClasses.methodCache[2055536084]
                    if (method == null) {
                        val owner = DynamicClasses.findClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and any other throwable is rethrown unchanged.
                    throw e.cause ?: e
                }
                output[position] = mapped
                advance(state)
            }
            // Rotates left by rotation places. With output ABCDE and rotation 2, AB is copied to
            // the end and CDE to the front, giving CDEAB. rotation must not exceed length, or
            // arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Reversal runs after rotation, and the order matters. CDEAB reversed is BAEDC,
            // whereas reversing ABCDE first and then rotating by 2 gives CBAED.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    advance(state)
                }
                output = reversed
            }
            return String(output)
        }

        // Moves state.index on through a dynamically loaded method.
        private fun advance(state: ShiftDecodeState) {
            // Uses the same cache-then-invoke pattern as decode, passing the same state object as
            // both arguments.
            try {
                var method = DynamicClasses.methodCache[-508744446]
                if (method == null) {
                    method = (DynamicClasses.findClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - size*2 bytes. The first byte is 122 - base*4, and each later byte
         * adds the next nameTable entry, starting at index 4 - start*2. With size 0 the length is
         * 1, so it returns after the first byte and never reads nameTable.
         */
        private fun decodeName(start: Int, base: Short, size: Short): String {
            var index = 4 - start * 2
            var value = 122 - base * 4
            val length = 1 - size * 2
            val names = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each signed byte to a char code from 0 to 255 instead
                    // of a negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += names[index]
                index++
            }
        }
    }

    internal object Lambda2 : (ContentScope, Composer, Int) -> Unit {
        private val nameTable = byteArrayOf()
        private val table = charArrayOf()
        /**
         * A Long key fed to the mixing method together with each mapped value and its position.
         */
        private val key = 1423830477908488441L

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Compose's skip check for a one-parameter body. When the masked bits equal 16 (the
            // scope is known unchanged and there is no forced recompose) and the composer may
            // skip, the group is skipped.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                // Asks decode for 117 characters read from table starting at offset 0.
                traceEventStart(-1434999888, changed, -1, decode(117, '\u0000', 0).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Mixes each table character with its index and the key through dynamically loaded methods.
        private fun decode(length: Int, keyChar: Char, offset: Int): String {
            // Works in two passes. The first maps each table character to a Long and mixes it with
            // its index, key and keyChar. The second narrows each Long to a char.
            val state = LongDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads table[index + offset], so offset + length must stay within table.
                val c = table[state.index + offset]
                val mapped = try {
                    var method = DynamicClasses.methodCache[-1906896943]
                    if (method == null) {
                        val owner = DynamicClasses.findClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache[-1906896943] = method
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Passing the position as a Long makes equal table characters at different
                // positions mix to different values.
                val index = state.index.toLong()
                val mixed = try {
                    var method = DynamicClasses.methodCache[-1618389283]
                    if (method == null) {
                        method = (DynamicClasses.findClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache[-1618389283] = method
                    }
                    (method as Method).invoke(null, mapped, index, key, keyChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes to position, which was captured before the mixing calls, because advance
                // moves state.index only afterwards.
                values[position] = mixed
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes char
                // code 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves state.index on through a dynamically loaded method.
        private fun advance(state: LongDecodeState) {
            // The method name comes from decodeName(0, 0, 0). Lookup happens once and is then
            // served from the cache key -583565890.
            try {
                var method = DynamicClasses.methodCache[-583565890]
                if (method == null) {
                    val owner = DynamicClasses.findClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - size*4 bytes. The first byte is 116 - base*4, and each later byte subtracts a
         * nameTable entry. index is incremented before the read, so the first entry read is at 4 -
         * start*2. With base 1, as decode passes, the first byte is 112.
         */
        private fun decodeName(base: Byte, size: Short, start: Short): String {
            val names = nameTable
            var index = 3 - start * 2
            var value = 116 - base * 4
            val length = 1 - size * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -names[index]
            }
        }
    }

    internal object Lambda3 : (Composer, Int) -> Unit {
        private val nameTable = byteArrayOf()
        /**
         * Nullable: when null, decode skips the mapping loop and decoded stays null.
         */
        private val table: CharArray? = charArrayOf()
        private val key = -1975575333
        /**
         * useByteIndices is tested first in decode, so while it is true the byte-index branch
         * returns before useCharIndices is consulted.
         */
        private val useCharIndices = true
        private val useByteIndices = true

        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                // Only the bytes argument is supplied, which matches the byte-index branch the
                // flags select. shift is 127.
                traceEventStart(1614204509, changed, -1, decode(null, 127, null, byteArrayOf()).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Picks characters from the mapped table by reversed indices and subtracts a dynamically computed mask.
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = CharDecodeState()
            val source = table
            // Maps every table character through a reflected single-int method cached under
            // 678113782, producing a new array of the same length.
            val decoded: CharArray? = if (source != null) {
                val length = source.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val c = source[position]
                    mapped[position] = try {
                        var method = DynamicClasses.methodCache[678113782]
                        if (method == null) {
                            val owner = DynamicClasses.findClass('\u0000', 456, 37) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                mapped
            } else {
                source
            }
            // The mask is computed once per call from key and subtracted from every character
            // picked below.
            val mask = try {
                var method = DynamicClasses.methodCache[1899903855]
                if (method == null) {
                    val owner = DynamicClasses.findClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Walks the index array from its end. With bytes [3, 0] and shift 127, result[0] is
            // decoded[127] - mask and result[1] is decoded[130] - mask. shift lifts negative byte
            // values to non-negative indices.
            if (useByteIndices) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (decoded!![bytes[state.length - 1 - state.index] + shift].code - mask).toChar()
                    advance(state)
                }
                return String(result)
            }
            // Same scheme, but each index is a char code with shift subtracted rather than added.
            if (useCharIndices) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (decoded!![chars[state.length - 1 - state.index].code - shift].code - mask).toChar()
                    advance(state)
                }
                return String(result)
            }
            // Same scheme with int indices, except the index is incremented directly instead of
            // through advance.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (decoded!![ints[state.length - 1 - state.index] - shift].code - mask).toChar()
                state.index++
            }
            return String(result)
        }

        // Moves state.index on through a dynamically loaded method.
        private fun advance(state: CharDecodeState) {
            try {
                var method = DynamicClasses.methodCache[-1584789702]
                if (method == null) {
                    val owner = DynamicClasses.findClass('\u0000', 1597, 19) as Class<*>
                    val size = nameTable.size.toByte()
                    method = owner.getMethod(
                        decodeName(0, size.toShort(), (size - 4).toByte().toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    DynamicClasses.methodCache[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds size*2 + 1 bytes. The first byte is 101 - base, and each later byte adds the
         * nameTable entry starting at index start*3 + 4. With size 0 only the first byte is
         * written.
         */
        private fun decodeName(start: Short, base: Short, size: Short): String {
            var index = start * 3 + 4
            var value = 101 - base
            val names = nameTable
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = names[index]
                position++
                value += step
                index++
            }
        }
    }
}
