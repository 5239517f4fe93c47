/*
 * Holds a bullet point's name and its list of items as a value whose equality and hash depend on
 * both fields, and builds its text form from strings that decode reconstructs at run time. decode
 * fills a character grid by passing each char of table through transformChar. It then walks the
 * encoded data two chars at a time using a shared PairCursor and XORs every output char with a
 * fixed mask. transformChar, and some of decode's grid lookups, call static methods that
 * invokeCached finds by reflection and stores in ReflectionCache.methods under an integer key, so
 * each is looked up only once.
 */
package o

import java.lang.reflect.Method

class WelcomePresenterViewStateBulletPointState(
    private val name: String,
    private val items: List<BulletPointItem>
) {
    // The byte argument is ignored; it only selects the empty bullet point.
    constructor(marker: Byte) : this("", arrayListOf())

    /**
     * Goes through the byte constructor, so the result has an empty name and an empty mutable
     * list.
     */
    constructor() : this(0.toByte())

    fun name(): String {
        return this.name
    }

    fun items(): List<BulletPointItem> {
        return this.items
    }

    /**
     * Two instances are equal when both names and both item lists match, and lists compare element
     * by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelcomePresenterViewStateBulletPointState) return false
        val another = other as WelcomePresenterViewStateBulletPointState?
        return this.name == another!!.name &&
                this.items == another.items
    }

    /**
     * Uses the same fields in the same order as equals, so equal objects get equal hashes; a name
     * hash h and items hash k give h * 31 + k.
     */
    override fun hashCode(): Int {
        var result = if (this.name == null) 0 else name!!.hashCode()
        result = result * 31 + if (this.items == null) 0 else items!!.hashCode()
        return result
    }

    /**
     * Three decoded fragments are placed around name and items; intern returns the pooled instance
     * of each fragment.
     */
    override fun toString(): String {
        val string = decode(54, 33, charArrayOf()).intern() + name +
                decode(55, 8, charArrayOf()).intern() + items +
                decode(100, 1, charArrayOf('\u3617')).intern()
        return string
    }

    companion object {
        /**
         * Supplies the start index and per-step deltas that decodeName reads.
         */
        private val NAME_BYTES = byteArrayOf()
        private var table = charArrayOf()
        private var gridKey = '\u54b1'

        private val INT: Class<*> = Int::class.javaPrimitiveType!!
        private val OBJECT: Class<*> = Any::class.java

        // Decodes an encrypted string: odd trailing char and equal pairs are shifted,
        // other pairs are looked up in the character grid, then every char is xor-ed.
        private fun decode(shift: Byte, length: Int, data: CharArray): String {
            // The cursor carries the current pair's chars, rows and columns, and the reflective
            // calls receive it as arguments.
            val cursor = PairCursor()
            val source = table
            // The grid is rebuilt on each call, one transformed char for every char in table.
            val grid = CharArray(source.size)
            for (i in source.indices) {
                grid[i] = transformChar(source[i])
            }
            val width = transformChar(gridKey)
            var count = length
            val result = CharArray(count)
            // With an odd length the last char is decoded alone by subtracting shift, which leaves
            // an even count for the pair loop; length 33 decodes index 32 this way and pairs
            // indices 0 to 31.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                cursor.index = 0
                while (cursor.index < count) {
                    cursor.first = data[cursor.index]
                    cursor.second = data[cursor.index + 1]
                    if (cursor.first == cursor.second) {
                        result[cursor.index] = (cursor.first.code - shift).toChar()
                        result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        val w = width.code
                        // The branch taken below depends on comparing this call's result with
                        // cursor.col2, and then on the row and column values stored in the cursor.
                        val located = invokeCached(
                            -40273166, '\ue776', 1352, 16, { 0 },
                            arrayOf(
                                OBJECT, OBJECT, INT, OBJECT, OBJECT, INT, OBJECT, OBJECT,
                                INT, OBJECT, OBJECT, INT, OBJECT
                            ),
                            cursor, cursor, w, cursor, cursor, w, cursor, cursor, w, cursor, cursor, w, cursor
                        ) as Int
                        if (located == cursor.col2) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, { NAME_BYTES[2].toInt() },
                                arrayOf(
                                    OBJECT, OBJECT, INT, INT, OBJECT, OBJECT, INT, INT, OBJECT, INT, OBJECT
                                ),
                                cursor, cursor, w, w, cursor, cursor, w, w, cursor, w, cursor
                            ) as Int
                            val secondIndex = cursor.row2 * w + cursor.col2
                            result[cursor.index] = grid[firstIndex]
                            result[cursor.index + 1] = grid[secondIndex]
                        } else if (cursor.row1 == cursor.row2) {
                            // Each column moves one place left and wraps around; adding w - 1
                            // keeps the value non-negative, so with w = 5 column 0 becomes (0 + 4)
                            // % 5 = 4.
                            cursor.col1 = (cursor.col1 + w - 1) % w
                            cursor.col2 = (cursor.col2 + w - 1) % w
                            val firstIndex = cursor.row1 * w + cursor.col1
                            val secondIndex = cursor.row2 * w + cursor.col2
                            result[cursor.index] = grid[firstIndex]
                            result[cursor.index + 1] = grid[secondIndex]
                        } else {
                            // The two chars swap columns while each keeps its own row; row * w +
                            // col turns a grid position into a flat index.
                            val firstIndex = cursor.row1 * w + cursor.col2
                            val secondIndex = cursor.row2 * w + cursor.col1
                            result[cursor.index] = grid[firstIndex]
                            result[cursor.index + 1] = grid[secondIndex]
                        }
                    }
                    cursor.index += 2
                }
            }
            // The XOR is applied to every char, including the odd trailing char and the chars of
            // equal pairs.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun transformChar(value: Char): Char {
            // The char is passed as an Int code, and the reflective result is cast back to Char.
            return invokeCached(592732776, '\ud32b', 419, 37, { 0x35 }, arrayOf(INT), value.code) as Char
        }

        // Looks up a static method once, caches it and invokes it; failures surface their cause.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: () -> Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // When the cache already holds the key, the class lookup, the name decoding and
                // the nameSeed lambda are all skipped.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, nameSeed()), *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the method must be static; if the invoked method throws,
                // the exception arrives wrapped, so the catch rethrows its cause.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * size is count * 3 + 1. When count is 0 the loop never runs and the name is a single
         * byte, seed + 65.
         */
        private fun decodeName(count: Int, offset: Int, seed: Int): String {
            var value = seed + 65
            var position = -1
            val size = count * 3 + 1
            val source = NAME_BYTES
            var index = offset * 4 + 4
            val result = ByteArray(size)
            val last = size - 1
            position++
            result[position] = value.toByte()
            while (position != last) {
                // Each byte after the first is the previous value minus the next source byte,
                // reading from index offset * 4 + 4.
                val b = source[index]
                index++
                value += -b
                position++
                result[position] = value.toByte()
            }
            // One char per byte with a zero high byte.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
