/*
 * Draws one screen in two ways and decodes text used for trace-event names. The first Content
 * takes an explicit composer and change flags. It caches the view model's holder, data and flag in
 * keyed slots, remembers a value derived from remembered state, and passes them to
 * ScaffoldLayout.render through top-bar and body lambdas. The @Composable Content remembers a
 * content state, registers a back handler that sends a back-navigation effect, and renders
 * ScreenScaffold. The companions rebuild strings through reflective methods cached by integer
 * keys. Several counters in them are rewritten modulo 128 as the methods run.
 */
package app

import o.ContentState
import androidx.activity.compose.BackHandler
import o.ContentPadding
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Takes its view model, state, event and action types from ScreenContract; both Content overloads
 * build a scaffold, from different inputs.
 */
public class ScaffoldScreen : BaseScreen<ScreenViewModel, ScreenContract.UiState, ScreenContract.UiEvent, ScreenContract.UiEvent.Action>() {

    /**
     * Runs as a restart group. It skips when nothing changed and the composer allows skipping;
     * otherwise it reads view-model values into remembered slots and renders. The restart scope
     * registered at the end calls this method again.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1747320111)
        var dirty = changed
        // Records whether this screen instance differs from the one of the last composition
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // For dirty=2, 2 and 0xb is 2, so a skipping composer jumps to the group end; for dirty=4
        // or any value with bit 0 set, the result is not 2 and the body runs.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace name is decoded only while a trace is recording, so ordinary compositions
            // never run the decoder.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decode(encoded, 1, result)
                traceEventStart(-1747320111, dirty, -1, (result[0] as String).intern())
            }
            val rememberedState = RememberedStates.remember(composer1)
            val currentViewModel = viewModel
            // The holder is read once to key the slot below; when the composer reports it changed,
            // or the slot is still Composer.Empty on first composition, it is read again and
            // stored.
            val holder = ScreenViewModel.invokeViewModelMember(arrayOf<Any?>(currentViewModel),
                    -306540500, 306540500, System.identityHashCode(currentViewModel)) as ValueHolder<*>
            composer1.startReplaceableGroup(-1489368233)
            val holderChanged = composer1.changed(holder)
            var rememberedHolder = composer1.rememberedValue()
            if (holderChanged || rememberedHolder == Composer.Empty) {
                val freshViewModel = viewModel
                val freshHolder = ScreenViewModel.invokeViewModelMember(arrayOf<Any?>(freshViewModel),
                        -306540500, 306540500, System.identityHashCode(freshViewModel)) as ValueHolder<*>
                composer1.updateRememberedValue(freshHolder)
                rememberedHolder = freshHolder
            }
            val screenHolder = rememberedHolder as ValueHolder<*>
            composer1.endReplaceableGroup()

            val dataHolder = viewModel.data
            composer1.startReplaceableGroup(-1489368127)
            // Keyed on the current data value: composer.changed compares by equality, so an equal
            // value keeps the earlier remembered instance and a different one replaces it.
            val dataChanged = composer1.changed(dataHolder.value)
            var rememberedData = composer1.rememberedValue()
            if (dataChanged || rememberedData == Composer.Empty) {
                val freshData = viewModel.data.value
                composer1.updateRememberedValue(freshData)
                rememberedData = freshData
            }
            val data = rememberedData as ScreenData
            composer1.endReplaceableGroup()

            val flag = viewModel.flag.value
            composer1.startReplaceableGroup(-1489368025)
            val flagChanged = composer1.changed(flag)
            var rememberedFlag = composer1.rememberedValue()
            // Same pattern as data: the slot is refreshed from viewModel.flag only when the flag
            // value changes or the slot is empty.
            if (flagChanged || rememberedFlag == Composer.Empty) {
                rememberedFlag = viewModel.flag.value
                composer1.updateRememberedValue(rememberedFlag)
            }
            val flagValue = rememberedFlag as Boolean
            composer1.endReplaceableGroup()

            composer1.startReplaceableGroup(-1489367895)
            var rememberedDerived = composer1.rememberedValue()
            // No key here: the derived value is built from rememberedState on first composition
            // and reused for the life of this group.
            if (rememberedDerived == Composer.Empty) {
                rememberedDerived = DerivedStates.derive(DerivedFlagSource(rememberedState))
                composer1.updateRememberedValue(rememberedDerived)
            }
            val derivedFlag = rememberedDerived as DerivedValue<Boolean>
            composer1.endReplaceableGroup()

            val hostState = scaffoldHostState
            // Background colour comes from the theme's current colours for AppTheme.DEFAULT.
            val backgroundColor = ThemeColors.current(AppTheme.DEFAULT, composer1, AppTheme.FLAGS).backgroundColor
            // The top bar lambda gets the remembered state and this screen; the body lambda gets
            // every value read above, so changes to holder, data or flag reach it only through the
            // keyed slots.
            ScaffoldLayout.render(null, hostState,
                    ComposableLambdas.create(composer1, 708854700, TopBarContent(rememberedState, this)), null, null, null, 0,
                    false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                    ComposableLambdas.create(composer1, 1793664979,
                            BodyContent(rememberedState, screenHolder, flagValue, data, this, derivedFlag)),
                    composer1, 384, 12582912, 98297)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing read in this group can invalidate it, so no rerun is
        // registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                Content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    public companion object {
        /**
         * Key mixed into decode: xored with a fixed constant for CipherState.expand and passed
         * unchanged to every per-character call.
         */
        private var cipherKey: Long = 7273573017340013253L

