/*
 * Shows a screen of card benefits, with two ways to compose it. The Content(composer, changed)
 * path handles restart groups, skipping and tracing itself. It remembers the view model's
 * background and benefits list and hands them with a TopBar to ScreenScaffold.render. The
 * @Composable Content() path instead renders CardBenefitsContent against a Hilt view model and
 * maps its Back action onto the navigator. Both companion objects build trace labels from stored
 * tables, resolving methods by reflection and caching each Method in ReflectionCache.methods under
 * a fixed integer key. Pairs of counters, always kept in 0..127 by % 128, are bumped along these
 * paths.
 */
package app

import o.AppTopBar
import o.ScreenScaffold
import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.settings.model.CardBenefitsModel
import java.lang.reflect.Method
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.settings.viewmodel.CardBenefitsViewModel1

/**
 * The four type arguments bind BaseScreen to this screen's view model, state, effect and
 * navigation-effect types; the navigator is only used for the Back action in Content().
 */
class CardBenefitsScreen(val navigator: ScreenNavigator) : BaseScreen<CardBenefitsViewModel, CardBenefitsContract.State, CardBenefitsContract.Effect, CardBenefitsContract.Effect.Navigation>() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0

        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedSeed: Int = 153

        /**
         * decodeStep and decodeTurn are each recomputed from the other plus a constant, modulo
         * 128; decodeString reads the parity of one such step to choose a branch.
         */
        private var decodeStep: Int = 0
        private var decodeTurn: Int = 1

        private var composeStep: Int = 0
        private var composeTurn: Int = 1

        /**
         * When non-null, this table is remapped one character at a time on every decodeString
         * call; the output is indexed into that copy, never into this array.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Goes through a reflectively resolved int method to produce the delta that decodeString
         * subtracts from every output character.
         */
        private var keyOffset: Int = -1975575423

        /**
         * Together with useByteInput this picks decodeString's input: bytes when useByteInput is
         * true, otherwise chars when this is true, otherwise ints.
         */
        private var useCharInput: Boolean = true

        private var useByteInput: Boolean = true

        // Builds a name from the byte table: each step subtracts the next table byte from the running value.
        private fun decodeHelper(count: Int, step: Short, offset: Int, result: Array<Any?>) {
            // With step 0 the table is read from position 4, and offset shifts the starting value
            // (offset 0 starts at 101, offset 1 at 100).
            var position = 4 - step * 3
            var value = 101 - offset
            val table = encodedBytes
            // count 0 gives size 1 and last 0, so the loop stores the starting value once and
            // returns without reading the table; in general it reads count*4 table entries.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = 0
                position++
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // every byte becomes one character with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = table[position]
                index++
                position++
                value += -b
            }
        }

        // Decodes a string from one of the three inputs; the key table and the offset are
        // transformed through methods resolved by reflection.
        private fun decodeString(
            ints: IntArray?,
            selectKey: Int,
            chars: CharArray?,
            useBytes: ByteArray?,
            result: Array<Any?>
        ) {
            // The cursor carries the loop index and length so the reflective advance call can move
            // the index; every loop below stops only through that call or an explicit increment.
            val cursor = CharCursor()
            val keys = keyChars
            val keyCopy: CharArray?
            if (keys != null) {
                val length = keys.size
                val copy = CharArray(length)
                for (i in 0 until length) {
                    val step = decodeStep + 59
                    decodeTurn = step % 128
                    val c = keys[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeHelper(0, 0, 0, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in an InvocationTargetException;
                        // rethrowing the cause lets the callee's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    copy[i] = charValue
                }
                keyCopy = copy
            } else {
                keyCopy = keys
            }
            // The delta is computed once per call and applied equally to every character of the
            // output.
            val offset = keyOffset
            val delta = try {
                val args = arrayOf<Any?>(offset)
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeHelper(0, 0, 1, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    val step = decodeTurn + 83
                    decodeStep = step % 128
                    val input = chars!!
                    cursor.length = input.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // The output is reversed: for length 3, slot 0 reads input[2] and slot 2
                        // reads input[0]. selectKey is then subtracted to index keyCopy, and delta
                        // is subtracted from the chosen key character.
                        decoded[cursor.index] = (keyCopy!![input[cursor.length - 1 - cursor.index].code - selectKey].code - delta).toChar()
                        // advances the cursor
                        try {
                            // The cursor goes in as both arguments; the Method is resolved once
                            // under -1584789702 and shared with the byte branch below.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeHelper(0, 0, encodedBytes.size.toByte().toInt(), names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(decoded)
                    return
                }
                val input = ints!!
                cursor.length = input.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeStep + 107
                    decodeTurn = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.index] = (keyCopy!![input[(cursor.length shr 0) * cursor.index] shl selectKey].code + delta).toChar()
                        cursor.index /= 0
                        continue
                    }
                    // Same reversed mapping as the char branch, but the input is already a list of
                    // ints, so no .code is needed before subtracting selectKey.
                    decoded[cursor.index] = (keyCopy!![input[cursor.length - 1 - cursor.index] - selectKey].code - delta).toChar()
                    cursor.index++
                }
                val text = String(decoded)
                val step = decodeTurn + 69
                decodeStep = step % 128
                result[0] = text
                return
            }
            // Only this branch runs while useByteInput keeps its initial true value.
            val input = useBytes!!
            cursor.length = input.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Input bytes are signed, and here selectKey is added rather than subtracted
                // before indexing keyCopy.
                decoded[cursor.index] = (keyCopy!![input[cursor.length - 1 - cursor.index] + selectKey].code - delta).toChar()
                // advances the cursor
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeHelper(0, 0, encodedBytes.size.toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded)
        }
    }

    /**
     * Follows the Compose restart-group protocol: open a group keyed -1321765296, decide whether
     * anything changed, either skip or emit, then register a scope that can recompose this method
     * alone.
     */
    override fun Content(composer: Composer, changed: Int) {
        val start = composeTurn + 9
        composeStep = start % 128
        val startRestartGroup = composer.startRestartGroup(-1321765296)
        val dirty: Int
        // If the caller left bits 0xe of changed clear, the composer is asked whether this
        // instance changed: 4 means changed, 2 means unchanged, OR-ed into changed.
        if ((changed and 0xe) == 0) {
            val step = composeStep + 117
            composeTurn = step % 128
            dirty = (if (startRestartGroup.changed(this)) 4 else 2) or changed
        } else {
            val step = composeStep + 113
            composeTurn = step % 128
            dirty = changed
        }

        // dirty 2 gives 2 and 0xb == 2, so the body is skipped when the composer allows it; dirty
        // 4, or any value with bit 1 set, runs the body.
        if ((dirty and 0xb) == 2 && startRestartGroup.skipping) {
            val step = composeTurn + 117
            composeStep = step % 128
            startRestartGroup.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = composeTurn + 117
                composeStep = step % 128
                val bytes = byteArrayOf()
                val names = arrayOfNulls<Any>(1)
                // The label is only built while a trace is being recorded, so the reflective work
                // is never paid outside tracing; intern lets equal labels share one String.
                decodeString(null, 127, null, bytes, names)
                traceEventStart(-1321765296, dirty, -1, (names[0] as String).intern())
            }
            val environment = ScreenEnvironment.current(startRestartGroup)

            val backgroundHolder = viewModel().backgroundState()
            // Remember pattern: the value is recomputed when the holder differs from the one seen
            // in the last composition or when nothing is stored yet (Composer.Empty). Otherwise
            // the stored value is reused.
            startRestartGroup.startReplaceableGroup(212204349)
            val changedBackground = startRestartGroup.changed(backgroundHolder)
            var rememberedBackground = startRestartGroup.rememberedValue()
            if (changedBackground || rememberedBackground === Composer.Empty) {
                rememberedBackground = viewModel().backgroundState().get()
                startRestartGroup.updateRememberedValue(rememberedBackground)
            }
            val background = rememberedBackground as ScreenBackground
            startRestartGroup.endReplaceableGroup()

            val benefitsHolder = viewModel().benefitsState()
            startRestartGroup.startReplaceableGroup(212204425)
            val changedBenefits = startRestartGroup.changed(benefitsHolder)
            var rememberedBenefits = startRestartGroup.rememberedValue()
            // Same rule as the background group, split in two steps: a change in benefitsHolder
            // forces a refresh, and failing that an empty slot does.
            var refreshBenefits = changedBenefits
            if (!refreshBenefits) {
                val step = composeStep + 81
                composeTurn = step % 128
                refreshBenefits = rememberedBenefits === Composer.Empty
            }
            if (refreshBenefits) {
                rememberedBenefits = viewModel().benefitsState().get()
                startRestartGroup.updateRememberedValue(rememberedBenefits)
            }
            @Suppress("UNCHECKED_CAST")
            val benefits = rememberedBenefits as List<CardBenefitsModel>
            startRestartGroup.endReplaceableGroup()

            val scaffoldState = scaffoldState()
            // The background colour is resolved inside this composition, with ColorKeys.FALLBACK
            // passed alongside the key.
            val backgroundColor = AppColors.resolve(ColorKeys.BACKGROUND, startRestartGroup, ColorKeys.FALLBACK).colorValue()
            // The arguments are positional, so their order must match render's parameter list
            // exactly; TopBar fills the top-bar slot and CardBenefitsBody, holding environment,
            // benefits and background, fills the content slot.
            ScreenScaffold.render(
                null,
                scaffoldState,
                ComposableBlocks.wrap(startRestartGroup, -540550571, TopBar(this)) as Function2<*, *, *>,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                backgroundColor,
                0L,
                ComposableBlocks.wrap(startRestartGroup, -1382966642, CardBenefitsBody(environment, benefits, background)) as Function3<*, *, *, *>,
                startRestartGroup,
                384,
                12582912,
                98297
            )
            if (isTraceInProgress()) {
                val step = composeTurn + 65
                composeStep = step % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when the body read state. The lambda recomposes
        // with changed or 1, and setting bit 1 makes (dirty and 0xb) differ from 2, so a
        // recomposition always runs the body rather than skipping.
        startRestartGroup.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    // Top bar content passed to the scaffold.
    private class TopBar(private val screen: CardBenefitsScreen) : (Composer, Int) -> Unit {
        /**
         * These counters are separate from the outer screen's and are only touched by TopBar's own
         * methods.
         */
        companion object {
            private var decodeStep: Int = 0
            private var decodeTurn: Int = 1
            private var invokeStep: Int = 0
            private var invokeTurn: Int = 1
            /**
             * XORed with a second 64-bit constant, it gives the mask applied to every value
             * decodeTrace computes.
             */
            private var keyMask: Long = 7940795238090059678L

            // Decodes each character through a reflectively resolved method, masked with keyMask.
            private fun decodeTrace(chars: CharArray, seed: Int, result: Array<Any?>) {
                // The first pass turns each character into a Long by a reflective call with the
                // cursor, then masks it. The second pass narrows every Long to a Char through
                // toInt().toChar(), which keeps only its low 16 bits.
                val cursor = LongCursor()
                cursor.seed = seed
                val values = LongArray(chars.size)
                cursor.index = 0
                while (cursor.index < chars.size) {
                    val position = cursor.index
                    val c = chars[cursor.index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            // Unlike decodeString, the method name is passed directly to getMethod
                            // instead of being built by decodeHelper.
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The value is stored at the index read before the cursor was advanced,
                    // because the advance call below may change cursor.index.
                    values[position] = value xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                    // advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The cursor is reset so the second pass starts again at index 0 over the same
                // length.
                val decoded = CharArray(values.size)
                cursor.index = 0
                val step = decodeStep + 81
                decodeTurn = step % 128
                while (cursor.index < chars.size) {
                    val turn = decodeTurn + 125
                    decodeStep = turn % 128
                    if (turn % 2 == 0) {
                        // Each slot is written before the cursor is advanced, so slot i always
                        // takes values[i].
                        decoded[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        decoded[position] = values[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1754542114)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (null as Any?)!!.hashCode()
                    }
                }
                val text = String(decoded)
                val end = decodeStep + 119
                decodeTurn = end % 128
                result[0] = text
            }
        }

        /**
         * Counter updates wrap the real work, which render does; the composer and the change flags
         * pass through unchanged.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = invokeStep + 103
            invokeTurn = step % 128
            render(composer, changed)
            val next = invokeStep + 9
            invokeTurn = next % 128
        }

        fun render(composer: Composer, changed: Int) {
            // Skipping needs two conditions: no parameter change reported (changed and 0xb equals
            // 2) and a composer that allows skipping; otherwise the top bar is drawn.
            if ((changed and 0xb) == 2) {
                val step = invokeTurn + 59
                invokeStep = step % 128
                if (composer.skipping) {
                    val skipStep = invokeStep + 17
                    invokeTurn = skipStep % 128
                    composer.skipToGroupEnd()
                    val endStep = invokeTurn + 119
                    invokeStep = endStep % 128
                    if (endStep % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val quotient = 39 / 0
                        return
                    }
                    return
                }
            }
            // As in the screen's Content, the trace label is built only while tracing is active.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val names = arrayOfNulls<Any>(1)
                decodeTrace(chars, 15461, names)
                traceEventStart(-540550571, changed, -1, (names[0] as String).intern())
            }
            // The bar content is wrapped under group key 903365265 together with the screen, so
            // the block can reach screen state when it is invoked.
            AppTopBar.draw(
                null,
                null,
                0L,
                0L,
                null,
                Dimens.dp(0.0f),
                ComposableBlocks.wrap(composer, 903365265, CardBenefitsTopBarContent(screen)) as Function2<*, *, *>,
                composer,
                1769472,
                31
            )
            // The end event is only emitted under the same isTraceInProgress check as the start,
            // keeping the two paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * One list is built per screen instance and returned by every traits() call, so callers share
     * it.
     */
    private val traits: List<ScreenTrait> = listOf(ScreenTrait.DEFAULT)

    @Composable
    override fun Content() {
        // A new CardBenefitsContent is created on each composition of this method.
        val content: ScreenContent<CardBenefitsUiModel, CardBenefitsContract.State, CardBenefitsContract.Action, CardBenefitsContract.Action.Navigation> =
            CardBenefitsContent()
        // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
        // recompositions reuse the same view model rather than creating a new one.
        val viewModel: ComposeViewModel = hiltViewModel<CardBenefitsViewModel1>()
        // Only the Back navigation action is acted on; any other navigation value reaching this
        // callback has no effect.
        content.Render(viewModel) { navigation ->
            // Leaves the screen when the content asks to go back.
            if (navigation is CardBenefitsContract.Action.Navigation.Back) {
                (navigator as Navigator).navigateBack()
            }
        }
    }

    override fun traits(): List<ScreenTrait> = traits
}
