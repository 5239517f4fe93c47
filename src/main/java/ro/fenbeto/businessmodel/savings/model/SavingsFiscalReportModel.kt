/*
 * Holds one fiscal report string as a Parceler-annotated value whose equality and hash depend only
 * on fiscalReport. toString places the report between a prefix and a suffix that decodeString
 * builds at run time. decodeString shifts each char by an offset and passes it, along with
 * charKey, through a method found by reflection and cached in ReflectionCache, then can rotate and
 * reverse the chars. decodeName builds that method's name from nameTable.
 */
package ro.fenbeto.businessmodel.savings.model

import java.lang.reflect.Method

import runtime.CharCipherState
import runtime.ReflectionCache
import core.SerializedKey

import org.parceler.Parcel

@Parcel
data class SavingsFiscalReportModel(
    @field:SerializedKey(value = "fiscalReport") val fiscalReport: String
) {

    /**
     * hashCode and equals both use only fiscalReport, so two models with equal strings match as
     * keys in sets and maps.
     */
    override fun hashCode(): Int = fiscalReport.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsFiscalReportModel) return false
        return fiscalReport == other.fiscalReport
    }

    override fun toString(): String = buildString {
        append(decodeString(true, 8, charArrayOf(), 38, 207).intern())
        append(fiscalReport)
        append(decodeString(false, 1, charArrayOf('\u0000'), 1, 148).intern())
    }

    companion object {

        fun createEmpty() = SavingsFiscalReportModel(fiscalReport = "")

        private var charKey: Int = 661538637

        private val nameTable: ByteArray = byteArrayOf()

        // Decodes an obfuscated string: shifts each char, transforms it through a reflectively
        // loaded method, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adding an Int to a Char keeps the low 16 bits of the sum; for example, 'A' (65)
                // plus an offset of 2 gives 'C'.
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                val key = charKey
                val transformed = try {
                    // The transform Method is looked up once and cached under a fixed key. Its
                    // name comes from decodeName, and its result replaces the shifted char.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val transformClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = (nameTable[3] - 1).toByte()
                        transform = transformClass.getMethod(
                            decodeName(seed, seed.toShort(), seed.toInt()),
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    (transform as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    // state.index is never assigned inside this loop, so it advances only through
                    // this reflective call on the shared state.
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the chars left by rotation places. With length 5 and rotation 2, abcde
            // becomes cdeab: the chars from index 2 move to the front and the first two move to
            // the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // rotation must not exceed length, or the copy lengths go negative and arraycopy
                // throws.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Position i takes the char at length minus 1 minus i, so the already rotated
                    // result is read backwards.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from the byte table.
        private fun decodeName(first: Byte, second: Short, third: Int): String {
            val table = nameTable
            // The length is 1 minus twice second, so second must be zero or negative to give at
            // least one byte. For example, passing -1 for all three arguments gives 3 bytes, table
            // reads starting at index 6, and a first value of 125.
            val length = 1 - second * 2
            var position = 4 - first * 2
            var value = 122 - third * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // Only the low 8 bits of value are stored. Each following value is the previous
                // one minus the table byte at the current position.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name has
                    // exactly length chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -table[position]
                position++
            }
        }
    }
}
