/*
 * Composes the confirmation step of a transfer between two cards and turns activity results and
 * screen effects into view-model events. content registers two activity-result launchers. It then
 * hands loading, source card, destination card, form and fee from TransferViewModel to
 * confirmContent, which lays out a scaffold with a top bar, a details body and a bottom confirm
 * button, and it shows an error dialog driven by the view model's error pair. Effects pass through
 * handleEffect into handleTransferEffect, which shows an error or emits a finish navigation. The
 * companion holds static accessors for the launchers and the restart entry, the details-card
 * renderer reached through dispatch, and decoders that build trace names and text. The launcher
 * fields stay null until content has composed once, so readers going through the accessors must
 * run after that.
 */
package o

import ui.CornerShape
import app.TopBar
import app.Clips
import app.BaseScreen
import common.ButtonState
import ui.ScreenScaffolds
import ui.Shapes
import app.TopBars

import shared.AmountFormatter
import core.CardItem
import support.ResultContracts
import domain.TransferContract

import common.IndexState

import app.DetailRows
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.pay.R
import app.ScreenEffect

/**
 * State lives in a TransferViewModel, reached either through viewModel() or through
 * BaseScreen.dispatch with the screen as its only argument; both results are cast to
 * TransferViewModel before use.
 */
class TransactionBetweenCardsConfirmScreen : BaseScreen() {
    /**
     * Launcher whose results go to ConfirmScreenResultCallback; it is reassigned on every
     * composition of content and read only through accessAlternateLauncher.
     */
    private var alternateLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Launcher whose result either confirms the transfer or resets loading and authorization; it
     * is null until content first composes and is exposed through accessTransferLauncher.
     */
    private var transferLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Casts to TransferContract.Effect before delegating, so a ScreenEffect of any other type
     * throws ClassCastException here. The surrounding sums are taken mod 128, which keeps
     * flowCounter and flowParity in 0..127.
     */
    override suspend fun handleEffect(effect: ScreenEffect) {
        val i = flowParity + 43
        flowCounter = i % 128
        handleTransferEffect(effect as TransferContract.Effect)
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val i1 = flowCounter + 1
        flowParity = i1 % 128
    }

