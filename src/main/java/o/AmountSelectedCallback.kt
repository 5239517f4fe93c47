/*
 * Turns a chosen option's text into a BigDecimal and hands it to AmountController.applyAmount. On
 * invoke, it reads the current AmountState from the controller and picks the option at the index
 * held by counter. It removes a separator built by decodeString from that option's amount text and
 * parses what is left. decodeString and decodeName build strings at run time, calling helper
 * methods found by reflection and cached in ReflectionCache.methods under fixed integer keys. The
 * companion's index fields are shared by every instance and advanced modulo 128 on each call.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class AmountSelectedCallback(private val domain: AmountController, private val counter: ValueHolder<Int>) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(p1: String) {
        // Trace from readIndex 1: writeIndex becomes 44, onAmountSelected then sets it to 52, and
        // readIndex ends at 55; both fields stay within 0..127 while they hold non-negative
        // values.
        writeIndex = (readIndex + 43) % 128
        onAmountSelected(p1)
        readIndex = (writeIndex + 3) % 128
    }

    fun onAmountSelected(text: String) {
        val controller = domain
        val state = domain.access100() as AmountState
        // The index comes from counter, so a value outside the item list throws
        // IndexOutOfBoundsException, and an element that is not an AmountOption throws
        // ClassCastException.
        val amountText = (((AmountState.resolveOptions(arrayOf<Any?>(state),
                -10087273, 10087273, System.identityHashCode(state)) as OptionList).getItems() as List<*>)[(counter.read() as Number).toInt()] as AmountOption)
                .getAmountText()
        val separator = arrayOfNulls<Any>(1)
        // Builds a one-character string into separator[0]; the caller reads the result back from
        // the array.
        decodeString(true, 1, charArrayOf('\u0000'), 1, 52, separator)
        val normalized = TextHelper.replace(amountText, (separator[0] as String).intern(), "")
        // BigDecimal throws NumberFormatException if the text left after stripping is not a plain
        // decimal, including when it is empty.
        val amount = BigDecimal(normalized)
        val controller1 = domain
        // The flag is the negation of isEnabled from the settings of the state resolved through
        // StateDispatcher; the cast throws if that object is not an AmountState.
        AmountController.applyAmount(controller, amount,
                !(StateDispatcher.resolveState(arrayOf<Any?>(controller1),
                -1157186570, 1157186579, System.identityHashCode(controller1)) as ScreenState as AmountState).getSettings().isEnabled())
        writeIndex = (readIndex + 51) % 128
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 229
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var writeIndex = 0
        private var readIndex = 1
        private var charKey = 661538606

        /**
         * Decodes an obfuscated string into out[0]: shifts each char by offset, maps it through a
         * reflectively resolved function, then optionally rotates and reverses the result.
         */
        private fun decodeString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor carries index, current and shift; no line in either loop changes
            // cursor.index, so each loop advances only through the reflective call that receives
            // the cursor.
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeSeed + 13
                decodeCounter = step % 128
                cursor.current = input[cursor.index]
                // Each input char is first shifted by offset before the mapping call replaces it.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                val mapped: Char
                try {
                    // The method is looked up by key and resolved only on a cache miss, so later
                    // calls skip reflection.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, chars[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException so the helper's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeSeed + 93
                decodeCounter = next % 128
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; shift
            // must not exceed length, and with length 1 and shift 1 the array is unchanged.
            if (rotation > 0) {
                val step = decodeSeed + 39
                decodeCounter = step % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Fills reversed from the end of chars, so index 0 takes the last char.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(start: Short, shift: Int, size: Short, out: Array<Any?>) {
            // Each byte after the first equals the previous value minus the next source byte, and
            // the output length is size*3+1.
            var value = 122 - shift * 4
            val length = size * 3 + 1
            val source = nameBytes
            var position = start + 4
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                // Without a source array the starting value is replaced by length minus position.
                value = length + -position
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // When size is 0 the length is 1, so the loop returns after writing the first byte
                // and never reads source.
                if (next == length) {
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val delta = source!![position]
                index = next
                value += -delta
            }
        }
    }
}
