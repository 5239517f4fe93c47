/*
 * Holds three string values, a PIN value, a flow and an auth flow, and gives the holder value
 * semantics. Each field carries an annotation naming its key. equals and hashCode read all three
 * fields in the same order. toString places each value after a label, and each label comes from
 * the private decrypt routine at call time. decrypt walks its data array one char at a time
 * through four reflectively resolved methods that share a CipherState, and it caches each Method
 * in ReflectionCache under an integer key.
 */
package o

import java.lang.reflect.Method

/**
 * All three constructor values are non-null strings, kept in private fields whose annotation
 * supplies the key name.
 */
public class AuthFlowParams(
    @field:DocumentProcessingUseCaseResult(value = "pinValue")
    private val pinValue: String,
    @field:DocumentProcessingUseCaseResult(value = "flow")
    private val flow: String,
    @field:DocumentProcessingUseCaseResult(value = "authFlow")
    private val authFlow: String
) {
    /**
     * Compares the fields in the same order hashCode combines them, so objects that are equal also
     * produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthFlowParams) return false
        if (pinValue != other.pinValue) return false
        if (flow != other.flow) return false
        return authFlow == other.authFlow
    }

    /**
     * Uses the usual 31 multiplier: field hashes a, b and c give (a*31+b)*31+c, and Int overflow
     * wraps without error.
     */
    override fun hashCode(): Int = (pinValue.hashCode() * 31 + flow.hashCode()) * 31 + authFlow.hashCode()

    /**
     * Each decrypt call writes its result into a one-slot array. The value is cast to String and
     * interned before it is appended, giving label, value, label, value, label, value, then a
     * suffix.
     */
    override fun toString(): String {
        val pinValue = this.pinValue
        val flow = this.flow
        val authFlow = this.authFlow
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), -1886008961, charArrayOf(), '\u0000', charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(pinValue)
        val flowLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 1683936493, charArrayOf(), '\u0000', charArrayOf(), flowLabel)
        builder.append((flowLabel[0] as String).intern()).append(flow)
        val authFlowLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 70634647, charArrayOf(), '\u0000', charArrayOf(), authFlowLabel)
        builder.append((authFlowLabel[0] as String).intern()).append(authFlow)
        val suffix = arrayOfNulls<Any>(1)
        // This is the only call that passes a non-empty data array and a non-zero seed.
        decrypt(charArrayOf(), -1775881255, charArrayOf('\u7029'), '\ua87d', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * LONG_KEY, INT_KEY and CHAR_KEY are each XORed with the same 64-bit constant in decrypt's
         * per-char output step.
         */
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u456f'
        /**
         * Byte deltas that decodeName subtracts from its running value.
         */
        private val NAME_TABLE = byteArrayOf()

        // Decodes an encoded string and stores it in out[0].
        private fun decrypt(key: CharArray, shift: Int, data: CharArray, seed: Char, mask: CharArray, out: Array<Any?>) {
            // A new state per call carries position and current between the reflective calls
            // below.
            val state = CipherState()
            // Copying lets the in-place updates below change keyCopy and maskCopy without touching
            // the caller's arrays.
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            // One output char is produced per data char.
            val length = data.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                // Returns the key index for the current position, computed from state.
                val keyIndex = try {
                    // On a cache miss, the code loads the owner class, resolves the method name
                    // through decodeName, and stores the Method for reuse.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps an InvocationTargetException so the invoked method's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                val maskIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask index cycles through the first four mask chars, so position 5 reads
                // maskCopy[1].
                val product = maskCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                // Updates state from the product and the key char, with no return value.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = maskCopy[maskIndex].code * 32718
                val mixChar = keyCopy[keyIndex]
                // Mixes the product and the key char into a new char, which is written back into
                // keyCopy.
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[maskIndex] = mixed
                // state.current, as set by the calls above, becomes the mask char used for this
                // position's output.
                maskCopy[maskIndex] = state.current
                // The data char is XORed with the updated mask char and the three adjusted key
                // constants, then truncated to 16 bits.
                result[state.position] = (data[state.position].code.toLong() xor
                        maskCopy[maskIndex].code.toLong() xor
                        (LONG_KEY xor 0x7E2D2A1262C5630AL) xor
                        (INT_KEY.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from NAME_TABLE and stores it in out[0].
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // With first = 0 the length is 1, so the loop writes one byte and returns before
            // NAME_TABLE is read.
            var value = 121 - second * 7
            val length = 1 - first * 4
            val table = NAME_TABLE
            var offset = third * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte equals the previous value minus the next table byte.
                value += -table[offset]
                index = next
                offset++
            }
        }
    }
}
