/*
 * Renders an information screen built on a shared base screen, choosing between a dedicated
 * no-connection view and the inherited error view, and wiring back presses to a GoBack event.
 * Content reads enabled, description and title from the view model and passes them to
 * ScreenContent. ScreenContent remembers local UI state and hands it, with the theme background,
 * to a scaffold with a top bar and a body. Each composable computes per-parameter change flags,
 * skips when nothing changed, and registers itself to be re-run. The companion holds state
 * accessors and a reflective routine that builds trace-section names.
 */
package ui

import app.BackPressHandler
import o.MutableValue
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import java.lang.reflect.Method
import app.BaseComposeScreen as BaseScreen

/**
 * Binds the base screen to InfoViewModel and the InfoContract state, intent and event types.
 */
class InfoScreen : BaseScreen<InfoViewModel, InfoContract.UiState, InfoContract.Intent, InfoContract.Intent.Event>() {

    /**
     * Each parameter gets a three-bit slot in changed and dirty: errorLayout in bits 0-2,
     * onRetryClick in 3-5, onShowMessage in 6-8 and the screen itself in 9-11. In a slot, 4 means
     * changed and 2 means unchanged.
     */
    final override fun ErrorContent(
        errorLayout: ErrorException?, onRetryClick: () -> Unit, onShowMessage: () -> Unit,
        composer: Composer, changed: Int
    ) {
        // Every startRestartGroup needs a matching endRestartGroup at the end of this method,
        // including on the skip path.
        val composer2 = composer.startRestartGroup(-1874474372)
        var dirty = changed
        // A slot is only filled when the caller left it as zero. Otherwise the caller's own
        // judgement in changed is kept.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer2.changed(errorLayout)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onRetryClick)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onShowMessage)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer2.changed(this)) 2048 else 1024)
        }
        // The slots are unchanged only when they read 2|16|128|1024 = 1170. With the mask applied,
        // the group is skipped only if all four arguments are unchanged and the composer allows
        // skipping.
        if ((dirty and 0x16db) == 1170 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace-section name is only built while tracing is active, so the decoding
                // cost is paid only then.
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeString(encoded, 56843, result)
                traceEventStart(-1874474372, dirty, -1, (result[0] as String).intern())
            }
            // A NoInternetConnectionError gets its own view. Every other error, including null,
            // falls through to the base implementation.
            if (errorLayout is NoInternetConnectionError) {
                composer2.startReplaceableGroup(388357853)
                composer2.startReplaceableGroup(388357945)
                // Bits 10-12 hold the slot for this. A value of 2048 means the screen instance
                // changed, which forces the back lambda to be rebuilt.
                val screenFlags = dirty and 0x1c00
                val invalid = screenFlags == 2048
                var remembered = composer2.rememberedValue()
                // The lambda is remembered, so recompositions reuse it. It is recreated on the
                // first run or when the screen changed, because it captures this.
                if (invalid || remembered === Composer.Empty) {
                    remembered = {
                        (BaseScreen.eventSink(arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this))
                                as (Any?) -> Unit).invoke(InfoContract.Intent.Event.GoBack.INSTANCE)
                    }
                    composer2.updateRememberedValue(remembered)
                }
                val function2 = remembered as () -> Unit
                composer2.endReplaceableGroup()
                // The flags keep onRetryClick's slot, set the third slot to 0x180, and forward the
                // screen's slot bits as they are.
                NoInternetContent(
                    function2, onRetryClick, DialogOptions(false, false, null, 5),
                    composer2, (dirty and 0x70) or 0x180 or screenFlags
                )
                composer2.endReplaceableGroup()
            } else {
                composer2.startReplaceableGroup(388358245)
                // Passes along all four slots of dirty, combined with ErrorException.STABILITY.
                super.ErrorContent(
                    errorLayout, onRetryClick, onShowMessage, composer2,
                    ErrorException.STABILITY or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                )
                composer2.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When the composer returns a scope, this registers a lambda that re-invokes ErrorContent
        // with the same arguments. The changed value has the force bit 1 set, through
        // ChangedFlags.update.
        composer2.endRestartGroup()?.updateScope { composer3: Composer, _: Int ->
            ErrorContent(errorLayout, onRetryClick, onShowMessage, composer3, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * This has only one slot, for this, in bits 0-2. The check (dirty and 0xb) == 2 means it is
     * unchanged.
     */
    final override fun Content(composer: Composer, changed: Int) {
        val composer2 = composer.startRestartGroup(-525982592)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer2.changed(this)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeString(encoded, 41777, result)
                traceEventStart(-525982592, dirty, -1, (result[0] as String).intern())
            }
            // Remembers the same GoBack lambda as ErrorContent. It is rebuilt when the slot reads
            // 4, meaning the screen changed.
            composer2.startReplaceableGroup(-735189741)
            val invalid = (dirty and 0xe) == 4
            var remembered = composer2.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = {
                    (BaseScreen.eventSink(arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this))
                            as (Any?) -> Unit).invoke(InfoContract.Intent.Event.GoBack.INSTANCE)
                }
                composer2.updateRememberedValue(remembered)
            }
            val function = remembered as () -> Unit
            composer2.endReplaceableGroup()
            // Routes the system back press to the GoBack event before the screen body is emitted.
            BackPressHandler.register(false, function, composer2, 0, 1)
            // The view model is fetched separately for each value. Enabled must be a Boolean,
            // description may be null, and title must be a non-null String. The flag shifts this's
            // slot from bits 0-2 to bits 12-14, so 4 becomes 16384, which matches ScreenContent's
            // fifth slot.
            ScreenContent(
                (currentViewModel() as InfoViewModel).enabledState().value() as Boolean,
                (currentViewModel() as InfoViewModel).descriptionState().value() as String?,
                (currentViewModel() as InfoViewModel).titleState().value() as String,
                scaffoldState(),
                composer2,
                0xe000 and (dirty shl 12)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer2.endRestartGroup()?.updateScope { composer3: Composer, _: Int ->
            Content(composer3, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Has five three-bit slots: enabled, description, title, mutableState and this, in that order.
     */
    fun ScreenContent(
        enabled: Boolean,
        description: String?,
        title: String,
        mutableState: ScreenScaffoldState,
        composer: Composer,
        changed: Int
    ) {
        val composer2 = composer.startRestartGroup(610290167)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer2.changed(enabled)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer2.changed(description)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer2.changed(title)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer2.changed(mutableState)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer2.changed(this)) 16384 else 8192)
        }
        // Skips only when all five slots read unchanged, that is 2+16+128+1024+8192 = 9362.
        if ((0xb6db and dirty) == 9362 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeString(encoded, 61001, result)
                traceEventStart(610290167, dirty, -1, (result[0] as String).intern())
            }
            // Each remember block runs its initializer only on first composition. Later runs
            // return the stored state, so user changes survive recomposition.
            composer2.startReplaceableGroup(-2134462947)
            var rememberedToggle = composer2.rememberedValue()
            if (rememberedToggle === Composer.Empty) {
                rememberedToggle = ValueStates.mutable(false)
                composer2.updateRememberedValue(rememberedToggle)
            }
            val toggleState = rememberedToggle as MutableValue<Boolean>
            composer2.endReplaceableGroup()
            composer2.startReplaceableGroup(-2134462873)
            var rememberedVisible = composer2.rememberedValue()
            if (rememberedVisible === Composer.Empty) {
                // The visibility state starts as true, while the toggle and expanded states start
                // as false.
                rememberedVisible = ValueStates.mutable(true)
                composer2.updateRememberedValue(rememberedVisible)
            }
            val visibleState = rememberedVisible as MutableValue<Boolean>
            composer2.endReplaceableGroup()
            composer2.startReplaceableGroup(-2134462800)
            var rememberedExpanded = composer2.rememberedValue()
            if (rememberedExpanded === Composer.Empty) {
                rememberedExpanded = ValueStates.mutable(false)
                composer2.updateRememberedValue(rememberedExpanded)
            }
            val expandedState = rememberedExpanded as MutableValue<Boolean>
            composer2.endReplaceableGroup()
            composer2.startReplaceableGroup(-2134462740)
            var rememberedIndex = composer2.rememberedValue()
            if (rememberedIndex === Composer.Empty) {
                // The index starts at 0 and the scale at 1.0f.
                rememberedIndex = IntStates.mutable(0)
                composer2.updateRememberedValue(rememberedIndex)
            }
            val indexState = rememberedIndex as MutableIntValue
            composer2.endReplaceableGroup()
            composer2.startReplaceableGroup(-2134462685)
            var rememberedScale = composer2.rememberedValue()
            if (rememberedScale === Composer.Empty) {
                rememberedScale = FloatStates.mutable(1.0f)
                composer2.updateRememberedValue(rememberedScale)
            }
            val scaleState = rememberedScale as MutableFloatValue
            composer2.endReplaceableGroup()
            composer2.startReplaceableGroup(-2134462623)
            var rememberedOffset = composer2.rememberedValue()
            if (rememberedOffset === Composer.Empty) {
                // The offset is stored as a boxed Position packed from (0.0f, 0.0f).
                rememberedOffset = ValueStates.mutable(Position.box(Positions.pack(0.0f, 0.0f)))
                composer2.updateRememberedValue(rememberedOffset)
            }
            val offsetState = rememberedOffset as MutableValue<Position>
            composer2.endReplaceableGroup()
            // Reads the background colour from the current AppTheme. This is passed to the
            // scaffold as its background.
            val backgroundColor = ThemeColors.of(
                AppTheme.INSTANCE, composer2, AppTheme.STABILITY
            ).background()

            // The top bar receives title and the screen. The body lambda receives description,
            // enabled and all six remembered states. ((dirty shr 6) and 0x70) moves mutableState's
            // slot into the scaffold's second slot, so 2048 becomes 32.
            ScreenScaffold.render(
                null,
                mutableState,
                ComposableLambdas.create(composer2, -1769014318, InfoScreenTopBar(title, this)) as Function2<*, *, *>,
                InfoScreenSingletons.INSTANCE.bottomBar(),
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
                ComposableLambdas.create(
                    composer2,
                    638432505,
                    InfoScreenBody(
                        description, toggleState, visibleState, scaleState, offsetState, this,
                        indexState, expandedState, enabled
                    )
                ) as Function3<*, *, *, *>,
                composer2,
                ((dirty shr 6) and 0x70) or 0xd80,
                12582912,
                98289
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer2.endRestartGroup()?.updateScope { composer3: Composer, _: Int ->
            ScreenContent(
                enabled, description, title, mutableState, composer3,
                ChangedFlags.update(changed or 1)
            )
        }
    }

    companion object {
        /**
         * Combined by xor with a second constant in decodeString. The result is xored into each
         * value returned by the reflective per-character call.
         */
        private const val STRING_KEY = -6655032879848222161L

        /**
         * Unpacks [args] and stores the float in its state; the three numbers only feed a value that is never used.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            key: Int,
            negatedKey: Int,
            noise: Int
        ): Any? {
            val mixed = key * 960 + negatedKey * -1917 +
                    ((negatedKey.inv() or noise.inv()).inv() or (key or noise).inv()) * 959 +
                    negatedKey.inv() * -959 +
                    ((negatedKey.inv() or noise).inv() or (noise.inv() or key).inv()) * 959
            // Stores the float from args. applyFloatArgs always returns null, so this result is
            // always null too.
            return applyFloatArgs(args)
        }

        /**
         * Decodes [encoded] with [key] through reflectively loaded helpers and puts the text into result[0].
         */
        private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
            // The state carries the key and the loop index, and is passed to both reflective
            // helpers.
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Each helper Method is looked up once and then cached in MethodCache.methods
                    // under a fixed int id, so later calls skip reflection lookup.
                    var method = MethodCache.methods[1402162071]
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods[1402162071] = method
                    }
                    // The helper receives the character code plus the state twice, and must return
                    // a Long.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e1: Throwable) {
                    // Reflective invoke wraps the helper's exceptions. Rethrowing the cause
                    // surfaces the original error.
                    throw e1.cause ?: e1
                }
                // Writes to the slot captured before the call, so the helper's use of the state
                // cannot redirect the write.
                decoded[index] = longValue xor (STRING_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The loop body never changes state.index itself. The loop moves forward and
                    // ends only through what this second helper does to the state.
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // The second pass walks the same length and also advances only through the helper
            // call.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Keeps the low 16 bits of each decoded long as a character.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.methods[-1754542114]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // The caller reads the text from result[0], casts it to String and interns it.
            result[0] = String(chars)
        }

        @JvmStatic
        fun accessReadFloat(e: MutableFloatValue): Float {
            // Exposes the private float read to callers outside the companion.
            return readFloat(e)
        }

        /**
         * Expects args[0] to be a MutableFloatValue and args[1] any Number. A wrong type throws
         * ClassCastException, and any Number is narrowed to Float.
         */
        private fun applyFloatArgs(args: Array<Any?>): Any? {
            val e = args[0] as MutableFloatValue
            val floatValue = (args[1] as Number).toFloat()
            writeFloat(e, floatValue)
            return null
        }

        @JvmStatic
        fun accessWritePosition(e: MutableValue<Position>, l: Long) {
            writePosition(e, l)
        }

        @JvmStatic
        fun accessReadPosition(e: MutableValue<Position>): Long {
            return readPosition(e)
        }

        private fun readFloat(e: MutableFloatValue): Float {
            return (e as FloatValue).floatValue()
        }

        /**
         * Reads the current boxed Position through ValueHolder and returns its packed long form.
         */
        private fun readPosition(e: MutableValue<Position>): Long {
            return ((e as ValueHolder<*>).current() as Position).packed()
        }

        private fun writePosition(e: MutableValue<Position>, l: Long) {
            e.update(Position.box(l))
        }

        private fun writeFloat(e: MutableFloatValue, f: Float) {
            e.updateFloat(f)
        }

        @JvmStatic
        fun accessWriteFloat(e: MutableFloatValue, f: Float) {
            // Routes the write through dispatch with a key and its negation plus the truncated
            // clock. The write still ends in applyFloatArgs and updateFloat.
            dispatch(arrayOf<Any?>(e, f), -355178267, 355178267, System.currentTimeMillis().toInt())
        }
    }
}
