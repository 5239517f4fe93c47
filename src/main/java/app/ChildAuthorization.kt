/*
 * Holds an authorization id and a child name as a value type with field-based equality and
 * hashing, and builds its text form from three strings decoded at run time. toString calls decrypt
 * three times. decrypt maps its character table and width through lookupChar, then turns character
 * pairs into table lookups, using reflectively found methods whose names come from decodeString.
 * Resolved methods are kept in ReflectionHelper.methodCache under fixed integer keys, so each is
 * looked up once and reused on later calls.
 */
package app

import java.lang.reflect.Method

/**
 * The explicit equals, hashCode and toString below take the place of the ones a data class would
 * generate; the two getters return the private fields unchanged.
 */
data class ChildAuthorization(
    private val authorizationId: String,
    private val childName: String
) {
    fun readAuthorizationId(): String {
        return authorizationId
    }

    fun readChildName(): String {
        return childName
    }


    /**
     * Each decrypt call writes its text into slot 0 of a one-element array; the three pieces wrap
     * authorizationId and childName, and intern returns the pooled copy of each piece.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(90, 43, charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(43, 12, charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(28, 1, charArrayOf('\u35cf'), suffix)
        return (prefix[0] as String).intern() + authorizationId + (separator[0] as String).intern() +
            childName + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int {
        // Example: an id hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67; objects that equals
        // treats as equal get the same value, since both use the same two fields.
        return authorizationId.hashCode() * 31 + childName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ChildAuthorization && authorizationId == other.authorizationId && childName == other.childName)
    }

    companion object {
        private fun decodeString(
            dividerIndex: Short,
            secondDiv: Short,
            decodedPrefixLen: Short,
            os: Array<Any?>
        ) {
            // Reading starts at index 4 - secondDiv * 3 of encodedBytes, so secondDiv 0 starts at
            // 4. The output has decodedPrefixLen * 3 + 1 bytes; the first is 118 - dividerIndex,
            // and each later byte is the previous one minus the next source byte.
            var length = 4 - secondDiv * 3
            val buf = ByteArray(decodedPrefixLen.toInt() * 3 + 1)
            var index = 0
            var cursor: Int = length
            var decodedPrefix = 118 - dividerIndex
            // The loop stops right after writing the last byte, so with decodedPrefixLen 0 the
            // buffer has one byte and encodedBytes is never read.
            while (true) {
                val buffer = encodedBytes
                buf[index] = decodedPrefix.toByte()
                index++
                if (index != buf.size) {
                    decodedPrefix = -buffer[cursor] + decodedPrefix
                    cursor++
                } else {
                    // Each byte becomes the char with the same low eight bits
                    os[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
            }
        }

        // Maps one character through a reflectively resolved method; the method is cached by key.
        private fun lookupChar(c: Char): Char {
            try {
                // On a miss the class is loaded, the method name decoded and the Method stored, so
                // later calls skip the lookup.
                var method = ReflectionHelper.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionHelper.methodCache.put(592732776, method)
                }
                // The target is static, so the receiver is null; the int code of c goes in and the
                // boxed result is cast to Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown error in InvocationTargetException; rethrowing its
                // cause surfaces the target's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes the character pairs of hash with a table-based cipher and stores the result in os[0].
        private fun decrypt(
            hashLen: Byte,
            escapeIndex: Int,
            hash: CharArray,
            os: Array<Any?>
        ) {
            // escapeIndex is the output length, so hash must hold at least that many chars.
            var count = escapeIndex
            val state = CharPairState()
            val table = signatureResults
            val decodedTable: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = lookupChar(table[index])
                }
                decodedTable = mapped
            } else {
                decodedTable = table
            }
            val tableWidth = lookupChar(visibilityCheckInterval).code
            val result = CharArray(count)
            // With an odd length the last char has no partner and is only shifted down by hashLen;
            // for example, count 5 decodes index 4 this way and pairs indices 0-1 and 2-3.
            if (count % 2 != 0) {
                count--
                result[count] = (hash[count].code - hashLen).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = hash[state.position]
                    state.secondChar = hash[state.position + 1]
                    // A pair of equal chars skips the table, and each char is shifted down by
                    // hashLen.
                    if (state.firstChar != state.secondChar) {
                        val column: Int
                        try {
                            var method = ReflectionHelper.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionHelper.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(53, 0, 0, name)
                                val any = Any::class.java
                                val int = Integer.TYPE
                                method = type.getMethod(
                                    name[0] as String, any, any, int, any, any, int, any, any,
                                    int, any, any, int, any
                                )
                                ReflectionHelper.methodCache.put(-40273166, method)
                            }
                            // The same state object fills every object slot and tableWidth fills
                            // every int slot. The returned column is compared with
                            // state.secondColumn to choose which of the three table rules applies.
                            column = (method as Method).invoke(
                                null, state, state, tableWidth, state, state, tableWidth, state, state,
                                tableWidth, state, state, tableWidth, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first index comes from a second reflective
                        // call and the second from secondRow * tableWidth + secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionHelper.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionHelper.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(51, 0, 0, name)
                                    val any = Any::class.java
                                    val int = Integer.TYPE
                                    method = type.getMethod(
                                        name[0] as String, any, any, int, int, any, any, int, int,
                                        any, int, any
                                    )
                                    ReflectionHelper.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null, state, state, tableWidth, tableWidth, state, state, tableWidth,
                                    tableWidth, state, tableWidth, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left and wrap; with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth
                            state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth
                            val firstIndex = state.firstRow * tableWidth + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the rows; for example,
                            // width 5, rows 1 and 3 and columns 2 and 0 give indices 1*5+0 = 5 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * tableWidth + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth + state.firstColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        }
                    } else {
                        result[state.position] = (state.firstChar.code - hashLen).toChar()
                        result[state.position + 1] = (state.secondChar.code - hashLen).toChar()
                    }
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // As the last step, every char, including the shifted ones, is XORed with 13722.
                result[index] = (result[index].code xor 13722).toChar()
            }
            os[0] = String(result)
        }

        private val key: Int = 163
        /**
         * Source bytes for decodeString, read from the start offset it computes.
         */
        private val encodedBytes = byteArrayOf()

        /**
         * Lookup table for decrypt, indexed row * width + column after each char passes through
         * lookupChar.
         */
        private var signatureResults: CharArray? = charArrayOf()
        /**
         * Passed through lookupChar to give the table width that decrypt uses for row and column
         * arithmetic.
         */
        private var visibilityCheckInterval = '\u54b2'
    }
}