        // Accessor used by the body content to read the derived flag
        @JvmStatic
        public fun readFlag(state: DerivedValue<Boolean>): Boolean {
            return flagValue(state)
        }

        private fun flagValue(state: DerivedValue<Boolean>): Boolean {
            return state.value
        }

        // Decodes an encoded string into result[0]; each character is resolved through a reflectively loaded routine
        private fun decode(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The first four chars of the expanded array act as a header: decoding starts at
            // position 4 and the result leaves the header out.
            val state = CipherState()
            val chars = CipherState.expand(cipherKey xor 0xc2633718d77256e4uL.toLong(), encoded, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char is xored with the header char at position mod 4; e.g. position 6 uses
                // chars[2] with offset 2, position 9 uses chars[1] with offset 5.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = cipherKey
                val next: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = currentKey
                    args[1] = offset
                    args[0] = mixed
                    // Lookups are cached by integer key, so the class load and getMethod run once
                    // per key and later characters reuse the Method.
                    var method = RuntimeClasses.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(-1783642377, method)
                    }
                    next = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown inside the called method; rethrowing the
                    // cause surfaces that original exception, and the wrapper itself is thrown
                    // when there is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = next
                // This call receives the state twice and is the only step in the loop that can
                // move state.position, so the loop ends only if it advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = RuntimeClasses.methodCache.get(-551961777)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // An expanded array of exactly four chars never enters the loop and gives an empty
            // string.
            result[0] = String(chars, 4, chars.size - 4)
        }

        const val DEFAULT_VALUE = 0

        /**
         * Byte deltas read by decodeName, starting at index start*2+4.
         */
        private val decodeTable = byteArrayOf()

        private const val DECODE_BIAS = 36

        /**
         * decodeCounter and decodeStep are rewritten by decodeString, each as the other plus a
         * constant modulo 128, so both stay in 0..127.
         */
        private var decodeCounter = 0

        private var decodeStep = 1

        // counters that steer the branch checks of this class
        private var branchSeed = 0

        /**
         * Updated together with branchSeed in handleEvent, each from the other plus a constant
         * modulo 128.
         */
        private var branchState = 1

        /**
         * Key passed to mixChar for every character decodeString builds.
         */
        private var charKey = 661538630

