/*
 * Holds three nullable onboarding values, each tagged with an annotation that names its key, and
 * each settable only inside the class. equals and hashCode compare all three by value. toString
 * joins the three values with separators that the companion's decode builds at run time. decode
 * maps index values through a char table, passing each table char and a shift through static
 * methods found by reflection and cached in ReflectionCache. decodeName builds those method names
 * from nameBytes.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class OnboardingFlowDto {
    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "flowType")
    var flowType: String? = null
        private set

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "language")
    var language: String? = null
        private set

    @DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "onbStatusResponseDto")
    var onbStatusResponseDto: OnboardingStatusResponseDto? = null
        private set

    /**
     * Every decode call here passes null for the int and char arrays and an offset of 127, so only
     * the bytes argument is read while useByteIndices is true.
     */
    override fun toString(): String = StringBuilder(
        decode(null, 127, null, byteArrayOf()).intern()
    ).apply {
        append(flowType)
        append(decode(null, 127, null, byteArrayOf()).intern())
        append(language)
        append(decode(null, 127, null, byteArrayOf()).intern())
        append(onbStatusResponseDto)
        append(decode(null, 127, null, byteArrayOf(-95)).intern())
    }.toString()

    /**
     * A null property adds 0, which matches equals treating two nulls as equal; with only language
     * set, result goes 0, then language.hashCode(), then 31 * language.hashCode().
     */
    override fun hashCode(): Int {
        var result = flowType?.hashCode() ?: 0
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (onbStatusResponseDto?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is unequal.
        if (other !is OnboardingFlowDto) return false

        if (flowType != other.flowType) return false
        if (language != other.language) return false
        if (onbStatusResponseDto != other.onbStatusResponseDto) return false

        return true
    }

    companion object {
        /**
         * Step values read by decodeName; its size also sets the name length in transformChar.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val charTable: CharArray = charArrayOf()
        /**
         * Passed through transformShift once per decode call and then subtracted from every
         * looked-up char code.
         */
        private val charShift: Int = -1975575304
        private val useCharIndices: Boolean = true
        /**
         * With useByteIndices true, decode always returns from the byte branch and never reaches
         * the other two.
         */
        private val useByteIndices: Boolean = true

        // Builds the result by reading the index array from its end and mapping each index through the transformed char table.
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = charTable
            // The table is rebuilt on every call, so transformChar runs once per charTable entry
            // per decode.
            val table = CharArray(source.size)
            for (pos in source.indices) {
                table[pos] = transformChar(source[pos])
            }
            val shift = transformShift(charShift)
            if (useByteIndices) {
                // bytes must not be null here, or !! throws NullPointerException.
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i reads the byte at length-1-i, adds offset to get a table
                    // index, and subtracts shift from that table char; with three bytes, out[0]
                    // comes from bytes[2], and an index outside the table throws.
                    out[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The loop ends only if the reflected advance call moves cursor.index forward.
                    advance(cursor)
                }
                return String(out)
            }
            // This branch is reached only when useByteIndices is false, and here offset is
            // subtracted from each index rather than added.
            if (!useCharIndices) {
                cursor.length = indices!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    out[cursor.index] = (table[indices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    // This branch steps the index directly instead of through advance.
                    cursor.index++
                }
                return String(out)
            }
            // In this last branch, each char's code minus offset indexes the table.
            cursor.length = chars!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                advance(cursor)
            }
            return String(out)
        }

        /**
         * The reflected method is looked up once, stored under a fixed key, and then called
         * statically with the char code, its result cast to Char.
         */
        private fun transformChar(c: Char): Char = unwrapped {
            var method = ReflectionCache.methods[678113782]
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                val length = nameBytes.size.toByte()
                method = type.getMethod(
                    decodeName(0, length.toShort(), (length - 4).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[678113782] = method
            }
            (method as Method).invoke(null, c.code) as Char
        }

        /**
         * This follows the same lookup-once pattern as transformChar, here applied to the shift
         * value.
         */
        private fun transformShift(value: Int): Int = unwrapped {
            var method = ReflectionCache.methods[1899903855]
            if (method == null) {
                val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                val seed: Byte = 0
                val next = (seed + 3).toByte()
                method = type.getMethod(
                    decodeName(seed.toShort(), next.toShort(), (next - 3).toByte().toInt()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods[1899903855] = method
            }
            (method as Method).invoke(null, value) as Int
        }

        // Moves the cursor to the next position.
        private fun advance(cursor: DecodeCursor) {
            // The target is a static method taking two Any parameters; it receives the same cursor
            // twice, and its result is ignored.
            unwrapped {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val seed: Byte = 0
                    val next = seed
                    method = type.getMethod(
                        decodeName(seed.toShort(), next.toShort(), next.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing its cause surfaces the target's own exception; a Throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }

        private fun decodeName(s: Short, s1: Short, i: Int): String {
            // Length is 1 - 3i, so i must be 0 or below; i = 1 gives -2 and throws
            // NegativeArraySizeException.
            val length = 1 - i * 3
            // The first byte is s1 + 97, and each later byte is the previous one minus the next
            // nameBytes entry.
            var value = s1 + 97
            val source = nameBytes
            // Reading starts at index 4s + 4, and length - 1 entries are consumed; running past
            // the end of nameBytes throws.
            var pos = s * 4 + 4
            val out = ByteArray(length)
            val last = length - 1
            var count = 0
            while (true) {
                out[count] = value.toByte()
                // The loop stops right after writing the last byte, so the step read that follows
                // is never needed.
                if (count == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[pos]
                count++
                pos++
                value -= step
            }
        }
    }
}
