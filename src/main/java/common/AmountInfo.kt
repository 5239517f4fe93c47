/*
 * Holds one nullable BigDecimal amount and gives it value behaviour: amountValue returns it,
 * hashCode and equals go by it, and toString puts it between a prefix and a suffix text built by
 * the companion's decode. Calls to amountValue, toString and hashCode also update the shared
 * companion counters branchCounter and branchBase, which modulo 128 keeps in 0..127 and whose
 * parity picks between branches. decode builds text from a char table, per-char flags and a params
 * array. It calls helper methods found by reflection through MethodRegistry and cached there under
 * fixed integer keys, and decodeName builds the names used for those lookups.
 */
package common

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The amount may be null and is stored as given, so every later result depends on that one field.
 */
class AmountInfo constructor(
    amount: BigDecimal?,
) {

    private val amount: BigDecimal?

    init {
        this.amount = amount
    }

    /**
     * Returns the stored amount and sets branchBase twice from branchCounter, first plus 41, then
     * plus 29, each modulo 128. With branchCounter 0, branchBase passes through 41 and ends at 29.
     */
    fun amountValue(): BigDecimal? {
        val step = branchCounter + 41
        branchBase = step % 128
        val amount = this.amount
        if (step % 2 == 0) {
            val unused = 20 / 0
        }
        val next = branchCounter + 29
        branchBase = next % 128
        return amount
    }

    /**
     * Builds the text as prefix, then amount, then suffix. StringBuilder writes a null amount as
     * the text null. Each piece comes back from decode in a one-element array and is interned
     * before it is appended.
     */
    override fun toString(): String {
        val amount = this.amount
        val prefix = arrayOfNulls<Any>(1)
        // The first call passes reverse false with an empty flag array. The second passes reverse
        // true with a one-byte flag array, so the two pieces take different paths through decode.
        decode(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(amount)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(1), intArrayOf(), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = branchCounter + 79
        branchBase = step % 128
        if (step % 2 == 0) {
            val unused = 24 / 0
        }
        return text
    }

    /**
     * Gives 0 for a null amount and otherwise the BigDecimal's own hash. Both branches also move
     * branchBase on from branchCounter, modulo 128.
     */
    override fun hashCode(): Int {
        var result = 0
        val step = branchBase + 31
        branchCounter = step % 128
        val amount = this.amount
        if (amount == null) {
            val next = branchCounter + 51
            branchBase = next % 128
        } else {
            result = amount.hashCode()
            val next = branchCounter + 79
            branchBase = next % 128
        }
        return result
    }

    /**
     * Identity gives true at once, and any object that is not an AmountInfo, null included, gives
     * false. For another AmountInfo, equal amounts under BigDecimal.equals give true, and that
     * test is sensitive to scale, so 1.0 and 1.00 do not count as equal.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = branchBase + 113
            branchCounter = step % 128
            result = true
        } else if (other is AmountInfo) {
            if (amount != other.amount) {
                val step = branchCounter + 101
                branchBase = step % 128
                if (step % 2 == 0) {
                    result = true
                }
            } else {
                result = true
            }
        }
        return result
    }

    /**
     * All instances share these fields. The counters are plain mutable statics that modulo 128
     * keeps in 0..127.
     */
    private companion object {

        private val nameBytes = byteArrayOf()
        private val nameKey = 239
        private var decodeCounter = 0
        private var decodeBase = 1
        private var branchCounter = 0
        private var branchBase = 1
        /**
         * decode reads this char table. When it is non-null, each char is first mapped through a
         * reflected single-int helper, and only then sliced by offset and length.
         */
        private var table: CharArray? = charArrayOf()

        // Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor's index drives both the flag loop and the reverse loop. In the flag loop
            // the index never goes up in the loop body itself, so each step moves on only through
            // the reflected call at the end, which gets the cursor.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = table
            var mapped = source
            if (source != null) {
                val size = source.size
                val chars = CharArray(size)
                for (i in 0 until size) {
                    val ch = source[i]
                    val value = try {
                        // The Method is cached under a fixed key in MethodRegistry.cache, so
                        // loadClass and getMethod run only when the cache misses.
                        var method: Any? = MethodRegistry.cache[26989468]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameLength, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.cache[26989468] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException. Rethrowing the cause brings back the original
                        // error, and the exception itself is rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    chars[i] = value
                }
                mapped = chars
            }
            val copy = CharArray(length)
            // Takes length chars from the mapped table, starting at offset. offset + length must
            // stay within the table, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(mapped, offset, copy, 0, length)
            val decoded: CharArray
            // With flags, each output char is made from the input char and the previous output
            // char, starting from the zero char, so decoded[i] depends on decoded[i-1]. A flag
            // byte of 1 picks one helper, and any other value picks the other.
            if (flags != null) {
                val step = decodeBase + 97
                decodeCounter = step % 128
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val next = decodeBase + 9
                    decodeCounter = next % 128
                    if (flags[cursor.index] == 1.toByte()) {
                        val pos = cursor.index
                        val ch = copy[cursor.index]
                        decoded[pos] = try {
                            var method: Any? = MethodRegistry.cache[1317125068]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache[1317125068] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val pos = cursor.index
                        val ch = copy[cursor.index]
                        decoded[pos] = try {
                            var method: Any? = MethodRegistry.cache[253592377]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.cache[253592377] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores the char just produced so that the next position's helper call
                    // receives it as its second argument.
                    previous = decoded[cursor.index]
                    try {
                        var method: Any? = MethodRegistry.cache[-1571968791]
                        if (method == null) {
                            method = (MethodRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodRegistry.cache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = copy
            }
            // Rotates left by rotation positions, so rotation must not be more than length. For
            // example, with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, decoded, length - rotation, rotation)
                System.arraycopy(rotated, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a fresh array, where index i takes decoded[length - 1 - i]. For
            // example, abc becomes cba.
            if (reverse) {
                val step = decodeBase + 51
                decodeCounter = step % 128
                result = CharArray(length)
                cursor.index = if (step % 2 != 0) 1 else 0
                while (cursor.index < length) {
                    val next = decodeBase + 119
                    decodeCounter = next % 128
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // Subtracts params[2] from every char code. For example, with shift 3 the char d
            // becomes a.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(lengthKey: Short, start: Int, seed: Byte, out: Array<Any?>) {
            // Makes size = 1 - lengthKey*4 bytes. The first byte is seed + 107, and each later
            // byte subtracts the next nameBytes entry, read from index start*4+4 onward. Every
            // caller here passes lengthKey 0, so size is 1, only the first byte is written, and
            // nameBytes is never read.
            var index = start * 4 + 4
            var value = seed + 107
            val source = nameBytes
            val size = 1 - lengthKey * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (source == null) {
                pos = 0
                value = last + -index
                index++
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                // Returns when the last slot has been filled, so the nameBytes read below happens
                // only when more than one byte is needed.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = source[index]
                pos = next
                value += -delta
                index++
            }
        }
    }
}
