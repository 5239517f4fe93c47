/*
 * Provides a Compose content lambda taking a Boolean, a Composer and change flags that either
 * skips to the group end or emits a trace start and end pair under key 65512151, with the section
 * name decoded at run time. The companion keeps the character grid, the width seed and the name
 * bytes that decode relies on, plus counters that invoke, Content and decode step modulo 128.
 * decode maps each grid character and the width through a method found by reflection, then handles
 * the input two characters at a time with more reflected helpers, and decodeName builds the names
 * those lookups use.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TracedContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {

    fun Content(composer: Composer, i: Int) {
        // Only when the bits masked by 0x51 equal 16 may the body be skipped: flags 0x10 give 0x10
        // and reach the skipping check, while 0x11 give 0x11 and do not.
        if ((i and 0x51) == 16) {
            stateB = (stateA + 87) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is decoded only while tracing is on, so untraced composition never calls
        // decode.
        if (isTraceInProgress()) {
            val counter = stateB + 53
            stateA = counter % 128
            val out = arrayOfNulls<Any>(1)
            // The parity of the updated counter picks which key and count decode gets; both
            // branches leave the section name in out[0].
            if (counter % 2 == 0) {
                decode(85.toByte(), 17674, charArrayOf(), out)
            } else {
                decode(90.toByte(), 145, charArrayOf(), out)
            }
            // The change flags are passed as the first dirty value and -1 as the second, under the
            // same key that ComposableLambdaHolder gives the factory.
            traceEventStart(65512151, i, -1, (out[0] as String).intern())
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * The Boolean argument is ignored; composer and flags go to Content, with the shared counters
     * updated before and after.
     */
    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        stateA = (stateB + 87) % 128
        Content(p2, p3)
        val counter = stateA + 101
        stateB = counter % 128
        if (counter % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {

        /**
         * Grid characters; decode maps each through translate before indexing into the result.
         */
        private var alphabet: CharArray? = null
        /**
         * Width seed; decode passes it through translate and uses the resulting code as the row
         * width.
         */
        private var gridSize = '\u0000'
        /**
         * Byte source for decodeName; its element at index 2 seeds every method-name lookup.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 32
        /**
         * Stepped modulo 128 while decode walks pairs; their values do not feed into the decoded
         * output.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Updated by init, invoke and Content modulo 128; in Content the parity of stateB + 53
         * selects the decode arguments.
         */
        private var stateB = 0
        private var stateA = 1

        @JvmField
        val instance: TracedContentLambda

        /**
         * initTables runs before the instance exists, so the grid and width seed are set before
         * any call can reach decode.
         */
        init {
            initTables()
            instance = TracedContentLambda()
            // With stateA starting at 1, stateB becomes (1 + 37) % 128 = 38.
            stateB = (stateA + 37) % 128
        }

        private fun initTables() {
            alphabet = charArrayOf()
            gridSize = '\u54b3'
        }

        // Maps a character through a method that is looked up by reflection; failures are rethrown by their cause.
        private fun translate(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // Lookups are cached in ReflectionCache.methods under a fixed key, so loadClass
                // and decodeName run only while that entry is still null.
                var method = ReflectionCache.methods[592732776]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (nameBytes!![2] + 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second, name)
                    // Resolved as a public method taking one int; invoking it with a null receiver
                    // requires it to be static.
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                // Reflection unboxes the boxed Int to match the int parameter, and the result is
                // cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original, or the caught throwable itself when
                // it has no cause.
                throw e.cause ?: e
            }
        }

        // Decodes the characters of input pairwise with the character grid and stores the resulting string in out[0].
        private fun decode(key: Byte, count: Int, input: CharArray, out: Array<Any?>) {
            // Working copy of count, so result keeps count characters even after the odd last one
            // is split off.
            var length = count
            val state = DecodeState()
            val source = alphabet
            // The table matches the grid index for index after translate, and stays null when
            // alphabet is null.
            val table: CharArray? = if (source != null) {
                CharArray(source.size) { index -> translate(source[index]) }
            } else {
                null
            }
            // Row and column become a table index as row * width + column.
            val width = translate(gridSize).code
            val result = CharArray(length)
            // For an odd count the last character only has key subtracted, leaving an even length
            // for the pair loop: with count 5, index 4 is handled here and pairs 0-1 and 2-3
            // below.
            if (length % 2 != 0) {
                length--
                result[length] = (input[length].code - key).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    decodeCounterB = (decodeCounterA + 59) % 128
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Equal characters skip the grid and just have key subtracted, so with key 3
                    // two characters of code 100 both become 97.
                    if (state.first == state.second) {
                        decodeCounterB = (decodeCounterA + 105) % 128
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // For differing characters a reflected static method receives the shared
                        // state and width, and its Int result is compared with state.column2 to
                        // choose among the three cases below.
                        val position = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = (nameBytes!![2] + 1).toByte()
                                val size = (nameBytes!![2] + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, (first.toInt() or 0x35).toByte(), size, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second reflected method supplies the first table index,
                        // while the second comes from state.row2 and state.column2.
                        if (position == state.column2) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = (nameBytes!![2] + 1).toByte()
                                    val size = (nameBytes!![2] + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first, (first.toInt() or 0x33).toByte(), size, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                            val secondPosition = state.row2 * width + state.column2
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.row1 == state.row2) {
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val firstPosition = state.row1 * width + state.column1
                            val secondPosition = state.row2 * width + state.column2
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                            decodeCounterA = (decodeCounterB + 67) % 128
                        } else {
                            // Otherwise each character keeps its row and takes the other's column,
                            // pairing row1 with column2 and row2 with column1.
                            val firstPosition = state.row1 * width + state.column2
                            val secondPosition = state.row2 * width + state.column1
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // This pass covers every result character, including the odd one handled before the
            // loop.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The string travels back through out[0] instead of a return value, and callers cast
            // it to String.
            out[0] = String(result)
        }

        // Builds a method name from nameBytes and stores it in out[0].
        private fun decodeName(offsetSeed: Byte, valueSeed: Byte, sizeSeed: Byte, out: Array<Any?>) {
            // The first byte is 118 minus valueSeed, and each later byte is the previous value
            // minus the next byte read from nameBytes.
            var value = 118 - valueSeed
            val bytes = nameBytes
            // offset starts at 4 minus twice offsetSeed and moves up one per byte; size is 2 *
            // sizeSeed + 1, so a seed of 3 gives 7 bytes.
            var offset = 4 - offsetSeed * 2
            val size = sizeSeed * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value += -offset
                offset++
            }
            while (true) {
                result[index] = value.toByte()
                // Writing before the test means the result always gets at least one byte, and the
                // last one is stored without reading another step.
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // byte arithmetic carries straight into the name.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // step is widened to Int before it is subtracted, and value is narrowed to a byte
                // only when it is stored.
                val step = bytes!![offset]
                index++
                value += -step
                offset++
            }
        }
    }

}
