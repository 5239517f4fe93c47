/*
 * Holds two Option<Boolean> values, available and computed, and gives them value equality, a hash
 * and a copy. The companion's init sets key when the companion is first used, so key is set before
 * decodeChars reads it. toString builds its text from three pieces, and decodeChars turns each
 * piece from chars into a string. decodeChars makes two passes over the chars, and both passes
 * move state.counter forward through a method loaded by reflection. It keeps the reflected methods
 * in ReflectCache.methodCache under numeric ids, so each one is looked up only once.
 */
package app

import java.lang.reflect.Method

public class FlagOptionPair(
    public val available: Option<Boolean>,
    public val computed: Option<Boolean>
) : CheckSumProvider {

    /**
     * The text is the prefix, then available, then the separator, then computed, then the suffix.
     * decodeChars writes each piece into a one-slot array, and the piece is interned before it is
     * appended.
     */
    override fun toString(): String {
        val prefixResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 8527, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(available)
        val separatorResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 13597, separatorResult)
        builder.append((separatorResult[0] as String).intern()).append(computed)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\uf5a9'), 26981, suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    /**
     * Uses the same two fields that equals compares, so equal pairs always hash alike. For
     * example, hashes of 3 and 5 give 31 * 3 + 5 = 98.
     */
    override fun hashCode(): Int {
        val result: Int = available.hashCode()
        return 31 * result + computed.hashCode()
    }

    /**
     * Checks identity first, then the type, then available, and then computed, and stops at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FlagOptionPair) {
            return false
        } else {
            if (this.available != other.available) {
                return false
            } else {
                return this.computed == other.computed
            }
        }
    }

    /**
     * Returns a new pair and leaves this one unchanged.
     */
    public fun copy(available: Option<Boolean>, computed: Option<Boolean>): FlagOptionPair {
        return FlagOptionPair(available, computed)
    }

    /**
     * The literal 0 fits the Byte parameter, so this goes through the Byte constructor and gets
     * the same defaults.
     */
    public constructor() : this(0)

    /**
     * The byte is not used. Both defaults are Options built from fixed arguments, and only the
     * second one is given ValueSource.COMPUTED.
     */
    public constructor(b: Byte) : this(
        Option(false, null, false, null, false, 30),
        Option(false, null, false, ValueSource.COMPUTED, false, 22)
    )

    public companion object {

        private var key: Long = 0L

        init {
            initKey()
        }

        // Keeps the computed value of values and replaces only available.
        @JvmStatic
        public fun withAvailable(values: FlagOptionPair, available: Option<Boolean>): FlagOptionPair {
            return values.copy(available, values.computed)
        }

        // Decodes the given chars through reflectively loaded transform/advance methods; the advance method moves state.counter.
        private fun decodeChars(chars: CharArray, index: Int, result: Array<Any?>) {
            // The reflected methods get state as both object arguments, so state is how they read
            // index and how they advance counter.
            val state = DecodeState()
            state.index = index
            val decoded = LongArray(chars.size)
            state.counter = 0
            // First pass: the transform method turns the code of each char into a long, and the
            // long is XORed with key XOR the constant.
            while (state.counter < chars.size) {
                val offset: Int = state.counter
                val charValue: Char = chars[state.counter]
                val decodedChar: Long
                try {
                    var transform = ReflectCache.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(1402162071, transform)
                    }
                    decodedChar = (transform as Method).invoke(null, charValue.code, state, state) as Long
                } catch (e: Throwable) {
                    // A reflective invoke wraps whatever the method throws in an
                    // InvocationTargetException, so rethrowing the cause brings back the exception
                    // that was actually thrown.
                    throw e.cause ?: e
                }
                decoded[offset] = decodedChar xor (key xor -0x11e10fedc38ae632L)
                try {
                    var advance = ReflectCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decodedChars = CharArray(decoded.size)
            // Resets counter so that the second pass starts again at the first slot.
            state.counter = 0

            while (state.counter < chars.size) {
                // Second pass: each long is narrowed to an Int and then to a Char.
                decodedChars[state.counter] = decoded[state.counter].toInt().toChar()
                try {
                    var advance = ReflectCache.methodCache.get(-1754542114)
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methodCache.put(-1754542114, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            result[0] = String(decodedChars)
        }

        private fun initKey() {
            key = -3812161405829977010L
        }
    }
}
