/*
 * Looks up HCE payment cards in the list that MatrixHceProvider returns for the R.raw.hce_config
 * configuration, matching on an extra value, a reference or an id. Each lookup fetches the full
 * card list again and returns the first match or null. The extra key is built at run time by
 * decodeString, which works through its input two characters at a time. decodeString finds table
 * positions through reflectively loaded helpers that are cached in ReflectionHelper.methodCache,
 * then XORs every character. The helper names come from decodeMethodName, and the table characters
 * pass through transformChar.
 */
package o

import core.MatrixHceProvider

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class HceCardLookup {

    companion object {
        /**
         * Deltas that decodeMethodName subtracts from its running value, read from index offset +
         * 5 onward.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Source characters for the lookup table; decodeString maps each one through transformChar
         * into a new table on every call.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed through transformChar to give the row width used in all of decodeString's table
         * index arithmetic.
         */
        private val tableSize = '\u54b0'

        fun getCards(): List<MatrixHCECard> {
            // When the provider has no instance for this configuration, lookups see an empty list
            // instead of failing.
            val hce = MatrixHceProvider.Companion.getMatrixHce(R.raw.hce_config) ?: return emptyList()
            return hce.getCards(null)
        }

        fun findCardByExtra(value: String?): MatrixHCECard? {
            return getCards().firstOrNull {
                // The key is decoded again for every card tested and is interned before use; a
                // null value matches a card whose extra is also null.
                it.getExtra((decodeString(39, 16, charArrayOf()) as java.lang.String).intern()) == value
            }
        }

        fun findCardByReference(reference: String?): MatrixHCECard? {
            return getCards().firstOrNull {
                // The reference comes from dispatch with fixed integer arguments and the current
                // time truncated to Int; a result that is not a String makes the cast throw
                // ClassCastException.
                HceCardAttributes.dispatch(
                    arrayOf<Any?>(it),
                    69575056,
                    -69575028,
                    System.currentTimeMillis().toInt()
                ) as String? == reference
            }
        }

        fun findCardById(id: String): MatrixHCECard? {
            return getCards().firstOrNull { HceCardAttributes.getCardId(it) == id }
        }

        // Decodes a protected string through a two-character substitution table.
        private fun decodeString(key: Byte, length: Int, data: CharArray): String {
            // Scratch object passed to every reflective helper; the rows and columns read after
            // those calls come from its fields.
            val state = PairCipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // The new table has the same size as alphabet, so the index math below relies on
                // alphabet holding rows of width characters.
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = transformChar(source[index])
                }
            } else {
                table = source
            }
            val width = transformChar(tableSize).code
            val result = CharArray(length)
            var count = length
            // An odd length leaves one trailing character outside the pairs, and it is decoded on
            // its own by subtracting key; for length 5, index 4 is handled here and pairs 0-1 and
            // 2-3 go through the loop.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - key).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = data[state.position]
                    state.secondChar = data[state.position + 1]
                    // Identical characters in a pair are each decoded by subtracting key, without
                    // using the table.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper is looked up once and cached under a fixed key; rethrowing
                        // the cause unwraps the reflection wrapper, so the helper's own exception
                        // propagates.
                        val column = try {
                            var method = ReflectionHelper.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionHelper.loadClass('\ue776', 1352, 16) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(53, 0, -1),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionHelper.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A matching column takes the first output from an index computed by a
                        // second helper.
                        if (column == state.secondColumn) {
                            val shiftedIndex = try {
                                var method = ReflectionHelper.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionHelper.loadClass('\u0000', 147, 14) as Class<*>
                                    method = type.getMethod(
                                        decodeMethodName(51, 0, -1),
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionHelper.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For width 5, secondRow 2 and secondColumn 3, this gives index 2 * 5
                            // + 3 = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![shiftedIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Same row: both columns move one step left with wraparound; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and adding width
                            // first keeps the value non-negative.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Steps past the pair; count is even at this point, so position + 1 always
                    // stays below count.
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // Every output character, including the odd trailing one, is XORed with the same
                // constant as the last step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Maps one character through a cached reflective helper that takes its code as a primitive
         * int; getMethod must see that exact parameter type, or it throws NoSuchMethodException.
         */
        private fun transformChar(value: Char): Char {
            try {
                var method = ReflectionHelper.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(decodeMethodName(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With size 0 the length is 1, so last is 0 and the loop returns after writing the single
         * byte 118 - seed, before it reads source; a null methodNameBytes makes the start value
         * last - index instead.
         */
        private fun decodeMethodName(seed: Int, size: Int, offset: Int): String {
            var index = offset + 4
            var current = 118 - seed
            val length = 1 - size * 2
            val source = methodNameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                current = last - index
            }
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // bytes are widened to characters with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                index++
                val delta = source!![index]
                position++
                current -= delta
            }
        }
    }
}
