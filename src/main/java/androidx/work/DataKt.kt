/*
 * Offers Kotlin helpers for Data: workDataOf fills a Data.Builder from key-value pairs, and an
 * inline reified wrapper turns a type argument into the Class that hasKeyWithValueOfType needs.
 * The file also holds two private string routines. decodeBytes rebuilds a short string as a
 * running sum of byte steps. decodeStringWithKey first maps a char table and a width through a
 * reflectively loaded converter, then rebuilds text two chars at a time by row and column lookups
 * in that table, and finally XORs every char with a fixed mask. Methods found by reflection are
 * cached in ReflectionCache under integer keys.
 */
@file:JvmName("DataKt")

package androidx.work

import domain.PairCipherState
import domain.ReflectionCache
import java.lang.reflect.Method

private val nameBytes = byteArrayOf()
private val charTable = charArrayOf('\u617a')
private val tableWidth = '\u54b5'

/**
 * Creates a [Data] instance from the given `pairs`.
 *
 * For example:
 *
 * ```
 * val data = workDataOf("key" to 123, "other_key" to "value")
 * ```
 *
 * @param pairs [Pair] instances
 * @return the new instance
 */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    // Pairs are put in argument order; with no pairs the builder is built without any entries.
    pairs.forEach { builder.put(it.first, it.second) }
    return builder.build()
}

/**
 * Verifies if this data has a key associated with the given `key` and if the associated
 * value is of the given [T].
 *
 * @param key Name of the key for which to check the mapping
 * @return True if the data has the given key-value pair mapping, or false otherwise
 */
inline fun <reified T : Any> Data.hasKeyWithValueOfType(key: String) =
    hasKeyWithValueOfType(key, T::class.java)

// Builds a short method name from the embedded byte table.
private fun decodeBytes(
    first: Int,
    second: Short,
    offset: Int,
    result: Array<Any?>
) {
    // The first emitted byte is offset + 65, and each later byte adds the next step from the
    // source table.
    var value = offset + 65
    val source = nameBytes
    var position = 3 - second * 4
    // With first = 0 the length is 1, so the loop stores one byte and returns before it ever reads
    // the source table; every call in this file passes first = 0.
    val length = 1 - first * 4
    val bytes = ByteArray(length)
    val last = length - 1
    var count = 0
    while (true) {
        // Position is advanced before the read, so reading starts at 4 - second * 4.
        position++
        bytes[count] = value.toByte()
        if (count == last) {
            // Masking with 0xff maps each byte to a char in 0..255 rather than a negative code.
            result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val step = source[position]
        count++
        value += step
    }
}

// Decodes an obfuscated string with a pairwise table cipher resolved through reflection.
private fun decodeStringWithKey(
    offset: Byte,
    length: Int,
    encoded: CharArray,
    result: Array<Any?>
) {
    // Holds the current pair index and the row and column of both chars, shared with the
    // reflective helpers.
    val state = PairCipherState()

    fun convert(c: Char): Char {
        try {
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0x35, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            // The converter takes a char's code as an Int and must return a Char, or the cast
            // throws.
            return (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // The lookup table is a converted copy, so charTable itself is left untouched.
    val table = CharArray(charTable.size)
    for (i in charTable.indices) {
        table[i] = convert(charTable[i])
    }
    val width = convert(tableWidth).code

    var count = length
    val decoded = CharArray(count)
    // For an odd length the last char is decoded alone by subtracting offset; e.g. length 5 leaves
    // count 4, sets decoded[4], and pairs (0,1) and (2,3).
    if (count % 2 != 0) {
        count--
        decoded[count] = (encoded[count].code - offset).toChar()
    }

    // Lengths 0 and 1 skip the pair loop entirely.
    if (count > 1) {
        state.index = 0
        while (state.index < count) {
            state.first = encoded[state.index]
            state.second = encoded[state.index + 1]
            if (state.first == state.second) {
                // Identical pairs skip the table and only shift by offset; offset is a Byte, so a
                // negative value adds instead.
                decoded[state.index] = (state.first.code - offset).toChar()
                decoded[state.index + 1] = (state.second.code - offset).toChar()
            } else {
                // The row and column fields read below are not assigned anywhere in this function
                // before this call, which receives the state object several times.
                val column = try {
                    var method = ReflectionCache.methods.get(-40273166)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-40273166, method)
                    }
                    (method as Method).invoke(
                        null, state, state, width, state, state, width,
                        state, state, width, state, state, width, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // When both chars share a column, the first index comes from a reflective helper
                // and the second uses the plain row * width + column formula.
                if (column == state.secondColumn) {
                    val firstIndex = try {
                        var method = ReflectionCache.methods.get(2034981593)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 2, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(2034981593, method)
                        }
                        (method as Method).invoke(
                            null, state, state, width, width, state, state,
                            width, width, state, width, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Flat table index: width 5, row 2, column 3 gives 13.
                    val secondIndex = state.secondRow * width + state.secondColumn
                    decoded[state.index] = table[firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Adding width before the modulo keeps the result non-negative when stepping
                    // one column left: width 5, column 0 becomes 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val firstIndex = state.firstRow * width + state.firstColumn
                    val secondIndex = state.secondRow * width + state.secondColumn
                    decoded[state.index] = table[firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                } else {
                    // Chars in different rows and columns swap columns and keep their own rows.
                    val firstIndex = state.firstRow * width + state.secondColumn
                    val secondIndex = state.secondRow * width + state.firstColumn
                    decoded[state.index] = table[firstIndex]
                    decoded[state.index + 1] = table[secondIndex]
                }
            }
            state.index += 2
        }
    }

    for (i in decoded.indices) {
        // The XOR also covers the odd trailing char set before the pair loop.
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
    }
    result[0] = String(decoded)
}
