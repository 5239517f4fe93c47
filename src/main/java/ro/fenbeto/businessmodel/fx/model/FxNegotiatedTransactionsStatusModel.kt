/*
 * Holds one negotiated FX transaction status as eight immutable values with defaults, and renders
 * them in toString with labels rebuilt at run time. The labels come from two decoders, decodePairs
 * and decodeKeyed, which read character tables that initKeys fills when the companion loads. Both
 * lean on reflective helpers that are resolved once through decodeName and getMethod and then
 * cached in ReflectionCache.methodCache under fixed keys. Any exception from a helper is unwrapped
 * and rethrown as its own cause.
 */
package ro.fenbeto.businessmodel.fx.model

import java.lang.reflect.Method
import java.math.BigDecimal

import o.CharCursor
import shared.CharPairState
import o.ReflectionCache

import org.parceler.Parcel

/**
 * Because every parameter has a default, a no-argument constructor exists, which the Parcelable
 * reader calls before filling fields reflectively.
 */
@Parcel
data class FxNegotiatedTransactionsStatusModel(
        val fxAmountBuy: BigDecimal = BigDecimal.ZERO,
        val fxAmountSell: BigDecimal = BigDecimal.ZERO,
        val fxCcyBuy: String = "",
        val fxCcySell: String = "",
        val fxRate: BigDecimal = BigDecimal.ZERO,
        val status: String = "",
        val time: String = "",
        val strongestCurrency: Boolean = false
) {
    /**
     * Builds nine labels around the eight values in declaration order; each label is decoded and
     * interned on every call.
     */
    override fun toString(): String {
        val firstPart = arrayOfNulls<Any>(1)
        decodePairs(39, 48, charArrayOf(), firstPart)
        // BigDecimal values are appended through their own toString, so their scale shows, for
        // example 1.50 and not 1.5.
        val builder = StringBuilder((firstPart[0] as String).intern()).append(fxAmountBuy)
        val secondPart = arrayOfNulls<Any>(1)
        // decodeKeyed calls take consecutive slices of encodedChars: offset 0 for 15 characters,
        // 15 for 11, and 26 for 20.
        decodeKeyed('\ue221', 0, 15, secondPart)
        builder.append((secondPart[0] as String).intern()).append(fxAmountSell)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeKeyed('\u4c24', 15, 11, thirdPart)
        builder.append((thirdPart[0] as String).intern()).append(fxCcyBuy)
        val fourthPart = arrayOfNulls<Any>(1)
        decodePairs(32, 12, charArrayOf(), fourthPart)
        builder.append((fourthPart[0] as String).intern()).append(fxCcySell)
        val fifthPart = arrayOfNulls<Any>(1)
        decodePairs(2, 9, charArrayOf(), fifthPart)
        builder.append((fifthPart[0] as String).intern()).append(fxRate)
        val sixthPart = arrayOfNulls<Any>(1)
        decodePairs(69, 9, charArrayOf(), sixthPart)
        builder.append((sixthPart[0] as String).intern()).append(status)
        val seventhPart = arrayOfNulls<Any>(1)
        decodePairs(27, 7, charArrayOf(), seventhPart)
        builder.append((seventhPart[0] as String).intern()).append(time)
        val eighthPart = arrayOfNulls<Any>(1)
        decodeKeyed('\u0000', 26, 20, eighthPart)
        builder.append((eighthPart[0] as String).intern()).append(strongestCurrency)
        val lastPart = arrayOfNulls<Any>(1)
        decodePairs(68, 1, charArrayOf('\u35f7'), lastPart)
        // The closing label is the only one given an input character, which is a single char of
        // odd length.
        return builder.append((lastPart[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Masked key passed into every per-position step of decodeKeyed.
         */
        private var charKey: Long = 0L
        /**
         * Run through a reflective helper to get the side length of the square table in
         * decodePairs.
         */
        private var tableWidth: Char = '\u0000'
        /**
         * Source for the square table; each entry is mapped through a helper into a new array on
         * every decodePairs call.
         */
        private var alphabet: CharArray? = null
        /**
         * Shared pool of encoded characters that decodeKeyed reads from the given offset.
         */
        private var encodedChars: CharArray? = null
        /**
         * Byte source for decodeName; it is empty, so only one-byte names avoid reading from it.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Base from which several call sites derive their decodeName value keys.
         */
        private const val nameSeed = 206

        /**
         * Fills the tables once at class load, before toString can call either decoder.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            alphabet = charArrayOf()
            tableWidth = '\u54b2'
            encodedChars = charArrayOf()
            charKey = -8754583882853741806L
        }

        // Decodes a string from character pairs looked up in a square table, then xors every character.
        private fun decodePairs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // The output always has exactly length characters, whatever the size of input.
            var count = length
            val state = CharPairState()
            // If alphabet is null, table stays null, and any pair that needs a table lookup fails.
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = try {
                        var method = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            // The table width comes from the same cached helper that maps table entries.
            val width = try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, tableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character is handled first: length 9 sets output[8], then
            // pairs cover indices 0 to 7.
            val output = CharArray(count)
            // An odd trailing character is only shifted back.
            if (count % 2 != 0) {
                // An odd trailing character is only shifted back, with no table lookup.
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            // Pairs are taken two at a time, so the loop runs count / 2 times.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical characters skip the table and are only shifted back.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read rows and columns from state after this call,
                        // comparing its result with state.secondColumn.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (nameSeed ushr 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toInt(), 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row-major: width 5, row 2 and column 3 give
                            // index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // On a shared row both columns step one place left and wrap: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // In every other case the two characters trade columns and keep their
                            // rows.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output character is xored, including shifted and trailing ones.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Decodes a string from the encoded characters with a per-position key.
        private fun decodeKeyed(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Works in two passes: first it computes a 64-bit value per position, then it turns
            // each value into a char.
            val cursor = CharCursor()
            // Only the low 16 bits of each value survive the conversion to a char.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads encodedChars from offset onward, so offset plus length must not exceed its
                // size.
                val encoded = encodedChars!![cursor.index + offset]
                // Each encoded char is first mapped to a Long by a single-int helper.
                val mapped = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed = (nameSeed and 0x17).toByte()
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start, start.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position index, the stored key and the key argument all feed the second
                // helper, so equal characters at different positions can decode differently.
                val step = cursor.index.toLong()
                val keyValue = charKey
                values[position] = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("",
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, step, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loops end only when advance raises cursor.index to length, because neither
                // loop changes the index itself.
                advance(cursor)
            }
            // The second pass resets the cursor and steps through advance again.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps the low 16 bits: 0x10041 becomes 0x41, 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor on to the next position.
        private fun advance(cursor: CharCursor) {
            // Passes the same cursor as both arguments to a cached two-object helper.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = (nameSeed and 3).toByte()
                    val start = (seed - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toInt(), start, start.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running sum of the name bytes.
        private fun decodeName(valueKey: Int, start: Byte, lengthKey: Int, out: Array<Any?>) {
            // lengthKey k gives 1 - 4k bytes, so 0 gives a one-byte name and a positive key throws
            // when the array is created.
            val length = 1 - lengthKey * 4
            // The first table entry read is at start * 3 + 4, so a start of -1 reads from index 1.
            var position = start * 3 + 4
            var value = 118 - valueKey
            val bytes = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value += position
                position++
            }
            // Each later byte is the running value plus the next table entry, wrapped into a byte
            // on store, and the loop stops right after the last byte is written.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[position]
                index++
                value += next
                position++
            }
        }
    }
}
