/*
 * Holds an optional HCE card and its overdraft info model behind two properties, and gives the
 * holder value-style equals, hashCode and toString. Every accessor and every override adds a
 * constant to one of two companion counters, activityCursor or iconCursor, and stores the sum
 * modulo 128 in the other. In most of these methods the parity of that sum decides whether the
 * call returns normally or throws NullPointerException. The counters live in the companion object,
 * so one call's outcome depends on calls made on any other instance before it. toString gets its
 * fixed text from decodeString, which maps characters through methods loaded by reflection and
 * cached in ReflectionCache.methodCache.
 */
package domain

import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.businessmodel.enrollment.model.CardInfoModel
import java.lang.reflect.Method

/**
 * Holds an HCE card together with its overdraft information.
 */
class CardOverdraftState {

    /**
     * Backing fields; toString, hashCode and equals read them directly, so they never run the
     * property getters' parity checks.
     */
    private var storedCard: MatrixHCECard? = null
    private var storedOverdraft: CardInfoModel.OverdraftInfoModel? = null

    var card: MatrixHCECard?
        get() {
            // With the initial activityCursor of 1 the sum is 16, which is even, so the first read
            // returns the stored card.
            val counter = activityCursor + 15
            iconCursor = counter % 128
            val current = storedCard
            if (counter % 2 != 0) {
                // this path always fails with a null dereference
                throw NullPointerException()
            }
            return current
        }
        set(value) {
            val counter = activityCursor + 51
            iconCursor = counter % 128
            // The card is assigned before the parity check, so it stays stored even when the
            // setter then throws.
            storedCard = value
            if (counter % 2 != 0) {
                // this path always fails with a null dereference
                throw NullPointerException()
            }
        }

    var overdraft: CardInfoModel.OverdraftInfoModel?
        get() {
            val counter = activityCursor + 47
            iconCursor = counter % 128
            val current = storedOverdraft
            // iconCursor is written twice here, and only the second sum decides whether the value
            // is returned.
            val next = activityCursor + 29
            iconCursor = next % 128
            if (next % 2 != 0) {
                // this path always fails with a null dereference
                throw NullPointerException()
            }
            return current
        }
        set(value) {
            // This setter reads iconCursor and writes activityCursor, the reverse of the other
            // accessors; with iconCursor 0 the sum is 115, odd, so no exception is thrown and
            // activityCursor later becomes 51.
            val counter = iconCursor + 115
            activityCursor = counter % 128
            storedOverdraft = value
            if (counter % 2 == 0) {
                // this path always fails with a null dereference
                throw NullPointerException()
            }
            val next = iconCursor + 51
            activityCursor = next % 128
        }

    /**
     * Delegates with two nulls.
     */
    constructor() : this(null, null)

    // The arguments are not stored; both values start as null.
    constructor(card: MatrixHCECard?, overdraft: CardInfoModel.OverdraftInfoModel?)

