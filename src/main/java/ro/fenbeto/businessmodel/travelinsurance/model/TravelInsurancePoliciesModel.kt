/*
 * Holds a list of policies plus an optional unfinished policy, and is marked @Parcel so that its
 * companion parceler can copy it through a Parcel. toString joins the two field values with three
 * strings that decrypt produces at run time. decrypt offsets each char, runs it through a
 * reflectively loaded two-int method, and then may rotate and reverse the result. decodeMethodName
 * supplies the name used for that method lookup.
 */
package ro.fenbeto.businessmodel.travelinsurance.model

import java.lang.reflect.Method
import util.CharCipherState
import util.DynamicLoader
import org.parceler.Parcel

/**
 * Both fields default to null, which gives the no-argument constructor that the parceler's read
 * calls before setting the fields by reflection.
 */
@Parcel
data class TravelInsurancePoliciesModel(
    val policyResponseList: List<PolicyModel>? = null,
    val unfinishedPolicy: PolicyModel? = null
) {
    override fun toString(): String {
        return decrypt(true, 24, charArrayOf(), 48, 110).intern() + policyResponseList +
            decrypt(false, 13, charArrayOf(), 19, 105).intern() + unfinishedPolicy +
            decrypt(false, 1, charArrayOf('\u0000'), 1, 50).intern()
    }

    companion object {
        private const val CHAR_KEY = 661538607
        private val NAME_TABLE = byteArrayOf()

        // Decodes one of the class's obfuscated string constants.
        private fun decrypt(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            // Each char first has offset added, so a code of 10 with offset 105 becomes 115. The
            // loaded method then replaces it, using that value and CHAR_KEY. The second loaded
            // method, which is passed state twice, is the only thing in the loop that moves
            // state.index.
            val state = CharCipherState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = decoded[position]
                val key = CHAR_KEY
                decoded[position] = try {
                    var method = DynamicLoader.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = DynamicLoader.methodCache.get(-508744446)
                    if (method == null) {
                        method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the text left by shift, so with length 5 and shift 2, ABCDE becomes
            // CDEAB. The first copy moves the leading shift chars to the end, and the second moves
            // the rest to the front. shift must not exceed length, and a shift equal to length
            // leaves the text unchanged.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // Writes the chars back to front, and again depends on the loaded method to advance
            // state.index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = DynamicLoader.methodCache.get(-508744446)
                        if (method == null) {
                            method = (DynamicLoader.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicLoader.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved decoder method.
        private fun decodeMethodName(first: Byte, second: Byte, third: Int): String {
            // Produces 1 - second*3 chars, starting at code 122 - third*4 and adding NAME_TABLE
            // bytes from index 4 - first*3 onward. The only call passes zeros, which gives a
            // length of 1, so it returns after the first char without reading the table.
            var position = 4 - first * 3
            val length = 1 - second * 3
            var value = 122 - third * 4
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Bytes are widened as unsigned, so values from 128 to 255 keep those char
                    // codes.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table[position]
                position++
                value += step
                index = next
            }
        }
    }
}
