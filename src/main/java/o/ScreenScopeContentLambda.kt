/*
 * Supplies a screen's body slot as a three-argument composable lambda that composes the content of
 * the ScreenHost it holds. invoke forwards to render. When Compose reports no change, render
 * skips; otherwise it wraps query.content in a trace section. The trace section's name comes from
 * the companion's decrypt. decrypt builds a String by pair-wise lookups in a grid made from
 * keyTable, through helpers it finds by reflection via DecodeSource and decodeName and caches in
 * DecodeSource.methodCache. The companion's counters are shared by all instances, and invoke,
 * render and decrypt rewrite them modulo 128.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 3, matching Function3, so Compose calls it with the scope, the
 * Composer and the changed flags.
 */
class ScreenScopeContentLambda(private val query: ScreenHost) : Lambda<Unit>(3), Function3<ScreenScope, Composer, Int, Unit> {
    override fun invoke(o1: ScreenScope, o2: Composer, o3: Int) {
        val i = baseCounter + 79
        // The modulo keeps lastCounter in 0..127; for example, with baseCounter at 0 the sum is
        // 79.
        lastCounter = i % 128
        render(o1, o2, o3)
        val i3 = baseCounter + 29
        lastCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 20 / 0
        }
    }

    fun render(useElement: ScreenScope, composer: Composer, changed: Int) {
        val b = baseCounter + 85
        lastCounter = b % 128
        // render skips only when the masked flags equal 16 and the composer also reports skipping.
        // For example, changed = 16 gives 16 & 0x51 = 16 and may skip, while changed = 0 or 17
        // gives 0 or 17 and the content is always composed.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                val i2 = baseCounter + 37
                lastCounter = i2 % 128
                // skipToGroupEnd keeps this group's earlier composition, and returning here also
                // leaves out both trace events.
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is decoded only while a trace is being recorded, so ordinary recompositions do
        // no reflection or decoding.
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(63.toByte(), 175, chars, result)
            // The event carries this group's fixed key and the changed flags, with -1 as the
            // second flags word; the decoded name is interned first.
            traceEventStart(1677664033, changed, -1, (result[0] as String).intern())
        }
        // The host content is composed with changed flags 0 and does not receive this group's
        // flags.
        query.content(composer, 0)
        // Tracing is checked again here, so the end event is decided separately from the start
        // event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * This counter is only read in the shown code and never assigned, so every sum starts from
         * 0.
         */
        private var baseCounter = 0
        private var lastCounter = 1
        /**
         * decrypt writes decodeCounterA from decodeCounterB during its loops and writes
         * decodeCounterB from decodeCounterA at the end, and the parity test in the pair loop
         * reads these values.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * This is the source of the lookup grid: each char is passed through the reflected
         * single-char helper before it is used.
         */
        private val keyTable: CharArray? = charArrayOf()
        /**
         * After mapping through the same helper, its char code is the grid width used in every row
         * * width + col index.
         */
        private val keySeed = '\u54b2'
        /**
         * decodeName subtracts these bytes one by one when it builds a name longer than one byte.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes a pair-wise grid substitution into out[0].
        private fun decrypt(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count starts at the requested length and drops by one when odd, so the pair loop
            // sees only whole pairs.
            var count = length
            // state holds the pair index, and the rows and columns that the branches read after
            // the reflected column helper runs; the helper receives state several times as
            // arguments.
            val state = DecodeState()
            val table = keyTable
            val expanded: CharArray?
            if (table != null) {
                val tableLength = table.size
                expanded = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val c = table[i]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The first call resolves the class and method name and stores the Method
                        // under this key. Later calls, including the seed lookup below, reuse it.
                        var method = DecodeSource.methodCache[592732776]
                        if (method == null) {
                            val cls = DecodeSource.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1, b2, b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecodeSource.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws, and rethrowing the cause
                        // surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    expanded[i] = mapped
                }
            } else {
                expanded = table
            }

            val seedChar = keySeed
            // The seed is the grid width; for example, with width 5, grid index 7 is row 1, column
            // 2.
            val seed: Char = try {
                val args = arrayOf<Any?>(seedChar.code)
                var method = DecodeSource.methodCache[592732776]
                if (method == null) {
                    val cls = DecodeSource.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1, b2, b2.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecodeSource.methodCache[592732776] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // An odd length decodes its last char alone by subtracting key. For example, length 5
            // leaves indexes 0..3 as two pairs and decodes index 4 by subtraction.
            if (count % 2 != 0) {
                val i1 = decodeCounterB
                val i2 = i1 + 5
                decodeCounterA = i2 % 128
                count--
                output[count] = (input[count].code - key).toChar()
            }

            // Pairs start at even indexes 0, 2, 4 and so on, and a length below 2 never enters
            // this loop.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val i1 = decodeCounterB + 119
                    decodeCounterA = i1 % 128
                    val samePair: Boolean
                    if (i1 % 2 != 0) {
                        state.first = input[state.index]
                        state.second = input[state.index * 1]
                        samePair = state.first == state.second
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        samePair = state.first == state.second
                    }
                    // Two equal chars skip the grid and are only shifted down by key.
                    if (samePair) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper works from state and the width and returns a column to
                        // compare with state.col2; the rows and columns in state are read after
                        // it.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, seed.code, state, state, seed.code,
                                state, state, seed.code, state, state, seed.code, state
                            )
                            var method = DecodeSource.methodCache[-40273166]
                            if (method == null) {
                                val cls = DecodeSource.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1, b2, (b2.toInt() or 0x35).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecodeSource.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the column matches col2, a second reflected helper gives the first
                        // grid index, and the second index comes straight from row2 and col2.
                        if (column == state.col2) {
                            val shifted: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, seed.code, seed.code, state, state,
                                    seed.code, seed.code, state, seed.code, state
                                )
                                var method = DecodeSource.methodCache[2034981593]
                                if (method == null) {
                                    val cls = DecodeSource.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1, b2, (b2.toInt() or 0x33).toByte().toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecodeSource.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i2 = state.row2 * seed.code + state.col2
                            output[state.index] = expanded!![shifted]
                            output[state.index + 1] = expanded[i2]
                        } else {
                            // In the same row, both columns step one to the left and wrap. Adding
                            // the width before subtracting keeps the value non-negative: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            if (state.row1 == state.row2) {
                                val i2 = decodeCounterB + 79
                                decodeCounterA = i2 % 128
                                state.col1 = (state.col1 + seed.code - 1) % seed.code
                                state.col2 = (state.col2 + seed.code - 1) % seed.code
                                val i3 = state.row1 * seed.code + state.col1
                                val i4 = state.row2 * seed.code + state.col2
                                output[state.index] = expanded!![i3]
                                output[state.index + 1] = expanded[i4]
                            } else {
                                // With different rows and columns, each char takes the other's
                                // column in its own row. For example, with width 5, (1,2) and
                                // (3,4) give indexes 1*5+4 = 9 and 3*5+2 = 17.
                                val i2 = state.row1 * seed.code + state.col2
                                val i3 = state.row2 * seed.code + state.col1
                                output[state.index] = expanded!![i2]
                                output[state.index + 1] = expanded[i3]
                            }
                        }
                    }
                    state.index += 2
                }
            }

            for (i in output.indices) {
                val i2 = decodeCounterA + 41
                decodeCounterB = i2 % 128
                // Every output char, including those from the odd-length and equal-pair paths, is
                // XORed with 0x359a as the last step.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // The result goes out through out[0], not a return value, and the caller casts it to
            // String.
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from nameTable into out[0].
        private fun decodeName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
            // i is the first nameTable index read, and the output length is b1 * 3 + 1, so callers
            // passing b1 = 0 get one byte.
            var i = b * 3 + 4
            val bs = nameTable
            val i1 = b1 * 3 + 1
            // The running value starts at 118 - s, and each later byte is the previous value minus
            // the next nameTable entry.
            var i2 = 118 - s
            val bs1 = ByteArray(i1)
            val i3 = i1 - 1
            var i4: Int
            // When there is no table, the start value drops by i3 and the index moves on by one.
            if (bs == null) {
                i4 = 0
                i2 += -i3
                i++
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i2.toByte()
                // The check follows the write, so the byte at index i3 is stored before the string
                // is built; with one byte, nameTable is never read.
                if (i4 == i3) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                i4++
                i2 += -bs!![i]
                i++
            }
        }
    }
}
