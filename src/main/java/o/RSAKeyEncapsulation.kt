/*
 * Holds a view state made of an enabled flag and three FieldState values, with a no-argument
 * constructor that supplies defaults. toString joins each property with text fragments produced by
 * decode. decode reads a slice of the shared character table and passes each character through two
 * static methods that are looked up by reflection and cached by integer key in
 * Reflector.methodCache. advance moves the shared Counter through another cached method, and
 * decodeName builds method names by subtracting successive nameData bytes from a start value.
 */
package o

import shared.Counter
import domain.FieldState
import shared.ViewState

import java.lang.reflect.Method

data class RSAKeyEncapsulation(
    val enabled: Boolean,
    val label: FieldState<String>,
    val readFlag: FieldState<Boolean>,
    private val activeFlag: FieldState<Boolean>
) : ViewState {

    /**
     * Defaults to enabled, an empty label and both flags false.
     */
    constructor() : this(
        enabled = true,
        label = FieldState(""),
        readFlag = FieldState(false),
        activeFlag = FieldState(false)
    )

    override fun toString(): String {
        val flag = enabled
        val text = label
        val readValue = readFlag
        val flagValue = activeFlag
        // The decode slices run back to back: offsets 0, 43, 56, 74 and 95 with lengths 43, 13,
        // 18, 21 and 1, so each begins where the previous one ends (0+43=43, 43+13=56, 56+18=74,
        // 74+21=95).
        return decode(43, '\u0000', 0)
            .intern() + flag + decode(13, '\u431b', 43)
            .intern() + text + decode(18, '\u0000', 56)
            .intern() + readValue + decode(21, '\uec54', 74)
            .intern() + flagValue + decode(1, '\uc6dc', 95)
            .intern()
    }

    companion object {
        private const val CIPHER_KEY = 2877542669717941100L
        private val encoded = charArrayOf()
        private val nameData = byteArrayOf()

        /**
         * Decodes [length] characters of [encoded], starting at [offset], through
         * helper methods that are looked up by reflection and cached.
         */
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The loop only ends if advance raises counter.value by one on each pass.
            val counter = Counter()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val index = counter.value
                val source = encoded[counter.value + offset]
                val mixed = try {
                    // Each method is resolved on first use and then reused from the cache on later
                    // calls.
                    var charMethod = Reflector.methodCache[-1906896943]
                    if (charMethod == null) {
                        val type = Reflector.findClass('\u8dcc', 1202, 60) as Class<*>
                        charMethod = type.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                        Reflector.methodCache[-1906896943] = charMethod
                    }
                    // The character code goes through the first method to become a Long, and the
                    // second method combines it with the position, CIPHER_KEY and the per-call
                    // key.
                    val charValue = (charMethod as Method).invoke(null, source.code) as Long
                    var mixMethod = Reflector.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (Reflector.findClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        Reflector.methodCache[-1618389283] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, charValue, counter.value.toLong(), CIPHER_KEY, key.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                values[index] = mixed
                advance(counter)
            }
            // The second pass keeps the low 16 bits of each long as a char.
            val chars = CharArray(values.size)
            counter.value = 0
            while (counter.value < length) {
                chars[counter.value] = values[counter.value].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        /** Moves [counter] on by one through the reflectively resolved step method. */
        private fun advance(counter: Counter) {
            try {
                var stepMethod = Reflector.methodCache[-583565890]
                if (stepMethod == null) {
                    val type = Reflector.findClass('\u0000', 456, 37) as Class<*>
                    stepMethod = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    Reflector.methodCache[-583565890] = stepMethod
                }
                (stepMethod as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds a method name from [nameData]; each byte is read as a Latin-1 character. */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Worked example: for decodeName(0, 0, 1), current is 112 and size is 1. The method
            // writes one byte and returns before nameData is read, so calls with second = 0 yield
            // a single character.
            var current = 116 - third * 4
            val size = second * 2 + 1
            var position = 3 - first * 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == size) {
                    // Masking with 0xFF maps negative bytes to 128..255 and avoids sign extension.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // position starts at 3 - first * 4 and is incremented before each read.
                current -= nameData[position]
                index = next
            }
        }
    }
}
