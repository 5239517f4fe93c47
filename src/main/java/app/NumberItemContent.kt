/*
 * NumberItemContent is the body a lazy list calls for one number entry. invoke receives the item
 * scope, composer and changed flags as untyped arguments, casts them and hands them to render.
 * render either lets the composer skip the item or calls NumberSelectionList.NumberItem between
 * optional trace events. The trace section name comes from decodeTraceName, which maps
 * encodedChars through mapChar, rewrites the input two characters at a time over that mapped table
 * and then XORs each character. Each reflective lookup is cached in ReflectionRegistry.methodCache
 * under a fixed integer key, so a Method is resolved and named by decodeName only on a cache miss;
 * the companion counters are shared by all instances.
 */
package app

import androidx.compose.foundation.lazy.LazyItemScope as ItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the number this entry shows, the currently selected number and the selection callback, all
 * passed unchanged to NumberItem on each render; the arity 3 given to Lambda matches the three
 * parameters of invoke.
 */
internal class NumberItemContent(
    private val number: Int,
    private val selectedNumber: Int,
    private val onNumberSelected: (Int) -> Unit,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The casts throw ClassCastException unless the list passes a LazyItemScope, a Composer and a
     * Number; the value handed back is Unit, since Function3 must return something.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Advances flowCounterB from flowCounterA modulo 128; the parity branch has an empty body,
        // so only the counter write has an effect.
        val step = flowCounterA + 117
        flowCounterB = step % 128
        if (step % 2 == 0) {
        }
        // (changed as Number).toInt() accepts any boxed numeric type, so a boxed Integer from the
        // caller arrives as the plain Int that render expects.
        render(scope as ItemScope, composer as Composer, (changed as Number).toInt())
        val result = Unit
        val next = flowCounterA + 113
        flowCounterB = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result
    }

    fun render(itemScope: ItemScope, composer: Composer, changed: Int) {
        // 0x51 is 81, bits 64, 16 and 1; skipping needs bit 16 set with bits 64 and 1 clear, plus
        // a composer in skipping mode. Example: changed 16 gives 16 and 81 = 16, so the item is
        // skipped; changed 17 gives 17 and 81 = 17, which forces the body to run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Building the trace name happens only while a trace is running, so normal composition
            // does none of this work.
            if (isTraceInProgress()) {
                val step = flowCounterA + 95
                flowCounterB = step % 128
                if (step % 2 == 0) {
                }
                val input = charArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                // The decoded name comes back through the single slot of traceName rather than as
                // a return value; shift 111 and length 150 feed straight into decodeTraceName.
                decodeTraceName(111.toByte(), 150, input, traceName)
                // The key -583271510 is the same key NumberSelectionList passes to
                // ComposableLambdas.instance for this content, so the trace section and the
                // composable lambda share one identity; intern() makes repeated renders yield one
                // String instance.
                traceEventStart(-583271510, changed, -1, (traceName[0] as String).intern())
                val next = flowCounterB + 87
                flowCounterA = next % 128
                if (next % 2 != 0) {
                }
            }
            // Passes changed as 0, so NumberItem derives all of its dirty bits itself through
            // composer.changed comparisons instead of relying on this caller's flags.
            NumberSelectionList.NumberItem(number, selectedNumber, onNumberSelected, composer, 0)
            // Closes the trace section opened above; both ends are guarded by isTraceInProgress.
            if (isTraceInProgress()) {
                val step = flowCounterB + 5
                flowCounterA = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    val unreachable = 57 / 0
                } else {
                    traceEventEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Byte table that decodeName walks; each entry is subtracted from the previous output byte
         * to give the next one.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 73
        /**
         * Counters written inside the decode loops; they are plain static fields shared by every
         * call on every instance.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        /**
         * Source table for decodeTraceName; when null the mapping step is skipped and null is kept
         * as the lookup table.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Mapped through mapChar to give the row width of the lookup grid in decodeTraceName.
         */
        private var encodedKey: Char = '\u54b2'

        // Maps one character through the reflectively resolved table lookup.
        private fun mapChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // On a cache miss this loads the owning class, builds the method name with
                // decodeName, resolves a static method taking an int and stores it under
                // 592732776, so later calls skip the reflective lookup.
                var method = ReflectionRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, zeroCopy, zeroCopy, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(592732776, method)
                }
                // Invoked with a null receiver, so the target must be static; the boxed result is
                // cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (thrown: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause surfaces the original error, and a Throwable without a cause is
                // rethrown as it is.
                throw thrown.cause ?: thrown
            }
        }

        // Rebuilds a trace section name by pair-wise substitution over the decoded table.
        private fun decodeTraceName(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count starts at the requested length; input must hold at least that many characters,
            // since each output position is read from the matching input position.
            var count = length
            val state = PairCipherState()
            // The whole encodedChars table is mapped through mapChar on each call before any pair
            // is handled, and the mapped copy is what the computed indices point into.
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterA + 51
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        mapped[index] = mapChar(source[index])
                        index += 0
                        continue
                    }
                    mapped[index] = mapChar(source[index])
                    index++
                }
                table = mapped
            } else {
                table = source
            }
            // keyChar.code is the row width of the grid: a cell at row r and column c lives at
            // table[r * width + c], so width 5, row 2, column 3 gives index 13.
            val keyChar = mapChar(encodedKey)
            val result = CharArray(count)
            // An odd length peels off the last character first, lowered by shift, so the pair loop
            // sees an even count and position + 1 stays in range. Example: length 5 handles index
            // 4 here, then pairs (0,1) and (2,3).
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - shift).toChar()
            }
            // A count of 0 after the peel leaves only the peeled character, or nothing, in the
            // result.
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Two equal characters skip the grid lookup; each is just lowered by shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The reflective call receives the shared PairCipherState several
                            // times along with the width; its int result is compared with
                            // state.secondColumn, and the branches below read the rows and columns
                            // from that same state.
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state, state,
                                keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, zeroCopy, (zeroCopy.toInt() or 0x35).toByte(), nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    nameOut[0] as String, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType
                                )
                                ReflectionRegistry.methodCache.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        // Three cases choose the two output cells: the returned column equals
                        // secondColumn, the rows differ, or the rows are equal.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state, keyChar.code,
                                    keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(zero, zeroCopy, (zeroCopy.toInt() or 0x33).toByte(), nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        nameOut[0] as String, objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionRegistry.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (thrown: Throwable) {
                                throw thrown.cause ?: thrown
                            }
                            // In the matching-column case the second cell comes straight from
                            // secondRow and secondColumn, while the first index comes from the
                            // reflective call.
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            // table!! throws NullPointerException when encodedChars was null,
                            // because the table is then null.
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Same row: each column moves one step left and wraps; adding width -
                            // 1 before the modulo keeps it non-negative. With width 5, column 0
                            // becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop ends once position reaches the even count.
                    state.position += 2
                }
            }
            for (index in result.indices) {
                val step = decodeCounterB + 17
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                }
                // Each output character, including the peeled odd one, is XORed with 0x359a as the
                // last step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The result is written only to out[0], which callers read after the call.
            out[0] = String(result)
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeName(startFactor: Byte, lengthFactor: Byte, offset: Byte, out: Array<Any?>) {
            // Builds a name of count = 1 - lengthFactor * 4 characters, reading the table from
            // start = startFactor * 4 + 4; the first byte is 118 - offset. With lengthFactor 0 the
            // count is 1, so one byte is stored and the method returns before reading the table;
            // lengthFactor -1 would give 5.
            val bytes: ByteArray? = nameBytes
            var value = 118 - offset
            val start = startFactor * 4 + 4
            val count = 1 - lengthFactor * 4
            val result = ByteArray(count)
            val last = count - 1
            var written: Int
            var index: Int
            // A null table moves the read position one further and lowers the first value by
            // start.
            if (bytes == null) {
                written = 0
                index = start
                index++
                value += -start
            } else {
                written = 0
                index = start
            }
            while (true) {
                result[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // Each byte is widened with and 0xff, so negative bytes become chars 128 to
                    // 255 instead of negative codes.
                    out[0] = String(CharArray(count) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![index]
                written = next
                index++
                value += -delta
            }
        }
    }
}
