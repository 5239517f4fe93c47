/*
 * Holds five values, each wrapped in Available, as a ViewState with value equality, a field-order
 * hash and a labelled text form. The labels in toString are built at call time by companion
 * helpers rather than stored as literals. Those helpers transform character arrays and delegate
 * single-character steps to static methods that are looked up reflectively once and kept in
 * MethodRegistry.cache. decodeChars shifts, rotates and optionally reverses its input, while
 * decodeString works on character pairs against a table whose row width is itself produced at
 * runtime.
 */
package o

import shared.MethodRegistry
import shared.ViewState

import domain.Available

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

data class MatrixCardState(
    val first: Available<Boolean>,
    val second: Available<MatrixHCECard?>,
    val primaryFlag: Available<Boolean>,
    val secondaryFlag: Available<Boolean>,
    val third: Available<Boolean>
) : ViewState {

    /**
     * The byte argument is never read; it only gives this constructor a distinct signature, and
     * every field starts as false or a null card.
     */
    constructor(
        byte: Byte
    ) : this(
        Available(false),
        Available<MatrixHCECard?>(null),
        Available(false),
        Available(false),
        Available(false)
    )

    /**
     * Delegates with a zero byte, so both secondary constructors build the same all-false,
     * null-card state.
     */
    constructor() : this(0.toByte())

    override fun toString(): String {
        // Each label is rebuilt on every call and interned, so equal label text resolves to one
        // shared String instance; field values appear through their own toString.
        return (decodeString(33, 37, charArrayOf()).intern() + first
                + decodeChars(4, 277, 23, charArrayOf(), true).intern() + second
                + decodeString(47, 28, charArrayOf()).intern() + primaryFlag
                + decodeString(113, 27, charArrayOf()).intern() + secondaryFlag
                + decodeString(122, 37, charArrayOf()).intern() + third
                + decodeChars(1, 226, 1, charArrayOf('\u0000'), true).intern())
    }

    /**
     * Folds the five field hashes in declaration order with multiplier 31, matching the fields
     * equals compares; for hashes h1 to h5 the result is (((h1*31+h2)*31+h3)*31+h4)*31+h5, with
     * Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result: Int = first.hashCode()
        result = (result * 31) + second.hashCode()
        result = (result * 31) + primaryFlag.hashCode()
        result = (result * 31) + secondaryFlag.hashCode()
        result = (result * 31) + third.hashCode()
        return result
    }

    /**
     * Identity short-circuits first, then a type check, then each field is compared through
     * Available.equals, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MatrixCardState) {
            return false
        }
        val castOther: MatrixCardState = other
        if (first != castOther.first) {
            return false
        }
        if (second != castOther.second) {
            return false
        }
        if (primaryFlag != castOther.primaryFlag) {
            return false
        }
        if (secondaryFlag != castOther.secondaryFlag) {
            return false
        }
        if (third != castOther.third) {
            return false
        }
        return true
    }

    companion object {

        /**
         * Byte source read by decodeName; its size is also passed as the last argument in
         * decodeTableChar.
         */
        private val originalValue: ByteArray = byteArrayOf()
        private const val valueOf: Int = 104

        /**
         * Each entry is mapped through decodeTableChar to fill the lookup table in decodeString.
         */
        private val encodedTable: CharArray = charArrayOf()
        /**
         * Mapped through decodeTableChar; the resulting character code becomes the row width of
         * the pair table.
         */
        private val encodedWidth: Char = '\u54b2'
        /**
         * Passed as the second argument alongside every character in decodeChars.
         */
        private val charKey: Int = 661538719

        // Looks up a reflective method in the shared cache (resolving it on first use) and
        // invokes it statically; a failure is rethrown as its underlying cause when there is one.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                var method = MethodRegistry.cache.get(key)
                if (method == null) {
                    method = resolve()
                    MethodRegistry.cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception; a failure with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The loops in decodeChars never increment cursor.index themselves and rely on this call
         * to move it forward.
         */
        private fun advance(cursor: Any) {
            invokeCached(-508744446, {
                (MethodRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        private fun decodeTableChar(c: Char): Char {
            return invokeCached(592732776, {
                (MethodRegistry.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, originalValue.size.toShort()), Int::class.java)
            }, c.code) as Char
        }

        /**
         * Works in three stages: shift each character by offset and pass it with charKey to a
         * cached method, optionally rotate left by rotation, then optionally reverse; cs must hold
         * at least length characters.
         */
        private fun decodeChars(rotation: Int, offset: Int, length: Int, cs: CharArray, reverse: Boolean): String {
            val cursor = CharCursor()
            val chars: CharArray = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = cs[cursor.index]
                // Char plus Int adds to the character code, wrapping within 16 bits.
                chars[cursor.index] = cursor.current + offset
                val position = cursor.index
                chars[position] = invokeCached(2055536084, {
                    (MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                }, chars[position].code, charKey) as Char
                advance(cursor)
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val cs2: CharArray = CharArray(length)
                java.lang.System.arraycopy(chars, 0, cs2, 0, length)
                // Left rotation: with length 5 and rotation 2, abcde is copied so cs2[0..2) lands
                // at the end and cs2[2..5) at the front, giving cdeab; a rotation above length
                // makes arraycopy throw.
                java.lang.System.arraycopy(cs2, 0, chars, length - cursor.rotation, cursor.rotation)
                java.lang.System.arraycopy(cs2, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            val result: CharArray
            // With reverse set, result[i] takes chars[length - 1 - i], so cdeab becomes baedc.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Decodes character pairs against the table built from the encoded alphabet.
        private fun decodeString(key: Byte, length: Int, cs: CharArray): String {
            var count = length
            val cursor = PairCursor()
            val source = encodedTable
            val table: CharArray = CharArray(source.size)
            var index = 0
            while (index < source.size) {
                table[index] = decodeTableChar(source[index])
                index++
            }
            val width = decodeTableChar(encodedWidth).code
            val cs2: CharArray = CharArray(count)
            // For an odd length the last character is handled on its own by subtracting key; with
            // length 5, count drops to 4, cs2[4] is cs[4] - key, and pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                cs2[count] = cs[count] - key.toInt()
            }
            if (count > 1) {
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.first = cs[cursor.index]
                    cursor.second = cs[cursor.index + 1]
                    // A pair of identical characters is only shifted down by key, with no table
                    // lookup.
                    if (cursor.first == cursor.second) {
                        cs2[cursor.index] = cursor.first - key.toInt()
                        cs2[cursor.index + 1] = cursor.second - key.toInt()
                    } else {
                        // The row and column fields the branches below read are not assigned
                        // earlier in this method, so they come from the cursor state this cached
                        // call works on.
                        val column = invokeCached(-40273166, {
                            (MethodRegistry.loadClass('\ue776', 1352, 16) as Class<*>)
                                .getMethod(
                                    decodeName(0, 0, (0 or 0x39).toShort()),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                        }, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                            cursor, cursor, width, cursor) as Int
                        // When the returned column equals secondColumn, the second character keeps
                        // its row and column, while the first position comes from another cached
                        // call.
                        if (column == cursor.secondColumn) {
                            val firstPosition = invokeCached(2034981593, {
                                (MethodRegistry.loadClass('\u0000', 147, 14) as Class<*>)
                                    .getMethod(
                                        decodeName(0, 0, (0 or 0x37).toShort()),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                            }, cursor, cursor, width, width, cursor, cursor, width, width,
                                cursor, width, cursor) as Int
                            val secondPosition = cursor.secondRow * width + cursor.secondColumn
                            cs2[cursor.index] = table[firstPosition]
                            cs2[cursor.index + 1] = table[secondPosition]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Same-row pairs each move one column left, wrapping around: with
                            // width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                            cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                            val firstPosition = cursor.firstRow * width + cursor.firstColumn
                            val secondPosition = cursor.secondRow * width + cursor.secondColumn
                            cs2[cursor.index] = table[firstPosition]
                            cs2[cursor.index + 1] = table[secondPosition]
                        } else {
                            // Rows and columns both differ, so the columns are swapped and the
                            // rows kept; with width 5, cells (1,2) and (3,4) map to positions
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstPosition = cursor.firstRow * width + cursor.secondColumn
                            val secondPosition = cursor.secondRow * width + cursor.firstColumn
                            cs2[cursor.index] = table[firstPosition]
                            cs2[cursor.index + 1] = table[secondPosition]
                        }
                    }
                    cursor.index += 2
                }
            }
            var position: Int = 0
            while (position < cs2.size) {
                // Every output character is XORed with the same constant, including the odd tail
                // and identical pairs.
                cs2[position] = (cs2[position].code xor 13722).toChar()
                position++
            }
            return String(cs2)
        }

        /**
         * Builds 1 - s*4 bytes, the first being 122 - s1 and each later one the previous minus the
         * next byte of originalValue, read from index 4 - i*4 onward; with s = 0 it stores one
         * byte and returns before reading originalValue.
         */
        private fun decodeName(s: Short, i: Int, s1: Short): String {
            var position = 4 - i * 4
            var value = 122 - s1
            val source = originalValue
            val size = 1 - s * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Reading past the end of originalValue throws ArrayIndexOutOfBoundsException, so
                // s and i must fit its size.
                val b = source[position]
                position++
                value += -b
                index++
            }
        }
    }
}
