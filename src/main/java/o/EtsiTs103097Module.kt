/*
 * Holds three strings, name, read and write, as a value type whose equals and hashCode compare all
 * three, and whose toString places them between four text pieces built at run time. The
 * companion's decodeChars builds each piece: it maps a character table and a width through a
 * reflectively resolved static method, then rebuilds the input two characters at a time and XORs
 * every result character. Resolved methods go into ReflectionCache.methods under fixed integer
 * keys, so each lookup and name decode runs only while that key is absent. decodeName rebuilds the
 * method names as ISO-8859-1 text from a running byte sum.
 */
package o

import java.lang.reflect.Method
import shared.DigraphState

class EtsiTs103097Module(
    val name: String,
    val read: String,
    val write: String,
) {

    override fun toString(): String {
        // Each decoded piece comes back through a one-slot array that decodeChars fills at index
        // 0, so the slot is read only after the call. The result is interned before it is
        // appended.
        val prefix = arrayOfNulls<Any?>(1)
        decodeChars(124, 44, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        val separator = arrayOfNulls<Any?>(1)
        decodeChars(70, 13, charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(read)
        val secondSeparator = arrayOfNulls<Any?>(1)
        decodeChars(17, 19, charArrayOf(), secondSeparator)
        builder.append((secondSeparator[0] as String).intern()).append(write)
        val suffix = arrayOfNulls<Any?>(1)
        decodeChars(117, 1, charArrayOf('\u3628'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Mixes the same three fields that equals compares, in the same order, so equal modules always
     * hash equally. Swapping read and write changes the sum, since earlier fields are multiplied
     * by 31 once more for each later field.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + write.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtsiTs103097Module) return false
        return name == other.name && read == other.read && write == other.write
    }

    private companion object {
        /**
         * Byte source for decodeName. That routine reads it from index 4 onward, adding each byte
         * to a running value.
         */
        val encodedBytes: ByteArray = byteArrayOf()
        val keyBase: Int = 214
        /**
         * Source table for decodeChars. Each entry is mapped to one alphabet character, and pair
         * lookups index that alphabet by row * width + column.
         */
        var encodedChars: CharArray = charArrayOf()
        /**
         * Mapped through the same helper as the table, giving the row width w used by every index
         * calculation.
         */
        var seedChar: Char = '\u54b2'

        /**
         * Writes a String of exactly length characters to out[0]. Input must hold at least length
         * characters. If length is odd, the last one is handled alone by subtracting offset.
         */
        fun decodeChars(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            val state = DigraphState()
            // Substitution table: every entry goes through the reflectively resolved char mapper
            val table = encodedChars
            val alphabet = CharArray(table.size)
            for (index in table.indices) {
                val args = arrayOf<Any?>(table[index].code)
                alphabet[index] = try {
                    // The method is resolved only when key 592732776 is missing from the cache.
                    // Both the table loop and the width step share that cached entry.
                    var mapper = ReflectionCache.methods.get(592732776)
                    if (mapper == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any?>(1)
                        EtsiTs103097Module.decodeName(0, 0.toShort(), -1, nameOut)
                        mapper = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, mapper)
                    }
                    (mapper as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps failures in InvocationTargetException, so rethrowing
                    // the cause gives the caller the helper's own exception.
                    throw e.cause ?: e
                }
            }
            // Table width, mapped the same way
            val width = try {
                val args = arrayOf<Any?>(seedChar.code)
                var mapper = ReflectionCache.methods.get(592732776)
                if (mapper == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any?>(1)
                    EtsiTs103097Module.decodeName(0, 0.toShort(), -1, nameOut)
                    mapper = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, mapper)
                }
                (mapper as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            var n = length
            val result = CharArray(n)
            // Example: length 5 makes n 4, fills result[4] from input[4] - offset, then leaves
            // pairs (0,1) and (2,3) for the loop.
            if ((n % 2) != 0) {
                n--
                result[n] = (input[n].code - offset).toChar()
            }
            // Skips the pair loop when there are no whole pairs, including length 0 and length 1.
            if (n > 1) {
                state.index = 0
                // Characters are substituted pairwise through the table
                while (state.index < n) {
                    val p = state.index
                    state.firstChar = input[p]
                    state.secondChar = input[p + 1]
                    // An identical pair is not looked up in the table. Both characters are only
                    // shifted back by offset.
                    if (state.firstChar == state.secondChar) {
                        result[p] = (state.firstChar.code - offset).toChar()
                        result[p + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val w = width.code
                        // Fills the pair's rows and columns in the state
                        val column = try {
                            var locate = ReflectionCache.methods.get(-40273166)
                            if (locate == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any?>(1)
                                // keyBase ushr 2 is 214 >>> 2 = 53, the base passed to decodeName
                                // for this method's name.
                                EtsiTs103097Module.decodeName((keyBase ushr 2).toByte(), 0.toShort(), -1, nameOut)
                                locate = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, locate)
                            }
                            (locate as Method).invoke(
                                null,
                                state, state, w, state, state, w, state, state, w, state, state, w, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper's return matches the second column, the first index
                        // comes from a second helper. The second index is still computed directly
                        // from the row and column left in state.
                        if (column == state.secondColumn) {
                            val first = try {
                                var shift = ReflectionCache.methods.get(2034981593)
                                if (shift == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any?>(1)
                                    EtsiTs103097Module.decodeName(51, 0.toShort(), -1, nameOut)
                                    shift = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, shift)
                                }
                                (shift as Method).invoke(
                                    null,
                                    state, state, w, w, state, state, w, w, state, w, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * w + state.secondColumn
                            result[p] = alphabet[first]
                            result[p + 1] = alphabet[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap. With w = 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + w - 1) % w
                            state.secondColumn = (state.secondColumn + w - 1) % w
                            val first = state.firstRow * w + state.firstColumn
                            val second = state.secondRow * w + state.secondColumn
                            result[p] = alphabet[first]
                            result[p + 1] = alphabet[second]
                        } else {
                            // Different rows and columns: each character keeps its own row and
                            // takes the other's column. With w = 5, a first character at row 1 and
                            // a second at column 3 give index 1 * 5 + 3 = 8.
                            val rowStart = state.firstRow * w
                            val second = state.secondRow * w + state.firstColumn
                            result[p] = alphabet[rowStart + state.secondColumn]
                            result[p + 1] = alphabet[second]
                        }
                    }
                    // Steps by two. Because n was made even, p + 1 stays below n.
                    state.index += 2
                }
            }
            var position = 0
            while (position < result.size) {
                // XORs every position with 0x359a, including the odd trailing character set before
                // the loop.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * Output length is 2 * halfLength + 1, so halfLength 0 yields a single byte, computed from
         * base alone, without reading encodedBytes.
         */
        fun decodeName(base: Byte, halfLength: Short, start: Byte, out: Array<Any?>) {
            var value = 118 - base
            var position = -1
            // With start -1 the cursor begins at 3. Since it is incremented before each read, the
            // first byte added is encodedBytes[4].
            var cursor = start + 4
            val size = halfLength * 1 + 1 + halfLength
            val bytes = encodedBytes
            val decoded = ByteArray(size)
            val last = decoded.size - 1
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                // Stores the running value first and stops once the last slot is filled, so only
                // size - 1 bytes are ever added.
                decoded[(++position)] = (value).toByte()
                if (position == last) {
                    break
                }
                cursor++
                value += bytes[cursor]
            }
            // ISO-8859-1 maps each byte to one character, so the string's length equals size.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }
}
