/*
 * Two singleton objects rebuild strings from encoded data each time their toString runs.
 * Definitions.Entry.StringDecoder reverses a digraph substitution over a square character table:
 * each pair of chars is replaced by neighbours chosen by whether the pair shares a column, a row
 * or neither, and then every char is XORed with a fixed mask. Definitions.Variant.Entry runs a
 * 16-round keyed Feistel loop over 32-bit halves built from pairs of ints. Helper methods are
 * found through ReflectionCache.loadClass plus a local name builder, and each Method is stored in
 * ReflectionCache.methods under an integer key. Variant.Entry also advances counters modulo 128,
 * and their parity picks branches, so its results depend on earlier calls.
 */
package app

import java.lang.reflect.Method

interface Definitions {

    interface Entry : OnDeviceValidationTransformer {

        object StringDecoder : Entry {

            /**
             * Source alphabet for the substitution table; decrypt passes every char through
             * mapChar before using it, and initState reassigns it.
             */
            private var encodedChars: CharArray? = null
            private val encodedBytes: ByteArray = byteArrayOf()
            /**
             * After mapChar, the code of this char is the side length of the square table used for
             * row and column arithmetic.
             */
            private var keyChar: Char = '\u0000'

            init {
                // Runs before any toString call can reach decrypt, so encodedChars and keyChar are
                // already set.
                initState()
            }

            internal fun initState() {
                encodedChars = charArrayOf()
                keyChar = '\u54b0'
            }

            private fun decrypt(
                shiftAmount: Byte,
                length: Int,
                charArray: CharArray,
                destination: Array<Any?>,
            ) {
                // Shared scratch object: it carries the pair index and chars, and it is passed
                // many times to the reflective helpers, which receive it as plain Object
                // arguments.
                val decodeState = DecodeState()
                val source = encodedChars
                // Substitution table, every entry passed through the reflectively resolved mapping
                val table = if (source != null) {
                    CharArray(source.size) { mapChar(source[it]) }
                } else source
                // The table is read as a size by size grid where a cell index is row * size +
                // column.
                val size = mapChar(keyChar).code

                var end = length
                val result = CharArray(end)
                // Example: length 5 shifts charArray[4] into result[4], leaves end at 4, and the
                // loop then handles pairs (0,1) and (2,3).
                if (end % 2 != 0) {
                    // A trailing odd character is only shifted
                    end--
                    result[end] = (charArray[end].code - shiftAmount).toChar()
                }

                // At least one full pair is needed; with length 0 or 1 only the XOR pass below
                // runs.
                if (end > 1) {
                    decodeState.index = 0
                    while (decodeState.index < end) {
                        decodeState.first = charArray[decodeState.index]
                        decodeState.second = charArray[decodeState.index + 1]
                        // An equal pair skips the table lookup and both chars are only shifted by
                        // shiftAmount.
                        if (decodeState.first == decodeState.second) {
                            result[decodeState.index] = (decodeState.first.code - shiftAmount).toChar()
                            result[decodeState.index + 1] = (decodeState.second.code - shiftAmount).toChar()
                        } else {
                            // No shown line sets the row and column fields of decodeState before
                            // this call, yet the branches below read them; the returned int is
                            // compared with secondColumn to choose the branch.
                            val firstColumn = invokeCached(
                                -40273166,
                                arrayOf(
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState, decodeState, size,
                                    decodeState,
                                ),
                            ) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            } as Int

                            // Same-column case: the first index comes from a second reflective
                            // helper, while the second index is computed directly from secondRow
                            // and secondColumn.
                            if (firstColumn == decodeState.secondColumn) {
                                // Same column
                                val firstIndex = invokeCached(
                                    2034981593,
                                    arrayOf(
                                        decodeState, decodeState, size, size,
                                        decodeState, decodeState, size, size,
                                        decodeState, size, decodeState,
                                    ),
                                ) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                } as Int
                                // Example: with size 5, secondRow 2 and secondColumn 3 give index
                                // 2 * 5 + 3 = 13.
                                val secondIndex = decodeState.secondRow * size + decodeState.secondColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            } else if (decodeState.firstRow == decodeState.secondRow) {
                                // Same row: step both columns back by one
                                decodeState.firstColumn = (decodeState.firstColumn + size - 1) % size
                                // Adding size before subtracting keeps the operand nonnegative;
                                // with size 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to
                                // the last column.
                                decodeState.secondColumn = (decodeState.secondColumn + size - 1) % size
                                val firstIndex = decodeState.firstRow * size + decodeState.firstColumn
                                val secondIndex = decodeState.secondRow * size + decodeState.secondColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            } else {
                                // Rectangle: swap the columns
                                val firstIndex = decodeState.firstRow * size + decodeState.secondColumn
                                // Example: with size 5, first at row 1 column 4 and second at row
                                // 3 column 0, firstIndex is 1 * 5 + 0 = 5 and secondIndex is 3 * 5
                                // + 4 = 19.
                                val secondIndex = decodeState.secondRow * size + decodeState.firstColumn
                                result[decodeState.index] = table!![firstIndex]
                                result[decodeState.index + 1] = table[secondIndex]
                            }
                        }
                        // end is even at this point, so index + 1 never passes the last paired
                        // position.
                        decodeState.index += 2
                    }
                }

