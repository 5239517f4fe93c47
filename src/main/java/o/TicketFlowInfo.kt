/*
 * Holds four nullable ticket-flow values bound to JSON fields, with private setters, and gives
 * them value equality and hashing. toString builds its labels by calling decode with a length, key
 * and offset into encodedChars. decode maps each char to a long, combines it with its position,
 * DECODE_SEED and key, and narrows the result back to a char. Each of those steps goes through
 * invokeCached, which resolves static methods by integer key into the ReflectionCache.methods map
 * and reuses them on later calls.
 */
package o

import java.lang.reflect.Method

class TicketFlowInfo {
    @field:JsonField("extraProgram")
    var extraProgram: Boolean? = null
        private set

    @field:JsonField("extraProgramString")
    var extraProgramString: String? = null
        private set

    @field:JsonField("flowType")
    var flowType: String? = null
        private set

    @field:JsonField("ticketId")
    var ticketId: String? = null
        private set

    override fun toString(): String {
        // The offsets chain from each previous offset plus its length (0+42=42, 42+21=63,
        // 63+11=74, 74+11=85), so the five labels occupy consecutive slices of encodedChars.
        return StringBuilder(decode(42, '\u0000', 0).intern()).append(extraProgram)
            .append(decode(21, '\u4973', 42).intern()).append(extraProgramString)
            .append(decode(11, '\u0000', 63).intern()).append(flowType)
            .append(decode(11, '\u0000', 74).intern()).append(ticketId)
            .append(decode(1, '\u9bdf', 85).intern()).toString()
    }

    /**
     * Returns this value's hash code.
     */
    override fun hashCode(): Int {
        // Fields are combined in the same order equals compares them, so equal instances hash
        // equally; null fields contribute 0, so an all-null instance hashes to 0.
        var result = extraProgram?.hashCode() ?: 0
        result = 31 * result + (extraProgramString?.hashCode() ?: 0)
        result = 31 * result + (flowType?.hashCode() ?: 0)
        result = 31 * result + (ticketId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares [this] value with the specified [other] value for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this only admits TicketFlowInfo instances.
        if (other !is TicketFlowInfo) return false
        return extraProgram == other.extraProgram && extraProgramString == other.extraProgramString && flowType == other.flowType && ticketId == other.ticketId
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_SEED = -4075029755361456526L
        private val nameBytes = byteArrayOf()

        // Rebuilds a string from encodedChars using reflectively loaded helper methods.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // The cursor's index is the loop counter, and only advance changes it, so both loops
            // end only once that helper has moved the index up to length.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val charValue = invokeCached(-1906896943, arrayOf<Any?>(encoded.code)) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                } as Long
                // Combines the per-char long with the current index, DECODE_SEED and the key.
                val decoded = invokeCached(
                    -1618389283,
                    arrayOf<Any?>(charValue, cursor.index.toLong(), DECODE_SEED, key.code)
                ) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = decoded
                advance(cursor)
            }
            val chars = CharArray(values.size)
            // Reset so the second pass starts again from zero.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps the low 16 bits, so for example 0x10041 becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor to the next position through a reflectively loaded method.
        private fun advance(cursor: DecodeCursor) {
            // The same cursor is passed as both arguments.
            invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }

        // Looks up a static method in the shared cache (loading it on a miss) and invokes it,
        // rethrowing the cause of any failure when there is one.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods[key]
                // On a miss, lookup runs and its result is stored, so later calls with the same
                // key skip reflection.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // The receiver is null, so only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the original exception; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Builds a method name from nameBytes; each byte becomes one character.
        private fun methodName(count: Int, start: Int, base: Int): String {
            val data = nameBytes
            // The index is incremented before each read, so the first delta comes from nameBytes[4
            // - start*2].
            var index = 3 - start * 2
            var value = 116 - base * 4
            // For example, count 2 gives 7 bytes built from 6 deltas; count 0 gives one byte, 116
            // - base*4, and nameBytes is never read.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // The exit check comes before the read, so the final byte needs no delta.
                if (next == size) {
                    // Masking with 0xff maps negative bytes to 128–255 instead of sign-extending
                    // them.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = data[index]
                position = next
                value += delta
            }
        }
    }
}
