/*
 * Pairs a boolean with a BillModel as a value type. Equality and hashing use both fields. toString
 * joins them with text pieces that a companion routine deciphers at call time. The companion's
 * init block sets four char keys before any decoding can run. decode works through its input two
 * chars at a time, running 16 rounds per pair through a round method found by reflection, and it
 * moves its cursor through a second reflected method. Both Method objects are kept in
 * MethodRegistry.cache under fixed integer keys, so later calls reuse them.
 */
package core

import java.lang.reflect.Method
import ro.fenbeto.commons.model.BillModel

class BillWrapper(val flag: Boolean, val model: BillModel) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 43, prefix)
        // Each decoded piece comes back through a one-slot array and is interned before it is
        // appended, so the output reads prefix, flag, separator, model, suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(flag)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 12, separator)
        builder.append((separator[0] as String).intern()).append(model)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u2682', '\ue2f7'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        // Combines the same two fields that equals compares, using the usual 31 multiplier, so
        // equal wrappers get equal hashes.
        result = 31 * result + model.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillWrapper) return false

        if (flag!= other.flag) return false
        if (model != other.model) return false

        return true
    }

    companion object {
        /**
         * These keys stay zero until initKeys runs from the init block, and they are vars so
         * initKeys can set them again later.
         */
        private var secondMixKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var firstMixKey = '\u0000'
        private val nameData = byteArrayOf()

        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            secondMixKey = '\u3281'
            secondRoundKey = '\ub678'
            firstMixKey = '\u339b'
            firstRoundKey = '\u2dee'
        }

        // Deciphers the input two chars at a time in 16 rounds; the round function
        // and the cursor step are resolved by reflection and cached.
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            // Only the reflected step method moves cursor.position. The loop ends only when that
            // call pushes the position past the end. Each pass reads data[position] and
            // data[position + 1].
            val cursor = DecodeCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < data.size) {
                block[0] = data[cursor.position]
                block[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and every round mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val left = block[1]
                    // The first char is shifted left by 4 and added to a char taken from the low
                    // 16 bits of firstMixKey XOR the long constant. That total is XORed with the
                    // first char plus sum. The round method then combines this with the old second
                    // char, the first char shifted right by 5, and firstRoundKey to produce the
                    // new second char.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        // On a cache miss the class and method are resolved once and stored under
                        // the same key that the second half-round reads.
                        var roundMethod: Any? = MethodRegistry.cache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (MethodRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, left.code, mixedLeft, shiftedLeft, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective call, so callers see the round
                        // method's own exception. If there is no cause, the throwable itself is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    val right = block[0]
                    // Mirrors the first half-round with the roles swapped. It uses the block[1]
                    // just updated, together with secondMixKey and secondRoundKey.
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        var roundMethod: Any? = MethodRegistry.cache.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (MethodRegistry.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.cache.put(1430812162, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, right.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // The finished pair is written back to the same positions it was read from.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    var stepMethod: Any? = MethodRegistry.cache.get(-1313859182)
                    if (stepMethod == null) {
                        val type = MethodRegistry.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The step method's name is built from nameData rather than written out in
                        // the code.
                        methodName(0, 0, 0, name)
                        stepMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.cache.put(-1313859182, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length deciphered chars form the string, which is returned through
            // out[0].
            out[0] = String(result, 0, length)
        }

        // Builds the name of the reflective cursor step from nameData.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun methodName(offset: Short, lengthParam: Short, seed: Short, out: Array<Any?>) {
            // All arguments are 0 at the only call, so length is 1 - 0 * 2 = 1 and index starts at
            // 4.
            val length = 1 - lengthParam * 2
            val source = nameData
            var index = offset * 2 + 4
            var value = seed * 2 + 72
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            // Each pass stores the current value as a byte and then subtracts the next nameData
            // byte to make the following one. With length 1 the loop returns before it reads
            // nameData.
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    // This String constructor sets every char's high byte to the given 0, so each
                    // byte becomes a char from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source[index]
                index++
            }
        }
    }
}
