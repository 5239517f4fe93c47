/*
 * Holds an optional card object and an optional label, and gives them accessors, value-style
 * equality, hashing and a text form. The text form joins the fields with three fragments that
 * decodeString rebuilds on each call, passing each character through a method found by reflection
 * and kept in MethodCache. Each accessor and equals also moves two shared counters, writeState and
 * remoteState, on by a fixed step modulo 128. Several members throw depending on the parity of the
 * new sum, so a call's outcome depends on earlier calls on any instance.
 */
package o

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

class HceCardInfo {

    private var card: MatrixHCECard? = null

    private var label: String? = null

    /**
     * The marker byte is ignored, so this constructor and the no-argument one both end in the
     * two-argument constructor with nulls.
     */
    constructor(marker: Byte) : this(null, null)

    // The arguments are not stored; both fields start out as null.
    constructor(card: MatrixHCECard?, label: String?)

    constructor() : this(0.toByte())

    /**
     * Output order is prefix, card, separator, label, suffix, and StringBuilder.append writes null
     * fields as "null"; each fragment comes back through a one-slot array and is interned.
     */
    override fun toString(): String {
        val card = this.card
        val label = this.label
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(true, 21, charArrayOf(), 37, 227, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(card)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(true, 11, charArrayOf(), 24, 225, separatorOut)
        builder.append((separatorOut[0] as String).intern()).append(label)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 171, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The string is fully built before this step, so when next is even it is thrown away and
        // the call ends in the exception.
        val next = writeState + 19
        remoteState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun setCard(card: MatrixHCECard?) {
        // Starting from remoteState 1 the sum is 104, which is even, so the first call returns
        // normally; the card is stored before the check and stays stored even when the call
        // throws.
        val next = remoteState + 103
        writeState = next % 128
        this.card = card
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Never throws; writeState is set from remoteState, and then remoteState is set from the new
     * writeState.
     */
    fun setLabel(label: String?) {
        val first = remoteState + 49
        writeState = first % 128
        this.label = label
        val next = writeState + 45
        remoteState = next % 128
    }

    /**
     * Null fields count as 0, so a null card with a label hashing to 5 gives 5; equals compares
     * the same two fields, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var labelHash = 0
        val card = this.card
        val cardHash: Int
        if (card == null) {
            cardHash = 0
        } else {
            cardHash = card.hashCode()
            val next = remoteState + 43
            writeState = next % 128
        }
        val label = this.label
        if (label != null) {
            val next = writeState + 101
            remoteState = next % 128
            labelHash = label.hashCode()
        }
        return cardHash * 31 + labelHash
    }

    fun getCard(): MatrixHCECard? {
        val first = remoteState + 83
        writeState = first % 128
        val card = this.card
        val next = remoteState + 19
        writeState = next % 128
        // Example: with remoteState 1, next is 20, so the card read above is returned.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return card
    }

    fun getLabel(): String? {
        val next = remoteState + 33
        writeState = next % 128
        val label = this.label
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return label
    }

    override fun equals(other: Any?): Boolean {
        // This check comes before the identity test, so even a comparison with itself throws when
        // next is odd.
        val next = remoteState + 125
        writeState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is HceCardInfo) {
            val step = writeState + 45
            remoteState = step % 128
            return false
        }
        // Kotlin's != calls equals, so the result follows MatrixHCECard's own equality.
        if (card != other.card) return false
        if (label != other.label) return false
        val step = writeState + 39
        remoteState = step % 128
        return true
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()

        private val xorKey: Int = 187

        // Shared counters that drive the parity checks in the members above.
        private var toggleA: Int = 0
        private var toggleB: Int = 1
        /**
         * These companion fields are shared by every instance, so all HceCardInfo objects advance
         * one common sequence.
         */
        private var writeState: Int = 0
        private var remoteState: Int = 1
        /**
         * Passed unchanged as the second argument of every per-character call in decodeString.
         */
        private var iconState: Int = 661538724

        // Rebuilds a string from encoded characters; the per-character step and the
        // index update are looked up and invoked reflectively.
        @JvmStatic
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()

            // Nothing in this loop but invokeInc changes state.index, so the loop ends only when
            // that reflected call moves the index forward.
            var buffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                buffer[state.index] = (state.current.toInt() + offset).toChar()
                val decoded = invokeDecodeChar(buffer[state.index].toInt(), iconState)
                buffer[state.index] = decoded
                invokeInc(state, state)
            }

            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". Shift
            // must not exceed length.
            if (shift > 0) {
                state.shift = shift
                val shifted = CharArray(length)
                System.arraycopy(buffer, 0, shifted, 0, length)
                System.arraycopy(shifted, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(shifted, state.shift, buffer, 0, length - state.shift)
            }

            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                toggleA = (toggleB + 27) % 128
                while (state.index < length) {
                    // toggleB starts at 1 and nothing here changes it, so next is 16 and each pass
                    // takes the mirror branch, turning "abc" into "cba".
                    val next = toggleB + 15
                    toggleA = next % 128
                    if (next % 2 != 0) {
                        reversed[state.index] = buffer[length.ushr(state.index) * 1 + 0]
                        invokeInc(state, state)
                    } else {
                        reversed[state.index] = buffer[length - state.index - 1]
                        invokeInc(state, state)
                    }
                }
                buffer = reversed
            }

            out[0] = String(buffer)
        }

        @JvmStatic
        private fun invokeDecodeChar(value: Int, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = value
                // The Method is cached under a fixed key, so the class is resolved and the name
                // decoded only on the first call; the target is static, hence the null receiver.
                var method: Any? = MethodCache.methods.get(2055536084)
                if (method == null) {
                    val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                    MethodCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause hands the caller the original exception.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun invokeInc(first: Any, second: Any) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = second
                args[0] = first
                // Uses the same caching as invokeDecodeChar under its own key; decodeString passes
                // the same DecodeState as both arguments.
                var method: Any? = MethodCache.methods.get(-508744446)
                if (method == null) {
                    method = (MethodCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a short string byte by byte from running sums over encodedData.
        @JvmStatic
        private fun decodeChunk(start: Short, skip: Short, offset: Short, result: Array<Any?>) {
            // Index starts at -1 so the first write lands in out[0]. Example: start 2 gives length
            // 5, so the first byte is skip * 3 + 122 and four data bytes are added in turn from
            // position offset * 4 + 4.
            var index = -1
            val length = start * 2 + 1
            val data = encodedData
            var position = offset * 4 + 4
            var value = skip * 3 + 122
            val out = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value += position
                position++
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string has exactly length
                    // characters.
                    result[0] = String(out, charset("ISO-8859-1"))
                    return
                }
                value += data[position]
                position++
            }
        }
    }
}
