/*
 * Holds one chart entry of a savings account (account number, amount, color code and savings type)
 * as a Parceler data class, and overrides toString to join the four values with separator strings
 * built at run time. Each separator comes from decode. It maps every char of keyChars through a
 * reflected helper and copies a slice of the result. It can then combine each char with the
 * previous output through one of two helpers, chosen per position by a mask, and finally rotates,
 * reverses and shifts the chars. Helper method names come from methodName over nameBytes, and the
 * helper Methods are cached in the shared ReflectionCache by integer key.
 */
package ro.fenbeto.businessmodel.savings.model

import java.lang.reflect.Method
import org.parceler.Parcel
import shared.DecoderState
import shared.ReflectionCache

@Parcel
data class ChartAccountModel(
    val accountNo: String,
    val amount: Double,
    val colorCode: String,
    val savingsType: String,
) {

    /**
     * Values are appended in declaration order, with a decoded separator before each value and one
     * at the end; only the last call passes a mask.
     */
    override fun toString(): String {
        return StringBuilder(decode(true, byteArrayOf(), intArrayOf()).intern())
            .append(accountNo)
            .append(decode(false, byteArrayOf(), intArrayOf()).intern())
            .append(amount)
            .append(decode(true, byteArrayOf(), intArrayOf()).intern())
            .append(colorCode)
            .append(decode(false, byteArrayOf(), intArrayOf()).intern())
            .append(savingsType)
            .append(decode(true, byteArrayOf(1), intArrayOf()).intern())
            .toString()
    }

    companion object {

        // Substitution table for decode().
        private var keyChars: CharArray? = charArrayOf()

        // Encoded names of the reflectively called helper methods, read by methodName().
        private val nameBytes = byteArrayOf()

        // Rebuilds one of the encoded strings used by toString().
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val state = DecoderState()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries or ArrayIndexOutOfBoundsException is thrown.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // When keyChars is non-null, each char is mapped into a new array, and keyChars itself
            // is left unchanged.
            var source = keyChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (k in source.indices) {
                    mapped[k] = try {
                        cachedMethod(26989468) {
                            (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 0, nameBytes.size.toByte().toInt()), Int::class.javaPrimitiveType)
                        }.invoke(null, source[k].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }

            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset plus length must not exceed the
            // source size.
            System.arraycopy(source, offset, chars, 0, length)

            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    masked[index] = try {
                        if (mask[state.index] == 1.toByte()) {
                            cachedMethod(1317125068) {
                                (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } else {
                            cachedMethod(253592377) {
                                (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // previous takes the output char rather than the input char, which chains each
                    // result into the next position.
                    previous = masked[state.index]
                    // Advances state.index.
                    try {
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars to the end. For example, with length 5 and
                // rotation 2, "abcde" becomes "cdeab". Rotation must not exceed length.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal runs after rotation, and the two steps give different results if swapped.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }

            // Subtracts shift from every char code. For example, code 100 with shift 3 becomes
            // code 97.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - shift).toChar()
                    state.index++
                }
            }

            return String(chars)
        }

        /**
         * Uses the same shared cache as the Parcelable wrapper, so keys must not collide across
         * both files.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method: Any? = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Builds a method name from nameBytes, one byte per character.
        private fun methodName(seed: Int, lengthSeed: Int, start: Int): String {
            // The first char is start + 107, and each later char adds the next nameBytes entry to
            // the running value. Reading begins at index 4 - seed * 4, because position is
            // incremented before use, and the length is 1 - lengthSeed * 3. With seed and
            // lengthSeed both 0 the length is 1, so one byte is written and returned without
            // reading nameBytes. For example, start 1 gives char code 108.
            var position = 3 - seed * 4
            val length = 1 - lengthSeed * 3
            var value = start + 107
            val source = nameBytes
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns the signed byte back into a code in the range 0 to
                    // 255.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[position]
                index = next
            }
        }
    }
}
