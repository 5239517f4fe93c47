/*
 * Holds an amount, a label and a tail, and compares and hashes instances by all three fields. Its
 * text form places the fields between four strings that the private decode routine builds at
 * runtime. decode maps each character of the alphabet table through a static method that is looked
 * up by reflection and cached in ReflectionCache, and arranges the results as a grid of rows. It
 * then turns pairs of input characters into output pairs by row and column rules, and XORs every
 * output character with a constant. decodeName builds the reflected method names from nameBytes.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class SecretKeyHolder(
    val amount: BigDecimal,
    val label: String,
    val tail: String
) {
    /**
     * The marker byte is not used, so both secondary constructors give an amount of zero and an
     * empty label and tail.
     */
    constructor(marker: Byte) : this(BigDecimal(0), "", "")

    constructor() : this(0.toByte())

    /**
     * The text is built in a fixed order: prefix, amount, first separator, label, second
     * separator, tail, suffix. Each piece comes back through a one-slot array and is interned
     * before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(26.toByte(), 27, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(amount)
        val separator1 = arrayOfNulls<Any>(1)
        decode(1.toByte(), 13, charArrayOf(), separator1)
        val builder1 = builder.append((separator1[0] as String).intern()).append(label)
        val separator2 = arrayOfNulls<Any>(1)
        decode(52.toByte(), 10, charArrayOf(), separator2)
        val builder2 = builder1.append((separator2[0] as String).intern()).append(tail)
        val suffix = arrayOfNulls<Any>(1)
        decode(66.toByte(), 1, charArrayOf('\u35f5'), suffix)
        return builder2.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // The hash folds the three field hashes with the multiplier 31, and equals compares the
        // same fields. BigDecimal's hashCode and equals both take scale into account, so holders
        // with amounts 1.0 and 1.00 are not equal.
        return (amount.hashCode() * 31 + label.hashCode()) * 31 + tail.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SecretKeyHolder) {
            return false
        }
        return amount == other.amount && label == other.label && tail == other.tail
    }

    private companion object {
        /**
         * decodeName reads this table as a series of steps to subtract.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Each character here is mapped through the reflected method to fill the key grid. If the
         * table is null, the key is null as well.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Mapped through the same reflected method, this gives the grid width, which is used as
         * the length of each row.
         */
        private var encodedWidth: Char = '\u54b1'

        // Decodes pairs of characters through a key grid whose lookups are resolved by reflection
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // count is lowered by one when it is odd, so the pair loop only ever sees complete
            // pairs.
            var count = length
            val state = CipherState()
            val table = alphabet
            val key: CharArray?
            if (table != null) {
                key = CharArray(table.size)
                for (i in table.indices) {
                    val converted = try {
                        // The first lookup resolves the method by its decoded name and stores it
                        // under this id, and later lookups reuse the stored Method.
                        var method = ReflectionCache.cache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[592732776] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so an exception raised inside the
                        // invoked method is not left wrapped in the reflection exception.
                        throw e.cause ?: e
                    }
                    key[i] = converted
                }
            } else {
                key = table
            }
            // The width uses the same cached method as the key characters, applied to
            // encodedWidth.
            val width = try {
                var method = ReflectionCache.cache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[592732776] = method
                }
                (method as Method).invoke(null, encodedWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // With an odd length, the last character is only shifted down by shift and takes no
            // part in the grid. For example, code 100 with shift 2 becomes 98 before the final
            // XOR.
            if (count % 2 != 0) {
                count--
                result[count] = (data[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // When both characters of a pair are the same, each one is only shifted, with
                    // no grid lookup.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected method is called with state and the width and returns a
                        // column, which is then compared with state.secondColumn to choose one of
                        // the three rules below.
                        val column = try {
                            var method = ReflectionCache.cache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), (zero.toInt() or 0x35).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache[-40273166] = method
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case, the first output comes from a second
                        // reflected method and the second from the second character's own cell.
                        // For example, width 5, secondRow 2 and secondColumn 3 give index 13.
                        if (column == state.secondColumn) {
                            val row = try {
                                var method = ReflectionCache.cache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, zero.toShort(), (zero.toInt() or 0x33).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache[2034981593] = method
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = state.secondRow * width.code + state.secondColumn
                            result[state.index] = key!![row]
                            result[state.index + 1] = key[next]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves one to the left
                            // and wraps around. For example, column 0 at width 5 becomes (0 + 5 -
                            // 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val left = state.firstRow * width.code + state.firstColumn
                            val right = state.secondRow * width.code + state.secondColumn
                            result[state.index] = key!![left]
                            result[state.index + 1] = key[right]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. For
                            // example, at width 5, positions (1,2) and (3,4) give indices 1*5+4 =
                            // 9 and 3*5+2 = 17.
                            val left = state.firstRow * width.code + state.secondColumn
                            val right = state.secondRow * width.code + state.firstColumn
                            result[state.index] = key!![left]
                            result[state.index + 1] = key[right]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR covers every position, including shifted and single characters, and runs
            // after all grid lookups.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name of a reflected method from the name bytes
        private fun decodeName(lengthKey: Byte, offsetKey: Short, valueKey: Short, out: Array<Any?>) {
            // The output holds 1 - 3*lengthKey bytes and starts at 118 - valueKey. Each later byte
            // is the previous value minus the next entry of nameBytes.
            var index = 3 - offsetKey * 4
            var value = 118 - valueKey
            val bytes = nameBytes
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                // The loop stops as soon as the last position is written, so a one-byte result
                // reads no step from the table.
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // index has already been incremented, so the first step read is at 4 -
                // 4*offsetKey.
                val step = bytes!![index]
                position = next
                value += -step
            }
        }
    }
}
