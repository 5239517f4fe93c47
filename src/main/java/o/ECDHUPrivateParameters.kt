/*
 * Holds an amount, fee, count and optional label with value equality, and builds its toString text
 * from literal pieces decoded at runtime from char arrays. The decoder runs a pairwise table
 * substitution over an alphabet whose chars each pass through a reflectively invoked static
 * method, then XORs every char with a fixed mask. Reflective methods are resolved on first use,
 * their names built by a byte-delta routine, and are kept in a shared cache keyed by an int, so
 * later calls skip the lookup.
 */
package o

import shared.DigraphState
import shared.MethodRegistry

import java.lang.reflect.Method
import java.math.BigDecimal

class ECDHUPrivateParameters(
    val amount: BigDecimal,
    val fee: BigDecimal,
    val count: Int,
    private val label: String?
) {
    /**
     * Each text call yields one interned piece, and the fields sit between pieces in the order
     * amount, fee, count, label; a null label prints as null.
     */
    override fun toString(): String =
        "${text(110, 49, charArrayOf())}$amount${text(40, 23, charArrayOf())}$fee${text(93, 15, charArrayOf())}$count${text(101, 12, charArrayOf())}$label${text(82, 1, charArrayOf('\u3605'))}"

    /**
     * Combines the same four fields that equals compares with the 31 multiplier, so equal
     * instances hash equally; a null label adds 0.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + fee.hashCode()
        result = 31 * result + count.hashCode()

        return 31 * result + (label?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make unequal instances.
        return other is ECDHUPrivateParameters &&
                amount == other.amount && fee == other.fee &&
                count == other.count && label == other.label
    }

    private companion object {
        // Byte deltas for the method names looked up by reflection
        private val nameBytes: ByteArray? = byteArrayOf()

        // Substitution table of the digraph cipher and its row width
        private val table: CharArray? = charArrayOf()
        private const val tableWidth = '\u54b2'

        /**
         * decodeText reports through a one-slot out array; intern returns one shared instance for
         * equal decoded text.
         */
        private fun text(key: Int, length: Int, data: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeText(key.toByte(), length, data, out)
            return (out[0] as String).intern()
        }

        // Looks up a cached reflective method (resolving it on first use) and invokes it;
        // failures are rethrown as their cause when there is one
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // The cache is checked first so class loading, name building and getMethod run
                // only once per key.
                var method = MethodRegistry.methodCache.get(key)
                if (method == null) {
                    val owner = MethodRegistry.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameSeed.toByte(), 0, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    MethodRegistry.methodCache.put(key, method)
                }
                // The null receiver means the target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from invoke so callers see the target's
                // own exception.
                throw e.cause ?: e
            }
        }

        private fun plainChar(value: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf<Class<*>>(Int::class.java),
                arrayOf<Any?>(value.code)
            ) as Char

        @JvmStatic
        private fun decodeText(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            val state = DigraphState()
            val source = table
            val alphabet: CharArray?
            if (source != null) {
                // A fresh alphabet is built on every call, one reflective call per table char; a
                // null table leaves the alphabet null.
                alphabet = CharArray(source.size)
                for (index in source.indices) {
                    alphabet[index] = plainChar(source[index])
                }
            } else {
                alphabet = source
            }
            // The width turns a row and column into an alphabet index, row * columns + column;
            // with 5 columns, row 2 column 3 is index 13.
            val columns = plainChar(tableWidth).code
            var size = length
            val result = CharArray(size)
            // A trailing unpaired char is only shifted by the key
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - key).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // An identical pair skips the table and is only shifted by the key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // Its Int result is compared with state.secondColumn below, and the
                        // branches read the row and column fields of state, which this method does
                        // not set before this call.
                        val located = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            arrayOf<Any?>(
                                state, state, columns, state, state, columns, state, state,
                                columns, state, state, columns, state
                            )
                        ) as Int
                        // On a match, the first index comes from a second reflective call and the
                        // second index straight from the state's row and column.
                        if (located == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                arrayOf<Any?>(
                                    state, state, columns, columns, state, state, columns, columns,
                                    state, columns, state
                                )
                            ) as Int
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step back by one, wrapping around
                            state.firstColumn = (state.firstColumn + columns - 1) % columns
                            // Example with 5 columns: column 0 becomes (0 + 5 - 1) % 5 = 4, column
                            // 3 becomes 2.
                            state.secondColumn = (state.secondColumn + columns - 1) % columns
                            val firstIndex = state.firstRow * columns + state.firstColumn
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Different row and column: the columns are swapped
                            val firstIndex = state.firstRow * columns + state.secondColumn
                            // Example with 5 columns: first at row 1 column 0 and second at row 3
                            // column 2 give indexes 1*5+2 = 7 and 3*5+0 = 15.
                            val secondIndex = state.secondRow * columns + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // The mask applies after substitution to every char, including key-shifted ones.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeName(start: Byte, seed: Byte, size: Short, out: Array<Any?>) {
            // Byte count is 1 - size * 4, so a size of 0 gives one byte, written before the loop
            // returns, and no delta is read.
            var position = 3 - start * 4
            val source = nameBytes
            var index = -1
            val length = 1 - size * 4
            var value = 118 - seed
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                // With no delta array, the first byte is last + position, which is 3 when start
                // and size are 0.
                value = last + position
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source!![position]
            }
        }
    }
}
