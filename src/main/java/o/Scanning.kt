/*
 * Holds an optional delivery cost and builds its text form by placing that value between a prefix
 * and a suffix produced by decodeString. decodeString passes every entry of charTable through
 * static methods found by reflection, keeping them in ReflectionCache.methods under integer keys
 * so each lookup runs only once. It can then combine each char with the previously decoded one,
 * rotate the slice, reverse it and shift it. decodeName builds the names of those methods from
 * nameBytes. Equality and hashing depend on deliveryCost alone.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * @param deliveryCost Delivery cost
 */
class Scanning(@field:DocumentProcessingUseCaseResult("deliveryCost") val deliveryCost: BigDecimal?) {

    /**
     * The marker is ignored, and deliveryCost is left null.
     */
    constructor(marker: Byte) : this(deliveryCost = null)

    /**
     * Delegates through the byte constructor, so the result also has a null deliveryCost.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        val deliveryCost = this.deliveryCost
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is decoded without reversal, and its 21 flags choose which combining method
        // handles each character.
        decodeString(false, byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1), intArrayOf(), prefix)
        // StringBuilder.append(Object) writes "null" when deliveryCost is null.
        val builder = StringBuilder((prefix[0] as String).intern()).append(deliveryCost)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is decoded with reversal and a single flag.
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null cost hashes to 0, which agrees with equals treating two null costs as equal.
        return deliveryCost?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Scanning) {
            return false
        }
        // BigDecimal equality takes scale into account, so costs of 1.0 and 1.00 are not equal,
        // even though their hash codes may also differ.
        return deliveryCost == other.deliveryCost
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf()

        // Builds a string from the character table: every char is mapped through reflectively
        // loaded methods, then the slice is rotated, optionally reversed and shifted.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The loop index is kept in holder, not in a local, because a reflective call advances
            // it in the flags loop.
            val holder = IndexHolder()
            // params is read in this order: start, length, shift and rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                try {
                    // The one-int static method is looked up once, cached under 26989468, and
                    // reused for every later character.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause lets callers see the invoked method's own exception
                    // rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            // Takes length mapped chars starting at start, so start + length must stay within
            // charTable.
            System.arraycopy(mapped, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                // The first character is combined with code 0 because nothing has been decoded
                // before it.
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val index = holder.index
                    val current = chars[holder.index]
                    // A flag of 1 selects the method cached under 1317125068, and any other value
                    // selects the one under 253592377. Both take the current and previous char
                    // codes.
                    if (flags[holder.index].toInt() != 1) {
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 3, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The name offset comes from the nameBytes size minus 4.
                                decodeName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous holds the decoded output rather than the input, so each result
                    // depends on the whole chain before it.
                    previous = decoded[holder.index]
                    // Advances holder.index
                    try {
                        // The while loop has no increment of its own, so it depends on this call
                        // to make progress.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation positions. For example, "abcde" with rotation 2 copies "ab"
            // to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Subtracts shift from each char code, so 'd' with a shift of 3 becomes 'a'.
                    chars[holder.index] = chars[holder.index] - params[2]
                    holder.index++
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(chars)
        }

        private fun decodeName(sizeKey: Short, seed: Short, offset: Int, out: Array<Any?>) {
            // sizeKey 0 yields one byte, and each step of -1 adds two more, so -2 yields 5.
            val size = 1 - sizeKey * 2
            val bytes = nameBytes
            var position = offset * 3 + 4
            var value = 111 - seed
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, and the 0xff mask below turns them back into a
                // value from 0 to 255.
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The step is read only after the last-index check, so a one-byte result never
                // touches nameBytes.
                val step = bytes[position]
                index++
                value += step
                position++
            }
        }
    }
}
