/*
 * Holds a label, an optional enabled flag and a callback, and gives them value-style equality,
 * hashing and a text form. The fixed text pieces in toString come from decode, which reverses a
 * square-table pair substitution and then removes an xor mask. Decode's per-char translation and
 * some of its index lookups call static methods fetched by reflection, cached in ReflectionCache
 * under integer keys, with method names built by methodName. Every accessor and override here also
 * updates the shared companion counters accessSeed and accessCounter, each write storing a sum
 * modulo 128.
 */
package app

import java.lang.reflect.Method

/**
 * enabled is nullable, so equality and hashing must both treat null as a distinct value.
 */
class ActionItem(private val label: String, private val enabled: Boolean?, private val action: () -> Unit) {

    /**
     * Items built without a flag get enabled = true.
     */
    constructor(label: String, action: () -> Unit) : this(label, true, action)

    override fun toString(): String {
        val label = this.label
        val enabled = this.enabled
        val action = this.action
        // Each decoded fragment is interned, so repeated toString calls reuse the same fragment
        // strings while the field values are appended between them.
        val text = StringBuilder(decode(72, 30, charArrayOf()).intern()).append(label)
            .append(decode(66, 10, charArrayOf()).intern()).append(enabled)
            .append(decode(9, 11, charArrayOf()).intern()).append(action)
            .append(decode(6, 1, charArrayOf('\u35b9')).intern()).toString()
        val step = accessSeed + 85
        accessCounter = step % 128
        return text
    }

    override fun hashCode(): Int {
        val step = accessSeed + 19
        accessCounter = step % 128
        // The hash combines the label, then the flag, then the callback in that order, matching
        // the fields compared in equals.
        val labelHash = label.hashCode()
        val enabled = this.enabled
        val enabledHash: Int
        // A null flag contributes 0 instead of calling hashCode on it.
        if (enabled != null) {
            enabledHash = enabled.hashCode()
        } else {
            val next = accessSeed + 89
            accessCounter = next % 128
            enabledHash = 0
        }
        // Example: labelHash 2 and flag true (Boolean hash 1231) give (1231 + 2*31)*31 = 40083,
        // plus the callback's hash.
        return (enabledHash + labelHash * 31) * 31 + action.hashCode()
    }

    fun enabled(): Boolean? {
        val step = accessSeed + 83
        accessCounter = step % 128
        if (step % 2 == 0) {
            val value = enabled
            throw ArithmeticException("/ by zero")
        }
        return enabled
    }

    fun label(): String {
        val step = accessSeed + 53
        accessCounter = step % 128
        val value = label
        val next = accessSeed + 109
        accessCounter = next % 128
        return value
    }

    fun action(): () -> Unit {
        val step = accessCounter + 49
        accessSeed = step % 128
        if (step % 2 != 0) {
            val value = action
            throw NullPointerException()
        }
        val value = action
        val next = accessCounter + 37
        accessSeed = next % 128
        return value
    }

    /**
     * The result starts true and is only cleared by one of the mismatch branches, so an identical
     * reference skips all field checks.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val step = accessCounter + 7
        accessSeed = step % 128
        if (this !== other) {
            // Non-ActionItem arguments, including null, compare unequal.
            if (other !is ActionItem) {
                result = false
            } else if (label != other.label) {
                val next = accessSeed + 7
                accessCounter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                result = false
            } else if (enabled != other.enabled) {
                result = false
            } else if (action != other.action) {
                val next = accessCounter + 39
                accessSeed = next % 128
                result = false
            }
        }
        return result
    }

    companion object {
        const val INITIAL_STATE = 0
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 11

        // Rolling state of the string decoder.
        private var decodeCounter = 0
        private var decodeSeed = 1

        // Rolling state shared by the accessors.
        private var accessSeed = 0
        private var accessCounter = 1

        private var cipherTable: CharArray? = charArrayOf()
        private var tableKey: Char = '\u54b1'

        // Maps one char through the method resolved at runtime.
        private fun translate(c: Char): Char {
            try {
                var method = ReflectionCache.cache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = cls.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(592732776, method)
                }
                // The char is passed as its Int code and the boxed result is cast back to Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes pairs of chars against a square table, then removes the xor mask.
        private fun decode(offset: Byte, length: Int, data: CharArray): String {
            var size = length
            val state = CipherState()
            // When cipherTable is set, a translated copy is built, so the stored table itself is
            // never changed.
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = translate(source[index])
                }
            } else {
                table = source
            }
            // width is the side of the square table; a cell is addressed row-major as row * width
            // + column.
            val width = translate(tableKey)
            val result = CharArray(size)
            // For odd lengths the last char is taken out of the pair loop and decoded only by
            // subtracting offset; the loop then covers the even prefix. With length 1, size drops
            // to 0 and the loop is skipped.
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - offset).toChar()
            }
            if (size > 1) {
                state.index = 0
                val step = decodeSeed + 13
                decodeCounter = step % 128
                val anyType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                while (state.index < size) {
                    val tick = decodeSeed + 103
                    decodeCounter = tick % 128
                    // In this branch, shifting by 0 leaves the index unchanged, so both chars are
                    // read from the same position and the equal-chars case below applies.
                    if (tick % 2 != 0) {
                        state.first = data[state.index]
                        state.second = data[state.index shr 0]
                    } else {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                    }
                    // A pair of equal chars is not looked up in the table; each char is only
                    // shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The branches after this call read the row and column fields of state,
                        // which this method never assigns itself. The table is then accessed with
                        // !!, so cipherTable must be non-null whenever a pair has two different
                        // chars.
                        val computedColumn = try {
                            var method = ReflectionCache.cache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                method = cls.getMethod(methodName(0, 0x35, 0), anyType, anyType, intType,
                                    anyType, anyType, intType, anyType, anyType,
                                    intType, anyType, anyType, intType, anyType)
                                ReflectionCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals the second column, a second reflected
                        // call supplies the first char's table index, while the second index is
                        // computed directly from state.
                        if (computedColumn == state.secondColumn) {
                            val next = decodeCounter + 47
                            decodeSeed = next % 128
                            val firstIndex = try {
                                var method = ReflectionCache.cache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    method = cls.getMethod(methodName(0, 0x33, 0), anyType, anyType,
                                        intType, intType, anyType, anyType, intType,
                                        intType, anyType, intType, anyType)
                                    ReflectionCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Chars sharing a row each step one column left, wrapping around.
                            // Example: width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. Adding width
                            // before subtracting 1 keeps the value from going negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Chars in different rows and columns swap columns, each keeping its
                            // own row.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor runs over the whole result, including the trailing char of an odd-length
            // input.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a method name from the byte table.
        private fun methodName(start: Short, shift: Int, half: Int): String {
            val bytesTable = nameBytes
            // first is the starting read position in nameBytes, value the first char code, and
            // size the name length, which is always odd.
            val first = start * 4 + 4
            var value = 118 - shift
            val size = half * 2 + 1
            val bytes = ByteArray(size)
            var position = 0
            var source = first
            // With no byte table, reading starts one position later and the first value becomes
            // size - first.
            if (bytesTable == null) {
                source++
                value = size - first
            }
            // Each later char is the previous value minus the next table byte. When half is 0,
            // size is 1, so the loop stores one byte and returns before reading the table.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = bytesTable!![source]
                position = next
                source++
                value -= delta
            }
        }
    }
}