        /**
         * Rebuilds a string in up to three passes. Each char is shifted by offset and mixed with
         * charKey, then the array may be rotated left by rotation, then it may be reversed.
         * Rotation must not exceed length.
         */
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                chars[position] = mixChar(chars[position], charKey)
                advanceIndex(state)
                val step = decodeCounter + 33
                decodeStep = step % 128
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotating left: for length 5 and rotation 2, copy[0..1] lands at 3..4 and
                // copy[2..4] at 0..2, so abcde becomes cdeab.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val step = decodeStep + 57
                decodeCounter = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeCounter + 1
                    decodeStep = loopStep % 128
                    if (loopStep % 2 == 0) {
                        reversed[state.index] = chars[(length / state.index) shr 1]
                    } else {
                        // Mirror read: for length 3, positions 0, 1 and 2 take chars 2, 1 and 0.
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    advanceIndex(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Maps one char code with a key through a static (int, int) method resolved by reflection.
         * It shares cache key 2055536084 with mixContentChar, so whichever runs first fills the
         * entry both use.
         */
        private fun mixChar(value: Char, key: Int): Char {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = value.code
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    // With count 0, decodeName writes a single byte and returns before reading
                    // decodeTable.
                    decodeName(zero.toInt(), zero.toShort(), zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Same unwrapping as in decode: the invoked method's own exception is rethrown
                // when present.
                throw e.cause ?: e
            }
        }

        // moves state.index on through a cached reflective call
        private fun advanceIndex(state: DecodeState) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // Shares cache key -508744446 with advanceContentIndex, so both resolve the same
                // Method once.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a Latin-1 string of count*4+1 bytes. The first byte is 122 - base*3, and each
         * later byte subtracts the next table entry. For example, count 1 writes 5 bytes and reads
         * table[start*2+4] through table[start*2+7].
         */
        private fun decodeName(count: Int, start: Short, base: Short, out: Array<Any?>) {
            var position = start * 2 + 4
            val size = count * 4 + 1
            var value = 122 - base * 3
            val table = decodeTable
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[position]
                position++
            }
        }
    }

    @Composable
    override fun Content() {
        // remember without keys keeps one ContentState across recompositions of this screen.
        val contentState = remember { ContentStates.create(ContentState.DEFAULT) }

        // BackHandler takes system back presses while this composable is in the composition.
        BackHandler {
            // Looks up this screen's handler for navigation effects and sends it a back navigation.
            @Suppress("UNCHECKED_CAST")
            (ComposeScreen.invokeMember(
                arrayOf<Any>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this),
            ) as Function1<Any?, Any?>)
                .invoke(ScreenContract.Effect.Navigation.Back(0.toByte()))
        }

