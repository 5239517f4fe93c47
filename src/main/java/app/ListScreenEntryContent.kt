/*
 * Renders one list entry as a three-argument composable content lambda. invoke casts its untyped
 * arguments to an ItemScope, a Composer and an int change mask and passes them to read. read
 * either skips the group or calls ListScreen.ListEntry with the held values, wrapped in trace
 * start and end events while tracing is active. The companion holds parity counters that several
 * blocks use to choose a branch. decodeString builds the trace label at runtime; it and
 * decodeLookupName rely on methods that are looked up by reflection and kept in
 * RuntimeClasses.methodCache.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the values forwarded to ListEntry on every composition. Extending Lambda with arity 3 and
 * implementing Function3 lets an instance stand in where a three-parameter content lambda is
 * expected.
 */
internal class ListScreenEntryContent(
    @JvmField internal val reference: ListScreen,
    @JvmField internal val listener: AnimatorListener,
    @JvmField internal val text: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The counter sets modelIndexA to (modelIndexB + 89) % 128, so with modelIndexB at 0 the
        // step is 89, which is odd and selects the first branch. Either way read gets the same
        // casts, and a non-Number third argument throws ClassCastException before read runs.
        val step = modelIndexB + 89
        modelIndexA = step % 128
        val unit: Unit
        if (step % 2 != 0) {
            read(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            read(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val size = (null as Array<Any?>?)!!.size
        }
        val next = modelIndexB + 101
        modelIndexA = next % 128
        if (next % 2 == 0) {
        }
        return unit
    }

    /**
     * The int parameter is the caller's change mask. It is handed unchanged to traceEventStart,
     * and it decides whether this call may skip recomposition.
     */
    fun read(scope: ItemScope, composer: Composer, changed: Int) {
        // The composer is consulted only when the bits in 0x51 equal exactly 16. For example,
        // changed = 16 passes and changed = 17 does not, so ListEntry is re-emitted.
        if ((changed and 0x51) == 16) {
            val step = modelIndexB + 95
            modelIndexA = step % 128
            if (step % 2 == 0) {
                val skipping = composer.skipping
                val trap = 44 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                // After skipToGroupEnd the method returns at once, so neither trace event fires
                // and ListEntry is not called.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // Tracing is started only when a trace is already in progress. Each parity branch builds
        // its label with different seeds and interns the resulting string before passing it as the
        // event name.
        if (isTraceInProgress()) {
            val step = modelIndexB + 91
            modelIndexA = step % 128
            if (step % 2 == 0) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(55, 8915, cs, os)
                traceEventStart(2043051025, changed, -1, (os[0] as String).intern())
            } else {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(46, 176, cs, os)
                traceEventStart(2043051025, changed, -1, (os[0] as String).intern())
            }
        }
        // Arguments in order are the reference, the listener's write() result, the text, two
        // nulls, the listener itself, two zero floats, two 10 dp sizes, the composer, a mask and
        // 116. The mask ORs the fixed bits 0x6c00000 with AnimatorListener.$stable shifted left by
        // 9.
        ListScreen.ListEntry(
            this.reference,
            this.listener.write(),
            this.text,
            null,
            this.listener,
            null,
            0.0F,
            0.0F,
            Dimensions.dp(10.0F),
            Dimensions.dp(10.0F),
            composer,
            0x6c00000 or (AnimatorListener.`$stable` shl 9),
            116
        )
        // Closes the event opened before ListEntry. This check also updates modelIndexB from
        // modelIndexA, as (A + 33) % 128.
        if (isTraceInProgress()) {
            val step = modelIndexA + 33
            modelIndexB = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                val trap = 94 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion state is shared by every instance and is updated without synchronization.
     */
    public companion object {
        // Branch counters; each guarded block picks its branch from their parity.
        private final var modelIndexB: Int = 0
        private final var modelIndexA: Int = 1
        /**
         * This char is mapped through the cached reflective method to produce the width, which is
         * used as the row width of the lookup table.
         */
        private final var decodeChar: Char = '\u54b3'
        /**
         * A second pair of parity counters, advanced inside decodeString.
         */
        private final var seqA: Int = 0
        private final var seqB: Int = 1
        private final val cipherKey: Int = 164
        /**
         * The source table. decodeString maps each char of it through the reflective method into a
         * fresh table on every call.
         */
        private final var decodeChars: CharArray? = charArrayOf()
        /**
         * The source of the differences that decodeLookupName subtracts when it builds names
         * longer than one byte.
         */
        private final val encodedBytes: ByteArray = byteArrayOf()

        // Decrypts the pairwise-encoded characters of input and stores the text in out[0].
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state carries the current pair index, the two chars and their rows and columns, and
            // it is passed to the reflective helpers.
            val state = CipherState()
            val table = decodeChars
            val decodedTable: CharArray?
            if (table == null) {
                decodedTable = table
            } else {
                val size = table.size
                decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val charValue: Char = try {
                        // Each helper is fetched from the cache by its integer key. On a miss the
                        // class is loaded, its method name is built and getMethod resolves it,
                        // after which the method is stored so later calls skip the lookup.
                        var method = RuntimeClasses.methodCache[592732776]
                        if (method == null) {
                            val clazz = RuntimeClasses.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause lets the exception thrown inside the reflected
                        // method propagate, rather than its reflection wrapper.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
            }

            val width: Char = try {
                var method = RuntimeClasses.methodCache[592732776]
                if (method == null) {
                    val clazz = RuntimeClasses.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[592732776] = method
                }
                (method as Method).invoke(null, decodeChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last char is handled alone. With length 5, count drops to 4,
            // result[4] is input[4] minus key, and the pair loop then covers indices 0 to 3.
            val result = CharArray(length)
            var count = length
            val remainder = count % 2

            if (remainder != 0) {
                val step = seqA + 83
                seqB = step % 128
                if (step % 2 == 0) {
                    count += 102
                    result[count] = (input[count].code + key).toChar()
                } else {
                    count--
                    result[count] = (input[count].code - key).toChar()
                }
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars skips the table and is shifted down by key, char
                    // by char.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflected call gets the shared state and the width and returns a
                        // column. That column is compared with state.secondColumn to choose one of
                        // three table rules.
                        val column: Int = try {
                            var method = RuntimeClasses.methodCache[-40273166]
                            if (method == null) {
                                val clazz = RuntimeClasses.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0, 0x35, name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                RuntimeClasses.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case the first char comes from an index computed
                        // by a second reflected call. The second char comes from secondRow * width
                        // + secondColumn.
                        if (column == state.secondColumn) {
                            val sourceIndex: Int = try {
                                var method = RuntimeClasses.methodCache[2034981593]
                                if (method == null) {
                                    val clazz = RuntimeClasses.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 0, 0x33, name)
                                    method = clazz.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    RuntimeClasses.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    width.code, width.code,
                                    state, state,
                                    width.code, width.code,
                                    state, width.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = decodedTable!![sourceIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one to the left and
                            // wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        } else {
                            // Otherwise the columns are swapped between the rows. With width 5, a
                            // first char at (1, 2) and a second at (3, 0) read indices 1*5+0 = 5
                            // and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = decodedTable!![firstIndex]
                            result[state.index + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            var position = 0
            val step = seqB + 91
            seqA = step % 128
            if (step % 2 != 0) {
            }
            while (position < result.size) {
                // After pair decoding, every result char, including an odd trailing one, is XORed
                // with a fixed 16-bit mask.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
                val next = seqA + 97
                seqB = next % 128
                if (next % 2 == 0) {
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method and stores it in out[0].
        private fun decodeLookupName(lengthSeed: Int, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1. The loop then writes one byte and returns before
            // it reads any source byte, which is the case for every call shown.
            var sourceIndex = 3 - indexSeed * 3
            val length = 1 - lengthSeed * 4
            var value = 118 - valueSeed
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            while (true) {
                // Each byte after the first is the previous value minus the next source byte, and
                // sourceIndex advances before the byte is read.
                bytes[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // char with the same unsigned low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += -source!![sourceIndex]
            }
        }
    }
}
