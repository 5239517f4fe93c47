/*
 * Holds an optional preferential rate and a required standard rate, with value equality and hash
 * over both fields. toString joins three text fragments with the two rates; decodeString produces
 * each fragment from a fixed span of the companion's char table. The methods it calls are resolved
 * reflectively once and then reused from ReflectionCache.methodCache under fixed int keys. The
 * companion's counters are static and shared by every instance, and are stepped modulo 128 on most
 * calls. Because of this, whether getStandardRate, getPreferentialRate and equals return or throw
 * depends on the calls made before them.
 */
package app

import java.lang.reflect.Method

class FxNegotiationRates(
    private val preferentialRate: PreferentialRate?,
    private val standardRate: StandardRate
) {

    /**
     * Whatever byte is passed, the instance gets a null preferential rate and a StandardRate built
     * from byte 0.
     */
    constructor(marker: Byte) : this(null, StandardRate(0.toByte()))

    /**
     * Delegates through the byte constructor, so it gives the same default instance.
     */
    constructor() : this(0.toByte())

    /**
     * Joins the fragment at offset 0 (28 chars), the preferential rate, the fragment at 28 (15
     * chars), the standard rate and the fragment at 43 (1 char). The offsets are contiguous: 28 =
     * 0 + 28 and 43 = 28 + 15. A null preferential rate prints as "null".
     */
    override fun toString(): String {
        val preferentialRate = this.preferentialRate
        val standardRate = this.standardRate
        val out = arrayOfNulls<Any>(1)
        decodeString(28, '\u68db', 0, out)
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(preferentialRate)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(15, '\ufe78', 28, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(standardRate)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(1, '\u0c18', 43, out2)
        val result = builder1.append((out2[0] as String).intern()).toString()
        // The counter step only changes shared state; the returned string does not depend on it.
        val step = accessStep + 79
        accessCounter = step % 128
        return result
    }

    /**
     * Computes 31 * hash(preferential) + hash(standard) and counts a null preferential rate as 0.
     * For example, a null preferential rate and a standard hash of 7 give 7. This matches equals,
     * which compares the same two fields.
     */
    override fun hashCode(): Int {
        val preferentialRate = this.preferentialRate
        if (preferentialRate != null) {
            val hashCode = preferentialRate.hashCode()
            val step = accessStep + 103
            accessCounter = step % 128
            return hashCode * 31 + standardRate.hashCode()
        }
        val step = accessCounter + 15
        accessStep = step % 128
        val hashCode = 0
        val step1 = accessCounter + 65
        accessStep = step1 % 128
        return hashCode * 31 + standardRate.hashCode()
    }

    /**
     * The outcome depends on the parity of accessStep + 7. With accessStep at its initial 1 the
     * step is 8, which is even, so the field is returned directly.
     */
    fun getStandardRate(): StandardRate {
        val step = accessStep + 7
        accessCounter = step % 128
        if (step % 2 != 0) {
            val standardRate = this.standardRate
            // Throws a NullPointerException on purpose
            val nothing: Any? = null
            nothing!!.hashCode()
            return standardRate
        }
        return this.standardRate
    }

    /**
     * With accessCounter at its initial 0 the step is 13, which is odd, so the branch is skipped
     * and the field is returned. An even step makes the call throw before anything is returned.
     */
    fun getPreferentialRate(): PreferentialRate? {
        val step = accessCounter + 13
        accessStep = step % 128
        val preferentialRate = this.preferentialRate
        if (step % 2 == 0) {
            // Throws a NullPointerException on purpose
            val nothing: Array<Any?>? = null
            nothing!!.size
        }
        val step1 = accessCounter + 55
        accessStep = step1 % 128
        return preferentialRate
    }

    /**
     * Checks identity, then type, then the preferential rate, then the standard rate. Kotlin's !=
     * on the nullable preferential rate is null-aware, so two null preferential rates count as
     * equal. The identity case returns true only when accessStep + 7 is even.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        val step = accessCounter + 113
        accessStep = step % 128
        if (this === other) {
            val step1 = accessStep + 7
            accessCounter = step1 % 128
            if (step1 % 2 != 0) {
                // Throws an ArithmeticException on purpose
                val zero = 0
                38 / zero
            }
        } else if (other !is FxNegotiationRates) {
            val step1 = accessCounter + 19
            accessStep = step1 % 128
            equal = false
        } else if (preferentialRate != other.preferentialRate) {
            val step1 = accessCounter + 53
            accessStep = step1 % 128
            equal = false
        } else if (standardRate != other.standardRate) {
            equal = false
        }
        return equal
    }

    companion object {
        /**
         * Byte table that decodeMethodName reads from index start + 5 onward.
         */
        private val decodeBytes = byteArrayOf()
        private val decodeBase = 142

        // Rolling counters stepped on every decode and access
        private var decodeCounter = 0
        private var decodeStep = 1
        /**
         * Both pairs of counters live in the companion, so their values carry over between
         * instances and between calls.
         */
        private var accessCounter = 0
        private var accessStep = 1

        /**
         * Source chars for decodeString; toString reads indices 0 through 43 of it.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed as the third long argument to the second cached method for each char.
         */
        private var decodeKey = 5987879526444749378L

        // Decodes `length` chars of the encoded table starting at `offset` into out[0]
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loops never increment cursor.index themselves, so they end only because the
            // method invoked with (cursor, cursor) advances it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val step = decodeStep + 111
            decodeCounter = step % 128
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                try {
                    // The lookup result is cached under this key, so loadClass and getMethod run
                    // only on the first miss. The method is then invoked statically with the
                    // char's code, and its result is cast to Long.
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    val longValue = (method as Method).invoke(null, encoded.code) as Long

                    val index = cursor.index.toLong()
                    val currentKey = decodeKey
                    var method1 = ReflectionCache.methodCache.get(-1618389283)
                    if (method1 == null) {
                        method1 = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method1)
                    }
                    // Each char's value is combined with its position, decodeKey and the caller's
                    // key, and is stored at that same position.
                    val longValue1 = (method1 as Method).invoke(null, longValue, index, currentKey, key.code) as Long
                    values[position] = longValue1

                    var method2 = ReflectionCache.methodCache.get(-583565890)
                    if (method2 == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1.toInt(), name)
                        method2 = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method2)
                    }
                    (method2 as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step1 = decodeStep + 73
                decodeCounter = step1 % 128
            }
            // Second pass: Long.toInt keeps the low 32 bits and toChar keeps the low 16, so each
            // value becomes one char.
            val chars = CharArray(values.size)
            // The first loop left the index at length, so it must be reset before the second pass.
            cursor.index = 0
            while (cursor.index < length) {
                val step1 = decodeCounter + 113
                decodeStep = step1 % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers read out[0] and cast it to String.
            out[0] = String(chars)
        }

        // Builds a method name from the decode byte table into out[0]
        @JvmStatic
        private fun decodeMethodName(start: Short, lengthFactor: Short, valueFactor: Int, out: Array<Any?>) {
            // The output length is 1 - lengthFactor * 4 and the first byte is 116 - valueFactor *
            // 4. Each later byte is the previous byte minus the table byte at the next index.
            val bytes: ByteArray? = decodeBytes
            val size = 1 - lengthFactor * 4
            var value = 116 - valueFactor * 4
            var index = start + 4
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = index + -last
            }
            var position = 0
            // When lengthFactor is 0, size is 1 and last is 0, so the single byte is written and
            // the method returns before the table is indexed.
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte b to the
                    // char b & 0xff.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes!![index]
                position++
                value += -b
            }
        }
    }
}
