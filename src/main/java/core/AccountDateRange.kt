/*
 * Holds an account number with an end and a start timestamp as a value type whose equality and
 * hash both cover all three fields, so equal ranges behave alike as map keys or set members.
 * toString builds its text by placing each field after a label piece produced by decodeString,
 * which hands its output back through the first slot of a one-element array. decodeString runs a
 * per-character loop whose index and key steps come from methods looked up by reflection and
 * cached in ReflectionCache.methods, and decodeBytes builds the name used for some of those
 * lookups.
 */
package core

import java.lang.reflect.Method

class AccountDateRange(
    private val accountNumber: String,
    private val endDate: Long,
    private val startDate: Long,
) {

    override fun hashCode(): Int {
        // Fields are mixed in the order account, end, start with multiplier 31, e.g. hashes 1, 2,
        // 3 give (1*31+2)*31+3 = 1026; any field added to equals must be added here too.
        var result = accountNumber.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null, and since the class is final the other object has
        // exactly this type.
        if (other !is AccountDateRange) return false

        if (accountNumber != other.accountNumber) return false
        if (endDate != other.endDate) return false
        if (startDate != other.startDate) return false

        return true
    }

    override fun toString(): String {
        // Each piece is returned through a one-slot array, then cast to String and interned so
        // equal pieces share one pooled instance.
        val head = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), -26964098, charArrayOf(), '\u0000', charArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(accountNumber)
        val afterAccount = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), afterAccount)
        builder.append((afterAccount[0] as String).intern()).append(endDate)
        val afterEndDate = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), afterEndDate)
        builder.append((afterEndDate[0] as String).intern()).append(startDate)
        val tail = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1578841717, charArrayOf('\u433c'), '\u809a', charArrayOf(), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private val mask = 31
        private var seedLong = 1541872961106708205L
        private var seedInt = 1657103114
        private var seedChar = '\u630a'

        // Decodes an obfuscated string with the help of reflectively resolved methods.
        private fun decodeString(src: CharArray, shift: Int, order: CharArray, xorKey: Char, keyChars: CharArray, result: Array<Any?>) {
            // The state object is passed into every reflective call, so its index and carry are
            // shared between this loop and those methods.
            val state = CharCipherState()
            val keyCopy = CharArray(keyChars.size)
            val srcCopy = CharArray(src.size)
            // Work on copies so the caller's arrays are left unchanged; writing index 0 and 2
            // below needs at least one key char and three source chars.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(src, 0, srcCopy, 0, srcCopy.size)
            keyCopy[0] = (keyCopy[0].code xor xorKey.code).toChar()
            srcCopy[2] = (srcCopy[2].code + shift).toChar()
            // Output length follows the order array, not the source array.
            val length = order.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val readIndex = try {
                    // A method found earlier under this integer key is reused; otherwise it is
                    // resolved, and stored under the same key for later calls.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        // mask is 31, so first is 1 and second is 0; with a count of 0 decodeBytes
                        // writes only its starting value and reads no table bytes.
                        val first = (mask and 1).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error, falling back to the wrapper when there is no
                    // cause.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is cycled in groups of four, e.g. index 5 uses key slot 1.
                val scrambled = keyCopy[state.index % 4].code * 32718
                val current = srcCopy[readIndex]
                // The return value is ignored; this call acts only through the arguments it
                // receives, including the shared state.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scrambled, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[writeIndex].code * 32718
                val source = srcCopy[readIndex]
                val replacement = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), second, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the copies means later iterations read the replaced source
                // char and the carried key value.
                srcCopy[writeIndex] = replacement
                keyCopy[writeIndex] = state.carry
                // Every term is cut to its low 16 bits by the final toChar, so only those bits of
                // the seeds and key affect the output.
                decoded[state.index] = (order[state.index].code.toLong()
                        xor keyCopy[writeIndex].code.toLong()
                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(start: Int, count: Int, offset: Byte, result: Array<Any?>) {
            val bytes = encodedBytes
            // Starting table index, output size and first value all follow from the arguments,
            // e.g. count 2 gives 7 output bytes.
            var index = 4 - offset * 3
            val size = count * 3 + 1
            var value = 121 - start * 7
            val out = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low eight bits of the running value.
                out[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[index]
                position = next
                // Each following byte is the previous value minus the next table byte.
                value += -step
                index++
            }
        }
    }
}
