/*
 * Holds five string fields of a merchant logo in a Parceler-annotated data class, with equals and
 * hashCode written out over all five fields in declaration order. toString places each field value
 * after a label from one of two decoders. decryptPairs undoes a pair substitution over a square
 * table and then xors every character with a constant. decryptShifted copies a slice of a second
 * table, chains each character to its decoded predecessor, then rotates, optionally reverses and
 * shifts it. Both decoders read tables that initCipherKeys sets during companion init, and call
 * static methods looked up reflectively and cached by id in MethodCache.
 */
package ro.fenbeto.businessmodel.enrollment.model

import java.lang.reflect.Method
import org.parceler.Parcel
import runtime.CharCursor
import runtime.MethodCache
import runtime.PairCipherState

/**
 * The constructor's parameter order is the order the Parcelable reader passes its five strings.
 */
@Parcel
data class MerchantLogoModel(
    val altTextTag: String,
    val height: String,
    val type: String,
    val url: String,
    val width: String,
) {
    /**
     * Labels are decoded again on every call and interned, so repeated calls share the same label
     * strings.
     */
    override fun toString(): String =
        decryptPairs(91, 29, charArrayOf()).intern() + altTextTag +
            decryptShifted(byteArrayOf(), intArrayOf(), false).intern() + height +
            decryptShifted(byteArrayOf(0, 0, 1, 1, 1, 0, 0), intArrayOf(), true).intern() + type +
            decryptShifted(byteArrayOf(), intArrayOf(), true).intern() + url +
            decryptPairs(31, 8, charArrayOf()).intern() + width +
            decryptPairs(100, 1, charArrayOf('\u3617')).intern()

    /**
     * Combines the five field hashes with the multiplier 31, so the same field values always give
     * the same result; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = altTextTag.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    /**
     * Compares the same five fields that hashCode uses, keeping equal models' hash codes equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantLogoModel) return false

        if (altTextTag != other.altTextTag) return false
        if (height != other.height) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (width != other.width) return false

        return true
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Both tables are null until initCipherKeys runs in the companion init block.
         */
        private var pairAlphabet: CharArray? = null
        private var pairGridKey = '\u0000'
        private var shiftAlphabet: CharArray? = null

        init {
            initCipherKeys()
        }

        private fun initCipherKeys() {
            pairAlphabet = charArrayOf()
            pairGridKey = '\u54b1'
            shiftAlphabet = charArrayOf()
        }

        // Looks up a reflected static method once, caches it by id and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? =
            try {
                val cached = MethodCache.methods.get(id)
                val method = if (cached == null) lookup().also { MethodCache.methods.put(id, it) } else cached
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Maps one character through a cached reflected static method; decryptPairs uses it to
         * build its table and its grid width.
         */
        private fun substitute(c: Char): Char =
            invokeCached(592732776, c.code) {
                (MethodCache.resolveClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
            } as Char

        // Decodes a string from character pairs using a square substitution table.
        private fun decryptPairs(key: Byte, length: Int, encrypted: CharArray): String {
            // state carries the read position, the current pair and the rows and columns that the
            // branches below read.
            val state = PairCipherState()
            val source = pairAlphabet
            // The table is rebuilt through substitute on every call, so each decode costs one
            // reflective call per table entry.
            val alphabet = if (source != null) CharArray(source.size) { index -> substitute(source[index]) } else source
            // The width is the grid's row length, and every index below is row * width + column.
            val width = substitute(pairGridKey).code
            val result = CharArray(length)
            var count = length
            // An odd trailing character is only shifted by the key
            if (count % 2 != 0) {
                // For length 29, count becomes 28: result[28] is encrypted[28] minus key, and the
                // pairs cover indexes 0 to 27. encrypted must hold at least length characters.
                count--
                result[count] = (encrypted[count].code - key).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = encrypted[state.position]
                    state.second = encrypted[state.position + 1]
                    // An identical pair bypasses the table and is only shifted by key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // firstRow, secondRow, firstColumn and secondColumn are never assigned in
                        // this function, so the branches rely on these reflective calls taking
                        // state to fill them.
                        val column = invokeCached(
                            -40273166,
                            state, state, width, state, state, width, state, state, width, state, state, width, state,
                        ) {
                            (MethodCache.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                        } as Int
                        // Same column: the first index comes from another reflective call, and the
                        // second character is read from its own current cell.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593,
                                state, state, width, width, state, state, width, width, state, width, state,
                            ) {
                                val nameSeed = nameBytes[3]
                                (MethodCache.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeName(0, nameSeed, (nameSeed - 2).toByte().toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                )
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound; adding
                            // width - 1 keeps the operand non-negative, e.g. width 5, column 0
                            // gives (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Rows differ: each character takes the other's column on its own row.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs are consumed two characters at a time.
                    state.position += 2
                }
            }
            // The xor is applied last, to every position, including the odd trailing character and
            // identical pairs.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes a slice of the shift alphabet, then rotates, optionally reverses and shifts it.
        private fun decryptShifted(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            val cursor = CharCursor()
            // params must hold at least four values (start, length, shift, rotation), and start +
            // length must fit within the table, or the array copy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = shiftAlphabet
            val alphabet = if (source != null) {
                // Each table character is mapped through a cached reflected method before the
                // slice is taken.
                CharArray(source.size) { index ->
                    invokeCached(26989468, source[index].code) {
                        (MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(decodeName(0, 0x2e, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
            } else {
                source
            }
            val chars = CharArray(length)
            System.arraycopy(alphabet, start, chars, 0, length)
            val decoded: CharArray
            // Null flags skip chaining. Otherwise each position's flag, 1 or not, chooses one of
            // two reflected methods, each given the current character and the previous decoded
            // one, which starts at zero.
            if (flags != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = chars[cursor.index]
                    decoded[index] = if (flags[cursor.index].toInt() == 1) {
                        invokeCached(1317125068, current.code, previous.code) {
                            (MethodCache.resolveClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                decodeName(0, 0x2a, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                    } else {
                        invokeCached(253592377, current.code, previous.code) {
                            (MethodCache.resolveClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                decodeName(0, 0x2b, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        } as Char
                    }
                    // Chaining uses the decoded output, so each character depends on its decoded
                    // predecessor.
                    previous = decoded[cursor.index]
                    // Advances the cursor
                    invokeCached(-1571968791, cursor, cursor) {
                        (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            } else {
                decoded = chars
            }
            // Rotates left by rotation, which must not exceed length: for "abcde" and rotation 2,
            // positions 3 to 4 get "ab" and 0 to 2 get "cde", giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array, because reading and writing the same array would
            // overwrite characters not yet read.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = decoded
            }
            // The shift is subtracted from every character code after rotation and reversal.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            return String(result)
        }

        // Builds a reflected method name from the name byte table.
        private fun decodeName(offset: Int, seed: Byte, size: Short): String {
            // Takes its arguments in a different order from the Parcelable class's decodeName. The
            // output is size * 3 + 1 bytes long and starts at seed + 65. decodeName(0, 0x35, 0)
            // gives length 1 and the single byte 65 + 53 = 118, without reading the table.
            var index = offset * 3 + 4
            var value = seed + 65
            val bytes = nameBytes
            val length = size * 3 + 1
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte maps to the character with the same code
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next table byte, so the table
                // holds differences between successive bytes.
                value += -bytes[index]
                index++
                position = next
            }
        }
    }
}
