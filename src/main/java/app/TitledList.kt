/*
 * Holds a title and a list of strings as a value whose equality and hash use both fields. toString
 * builds its text from fragments that decrypt produces by looking up character pairs in a grid and
 * then applying a final XOR. The grid, its width and some index steps come from static methods
 * that invokeCached finds by reflection, caches in ReflectionCache.methods by integer key and
 * reuses on later calls. methodName builds each method name from a seed.
 */
package app

import java.lang.reflect.Method

class TitledList(
    val title: String,
    val list: List<String>
) {
    override fun toString(): String {
        val title = this.title
        val list = this.list
        // Each fragment is decoded again on every call and interned, so repeated calls share one
        // String instance per fragment text.
        return StringBuilder(decrypt(83, 59, charArrayOf()).intern())
            .append(title)
            .append(decrypt(67, 24, charArrayOf()).intern())
            .append(list)
            .append(decrypt(74, 1, charArrayOf('\u35fd')).intern())
            .toString()
    }

    /**
     * Uses 31 × title hash + list hash, which agrees with equals because both compare the same
     * fields; for example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int =
        title.hashCode() * 31 + list.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or foreign other fails this check and returns false.
        if (other !is TitledList) return false
        if (title != other.title) return false
        if (list != other.list) return false
        return true
    }

    companion object {
        private val methodNameBytes: ByteArray = byteArrayOf()
        private val alphabet: CharArray = charArrayOf()
        private const val gridWidthKey: Char = '\u54b2'

        // Decodes an obfuscated string from pairs of characters looked up in a character grid.
        private fun decrypt(offset: Byte, length: Int, data: CharArray): String {
            // CipherState carries the pair index, both characters and their rows and columns
            // between this loop and the reflective calls that receive it.
            val state = CipherState()
            val source = alphabet
            val grid = CharArray(source.size)
            for (position in source.indices) {
                grid[position] = decodeChar(source[position])
            }
            // The grid is rebuilt on each call, and the cell at row r, column c is at index r *
            // width + c.
            val width = decodeChar(gridWidthKey).code
            var count = length
            val result = CharArray(count)
            // an odd trailing character is only shifted
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A doubled pair skips the grid, and both characters are only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            state, state, width, state, state, width,
                            state, state, width, state, state, width, state
                        ) as Int
                        // When the reflective result equals the second column, the first index
                        // also comes from a reflective call and the second index is computed
                        // directly.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                ),
                                state, state, width, width, state, state,
                                width, width, state, width, state
                            ) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In a shared row both columns move one step left and wrap around;
                            // adding width first keeps the value non-negative, so width 5 and
                            // column 0 give (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column, which gives the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // The XOR runs last and covers every output character, including an odd trailing
                // one.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Decodes each grid character and the width key through one cached static method that
         * takes an int and returns a Char.
         */
        private fun decodeChar(value: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(Int::class.java),
                value.code
            ) as Char

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any
        ): Any? {
            try {
                // The cache is keyed only by the integer key, so a key must always refer to the
                // same class, name and parameter types.
                var method: Any? = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(0, 0, nameSeed.toShort()), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver requires a static method; reflection wraps thrown exceptions,
                // so the catch rethrows the cause when one exists and the original throwable
                // otherwise.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(size: Int, offset: Int, seed: Short): String {
            // The only call passes size 0, so the length is 1 and the loop returns after storing
            // the first value, before it reads methodNameBytes.
            val length = size * 2 + 1
            var value = 118 - seed
            val source = methodNameBytes
            var position = 3 - offset * 2
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count++] = value.toByte()
                if (count == length) {
                    // each byte becomes the low half of a char
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value -= source[position]
            }
        }
    }
}
