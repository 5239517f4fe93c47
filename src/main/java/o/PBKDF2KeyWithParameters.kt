/*
 * Builds display text for small holder types by transforming char and int arrays through static
 * methods that are looked up by reflection. The methods are cached in ReflectionCache.methodCache
 * under fixed integer ids. Reader.Impl wraps an optional Codec and Codec.Variant.Wrapper wraps an
 * optional Activity; both derive equality and hash codes from the wrapped value and build toString
 * by placing that value between two decoded fragments. Text and Numeric are singletons whose
 * equality depends only on their type, and their toString returns a fully decoded string. Each
 * decode routine resolves a Method on first use and invokes it statically with the shared cursor
 * or state object. Any failure is rethrown as the underlying cause.
 */
package o

import android.app.Activity
import java.lang.reflect.Method

/**
 * Has no members of its own and only groups the nested interfaces and classes below.
 */
class PBKDF2KeyWithParameters {
    interface Reader : OnDeviceValidationTransformer {
        /**
         * Holds a Codec that may be null, and uses it as the sole basis for equals and hashCode.
         */
        class Impl(private val codec: Codec?) : Reader {
            /**
             * The marker argument is ignored, so this constructor always yields a null codec; the
             * no-argument constructor chains through here, so Impl() also ends with a null codec.
             */
            constructor(marker: Byte) : this(null)

            constructor() : this(0.toByte())

            /**
             * Returns the stored codec unchanged, which may be null.
             */
            fun currentCodec(): Codec? = codec

            override fun toString(): String {
                val current = codec
                // The codec's own text sits between two decoded fragments. StringBuilder.append
                // writes "null" when the codec is absent. intern() makes repeated calls share one
                // String instance for each fragment.
                return StringBuilder(decode(CharArray(0), 0).intern())
                    .append(current)
                    .append(decode(CharArray(0), 0).intern())
                    .toString()
            }

            override fun hashCode(): Int {
                // A null codec hashes to 0, which matches equals treating two Impls with null
                // codecs as equal.
                return codec?.hashCode() ?: 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Impl) return false
                // Kotlin == calls the codec's equals after a null check, so two null codecs
                // compare equal.
                return codec == other.codec
            }

