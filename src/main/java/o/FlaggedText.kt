/*
 * Holds a string and a Boolean flag, plus a third Boolean that stays false, and compares and
 * hashes instances on all three. toString builds its output from four literal pieces that decrypt
 * produces at runtime by passing each char through methods found by reflection. Those methods, and
 * the ones decode uses, are looked up once, stored in a map under fixed integer keys and reused.
 * Every reflective failure is rethrown as its underlying cause.
 */
package o

import java.lang.reflect.Method

/**
 * The primary constructor takes the text first; the secondary constructor takes the flag first and
 * forwards to this order.
 */
public class FlaggedText(text: String, flag: Boolean) {
    private val text: String
    private val flag: Boolean
    private val extra: Boolean = false // never set to anything else

    public fun text(): String {
        return text
    }

    public fun isFlag(): Boolean {
        return flag
    }

    public fun isExtra(): Boolean {
        return extra
    }

    /**
     * Each piece is decrypted into its own one-slot array, cast to String and interned, then
     * joined with text, flag and extra in that order.
     */
    public override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 30389, first)
        val second = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 21799, second)
        val third = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 33457, third)
        val fourth = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\uf6e2'), 23761, fourth)
        return (StringBuilder((first[0] as String).intern()).append(text).append((second[0] as String).intern())
            .append(flag).append((third[0] as String).intern()).append(extra)
            .append((fourth[0] as String).intern()).toString())
    }

    /**
     * Combines text, flag and extra with the 31-multiplier scheme. Boolean hash codes are 1231 for
     * true and 1237 for false, so a text hash of 10 with flag true gives (10*31+1231)*31+1237 =
     * 49008. Equal objects hash alike because equals compares the same three fields.
     */
    public override fun hashCode(): Int {
        var result: Int = text.hashCode()
        result = result * 31 + flag.hashCode()
        result = result * 31 + extra.hashCode()
        return result
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlaggedText) return false
        val that: FlaggedText = other
        // Text is compared by content, not by reference.
        if (!text.equals(that.text)) return false
        if (flag != that.flag) return false
        return if (extra != that.extra) false else true
    }

    constructor(isFlag: Boolean, text: String) : this(text, isFlag)

    /**
     * The constructor parameters shadow the properties, so the init block has to assign them
     * through this.
     */
    init {
        this.text = text
        this.flag = flag
    }

    companion object {
        private const val CIPHER_KEY = 5589198456193412869L

        // Decodes an obfuscated string through reflective helpers and stores it in out[0].
        private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = getDg3()
            // The key and the loop counter live in the shared state object, in read and write, and
            // that object is passed to both reflective methods on every step.
            state.read = key
            val codes = LongArray(chars.size)
            state.write = 0
            // Nothing here increments state.write. The loop moves on only through the changes the
            // second reflective call makes to the state it receives.
            while (state.write < chars.size) {
                // The position is saved before the calls, so each result lands at the char it came
                // from even though the state changes during them.
                val index = state.write
                val c = chars[state.write]
                val value = try {
                    // The method taking an int and two Objects is fetched once: look it up in the
                    // cache by its fixed key, or else load the class, call getMethod and cache the
                    // result.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // thrown instead when one exists.
                    throw e.cause ?: e
                }
                // Each returned long is masked with the XOR of two constants, and the mask is the
                // same for every position.
                codes[index] = value xor (CIPHER_KEY xor -0x11e10fedc38ae632L)
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(codes.size)
            // The second pass restarts the counter and again relies on the reflective call to
            // advance it.
            state.write = 0
            while (state.write < chars.size) {
                // Only the low 16 bits of each long survive the conversion to a char.
                result[state.write] = codes[state.write].toInt().toChar()
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Key for the string cipher; every entry is transformed reflectively before use.
        private val KEY = intArrayOf()

        // Byte deltas from which the name of the key transform method is built.
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decrypts `length` chars from int pairs with 16 Feistel rounds over the transformed key.
        private fun decode(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Two ints hold four 16-bit chars, so output has twice as many chars as data has ints,
            // and length trims it at the end.
            val output = CharArray(data.size * 2)
            val keyCopy = transformKey(KEY)
            val roundKeys = IntArray(keyCopy.size)
            System.arraycopy(transformKey(KEY), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // data must have an even size, because each block reads data[index] and data[index +
            // 1].
            while (state.index < data.size) {
                // Each int splits into its high and low 16 bits. For example, 0x00410042 gives
                // chars 0x41 and 0x42, and the lines below rejoin them into the same int.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the shared roundKeys before the rounds and again after each
                // block, so any change it makes carries into the next block.
                CipherState.prepareKeys(roundKeys)
                for (round in 0 until 16) {
                    // In each round the left half is keyed and mixed. The reflective call's result
                    // becomes the new right half, and the old right half becomes the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapping { roundMethod().invoke(null, state, mixed, state, state) as Int }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made in the last round. Keys 16 and 17 are then
                // XORed in, so the transformed KEY must have at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half unsigned before it is truncated to a char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                // A block fills output[index*2] through output[index*2+3], so consecutive blocks
                // line up only when the advance step moves the index by two.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Moves the state on to the next block.
                unwrapping { advanceMethod().invoke(null, state, state) }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            return String(output, 0, length)
        }

        /**
         * An empty key yields an empty array without any reflective call.
         */
        private fun transformKey(key: IntArray): IntArray {
            val result = IntArray(key.size)
            for (i in key.indices) {
                result[i] = unwrapping { keyMethod().invoke(null, key[i]) as Int }
            }
            return result
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The method name comes from decodeMethodName. The lookup runs once, and later calls are
         * served from methodCache under the same integer key.
         */
        private fun keyMethod(): Method {
            var method = ReflectionCache.methodCache[-1907295932]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                method = type.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-1907295932] = method
            }
            return method as Method
        }

        /**
         * Its parameters are the state, the mixed int and two more state slots, matching the call
         * in decode.
         */
        private fun roundMethod(): Method {
            var method = ReflectionCache.methodCache[-1961624268]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1961624268] = method
            }
            return method as Method
        }

        /**
         * decode calls this once per block, passing the state twice.
         */
        private fun advanceMethod(): Method {
            var method = ReflectionCache.methodCache[1839068945]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[1839068945] = method
            }
            return method as Method
        }

        // Builds a name byte by byte, each byte being the previous one minus the next delta.
        private fun decodeMethodName(offset: Short, count: Byte, start: Byte): String {
            // A count of 0 gives length 1 and a count of -2 gives 5. A positive count gives a
            // negative size, and the array allocation fails.
            val length = 1 - count * 2
            // The index is bumped before each read, so the first delta comes from source[4 -
            // offset*2].
            var index = 3 - offset * 2
            val source = METHOD_NAME_BYTES
            // Each unit of start shifts the first byte by 4.
            var current = start * 4 + 103
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending it.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                current -= source[index]
            }
        }
    }
}
