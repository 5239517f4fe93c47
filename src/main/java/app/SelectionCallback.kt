/*
 * Reacts to an integer selection by storing it in a holder and sending the host a text message
 * event whose text is built at runtime by decodeString. invoke and select share the selectCounter
 * and selectToggle pair in the companion, and each writes the value the other reads next.
 * decodeString takes characters from a shared char table and converts them through static methods.
 * Those methods are found by reflection and cached in ReflectionCache.methodCache, and decodeName
 * supplies their names. Results come back through one-element arrays rather than return values.
 */
package app

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda and implements Function1 so an instance can be passed wherever an Int-to-Unit
 * callback is expected; selectedIndex and host are used only by select.
 */
internal class SelectionCallback internal constructor(
    internal val selectedIndex: ValueHolder<Int>,
    internal val host: SelectionHost
) : Lambda<Unit>(1), Function1<Int, Unit> {

    /**
     * Sets selectToggle from selectCounter before calling select, which then sets selectCounter;
     * for example, selectCounter 0 gives step 111, toggle 111, and since 111 is odd the following
     * branch is skipped.
     */
    override fun invoke(index: Int) {
        val step = selectCounter + 111
        selectToggle = step % 128
        select(index)
        if (step % 2 == 0) {
            // This branch always ends with an ArithmeticException.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 44 / 0
        }
    }

    /**
     * Passes index to selectedIndex.read, then chooses decode arguments: any nonzero index uses an
     * empty mask, while index 0 uses the five-entry mask and picks the reverse flag by parity.
     */
    fun select(index: Int) {
        val step = selectToggle + 35
        selectCounter = step % 128
        selectedIndex.read(index)
        val handler = host.onEvent
        val message: String
        if (index != 0) {
            val out = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), out)
            message = (out[0] as String).intern()
        } else {
            val check = selectCounter + 31
            selectToggle = check % 128
            // For example, selectCounter 35 gives check 66, which is even, so the reverse=false
            // call below runs.
            if (check % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(true, byteArrayOf(0, 0, 1, 1, 1), intArrayOf(), out)
                message = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(false, byteArrayOf(0, 0, 1, 1, 1), intArrayOf(), out)
                message = (out[0] as String).intern()
            }
        }
        // The handler is read before the message is built but invoked only once a message exists
        // on every path.
        handler.invoke(UiEvent.Message.Text(message))
    }

    companion object {
        /**
         * Bytes that decodeName subtracts one by one; its size also serves as the bias for one
         * method lookup.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private const val CHECK_VALUE = 35
        /**
         * These counters are always stored modulo 128, so they stay in 0..127.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var selectCounter = 0
        private var selectToggle = 1
        /**
         * Source characters for decodeString; the converted copy is local, so this field itself
         * never changes.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Builds a string from a slice of [encodedChars]: each char is first mapped through a
         * reflectively loaded method, then masked, rotated, optionally reversed and shifted.
         * The result is written to out[0].
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Its read field is the loop index in all three loops below, but in the mask loop it
            // is advanced only by the reflectively invoked method.
            val cursor = DecodeCursor()
            // params must hold at least four entries, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                val step = decodeToggle + 11
                decodeCounter = step % 128
                var index = 0
                while (index < size) {
                    val ch = table[index]
                    val converted = try {
                        // The lookup and name building happen only on a cache miss; later calls
                        // reuse the stored Method under the same integer key.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, base.toShort(), base, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so rethrowing the cause lets callers
                        // see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                    index++
                }
                table = mapped
            }
            val selected = CharArray(length)
            // Copies length characters starting at offset, and throws if offset + length exceeds
            // the table size.
            System.arraycopy(table, offset, selected, 0, length)
            var result: CharArray
            // With a mask, each output char is computed from the current input char and the
            // previous output char, so outputs form a chain; a mask entry of 1 chooses one method
            // and any other value chooses the other.
            if (mask != null) {
                val step = decodeToggle + 15
                decodeCounter = step % 128
                result = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val check = decodeCounter + 45
                    decodeToggle = check % 128
                    val position = cursor.read
                    val current = selected[cursor.read]
                    if (mask[cursor.read].toInt() == 1) {
                        result[position] = try {
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = 0
                                val bias = nameTable!!.size.toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base, base.toShort(), bias, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(base, base.toShort(), (base + 3).toByte(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the converted char, not the input char.
                    previous = result[cursor.read]
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = selected
            }
            // Rotates left by rotation places and needs rotation <= length; for length 5 and
            // rotation 2, "abcde" becomes "cdeab", because copy[2..4] moves to the front and
            // copy[0..1] moves to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal happens after rotation, so swapping these two steps would change the result
            // for most inputs.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = result[length - cursor.read - 1]
                    cursor.read++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    val check = decodeCounter + 105
                    decodeToggle = check % 128
                    // Lowers each char code by shift; for example, 'd' with shift 3 becomes 'a'.
                    result[cursor.read] = result[cursor.read] - params[2]
                    cursor.read++
                }
            }
            // Only this final array becomes the String, so skipping any earlier step changes the
            // returned text.
            out[0] = String(result)
        }

        /** Builds a method name from [nameTable] and writes it to out[0]. */
        private fun decodeName(base: Byte, size: Short, bias: Byte, out: Array<Any?>) {
            val table = nameTable
            // size picks the byte count as size * 4 + 1, so size 0 yields a single byte and the
            // table is never read.
            val count = size * 4 + 1
            // The first byte is 111 minus bias, and each later byte is the previous value minus
            // the next table byte.
            var value = 111 - bias
            var position = 3 - base * 4
            val bytes = ByteArray(count)
            val last = count - 1
            var index = 0
            // With no table, the start value comes from position and last instead.
            if (table == null) {
                value = position + -last
            }
            while (true) {
                bytes[index] = value.toByte()
                // position is advanced before each table read, so the first byte read is at index
                // 4 - base * 4.
                position++
                val next = index + 1
                // The loop stops right after writing the byte at index last, so exactly count
                // bytes are filled.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index = next
                value += -delta
            }
        }
    }
}