            companion object {
                /**
                 * Mutable companion state. It is xored with a constant to seed expand and is also
                 * passed as the third argument to every per-character call. Changing it therefore
                 * affects every later decode.
                 */
                private var seed = -72157387627555042L

                // Each character is decoded by a reflectively resolved method that is cached by id.
                private fun decode(input: CharArray, start: Int): String {
                    // data carries index and offset into the second reflective call. The loop body
                    // never increments data.index itself, so the loop relies on that call to
                    // advance it.
                    val data = MRTDData()
                    // The first four chars of the expanded buffer act as a repeating key prefix.
                    // Output starts at index 4, which is why the loop starts there and the final
                    // String skips them.
                    val buffer = MRTDData.expand(seed xor 0xc2633718d77256e4uL.toLong(), input, start)
                    data.index = 4
                    while (data.index < buffer.size) {
                        // offset is the position within the output, so index 4 gives offset 0,
                        // index 5 gives offset 1, and so on.
                        data.offset = data.index - 4
                        val position = data.index
                        // Each char is xored with one of the four prefix chars, chosen by index
                        // modulo 4; for example index 6 pairs with buffer[2] and index 9 with
                        // buffer[1].
                        val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                        val offset = data.offset.toLong()
                        val key = seed
                        // The three-long static call returns the char that replaces this buffer
                        // position in place.
                        buffer[position] = try {
                            // On a cache miss, the Method is resolved through loadClass and
                            // getMethod and then stored, so later characters and later calls skip
                            // the reflective lookup.
                            var method = ReflectionCache.methodCache.get(-1783642377)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod(
                                        "",
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType
                                    )
                                ReflectionCache.methodCache.put(-1783642377, method)
                            }
                            (method as Method).invoke(null, mixed, offset, key) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and falls back to the wrapper itself when there
                            // is no cause.
                            throw e.cause ?: e
                        }
                        try {
                            var method = ReflectionCache.methodCache.get(-551961777)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-551961777, method)
                            }
                            (method as Method).invoke(null, data, data)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Drops the four-char prefix; for a buffer of size 10 this returns the 6 chars
                    // at indices 4 through 9.
                    return String(buffer, 4, buffer.size - 4)
                }
            }
        }
    }

    interface Codec : BaseCodec {
        interface Variant : Codec {
            /**
             * Holds an optional Activity and uses it as the sole basis for equals and hashCode.
             */
            class Wrapper(private val activity: Activity?) : Variant {
                /**
                 * Ignores the marker, so this constructor and the no-argument one both yield a
                 * null activity.
                 */
                constructor(marker: Byte) : this(null)

                constructor() : this(0.toByte())

                fun currentActivity(): Activity? = activity

                override fun toString(): String {
                    val current = activity
                    // The activity's text sits between two fragments decoded with different
                    // settings: the first is not reversed and is rotated by 10, the second is
                    // reversed and rotated by 1.
                    return StringBuilder(
                        decode(
                            false,
                            10,
                            CharArray(0),
                            16, 187
                        ).intern()
                    )
                        .append(current)
                        .append(decode(true, 1, charArrayOf('\u0000'), 1, 132).intern())
                        .toString()
                }

                override fun hashCode(): Int {
                    // A null activity hashes to 0, which is consistent with equals, where two null
                    // activities are equal.
                    return activity?.hashCode() ?: 0
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Wrapper) return false
                    return activity == other.activity
                }

                companion object {
                    /**
                     * Passed as the second int argument to the per-character transform in decode,
                     * so it keys every character.
                     */
                    private var seed = 661538685

                    private val encoded = byteArrayOf()
                    private val keySeed = 140

                    // Rebuilds the name of a decoding method from the encoded bytes.
                    private fun buildString(sourceSeed: Byte, sizeSeed: Short, valueSeed: Byte): String {
                        val data = encoded
                        val size = sizeSeed * 3 + 1
                        var value = valueSeed * 2 + 122
                        val start = sourceSeed * 3 + 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var position: Int
                        var source: Int
                        if (data == null) {
                            position = 0
                            source = start
                            source++
                            value = start + last
                        } else {
                            position = 0
                            source = start
                        }
                        while (true) {
                            bytes[position] = value.toByte()
                            // last is size - 1, so the loop stops exactly after filling the final
                            // byte. A nonnegative sizeSeed guarantees at least one byte.
                            if (position == last) {
                                // Each byte becomes one char with a zero high byte.
                                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                            }
                            val step = data[source]
                            position++
                            source++
                            value += step
                        }
                    }

                    // Shifts and unmasks each character, then rotates and optionally reverses the result.
                    private fun decode(reverse: Boolean, shift: Int, input: CharArray, count: Int, offset: Int): String {
                        // Each char is first shifted by offset, then replaced through a keyed
                        // reflective call. After that the whole array is rotated left by shift
                        // and, if requested, reversed. The transform loop never increments
                        // cursor.index directly; it relies on the second reflective call to
                        // advance it.
                        val cursor = ShiftCursor()
                        var output = CharArray(count)
                        cursor.index = 0
                        while (cursor.index < count) {
                            cursor.current = input[cursor.index]
                            // Adding an Int to a Char yields a Char whose code wraps modulo 65536.
                            output[cursor.index] = cursor.current + offset
                            val position = cursor.index
                            val value = output[position]
                            val key = seed
                            output[position] = try {
                                var method = ReflectionCache.methodCache.get(2055536084)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val zero: Byte = 0
                                    method = type.getMethod(
                                        buildString(zero, zero.toShort(), zero),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(2055536084, method)
                                }
                                (method as Method).invoke(null, value.code, key) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            try {
                                var method = ReflectionCache.methodCache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Rotates left by shift. For example, count 5, shift 2 turns "abcde" into
                        // "cdeab": the first two chars move to the end, and the rest slide to the
                        // front. shift must not exceed count, or arraycopy throws.
                        if (shift > 0) {
                            cursor.shift = shift
                            // The copy is required because the two arraycopy calls would otherwise
                            // read positions they have already overwritten in output.
                            val copy = CharArray(count)
                            System.arraycopy(output, 0, copy, 0, count)
                            System.arraycopy(copy, 0, output, count - cursor.shift, cursor.shift)
                            System.arraycopy(copy, cursor.shift, output, 0, count - cursor.shift)
                        }
                        // Reversal runs after the rotation, so the order of the two steps affects
                        // the result. The loop here also advances only through the reflective call
                        // on cursor.
                        if (reverse) {
                            val reversed = CharArray(count)
                            cursor.index = 0
                            while (cursor.index < count) {
                                reversed[cursor.index] = output[count - cursor.index - 1]
                                try {
                                    var method = ReflectionCache.methodCache.get(-508744446)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-508744446, method)
                                    }
                                    (method as Method).invoke(null, cursor, cursor)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            output = reversed
                        }
                        return String(output)
                    }
                }
            }

            /**
             * The private constructor leaves INSTANCE as the only instance.
             */
            class Text private constructor() : Variant {
                override fun toString(): String {
                    return decode(false, byteArrayOf(), intArrayOf()).intern()
                }

                override fun hashCode(): Int {
                    // A fixed hash is consistent with equals, which accepts any Text.
                    return -55181506
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Text
                }

                companion object {
                    @JvmField
                    val INSTANCE = Text()

                    /**
                     * Declared before the init block, so its null initializer runs first and
                     * initChars then replaces it. Companion initializers run in textual order, so
                     * moving this declaration below the init block would reset chars to null.
                     */
                    private var chars: CharArray? = null

                    init {
                        initChars()
                    }
                    private val encoded = byteArrayOf()
                    private val keySeed = 220

                    // Rebuilds the name of a decoding method from the encoded bytes.
                    private fun buildString(sizeSeed: Short, valueSeed: Short, sourceSeed: Byte): String {
                        var value = 111 - valueSeed
                        var position = -1
                        var source = sourceSeed * 4 + 4
                        val data = encoded
                        val size = sizeSeed * 3 + 1
                        val bytes = ByteArray(size)
                        val last = size - 1
                        if (data == null) {
                            value = last + source
                            source++
                        }
                        while (true) {
                            position++
                            bytes[position] = value.toByte()
                            if (position == last) {
                                // Each byte becomes one char with a zero high byte.
                                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                            }
                            value += data[source]
                            source++
                        }
                    }

                    // params holds start, length, subtracted amount and rotation, in that order.
                    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                        val cursor = CharCursor()
                        val start = params[0]
                        val length = params[1]
                        val subtract = params[2]
                        val rotation = params[3]
                        // Each decode maps chars into a fresh array through the one-int reflective
                        // call, so the stored chars array is never modified.
                        var key = chars
                        if (key != null) {
                            val mapped = CharArray(key.size)
                            for (index in key.indices) {
                                val value = key[index]
                                mapped[index] = try {
                                    var method = ReflectionCache.methodCache.get(26989468)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val zero: Byte = 0
                                        method = type.getMethod(
                                            buildString(zero.toShort(), zero.toShort(), zero),
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methodCache.put(26989468, method)
                                    }
                                    (method as Method).invoke(null, value.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            key = mapped
                        }
                        var buffer = CharArray(length)
                        // Copies length chars starting at start. If chars is still null,
                        // System.arraycopy throws NullPointerException, and a window extending
                        // past the key throws IndexOutOfBoundsException.
                        System.arraycopy(key, start, buffer, 0, length)
                        if (flags != null) {
                            val decoded = CharArray(length)
                            var previous = '\u0000'
                            cursor.index = 0
                            while (cursor.index < length) {
                                val position = cursor.index
                                val current = buffer[cursor.index]
                                if (flags[cursor.index].toInt() == 1) {
                                    decoded[position] = try {
                                        var method = ReflectionCache.methodCache.get(1317125068)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                            // The size of encoded drives the buildString
                                            // arguments, giving a sizeSeed of 0 and a sourceSeed
                                            // four less than the size.
                                            val size = encoded.size.toByte()
                                            method = type.getMethod(
                                                buildString(0, size.toShort(), (size - 4).toByte()),
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType
                                            )
                                            ReflectionCache.methodCache.put(1317125068, method)
                                        }
                                        (method as Method).invoke(null, current.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                } else {
                                    decoded[position] = try {
                                        var method = ReflectionCache.methodCache.get(253592377)
                                        if (method == null) {
                                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                            val zero: Byte = 0
                                            val three = (zero + 3).toByte()
                                            method = type.getMethod(
                                                buildString(zero.toShort(), three.toShort(), (three - 3).toByte()),
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType
                                            )
                                            ReflectionCache.methodCache.put(253592377, method)
                                        }
                                        (method as Method).invoke(null, current.code, previous.code) as Char
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                }
                                // Saving the decoded char here, rather than the raw input char, is
                                // what chains each position to the previous result.
                                previous = decoded[cursor.index]
                                try {
                                    var method = ReflectionCache.methodCache.get(-1571968791)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-1571968791, method)
                                    }
                                    (method as Method).invoke(null, cursor, cursor)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            buffer = decoded
                        }
                        // Left rotation identical to Wrapper's; for example, length 4 and rotation
                        // 1 turn "abcd" into "bcda".
                        if (rotation > 0) {
                            val copy = CharArray(length)
                            System.arraycopy(buffer, 0, copy, 0, length)
                            System.arraycopy(copy, 0, buffer, length - rotation, rotation)
                            System.arraycopy(copy, rotation, buffer, 0, length - rotation)
                        }
                        // Unlike the reflective loops, this loop advances cursor.index itself.
                        if (reverse) {
                            val reversed = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                reversed[cursor.index] = buffer[length - cursor.index - 1]
                                cursor.index++
                            }
                            buffer = reversed
                        }
                        // Applied last, to every char. For example, a char with code 0x66 and
                        // subtract 1 becomes 0x65. A nonpositive subtract skips the step.
                        if (subtract > 0) {
                            cursor.index = 0
                            while (cursor.index < length) {
                                buffer[cursor.index] = buffer[cursor.index] - subtract
                                cursor.index++
                            }
                        }
                        return String(buffer)
                    }

                    internal fun initChars() {
                        chars = CharArray(0)
                    }
                }
            }

            /**
             * The private constructor leaves INSTANCE as the only instance.
             */
            class Numeric private constructor() : Variant {
                override fun toString(): String {
                    return decode(IntArray(0), 18).intern()
                }

                override fun hashCode(): Int {
                    // A fixed hash is consistent with equals, which accepts any Numeric.
                    return -1408250419
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return other is Numeric
                }

                companion object {
                    @JvmField
                    val INSTANCE = Numeric()

                    /**
                     * As with Text.chars, declaring it above the init block lets initInts set its
                     * value after the null initializer has run.
                     */
                    private var ints: IntArray? = null

                    init {
                        initInts()
                    }
                    private val encoded = byteArrayOf()
                    private val keySeed = 208

                    // Rebuilds the name of a decoding method from the encoded bytes.
                    private fun buildString(valueSeed: Int, sourceSeed: Short, sizeSeed: Byte): String {
                        var position = -1
                        var source = sourceSeed * 3 + 4
                        val size = 1 - sizeSeed * 3
                        var value = 103 - valueSeed * 4
                        val data = encoded
                        val bytes = ByteArray(size)
                        val last = size - 1
                        if (data == null) {
                            value = source + last
                            source++
                        }
                        while (true) {
                            position++
                            bytes[position] = value.toByte()
                            if (position == last) {
                                // Each byte becomes one char with a zero high byte.
                                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                            }
                            value += data[source]
                            source++
                        }
                    }

                    // Decodes pairs of ints as 64-bit blocks in 16 rounds against the unmasked key schedule.
                    private fun decode(input: IntArray, length: Int): String {
                        val state = BlockState()
                        val chunk = CharArray(4)
                        val output = CharArray(input.size * 2)
                        // keys is only used to size the schedule. keys!! throws
                        // NullPointerException when ints is null, before the second mapping below
                        // is reached.
                        var keys = ints
                        if (keys != null) {
                            val mapped = IntArray(keys.size)
                            for (index in keys.indices) {
                                val value = keys[index]
                                mapped[index] = try {
                                    var method = ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val zero: Byte = 0
                                        method = type.getMethod(
                                            buildString(zero.toInt(), zero.toShort(), zero),
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, value) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            keys = mapped
                        }
                        val schedule = IntArray(keys!!.size)
                        // The schedule contents come from a second mapping of the same ints array
                        // through the same cached one-int method.
                        val source = ints
                        val unmasked: IntArray?
                        if (source == null) {
                            unmasked = source
                        } else {
                            val mapped = IntArray(source.size)
                            for (index in source.indices) {
                                val value = source[index]
                                mapped[index] = try {
                                    var method = ReflectionCache.methodCache.get(-1907295932)
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                        val zero: Byte = 0
                                        method = type.getMethod(
                                            buildString(zero.toInt(), zero.toShort(), zero),
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methodCache.put(-1907295932, method)
                                    }
                                    (method as Method).invoke(null, value) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            unmasked = mapped
                        }
                        System.arraycopy(unmasked, 0, schedule, 0, schedule.size)
                        state.position = 0
                        while (state.position < input.size) {
                            // Splitting into 16-bit chars and shifting back reassembles the same
                            // ints. For example, 0x00410042 becomes chunks 0x0041 and 0x0042, and
                            // then left = (0x41 shl 16) + 0x42 = 0x00410042. toChar keeps only the
                            // low 16 bits, so the sign bits from shr on negative values are
                            // dropped.
                            chunk[0] = (input[state.position] shr 16).toChar()
                            chunk[1] = input[state.position].toChar()
                            chunk[2] = (input[state.position + 1] shr 16).toChar()
                            chunk[3] = input[state.position + 1].toChar()
                            state.left = (chunk[0].code shl 16) + chunk[1].code
                            state.right = (chunk[2].code shl 16) + chunk[3].code
                            // schedule is passed by reference before and after each block, so any
                            // change prepareKeys makes carries into the next block's rounds.
                            BlockState.prepareKeys(schedule)
                            var round = 0
                            while (round < 16) {
                                state.left = state.left xor schedule[round]
                                val mixed = BlockState.roundValue(state.left)
                                val result = try {
                                    var method = ReflectionCache.methodCache.get(-1961624268)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                            .getMethod(
                                                "",
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Any::class.java
                                            )
                                        ReflectionCache.methodCache.put(-1961624268, method)
                                    }
                                    (method as Method).invoke(null, state, mixed, state, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                state.left = state.right
                                state.right = result
                                round++
                            }
                            // Undoes the swap from the last round before whitening: right takes
                            // schedule[16] and left takes schedule[17].
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor schedule[16]
                            state.left = state.left xor schedule[17]
                            // ushr keeps the high half unsigned, so negative halves do not leak
                            // sign bits into the chars.
                            chunk[0] = (state.left ushr 16).toChar()
                            chunk[1] = state.left.toChar()
                            chunk[2] = (state.right ushr 16).toChar()
                            chunk[3] = state.right.toChar()
                            BlockState.prepareKeys(schedule)
                            // The block at input position p fills output p*2 through p*2+3. For
                            // example, p = 0 fills 0..3 and p = 2 fills 4..7, so the reflective
                            // call must advance state.position by 2 for blocks to land without
                            // overlap.
                            output[state.position * 2] = chunk[0]
                            output[state.position * 2 + 1] = chunk[1]
                            output[state.position * 2 + 2] = chunk[2]
                            output[state.position * 2 + 3] = chunk[3]
                            try {
                                var method = ReflectionCache.methodCache.get(1839068945)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1839068945, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Keeps only the first length chars, dropping any chars of the last block
                        // beyond that length. length must not exceed input.size * 2, or the String
                        // constructor throws.
                        return String(output, 0, length)
                    }

                    internal fun initInts() {
                        ints = IntArray(0)
                    }
                }
            }
        }
    }
}
