/*
 * Holds a string, two PolicyOption values, a BigDecimal and a boolean, and provides accessors plus
 * value-based equals, hashCode and toString. toString builds its text from label pieces produced
 * at run time by the private decoders decodeBytes and decodeChars. Those decoders call helper
 * methods looked up by reflection once and cached in ReflectionCache.methodCache under fixed
 * integer keys. Most methods also move the companion counters stateA/stateB or
 * decodeStateA/decodeStateB forward by a constant modulo 128; these are unsynchronized statics
 * shared by every instance. The amount accessor goes through the static amountOf, which receives
 * the instance inside a one-element array.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import domain.PolicyOption

/**
 * Instances are immutable: all five constructor properties are private vals, read only through the
 * accessor methods below.
 */
class CertificatePolicies(
    private val value: kotlin.String,
    private val first: PolicyOption,
    private val second: PolicyOption,
    private val amount: java.math.BigDecimal,
    private val flag: Boolean
) {

    companion object {
        /**
         * Mask applied to stored integers (byteOffset, keyName and table entries): each is XORed
         * as a Long and then truncated to Int, Byte or Short before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * buildKeyName reads its per-byte steps from this array, and decodeBytes reads its entry
         * at index 3 as a length argument.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val seed: Int = 98

        /**
         * Counters written by the decoders as (other counter + constant) % 128, so they stay
         * within 0..127 while the inputs are non-negative.
         */
        private var decodeStateB: Int = 0
        private var decodeStateA: Int = 1
        /**
         * When non-null, decodeBytes uses this array as its source of entries, XORing each with
         * XOR_KEY; when null, it reads packedData instead.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * Builds a string of 1 - seed * 3 bytes into output[0]. The first byte is 122 - length *
         * 2, and each later byte subtracts the keyBytes entry at keyOffset * 3 + 4 and onward.
         * Example: seed 0 gives size 1, so the loop writes one byte and returns before reading
         * keyBytes; length 6 then yields the single byte 110.
         */
        private fun buildKeyName(length: Int, seed: Short, keyOffset: Int, output: Array<Any?>) {
            val keyBytesLocal = keyBytes
            val resultSize = 1 - seed * 3
            var keyIndex = keyOffset * 3 + 4
            var current = 122 - length * 2
            val result = ByteArray(resultSize)
            val resultLastIndex = resultSize - 1
            var position = 0
            if (keyBytesLocal == null) {
                keyIndex++
                current = resultLastIndex + -current
            }
            while (true) {
                result[position] = current.toByte()
                // The end check comes before position advances, so exactly resultSize bytes are
                // written and keyBytes is read resultSize - 1 times.
                if (position == resultLastIndex) {
                    // every byte becomes one char with a zero high byte
                    output[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = keyBytesLocal[keyIndex]
                keyIndex++
                current += -step
            }
        }

        /**
         * Produces size characters into out[0]. Each source character is shifted up by limit and
         * passed with linearSeed through a reflective transform. The buffer is then rotated left
         * by start when start > 0, and reversed when reverse is true. start must not exceed size,
         * or the System.arraycopy calls throw.
         */
        private fun decodeChars(start: Int, limit: Int, size: Int, source: CharArray, reverse: Boolean, out: Array<Any?>) {
            val state = CharDecodeState()
            var buffer = CharArray(size)
            state.index = 0
            while (state.index < size) {
                state.current = source[state.index]
                buffer[state.index] = (state.current.code + limit).toChar()
                val position = state.index
                val shifted = buffer[position]
                val key = linearSeed
                val transformed: Char
                try {
                    // The first call resolves the owner class and method name, then stores the
                    // Method under its key; later calls reuse the cached Method and skip the
                    // lookup.
                    var transform = ReflectionCache.methodCache.get(2055536084)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyName(0, 0, 0, name)
                        transform = owner.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, transform)
                    }
                    transformed = (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException thrown by Method.invoke so the
                    // helper's own exception reaches the caller, falling back to the original if
                    // there is no cause.
                    throw e.cause ?: e
                }
                buffer[position] = transformed
                try {
                    var advance = ReflectionCache.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, advance)
                    }
                    // the loop relies on this call to update state.index
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by start: tmp[start until size] moves to the front and tmp[0 until
            // start] to the back. Example: size 5, start 2 turns "abcde" into "cdeab".
            if (start > 0) {
                val next = decodeStateB + 59
                decodeStateA = next % 128
                state.rotation = start
                val tmp = CharArray(size)
                System.arraycopy(buffer, 0, tmp, 0, size)
                System.arraycopy(tmp, 0, buffer, size - state.rotation, state.rotation)
                System.arraycopy(tmp, state.rotation, buffer, 0, size - state.rotation)
            }
            // Reverses the rotated buffer, with the same reflective call advancing state.index as
            // in the first loop.
            if (reverse) {
                val reversed = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    reversed[state.index] = buffer[size - state.index - 1]
                    try {
                        var advance = ReflectionCache.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buffer = reversed
            }
            val text = String(buffer)
            val next = decodeStateB + 9
            decodeStateA = next % 128
            out[0] = text
        }

        /**
         * Writes a string into out[0]. A reflective lookup on (count, keyName) first gives a
         * length; -1 switches to table mode, where the length is read from cipherBytes or
         * packedData. Each later character is ((entry + delta) xor mask) plus the previous
         * character's code, so characters are stored as differences. A length of zero or less
         * leaves the result empty.
         */
        private fun decodeBytes(seedKey: Int, mask: Byte, offset: Int, delta: Short, count: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val key = keyName
            var length: Int
            try {
                var lookup = ReflectionCache.methodCache.get(-2013912985)
                if (lookup == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKeyName(keyBytes[3].toInt(), 0, 0, name)
                    lookup = owner.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, lookup)
                }
                length = (lookup as Method).invoke(null, count, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Table mode is chosen only by the sentinel -1; any other lookup result is used
            // directly as the character count.
            val useTable = length == -1
            if (useTable) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val next = decodeStateA + 71
                    decodeStateB = next % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val raw = bytes[i]
                        val plain: Byte
                        try {
                            var convert = ReflectionCache.methodCache.get(26780931)
                            if (convert == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKeyName((keyBytes[3] - 1).toByte().toInt(), 0, 0, name)
                                convert = owner.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, convert)
                            }
                            plain = (convert as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = plain
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val position = byteOffset
                    val index: Int
                    try {
                        var lookup = ReflectionCache.methodCache.get(-2013912985)
                        if (lookup == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(keyBytes[3].toInt(), 0, 0, name)
                            lookup = owner.getMethod(name[0] as kotlin.String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, lookup)
                        }
                        index = (lookup as Method).invoke(null, offset, position) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Table-mode length: the decoded entry truncated to a Byte plus the decoded
                    // keyName, truncated again to a Byte, so it lies in -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyName.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a table, the length comes from packedData at decoded byteOffset +
                    // offset, summed with decoded keyName as a Short.
                    length = ((packedData!![(byteOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                            (keyName.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Entries are read from the high end downward: the start is decoded byteOffset +
                // offset + length - 2, plus one more in table mode.
                val base = (byteOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra: Int
                if (useTable) {
                    val next = decodeStateB + 105
                    decodeStateA = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = extra + base
                val phase = phaseAccum
                val prefix: Any?
                try {
                    var begin = ReflectionCache.methodCache.get(-225920088)
                    if (begin == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyName(6, 0, 0, name)
                        begin = owner.getMethod(
                            name[0] as kotlin.String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, begin)
                    }
                    // The helper receives the state, seedKey, phaseAccum and the builder, and
                    // returns the StringBuilder to extend; whatever it leaves in state.current is
                    // appended next as the first character.
                    prefix = (begin as Method).invoke(null, state, seedKey, phase, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prefix as StringBuilder).append(state.current)
                state.previous = state.current
                val table = cipherBytes
                // Only whether this is null is used, as hasTable; the loop re-XORs entries
                // straight from cipherBytes.
                val decoded: ByteArray? = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    table
                }
                val hasTable = decoded != null
                state.position = 1
                // Starts at 1 because the first character is already appended, so length - 1 more
                // entries are read while state.index counts down. Example: previous code 65, entry
                // 10, delta 0, mask 0 gives code 75.
                while (state.position < length) {
                    val next = decodeStateB + 51
                    decodeStateA = next % 128
                    if (next % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    if (!hasTable) {
                        state.current = ((((packedData!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = (cipherBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (((raw + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Passed as the second argument to the per-character transform in decodeChars.
         */
        private var linearSeed: Int = 661538614
        private var stateB: Int = 0
        /**
         * Stored XORed with XOR_KEY; decoded, it is the base index into packedData or cipherBytes.
         */
        private var byteOffset: Int = -2003918767

        private var stateA: Int = 1
        private var packedData: ShortArray? = null
        /**
         * Passed as is to the length lookup, and added in decoded form to lengths read in table
         * mode.
         */
        private var keyName: Int = -178376893
        /**
         * Passed unchanged to the helper that starts each decodeBytes result.
         */
        private var phaseAccum: Int = -1577863782

        /**
         * Returns the amount field of the CertificatePolicies at states[0]; any other element type
         * fails the cast with ClassCastException. The three integer arguments feed only the local
         * mixed value.
         */
        @JvmStatic
        fun amountOf(states: Array<Any?>, seedValue: Int, flagValue: Int, packed: Int): Any {
            val mixed = seedValue * -755 + flagValue * -755 + (seedValue.inv() or flagValue.inv()).inv() * 1512 +
                    ((seedValue.inv() or flagValue.inv()).inv() or (seedValue or flagValue or packed).inv()) * -756 +
                    (seedValue or flagValue or packed.inv()) * 756
            val policies = states[0] as CertificatePolicies
            val next = stateB + 103
            stateA = next % 128
            val decimal = policies.amount
            val after = stateB + 105
            stateA = after % 128
            return decimal
        }
    }

    /**
     * Interleaves decoded labels with the fields in the order value, first, second, amount, flag,
     * then a closing piece. Labels are decoded again on every call and interned, so repeated calls
     * share the label String instances.
     */
    override fun toString(): kotlin.String {
        val v = value
        val f1 = first
        val f2 = second
        val amt = amount
        val flg = flag
        val part0 = arrayOfNulls<Any>(1)
        decodeBytes(-1420663423, 0, -2110820111, 0, 18, part0)
        val builder = StringBuilder((part0[0] as kotlin.String).intern()).append(v)
        val part1 = arrayOfNulls<Any>(1)
        decodeChars(18, 114, 19, charArrayOf(), true, part1)
        builder.append((part1[0] as kotlin.String).intern()).append(f1)
        val part2 = arrayOfNulls<Any>(1)
        decodeBytes(-1420663448, 0, -2110820065, 0, -6, part2)
        builder.append((part2[0] as kotlin.String).intern()).append(f2)
        val part3 = arrayOfNulls<Any>(1)
        decodeBytes(-1420663448, 0, -2110820043, 0, -15, part3)
        builder.append((part3[0] as kotlin.String).intern()).append(amt)
        val part4 = arrayOfNulls<Any>(1)
        decodeChars(6, 115, 30, charArrayOf(), true, part4)
        builder.append((part4[0] as kotlin.String).intern()).append(flg)
        val part5 = arrayOfNulls<Any>(1)
        decodeChars(1, 57, 1, charArrayOf('\u0000'), false, part5)
        val text = builder.append((part5[0] as kotlin.String).intern()).toString()
        val next = stateA + 59
        stateB = next % 128
        return text
    }

    /**
     * Combines the five fields with the usual multiplier 31, in the same order as the constructor.
     * It stays consistent with equals even though equals compares first and second by identity,
     * because identical objects have equal hash codes.
     */
    override fun hashCode(): kotlin.Int {
        val next = stateA + 11
        stateB = next % 128
        var r = value.hashCode()
        r = 31 * r + first.hashCode()
        r = 31 * r + second.hashCode()
        r = 31 * r + amount.hashCode()
        val result = 31 * r + flag.hashCode()
        val after = stateB + 59
        stateA = after % 128
        if (after % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * value and amount are compared with equals, so BigDecimal scale matters: 1.0 and 1.00 are
     * unequal. first and second must be the very same instances.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val next = stateB + 13
        stateA = next % 128
        if (this === other) return true
        if (other !is CertificatePolicies) return false
        if (value != other.value) return false
        if (first !== other.first) return false
        if (second !== other.second) return false
        if (amount != other.amount) return false
        if (flag != other.flag) {
            val after = stateB + 3
            stateA = after % 128
            if (after % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return false
        }
        return true
    }

    /**
     * Wraps this in a one-element array for amountOf, passing two constants and the identity hash
     * as the remaining arguments.
     */
    fun amount(): BigDecimal =
        amountOf(arrayOf<Any?>(this), -1501846070, 1501846070, System.identityHashCode(this)) as BigDecimal

    /**
     * Returns the stored option unchanged, moving stateB and then stateA forward as a side effect.
     */
    fun first(): PolicyOption {
        val next = stateA + 53
        stateB = next % 128
        val result = first
        val after = stateB + 29
        stateA = after % 128
        return result
    }

    /**
     * Returns the stored second option; both counter updates here write stateA.
     */
    fun second(): PolicyOption {
        val next = stateB + 117
        stateA = next % 128
        val result = second
        val after = stateB + 27
        stateA = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Returns the stored string, moving stateB from stateA and then stateA from stateB.
     */
    fun value(): kotlin.String {
        val next = stateA + 113
        stateB = next % 128
        val result = value
        val after = stateB + 19
        stateA = after % 128
        return result
    }

    /**
     * Returns the stored flag after setting stateA from stateB + 49 modulo 128.
     */
    fun flag(): Boolean {
        val next = stateB + 49
        stateA = next % 128
        val result = flag
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }
}
