/*
 * Formats timestamps with SimpleDateFormat patterns and leaves the year out when a timestamp falls
 * in the current calendar year. Both year-aware formatters get the timestamp's year by formatting
 * it with "yyyy", compare it with Calendar's current year, and then pick a pattern.
 * formatShortDate gets its other-year pattern at call time from decrypt. decrypt reverses a
 * per-character transform using helper methods that it looks up reflectively through CipherRuntime
 * and caches in its methodCache. methodName builds some of those method names from NAME_TABLE.
 */
package o

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatUtils {

    /**
     * Byte deltas read by methodName; each byte after the first is added to the running value.
     */
    private val NAME_TABLE = byteArrayOf()
    /**
     * LONG_KEY, INT_KEY and CHAR_KEY are each XORed with the same 64-bit constant inside decrypt
     * and then narrowed, so their stored values are never used directly.
     */
    private const val LONG_KEY = 9091969481185780490L
    private const val INT_KEY = 1657103114
    private const val CHAR_KEY = '\ufce7'

    @JvmStatic
    fun createPago(orderId: String): Pago = Pago(orderId)

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * callers; it uses the default locale.
     */
    @JvmStatic
    fun formatDate(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp)

    @JvmStatic
    fun formatYearAware(timestamp: Long, format: DisplaySettings.DateStyle): String {
        // The year is read in the default time zone; if toIntOrNull yields null, the check below
        // fails and the full pattern is used.
        val yearFormat = StringUtils.toIntOrNull(SimpleDateFormat("yyyy").format(timestamp))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val pattern = format.pattern()
        // A timestamp from the current year takes this branch; one from any other year falls
        // through to the full pattern at the end.
        if (yearFormat != null && yearFormat == currentYear) {
            // Within the current year the year part is left out
            val datePattern = when (format) {
                DisplaySettings.DateStyle.DD_MM_YYYY_DOT_SEPARATOR,
                DisplaySettings.DateStyle.DD_MMM_YYYY_SPACE_SEPARATOR -> {
                    // Drops the last five characters of the style's pattern, so that pattern must
                    // be at least five characters long or substring throws.
                    pattern.substring(0, pattern.length - 5)
                }
                DisplaySettings.DateStyle.DD_MMM_YYYY_HH_MM_SPACE_SEPARATOR -> {
                    // This style's year token is cut out by matching the " yyyy" text rather than
                    // by position.
                    StringUtils.replace(pattern, " yyyy", "")
                }
            }
            return SimpleDateFormat(datePattern, Locale.getDefault()).format(timestamp)
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp)
    }

    @JvmStatic
    fun formatShortDate(timestamp: Long): String {
        // Same year check as formatYearAware; the final SimpleDateFormat here has no Locale
        // argument, so it uses the default format locale.
        val year = StringUtils.toIntOrNull(SimpleDateFormat("yyyy").format(timestamp))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val pattern: String
        if (year != null && year == currentYear) {
            pattern = "dd MMM"
        } else {
            // The other-year pattern is not a literal; decrypt writes it into this one-element
            // array.
            val decoded = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), -2020082122, charArrayOf(), '\u0000', charArrayOf(), decoded)
            // Interning makes repeated calls share one String instance for equal patterns.
            pattern = (decoded[0] as String).intern()
        }
        return SimpleDateFormat(pattern).format(timestamp)
    }

    // Decodes an encoded string into out[0]; the mixing steps are resolved reflectively and cached.
    private fun decrypt(
        table: CharArray,
        seed: Int,
        input: CharArray,
        mask: Char,
        salt: CharArray,
        out: Array<Any?>,
    ) {
        // CipherState carries the loop index and the carry value that the reflected helpers read
        // and update.
        val state = CipherState()
        // Working copies leave the caller's arrays unchanged, since table and salt entries are
        // overwritten on every step.
        val saltCopy = CharArray(salt.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(salt, 0, saltCopy, 0, saltCopy.size)
        System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
        // Only the first salt char is XORed with mask, and only table[2] is shifted by the low 16
        // bits of seed; for example, seed 65537 adds 1.
        saltCopy[0] = (saltCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + seed.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            try {
                // Each helper Method is looked up once under its int key and then reused from
                // methodCache, so later characters skip loadClass and getMethod.
                var firstMethod = CipherRuntime.methodCache[-818761910]
                if (firstMethod == null) {
                    val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0.toByte(), 0, 0, name)
                    firstMethod = type.getMethod(name[0] as String, Any::class.java)
                    CipherRuntime.methodCache[-818761910] = firstMethod
                }
                // first and second are indices produced by the helpers from the current state;
                // first selects a table char, and second selects the table and salt slots that are
                // overwritten.
                val first = (firstMethod as Method).invoke(null, state) as Int

                var secondMethod = CipherRuntime.methodCache[-1356573093]
                if (secondMethod == null) {
                    secondMethod = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    CipherRuntime.methodCache[-1356573093] = secondMethod
                }
                val second = (secondMethod as Method).invoke(null, state) as Int

                // Example: a salt char with code 3 gives 3 * 32718 = 98154, passed on as an Int.
                val mixed = saltCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                var stepMethod = CipherRuntime.methodCache[1813657188]
                if (stepMethod == null) {
                    stepMethod = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    CipherRuntime.methodCache[1813657188] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, mixed, tableChar.code)

                val nextMixed = saltCopy[second].code * 32718
                val nextTableChar = tableCopy[first]
                var charMethod = CipherRuntime.methodCache[-1139470247]
                if (charMethod == null) {
                    val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0.toByte(), 1, 0, name)
                    charMethod = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    CipherRuntime.methodCache[-1139470247] = charMethod
                }
                // The char helper computes the replacement table entry from the mixed salt value
                // and the table char.
                val replaced = (charMethod as Method).invoke(null, nextMixed, nextTableChar.code) as Char

                tableCopy[second] = replaced
                // state.carry, as left by the step helper, becomes the salt char used for this
                // character and later ones.
                saltCopy[second] = state.carry
                // The output char is the input char XORed with the updated salt char and the
                // narrowed key values; the final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = ((input[state.index].code xor saltCopy[second].code).toLong() xor
                        (LONG_KEY xor 0x7e2d2a1262c5630aL) xor
                        (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advancing last keeps state.index on the current character while the helpers run.
                state.index++
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    // Builds a method name from NAME_TABLE into out[0]
    private fun methodName(size: Byte, base: Int, start: Int, out: Array<Any?>) {
        // The name has size * 3 + 1 bytes; for example, size 0 gives one byte, so the loop returns
        // after writing the first value and never reads the table.
        val length = size * 3 + 1
        // index is incremented before each read, so the first byte read is table[4 - start * 3].
        var index = 3 - start * 3
        val table = NAME_TABLE
        // The first byte is base * 7 + 114; each later byte is the previous value plus the next
        // table delta, truncated to a byte.
        var value = base * 7 + 114
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            position++
            index++
            if (position == length) {
                // This String constructor takes a high byte for every char; with 0, each byte b
                // becomes the char b and 0xff, so byte values map to chars 0 to 255.
                out[0] = java.lang.String(bytes, 0)
                return
            }
            value += table[index]
        }
    }
}
