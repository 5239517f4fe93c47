/*
 * Shows the ID-capture instructions screen and passes one string argument, together with each
 * value it gets, to the startDataExtraction and checkOcrResult calls on the object that invoke()
 * returns. newInstance stores the argument in the fragment's Bundle under a key that decodeKey
 * builds at runtime. On reading, captureArgument looks the argument up under a key that
 * ArgumentKeyDecoder.decode builds. Both routines call helper methods that are found by reflection
 * once and kept in ReflectionCache.methods under fixed integer ids. newInstance must set the
 * arguments before captureArgument is first read, because the lazy value is computed only once.
 */
package support

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitCaptureIdInstructionsViewModel

class CaptureIdInstructionsFragment : BaseCaptureFragment<CaptureInstructionsBinding, CreditCardIncreaseLimitCaptureIdInstructionsViewModel>() {

    /**
     * Read on first access and then cached, so arguments changed later are not seen; a missing
     * Bundle or key gives "" instead of null.
     */
    private val captureArgument: String by lazy {
        arguments?.getString(ArgumentKeyDecoder.decode(17, 24, charArrayOf()).intern()) ?: ""
    }

    /**
     * Every call passes the same cached argument first, with the new value second.
     */
    override fun onStartDataExtraction(value: String) {
        invoke().startDataExtraction(captureArgument, value)
    }

    /**
     * Pairs the cached argument with the value in the same way as onStartDataExtraction, but calls
     * checkOcrResult.
     */
    override fun onCheckOcrResult(value: String) {
        invoke().checkOcrResult(captureArgument, value)
    }

    // Decodes the bundle key under which the capture argument is read.
    private object ArgumentKeyDecoder {
        /**
         * NAME_BYTES supplies the byte steps for methodName, alphabet becomes the lookup table
         * after transformChar, and ALPHABET_KEY after transformChar gives pairKey, whose code is
         * the row width of that table.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val alphabet: CharArray = charArrayOf()
        private const val ALPHABET_KEY: Char = '\u54b0'

        /**
         * Builds the table, restores encoded two characters at a time, then XORs every output
         * character; shift is subtracted only for equal pairs and for an odd last character.
         */
        fun decode(shift: Byte, length: Int, encoded: CharArray): String {
            val state = PairCipherState()
            val source = alphabet
            val table = CharArray(source.size)
            var position = 0
            while (position < source.size) {
                table[position] = transformChar(source[position])
                position++
            }
            val pairKey = transformChar(ALPHABET_KEY)
            var count = length
            val decoded = CharArray(count)
            // An odd trailing character is only shifted.
            if (count % 2 != 0) {
                // With length 5, count drops to 4, decoded[4] is encoded[4] minus shift, and the
                // pair loop covers indexes 0 to 3.
                count--
                decoded[count] = (encoded[count].code - shift).toChar()
            }
            // count is even here, so reading index + 1 stays inside the range already decoded.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Equal pairs skip the table; with shift 17, the pair 'a','a' (97) becomes
                    // 80,80 before the final XOR.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The rows and columns used below are read from state after this call; its
                        // result is compared with secondColumn to pick the branch.
                        val located = unwrapping {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                method = owner.getMethod(
                                    methodName(53, 0, 0),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, pairKey.code,
                                state, state, pairKey.code, state,
                                state, pairKey.code, state, state, pairKey.code,
                                state
                            ) as Int
                        }
                        // When the helper's result equals secondColumn, firstIndex comes from a
                        // second helper and secondIndex from row and column.
                        if (located == state.secondColumn) {
                            val firstIndex = unwrapping {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    method = owner.getMethod(
                                        methodName(51, 0, 0),
                                        Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    pairKey.code, pairKey.code, state, state, pairKey.code,
                                    pairKey.code, state, pairKey.code, state
                                ) as Int
                            }
                            // Flattens row and column into a table index: row 2, column 3 and
                            // width 5 give 13.
                            val secondIndex = state.secondRow * pairKey.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move each column one step left and wrap around:
                            // column 0 with width 5 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + pairKey.code - 1) % pairKey.code
                            state.secondColumn = (state.secondColumn + pairKey.code - 1) % pairKey.code
                            val firstIndex = state.firstRow * pairKey.code + state.firstColumn
                            val secondIndex = state.secondRow * pairKey.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped: rows 1 and 2, columns 0 and
                            // 3, width 5 give indexes 8 and 10.
                            val firstIndex = state.firstRow * pairKey.code + state.secondColumn
                            val secondIndex = state.secondRow * pairKey.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Runs after pair decoding, so the odd trailing character is XORed too.
            var index = 0
            while (index < decoded.size) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            return String(decoded)
        }

        /**
         * The helper is looked up only on the first call, and later calls reuse the cached Method.
         */
        private fun transformChar(value: Char): Char = unwrapping {
            var method: Any? = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                method = owner.getMethod(methodName(0, 0, 0), Int::class.java)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, value.code) as Char
        }

        /**
         * Starts at 118 - shift and adds NAME_BYTES[position] for each next byte; with extra 0 the
         * size is 1, so one byte is written and NAME_BYTES is never read.
         */
        private fun methodName(shift: Short, offset: Short, extra: Int): String {
            var current = 118 - shift
            val source = NAME_BYTES
            val size = 1 - extra * 2
            var position = 4 - offset * 2
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                result[written] = current.toByte()
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    return String(result, Charsets.ISO_8859_1)
                }
                current += source[position]
                written++
                position++
            }
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private val ENCODED_KEY: CharArray = charArrayOf()
        private const val KEY_SEED: Long = 1185038904921053174L

        /**
         * The Bundle is attached before the fragment is returned, so captureArgument can find the
         * value on its first read.
         */
        fun newInstance(value: String): CaptureIdInstructionsFragment {
            val fragment = CaptureIdInstructionsFragment()
            val bundle = Bundle()
            bundle.putString(decodeKey(24, '\u0000', 0).intern(), value)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * First pass widens each character at offset + index to a Long and mixes it with its
         * position, KEY_SEED and key; the second pass turns each Long into one character.
         */
        private fun decodeKey(length: Int, key: Char, offset: Int): String {
            val cursor = KeyCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = ENCODED_KEY[cursor.index + offset]
                val expanded = unwrapping {
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val position = cursor.index.toLong()
                val seed = KEY_SEED
                val mixed = unwrapping {
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                }
                values[slot] = mixed
                // advance is the only step that moves cursor.index here, so both loops depend on
                // it to end.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * Passes the same cursor as both arguments of the cached two-argument helper.
         */
        private fun advance(cursor: KeyCursor) {
            unwrapping {
                var method: Any? = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            }
        }

        /**
         * Starts at seed * 4 + 112 and subtracts NAME_BYTES[position] for each next byte; count 0
         * gives a one-character name, so seeds 0 and 1 give first bytes 112 and 116.
         */
        private fun methodName(count: Int, offset: Int, seed: Byte): String {
            var position = offset * 2 + 4
            val source = NAME_BYTES
            val size = count * 3 + 1
            var current = seed * 4 + 112
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            while (true) {
                result[written] = current.toByte()
                if (written == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current -= source[position]
                written++
                position++
            }
        }
    }
}

// Rethrows the cause of a failed reflective call, or the failure itself.
private inline fun <T> unwrapping(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause is
        // rethrown; an exception from any other source that has a cause also loses its wrapper,
        // and one without a cause is rethrown as is.
        throw e.cause ?: e
    }
