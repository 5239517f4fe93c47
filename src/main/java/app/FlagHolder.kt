/*
 * Holds a nullable Boolean that equals and hashCode compare, and builds toString from a decoded
 * prefix and suffix around it. The companion's decode and the instance's decodeChars shift each
 * character and pass it through a reflectively found method, cached under a fixed key. They then
 * rotate it left and can reverse the result; helper methods build the lookup names from byte
 * tables. A second nullable field, flag, has its own accessors, and equals, hashCode and toString
 * do not touch it. Counters in the companion are stepped modulo 128, and their parity chooses
 * between branches.
 */
package app

import java.lang.reflect.Method

class FlagHolder(value: Boolean?) {

    private var value: Boolean? = value

    /**
     * The marker byte is ignored; both secondary constructors end with value set to null.
     */
    constructor(marker: Byte) : this(null)

    constructor() : this(0.toByte())

    /**
     * Places value between a decoded prefix and suffix; a null value appends the text null.
     */
    override fun toString(): String {
        val current = value
        val prefix = arrayOfNulls<Any>(1)
        // Prefix: 39 chars shifted by 277, rotated by 39 and reversed; a rotation equal to the
        // length leaves the order unchanged, so only the reversal moves chars.
        decode(true, 39, charArrayOf(), 39, 277, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        // Suffix: one char shifted by 221; rotating or reversing a single char leaves it as it is.
        decode(true, 1, charArrayOf('\u0000'), 1, 221, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val seed = accessSeed + 33
        accessState = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    fun writeValue(newValue: Boolean?) {
        val seed = accessState + 53
        accessSeed = seed % 128
        value = newValue
        val next = accessSeed + 41
        accessState = next % 128
        if (next % 2 != 0) {
            86 / 0
        }
    }

    /**
     * A null value hashes to 0, otherwise Boolean's hash (1231 for true, 1237 for false), which
     * keeps it consistent with equals comparing value.
     */
    override fun hashCode(): Int {
        val seed = accessSeed + 101
        accessState = seed % 128
        val current = value
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        if (current == null) {
            return 0
        }
        val hash = current.hashCode()
        val next = accessState + 43
        accessSeed = next % 128
        return hash
    }

    fun readValue(): Boolean? {
        val seed = accessState + 81
        accessSeed = seed % 128
        val current = value
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        return current
    }

    /**
     * Checks identity first, then type, then value equality; two holders whose values are both
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val seed = accessState + 37
        accessSeed = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is FlagHolder) {
            return false
        }
        if (value != other.value) {
            val next = accessState + 37
            accessSeed = next % 128
            return false
        }
        val next = accessSeed + 77
        accessState = next % 128
        return true
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 84
        private var decodeState = 0
        private var decodeSeed = 1
        private var accessState = 0
        private var accessSeed = 1
        /**
         * Passed with each shifted char to the mapping method in decode.
         */
        private var charKey = 661538706

        // Decodes an encoded string: shifts and maps each character, then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>
        ) {
            // state.position is moved only by the reflective call under key -508744446, and both
            // loops depend on it to end.
            val state = CharDecodeState()
            val decoded = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = chars[state.position]
                // The shift is added to the char code, and toChar keeps the low 16 bits, so 0xFFFF
                // + 2 wraps to 0x0001.
                decoded[state.position] = (state.current.code + shift).toChar()
                val target = state.position
                val c = decoded[target]
                val key = charKey
                val mapped = try {
                    var method = DynamicClasses.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = DynamicClasses.load('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero, zero.toInt(), zero, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[target] = mapped
                try {
                    var method = DynamicClasses.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DynamicClasses.load('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation, which must not exceed length. Example: length 5 and
            // rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                val seed = decodeSeed + 17
                decodeState = seed % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                val next = decodeSeed + 97
                decodeState = next % 128
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val seed = decodeSeed + 25
                    decodeState = seed % 128
                    // Reads from the end, so position 0 takes decoded[length - 1].
                    result[state.position] = decoded[length - state.position - 1]
                    try {
                        var method = DynamicClasses.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicClasses.load('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table.
        private fun methodName(first: Byte, step: Int, count: Byte, out: Array<Any?>) {
            // Size is count * 3 + 1. With count 0, as decode passes it, the result is one byte of
            // value 122 - step * 3, and the table is not read.
            var value = 122 - step * 3
            var index = first * 2 + 4
            val size = count * 3 + 1
            val bytes = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The high-byte String constructor with 0 maps each byte to the char with its
                    // unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // index starts at first * 2 + 4, and each delta is read before index advances.
                val delta = bytes[index]
                position++
                value += delta
                index++
            }
        }

        private const val decodeKey = 140

        private val encodedBytes = byteArrayOf()

        /**
         * Passed by decodeChars to the mapping method in place of charKey.
         */
        private const val writeSeed = 661538642
    }

    /**
     * Separate from value and reached only through getFlag and setFlag.
     */
    private var flag: Boolean? = null

    // Decodes a single-byte string from the encoded table.
    private fun decodeBytes(seed: Byte, start: Byte, lengthKey: Byte, out: Array<Any?>) {
        // decodeChars passes lengthKey 0, which gives length 1 and a single byte of value 122 +
        // seed * 2.
        val length = 1 - (lengthKey * 4)
        var current = 122 + (seed * 2)
        val source = encodedBytes
        val last = length - 1
        val result = ByteArray(length)
        var pos = 0
        if (source == null) {
            current += -last
        }
        var index = start + 4
        while (true) {
            index++
            result[pos] = current.toByte()
            if (pos == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            pos++
            current += -source[index]
        }
    }

    // Decodes a string: shifts each char, maps it through a reflectively resolved method,
    // then optionally rotates and reverses the result.
    private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // Follows the same steps as the companion's decode, but finds its methods through
        // ReflectionCache and passes writeSeed instead of charKey.
        val state = DecoderState()
        var result = CharArray(length)
        state.index = 0
        while (true) {
            if (state.index < length) {
                state.current = source[state.index]
                // Adding an Int to a Char wraps within 16 bits, as in decode.
                result[state.index] = state.current + offset
                val index = state.index
                val current = result[index]
                result[index] = try {
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, start, (start + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, current.code, writeSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the decoder state to the next index.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Rotates left by rotation; rotation must lie between 1 and length.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= length) {
                            break
                        }
                        reversed[state.index] = result[(length - state.index) - 1]
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = reversed
                }
                // out[0] holds the rotated, and if asked reversed, chars as one String.
                out[0] = String(result, 0, result.size)
                return
            }
        }
    }

    public fun getFlag(): Boolean? {
        return this.flag
    }

    public fun setFlag(value: Boolean?) {
        this.flag = value
    }
}