    /**
     * Each pass registers both launchers through ResultLaunchers.remember, composes the
     * confirmation content and the error dialog, and ends by scheduling itself as the restart
     * target of its group.
     */
    override fun content(composer: Composer, changed: Int) {
        // The group key equals the key passed to traceEventStart below, so trace events line up
        // with this group; the scope from endRestartGroup reruns this whole function.
        val composer1 = composer.startRestartGroup(999695417)
        // The trace name is built only while a trace is recording. The two branches pass different
        // arguments to decodeTraceName depending on the parity of i1, and either result is
        // interned before use.
        if (isTraceInProgress()) {
            val i1 = flowParity + 107
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(39.toByte(), 82, (-39).toShort(), 1479657038, 1319809530, out)
                traceEventStart(999695417, changed, -1, (out[0] as String).intern())
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(29.toByte(), 48, 65.toShort(), 1479657038, 1319809530, out)
                traceEventStart(999695417, changed, -1, (out[0] as String).intern())
            }
        }
        // -1 is Activity.RESULT_OK. On success the callback reads form, source card and
        // destination card from the view model when the result arrives, not when the lambda was
        // built, so the event carries the latest values. Each value() is cast to a non-null type,
        // so a null value there throws.
        transferLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(), { result: ActivityResult ->
            if (result.resultCode == -1) {
                val handler = onEvent()
                val screen = this
                val form = (BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                        System.identityHashCode(screen)) as TransferViewModel).form().value() as TransactionBetweenCardsForm
                val screen1 = this
                val sourceCard = (BaseScreen.dispatch(arrayOf<Any?>(screen1), -1157186570, 1157186579,
                        System.identityHashCode(screen1)) as TransferViewModel).sourceCard().value() as CardItem
                val screen2 = this
                val destinationCard = (BaseScreen.dispatch(arrayOf<Any?>(screen2), -1157186570, 1157186579,
                        System.identityHashCode(screen2)) as TransferViewModel).destinationCard().value() as CardItem
                handler.invoke(TransferContract.Event.ConfirmTransfer(form, sourceCard, destinationCard))
            } else {
                // Any other result code, for example a cancelled flow, clears the loading flag
                // first and then the authorization flag.
                onEvent().invoke(TransferContract.Event.LoadingChanged(false))
                onEvent().invoke(TransferContract.Event.AuthorizationChanged(false))
            }
        }, composer1, 8) as ActivityResultLauncher<Intent>
        // Uses the same StartForResult contract but hands its results to
        // ConfirmScreenResultCallback built around this screen.
        alternateLauncher = ResultLaunchers.remember(ResultContracts.StartForResult(),
                ConfirmScreenResultCallback(this), composer1, 8) as ActivityResultLauncher<Intent>
        // Reads the five view-model values once per pass and passes them as plain arguments; each
        // is cast to a non-null type, so a null or wrongly typed value fails here and not inside
        // confirmContent. The last argument folds TransactionBetweenCardsForm.$stable, shifted
        // left by 9, into the changed bits.
        confirmContent(
                (viewModel() as TransferViewModel).loading().value() as Boolean,
                (viewModel() as TransferViewModel).sourceCard().value() as CardItem,
                (viewModel() as TransferViewModel).destinationCard().value() as CardItem,
                (viewModel() as TransferViewModel).form().value() as TransactionBetweenCardsForm,
                (viewModel() as TransferViewModel).fee().value() as TransferFee,
                composer1,
                0x48000 or (TransactionBetweenCardsForm.`$stable` shl 9))
        // The dialog is shown while the first element of the error pair is true and uses the
        // second element as its message; both reads cast, so the pair must hold a Boolean and a
        // String. Dismissing sends DismissError.
        ErrorDialogs.ErrorDialog(
                ((viewModel() as TransferViewModel).error().value() as Pair<*, *>).first as Boolean,
                { onEvent().invoke(TransferContract.Event.DismissError) },
                TextResource.of(R.string.oops),
                ((viewModel() as TransferViewModel).error().value() as Pair<*, *>).second as String,
                TextResource.of(R.string.understand),
                null, 0L, null, null, composer1, 0, 480)
        // Closes the trace section opened at the top, only when a trace is still recording, so
        // start and end stay paired.
        if (isTraceInProgress()) {
            val i1 = flowCounter + 25
            flowParity = i1 % 128
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // lambda reruns content with the changed bits passed through ChangedFlags.update after bit
        // 0 is set.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            content(composer2, ChangedFlags.update(changed or 1))
        }
        val i1 = flowParity + 23
        flowCounter = i1 % 128
    }

    /**
     * Takes every value as an argument, so it can be restarted on its own through
     * accessConfirmContent with the same inputs it last received.
     */
    private fun confirmContent(loading: Boolean, sourceCard: CardItem, destinationCard: CardItem,
            form: TransactionBetweenCardsForm, fee: TransferFee, composer: Composer, changed: Int) {
        val i1 = flowCounter + 71
        flowParity = i1 % 128
        val composer1 = composer.startRestartGroup(-182642263)
        if (isTraceInProgress()) {
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeText(true, null, params, out)
            traceEventStart(-182642263, changed, -1, (out[0] as String).intern())
        }
        // The replaceable group keeps the ConfirmState in a fixed slot. Composer.Empty marks the
        // first pass, when a state starting at ConfirmState.INITIAL is created and stored; later
        // passes reuse that same object, which the confirm action receives.
        composer1.startReplaceableGroup(-474439655)
        var remembered = composer1.rememberedValue()
        if (remembered === Composer.Empty) {
            val i2 = flowParity + 107
            flowCounter = i2 % 128
            remembered = ConfirmStates.create(ConfirmState.INITIAL)
            composer1.updateRememberedValue(remembered)
        }
        val confirmState = remembered as ConfirmState
        composer1.endReplaceableGroup()
        // ScreenOptions come from TransferViewModel.dispatch with the view model as its only
        // argument and are passed on to the scaffold together with their stability bits.
        val viewModel = viewModel() as TransferViewModel
        val options = TransferViewModel.dispatch(arrayOf<Any?>(viewModel), 693645555, -693645555,
                System.identityHashCode(viewModel)) as ScreenOptions
        val layoutState = layoutState()
        // Resolved during composition because Strings.resource needs the composer; the scaffold
        // receives it as a finished string.
        val message = Strings.resource(R.string.send_money_success_message, composer1, 0)
        // Top bar slot. When (changed2 and 0x51) equals 16 and the composer reports skipping, the
        // slot keeps its previous output; otherwise it emits the TopBar, wrapped in a trace
        // section when a trace is recording.
        val topBar = { _: SlotScope, composer2: Composer, changed2: Int ->
            val i = TopBarCipher.flowParity + 37
            TopBarCipher.flowCounter = i % 128
            if ((changed2 and 0x51) == 16 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val i2 = TopBarCipher.flowParity + 85
                    TopBarCipher.flowCounter = i2 % 128
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    // Trace key -1034690620 is the same key the scaffold uses when it wraps this
                    // lambda, which ties the trace section to that group.
                    TopBarCipher.decode(chars, 14951, out)
                    traceEventStart(-1034690620, changed2, -1, (out[0] as String).intern())
                    val i3 = TopBarCipher.flowCounter + 83
                    TopBarCipher.flowParity = i3 % 128
                }
                // Back presses in the bar run ConfirmScreenBackAction bound to this screen.
                TopBar(R.string.add_money_italy_confirm_screen_title, null, 0.0f,
                        ConfirmScreenBackAction(this), NavigationIcon.Defaults.back(), 0, 0L, null, 0L, 0L, 0, 0,
                        composer2, 24576, 0, 4070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val i4 = TopBarCipher.flowParity + 115
            TopBarCipher.flowCounter = i4 % 128
        }
        // BottomBarSlot takes untyped parameters, so invoke casts scope, composer and changed to
        // their real types and hands them to render.
        val bottomBar = object : BottomBarSlot {
            override fun invoke(scope: Any?, enabled: Any?, composer: Any?, changed: Any?): Any? {
                val i = BottomBarCipher.flowCounter + 117
                BottomBarCipher.flowParity = i % 128
                val slotScope = scope as SlotScope
                val isEnabled = enabled as Boolean
                render(slotScope, composer as Composer, (changed as Number).toInt())
                val unit = Unit
                if (i % 2 == 0) {
                    20 / 0
                }
                return unit
            }

            private fun render(scope: SlotScope, composer2: Composer, changed2: Int) {
                // Same skip rule as the top bar, with mask 0x281 and expected value 128: only when
                // those bits match and the composer is skipping does render return without
                // emitting the button.
                if ((changed2 and 0x281) == 128) {
                    val i5 = BottomBarCipher.flowParity + 97
                    BottomBarCipher.flowCounter = i5 % 128
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val bytes = byteArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    BottomBarCipher.decode(null, 127, null, bytes, out)
                    traceEventStart(8399797, changed2, -1, (out[0] as String).intern())
                }
                val label = Strings.resource(R.string.add_money_italy_confirm_screen_button, composer2, 0)
                val modifier = ModifierPadding.padding(UiModifier.EMPTY, Dimens.dp(20.0f))
                val screen = this@TransactionBetweenCardsConfirmScreen
                // The button state is chosen in priority order. If buttonState().invoke() returns
                // true the button shows Loading whatever value() holds; if it returns false and
                // value() is true it is Enabled; if both are false it is Disabled. value() is cast
                // to Boolean, so it must hold one.
                val buttonState: ButtonState
                if ((BaseScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                                System.identityHashCode(screen)) as TransferViewModel).buttonState().invoke()) {
                    val i5 = BottomBarCipher.flowParity + 97
                    BottomBarCipher.flowCounter = i5 % 128
                    buttonState = ButtonState.Loading
                } else {
                    val screen1 = this@TransactionBetweenCardsConfirmScreen
                    if ((BaseScreen.dispatch(arrayOf<Any?>(screen1), -1157186570, 1157186579,
                                    System.identityHashCode(screen1)) as TransferViewModel).buttonState().value() as Boolean) {
                        val i5 = BottomBarCipher.flowParity + 55
                        BottomBarCipher.flowCounter = i5 % 128
                        buttonState = ButtonState.Enabled
                    } else {
                        buttonState = ButtonState.Disabled
                    }
                }
                val i5 = BottomBarCipher.flowParity + 27
                BottomBarCipher.flowCounter = i5 % 128
                // Pressing the button runs ConfirmScreenConfirmAction with the remembered
                // ConfirmState, this screen and the form passed to confirmContent, so the action
                // uses the form from the current pass.
                PrimaryButtons.PrimaryButton(label, modifier, buttonState,
                        ConfirmScreenConfirmAction(confirmState, this@TransactionBetweenCardsConfirmScreen, form),
                        composer2, 48, 0)
                if (isTraceInProgress()) {
                    val i6 = BottomBarCipher.flowParity + 25
                    BottomBarCipher.flowCounter = i6 % 128
                    traceEventEnd()
                    if (i6 % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
            }
        }
        // Slot lambdas are wrapped by ComposableLambdas.lambda with fixed keys, and the top-bar
        // and bottom-bar keys match the keys those bodies trace under. The body is
        // ConfirmScreenBody with both cards, the screen, form and fee, and back navigation sends
        // NavigateBack. The flag word moves bits 1 to 3 of changed up to bits 19 to 21: for
        // changed = 6, 6 shl 18 = 0x180000, which passes the 0x380000 mask unchanged.
        ScreenScaffolds.ScreenScaffold(
                Backgrounds.background(UiModifier.EMPTY,
                        ThemeAccess.colors(ThemeKeys.DEFAULT, composer1, ThemeKeys.FLAGS).backgroundColor()),
                ComposableLambdas.lambda(composer1, -1034690620, topBar) as Function3<*, *, *, *>,
                null,
                ComposableLambdas.lambda(composer1, 2029478221,
                        ConfirmScreenBody(sourceCard, destinationCard, this, form, fee)) as Function3<*, *, *, *>,
                ComposableLambdas.lambda(composer1, 8399797, bottomBar) as BottomBarSlot,
                null, loading, false, options,
                { onEvent().invoke(TransferContract.Event.NavigateBack) },
                message, null, null, false, layoutState, null, null, 0L, composer1,
                ((changed shl 18) and 0x380000) or 0x6c30 or (ScreenOptions.stability shl 24), 0, 243876)
        // Ends the trace section only if one is still recording, matching the start above.
        if (isTraceInProgress()) {
            val i2 = flowParity + 47
            flowCounter = i2 % 128
            traceEventEnd()
        }
        // Restarts go through the companion's accessConfirmContent with the same arguments, so
        // recomposing this group alone rebuilds the scaffold without rerunning content.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            accessConfirmContent(this, loading, sourceCard, destinationCard, form, fee, composer2,
                    ChangedFlags.update(changed or 1))
        }
        val i2 = flowCounter + 53
        flowParity = i2 % 128
    }

    /**
     * The base handling always runs first. Only InvalidOperation and Completed get extra handling
     * here; any other effect ends after the base call.
     */
    suspend fun handleTransferEffect(effect: TransferContract.Effect) {
        super.handleEffect(effect as ScreenEffect)
        val screen: BaseScreen = this
        if (effect is TransferContract.Effect.InvalidOperation) {
            val i2 = flowCounter + 83
            flowParity = i2 % 128
            // Shows the invalid-operation message through BaseScreen.showError on this screen.
            BaseScreen.showError(screen, TextResource.of(R.string.invalid_p2p_operation))
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else if (effect is TransferContract.Effect.Completed) {
            val i2 = flowCounter + 103
            flowParity = i2 % 128
            // Completion becomes a Finish navigation effect, sent back through this screen's
            // onEffect.
            screen.onEffect().invoke(TransferContract.Effect.Navigation.Finish)
        }
    }

    /**
     * Packs the inputs into an array for the companion's dispatch, which returns
     * renderDetails(args) whatever key, salt and seed hold. renderDetails unpacks the array in the
     * order screen, form, fee, composer, changed, so that order must not change.
     */
    fun transferDetails(form: TransactionBetweenCardsForm, fee: TransferFee, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(this, form, fee, composer, Integer.valueOf(changed)), -601618125, 601618125, changed)
    }

    // String decoding state used by the top bar content.
    private object TopBarCipher {
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Updated by the top bar slot; each sum is taken mod 128, so both values stay in 0..127.
         */
        var flowCounter = 0
        var flowParity = 1
        private var seedKey = -4904177280768824909L

        /**
         * Works in two passes over chars, and the output has the same length as the input. In the
         * first pass a cached reflective method turns each char code and the shared IndexState
         * into a Long, which is masked and stored at the current write index, and a second
         * reflective call advances the state. The second pass turns each Long into a Char and
         * advances with the same stepping method.
         */
        fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = IndexState()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val i = decodeCounter + 113
                decodeParity = i % 128
                val index = state.write
                val c = chars[state.write]
                val longValue: Long
                try {
                    // Lookup pattern used throughout: the Method is fetched from
                    // ReflectionCache.methods by an integer id and loaded and stored only on the
                    // first miss. An exception thrown inside the invoked method arrives wrapped,
                    // and the catch rethrows its cause so callers see the original error.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    longValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every position is xored with the same mask, built once from seedKey and a fixed
                // constant.
                values[index] = longValue xor (seedKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The write index goes back to 0 because the first pass leaves it at chars.size.
            state.write = 0
            val i = decodeParity + 53
            decodeCounter = i % 128
            while (state.write < chars.size) {
                // Narrowing keeps only the low 16 bits: a stored value of 0x10041 becomes the Int
                // 0x10041 and then the Char with code 0x41.
                result[state.write] = values[state.write].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }

    // String decoding state used by the bottom bar content.
    private object BottomBarCipher {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 146
        private var decodeCounter = 0
        private var decodeParity = 1
        var flowCounter = 0
        var flowParity = 1
        private var charTable: CharArray? = charArrayOf()
        private var seedKey = -1975575285
        /**
         * Together with useChars this picks which input decode reads: when useBytes is true the
         * byte path runs and the ints and chars arguments are ignored.
         */
        private var useChars = true
        private var useBytes = true

        /**
         * If charTable is non-null, each of its chars is first mapped through a cached reflective
         * method to form the lookup table source. keyValue comes from a further reflective call on
         * seedKey. The chosen path then reads its input from last to first: output position w
         * takes input[len-1-w], adjusts it by shift, looks up that index in source and subtracts
         * keyValue. For an input of length 3, position 0 reads input[2] and position 2 reads
         * input[0].
         */
        fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            val state = LengthState()
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val i2 = decodeCounter + 119
                    decodeParity = i2 % 128
                    val c = table[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                source = decoded
            } else {
                source = table
            }
            val key = seedKey
            val keyValue: Int
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), b1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                keyValue = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The byte path runs when useBytes is true, the char path when useBytes is false and
            // useChars is true, and the int path when both are false. The byte path adds shift to
            // each input value, while the char and int paths subtract it.
            if (!useBytes) {
                if (useChars) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.write = 0
                    while (state.write < state.length) {
                        // The source index is the char code minus shift; it must fall inside
                        // source, or an ArrayIndexOutOfBoundsException is thrown.
                        result[state.write] =
                                (source!![chars[state.length - 1 - state.write].code - shift].code - keyValue).toChar()
                        try {
                            var method = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = nameBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    result[state.write] =
                            (source!![ints[state.length - 1 - state.write] - shift].code - keyValue).toChar()
                    // This path advances the index directly, while the char and byte paths advance
                    // it through the reflective step.
                    state.write++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes.size
            val result = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                val i2 = decodeCounter + 105
                decodeParity = i2 % 128
                result[state.write] =
                        (source!![bytes[state.length - 1 - state.write] + shift].code - keyValue).toChar()
                try {
                    var method = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = nameBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds 1 - 4*seed bytes, so a positive length needs seed of at most 0. When nameBytes is
         * present the first byte is 101 - count, and each later byte adds nameBytes[position] to
         * the previous one, with position starting at start*4+4. The loop stops once the last
         * index is written, and each byte becomes a char through its unsigned value.
         */
        private fun decodeName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            val length = 1 - seed * 4
            var value = 101 - count
            val offset = start * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (bytes == null) {
                index = 0
                position = offset
                position++
                value = offset + last
            } else {
                index = 0
                position = offset
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes[position]
                index++
                position++
                value += step
            }
        }
    }

    companion object {
        /**
         * Mask xored with table entries and with shortTableOffset before they are used as values
         * or indexes in decodeTraceName.
         */
        private const val TABLE_KEY = 0x264559edf55e2f5eL

        /**
         * Read only when byteTable is null, and it starts null, so that path needs it assigned
         * first.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 128
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Shared by the screen's own methods, the accessors and renderDetails; every update takes
         * a sum mod 128.
         */
        private var flowCounter = 0
        private var flowParity = 1
        private var charTable: CharArray? = charArrayOf()
        private var shortTableOffset = 1385174477
        private var shortKey = -178376884
        private var builderKey = 1141596454
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Whatever key, salt and seed hold, every call returns renderDetails(args), which draws
         * the details card and yields null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, salt: Int, seed: Int): Any? {
            val mixed = key * 677 + salt * -675 + (key or seed or salt.inv()) * -676 +
                    ((salt.inv() or key).inv() or (seed.inv() or key).inv()) * 676 +
                    ((key.inv() or salt.inv()).inv() or (salt.inv() or seed.inv()).inv() or (key or salt or seed).inv()) * 676
            return renderDetails(args)
        }

        /**
         * Static accessor that lets code outside the class reach the private transferLauncher; it
         * returns null if content has not yet composed.
         */
        @JvmStatic
        fun accessTransferLauncher(screen: TransactionBetweenCardsConfirmScreen): ActivityResultLauncher<Intent>? {
            val i = flowParity + 121
            flowCounter = i % 128
            val launcher = screen.transferLauncher
            val i1 = flowParity + 101
            flowCounter = i1 % 128
            return launcher
        }

        /**
         * Entry for confirmContent's restart scope; it forwards all arguments unchanged, so a
         * restart recomposes with the values of the last pass.
         */
        @JvmStatic
        fun accessConfirmContent(screen: TransactionBetweenCardsConfirmScreen, loading: Boolean,
                sourceCard: CardItem, destinationCard: CardItem, form: TransactionBetweenCardsForm,
                fee: TransferFee, composer: Composer, changed: Int) {
            val i1 = flowCounter + 17
            flowParity = i1 % 128
            screen.confirmContent(loading, sourceCard, destinationCard, form, fee, composer, changed)
            val i3 = flowCounter + 91
            flowParity = i3 % 128
            if (i3 % 2 == 0) {
                72 / 0
            }
        }

        /**
         * Accessor for alternateLauncher, which is null before the first composition of content.
         */
        @JvmStatic
        fun accessAlternateLauncher(screen: TransactionBetweenCardsConfirmScreen): ActivityResultLauncher<Intent>? {
            val i = flowParity + 37
            flowCounter = i % 128
            val launcher = screen.alternateLauncher
            val i1 = flowCounter + 37
            flowParity = i1 % 128
            return launcher
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = CursorState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When charTable is non-null, every char is first passed through a cached reflective
            // method and the mapped copy becomes the working table; otherwise the table is used as
            // it is.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                val i5 = decodeParity + 39
                decodeCounter = i5 % 128
                table = decoded
            }
            val chars = CharArray(length)
            // The slice must fit: if offset + length exceeds the table size, arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            var result: CharArray
            if (mask != null) {
                val i4 = decodeParity + 7
                decodeCounter = i4 % 128
                result = CharArray(length)
                var previous = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    // Positions where mask holds 1 go through one reflective method and the others
                    // through another. Both methods also take the previous output char, starting
                    // from code 0, so each output char depends on the one before it.
                    if (mask[cursor.read].toInt() == 1) {
                        val i5 = decodeParity + 13
                        decodeCounter = i5 % 128
                        val index = cursor.read
                        val c1 = chars[cursor.read]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b: Byte = 0
                                val b1 = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b.toInt(), b1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    } else {
                        val index = cursor.read
                        val c1 = chars[cursor.read]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), (b1 + 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, c1.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    }
                    // previous comes from the output, not the input, which is what chains the
                    // transform from one position to the next.
                    previous = result[cursor.read]
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // Rotation moves the first rotation chars to the end: with abcde and rotation 2,
            // positions 3-4 get ab and positions 0-2 get cde, giving cdeab. The copy is needed
            // because source and target are the same array.
            if (rotation > 0) {
                val i4 = decodeCounter + 45
                decodeParity = i4 % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal fills a fresh array, position i taking result[length-1-i], so abc becomes
            // cba.
            if (reverse) {
                val i4 = decodeParity + 13
                decodeCounter = i4 % 128
                val reversed = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    reversed[cursor.read] = result[length - cursor.read - 1]
                    cursor.read++
                }
                result = reversed
            }
            // Subtracts params[2] from each char code; with a shift of 3, d becomes a.
            if (shift > 0) {
                val i4 = decodeCounter + 35
                decodeParity = i4 % 128
                cursor.read = if (i4 % 2 == 0) 1 else 0
                while (cursor.read < length) {
                    result[cursor.read] = (result[cursor.read].code - params[2]).toChar()
                    cursor.read++
                }
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated trace name into out[0].
        private fun decodeTraceName(mask: Byte, offset: Int, delta: Short, start: Int, seed: Int, out: Array<Any?>) {
            val state = CharChainState()
            val builder = StringBuilder()
            val key = shortKey
            var count: Int
            try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toInt(), (b1.toInt() or 9).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                count = (method as Method).invoke(null, offset, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable records that count came from a table; it later moves the starting position
            // up by one.
            val fromTable = count == -1
            if (fromTable) {
                val i4 = decodeCounter + 89
                decodeParity = i4 % 128
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val b1 = table[index]
                        val byteValue: Byte
                        try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = b2
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2.toInt(), b3.toInt(), (b3.toInt() or 7).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            byteValue = (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val i5 = decodeParity + 95
                    decodeCounter = i5 % 128
                    val tableOffset = shortTableOffset
                    val index: Int
                    try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1.toInt() or 9).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        index = (method as Method).invoke(null, start, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Which formula reads the count depends on the parity of i5. Both combine the
                    // entry at index with shortKey and narrow the sum to a byte, so count lands in
                    // -128..127.
                    if (i5 % 2 == 0) {
                        count = ((byteTable!![index].toLong() xor TABLE_KEY).toInt().toByte() +
                                (shortKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                    } else {
                        count = ((byteTable!![index] + 2757709225393008478L).toInt().toByte() +
                                (shortKey + 2757709225393008478L).toInt()).toByte().toInt()
                    }
                } else {
                    // The shortTable formula narrows to a short, so count lands in -32768..32767
                    // on this path.
                    count = ((shortTable!![(shortTableOffset.toLong() xor TABLE_KEY).toInt() + start].toLong() xor TABLE_KEY)
                            .toInt().toShort() + (shortKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // The first entry read is at the unmasked shortTableOffset + start + count - 2,
                // plus 1 when fromTable. Example: unmasked offset 100, start 10, count 4,
                // fromTable false gives 112, and the loop reads entries 112, 111 and 110.
                val end = start + count - 2
                val base = (shortTableOffset.toLong() xor TABLE_KEY).toInt() + end
                val extra = if (fromTable) 1 else 0
                state.position = extra + base
                val builderSeed = builderKey
                val started: Any?
                try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The first char comes from a reflective call given state, seed, builderKey
                    // and builder; the loop starts at state.count = 1, so the result has count
                    // chars in all.
                    started = (method as Method).invoke(null, state, seed, builderSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (started as StringBuilder).append(state.write)
                state.read = state.write
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val decoded = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val i8 = decodeCounter + 7
                        decodeParity = i8 % 128
                        if (i8 % 2 == 0) {
                            decoded[index] = (table[index] % 2757709225393008478L).toInt().toByte()
                            index = index shl 0
                            continue
                        }
                        decoded[index] = (table[index].toLong() xor TABLE_KEY).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useTable: Int
                if (table != null) {
                    val i8 = decodeCounter + 95
                    decodeParity = i8 % 128
                    useTable = 1
                } else {
                    useTable = 0
                }
                state.count = 1
                // Each step unmasks table[position--], adds delta, xors with mask and adds the
                // previous char code. Example: unmasked entry 5, delta 2 and mask 1 give 7 xor 1 =
                // 6, and previous 'A' (65) plus 6 is 71, which is 'G'.
                while (state.count < count) {
                    if (useTable != 0) {
                        val i8 = decodeParity + 39
                        decodeCounter = i8 % 128
                        state.write = (((((byteTable!![state.position--].toLong() xor TABLE_KEY).toInt().toByte() + delta)
                                .toByte().toInt()) xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        state.write = (((((shortTable!![state.position--].toLong() xor TABLE_KEY).toInt().toShort() + delta)
                                .toShort().toInt()) xor mask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Unpacks args in the order screen, form, fee, composer, changed and draws a column card
         * with three rows: transfer detail, amount with currency, and fee with currency. It
         * returns null in every case.
         */
        private fun renderDetails(args: Array<Any?>): Any? {
            val screen = args[0] as TransactionBetweenCardsConfirmScreen
            val form = args[1] as TransactionBetweenCardsForm
            val fee = args[2] as TransferFee
            val composer = args[3] as Composer
            val changed = (args[4] as Number).toInt()
            val i = flowCounter + 11
            flowParity = i % 128
            val composer1 = composer.startRestartGroup(1959676514)
            val traceInProgress = isTraceInProgress()
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            if (traceInProgress) {
                val out = arrayOfNulls<Any>(1)
                decodeTraceName(99.toByte(), 97, (-52).toShort(), 1479656813, 1319809530, out)
                traceEventStart(1959676514, changed, -1, (out[0] as String).intern())
                val i1 = flowParity + 81
                flowCounter = i1 % 128
            }
            // Modifiers apply outer to inner in this order: full width, 20 dp padding, elevation,
            // clip to 10 dp rounded corners, card-colored background, then 10 dp padding. So the
            // 20 dp stays outside the card and the 10 dp sits inside its colored area.
            val modifier = ModifierPadding.padding(
                    Backgrounds.background(
                            Clips.clip(
                                    Elevations.elevation(
                                            ModifierPadding.padding(Sizes.fillWidth(UiModifier.EMPTY), Dimens.dp(20.0f)),
                                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                                    Shapes.rounded(Dimens.dp(10.0f)) as CornerShape),
                            ThemeAccess.colors(ThemeKeys.DEFAULT, composer1, ThemeKeys.FLAGS).cardColor()),
                    Dimens.dp(10.0f))
            // Expanded Column layout: the groups opened here close in reverse order at the end.
            // The node is created while inserting and reused otherwise, and the measure policy and
            // composition locals are set on it every pass.
            composer1.startReplaceableGroup(-483455358)
            val policy = ColumnLayouts.policy(Arrangements.Vertical.top(), Alignments.Horizontal.start(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.SETTERS.constructor()
            val materializer = Materializers.materialize(modifier)
            if (composer1.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdater.of(composer1)
            NodeUpdater.set(composer2, policy, UiNode.SETTERS.setPolicy())
            NodeUpdater.set(composer2, localMap, UiNode.SETTERS.setLocals())
            val setKeyHash = UiNode.SETTERS.setKeyHash()
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash causes no node update.
            if (composer2.inserting || composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
            materializer.invoke(NodeSkipUpdater.wrap(NodeSkipUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as SlotScope
            val detailLabel = Strings.resource(R.string.add_money_italy_confirm_screen_transfer_details, composer1, 0)
            // A missing transfer detail shows as an empty value instead of failing.
            var detail = form.transferDetail.get() as String?
            if (detail == null) {
                detail = ""
                val i2 = flowCounter + 119
                flowParity = i2 % 128
            }
            val detailStyle = TextStyles.detailStyle()
            val colors = ThemeAccess.colors(ThemeKeys.DEFAULT, composer1, ThemeKeys.FLAGS)
            DetailRows.DetailRow(detailLabel, detail, null, detailStyle, 0L,
                    ThemeColors.dispatch(arrayOf<Any?>(colors), -262854451, 262854453,
                            System.identityHashCode(colors)) as Long,
                    null, null, false, composer1, 0, 468)
            val amountLabel = Strings.resource(R.string.add_money_italy_confirm_screen_transfer_amount, composer1, 0)
            val formatter = AmountFormatter.Companion
            val amountText = form.amount.get() as String?
            val amount: Double
            if (amountText != null) {
                val i2 = flowCounter + 117
                flowParity = i2 % 128
                amount = amountText.toDouble()
                if (i2 % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            } else {
                amount = 0.0
            }
            val formattedAmount = formatter.format(amount)
            val currency = form.currency
            // The row value joins the formatted amount, the text from decodeText and form.currency
            // in that order; the fee row is built the same way.
            val builder = StringBuilder().append(formattedAmount)
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeText(true, null, params, out)
            val amountValue = builder.append((out[0] as String).intern()).append(currency).toString()
            val amountStyle = TextStyles.amountStyle()
            val colors1 = ThemeAccess.colors(ThemeKeys.DEFAULT, composer1, ThemeKeys.FLAGS)
            DetailRows.DetailRow(amountLabel, amountValue, null, amountStyle, 0L,
                    ThemeColors.dispatch(arrayOf<Any?>(colors1), -262854451, 262854453,
                            System.identityHashCode(colors1)) as Long,
                    null, null, false, composer1, 0, 468)
            val feeLabel = Strings.resource(R.string.add_money_italy_confirm_screen_transfer_fee, composer1, 0)
            val formattedFee = AmountFormatter.Companion.format(fee.amount().toDouble())
            val currency1 = form.currency
            val builder1 = StringBuilder().append(formattedFee)
            val params1 = intArrayOf()
            val out1 = arrayOfNulls<Any>(1)
            decodeText(true, null, params1, out1)
            val feeValue = builder1.append((out1[0] as String).intern()).append(currency1).toString()
            val feeStyle = TextStyles.detailStyle()
            val colors2 = ThemeAccess.colors(ThemeKeys.DEFAULT, composer1, ThemeKeys.FLAGS)
            DetailRows.DetailRow(feeLabel, feeValue, null, feeStyle, 0L,
                    ThemeColors.dispatch(arrayOf<Any?>(colors2), -262854451, 262854453,
                            System.identityHashCode(colors2)) as Long,
                    null, null, false, composer1, 0, 468)
            // Closes the inner content group, the node and the two outer groups; these calls must
            // mirror the opens above in reverse order.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val i2 = flowCounter + 111
                flowParity = i2 % 128
            }
            // The restart scope becomes ConfirmScreenDetailsRestart holding screen, form, fee and
            // changed, so the card can recompose on its own.
            composer1.endRestartGroup()?.updateScope(ConfirmScreenDetailsRestart(screen, form, fee, changed))
            return null
        }

        // Builds a name string from the name byte table into out[0].
        private fun decodeName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
            val length = 1 - count * 4
            val bytes = nameBytes
            var value = 111 - seed
            var position = 3 - start * 2
            val result = ByteArray(length)
            var index: Int
            if (bytes == null) {
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -bytes[position]
                index = next
            }
        }
    }
}
