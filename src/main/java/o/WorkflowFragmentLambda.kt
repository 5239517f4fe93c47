/*
 * Renders one workflow step in Compose: a four-argument lambda unpacks its untyped arguments,
 * skips the group when the composer allows it, then draws a step indicator and the document picked
 * by the index state. The invoke entry point casts its parameters and hands them to content, which
 * brackets its drawing with trace events whose label comes from the companion's decode routine.
 * The companion rebuilds strings by sending character pairs through a square grid of converted
 * characters. Its helpers are reached by reflection and cached by integer key in
 * ReflectionCache.methodCache, and methodName builds each reflected name on first use.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 4 matches the four parameters of invoke; the constructor values are read each time content
 * runs, so the step indicator and document reflect the current list and state.
 */
internal class WorkflowFragmentLambda(
    private val cursorIndex: Int,
    private val items: List<DocumentItem>,
    private val indexState: ValueHolder<Int>,
    private val fragment: PoaHostFragment,
    private val flag: Boolean
) : Lambda<Any?>(4), QuadFunction {
    fun content(
        scope: ContentScope,
        target: StepPresenter.Step,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change bits equal 128 and the composer reports it may skip, the whole
        // group is skipped and nothing below runs.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while tracing is active, so the decode cost is paid only
        // then; the traceEventEnd below runs under the same check so start and end stay paired.
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decode(55, 143, charArrayOf(), traceInfo)
            traceEventStart(332426627, changed, -1, (traceInfo[0] as String).intern())
        }
        // With three items lastIndex is 2, so only cursorIndex 2 marks the last step; for an empty
        // list lastIndex is -1 and no index matches.
        val isLastStep = cursorIndex == items.lastIndex
        WorkflowFragmentCompanion.StepIndicator(
            isLastStep,
            composer,
            0,
            0
        )
        // The index is read during composition and must lie in 0..items.lastIndex, or
        // items[selectedIndex] throws IndexOutOfBoundsException.
        val selectedIndex = indexState.current()
        // The final argument combines the stability flags of DocumentItem and PoaHostFragment,
        // with the latter shifted left by 3 bits.
        WorkflowFragmentCompanion.DocumentStep(
            items[selectedIndex],
            fragment,
            flag,
            composer,
            (DocumentItem.`$stable` or (PoaHostFragment.`$stable` shl 3))
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Arguments of the wrong type fail the casts with ClassCastException, and the result is always
     * Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        content(
            p1 as ContentScope,
            p2 as StepPresenter.Step,
            p3 as Composer,
            (p4 as Number).toInt()
        )
        return Unit
    }

    private companion object {
        /**
         * methodName reads nameBytes as successive differences between character values.
         */
        private val nameBytes = byteArrayOf()
        private val alphabet = charArrayOf()
        private val gridKey: Char = '\u54b2'

        // Decodes an obfuscated character sequence pairwise over a character grid and stores the result in out[0].
        private fun decode(shift: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = PairCipherState()
            val table = CharArray(alphabet.size)
            for (i in alphabet.indices) {
                table[i] = convertChar(alphabet[i])
            }
            // The converted gridKey gives the grid's side length, and a cell at row r and column c
            // is read from table[r * side + c].
            val side = convertChar(gridKey).code
            val result = CharArray(remaining)
            // An odd trailing character is only shifted.
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (data[remaining].code - shift).toChar()
            }
            // Pairs are taken two at a time, and a pair of identical characters is only shifted.
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // After locatePair returns, the branches read the row and column fields
                        // held in state.
                        val firstColumn = locatePair(state, side)
                        // Same column: the first character comes from the index shiftInColumn
                        // returns, and the second from its own cell.
                        if (firstColumn == state.secondColumn) {
                            val shiftedIndex = shiftInColumn(state, side)
                            val secondIndex = state.secondRow * side + state.secondColumn
                            result[state.index] = table[shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps, so with side 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + side - 1) % side
                            state.secondColumn = (state.secondColumn + side - 1) % side
                            val firstIndex = state.firstRow * side + state.firstColumn
                            val secondIndex = state.secondRow * side + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: the columns are swapped. With side 5, rows
                            // 1 and 3 and columns 2 and 4 give indexes 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * side + state.secondColumn
                            val secondIndex = state.secondRow * side + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in result.indices) {
                // The XOR covers every character, including the shifted ones, after the grid step.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun convertChar(value: Char): Char {
            try {
                // The first call resolves the class and method name and caches the Method under
                // this key, and later calls reuse it.
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                // A null receiver means the reflected method is called as a static method, and its
                // boxed result is cast to Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // This unwraps the cause of a reflective failure, such as an
                // InvocationTargetException, so the caller sees the underlying exception, and
                // rethrows a throwable that has no cause as it is.
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: PairCipherState, side: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-40273166)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, (0 or 0x35).toByte(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    ReflectionCache.methodCache.put(-40273166, method)
                }
                // The state and side arguments alternate in the same pattern as the parameter
                // types looked up above.
                return (method as Method).invoke(
                    null,
                    state, state, side, state, state, side, state, state, side, state, state, side, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun shiftInColumn(state: PairCipherState, side: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(2034981593)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, (0 or 0x33).toByte(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, intType, objectType, objectType, intType,
                        intType, objectType, intType, objectType
                    )
                    ReflectionCache.methodCache.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, side, side, state, state, side, side, state, side, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name from nameBytes; each byte becomes one character.
        private fun methodName(count: Short, offset: Int, base: Byte, out: Array<Any?>) {
            // With count 0 the size is 1, so the starting value is written and the method returns
            // before reading the table. With offset 0 the reading would begin at position 4.
            var value = 118 - base
            val size = 1 - count * 3
            val table = nameBytes
            var position = 4 - offset * 4
            val result = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // Each byte is masked to 0..255 before it becomes a character, so negative
                    // bytes map to the upper half of that range.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next character value is the previous one minus the next table byte.
                value += -table[position]
                position++
                written = next
            }
        }
    }
}