                // The mask applies to every char, including equal pairs and a trailing odd char
                // that were only shifted.
                for (i in result.indices) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                // The result goes back through the out-array slot instead of a return value.
                destination[0] = String(result)
            }

            /**
             * Sends the char code to a reflectively found static method taking an int, and casts
             * the result back to Char; it feeds both the table and the size.
             */
            private fun mapChar(value: Char): Char =
                invokeCached(592732776, arrayOf(value.code)) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                } as Char

            // Looks the method up once, caches it and calls it statically; failures rethrow their cause
            private fun invokeCached(key: Int, arguments: Array<Any?>, lookup: () -> Method): Any? {
                try {
                    // A cache miss runs lookup and stores the Method under key, so class loading
                    // and name decoding are skipped on later calls once the store succeeds.
                    var method = ReflectionCache.methods.get(key)
                    if (method == null) {
                        method = lookup()
                        ReflectionCache.methods.put(key, method)
                    }
                    return (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // unwrapping its cause lets callers see the original exception, and a
                    // throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
            }

            override fun toString(): String {
                val destination = arrayOfNulls<Any>(1)
                // Uses the fixed shift 83 and length 22, so the decoded string is rebuilt on every
                // call.
                decrypt(83, 22, charArrayOf(), destination)
                // intern returns the pooled instance, so repeated calls give the same String
                // object even though decoding runs each time.
                return (destination[0] as String).intern()
            }

            /**
             * A constant hash agrees with equals, which treats every StringDecoder reference as
             * equal.
             */
            override fun hashCode(): Int {
                return -184880421
            }

            override fun equals(other: Any?): Boolean {
                return when {
                    this === other -> true
                    other is StringDecoder -> true
                    else -> false
                }
            }

            /**
             * Builds size * 3 + 1 chars: the first is 118 - base, and each later one subtracts the
             * next byte of encodedBytes, read from position 4 - offset * 2 onward.
             */
            private fun decodeName(base: Short, offset: Short, size: Int, destination: Array<Any?>) {
                var position = 4 - offset * 2
                val table = encodedBytes
                val length = size * 3 + 1
                var value = 118 - base
                val bytes = ByteArray(length)
                // Example: size 0 gives length 1, so the loop stores only 118 - base and returns
                // before reading encodedBytes.
                var count = 0
                while (true) {
                    val next = count + 1
                    bytes[count] = value.toByte()
                    if (next == length) {
                        // Each byte becomes one char with a zero high byte
                        destination[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val step = table[position]
                    position++
                    value -= step
                    count = next
                }
            }
        }
    }

    interface Variant : OnDeviceValidationTransformer {

        object Entry : Variant {
            /**
             * Step bytes that decodeName subtracts one by one while building a method name.
             */
            private val seedBytes = byteArrayOf()
            /**
             * Raw keys: decrypt maps each one through a reflective int function, and roundKeys
             * needs at least 18 entries because indices 0 through 17 are read.
             */
            private var keySchedule: IntArray? = null
            private const val maskValue = 252

            /**
             * Counters kept in the range 0..127; the parity of phaseA + 123 picks where the first
             * key conversion starts.
             */
            private var phaseA = 0
            private var phaseB = 1

            /**
             * Counters for toString, hashCode and equals, updated modulo 128; their parity selects
             * branches in toString and equals.
             */
            private var stateA = 0
            private var stateB = 1

            init {
                initKeySchedule()
                // With stateA still 0, stateB becomes 33.
                stateB = (stateA + 33) % 128
            }

            internal fun initKeySchedule() {
                keySchedule = intArrayOf()
            }

            /**
             * Decodes [data] (two chars per int) into a string of [length] chars stored in out[0].
             * Each pair of ints is run through 16 keyed rounds; the key transform, the round
             * function and the index step are looked up by reflection and cached.
             */
            private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                // Each int supplies two 16-bit chars, so the buffer holds twice data.size; length
                // trims it at the end.
                val chars = CharArray(data.size * 2)
                var keys = keySchedule
                if (keys != null) {
                    // Example: phaseA 5 gives probe 128, so phaseB becomes 0, and because the
                    // probe is even, conversion starts at index 1.
                    val probe = phaseA + 123
                    phaseB = probe % 128
                    val size = keys.size
                    val converted = IntArray(size)
                    var index = if (probe % 2 == 0) 1 else 0
                    while (index < size) {
                        val value = try {
                            val args = arrayOf<Any?>(keys[index])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                // Uses the same cache key as the second conversion loop, so that
                                // loop reuses this Method.
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    keys = converted
                }
                // Only the size of keys is read here; the arraycopy below fills every slot from
                // transformedKeys.
                val roundKeys = IntArray(keys!!.size)
                val source = keySchedule
                val transformedKeys: IntArray? = if (source == null) {
                    source
                } else {
                    val size = source.size
                    val converted = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val value = try {
                            val args = arrayOf<Any?>(source[index])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toShort(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index++
                    }
                    converted
                }
                // roundKeys is a separate array, so flipKeys changes it without altering
                // keySchedule.
                System.arraycopy(transformedKeys, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                // Each pass reads data[index] and data[index + 1] and writes four chars from index
                // * 2 through index * 2 + 3.
                while (state.index < data.size) {
                    val probe = phaseB + 59
                    phaseA = probe % 128
                    // Example: the int 0x00010002 splits into chars with codes 1 and 2, and left
                    // reassembles to (1 shl 16) + 2 = 0x00010002.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Runs once before and once after the rounds of each block, so roundKeys
                    // passes through it twice per block.
                    CipherState.flipKeys(roundKeys)
                    var round = 0
                    // Each round XORs left with the round key, mixes it, combines it reflectively
                    // with state, then shifts halves: the new left is the old right and the new
                    // right is the helper result.
                    while (round < 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mix(state.left)
                        val result = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round++
                    }
                    // Undoes the final half shift, then whitens with keys 16 and 17.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // Splits each 32-bit half back into two 16-bit chars, high half first.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.flipKeys(roundKeys)
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // A per-block reflective call that receives state after the block's chars are
                    // stored.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length must not exceed data.size * 2, or the String constructor throws.
                out[0] = String(chars, 0, length)
            }

            override fun toString(): String {
                // Example: stateA 0 gives probe 3, which is odd, so the data is decoded with
                // length 25 and stateB becomes 3.
                val probe = stateA + 3
                stateB = probe % 128
                val text: String
                if (probe % 2 != 0) {
                    val data = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(data, 25, out)
                    text = (out[0] as String).intern()
                } else {
                    val data = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decrypt(data, 95, out)
                    text = (out[0] as String).intern()
                }
                // Continuing the example, stateB 3 gives check 42, which is even, so text is
                // returned and stateA becomes 42; an odd check throws NullPointerException
                // instead.
                val check = stateB + 39
                stateA = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }

            /**
             * The hash is constant; the first stateB assignment is overwritten at once by the
             * second.
             */
            override fun hashCode(): kotlin.Int {
                stateB = (stateA + 1) % 128
                stateB = (stateA + 75) % 128
                return -67575180
            }

            override fun equals(other: Any?): kotlin.Boolean {
                // Same reference gives true only when stateB + 89 is even, any non-Entry gives
                // false, and any other Entry keeps true; with stateA 0, stateB is 13 and probe 102
                // gives true.
                var equal = true
                stateB = (stateA + 13) % 128
                if (this === other) {
                    val probe = stateB + 89
                    stateA = probe % 128
                    if (probe % 2 != 0) {
                        equal = false
                    }
                } else if (other !is Entry) {
                    val probe = stateB + 81
                    stateA = probe % 128
                    equal = false
                }
                return equal
            }

            /**
             * Builds a reflective method name from [seedBytes] and stores it in out[0].
             */
            private fun decodeName(base: Byte, offset: Short, count: Int, out: Array<Any?>) {
                // value starts at 103 - base * 3 and each later byte subtracts the next seedBytes
                // step, starting at position offset * 3 + 4.
                var value = 103 - base * 3
                val size = count * 3 + 1
                var position = offset * 3 + 4
                // Example: count 0 gives size 1, so one byte equal to 103 - base * 3 is written
                // and seedBytes is never read.
                val buffer = ByteArray(size)
                var written: Int
                when (seedBytes != null) {
                    true -> {
                        written = 0
                    }
                    false -> {
                        written = 0
                        value = position + -size
                        position++
                    }
                }
                while (true) {
                    val next = written + 1
                    buffer[written] = value.toByte()
                    if (next == size) {
                        // ISO_8859_1 maps each byte to exactly one char, so the name has count * 3
                        // + 1 chars.
                        out[0] = String(buffer, 0, buffer.size, Charsets.ISO_8859_1)
                        return
                    } else {
                        val step = seedBytes[position]
                        written = next
                        value += -step
                        position++
                    }
                }
            }

        }
    }
}
