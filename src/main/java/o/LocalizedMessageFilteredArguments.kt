/*
 * Holds two optional strings as a value compared field by field, whose text form joins them with
 * three constants rebuilt at run time. toString obtains those constants from decodeString, which
 * reads its input two chars at a time, runs each pair through 16 rounds that call a reflected
 * four-int method cached in MethodCache, and keeps the first length chars. decodeBytes builds the
 * name of the reflected method that advances the block position. The companion counters and flags
 * are static state shared by all instances and changed as a side effect of many of these calls.
 */
package o

import java.lang.reflect.Method

class LocalizedMessageFilteredArguments(
    private val first: String? = null,
    private val second: String? = null
) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 47, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(first)
        val separator = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, separator)
        val builder2 = builder.append((separator[0] as String).intern()).append(second)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u01ad', '\u9a75'), 1, suffix)
        val result = builder2.append((suffix[0] as String).intern()).toString()
        // flagA is only set here, to an even value whenever flagB is odd, and every write to flagB
        // adds an odd constant to flagA modulo 128; starting from flagB = 1 this keeps flagB odd,
        // so step is always even and the throw never runs.
        val step = flagB + 109
        flagA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        var result = 1
        var fallback = 0
        val step = flagA + 95
        flagB = step % 128
        var hashCode = 0
        val read = first
        // Since flagA is always even (see toString), step is odd and this first branch is never
        // taken; result then becomes 0 whether or not first is null, so the hash is second's hash
        // (or 0) plus 31 times first's hash (or 0). For example, with both fields null the hash is
        // 0.
        if (step % 2 == 0) {
            if (read != null) {
                fallback = 1
            }
        } else if (read == null) {
            result = 0
        }
        if (read != null) {
            hashCode = read.hashCode()
            flagB = (flagA + 25) % 128
            result = fallback
        }
        val other = second
        if (other != null) {
            result = other.hashCode()
        }
        return result + hashCode * 31
    }

    fun getSecond(): String? {
        flagB = (flagA + 123) % 128
        val value = second
        flagB = (flagA + 35) % 128
        return value
    }

    /**
     * Returns first unchanged; the flagB writes are side effects only.
     */
    fun getFirst(): String? {
        flagB = (flagA + 117) % 128
        val value = first
        flagB = (flagA + 37) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flagB = (flagA + 117) % 128
            return true
        }
        if (other !is LocalizedMessageFilteredArguments) {
            flagB = (flagA + 25) % 128
            return false
        }

        // == on String? calls equals and treats two nulls as equal, which matches hashCode mapping
        // a null field to 0.
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    companion object {
        /**
         * Entries are added in turn to form each byte after the first one in decodeBytes.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKey: Int = 151
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        /**
         * keyA and keyC enter the shifted term of a round after an XOR with a 64-bit constant, of
         * which toInt().toChar() keeps the low 16 bits; keyB and keyD are passed straight to the
         * reflected call.
         */
        private var keyA: Char = '\u3a2d'
        private var keyB: Char = '\u4290'
        private var keyC: Char = '\uf17f'

        private var keyD: Char = '\u994e'

        /** Builds a reflected method name from [encodedBytes] and stores it in os[0]. */
        @JvmStatic
        private fun decodeBytes(base: Byte, start: Byte, size: Byte, os: Array<Any?>) {
            // length is 1 - size * 3, so size -2 gives 7 bytes and size 0 gives 1; the first byte
            // is 72 - base * 3, and each later one adds encodedBytes at position, which is start +
            // 5 on the first read because it is bumped before the check.
            val length: Int = 1 - size * 3
            var position: Int = start + 4
            var value = 72 - base * 3
            val bs: ByteArray? = encodedBytes
            val result = ByteArray(length)
            if (bs == null) {
                value = position + value
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bs!![position]
                index = next
            }
        }

        /** Decodes an encrypted string constant, two chars per block, and stores it in os[0]. */
        @JvmStatic
        private fun decodeString(data: CharArray, length: Int, os: Array<Any?>) {
            val progress = UnifiedBrowserState()
            // Input is consumed in pairs, so data.size has to be even or data[index + 1] goes out
            // of bounds; progress.index is changed only by the reflected call at the end of each
            // block.
            val decoded = CharArray(data.size)
            progress.index = 0
            val block = CharArray(2)
            counterB = (counterA + 7) % 128
            while (progress.index < data.size) {
                counterA = (counterB + 63) % 128
                block[0] = data[progress.index]
                block[1] = data[progress.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824; each round first rewrites block[1] from block[0],
                // keyC and keyD, then block[0] from the new block[1], keyA and keyB.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    counterB = (counterA + 85) % 128
                    val high = block[1]
                    val mixLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val highKey = keyD
                    val newHigh = try {
                        // The four-int Method is resolved once and cached under its key, so both
                        // half-rounds and every later block reuse it.
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixLeft, shiftedLeft, highKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause surfaces the exception thrown by the target rather
                        // than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newHigh
                    val low = block[0]
                    val mixRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val lowKey = keyB
                    val newLow = try {
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixRight, shiftedRight, lowKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                    counterB = (counterA + 15) % 128
                }
                decoded[progress.index] = block[0]
                decoded[progress.index + 1] = block[1]
                // moves progress to the next block
                try {
                    var method = MethodCache.methods[-1313859182]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero, minusOne, (minusOne + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, progress, progress)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing chars of the last block are
            // dropped, and a length larger than data.size makes this constructor throw.
            val result = String(decoded, 0, length)
            val step = counterA + 51
            counterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            os[0] = result
        }
    }
}
