/*
 * Reads the amount text of the card at the selected index, removes a decoded target string from
 * it, parses the rest as a BigDecimal and dispatches it with the host and the negated flag state.
 * The companion decodes that target on every read: it maps a character table through reflectively
 * found static methods cached by integer key, rewrites the input two characters at a time against
 * that table, then XORs each character.
 */
package o

import shared.TextReplacer

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Takes the amount text of the selected entry, turns it into a [BigDecimal] and hands it, together with the
 * negated flag state, to [AmountSelectionHost]. The received string itself is not used.
 */
internal class StringReaderAction(
    private val spi: AmountSelectionHost,
    private val available: StateHolder<List<StoredCard>>,
    private val credentials: SelectionState,
    private val available1: StateHolder<FlagValue>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // seed is private and never reassigned, so i is always 72 and only the second branch runs.
        val i = seed + 71
        scratch = i % 128
        if (i % 2 != 0) {
            readAmount(p1)
            val unused = 70 / 0
        } else {
            readAmount(p1)
        }
        val i1 = seed + 109
        scratch = i1 % 128
    }

    fun readAmount(p1: String) {
        // The selection index must lie inside the card list, or List.get throws
        // IndexOutOfBoundsException before anything is dispatched.
        val storedCard = available.value()[credentials.index()]
        val amountText = storedCard.amountText()
        // Decoded with a shift of 10 and interned, so equal results share one String instance.
        val target = decode(10, 1, charArrayOf('\u35c0')).intern()
        // The text left after TextReplacer swaps the target for an empty string must parse as a
        // decimal, or the BigDecimal constructor throws NumberFormatException.
        val amount = TextReplacer.replace(amountText, target, "")
        // The third argument is true when the flag holder is not set; the time is narrowed to its
        // low 32 bits and can be negative.
        AmountSelectionHost.dispatch(
            arrayOf<Any?>(spi, BigDecimal(amount), !available1.isSet()),
            -1811764405, 1811764405, System.currentTimeMillis().toInt()
        )
        val i = seed + 5
        scratch = i % 128
        if (i % 2 != 0) {
            val unused = 31 / 0
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * The scratch fields are only ever written, each with a value modulo 128.
         */
        private var decodeSeed = 0
        private var decodeScratch = 1
        private var scratch = 0
        private var seed = 1
        private val table: CharArray? = charArrayOf('\u6102')
        private val tableKey = '\u54b5'

        /**
         * Restores an obfuscated string constant from its encoded characters.
         */
        private fun decode(b: Byte, i: Int, cs: CharArray): String {
            var length = i
            val state = DecoderState()
            val source = table
            val converted: CharArray?
            if (source == null) {
                converted = source
            } else {
                // decodeSeed stays 0, so i1 is 73 and the loop maps every table character from
                // index 0.
                val i1 = decodeSeed + 73
                decodeScratch = i1 % 128
                val size = source.size
                converted = CharArray(size)
                var index = if (i1 % 2 == 0) 1 else 0
                while (index < size) {
                    converted[index] = toTableChar(source[index])
                    index++
                    decodeScratch = (decodeSeed + 61) % 128
                }
            }
            // An entry at row r and column c sits at index r * width + c.
            val width = toTableChar(tableKey).code
            val out = CharArray(length)
            // An odd final character has no partner and is only shifted down by b; for b 10 a code
            // of 100 becomes 90 before the XOR.
            if (length % 2 != 0) {
                length--
                out[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                state.pos = 0
                while (state.pos < length) {
                    state.first = cs[state.pos]
                    state.second = cs[state.pos + 1]
                    // Equal characters in a pair skip the table and are only shifted down by b.
                    if (state.first == state.second) {
                        out[state.pos] = (state.first.code - b).toChar()
                        out[state.pos + 1] = (state.second.code - b).toChar()
                    } else {
                        // The reflective call gets state and width; the branches below read row1,
                        // col1, row2 and col2 from state.
                        val column = callDecoder(
                            -40273166,
                            arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width, state, state, width,
                                state
                            )
                        ) {
                            (DecoderRuntime.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                buildName(0, 0, 0), Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java
                            )
                        } as Int
                        if (column == state.col2) {
                            decodeScratch = (decodeSeed + 99) % 128
                            val index1 = callDecoder(
                                2034981593,
                                arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                            ) {
                                (DecoderRuntime.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    buildName(0, 0, 2), Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                            } as Int
                            val index2 = state.row2 * width + state.col2
                            out[state.pos] = converted!![index1]
                            out[state.pos + 1] = converted[index2]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one step left with wraparound, so with
                            // width 4 column 0 becomes (0 + 3) % 4 = 3.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val index1 = state.row1 * width + state.col1
                            val index2 = state.row2 * width + state.col2
                            out[state.pos] = converted!![index1]
                            out[state.pos + 1] = converted[index2]
                            decodeScratch = (decodeSeed + 11) % 128
                        } else {
                            // Otherwise the columns are swapped: width 3, row1 1, col1 2, row2 2,
                            // col2 0 give indices 3 and 8.
                            val index1 = state.row1 * width + state.col2
                            val index2 = state.row2 * width + state.col1
                            out[state.pos] = converted!![index1]
                            out[state.pos + 1] = converted[index2]
                        }
                    }
                    // length is even here, so pos + 1 stays in range.
                    state.pos += 2
                }
            }
            for (index in out.indices) {
                decodeScratch = (decodeSeed + 31) % 128
                // Applied last, to the odd character as well.
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * The result must be a Char, or the cast throws ClassCastException.
         */
        private fun toTableChar(c: Char): Char =
            callDecoder(592732776, arrayOf<Any?>(c.code)) {
                (DecoderRuntime.resolveClass('\ud32b', 419, 37) as Class<*>).getMethod(
                    buildName(0, 0, 0x35), Int::class.java
                )
            } as Char

        /**
         * Invokes a cached static decoder method, looking it up on first use; failures are rethrown unwrapped.
         */
        private fun callDecoder(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // Lookup runs only on a cache miss; later calls with that key reuse the stored
                // Method.
                var method = DecoderRuntime.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, so the cause is
                // rethrown; one without a cause, such as a lookup failure, is rethrown as is.
                throw t.cause ?: t
            }
        }

        /**
         * Builds a reflective method name from [NAME_BYTES].
         */
        private fun buildName(b: Int, s: Int, s1: Int): String {
            // With b 0 the buffer holds one byte and the loop returns on its first pass, so the
            // name is the single character with code s1 + 65, such as 67 for s1 2, and NAME_BYTES
            // is never read.
            var value = s1 + 65
            var pos = 3 - s * 2
            val bytes = NAME_BYTES
            val size = 1 - b * 3
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                pos++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += bytes[pos]
            }
        }
    }
}
