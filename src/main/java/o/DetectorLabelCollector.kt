/*
 * Turns a flow of holder objects into a flow of label strings. Each emitted value is cast to
 * DetectorHolder, its detector is cast to OnfidoDocumentDetector, and that detector's label, or an
 * empty string when it is null, goes to the wrapped downstream collector. The private helpers
 * rebuild strings from character input and a byte table. They resolve helper methods by reflection
 * and cache them in ReflectionCache.methodCache under fixed integer keys. They read and update
 * mutable counters and tables in the companion object.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps one downstream collector, and emit forwards exactly one string per received value, so
 * emission order and count match the upstream flow.
 */
class DetectorLabelCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    // ─── Static state ─────────────────────────────────────────────────────────

    companion object {
        /**
         * decodeKey reads this table as a run of signed byte deltas, starting at index offset * 4
         * + 4.
         */
        private val table: ByteArray = byteArrayOf()
        private const val key = 239
        /**
         * These counters are updated modulo 128 during decoding and live in the companion, so all
         * instances and all calls share and overwrite them.
         */
        private var stepIndex   = 0
        private var stepCounter = 1
        private var readSlot    = 0
        private var writeSlot   = 1
        /**
         * Key alphabet for decode; each char is mapped through a reflectively resolved int-to-char
         * method before it is indexed.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Mapped through the same method as charTable; the resulting char code serves as the grid
         * width in index arithmetic of the form row * width + column.
         */
        private var marker: Char = '\u54b1'
    }

    // ─── FlowCollector ────────────────────────────────────────────────────────

    override suspend fun emit(value: T) {
        // The unchecked casts throw ClassCastException for any other value or detector type. A
        // null detector yields an empty label rather than being skipped.
        val detector = (value as DetectorHolder).detector as OnfidoDocumentDetector?
        downstream.emit(detector?.label ?: "")
    }

    // ─── Internal ─────────────────────────────────────────────────────────────

    // Decodes an obfuscated string with a pair-substitution table; the result is stored in output[0].
    private fun decode(shift: Byte, size: Int, input: CharArray, output: Array<Any?>) {
        // decode passes this one object as every Any argument of the reflected helpers, so they
        // share the current pair and its position through it.
        val state      = CipherState()
        val keyChars: CharArray? = charTable
        val mappedKey: CharArray?
        if (keyChars != null) {
            mappedKey = CharArray(keyChars.size)
            for (i in keyChars.indices) {
                val c = keyChars[i]
                val mapped = try {
                    // On a cache miss the class is resolved, the method name is built by
                    // decodeKey, and the Method is stored, so later calls skip the getMethod
                    // lookup.
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(zero.toInt(), zero.toShort(), zero.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception propagates to
                    // the caller.
                    throw e.cause ?: e
                }
                mappedKey[i] = mapped
            }
        } else {
            mappedKey = keyChars
        }

        // Uses the same cached method as the key mapping, applied to marker to get the grid width.
        val markerChar: Char = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeKey(zero.toInt(), zero.toShort(), zero.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, marker.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val result = CharArray(size)
        var count = size
        // In the decrementing branch, an odd size leaves its last char to be shifted alone. For
        // size 5, count becomes 4, index 4 is handled here and the pair loop covers 0 to 3.
        if (size % 2 != 0) {
            val step = stepCounter + 67
            stepIndex = step % 128
            if (step % 2 != 0) {
                count += 72
                result[count] = (input[count].code shr shift.toInt()).toChar()
            } else {
                count--
                result[count] = (input[count].code - shift).toChar()
            }
        }

        if (count > 1) {
            val step = stepCounter + 3
            stepIndex = step % 128
            // An odd step starts pairing at index 1 instead of 0, which shifts which characters
            // are grouped together.
            state.index = if (step % 2 != 0) 1 else 0

            // Each pass reads index and index + 1, so index + 1 must stay inside input; index
            // advances by 2 at the end of the pass.
            while (state.index < count) {
                state.first  = input[state.index]
                state.second = input[state.index + 1]

                // A pair of identical chars is only shifted down by shift, without consulting the
                // key table.
                if (state.first == state.second) {
                    result[state.index]     = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The branches below read state.rowA, colA, colB and size, none of which
                    // decode assigns itself. The Int returned here is compared with colB to pick
                    // the branch.
                    val row = try {
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(53, zero.toShort(), zero.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, markerChar.code,
                            state, state, markerChar.code,
                            state, state, markerChar.code,
                            state, state, markerChar.code,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned value equals colB, a second helper supplies the first
                    // char's index into mappedKey.
                    if (row == state.colB) {
                        val stepSame = stepCounter + 17
                        stepIndex = stepSame % 128
                        val sameRow = try {
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeKey(51, zero.toShort(), zero.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state,
                                markerChar.code, markerChar.code,
                                state, state,
                                markerChar.code, markerChar.code,
                                state, markerChar.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // For example, with width 5, size 2 and colB 3, the second char comes from
                        // mappedKey[13].
                        val secondIndex = state.size * markerChar.code + state.colB
                        result[state.index]     = mappedKey!![sameRow]
                        result[state.index + 1] = mappedKey[secondIndex]
                    } else if (state.rowA == state.size) {
                        val stepRow = stepIndex + 3
                        stepCounter = stepRow % 128
                        if (stepRow % 2 == 0) {}
                        state.colA = ((state.colA + markerChar.code) - 1) % markerChar.code
                        state.colB = ((state.colB + markerChar.code) - 1) % markerChar.code
                        result[state.index]     = mappedKey!![state.rowA * markerChar.code + state.colA]
                        result[state.index + 1] = mappedKey[state.size * markerChar.code + state.colB]
                    } else {
                        // The columns are crossed: the first char uses row rowA with column colB,
                        // and the second uses row size with column colA.
                        result[state.index]     = mappedKey!![state.rowA * markerChar.code + state.colB]
                        result[state.index + 1] = mappedKey[state.size * markerChar.code + state.colA]
                    }
                }
                state.index += 2
            }
        }

        for (i in result.indices) {
            // The XOR with 13722 runs over the whole result array as the last transformation,
            // after every pair has been placed.
            result[i] = (result[i].code xor 13722).toChar()
            val step = stepIndex + 69
            stepCounter = step % 128
            if (step % 2 == 0) {}
        }

        // The result is delivered through the caller's one-element array because the function
        // returns nothing.
        output[0] = String(result)
    }

    // Rebuilds a string from the delta-encoded byte table; the result is stored in output[0].
    private fun decodeKey(seed: Int, offset: Short, length: Short, output: Array<Any?>) {
        val bs: ByteArray? = table
        // acc starts at 118 - seed and becomes buf[0]; each later byte is the previous accumulated
        // value plus the next table delta.
        var acc     = 118 - seed
        // The output length is length * 3 + 1. Length 0 gives one byte, the starting acc, and
        // reads no table entries.
        val packed  = length * 3 + 1
        // For example, offset 2 starts reading the table at index 12.
        val start   = offset * 4 + 4
        val buf     = ByteArray(packed)
        val last    = packed - 1
        var idx     = 0
        var n       = start
        if (bs == null) {
            n++
            acc = start + last
        }
        // Each byte is stored before the end check, so packed bytes are written while only packed
        // - 1 deltas are consumed.
        while (true) {
            buf[idx] = acc.toByte()
            val current = idx++
            if (current == last) break
            val delta = bs!![n]
            n++
            acc += delta
        }
        // ISO-8859-1 maps each byte to exactly one char, so the string length equals packed.
        output[0] = String(buf, Charsets.ISO_8859_1)
    }
}
