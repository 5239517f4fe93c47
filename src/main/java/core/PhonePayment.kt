/*
 * Holds a payment amount and phone number as an immutable value with field-based equality and
 * hashing, and builds its text form from pieces produced at run time. toString calls decodeString
 * three times, each call filling slot zero of a one-element array, and joins the interned results
 * around the amount and the phone number. decodeString shifts each char, maps it through a method
 * looked up by reflection and cached in ReflectionCache, then may rotate and reverse the array.
 * decodeBytes builds the name of that looked-up method from the companion's byte table.
 */
package core

import java.lang.reflect.Method
import java.math.BigDecimal
import o.alt1.DecodeState

class PhonePayment(private val amount: BigDecimal, private val phoneNumber: String) {
    override fun toString(): String {
        val amount = this.amount
        val phoneNumber = this.phoneNumber
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(true, 15, cs, 26, 285, os)
        // intern returns the canonical instance, so equal decoded pieces share one String object.
        val prefix = (os[0] as String).intern()
        val builder = StringBuilder(prefix).append(amount)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(false, 8, cs1, 14, 278, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(phoneNumber)
        val cs2 = charArrayOf('\u0000')
        val os2 = arrayOfNulls<Any>(1)
        decodeString(true, 1, cs2, 1, 227, os2)
        return builder1.append((os2[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        val bigDecimal = amount.hashCode()
        val `str` = phoneNumber.hashCode()
        // Combines the two field hashes as 31 times the amount hash plus the phone hash, using the
        // same two fields as equals so equal objects hash alike.
        return bigDecimal * 31 + `str`
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhonePayment) {
            return false
        }
        // BigDecimal equality also compares scale, so amounts such as 1.0 and 1.00 make two
        // payments unequal.
        return amount == other.amount && phoneNumber == other.phoneNumber
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val keyOffset: Int
        private val magic: Int

        init {
            keyOffset = 2
            magic = 661538716
        }

        // Decodes a char array: shifts each char by the offset, maps it through a reflectively
        // loaded method, then optionally rotates and reverses the result.
        private fun decodeString(z: Boolean, i: Int, cs: CharArray, i2: Int, i3: Int, os: Array<Any?>) {
            // i2 sets the output length and cs must hold at least i2 chars; i3 is added to each
            // char code, i above zero rotates the result, z reverses it, and the string lands in
            // os[0].
            val state = DecodeState()
            val cs2 = CharArray(i2)
            state.index = 0
            while (state.index < i2) {
                state.current = cs[state.index].code
                // toChar keeps only the low 16 bits of the sum, so for example code 10 with i3 of
                // 285 becomes char 295.
                cs2[state.index] = (state.current + i3).toChar()
                val position = state.index
                val ch = cs2[position]
                try {
                    // The Method is resolved on the first miss and reused afterwards, keyed by the
                    // same integer literal in get and put.
                    var method: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (keyOffset - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), seed.toShort(), seed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    cs2[position] = (method as Method).invoke(null, ch.code, magic) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, or the wrapper itself when there is no cause.
                    throw e.cause ?: e
                }
                // Advances the decode state to the next position.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (i > 0) {
                state.rotation = i
                val cs3 = CharArray(i2)
                System.arraycopy(cs2, 0, cs3, 0, i2)
                // Together with the next copy this rotates left by i; with i2 of 5 and i of 2,
                // abcde becomes cdeab.
                System.arraycopy(cs3, 0, cs2, i2 - state.rotation, state.rotation)
                System.arraycopy(cs3, state.rotation, cs2, 0, i2 - state.rotation)
            }
            val result: CharArray
            // When z is set, result is cs2 reversed, so abc becomes cba, and the state helper runs
            // again after each char.
            if (z) {
                result = CharArray(i2)
                state.index = 0
                while (state.index < i2) {
                    result[state.index] = cs2[i2 - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = cs2
            }
            os[0] = String(result)
        }

        // Builds a string from the encoded byte table, each byte read as a Latin-1 char.
        private fun decodeBytes(s: Short, s2: Short, s3: Short, os: Array<Any?>) {
            val bArr = encodedBytes
            // The first output byte is 122 minus three times s, and each later byte adds the next
            // table byte to the running value, so the table stores differences.
            var value = 122 - s * 3
            var position = s2 * 3 + 4
            // The loop reads s3 times 4 table bytes starting at s2 times 3 plus 4, so the table
            // must be at least that long.
            val bArr2 = ByteArray(s3 * 4 + 1)
            val last = bArr2.size - 1
            var index = 0
            while (true) {
                bArr2[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char of the same unsigned code, so negative
                    // bytes become 128 to 255.
                    os[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                val b = bArr[position]
                position++
                value += b
                index++
            }
        }
    }
}
