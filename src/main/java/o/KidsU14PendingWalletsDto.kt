/*
 * Holds a list of KidsU14PendingWalletDto values and gives the holder equality, hashing and a
 * string form based on that list. Every accessor also rewrites counters kept in the companion
 * object, so all instances share them. toString builds its text from two pieces made by
 * decodeText, which mixes chars in pairs over sixteen rounds through helper methods found by
 * reflection and cached in ReflectionCache.methods. decodeBytes builds the method name used for
 * one of those lookups.
 */
package o

import java.lang.reflect.Method

class KidsU14PendingWalletsDto(
    private var kidsU14PendingWalletDtoList: List<KidsU14PendingWalletDto>,
) {
    override fun toString(): String {
        val kidsU14PendingWalletDtoList = this.kidsU14PendingWalletDtoList
        val prefix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 51, prefix)
        // The two decoded pieces wrap the list's own toString output, and intern returns the
        // pooled instance of each piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(kidsU14PendingWalletDtoList)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(charArrayOf('\u95a1', '\u3840'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Worked case: with viewModelCounter at 1, check is 60, readCounter becomes 60, and the
        // even sum lets the result be returned.
        val check = viewModelCounter + 59
        readCounter = check % 128
        // Fails whenever the counter sum is odd
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // The counters change around the hash, but the value returned is just the list's hashCode,
        // so equal lists always hash alike, which matches equals. Worked case: from readCounter 0,
        // viewModelCounter becomes 3 and then readCounter becomes 6.
        viewModelCounter = (readCounter + 3) % 128
        val hashCode = kidsU14PendingWalletDtoList.hashCode()
        readCounter = (viewModelCounter + 3) % 128
        return hashCode
    }

    /**
     * Returns the same list reference held in the field, not a copy; the counter writes do not
     * affect the value.
     */
    fun getKidsU14PendingWalletDtoList(): List<KidsU14PendingWalletDto> {
        readCounter = (viewModelCounter + 71) % 128
        val kidsU14PendingWalletDtoList = this.kidsU14PendingWalletDtoList
        readCounter = (viewModelCounter + 63) % 128
        return kidsU14PendingWalletDtoList
    }

    override fun equals(other: Any?): Boolean {
        readCounter = (viewModelCounter + 107) % 128
        if (this === other) {
            readCounter = (viewModelCounter + 21) % 128
            return true
        }
        if (other !is KidsU14PendingWalletsDto) return false
        // List equality compares elements in order, so two holders are equal exactly when their
        // lists match element by element.
        if (kidsU14PendingWalletDtoList != other.kidsU14PendingWalletDtoList) return false
        return true
    }

    companion object {
        /**
         * These counters are static and unsynchronized, and each write reduces a sum modulo 128.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var readCounter = 0
        private var viewModelCounter = 1
        private var xorKeyA = '\ue37b'
        private var xorKeyB = '\u0c8f'
        private var longKey = '\uaf19'
        private var xorKeyC = '\ue54e'
        private const val KEY_SEED = 234
        private val encodedBytes = byteArrayOf()

        /**
         * With the all-zero arguments passed from decodeText, size is 1, position starts at 3 and
         * value at 72, so last is 0 and the loop stores one byte and returns on its first pass.
         */
        private fun decodeBytes(base: Byte, start: Int, count: Byte, result: Array<Any?>) {
            var position = 3 - start * 3
            var value = 72 - base * 4
            val size = 1 - count * 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same value, so the output
                    // string has exactly size chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[position]
            }
        }

        /**
         * Reads encoded two chars at a time, so its size must be even, and length must not exceed
         * that size or the final String constructor throws.
         */
        private fun decodeText(encoded: CharArray, length: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                sequenceB = (sequenceA + 59) % 128
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum drops by 40503 after each round, so round 0 uses 58224, round 1 uses 17721
                // and round 2 uses -22782.
                var sum = 58224
                var round = 0
                // Sixteen rounds over each pair of chars
                while (round < 16) {
                    sequenceB = (sequenceA + 103) % 128
                    val right = block[1]
                    // The key term XORs longKey with a 64-bit constant and keeps only the low 16
                    // bits through the Char conversion.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (longKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        // The method is stored under a fixed key on the first miss, so later
                        // rounds and calls skip the lookup.
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, xorKeyC.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the helper's own exception in place of the reflection wrapper
                        // when there is one.
                        throw e.cause ?: e
                    }
                    // This half uses the block[1] just computed, so the two halves must run in
                    // this order.
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (xorKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, xorKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Steps the decode state through a reflectively resolved helper
                try {
                    // Nothing else in the loop changes state.index, so the loop moves to the next
                    // pair only through this call.
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val stateClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero, name)
                        method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars are kept.
            result[0] = String(decoded, 0, length)
        }
    }
}
