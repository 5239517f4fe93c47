/*
 * Holds four strings as a value object, with equality, hashing and text built from all of them.
 * toString builds its text from fragments that decryptString produces. decryptString runs a
 * 16-round Feistel-style loop over pairs of ints. It gets its helper methods by reflection and
 * caches them in MethodRegistry.methods under fixed int keys, so each lookup runs only on its
 * first use. The accessors, hashCode, toString and equals also step the shared seed and parity
 * counters. Some accessors throw when a resulting sum has the wrong parity, so their outcome
 * depends on the order of earlier calls.
 */
package o

import shared.MethodRegistry

import java.lang.reflect.Method

/**
 * All four fields are non-null Strings, and they take part, in the same order, in equals, hashCode
 * and toString.
 */
class DomainRecord(private val domain: String, private val key: String, private val value: String, private val label: String) {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes a short string from encodedBytes.
        private fun decodeBytes(lengthKey: Short, valueKey: Byte, offsetKey: Byte, out: Array<Any?>) {
            val size: Int = 1 - lengthKey * 3
            val bs2: ByteArray? = encodedBytes
            var index: Int = -1
            var offset: Int = 3 - offsetKey * 2
            var current: Int = 103 - valueKey * 4
            val bs = ByteArray(size)
            val last: Int = size - 1
            if (bs2 == null) {
                current = last + -offset
            }
            while (true) {
                index++
                offset++
                bs[index] = current.toByte()
                if (index == last) {
                    // same chars as String(bytes, hibyte = 0)
                    out[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the table byte at offset, which was
                // already incremented past its start value.
                current += -bs2!![offset]
            }
        }

        private val tableSize: Int = 223
        private var counterA: Int = 0
        private var counterB: Int = 1

        // Branch counters; their parity keeps the throwing branches unreachable.
        private var seed: Int = 0
        private var parity: Int = 1
        private var keySchedule: IntArray = intArrayOf()

        // Decrypts a string with a 16-round Feistel cipher keyed by keySchedule.
        @JvmStatic
        private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
            // dg carries index, left and right between this loop and the reflected helpers, which
            // receive it as their object arguments.
            val dg = CipherBlock()
            val cs = CharArray(4)
            val cs1 = CharArray(input.size * 2)
            val keys = keySchedule
            // Each keySchedule entry is mapped through a reflected static Int method, which is
            // found once by name and cached under -1907295932.
            val decodedKeys = IntArray(keys.size) {
                try {
                    var cached = MethodRegistry.methods.get(-1907295932)
                    if (cached == null) {
                        val cls = MethodRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        val b: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(lengthKey = b.toShort(), valueKey = b, offsetKey = b, out = nameHolder)
                        cached = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(-1907295932, cached)
                    }
                    (cached as Method).invoke(null, keys[it]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the real error.
                    throw e.cause ?: e
                }
            }
            val roundKeys = IntArray(decodedKeys.size)
            val keys2 = keySchedule
            counterB = (counterA + 9) % 128
            val decodedKeys2 = IntArray(keys2.size) {
                try {
                    var cached = MethodRegistry.methods.get(-1907295932)
                    if (cached == null) {
                        val cls = MethodRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                        val b: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(lengthKey = b.toShort(), valueKey = b, offsetKey = b, out = nameHolder)
                        cached = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(-1907295932, cached)
                    }
                    (cached as Method).invoke(null, keys2[it]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(decodedKeys2, 0, roundKeys, 0, roundKeys.size)
            dg.index = 0
            // The body reads input[index + 1], so input must have an even size. Nothing in this
            // method advances dg.index; only the reflected call at the end of the body is handed
            // dg.
            while (dg.index < input.size) {
                // Each int is split into its high and low 16-bit halves, and the halves are joined
                // again, so left and right hold the block's two ints.
                cs[0] = (input[dg.index] shr 16).toChar()
                cs[1] = input[dg.index].toChar()
                cs[2] = (input[dg.index + 1] shr 16).toChar()
                cs[3] = input[dg.index + 1].toChar()
                dg.left = (cs[0].code shl 16) + cs[1].code
                dg.right = (cs[2].code shl 16) + cs[3].code
                // The round keys are shuffled before and after every block, so each block sees a
                // different key order.
                CipherBlock.shuffle(roundKeys)
                // In each round, left is XORed with the round key and mixed. The reflected helper
                // combines that result with dg, and the halves then rotate so that right takes the
                // result.
                for (round in 0 until 16) {
                    dg.left = dg.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(dg.left)
                    val roundResult = try {
                        var cached = MethodRegistry.methods.get(-1961624268)
                        if (cached == null) {
                            cached = (MethodRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-1961624268, cached)
                        }
                        (cached as Method).invoke(null, dg, mixed, dg, dg) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = roundResult
                }
                // This swaps left and right back to undo the last round's rotation. The XORs that
                // follow use entries 16 and 17, so roundKeys needs at least 18 entries.
                dg.left = dg.right.also {
                    dg.right = dg.left
                }
                dg.right = dg.right xor roundKeys[16]
                dg.left = dg.left xor roundKeys[17]
                val block = intArrayOf(dg.left, dg.right)
                cs[0] = (dg.left ushr 16).toChar()
                cs[1] = dg.left.toChar()
                cs[2] = (dg.right ushr 16).toChar()
                cs[3] = dg.right.toChar()
                CipherBlock.shuffle(roundKeys)
                // Four chars go at index * 2, so each block fills its own slice only if index
                // moves by two per block.
                cs1[dg.index * 2] = cs[0]
                cs1[(dg.index * 2) + 1] = cs[1]
                cs1[(dg.index * 2) + 2] = cs[2]
                cs1[(dg.index * 2) + 3] = cs[3]
                try {
                    var cached = MethodRegistry.methods.get(1839068945)
                    if (cached == null) {
                        cached = (MethodRegistry.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(1839068945, cached)
                    }
                    (cached as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decrypted text is cut to the requested length, dropping any padding chars from
            // the last block.
            val decoded = String(cs1, 0, length)
            counterB = (counterA + 3) % 128
            out[0] = decoded
        }
    }

    /**
     * The text is a decrypted prefix, then each field after its own decrypted separator, then a
     * decrypted suffix; each fragment is interned before it is appended.
     */
    public override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(input = intArrayOf(), length = 14, out = prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(domain)
        val beforeKey = arrayOfNulls<Any>(1)
        decryptString(input = intArrayOf(), length = 8, out = beforeKey)
        builder.append((beforeKey[0] as String).intern()).append(key)
        val beforeValue = arrayOfNulls<Any>(1)
        decryptString(input = intArrayOf(), length = 11, out = beforeValue)
        builder.append((beforeValue[0] as String).intern()).append(value)
        val beforeLabel = arrayOfNulls<Any>(1)
        decryptString(input = intArrayOf(), length = 11, out = beforeLabel)
        builder.append((beforeLabel[0] as String).intern()).append(label)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(input = intArrayOf(1605974549, 1095624838), length = 1, out = suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        parity = (seed + 119) % 128
        return text
    }

    /**
     * The hash uses the usual 31-multiplier chain over domain, key, value and label, the same
     * fields equals compares, so equal records hash alike.
     */
    public override fun hashCode(): Int = run {
        parity = (seed + 103) % 128
        var res = domain.hashCode()
        res = 31 * res + key.hashCode()
        res = 31 * res + value.hashCode()
        res = 31 * res + label.hashCode()
        parity = (seed + 47) % 128
        res
    }

    /**
     * With parity at its start value of 1, sum is 46, which is even, so key is returned. An even
     * parity makes sum odd and throws.
     */
    fun key(): String {
        seed = (parity + 119) % 128
        val result = key
        val sum = parity + 45
        seed = sum % 128
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Both checks add an odd number to the same parity, so they pass or fail together, and they
     * pass only while parity is odd.
     */
    fun value(): String {
        val sum = parity + 87
        seed = sum % 128
        val result = value
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val nextSum = parity + 93
        seed = nextSum % 128
        if (nextSum % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * This throws when seed is odd. From seed 0, sum is 77, which is odd, so domain is returned.
     */
    fun domain(): String {
        val sum = seed + 77
        parity = sum % 128
        val result = domain
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        parity = (seed + 75) % 128
        return result
    }

    fun label(): String {
        seed = (parity + 121) % 128
        val result = label
        seed = (parity + 105) % 128
        return result
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. Only a label mismatch steps the counters, and it throws if nextSum is odd.
     */
    public override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            return result
        }
        if (other !is DomainRecord) {
            return false
        }
        if (domain != other.domain) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (label != other.label) {
            val sum = seed + 45
            parity = sum % 128
            val nextSum = parity + 51
            seed = nextSum % 128
            if (nextSum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            result = false
        }
        return result
    }
}
