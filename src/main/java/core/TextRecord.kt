/*
 * A seven-field string record whose text form is built from decoded separator strings placed
 * between the field values, and whose equality and hash use only five of the fields. The companion
 * holds two parallel sets of decoders. The set that toString calls resolves its helpers through
 * ReflectionCache and returns Strings. The other set resolves them through ClassResolver and
 * writes each result into a one-slot output array. Each decoder reads a fixed table or seed, sends
 * every character through static methods that are looked up reflectively on first use and cached
 * under an integer key, and leaves the stepping of its loop index to one of those helpers.
 */
package core

import shared.CharPairState

import java.lang.reflect.Method

/**
 * Properties are declared in the order first, second, sixth, seventh, third, fourth, fifth, so
 * positional features such as componentN and copy follow that order, not the numeric names.
 */
data class TextRecord(
    val first: String,
    val second: String,
    val sixth: String,
    val seventh: String,
    val third: String,
    val fourth: String,
    val fifth: String
) {

    /**
     * Sets every field to the empty string, so this instance equals any record whose five compared
     * fields are all empty.
     */
    constructor(
    ) : this(
        first = "",
        second = "",
        sixth = "",
        seventh = "",
        third = "",
        fourth = "",
        fifth = ""
    )

    /**
     * Each separator is decoded again on every call and then interned, so repeated calls share one
     * pooled String per separator; fields appear in declaration order, with sixth and seventh
     * between second and third.
     */
    override fun toString(): String = decodeString(false, 23, charArrayOf(), 32, 99).intern() + first + decodeString(true, 3, charArrayOf(), 17, 91).intern() + second + decodeString(false, 4, charArrayOf(), 18, 92).intern() + sixth + decodeChars('\u0000', 0, 25).intern() + seventh + decodeString(false, 1, charArrayOf(), 26, 94).intern() + third + decodeChars('\u7a97', 25, 24).intern() + fourth + decodeString(true, 4, charArrayOf(), 25, 98).intern() + fifth + decodeChars('\u090d', 49, 1).intern()

    companion object {
        // Source characters for the String-returning decodeChars; a call with start s and length n
        // reads entries s through s + n - 1.
        private val charTable: CharArray = charArrayOf()

        // Shared delta table read by both decodeBytes variants, which step through it in opposite
        // arithmetic directions.
        private val encodedBytes: ByteArray = byteArrayOf()

        // Passed unchanged as the seed argument of the per-character mixing call in the
        // String-returning decodeChars.
        private val longSeed: Long = 8321726156457985242L

        // Passed as the second argument of the per-character transform in the String-returning
        // decodeString.
        private val intSeed: Int = 661538598

        // Builds a method name from the encoded byte table, one char per byte.
        @JvmStatic
        private fun decodeBytes(start: Short, length: Byte, offset: Int): String {
            // Reading begins at 4 + 4 * start, so each unit of start skips four table entries.
            var pointer = start * 4 + 4
            // The first output byte is 112 + 2 * offset, written before any table entry is read;
            // each later byte adds the next entry, and toByte wraps the running sum.
            var value = offset * 2 + 112
            // The output size is 1 - 2 * length, so length -3 gives 7 bytes, which consume 6 table
            // entries.
            val limit = 1 - (length * 2)
            val encoded = encodedBytes
            val decodedBytes = ByteArray(limit)
            var decodeIndex = 0
            while (true) {
                decodedBytes[decodeIndex] = value.toByte()
                decodeIndex += 1
                if (decodeIndex == limit) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so byte
                    // -1 becomes char 255.
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                value += encoded[pointer]
                pointer += 1
            }
        }

        // Reflective helpers are looked up once and cached under fixed keys.
        @JvmStatic
        private fun advanceLongState(state: LongDecodeState) {
            // The lookup, cast and invoke all sit inside the try, so an exception thrown by the
            // helper surfaces as its own type after unwrapping the reflective wrapper, while a
            // lookup failure with no cause is rethrown as is.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 0, 2), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun advanceCharState(state: CharDecodeState) {
            // Same pattern as advanceLongState for CharDecodeState, with its own cache key and an
            // empty literal as the method name instead of a decoded one.
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeChars(key: Char, start: Int, length: Int): String {
            // Works in two passes: the first fills longs with mixed values, the second narrows
            // them to chars, and both are stepped by advanceLongState.
            val state = LongDecodeState()
            val longs = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val original = charTable[state.index + start]
                // Each table character's code point goes through a one-int helper that returns a
                // Long before mixing.
                val widened = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, original.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                // The mix takes the widened value, its position, longSeed and the key's code, so
                // one table character decodes differently at another position or under another
                // key.
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, position, longSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[index] = mixed
                advanceLongState(state)
            }
            val chars = CharArray(longs.size)
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits of each Long, so 0x10041 becomes
                // 0x0041.
                chars[state.index] = longs[state.index].toInt().toChar()
                advanceLongState(state)
            }
            return String(chars)
        }

        @JvmStatic
        private fun decodeString(reverse: Boolean, offset: Int, source: CharArray, length: Int, add: Int): String {
            // Order of steps: add a fixed shift to each source char, transform it, rotate the
            // whole array left, then optionally reverse it.
            val state = CharDecodeState()
            val newString = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // The source array must hold at least length chars; Char plus Int wraps modulo
                // 65536.
                state.current = source[state.index]
                newString[state.index] = state.current + add
                val index = state.index
                val shifted = newString[index]
                val transformed = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            decodeBytes(0, 0, 5),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, shifted.code, intSeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The transformed char replaces the shifted one at the index captured before the
                // call.
                newString[index] = transformed
                advanceCharState(state)
            }
            // Rotate left by the given offset.
            if (offset > 0) {
                // For length 5 and offset 2, abcde becomes cdeab; offset equal to length leaves
                // the array unchanged, and the copies need offset not to exceed length.
                state.offset = offset
                val temp = CharArray(length)
                System.arraycopy(newString, 0, temp, 0, length)
                System.arraycopy(temp, 0, newString, length - state.offset, state.offset)
                System.arraycopy(temp, state.offset, newString, 0, length - state.offset)
            }
            // Reversal runs after rotation, so cdeab comes out as baedc; when reverse is false,
            // the rotated array is used directly.
            val result: CharArray = if (reverse) {
                val tempB = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    tempB[state.index] = newString[length - state.index - 1]
                    advanceCharState(state)
                }
                tempB
            } else {
                newString
            }
            return String(result)
        }

        // Seed argument for the mixing call in the array-output decodeChars.
        private var seed: Long = -6788600383257946746L

        // Grid characters for the pairwise decodeString, remapped through mapChar on every call.
        private var charsA: CharArray = charArrayOf()

        // Source characters for the array-output decodeChars, read from keyOff onward.
        private var charsB: CharArray = charArrayOf()

        // Mapped through mapChar to give the grid width used by the pairwise decodeString.
        private var charMarker: Char = '\u54b1'

        // Looks up a cached static method (resolving and caching it on first use) and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ClassResolver.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ClassResolver.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Passes the char's code to a one-int helper and casts the result back to Char.
        private fun mapChar(value: Char): Char =
            invokeCached(592732776, {
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, nameOut)
                (ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            }, value.code) as Char

        // Counterpart of advanceLongState for IndexCursor, cached in ClassResolver's map.
        private fun advance(cursor: IndexCursor) {
            invokeCached(-583565890, {
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(0, 2, 0, nameOut)
                (ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        private fun decodeBytes(
            seedLow: Short,
            keyOff: Byte,
            length: Int,
            outArray: Array<Any?>
        ) {
            // The running value starts at 118 - keyOff and each table entry is subtracted from it,
            // whereas the other decodeBytes adds entries.
            var state = 118 - keyOff
            // The read position is 4 - 4 * seedLow, so a larger seedLow moves the start backward
            // in the table.
            var index = 4 - seedLow * 4
            val source = encodedBytes
            val size = 1 - length * 2
            val outBytes = ByteArray(size)
            var decodeIndex = 0
            while (true) {
                outBytes[decodeIndex++] = state.toByte()
                if (decodeIndex == size) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255, and the
                    // result goes into slot 0 of the caller's array instead of being returned.
                    outArray[0] = String(CharArray(size) { (outBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                state -= source[index++]
            }
        }

        private fun decodeString(salt: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // The grid is rebuilt on every call: each char of charsA is mapped into xkArray, which
            // is read in row-major order as row * width + column.
            val dg = CharPairState()
            val xkArrayBase = charsA
            val xkArray = CharArray(xkArrayBase.size)
            xkArrayBase.forEachIndexed { i, v ->
                xkArray[i] = mapChar(v)
            }

            val xkBase = mapChar(charMarker)
            val width = xkBase.code
            val result = CharArray(length)

            var count = length

            // Handle odd-length by decoding last char first
            if (count % 2 != 0) {
                // For length 5, index 4 is decoded alone as input[4] - salt, and pairs 0-1 and 2-3
                // go through the grid.
                count--
                result[count] = (input[count].code - salt).toChar()
            }

            // Decode the remaining characters pairwise
            if (count > 1) {
                dg.index = 0
                while (dg.index < count) {
                    dg.firstChar = input[dg.index]
                    dg.secondChar = input[dg.index + 1]

                    // A pair of equal chars skips the grid, and each char is just shifted down by
                    // salt.
                    if (dg.firstChar == dg.secondChar) {
                        result[dg.index] = (dg.firstChar.code - salt).toChar()
                        result[dg.index + 1] = (dg.secondChar.code - salt).toChar()
                    } else {
                        // The helper receives the pair state and the width, and the branches below
                        // read dg's row and column fields after it returns.
                        val column = invokeCached(-40273166, {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, nameOut)
                            (ClassResolver.resolveClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        }, dg, dg, width, dg, dg, width, dg, dg, width, dg, dg, width, dg) as Int

                        // When the returned column equals secondColumn, the first index comes from
                        // another helper, while the second char keeps its own grid position.
                        if (column == dg.secondColumn) {
                            val firstIndex = invokeCached(2034981593, {
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0x33, 0, nameOut)
                                (ClassResolver.resolveClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, dg, dg, width, width, dg, dg, width, width, dg, width, dg) as Int
                            val secondIndex = dg.secondRow * width + dg.secondColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        } else if (dg.firstRow != dg.secondRow) {
                            // Rectangle case: each char takes the other's column, so at width 5,
                            // (1,0) and (3,2) give indices 7 and 15.
                            val firstIndex = dg.firstRow * width + dg.secondColumn
                            val secondIndex = dg.secondRow * width + dg.firstColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        } else {
                            // Same-row case: both columns move one left with wraparound, so at
                            // width 5 column 0 becomes 4 and column 3 becomes 2.
                            dg.firstColumn = (dg.firstColumn + width - 1) % width
                            dg.secondColumn = (dg.secondColumn + width - 1) % width
                            val firstIndex = dg.firstRow * width + dg.firstColumn
                            val secondIndex = dg.secondRow * width + dg.secondColumn
                            result[dg.index] = xkArray[firstIndex]
                            result[dg.index + 1] = xkArray[secondIndex]
                        }
                    }
                    dg.index += 2
                }
            }

            // Final XOR pass
            var intArrayIndex = 0
            while (intArrayIndex < result.size) {
                // The XOR covers every output char, including the odd trailing char and the
                // salt-shifted pairs.
                result[intArrayIndex] = (result[intArrayIndex].code xor 0x359a).toChar()
                ++intArrayIndex
            }

            out[0] = String(result)
        }

        private fun decodeChars(
            readRegister: Char,
            keyOff: Int,
            length: Int,
            outCharside: Array<Any?>
        ) {
            // Mirrors the String-returning decodeChars but reads charsB and the mutable seed,
            // steps with advance and reports through outCharside.
            val cp = IndexCursor()

            val lStates = LongArray(length)
            cp.index = 0
            while (cp.index < length) {
                val slot = cp.index
                val raw = charsB[cp.index + keyOff]
                val mixed = invokeCached(-1906896943, {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(0, 6, 0, nameOut)
                    (ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                }, raw.code) as Long
                val position = cp.index.toLong()
                // seed is read again on every iteration, so a change to it affects the characters
                // that follow.
                val seedValue = seed
                lStates[slot] = invokeCached(-1618389283, {
                    (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, mixed, position, seedValue, readRegister.code) as Long
                advance(cp)
            }

            val outChars = CharArray(lStates.size)
            cp.index = 0
            while (cp.index < length) {
                // As in the other variant, only the low 16 bits of each mixed Long survive.
                outChars[cp.index] = lStates[cp.index].toInt().toChar()
                advance(cp)
            }
            outCharside[0] = String(outChars)
        }
    }

    /**
     * A base-31 polynomial over first, second, third, fourth and fifth, with Int overflow
     * wrapping; sixth and seventh are left out, matching equals, so equal records hash alike.
     */
    override fun hashCode(): Int = (((((first.hashCode() * 31)
            + second.hashCode()) * 31
            + third.hashCode()) * 31
            + fourth.hashCode()) * 31) +
            fifth.hashCode()

    /**
     * Identity returns true at once, any non-TextRecord returns false, and otherwise the same five
     * fields as hashCode are compared, so records that differ only in sixth or seventh are equal.
     */
    override fun equals(other: Any?): Boolean = run {
        this === other ||
                (if (other !is TextRecord) false else {
                    val other2 = other
                    first == other2.first && second == other2.second && third == other2.third && fourth == other2.fourth && fifth == other2.fifth
                })
    }
}
