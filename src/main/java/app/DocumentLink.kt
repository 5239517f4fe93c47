/*
 * Wraps one nullable link string, comparing and hashing by that string and returning it from
 * currentLink. toString asks the companion decode routine for a prefix and a suffix and puts the
 * link between them. decode builds a lookup table from charTable with a method found by
 * reflection, maps the input two characters at a time through that table, and then XORs every
 * character. decodeString supplies the names used in those reflective lookups, and each resolved
 * Method is kept in ClassResolver.methodCache under a fixed integer key so that later calls skip
 * the lookup.
 */
package app

import java.lang.reflect.Method

class DocumentLink {

    /**
     * This is the only state, and it may be null; equals, hashCode, currentLink and toString all
     * read it directly.
     */
    private var documentLink: String? = null

    override fun toString(): String {
        // The field is copied once so that the text uses a single read of it.
        val documentLink1 = documentLink
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into os[0], so a one-slot array serves as
        // the out-parameter.
        decode(76, 46, cs, os)
        val decodeString = (os[0] as String).intern()
        val stringBuilder = StringBuilder(decodeString).append(documentLink1)
        // With count 1 the odd-length branch in decode lowers count to 0, so this one character is
        // shifted on its own and the pair loop never runs.
        val cs1 = charArrayOf('\u360b')
        val os1 = arrayOfNulls<Any>(1)
        decode(88, 1, cs1, os1)
        return stringBuilder.append((os1[0] as String).intern()).toString()
    }


    override fun hashCode(): Int {
        // A null link hashes to 0, which matches equals treating two null links as equal.
        return documentLink?.hashCode() ?: 0
    }

    fun currentLink(): String? {
        return documentLink
    }


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The is-check also accepts subclasses, and the comparison is by string content and not by
        // reference.
        if (o !is DocumentLink) return false
        val other = o
        return documentLink == other.documentLink
    }


    companion object {
        private val dataTable = byteArrayOf()
        /**
         * decode passes this character through the same reflected method as charTable, and the
         * result becomes the grid width.
         */
        private var charSingle = '\u54b1'
        private var charTable = charArrayOf()

        /**
         * Decodes [count] characters of [input] by pairwise substitution over a
         * reflectively transformed character table, then XOR, and stores the
         * resulting string in `output[0]`.
         */
        private fun decode(
            shift: Byte,
            count: Int,
            input: CharArray,
            output: Array<Any?>
        ) {
            // count is reassigned because an odd length is cut by one, so that only whole pairs
            // reach the pair loop.
            var count = count
            // It holds the cursor position, the current pair, and the row and column fields, and
            // it is passed as an argument to each reflected helper call.
            val state = DecoderState()
            val source = charTable
            // The table has the same length as charTable; each entry is the reflected method
            // applied to the code of the matching character.
            val table = CharArray(source.size)
            var index = 0
            while (index < source.size) {
                table[index] = try {
                    // If the key is missing, the class is resolved, the method is looked up by
                    // name and then cached, so each call after the first skips the reflection
                    // lookup.
                    var method = ClassResolver.methodCache.get(592732776)
                    if (method == null) {
                        method = (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>)
                            .getMethod(decodeString(0, 0, 0)[0], Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown in place of the reflection wrapper.
                    throw e.cause ?: e
                }
                index++
            }
            // The width is the row length of the grid, so a cell sits at row * width + column in
            // the table.
            val width = try {
                var method = ClassResolver.methodCache.get(592732776)
                if (method == null) {
                    method = (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>)
                        .getMethod(decodeString(0, 0, 0)[0], Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(592732776, method)
                }
                ((method as Method).invoke(null, charSingle.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cArr3 = CharArray(count)
            // For example, with count 5 the count becomes 4, cArr3[4] = input[4] - shift, and the
            // pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                cArr3[count] = input[count] - shift.toInt()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Two equal characters in a pair skip the table and are each shifted by shift
                    // instead.
                    if (state.first != state.second) {
                        val foundColumn = try {
                            var method = ClassResolver.methodCache.get(-40273166)
                            if (method == null) {
                                method = (ClassResolver.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    decodeString(0, 0, 0x35)[0],
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected helper returns a column other than secondColumn, the
                        // pair is remapped from its rows and columns; otherwise a second helper
                        // gives the first index.
                        if (foundColumn != state.secondColumn) {
                            val firstIndex: Int
                            val secondIndex: Int
                            if (state.firstRow == state.secondRow) {
                                // Same row: step both columns back by one, wrapping around
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                firstIndex = state.firstRow * width + state.firstColumn
                                secondIndex = state.secondRow * width + state.secondColumn
                            } else {
                                // Different rows and columns: swap the columns
                                firstIndex = state.firstRow * width + state.secondColumn
                                secondIndex = state.secondRow * width + state.firstColumn
                            }
                            cArr3[state.position] = table[firstIndex]
                            cArr3[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = try {
                                var method = ClassResolver.methodCache.get(2034981593)
                                if (method == null) {
                                    method = (ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        decodeString(0, 0, 0x33)[0],
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // On this path the second character's row and column are used
                            // unchanged.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            cArr3[state.position] = table[firstIndex]
                            cArr3[state.position + 1] = table[secondIndex]
                        }
                    } else {
                        cArr3[state.position] = state.first - shift.toInt()
                        cArr3[state.position + 1] = state.second - shift.toInt()
                    }
                    // The cursor moves by two and stops at the even count, so input[position + 1]
                    // stays in range.
                    state.position += 2
                }
            }
            index = 0
            // The XOR runs after substitution over all of cArr3, including the odd tail character,
            // and the finished string is then stored in output[0].
            while (true) {
                if (index >= cArr3.size) {
                    output[0] = String(cArr3)
                    return
                }
                cArr3[index] = (cArr3[index].code xor 13722).toChar()
                index++
            }
        }

        /** Builds a method name from [dataTable], one byte per step. */
        private fun decodeString(sizeBase: Int, indexBase: Int, valueBase: Int): Array<String> {
            // The size is 1 - 3 * sizeBase; every call shown passes 0, so the result is one byte,
            // 118 - valueBase, written before the loop breaks without reading dataTable.
            val size = 1 - sizeBase * 3
            val bytes = dataTable
            // Reading starts at index 4 - 2 * indexBase in dataTable.
            var index = 4 - (indexBase * 2)
            var value = 118 - valueBase
            val result = ByteArray(size)
            var position = 0
            val last = size - 1

            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                value += -bytes[index]
                index++
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string has the same
            // length as the array.
            return arrayOf(String(result, Charsets.ISO_8859_1))
        }
    }
}
