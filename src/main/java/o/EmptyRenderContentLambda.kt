/*
 * A two-argument content lambda, shared as the single INSTANCE, that emits no UI. invoke casts the
 * composer and changed mask and calls render, which either skips the group or wraps a trace
 * section whose name comes from decryptText. decryptText maps every char of keyChars through
 * mapChar to build a grid whose row width comes from keyChar. It then decodes the input two chars
 * at a time by grid positions and xors every result char with 0x359a. Method names for the
 * reflective steps come from decodeString over encodedBytes. stateRead, stateWrite, cursorA and
 * cursorB are shared counters kept modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class EmptyRenderContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val i = stateRead + 15
        stateWrite = i % 128
        // The composer argument must be a Composer and changed any Number; a wrong type throws
        // ClassCastException before render runs.
        render(composer as Composer, (changed as Number).toInt())
        val unit = Unit
        val i2 = stateRead + 87
        stateWrite = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun render(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and only bit 1 may be set. For example, changed 2
        // may skip, while 3 (bit 0 set) and 10 (bit 3 set) always run the body.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                val i1 = stateRead + 111
                stateWrite = i1 % 128
                // The composer keeps the group's earlier output, and the return that follows keeps
                // render from doing anything more.
                composer.skipToGroupEnd()
                val i2 = stateRead + 97
                stateWrite = i2 % 128
                if (i2 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decryptText(16, 129, charArrayOf(), out)
            // The fixed key identifies this group in the trace; changed is the first dirty mask,
            // -1 the second, and the decrypted name is interned.
            traceEventStart(-1217693445, changed, -1, (out[0] as String).intern())
            val i1 = stateRead + 27
            stateWrite = i1 % 128
        }
        // Tracing is checked again, so the end event is only sent while a trace is in progress.
        if (isTraceInProgress()) {
            val i1 = stateWrite + 113
            stateRead = i1 % 128
            if (i1 % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * keyChar and keyChars hold their initial values until initKeys runs. decryptText reads
         * both: keyChars becomes the grid and keyChar gives its width.
         */
        private var keyChar: Char = '\u0000'

        private var keyChars: CharArray? = null

        private val encodedBytes: ByteArray? = ByteArray(0)

        private const val seed: Int = 226

        /**
         * cursorA and cursorB are stepped by decryptText, and stateRead and stateWrite by invoke,
         * render and init; all are kept in 0..127 by the modulo.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateRead: Int = 0

        private var stateWrite: Int = 1

        /**
         * Companion init blocks run in source order, so initKeys sets the key chars first,
         * INSTANCE is built next, and the counter step runs last.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE: EmptyRenderContentLambda = EmptyRenderContentLambda()

        init {
            val i = stateWrite + 117
            stateRead = i % 128
        }

        private fun initKeys() {
            keyChars = CharArray(0)
            keyChar = '\u54b2'
        }

        // Maps one char through a reflectively resolved method; lookups are cached by key.
        private fun mapChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                // The one-int static method is resolved once, with its name built by decodeString,
                // and cached under 592732776. Every mapped char after the first reuses the cached
                // Method.
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = -1
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString(53, b1.toInt(), (b1 + 1).toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // The cause of an InvocationTargetException is rethrown, so callers see the
                // reflected method's own exception.
                throw t.cause ?: t
            }
        }

        // Decodes a pair-substitution cipher text over the key grid, then XORs every char.
        private fun decryptText(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var count = length
            val state = PairCipherState()
            // Every key char is mapped through mapChar into a new array, so keyChars itself stays
            // unchanged. A null keyChars stays null, and the grid lookups below then throw.
            val source = keyChars
            val grid: CharArray?
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var i1 = 0
                while (i1 < size) {
                    mapped[i1] = mapChar(source[i1])
                    i1++
                }
                grid = mapped
            } else {
                grid = source
            }
            // The mapped keyChar gives the number of columns per grid row. A cell at row r and
            // column c lives at index r*width+c.
            val width = mapChar(keyChar).code
            val result = CharArray(count)
            // With an odd length, the last char is decoded alone by subtracting shift, and the
            // pair loop covers the rest. For example, length 5 handles index 4 here and then the
            // pairs 0-1 and 2-3.
            if (count % 2 != 0) {
                val i1 = cursorA + 93
                cursorB = i1 % 128
                count--
                result[count] = (encoded[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars has no distinct grid positions, so both chars just
                    // drop by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                        val i1 = cursorA + 43
                        cursorB = i1 % 128
                    } else {
                        // The thirteen-argument static method gets the pair state and the width,
                        // and is cached under -40273166. When its result equals
                        // state.secondColumn, the pair takes the same-column branch.
                        val columnCheck = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width
                            args[10] = state
                            args[9] = state
                            args[8] = width
                            args[7] = state
                            args[6] = state
                            args[5] = width
                            args[4] = state
                            args[3] = state
                            args[2] = width
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(b1.toShort(), b2.toInt(), (b2 + 1).toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (columnCheck == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width
                                args[8] = state
                                args[7] = width
                                args[6] = width
                                args[5] = state
                                args[4] = state
                                args[3] = width
                                args[2] = width
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    // seed 226 is 0xE2, so masking with 0xf gives 2 and b2 is -1.
                                    // The length argument b2+1 is then 0, so the name has a single
                                    // byte.
                                    val b1 = (seed and 0xf).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeString(b1.toShort(), b2.toInt(), (b2 + 1).toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // In the same-column branch, the first index comes from a second
                            // reflected method and the second from secondRow*width+secondColumn.
                            // For example, width 5, row 2 and column 3 give 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // With different rows, each char takes the other's column in its own
                            // row. For example, width 5, first (1,0) and second (3,4) read indices
                            // 9 and 15.
                            val i1 = state.firstRow * width + state.secondColumn
                            val i2 = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![i1]
                            result[state.index + 1] = grid[i2]
                        } else {
                            // In the same row, both columns move one step left and wrap. Adding
                            // width before subtracting keeps the value non-negative: column 0 with
                            // width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val i1 = state.firstRow * width + state.firstColumn
                            val i2 = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![i1]
                            result[state.index + 1] = grid[i2]
                        }
                    }
                    state.index += 2
                }
            }
            var i1 = 0
            while (i1 < result.size) {
                val i2 = cursorB + 3
                cursorA = i2 % 128
                // Every char, including one decoded alone for an odd length, is xored with 0x359a
                // as the last step.
                result[i1] = (result[i1].code xor 0x359a).toChar()
                i1++
            }
            out[0] = String(result)
        }

        private fun decodeString(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            // The first byte is s+65, and every later byte adds the next encodedBytes value to the
            // running sum. length is s1*4+1, so s1 0 writes only the starting byte and reads
            // nothing from encodedBytes.
            var value = s + 65
            val length = s1 * 4 + 1
            var index = i + 4
            val source = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            val pos0: Int
            if (source == null) {
                pos0 = 0
                value += index
            } else {
                pos0 = 0
            }
            var pos = pos0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source!![index]
                pos++
                value += b
            }
        }
    }
}