    companion object {

        // Supplies every byte after the first when buildName produces a name longer than one
        // character.
        private val NAME_BYTES = byteArrayOf()
        private val KEY_SEED = 167

        /**
         * Decodes an obfuscated string: shifts each char by [offset], maps it through a
         * reflectively loaded method, then optionally rotates it by [shift] and reverses it.
         */
        private fun decodeString(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            // state carries the index, the current char and the shift, and is handed to the
            // reflective step method.
            val state = DecoderState()
            val decoded = CharArray(length)
            state.index = 0
            // The loop body never increments state.index; progress comes only from the step method
            // invoked below with state.
            while (state.index < length) {
                val counter = cursorA + 31
                cursorB = counter % 128
                state.current = encoded[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val ch = decoded[position]
                val key = readKey
                try {
                    // The method is cached under a fixed key, so class loading, buildName and
                    // getMethod run only on the first lookup.
                    var mapper = ReflectionCache.methodCache.get(2055536084)
                    if (mapper == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                        mapper = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, mapper)
                    }
                    // The mapper is called statically with the shifted char code and readKey, and
                    // its Char result replaces the shifted char.
                    decoded[position] = (mapper as Method).invoke(null, ch.code, key) as Char

                    var step = ReflectionCache.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception to callers.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by shift, which must not exceed length: for example "abcde" with shift
            // 2 becomes "cdeab".
            if (shift > 0) {
                val counter = cursorB + 117
                cursorA = counter % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val output: CharArray
            if (reverse) {
                val counter = cursorA + 123
                cursorB = counter % 128
                output = CharArray(length)
                state.index = if (counter % 2 == 0) 1 else 0
                while (state.index < length) {
                    val loopCounter = cursorA + 115
                    cursorB = loopCounter % 128
                    // Fills output back to front, so "abc" becomes "cba".
                    output[state.index] = decoded[length - state.index - 1]
                    try {
                        var step = ReflectionCache.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            } else {
                output = decoded
            }
            // The string is returned through the one-slot result array.
            result[0] = String(output)
        }

        /** Builds a method name from [NAME_BYTES], one char per byte. */
        private fun buildName(seed: Short, lengthSeed: Int, offsetSeed: Short, result: Array<Any?>) {
            // With all-zero arguments, length is 1 and position is 3, so the loop stores the
            // single byte 122 and returns before reading NAME_BYTES.
            var value = seed * 4 + 122
            val bytes = NAME_BYTES
            var position = 3 - offsetSeed * 3
            val length = 1 - lengthSeed * 3
            val name = ByteArray(length)
            var index: Int
            if (bytes == null) {
                index = 0
                value = length + -value
            } else {
                index = 0
            }
            while (true) {
                position++
                name[index] = value.toByte()
                if (++index == length) {
                    // Masking with 0xff maps each byte to a char in the range 0 to 255 instead of
                    // sign-extending it.
                    result[0] = String(CharArray(length) { (name[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte equals the previous value minus the next NAME_BYTES entry.
                value += -bytes[position]
            }
        }

        // Passed as the second argument to every mapper call.
        private var readKey: Int = 661538623
        // Written only inside decodeString.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        // Shared by all instances and kept in 0 to 127 by each modulo 128 update.
        private var activityCursor: Int = 1
        private var iconCursor: Int = 0

    }

    override fun toString(): String {
        val card = storedCard
        val overdraft = storedOverdraft
        val prefix = arrayOfNulls<Any>(1)
        decodeString(true, 17, charArrayOf(), 39, 123, prefix)
        // Produces the prefix, card, separator, overdraft and suffix in that order, with the
        // decoded pieces interned.
        val builder = StringBuilder((prefix[0] as String).intern()).append(card)
        val separator = arrayOfNulls<Any>(1)
        decodeString(false, 2, charArrayOf(), 21, 120, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(overdraft)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 66, suffix)
        val text = builder1.append((suffix[0] as String).intern()).toString()
        val counter = activityCursor + 113
        iconCursor = counter % 128
        return text
    }

    override fun hashCode(): Int {
        val counter = iconCursor + 49
        activityCursor = counter % 128
        // The hash contributed by a null overdraft follows the counter's parity; with iconCursor 0
        // the sum is 49, odd, giving 0.
        val nullOverdraftHash = if (counter % 2 == 0) 1 else 0
        val card = storedCard
        val cardHash: Int
        if (card == null) {
            cardHash = 0
        } else {
            val hash = card.hashCode()
            val next = iconCursor + 19
            activityCursor = next % 128
            cardHash = hash
        }
        val overdraft = storedOverdraft
        if (overdraft == null) {
            // For example, a null card and a null overdraft with nullOverdraftHash 0 hash to 0 *
            // 31 + 0 = 0.
            return cardHash * 31 + nullOverdraftHash
        }
        return cardHash * 31 + overdraft.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val counter = iconCursor + 35
        activityCursor = counter % 128
        if (counter % 2 == 0) {
            // this path always fails with a null dereference
            throw NullPointerException()
        }
        // The identity shortcut comes after the parity check, so comparing an object with itself
        // can still throw.
        if (this !== other) {
            if (other !is CardOverdraftState) return false
            // The != operator calls equals on the stored card, so a null card matches only a null
            // card.
            if (storedCard != other.storedCard) {
                val mismatch = activityCursor + 117
                iconCursor = mismatch % 128
                return false
            }
            if (storedOverdraft != other.storedOverdraft) {
                val mismatch = iconCursor + 3
                activityCursor = mismatch % 128
                if (mismatch % 2 != 0) {
                    return false
                }
            }
            return true
        }
        val same = iconCursor + 65
        activityCursor = same % 128
        return true
    }
}
