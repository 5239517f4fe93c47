/*
 * Renders the agreements screen's top bar as a composable lambda. Each call draws a TitleTopBar
 * with a string-resource title, a DefaultLegalDocumentsContent built from the shared click flag,
 * the activity and the screen, and a CardsContentLambda wrapped for the current composer. Compose
 * can skip the body when nothing changed, and trace events bracket the work while tracing is on.
 * The companion object builds the trace text by substituting character pairs through a grid, using
 * helper methods that it finds by reflection and caches in ReflectionCache.
 */
package app

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ro.fenbeto.pay.R

/**
 * Holds the three captured values and hands them to the top bar's content lambdas on every
 * invocation.
 */
internal class AgreementsTopBarLambda(
    private val clicked: Ref.BooleanRef,
    private val activity: Activity,
    private val screen: AgreementsScreen
) : Lambda<Unit>(3), Function3<SlotScope, Composer, Int, Unit> {
    override fun invoke(scope: SlotScope, composer: Composer, changed: Int) {
        // When changed masked with 0x51 equals 16, Compose reports no changed inputs, so a
        // composer that allows skipping keeps its earlier output and the body does not run.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is checked separately before and after the draw, so traceEventEnd is called only
        // while tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(
                525497302,
                changed,
                -1,
                decodeBytes(
                    87,
                    118,
                    charArrayOf()
                ).intern()
            )
        }
        // The click flag is passed by reference, so DefaultLegalDocumentsContent reads and writes
        // the same Ref.BooleanRef this lambda holds. The composer and the trailing integer flags
        // follow Compose's calling convention for TitleTopBar's parameters.
        TopBars.TitleTopBar(
            R.string.onboarding_agreements_title,
            null,
            0.0f,
            DefaultLegalDocumentsContent(this.clicked, this.activity, this.screen),
            ComposableLambdas.create(
                composer,
                863918951,
                CardsContentLambda(this.screen)
            ) as Function2<Composer, Int, Unit>,
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Supplies the step values that decodeName subtracts after its first byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Grid of characters that decodeBytes passes through decodeChar before it looks anything
         * up.
         */
        private var encodedGrid: CharArray? = charArrayOf()
        /**
         * After decodeChar, its code gives the grid's row width, which the index arithmetic below
         * uses.
         */
        private var encodedWidth: Char = '\u54b2'

        // Substitutes character pairs through a decoded character grid, then removes the XOR mask.
        private fun decodeBytes(key: Byte, size: Int, chars: CharArray): String {
            // One state object carries the pair index, both characters and the row and column
            // values that the branches read.
            val state = CipherState()
            val grid = encodedGrid
            // The grid is decoded again on every call. If encodedGrid is null, the grid stays null
            // and the !! reads fail at the first pair of differing characters.
            val decodedGrid: CharArray? = if (grid != null) {
                CharArray(grid.size) { position -> decodeChar(grid[position]) }
            } else {
                null
            }
            val width = decodeChar(encodedWidth).code
            var count = size
            val output = CharArray(count)
            // An odd size leaves the last character without a partner. For size 5, count drops to
            // 4, output[4] becomes chars[4] minus key, and pairs cover indexes 0 to 3.
            if (count % 2 != 0) {
                count--
                output[count] = (chars[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters skips the grid, and each character is only
                    // lowered by key.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflected method receives the state object and the width several
                        // times. Its integer result is compared with secondColumn to pick one of
                        // three cases. The method is looked up once and then reused from
                        // ReflectionCache.methods under a fixed key.
                        val column = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    decodeName(0, 0x35, 0),
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            // Reflective calls wrap thrown errors, so the underlying cause is
                            // rethrown when one exists.
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        decodeName(0, 0x33, 0),
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second character is read at its own row and column, with the
                            // row-major index row times width plus column.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = decodedGrid!![firstIndex]
                            output[state.index + 1] = decodedGrid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, both columns move one step left and wrap
                            // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = decodedGrid!![firstIndex]
                            output[state.index + 1] = decodedGrid[secondIndex]
                        } else {
                            // Otherwise each character takes the other's column in its own row.
                            // With width 5, rows 1 and 3 and columns 2 and 4 give grid indexes
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = decodedGrid!![firstIndex]
                            output[state.index + 1] = decodedGrid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a is applied to every position, including an unpaired last
            // character.
            for (position in output.indices) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Maps one character through a static single-int method found by reflection and cached
         * under a fixed key. It passes the character's code and casts the result back to Char.
         */
        private fun decodeChar(c: Char): Char {
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Starts from 118 minus offset and builds each later byte by subtracting the next
         * nameBytes entry, beginning at seed*3+4. With lengthKey 0 the size is 1, so the one byte
         * is returned before nameBytes is read. If nameBytes is null, the start becomes position
         * minus last.
         */
        private fun decodeName(seed: Byte, offset: Short, lengthKey: Int): String {
            var value = 118 - offset
            val bytes = nameBytes
            var position = seed * 3 + 4
            val size = 1 - lengthKey * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = position + -last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // nameBytes is read only from the second byte onward.
                val step = bytes!![position]
                index++
                value += -step
                position++
            }
        }
    }
}
