package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST", "DIVISION_BY_ZERO")
class ScaffoldScreen : BaseScreen<ScreenViewModel, UiEvents.Event>() {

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

    override fun Content(composer: Composer, changed: Int) {
        val entry = branchSeed + 69
        branchState = entry % 128
        val restartComposer = composer.startRestartGroup(-333533833)
        val dirty = if ((changed and 0xe) != 0) {
            changed
        } else {
            val flag = if (restartComposer.changed(this)) {
                val step = branchSeed + 71
                branchState = step % 128
                4
            } else {
                2
            }
            flag or changed
        }
        var skipped = false
        if ((dirty and 0xb) == 2) {
            val step = branchSeed + 123
            branchState = step % 128
            if (step % 2 == 0) {
                val skipping = restartComposer.skipping
                val quotient = 76 / 0
                if (skipping) {
                    restartComposer.skipToGroupEnd()
                    skipped = true
                }
            } else if (restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decodeString(false, 79, charArrayOf(), 96, 191, info)
                traceEventStart(-333533833, dirty, -1, (info[0] as String).intern())
            }
            val controller = Controllers.rememberController(restartComposer)
            val viewModel = viewModel()
            val stateFlow = ScreenViewModel.resolveFlow(
                arrayOf<Any?>(viewModel), -462374642, 462374642, System.identityHashCode(viewModel)
            ) as ValueFlow<*>
            restartComposer.startReplaceableGroup(-1756836515)
            val stateChanged = restartComposer.changed(stateFlow)
            var rememberedState = restartComposer.rememberedValue()
            if (stateChanged || rememberedState === Composer.Empty) {
                val currentViewModel = viewModel()
                rememberedState = (ScreenViewModel.resolveFlow(
                    arrayOf<Any?>(currentViewModel), -462374642, 462374642, System.identityHashCode(currentViewModel)
                ) as ValueFlow<*>).current() as ScreenState
                restartComposer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as ScreenState
            restartComposer.endReplaceableGroup()
            val dataFlow = viewModel().dataFlow()
            restartComposer.startReplaceableGroup(-1756836436)
            val dataChanged = restartComposer.changed(dataFlow)
            var rememberedData = restartComposer.rememberedValue()
            if (dataChanged) {
                rememberedData = viewModel().dataFlow().current() as ScreenData
                restartComposer.updateRememberedValue(rememberedData)
            } else {
                val step = branchState + 3
                branchSeed = step % 128
                if (rememberedData === Composer.Empty) {
                    rememberedData = viewModel().dataFlow().current() as ScreenData
                    restartComposer.updateRememberedValue(rememberedData)
                }
            }
            val data = rememberedData as ScreenData
            restartComposer.endReplaceableGroup()
            val scaffoldState = scaffoldState()
            val background = ThemeColors.resolve(ColorTokens.BACKGROUND, restartComposer, ColorTokens.THEME).packedValue()
            // positional scaffold arguments; only the state, top bar, background and content are set
            ScreenScaffold.render(
                null, scaffoldState,
                ComposableLambdas.create(restartComposer, 1427205778, ScaffoldScreenTopBar(controller, this)) as Function2<Composer, Int, Unit>,
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, background, 0L,
                ComposableLambdas.create(restartComposer, 1856388089, ContentLambda(this, controller, state, data)) as Function3<ContentPadding, Composer, Int, Unit>,
                restartComposer, 384, 12582912, 98297
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                Content(nextComposer, ChangedFlags.update(changed or 1))
            }
            val step = branchState + 55
            branchSeed = step % 128
        }
        val exit = branchSeed + 33
        branchState = exit % 128
        if (exit % 2 == 0) {
            val quotient = 71 / 0
        }
    }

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
            val loading = (BaseScreen.resolveViewModel(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as ScreenViewModel).loadingFlow().current() as Boolean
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
            private val contentDecodeTable = byteArrayOf()
            private const val CONTENT_DECODE_BIAS = 60
            private var contentDecodeCounter = 0
            private var contentDecodeStep = 1

            // counters that steer the branch checks of this lambda
            private var contentSeed = 0
            private var contentState = 1
            private var contentCharKey = 661538581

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
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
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

            private fun decodeContentName(count: Byte, start: Short, offset: Int, out: Array<Any?>) {
                val table = contentDecodeTable
                var value = 122 - start * 2
                val size = count * 3 + 1
                var position = 3 - offset * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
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

    companion object {
        const val DEFAULT_VALUE = 0

        private val decodeTable = byteArrayOf()
        private const val DECODE_BIAS = 36
        private var decodeCounter = 0
        private var decodeStep = 1

        // counters that steer the branch checks of this class
        private var branchSeed = 0
        private var branchState = 1
        private var charKey = 661538630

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
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    advanceIndex(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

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
                    decodeName(zero.toInt(), zero.toShort(), zero.toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // moves state.index on through a cached reflective call
        private fun advanceIndex(state: DecodeState) {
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
}