        // Casts the current content value to ScreenModels.Data; a value of any other type throws
        // ClassCastException here.
        ScreenBody(currentState().content().value() as ScreenModels.Data, contentState)
    }

    /**
     * Wraps the screen in ScreenScaffold with the theme background; the top bar and content both
     * receive the same data and this screen instance.
     */
    @Composable
    private fun ScreenBody(data: ScreenModels.Data, contentState: ContentState) {
        ScreenScaffold(
            modifier = UiModifier.EMPTY.withBackground(AppTheme.colors.background),
            topBar = {
                ScreenTopBar(data = data, screen = this@ScaffoldScreen)
            },
            content = {
                ScreenContent(data = data, contentState = contentState, screen = this@ScaffoldScreen)
            },
        )
    }

    /**
     * Passes the event to the base handler between updates of branchSeed and branchState.
     */
    override suspend fun handleEvent(event: UiEvents.Event) {
        val entry = branchSeed + 87
        branchState = entry % 128
        super.handleEvent(event)
        val exit = branchState + 1
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            val quotient = 33 / 0
        }
    }

    /**
     * Composable body taking padding, composer and change flags. invoke forwards to render, which
     * reads the loading state and wraps a ScaffoldScreenBody built from controller, state and
     * data.
     */
    private class ContentLambda(
        private val screen: ScaffoldScreen,
        private val controller: ScreenController,
        private val state: ScreenState,
        private val data: ScreenData,
    ) : Function3<ContentPadding, Composer, Int, Unit> {

        override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
            val entry = contentSeed + 1
            contentState = entry % 128
            render(padding, composer, changed)
            val exit = contentSeed + 73
            contentState = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun render(padding: ContentPadding, composer: Composer, changed: Int) {
            // Skipping is considered only when changed masked by 0x51 equals 16, e.g. changed 16
            // or 48, since bit 5 lies outside the mask, and then only if the composer is skipping.
            if ((changed and 0x51) == 16) {
                val step = contentSeed + 5
                contentState = step % 128
                if (step % 2 == 0) {
                    val skipping = composer.skipping
                    val quotient = 33 / 0
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // As in Content, the trace name is decoded only while tracing. Which decode arguments
            // are used depends on the counter's parity.
            if (isTraceInProgress()) {
                val step = contentSeed + 91
                contentState = step % 128
                val info = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    decodeContentString(false, 5, charArrayOf(), 49, 960, info)
                } else {
                    decodeContentString(true, 3, charArrayOf(), 108, 147, info)
                }
                traceEventStart(1856388089, changed, -1, (info[0] as String).intern())
            }
            // Resolves the screen's view model by numeric key and reads the loading flow's current
            // value; a non-Boolean value fails the cast.
            val loading = (BaseScreen.resolveViewModel(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as ScreenViewModel).loadingFlow().current() as Boolean
            // LoadingContainer receives the loading flag and the body lambda; the lambda is built
            // here on every render from the fields captured at construction.
            LoadingContainer.wrap(
                loading,
                ComposableLambdas.create(composer, 1862295916, ScaffoldScreenBody(controller, state, data)) as Function3<Any?, Composer, Int, Unit>,
                composer, 48, 0
            )
            if (isTraceInProgress()) {
                val step = contentState + 53
                contentSeed = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            val exit = contentState + 83
            contentSeed = exit % 128
        }

        companion object {
            /**
             * Byte deltas read by decodeContentName, added rather than subtracted, starting at
             * index 4 - offset*4.
             */
            private val contentDecodeTable = byteArrayOf()
            private const val CONTENT_DECODE_BIAS = 60
            private var contentDecodeCounter = 0
            private var contentDecodeStep = 1

            // counters that steer the branch checks of this lambda
            private var contentSeed = 0
            private var contentState = 1
            /**
             * Key passed to mixContentChar for every character decodeContentString builds.
             */
            private var contentCharKey = 661538581

            /**
             * Same passes as decodeString, but the reverse pass always mirrors: for length 4,
             * reversed[0] reads chars[3] and reversed[3] reads chars[0].
             */
            private fun decodeContentString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                val state = DecodeState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    chars[state.index] = (state.current.code + offset).toChar()
                    val position = state.index
                    chars[position] = mixContentChar(chars[position], contentCharKey)
                    advanceContentIndex(state)
                }
                if (rotation > 0) {
                    val step = contentDecodeStep + 7
                    contentDecodeCounter = step % 128
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Left rotation as in decodeString: length 6 with rotation 3 turns abcdef into
                    // defabc.
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                if (reverse) {
                    val step = contentDecodeStep + 19
                    contentDecodeCounter = step % 128
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        advanceContentIndex(state)
                    }
                    val done = contentDecodeStep + 45
                    contentDecodeCounter = done % 128
                    chars = reversed
                }
                out[0] = String(chars)
            }

            private fun mixContentChar(value: Char, key: Int): Char {
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    // Uses the same cache key as mixChar, so a Method stored by either is reused
                    // here without resolving the name again.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // With count 0, decodeContentName writes one byte and returns before
                        // reading contentDecodeTable.
                        decodeContentName(zero, zero.toShort(), zero.toInt(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    return (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // moves state.index on through a cached reflective call
            private fun advanceContentIndex(state: DecodeState) {
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds count*3+1 Latin-1 bytes. It starts at 122 - start*2 and adds each next table
             * entry. For example, count 1 writes 4 bytes and reads three entries from index 4 -
             * offset*4.
             */
            private fun decodeContentName(count: Byte, start: Short, offset: Int, out: Array<Any?>) {
                val table = contentDecodeTable
                var value = 122 - start * 2
                val size = count * 3 + 1
                var position = 3 - offset * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    // position is incremented before each read, so with offset 0 the first entry
                    // read is index 4, not 3.
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val next = table[position]
                    index++
                    value += next
                }
            }
        }
    }
}
