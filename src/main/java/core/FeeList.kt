/*
 * Wraps a list of Fee values and gives it value semantics: equals and hashCode come straight from
 * the wrapped list, and toString puts the list's text between two strings that decode builds at
 * run time. Each method also moves the companion counters counterA and counterB, which every
 * instance shares and which stay in 0..127 through the modulo. decode prepares a char buffer with
 * DecodeCursor.prepare, then rewrites each char from position 4 on through a method that
 * ReflectLoader loads by reflection. That method is cached in methodCache under a fixed integer
 * id, so only the first call pays for the lookup.
 */
package core

import java.lang.reflect.Method

class FeeList(private val fees: List<Fee>) {

    override fun toString(): String {
        val fees = this.fees
        // decode hands back its string by writing out[0], so a one-element array is passed in and
        // read afterwards.
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, out)
        // intern returns the string pool's canonical instance, so equal decoded text from repeated
        // calls ends up sharing one object.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(fees)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        val step = counterB + 65
        counterA = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = counterB + 9
        counterA = step % 128
        // The hash comes only from the list, so two FeeList objects whose lists are equal hash
        // alike, which matches equals.
        val hashCode = fees.hashCode()
        val next = counterB + 31
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    fun getFees(): List<Fee> {
        val step = counterB + 117
        counterA = step % 128
        val fees = this.fees
        val next = counterB + 109
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return fees
    }

    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns true at once, without comparing the lists.
        if (this === other) {
            val step = counterA + 83
            counterB = step % 128
            return true
        } else if (other !is FeeList) {
            val step = counterB + 51
            counterA = step % 128
            return false
        } else if (fees != other.fees) {
            val step = counterA + 13
            counterB = step % 128
            return false
        }
        return true
    }

    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * decode reads this key twice: XORed with a constant, it seeds DecodeCursor.prepare, and
         * it is also passed as the third argument of each per-char call.
         */
        private var stringKey = 1068326806737202973L

        // Decodes an obfuscated string into out[0]; the first four decoded chars are a key block.
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // The first four chars of decoded form a key block; later chars are mixed with one of
            // them, picked by index % 4.
            val decoded = DecodeCursor.prepare(stringKey xor -0x3d9cc8e7288da91cL, chars, key)
            // Work starts at 4 so the key block is left as it is; for a buffer of 10 chars,
            // positions 4..9 are rewritten with offsets 0..5.
            cursor.index = 4
            while (cursor.index < decoded.size) {
                val step = decodeCounterA + 105
                decodeCounterB = step % 128
                cursor.offset = cursor.index - 4
                val target = cursor.index
                // For index 6, the char is XORed with decoded[2] before it goes to the reflective
                // method.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val keyValue = stringKey
                val decodedChar = try {
                    var method = ReflectLoader.methodCache.get(-1783642377)
                    if (method == null) {
                        val loaded = (ReflectLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectLoader.methodCache.put(-1783642377, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, mixed, offset, keyValue) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap errors in InvocationTargetException, so the cause is
                    // rethrown and the caller sees the real exception.
                    throw e.cause ?: e
                }
                decoded[target] = decodedChar
                try {
                    var method = ReflectLoader.methodCache.get(-551961777)
                    if (method == null) {
                        val loaded = (ReflectLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectLoader.methodCache.put(-551961777, loaded)
                        method = loaded
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounterA + 75
                decodeCounterB = next % 128
            }
            // The four key chars are dropped; a buffer of 10 yields a 6-char string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
