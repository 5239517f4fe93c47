/*
 * Composable lambda that draws one text label when an observable flag, the content's text or a
 * fixed hasText option asks for it, and picks the label's colour from a reflective check on the
 * content. Compose calls invoke, which forwards to render; render either skips the group or emits
 * the label between optional trace markers. The trace section name comes from decryptString, which
 * reverses a pairwise substitution over a grid built from encodedChars, using methods found by
 * reflection and cached in ReflectionCache. decodeName builds the member names for those lookups,
 * and invoke, render and decryptString update shared modulo-128 step counters.
 */
package o

import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the values captured for one label: the flag and content are read on each pass, while label
 * and alignment go straight to LabelText.draw. Implementing Function2 over Composer and Int lets
 * an instance be passed where a composable content lambda is expected.
 */
internal class EnabledLabelContentLambda(
    private val isEnabled: ObservableValue<Boolean>,
    private val content: ContentState,
    private val hasText: Boolean,
    private val label: String,
    private val alignment: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Entry point that Compose calls. The step counters change before and after the call, but all
     * drawing happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = stepA + 99
        stepB = before % 128
        render(composer, changed)
        val after = stepB + 43
        stepA = after % 128
    }

    /**
     * Produces this lambda's output for one composition pass, either by skipping the group or by
     * drawing the label, and takes the same arguments that Compose passes to invoke.
     */
    fun render(composer: Composer, changed: Int) {
        val entry = stepB + 43
        stepA = entry % 128
        // This is Compose's skip check: when the changed bits under mask 0xb equal 2 and the
        // composer reports it may skip, skipToGroupEnd keeps the group's previous output and
        // nothing is drawn again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val skip = stepB + 61
            stepA = skip % 128
            composer.skipToGroupEnd()
        } else {
            // Trace markers are emitted only while a system trace is running. In that case the
            // section name is decoded on each pass and interned before traceEventStart.
            if (isTraceInProgress()) {
                val trace = stepB + 35
                stepA = trace % 128
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(109, 124, encoded, decoded)
                traceEventStart(-748076577, changed, -1, (decoded[0] as String).intern())
            }
            // Draw only when enabled, when the content holds text, or when hasText is set
            if (isEnabled.read() || content.text().length > 0 || hasText) {
                val modifier = ModifierChain.extend(LayoutModifier.DEFAULT as LayoutModifier)
                // Only one branch below calls a composable, the palette lookup, so the colour
                // choice sits inside a replaceable group. This keeps the composition's group
                // structure stable when the branch taken changes between passes.
                composer.startReplaceableGroup(-51354033)
                val event = content
                val color: Long
                // A reflective dispatch on the content returns a Boolean. True selects the fixed
                // HighlightColor, and false selects the palette colour resolved for
                // PaletteKeys.TOKEN in the current composition.
                if (ContentState.dispatch(arrayOf<Any?>(event), -675104041, 675104042,
                        System.identityHashCode(event)) as Boolean) {
                    val step = stepA + 21
                    stepB = step % 128
                    color = HighlightColor.value()
                } else {
                    color = PaletteResolver.resolve(PaletteKeys.TOKEN, composer, PaletteKeys.CHANGED).colorValue()
                    val step = stepB + 37
                    stepA = step % 128
                }
                composer.endReplaceableGroup()
                // The text style and overflow mode come from current defaults, and the Int
                // alignment is converted through Alignments.of before the draw call.
                val style = TextStyles.current()
                val overflow = OverflowModes.Companion.mode()
                LabelText.draw(label, modifier, color, 0L, null, null, null, 0L, null,
                    Alignments.of(alignment), 0L, overflow, false, 1, 0, null, style,
                    composer, 48, 3120, 54776)
                val after = stepB + 107
                stepA = after % 128
            }
            // traceEventEnd has its own check, so it runs only when a trace is still in progress
            // at the end of the pass, matching the start marker when tracing stayed on throughout.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Companion state is shared by every instance: the step counters, the tables and the decoding
     * routines used for the trace name. Each counter is always set to some value modulo 128, so it
     * stays between 0 and 127.
     */
    companion object {

        private val encodedBytes = byteArrayOf()
        private const val encodedKey = 232
        // Step counters shared by the decoding routines
        private var decodeStepA = 0
        private var decodeStepB = 1
        // Step counters updated on each composition pass
        private var stepA = 0
        private var stepB = 1
        /**
         * Substitution table. decryptString maps each of its chars through a reflected
         * one-argument method to build the grid that pairs are read from.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Seed char that is passed through the same reflected method to give the grid width used
         * for row and column arithmetic.
         */
        private var encodedSeed: Char = '\u54b2'

        // Decodes a digraph-substituted char sequence and stores the text in out[0]
        private fun decryptString(key: Byte, length: Int, source: CharArray, out: Array<Any?>) {
            // count is the number of source chars to decode and also the size of the result array.
            var count = length
            val state = DigraphState()
            val table: CharArray? = encodedChars
            // Every table char goes through the method cached under one key, so the grid is
            // rebuilt on each call with the same length as the table.
            val grid: CharArray? = if (table == null) {
                null
            } else {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    val current = table[position]
                    mapped[position] = try {
                        // The Method is resolved only once. Its owner class comes from
                        // ReflectionCache, its name from decodeName, and the result is stored so
                        // later chars and calls reuse it.
                        var method: Any? = ReflectionCache.methods[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val start: Byte = -1
                            val zero = (start + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), zero.toInt(), zero.toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[592732776] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception in InvocationTargetException, so
                        // rethrowing the cause passes the original exception to the caller. The
                        // other reflective calls in this class follow the same pattern.
                        throw e.cause ?: e
                    }
                }
                mapped
            }
            val seed: Char = encodedSeed
            // The width is the code of the seed after mapping. A grid cell at row r and column c
            // is read at index r * width + c.
            val width: Int = try {
                var method: Any? = ReflectionCache.methods[592732776]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val start: Byte = -1
                    val zero = (start + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(start.toInt(), zero.toInt(), zero.toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[592732776] = method
                }
                ((method as Method).invoke(null, seed.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            if (count % 2 != 0) {
                val step = decodeStepB + 45
                decodeStepA = step % 128
                if (step % 2 != 0) {
                    count += 4
                    result[count] = (source[count].code / key).toChar()
                } else {
                    count--
                    result[count] = (source[count].code - key).toChar()
                }
            }
            // Chars are decoded two at a time from index 0, so each step reads source[index] and
            // source[index + 1], and count must cover whole pairs.
            if (count > 1) {
                val step = decodeStepB + 71
                decodeStepA = step % 128
                state.index = 0
                while (state.index < count) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // When both chars of a pair are equal, the grid is skipped and key is
                    // subtracted from each char's code.
                    if (state.first == state.second) {
                        val same = decodeStepB + 43
                        decodeStepA = same % 128
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The first reflected call receives the state and the width and returns a
                        // column. Comparing that column with secondColumn selects one of the three
                        // grid rules below.
                        val column: Int = try {
                            var method: Any? = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val start: Byte = -1
                                val names = arrayOfNulls<Any>(1)
                                decodeName(start.toInt(), (start.toInt() and 0x35).toByte().toInt(), 0, names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the column matches, the first output char comes from the cell
                        // computed by a second reflected call, and the second from the pair's own
                        // second cell.
                        if (column == state.secondColumn) {
                            val index: Int = try {
                                var method: Any? = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val start: Byte = -1
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(start.toInt(), (start.toInt() and 0x33).toByte().toInt(), 0, names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val other = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![index]
                            result[state.index + 1] = grid[other]
                        } else if (state.firstRow != state.secondRow) {
                            val first = state.firstRow * width + state.secondColumn
                            val second = state.secondRow * width + state.firstColumn
                            result[state.index] = grid!![first]
                            result[state.index + 1] = grid[second]
                        } else {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            result[state.index] = grid!![first]
                            result[state.index + 1] = grid[second]
                        }
                    }
                    // The index moves on by two because each pass consumes one pair.
                    state.index += 2
                }
            }
            // Every result char, whichever rule produced it, is XORed with the same 16-bit mask
            // before the string is built.
            for (position in result.indices) {
                val step = decodeStepA + 103
                decodeStepB = step % 128
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The caller reads the decoded text from out[0], which is the only way the result
            // leaves this method.
            out[0] = String(result)
        }

        // Rebuilds a member name from the byte table and stores it in out[0]
        private fun decodeName(offset: Int, shift: Int, sizeSeed: Int, out: Array<Any?>) {
            // Every call in this class passes 0 as sizeSeed, so size is 1: the loop writes one
            // byte and returns before it reads the table.
            val size = 1 - sizeSeed * 2
            val bytes: ByteArray? = encodedBytes
            var index = offset + 4
            var position = -1
            // The first byte is 118 minus shift, and each later byte subtracts the next table byte
            // from the running value, starting at offset + 5.
            var value = 118 - shift
            val decoded = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value += -index
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -bytes!![index]
            }
        }
    }
}
