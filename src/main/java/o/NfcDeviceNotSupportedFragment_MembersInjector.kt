/*
 * Holds a single BigDecimal paymentId whose equality, hash and text form are derived from that
 * value alone. The companion keeps shared counters (offset, position, slotA, slotB) that the
 * methods rewrite modulo 128, plus a stored key schedule in words. toString obtains its fixed text
 * by calling read, which passes the key schedule through transformKeyWord and then runs each pair
 * of input ints through sixteen rounds and two final key XORs, producing four chars per pair. Each
 * reflective target is looked up once and kept in ReflectionCache.methodCache under a fixed key;
 * transformKeyWord builds its method name with decodeChars.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Two instances are equal only when their paymentId values are equal under BigDecimal.equals,
 * which also compares scale, so 1.0 and 1.00 are not equal here.
 */
class NfcDeviceNotSupportedFragment_MembersInjector(private val paymentId: BigDecimal) {
    override fun equals(other: Any?): Boolean {
        // The shared position counter is recomputed from offset, for example offset 1 gives (1 +
        // 19) % 128 = 20.
        var counter = offset + 19
        position = counter % 128
        // An identity match returns before any type check or field comparison.
        if (this === other) return true
        if (other !is NfcDeviceNotSupportedFragment_MembersInjector) {
            counter = offset + 1
            position = counter % 128
            return false
        }

        // Kotlin != calls BigDecimal.equals, so a difference in value or in scale leads to false.
        if (paymentId != other.paymentId) {
            counter = position + 71
            offset = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var counter = position + 71
        offset = counter % 128
        // The hash comes straight from BigDecimal.hashCode, which matches the scale-aware equality
        // used in equals.
        val hashCode = paymentId.hashCode()
        counter = position + 35
        offset = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun toString(): String {
        val paymentId = this.paymentId
        val prefix = arrayOfNulls<Any>(1)
        // The result is built as prefix, then paymentId, then suffix; read places each decoded
        // string in slot 0 of a one-element array, and that string is interned.
        read(intArrayOf(), 38, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(paymentId)
        val suffix = arrayOfNulls<Any>(1)
        // These two ints form one block that decodes to four chars, and only the first char is
        // kept because charCount is 1.
        read(intArrayOf(321993000, 849226719), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = position + 65
        offset = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * This is the stored key schedule that read transforms word by word; the rounds in read
         * use entries 0 through 17 of the copy.
         */
        private var words: IntArray? = intArrayOf()
        /**
         * Every write to offset and position takes a value modulo 128, so it stays in the range
         * 0..127.
         */
        private var offset = 1

        private var position = 0
        /**
         * slotA and slotB are updated in turn by read, each modulo 128.
         */
        private var slotA: Int = 0
        private var slotB: Int = 1
        private val initialState: Int = 34

        /**
         * decodeChars adds bytes from this array one at a time, starting at an index that depends
         * on its first argument.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Decrypts [words] with the stored key schedule and puts the first [charCount] chars
         * of the result into values[0].
         */
        private fun read(words: IntArray, charCount: Int, values: Array<Any?>) {
            // halfStates carries the block index and the two 32-bit halves, and it is also passed
            // to the reflectively invoked methods.
            val halfStates = CipherBlock()
            val decoding = CharArray(4)
            // Each input int becomes two chars, so the input is handled two ints at a time and
            // fills four buffer slots per block.
            val buffer = CharArray(2 * words.size)
            var rate = this.words
            if (rate != null) {
                // For example, slotB 1 gives slotA = (1 + 29) % 128 = 30.
                val padding = slotB + 29
                slotA = padding % 128
                val size = rate.size
                val transformed = IntArray(size)
                var idx = 0
                while (idx < size) {
                    transformed[idx] = transformKeyWord(rate[idx])
                    ++idx
                }
                rate = transformed
            }
            // The key schedule is transformed again from the stored words; the first pass only sizes the copy.
            val final = IntArray(rate!!.size)
            val stored = this.words
            val source: IntArray?
            if (stored != null) {
                val size = stored.size
                val transformed = IntArray(size)
                var idx = 0
                while (idx < size) {
                    val padding = slotA + 101
                    slotB = padding % 128
                    transformed[idx] = transformKeyWord(stored[idx])
                    if (padding % 2 == 0) idx-- else idx++
                }
                source = transformed
            } else {
                source = stored
            }
            // Only final.size words of the transformed schedule are copied, which is the length of
            // the first transformed copy.
            System.arraycopy(source, 0, final, 0, final.size)
            halfStates.index = 0
            while (halfStates.index < words.size) {
                // Convert 2 ints to 4 chars
                decoding[0] = (words[halfStates.index] shr 16).toChar()
                decoding[1] = words[halfStates.index].toChar()
                decoding[2] = (words[halfStates.index + 1] shr 16).toChar()
                decoding[3] = words[halfStates.index + 1].toChar()

                // Each half is rebuilt from its two 16-bit chars; for example 0x12345678 splits
                // into 0x1234 and 0x5678, and (0x1234 shl 16) + 0x5678 gives 0x12345678 back.
                halfStates.left = (decoding[0].code shl 16) + decoding[1].code
                halfStates.right = (decoding[2].code shl 16) + decoding[3].code

                // toggleKey is applied to final once before the rounds and once after each block
                // is output.
                CipherBlock.toggleKey(final)
                // In each round, left is XORed with round key i and scrambled; the reflective call
                // then produces the new right half, and the old right half becomes left.
                for (i in 0..15) {
                    halfStates.left = halfStates.left xor final[i]
                    val mixed = CipherBlock.scramble(halfStates.left)
                    val right: Int
                    try {
                        // The method is resolved on first use only and then reused from the cache
                        // under this fixed key.
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        right = (method as Method).invoke(null, halfStates, mixed, halfStates, halfStates) as Int
                    } catch (e: Throwable) {
                        // When the invoked method throws, its cause is rethrown so the caller sees
                        // the underlying exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    halfStates.left = halfStates.right
                    halfStates.right = right
                }
                // After the last round the halves are swapped back, and then right is XORed with
                // final[16] and left with final[17].
                val left = halfStates.left
                halfStates.left = halfStates.right
                halfStates.right = left
                halfStates.right = halfStates.right xor final[16]
                halfStates.left = halfStates.left xor final[17]
                val intArray = intArrayOf(halfStates.left, halfStates.right)
                // Convert 2 ints to 4 chars
                decoding[0] = (halfStates.left ushr 16).toChar()
                decoding[1] = halfStates.left.toChar()
                decoding[2] = (halfStates.right ushr 16).toChar()
                decoding[3] = halfStates.right.toChar()
                CipherBlock.toggleKey(final)

                // A block at index i fills buffer positions 2i through 2i+3, which are the char
                // slots of input ints i and i+1.
                buffer[halfStates.index * 2] = decoding[0]
                buffer[halfStates.index * 2 + 1] = decoding[1]
                buffer[halfStates.index * 2 + 2] = decoding[2]
                buffer[halfStates.index * 2 + 3] = decoding[3]
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, halfStates, halfStates)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val padding = slotA + 121
                slotB = padding % 128
            }

            // Only the first charCount chars are kept; for example, one block yields four chars,
            // and charCount 1 keeps just the first.
            values[0] = String(buffer, 0, charCount)
        }

        // Runs one word of the stored key schedule through a reflectively loaded method.
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // low is -1 and high is (-1 + 1) = 0; they are passed to decodeChars as
                    // const1, const2 and inc.
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(low.toShort(), high.toShort(), high.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The output has const2 * 4 + 1 bytes. It starts at 103 - inc * 3, and each later byte
         * adds bytes[delta], with delta starting at const1 + 4.
         */
        private fun decodeChars(const1: Short, const2: Short, inc: Int, buffer: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            var base = 103 - inc * 3
            val nb = ByteArray(const2 * 4 + 1)
            var delta = const1 + 4
            val next = nb.size - 1
            if (bytes == null) {
                base += delta
            }
            var bitmask = 0
            while (true) {
                // The loop stops once the last slot, nb.size - 1, has been written, so with const2
                // 0 it writes one byte and never reads from bytes.
                nb[bitmask] = base.toByte()
                delta++
                if (bitmask == next) break
                bitmask++
                base += bytes!![delta]
            }

            // Each byte becomes one char with a zero high byte
            buffer[0] = String(CharArray(nb.size) { (nb[it].toInt() and 0xff).toChar() })
        }
    }
}
