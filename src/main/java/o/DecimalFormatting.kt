/*
 * Formats BigDecimal and Double values as text through the number formats from
 * BackendDocumentValidationsManager, parses text back into BigDecimal after stripping a decoded
 * string, and rounds floats to two decimals. The Double and Float entry points pack their
 * arguments into an array and go through the selector-based invoke, which hands off to roundValue
 * or the private invoke. The parse and sanitize helpers first run decodeChars, which fills
 * spill[0] by calling reflectively loaded methods that share one CipherState. A null BigDecimal
 * gives an empty string, not an exception.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

object DecimalFormatting {
    /**
     * Combined by XOR with a fixed constant and applied to each value that decodeChars gets back
     * from the reflected "c" method; nothing here reassigns it.
     */
    private var writeState: Long = 5105332085106551671L

    // Picks the implementation from the arithmetic on the three selector values.
    fun invoke(
        spill: Array<Any?>,
        p0: Int,
        p1: Int,
        p2: Int,
    ): Any? =
        when (
            p0 * -391 +
            p1 * -195 +
            ((p1.inv() or p0).inv() or (p1 or p2).inv()) * -196 +
            (p0 or p1) * 392 +
            ((p0.inv() or p1.inv()).inv() or (p1 or p2).inv()) * 196
        ) {
            // The selector expression reduces to p0 + p1, and p2 cancels out, so the time value
            // the callers pass has no effect. roundToHundredths sends -1459316042 and 1459316043,
            // which sum to 1, while both formatDouble overloads send values that sum to 0 and so
            // reach the private invoke.
            1 -> roundValue(spill)
            else -> invoke(spill)
        }

    // Decodes the given characters through the reflectively loaded "c" and "b" methods into spill[0].
    private fun decodeChars(chars: CharArray, mask: Int, spill: Array<Any?>) {
        // The same state object is passed as both object arguments of "c" and "b", so the seed and
        // index they use are shared across both loops.
        val state = CipherState()
        state.seed = mask
        val tmp = LongArray(chars.size)
        state.index = 0

        // Nothing in this method increments state.index, so each loop moves forward only through
        // the reflected "b" call.
        while (state.index < chars.size) {
            val target = state.index
            val source = chars[state.index]

            val s1: Int = source.code

            val longResult: Long = try {
                // The method is looked up once and kept in the shared cache under this key, and
                // later calls reuse it.
                val method = ReflectionLoader.methodCache[1402162071] as Method?
                    ?: run {
                        val reflected: Method =
                            ((ReflectionLoader.loadClass(
                                '\ue275',
                                3643,
                                40,
                            )) as java.lang.Class<*>).getMethod(
                                "c",
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                            )

                        ReflectionLoader.methodCache[1402162071] = reflected
                        reflected
                    }

                method.invoke(null, s1, state, state) as Long
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to give callers the original exception.
                throw e.cause ?: e
            }

            tmp[target] = longResult xor (0xEE1EF0123C7519CEUL xor writeState.toULong()).toLong()

            try {
                val cleanup = ReflectionLoader.methodCache[-1754542114] as Method?
                    ?: run {
                        val method2: Method =
                            ((ReflectionLoader.loadClass(
                                '\u951e',
                                3067,
                                54,
                            )) as java.lang.Class<*>).getMethod(
                                "b",
                                Any::class.java,
                                Any::class.java,
                            )

                        ReflectionLoader.methodCache[-1754542114] = method2
                        method2
                    }

                cleanup.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val out = CharArray(tmp.size)
        // Resetting the index lets the second pass walk tmp from the start.
        state.index = 0

        while (state.index < chars.size) {
            // Only the low 16 bits of each decoded long survive the toInt and toChar conversion.
            out[state.index] = (tmp[state.index].toInt()).toChar()
            try {
                val advance = ReflectionLoader.methodCache[-1754542114] as Method?
                    ?: run {
                        val method2: Method =
                            ((ReflectionLoader.loadClass(
                                '\u951e',
                                3067,
                                54,
                            )) as java.lang.Class<*>).getMethod(
                                "b",
                                Any::class.java,
                                Any::class.java,
                            )

                        ReflectionLoader.methodCache[-1754542114] = method2
                        method2
                    }

                advance.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The result goes back through spill[0] rather than a return value, and callers cast it to
        // String.
        spill[0] = String(out)
    }

    private fun roundValue(spill: Array<Any?>): Any {
        (spill[0] as Float?)?.let {
            return Rounding.round(it * 100.0f) / 100.0f
        }

        return 0.0f
    }

    fun formatDecimal(value: BigDecimal?): String =
        formatDecimal(value, false)

    fun formatPlain(value: BigDecimal?): String =
        formatDecimalPlain(value)

    fun formatDecimal(
        value: BigDecimal?,
        includeMinimumFractionDigits: Boolean,
    ): String {
        // Null maps to an empty string so callers can show the result directly.
        if (value == null) {
            return ""
        }

        return BackendDocumentValidationsManager.numberFormat(
            includeMinimumFractionDigits,
        ).format(value)
    }

    fun formatDecimalPlain(value: BigDecimal?): String {
        if (value == null) {
            return ""
        }

        // The plain format is always requested with false, unlike formatDecimal, which forwards
        // its flag.
        return BackendDocumentValidationsManager.plainNumberFormat(
            false,
        ).format(value)
    }

    fun formatDouble(x: Double): String =
        invoke(arrayOf(x, false), 1580572722, -1580572722, System.currentTimeMillis().toInt()) as String

    private fun invoke(spill: Array<Any?>): Any =
        spill.let {
            // The array must hold a Number at index 0 and a Boolean at index 1, or the casts throw
            // ClassCastException.
            val value = (it[0] as Number).toDouble()
            val includeSeparator = it[1] as Boolean

            return BackendDocumentValidationsManager.numberFormat(
                includeSeparator,
            ).format(value)
        }

    fun parseDecimal(s: String): BigDecimal {
        val chars = charArrayOf('\u3295')
        val spill = arrayOfNulls<Any?>(1)
        // Decoding runs again on every call, and the decoded text is stripped from s through
        // NumberText.replace before parsing.
        decodeChars(chars, 25057, spill)

        val sanitized = NumberText.replace(
            s,
            (spill[0] as String).intern(),
            "",
        )

        // The BigDecimal constructor throws NumberFormatException when the remaining text is not a
        // valid number, including an empty string.
        return BigDecimal(sanitized)
    }

    fun sanitize(s: String): String {
        val chars = charArrayOf('\u3295')
        val spill = arrayOfNulls<Any?>(1)
        decodeChars(chars, 25057, spill)

        return NumberText.replace(
            s,
            (spill[0] as String).intern(),
            "",
        )
    }

    fun parseDecimalOrZero(s: String): BigDecimal {
        val chars = charArrayOf('\u3295')
        val spill = arrayOfNulls<Any?>(1)
        decodeChars(chars, 25057, spill)

        val sanitized = NumberText.replace(
            s,
            (spill[0] as String).intern(),
            "",
        )

        // Text that NumberText.toBigDecimalOrNull cannot convert yields zero instead of an
        // exception.
        return NumberText.toBigDecimalOrNull(sanitized) ?: BigDecimal(0.0)
    }

    /**
     * Null gives 0. Otherwise Kotlin truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2,
     * while NaN becomes 0 and out-of-range values clamp to the Int bounds.
     */
    fun toIntOrZero(x: Double?): Int =
        x?.toInt() ?: 0

    /**
     * The selectors sum to 1, so the call reaches roundValue and the result is a Float.
     */
    fun roundToHundredths(x: Float?): Float =
        invoke(arrayOf<Any?>(x), -1459316042, 1459316043, System.currentTimeMillis().toInt()) as Float

    /**
     * Takes the same path as the one-argument overload, with y choosing the numberFormat flag in
     * the private invoke.
     */
    fun formatDouble(
        x: Double,
        y: Boolean,
    ): String =
        invoke(arrayOf(x, y), 1580572722, -1580572722, System.currentTimeMillis().toInt()) as String
}
