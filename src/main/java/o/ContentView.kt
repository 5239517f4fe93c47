/*
 * Renders the contact search content as a Compose lambda, and decodes the strings it needs. invoke
 * forwards to content. content skips when Compose reports no change and the composer is skipping.
 * Otherwise it reads a Float through ContactSearchScreen.dispatch, resolves the hint text and
 * remembers a dismiss wrapper, then hands these to ContactSearchLayout.render with a nested
 * composable and an input handler, both built from converter. The companion decodes the trace
 * name: decodeBytes sums byte deltas, and decodeString reverses a pair-wise grid substitution and
 * then XORs each char. The companion's counters are shared by every instance.
 */
package o

import shared.AppStrings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ContentView : Function2<Composer, Int, Unit> {

    private companion object {

        private val KEY_SEED = 223

        private val ENCODED_BYTES = byteArrayOf()

        /**
         * These counters live in the companion, so all instances share them. Methods step them
         * modulo 128, and some branches test their parity, so which path runs depends on how many
         * calls came before.
         */
        private var nextCallIndex: Int = 0
        private var callIndex: Int = 1
        private var branchToggle: Int = 0
        private var branchSeed: Int = 1
        private val alphabet: CharArray = charArrayOf()
        private val gridKey: Char = '\u54b2'

        /**
         * Builds a string one byte at a time. Each byte is the previous one plus the next entry of
         * ENCODED_BYTES, starting from 118 minus startOffset. The result goes into out[0] rather
         * than being returned.
         */
        fun decodeBytes(length: Byte, startOffset: Short, step: Short, out: Array<Any?>) {
            val encoded = ENCODED_BYTES
            // Four bytes per length unit plus one, so length 0 yields a single byte and length 2
            // yields 9.
            val size = length * 4 + 1
            // The cursor is incremented before each read, so with step -1 the first delta read is
            // ENCODED_BYTES[4].
            var cursor = step + 4
            var current = 118 - startOffset
            val decoded = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                decoded[index] = current.toByte()
                cursor++
                if (next == size) {
                    // The String(byte[], hibyte) constructor takes each byte as the low 8 bits of
                    // a char with a zero high byte, so every char falls in 0..255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index = next
                current += encoded[cursor]
            }
        }

        /**
         * Reverses a two-character grid substitution over a table built from alphabet, with width
         * taken from gridKey. It then XORs every char and stores the result in out[0].
         */
        fun decodeString(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = DecodeState()
            val source = alphabet
            // every table entry goes through the same reflective char mapping as the grid key
            val table = CharArray(source.size)
            for (position in source.indices) {
                table[position] = try {
                    // The mapping Method is found by reflection once, using a name from
                    // decodeBytes, and cached in ReflectionCache.methods under a fixed key; later
                    // lookups reuse it.
                    var mapper = ReflectionCache.methods.get(592732776)
                    if (mapper == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, name)
                        mapper = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methods.put(592732776, mapper)
                    }
                    (mapper as Method).invoke(null, source[position].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown when there is
                    // one, and callers see the target's own exception.
                    throw e.cause ?: e
                }
            }
            // Row width of the grid, used for every row*width+column cell index and for column
            // wrap-around below.
            val width = try {
                var mapper = ReflectionCache.methods.get(592732776)
                if (mapper == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, -1, name)
                    mapper = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(592732776, mapper)
                }
                ((mapper as Method).invoke(null, gridKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            // An odd trailing char has no partner, so it is decoded alone by subtracting key, and
            // pairing covers only the even-length prefix.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - key).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                // Walks two chars at a time through state, so state.index always points at the
                // first char of a pair.
                while (state.index < remaining) {
                    val loopStep = nextCallIndex + 53
                    callIndex = loopStep % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars cannot sit in two distinct grid cells, so it is
                    // decoded arithmetically instead of through the table.
                    if (state.first == state.second) {
                        val pairStep = nextCallIndex + 11
                        callIndex = pairStep % 128
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (state.first.code shr key.toInt()).toChar()
                            decoded[state.index + 0] = (state.second.code shr key.toInt()).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // locates both characters of the pair in the table grid
                        val located = try {
                            // Cached like the mapper; the branches below read state's row and
                            // column fields after this call returns.
                            var locator = ReflectionCache.methods.get(-40273166)
                            if (locator == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0x35, -1, name)
                                val objectType = Any::class.java
                                val intType = Integer.TYPE
                                locator = type.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType,
                                )
                                ReflectionCache.methods.put(-40273166, locator)
                            }
                            (locator as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the located value matches the second column, a reflective resolver
                        // computes the first cell, while the second cell comes straight from its
                        // row and column.
                        if (located == state.secondColumn) {
                            val columnStep = nextCallIndex + 53
                            callIndex = columnStep % 128
                            val firstCell = try {
                                var resolver = ReflectionCache.methods.get(2034981593)
                                if (resolver == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0x33, -1, name)
                                    val objectType = Any::class.java
                                    val intType = Integer.TYPE
                                    resolver = type.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType,
                                        objectType, intType, objectType,
                                    )
                                    ReflectionCache.methods.put(2034981593, resolver)
                                }
                                (resolver as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A cell index is row times width plus column; with width 5, row 2 and
                            // column 3 give index 13.
                            val secondCell = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // Both chars share a row, so each column moves one step left and
                            // wraps; with width 5, column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstCell = state.firstRow * width + state.firstColumn
                            val secondCell = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else {
                            // Different rows and columns: the two chars swap columns and keep
                            // their rows, taking the opposite corners of their rectangle.
                            val firstCell = state.firstRow * width + state.secondColumn
                            val secondCell = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < decoded.size) {
                // A final XOR with 0x359a runs over every char, including any odd trailing char.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(decoded)
        }
    }

    private val converter: ContactSearchScreen

    private val context: Context

    private val onDismiss: Function0<Unit>

    /**
     * Read only through ContactSearchScreen.dispatch to produce the Float handed to the layout.
     */
    private val lambda: ValueSource<TransactionsState>

    /**
     * Passed unchanged as the layout's first argument.
     */
    private val count: Int

    private val size: SearchQueryState

    constructor(
        count: Int,
        onDismiss: Function0<Unit>,
        size: SearchQueryState,
        lambda: ValueSource<TransactionsState>,
        converter: ContactSearchScreen,
        context: Context,
    ) {
        this.count = count
        this.onDismiss = onDismiss
        this.size = size
        this.lambda = lambda
        this.converter = converter
        this.context = context
    }

    /**
     * Steps the shared counters on either side of content, so every composition advances them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = branchSeed + 27
        branchToggle = before % 128
        content(composer, changed)
        val after = branchToggle + 105
        branchSeed = after % 128
    }

    fun content(composer: Composer, changed: Int) {
        val entryStep = branchToggle + 79
        branchSeed = entryStep % 128
        // Following the Compose changed-flag convention, a result of 2 means no parameter changed,
        // and the body can be skipped if the composer allows it.
        if ((changed and 0xb) == 2) {
            val skipStep = branchToggle + 105
            branchSeed = skipStep % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The trace name is decoded only while tracing is active, and counter parity picks which
        // of two decodeString calls supplies it.
        if (isTraceInProgress()) {
            val traceStep = branchSeed + 29
            branchToggle = traceStep % 128
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                decodeString(79.toByte(), 68, charArrayOf(), out)
            } else {
                decodeString(19.toByte(), 114, charArrayOf(), out)
            }
            traceEventStart(
                -2141122423,
                changed,
                -1,
                (out[0] as String).intern(),
            )
        }
        // The Float result is passed to the layout as its second argument.
        val floatValue = (ContactSearchScreen.dispatch(
            arrayOf<Any?>(lambda),
            1059293449,
            -1059293448,
            System.currentTimeMillis().toInt(),
        ) as Float)

        val hint = Texts.resolve(ro.fenbeto.pay.R.string.search_contacts_or_number, composer, 0)
        val itemCount = count
        // The replaceable group keeps the remembered slot at a stable position across
        // recompositions.
        composer.startReplaceableGroup(1677675612)
        val dismissChanged = composer.changedInstance(onDismiss)
        val dismiss = onDismiss
        var remembered = composer.rememberedValue()
        // A new DismissAction is made only when the onDismiss instance changes or nothing is
        // stored yet, so recompositions otherwise reuse the same wrapper.
        if (dismissChanged || remembered === Composer.Empty) {
            remembered = DismissAction(dismiss)
            composer.updateRememberedValue(remembered)
            val rememberStep = branchSeed + 75
            branchToggle = rememberStep % 128
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissAction = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The nested content lambda and the input handler are built fresh on each composition from
        // converter, and context goes only into the lambda.
        ContactSearchLayout.render(
            itemCount,
            floatValue,
            onDismissAction,
            ComposableLambdaFactory.create(
                composer,
                -1044525295,
                ContentViewComposable(converter, context),
            ),
            0,
            null,
            false,
            hint,
            size,
            ContentViewInputHandler(converter),
            composer,
            3072,
            112,
        )
        if (isTraceInProgress()) {
            val endStep = branchToggle + 95
            branchSeed = endStep % 128
            // Closes the trace section opened above and runs only under the same isTraceInProgress
            // check.
            traceEventEnd()
            if (endStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
