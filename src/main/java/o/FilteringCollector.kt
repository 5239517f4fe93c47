/*
 * Wraps a FlowCollector and forwards a value only when StepResultFilter does not mark it as
 * ignored. The companion holds private helpers that build strings from encoded byte and char
 * tables, calling helper methods found by reflection and caching them in the shared
 * ReflectionCache table. One helper builds method names that the char-table decoder uses for its
 * reflective lookups. The helpers also update mutable companion counters, so separate calls can
 * affect one another.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is cast to StepResult, so a value of any other type fails with a
        // ClassCastException instead of being forwarded.
        if (!StepResultFilter.isIgnored(value as StepResult<*>)) {
            collector.emit(value)
        }
    }

    private companion object {
        private var decodeIndex: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()
        private var decodeStep: Int = 1
        private const val xorKey: Int = 221
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Passed as the second int argument to the per-character transform in decryptString.
         */
        private var encodedLength: Int = 661538594

        /**
         * Stores a string of lengthSeed*2+1 ISO-8859-1 bytes in output[0]. The first byte is 122 -
         * valueSeed*4, and each later byte subtracts the next encodedBytes entry, read from index
         * 4 - indexSeed*4 onward. For example, lengthSeed 2 writes five bytes and reads four
         * entries.
         */
        private fun decodeString(
            valueSeed: Short,
            indexSeed: Int,
            lengthSeed: Byte,
            output: Array<Any?>
        ) {
            var index = 4 - (indexSeed * 4)
            var checksum = 122 - (valueSeed * 4)
            val length = (lengthSeed * 2) + 1
            val decoded = ByteArray(length)
            var written = 0
            while (true) {
                val out = written + 1
                // toByte keeps only the low eight bits, so the running sum may leave the byte
                // range without error.
                decoded[written] = checksum.toByte()
                // The check runs after each write and before the next read, so the table is read
                // length-1 times; a length of 1 reads nothing.
                if (out == length) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                checksum += -encodedBytes[index]
                index++
                written = out
            }
        }

        /**
         * For each of the first length chars, adds offset, replaces the result with the char
         * returned by a reflective static method given its code and encodedLength, and advances
         * state through a second reflective call. Afterwards the chars are rotated left by
         * rotation and reversed if requested, and the string goes to output[0].
         */
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            output: Array<Any?>
        ) {
            val state = DecodeState()
            var transposed = CharArray(length)
            state.index = 0
            // state.index is never incremented in this loop; it ends only if the stepping call
            // below advances the index.
            while (state.index < length) {
                state.current = encoded[state.index]
                transposed[state.index] = (state.current + offset).toChar()
                val position = state.index
                val key = encodedLength
                // Transform the character through the cached reflective method
                val charValue = try {
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val methodName = arrayOfNulls<Any>(1)
                        // The method name is built by decodeString, and only on a cache miss.
                        decodeString(0, 0, 0, methodName)
                        method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, transposed[position].code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transposed[position] = charValue
                // Step the decoder state through the cached reflective method
                try {
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left: with length 5 and rotation 2, chars 0-1 move to 3-4 and chars 2-4 move
            // to 0-2, so abcde becomes cdeab. A rotation larger than length makes the copy lengths
            // negative, and arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                // Both copies write into transposed, so they read from this snapshot to avoid
                // overwriting chars that are still needed.
                val temp = CharArray(length)
                System.arraycopy(transposed, 0, temp, 0, length)
                System.arraycopy(
                    temp,
                    0,
                    transposed,
                    length - state.shift,
                    state.shift
                )
                System.arraycopy(
                    temp,
                    state.shift,
                    transposed,
                    0,
                    length - state.shift
                )
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As above, the loop depends on the stepping call to advance state.index.
                while (state.index < length) {
                    reversed[state.index] = transposed[length - state.index - 1]
                    // Step the decoder state through the cached reflective method
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                transposed = reversed
            }
            output[0] = String(transposed)
        }

        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey = 124
        private var cipherTicks = 0
        private var cipherTurns = 1
        private var emitTicks = 0
        private var emitTurns = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Its code goes through the same one-int reflective method as the alphabet chars; the
         * result is the table width used for every row and column calculation in the char-table
         * decoder.
         */
        private var alphabetKey: Char = '\u54b1'

        // מפענח מחרוזת מוצפנת בעזרת טבלת alphabet
        private fun decodeString(
            key: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            // Decodes input in pairs using a square table: table is alphabet with each char mapped
            // through a reflective method, and charValue is its width. An odd trailing char is
            // first reduced by key. An equal pair is shifted by key, and any other pair is
            // replaced by table cells chosen from its rows and columns. Every output char is then
            // XORed with 0x359a.
            var size = length
            val state = CipherState()
            try {
                val source = alphabet
                val table: CharArray?
                if (source != null) {
                    table = CharArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val args = arrayOf<Any?>(source[index].code)
                        var cached = ReflectionCache.methods[592732776]
                        if (cached == null) {
                            val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed, (seed.toInt() or 0x35).toByte().toInt(), -1, names)
                            cached = clazz.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = cached
                        }
                        table[index] = (cached as Method).invoke(null, *args) as Char
                        index++
                    }
                } else {
                    // A null alphabet leaves table null, so the first pair that needs a table
                    // lookup throws a NullPointerException through the !! below.
                    table = source
                }

                val keyArgs = arrayOf<Any?>(alphabetKey.code)
                var keyMethod = ReflectionCache.methods[592732776]
                if (keyMethod == null) {
                    val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(seed, (seed.toInt() or 0x35).toByte().toInt(), -1, names)
                    keyMethod = clazz.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = keyMethod
                }
                val charValue = (keyMethod as Method).invoke(null, *keyArgs) as Char

                val local = CharArray(size)
                // With an odd size the last char is decoded alone and size drops by one, so the
                // pair loop sees only full pairs. For example, size 5 handles index 4 here and the
                // pairs 0-1 and 2-3 below.
                if (size % 2 != 0) {
                    // cipherTicks and cipherTurns stay in 0..127 and persist across calls; of the
                    // two, only the parity check for equal pairs reads them, so that branch can
                    // depend on earlier calls.
                    cipherTicks = (cipherTurns + 67) % 128
                    size--
                    local[size] = (input[size].code - key).toChar()
                }
                // A size of 1 drops to 0 above, so the pair loop is skipped and only the odd char
                // is decoded.
                if (size > 1) {
                    state.position = 0
                    while (state.position < size) {
                        cipherTurns = (cipherTicks + 87) % 128
                        state.first = input[state.position]
                        state.second = input[state.position + 1]
                        if (state.first == state.second) {
                            val parity = cipherTicks + 87
                            cipherTurns = parity % 128
                            if (parity % 2 == 0) {
                                local[state.position] = (state.first.code / key).toChar()
                                local[state.position shl 0] = (state.second.code - key).toChar()
                            } else {
                                local[state.position] = (state.first.code - key).toChar()
                                local[state.position + 1] = (state.second.code - key).toChar()
                            }
                        } else {
                            val rowArgs = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            var rowMethod = ReflectionCache.methods[-40273166]
                            if (rowMethod == null) {
                                val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val next: Byte = seed
                                val names = arrayOfNulls<Any>(1)
                                decodeName(seed, next.toInt(), (next - 1).toByte().toInt(), names)
                                rowMethod = clazz.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = rowMethod
                            }
                            // This method never assigns firstRow or secondRow, and assigns the
                            // columns only in the wraparound step, so the values read below come
                            // from state as the reflective calls leave it.
                            val column = (rowMethod as Method).invoke(null, *rowArgs) as Int
                            if (column == state.secondColumn) {
                                cipherTicks = (cipherTurns + 119) % 128
                                val columnArgs = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var columnMethod = ReflectionCache.methods[2034981593]
                                if (columnMethod == null) {
                                    val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed: Byte = 0
                                    val next = (seed + 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(seed, next.toInt(), (next - 3).toByte().toInt(), names)
                                    columnMethod = clazz.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = columnMethod
                                }
                                val m = (columnMethod as Method).invoke(null, *columnArgs) as Int
                                val n = state.secondRow * charValue.code + state.secondColumn
                                local[state.position] = table!![m]
                                local[state.position + 1] = table[n]
                            } else if (state.firstRow == state.secondRow) {
                                // When both chars are in the same row, each is replaced by the
                                // cell one column to the left, wrapping around. For example, with
                                // width 5, columns 0 and 3 become (0+4)%5=4 and (3+4)%5=2.
                                state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                                state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                                val m = state.firstRow * charValue.code + state.firstColumn
                                val n = state.secondRow * charValue.code + state.secondColumn
                                local[state.position] = table!![m]
                                local[state.position + 1] = table[n]
                            } else {
                                // When rows and columns both differ, the columns are swapped. For
                                // example, with width 5, rows 1 and 2 and columns 0 and 3 give
                                // cells 1*5+3=8 and 2*5+0=10.
                                val m = state.firstRow * charValue.code + state.secondColumn
                                val n = state.secondRow * charValue.code + state.firstColumn
                                local[state.position] = table!![m]
                                local[state.position + 1] = table[n]
                            }
                        }
                        state.position += 2
                    }
                }
                for (ln in local.indices) {
                    local[ln] = (local[ln].code xor 0x359a).toChar()
                }
                out[0] = String(local)
            } catch (e: Throwable) {
                // As with the other reflective calls, the callee's original error is rethrown in
                // place of its wrapper.
                throw e.cause ?: e
            }
        }

        // מפענח שם מתודה מתוך nameBytes
        private fun decodeName(
            key: Byte,
            value: Int,
            start: Int,
            out: Array<Any?>
        ) {
            // Builds 1 - key*4 bytes starting at value + 65 and adds each later nameBytes entry,
            // read from index start + 5 on. A key of 0 gives one byte and reads nothing from the
            // table.
            val size = 1 - key * 4
            var current = value + 65
            var index = start + 4
            val arr = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // With a null table the start value is offset by index; the !! below then throws only
            // if more than one byte is needed.
            if (arr == null) {
                current = index + current
            }
            while (true) {
                bytes[i] = current.toByte()
                index += 1
                if (i == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = arr!![index]
                i += 1
                current += step
            }
        }
    }
}
