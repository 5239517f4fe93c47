/*
 * Supplies a three-argument composable body that lays out a result through ResultLayout.render,
 * passing four child lambdas built from the captured flag, label and handler. invoke only forwards
 * to write, which brackets the render with trace events when tracing is active. The companion
 * builds the trace label at run time: decode rebuilds characters pair by pair from a substitution
 * table, and its helpers find static methods by reflection once, then cache them in a shared map
 * under fixed integer keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class NewIntentListenerLambda(
    private val flag: Boolean,
    private val label: String,
    private val handler: SnapshotApplyConflictException.read,
) : (isOnlyOneDocAvailable<LiveVideoUploadCompanion>, Composer, Int) -> Unit {

    override fun invoke(available: isOnlyOneDocAvailable<LiveVideoUploadCompanion>, composer: Composer, changed: Int) {
        write(available, composer, changed)
    }

    // Lays out the result with its four composable slots, tracing the call when tracing is enabled.
    fun write(available: isOnlyOneDocAvailable<LiveVideoUploadCompanion>, composer: Composer, changed: Int) {
        // The label is decoded only while a trace is running, so untraced compositions skip that
        // work.
        if (isTraceInProgress()) {
            traceEventStart(-1094410503, changed, -1, decode(9.toByte(), 88, charArrayOf()).intern())
        }
        // Each child lambda is registered with the composer under its own fixed key and captures
        // only the fields it uses; the casts give render plain function types of three or two
        // parameters.
        ResultLayout.render(
            available,
            false,
            ComposableLambdas.create(
                composer,
                -1724251965,
                `NewIntentListenerLambda$5`(flag, label, handler)
            ) as Function3<*, *, *, *>,
            ComposableLambdas.create(
                composer,
                1670524382,
                `NewIntentListenerLambda$1`(handler)
            ) as Function2<*, *, *>,
            ComposableLambdas.create(
                composer,
                -122323964,
                `NewIntentListenerLambda$3`(handler)
            ) as Function3<*, *, *, *>,
            ComposableLambdas.create(
                composer,
                802597020,
                `NewIntentListenerLambda$4`(flag, handler)
            ) as Function2<*, *, *>,
            composer,
            224696,
            0
        )
        // Tracing is checked again here rather than reusing the result from before the render.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val TABLE = charArrayOf()
        private const val KEY_CHAR = '\u54b2'

        // Decodes an obfuscated string: pairs of characters are substituted through a
        // reflectively mapped table, then every character is XORed.
        private fun decode(offset: Byte, length: Int, data: CharArray): String {
            // A new state object carries the pair cursor and the row and column values that the
            // branches below read.
            val state = getDg16()
            // Every table entry and the key pass through mapChar on each call; only the Method
            // lookup is cached, not the mapped characters.
            val table = CharArray(TABLE.size) { mapChar(TABLE[it]) }
            // key acts as the table's row width: the entry at row r, column c sits at index r *
            // key + c.
            val key = mapChar(KEY_CHAR).code
            val result = CharArray(length)
            var size = length
            // An odd length leaves one trailing character outside the pairs, which is only shifted
            // back by offset; with length 5, positions 0 to 3 form pairs and position 4 is handled
            // here.
            if (size % 2 != 0) {
                size--
                result[size] = (data[size].code - offset).toChar()
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.firstChar = data[state.position]
                    state.write = data[state.position + 1]
                    if (state.firstChar == state.write) {
                        result[state.position] = (state.firstChar.code - offset).toChar()
                        result[state.position + 1] = (state.write.code - offset).toChar()
                    } else if (resolveColumn(state, key) == state.secondColumn) {
                        val firstIndex = resolveIndex(state, key)
                        val secondIndex = state.read * key + state.secondColumn
                        result[state.position] = table[firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else if (state.firstRow == state.read) {
                        state.viewModels = (state.viewModels + key - 1) % key
                        state.secondColumn = (state.secondColumn + key - 1) % key
                        val firstIndex = state.firstRow * key + state.viewModels
                        val secondIndex = state.read * key + state.secondColumn
                        result[state.position] = table[firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else {
                        // Otherwise the columns are swapped: each character keeps its own row but
                        // takes the other character's column.
                        val firstIndex = state.firstRow * key + state.secondColumn
                        val secondIndex = state.read * key + state.viewModels
                        result[state.position] = table[firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    }
                    state.position += 2
                }
            }
            // The mask is applied to every position, the trailing odd character included, after
            // all table lookups.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun mapChar(c: Char): Char {
            try {
                // The Method is cached in a shared map under a fixed key, so the class is resolved
                // and the name built only on the first call.
                var method = getDg9.addOnMultiWindowModeChangedListener[592732776]
                if (method == null) {
                    val type = getDg9.resolveClass('\ud32b', 419, 37) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener[592732776] = method
                }
                // The null receiver requires the looked-up method to be static; its result is cast
                // directly to Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper so callers see the exception
                // thrown inside the target; an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun resolveColumn(state: getDg16, key: Int): Int {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener[-40273166]
                if (method == null) {
                    val type = getDg9.resolveClass('\ue776', 1352, 16) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    // The thirteen parameter types must match the target exactly, with ints at
                    // places three, six, nine and twelve, where key is passed in the invoke below.
                    method = type.getMethod(
                        methodName(53, 0, 0),
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    getDg9.addOnMultiWindowModeChangedListener[-40273166] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, state, state, key, state, state, key, state, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun resolveIndex(state: getDg16, key: Int): Int {
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener[2034981593]
                if (method == null) {
                    val type = getDg9.resolveClass('\u0000', 147, 14) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    // Ints sit at places three, four, seven, eight and ten, matching where key is
                    // passed in the invoke below.
                    method = type.getMethod(
                        methodName(51, 0, 0),
                        objectType, objectType, intType, intType, objectType, objectType, intType,
                        intType, objectType, intType, objectType
                    )
                    getDg9.addOnMultiWindowModeChangedListener[2034981593] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, key, state, state, key, key, state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte table; each byte becomes one character.
        private fun methodName(first: Int, second: Int, count: Byte): String {
            // Every call here passes count 0, so size is 1 and the loop returns right after
            // storing 118 - first, never reading NAME_BYTES.
            var value = 118 - first
            var index = 3 - second * 3
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == size - 1) {
                    // Masking with 0xff reads each byte as unsigned, so negative bytes become
                    // characters 128 to 255 instead of negative codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -NAME_BYTES[index]
            }
        }
    }
}
