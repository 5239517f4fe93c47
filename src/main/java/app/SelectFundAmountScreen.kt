/*
 * Renders a Compose screen for choosing an amount for a fund operation, written directly against
 * the Composer API rather than through composable functions. Content reads the view model's amount
 * input, a remembered selection and index, and the carrier's investment flow. From these it builds
 * a styled balance line, screen and sheet titles, a sheet button label and a picker mode, then
 * lays out a bottom-sheet host. The sheet and the main content come from two lambda objects that
 * share the same sheet state. ScreenContent shows a scaffold or a generic error screen depending
 * on two view-model checks. The companion objects hold shared counters and helpers that build
 * strings through reflective methods cached in ReflectionCache.
 */
package app

import o.build
import o.Builder
import o.StyledText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import ro.fenbeto.pay.R

/**
 * Screen bound to SelectFundAmountViewModel through BaseComposeScreen; all UI is produced by
 * Content and the nested ScreenContent lambda.
 */
class SelectFundAmountScreen : BaseComposeScreen<SelectFundAmountViewModel, SelectFundAmountContract.State, SelectFundAmountContract.Event, SelectFundAmountContract.Event.Effect>() {

    @OptIn(InternalComposeApi::class)
    override fun Content(composer: Composer, changed: Int) {
        // The restart group opened here must be closed by endRestartGroup at the end of Content on
        // every path, including the skip path, or the composer's group stack goes out of balance.
        val composer1 = composer.startRestartGroup(-399779925)
        var dirty = changed
        // Bits 0xe of changed describe the receiver; when none is set, the composer is asked
        // directly, giving 4 for changed or 2 for unchanged. For example, changed = 0 with an
        // unchanged receiver yields dirty = 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // With dirty = 2, (2 and 0xb) == 2, so while the composer is skipping the whole body is
        // skipped and the previous output is kept.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace name is produced by decode into os[0] and only when a trace is running, so
            // normal rendering never pays for the decode.
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decode(null, 127, null, bs, os)
                traceEventStart(-399779925, dirty, -1, (os[0] as String).intern())
            }
            val amountInput = getViewModel().amountInput().data() as AmountInput
            // collect returns three states from the amount input: the entered amount, a hint and a
            // validity flag. These are passed on to ScreenContent rather than read here.
            val states = AmountInputStates.collect(amountInput, composer1, 0)
            val amountState = states.first()
            val hintState = states.second()
            val validState = states.third()

            composer1.startReplaceableGroup(1990961059)
            // The state is created only when the slot is still Composer.Empty, that is on first
            // composition. Later changes to initialSelection do not reset a selection the user
            // already made.
            var rememberedSelection = composer1.rememberedValue()
            if (rememberedSelection === Composer.Empty) {
                rememberedSelection = ValueStates.of(getViewModel().initialSelection().data())
                composer1.updateRememberedValue(rememberedSelection)
            }
            val selectionState = rememberedSelection as ValueState<*>
            composer1.endReplaceableGroup()
            // The current value and its setter are split so the sheet lambda can both show and
            // change the selection.
            val selection = selectionState.value() as SelectionItem
            val onSelectionChange = selectionState.setter()

            composer1.startReplaceableGroup(1990961175)
            // This follows the same remember-once pattern as the selection, with its own group key
            // so the two slots never collide.
            var rememberedIndex = composer1.rememberedValue()
            if (rememberedIndex === Composer.Empty) {
                rememberedIndex = ValueStates.of(getViewModel().initialIndex().data())
                composer1.updateRememberedValue(rememberedIndex)
            }
            val indexState = rememberedIndex as ValueState<*>
            composer1.endReplaceableGroup()
            // The stored value is read as any Number and narrowed to Int. This accepts whatever
            // numeric type initialIndex supplies.
            val index = (indexState.value() as Number).toInt()
            val onIndexChange = indexState.setter()

            // This group wraps the whole styled balance line and closes at endReplaceableGroup
            // just before the sheet state is created.
            composer1.startReplaceableGroup(1990961253)
            val builder = StyledText.Builder(0.toByte())
            val labelId: Int
            // Both sell flows use the sell-fund label, and every other flow uses the plain sold
            // label. The counter update in the inner branch does not change which label is chosen.
            if ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.SELL_PARTIAL_FLOW) {
                if ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.SELL_INTEGRAL_FLOW) {
                    val step = flowCounterA + 53
                    flowCounterB = step % 128
                    labelId = R.string.assetmanagement_sold
                } else {
                    labelId = R.string.assetmanagement_sell_fund_sold
                }
            } else {
                labelId = R.string.assetmanagement_sell_fund_sold
            }

            val amount: String?
            if ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.SELL_PARTIAL_FLOW) {
                val step = flowCounterB + 85
                flowCounterA = step % 128
                // step depends on the shared flow counters, so which of the two branches runs
                // varies between calls rather than with the data.
                if (step % 2 != 0) {
                    val investmentFlow = (getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow
                    val integralFlow = InvestmentFlow.SELL_INTEGRAL_FLOW
                    // Always throws a NullPointerException on this path
                    (null as Array<Any>?)!!.size
                    amount = if (investmentFlow == integralFlow) {
                        (getViewModel().fundInfo().data() as FundInfo).value().toString()
                    } else {
                        (getViewModel().accountInfo().data() as AccountInfo).amount()
                    }
                } else {
                    // On this branch the integral sell flow shows the fund value as text, and
                    // every other flow shows the account amount.
                    amount = if ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.SELL_INTEGRAL_FLOW) {
                        (getViewModel().accountInfo().data() as AccountInfo).amount()
                    } else {
                        (getViewModel().fundInfo().data() as FundInfo).value().toString()
                    }
                }
            } else {
                amount = (getViewModel().fundInfo().data() as FundInfo).value().toString()
            }
            // Fails with IllegalStateException if the chosen source produced no amount, before any
            // text is appended.
            checkNotNull(amount)
            val label = StringResources.load(labelId, composer1, 0)
            // The loaded label is followed by a decoded suffix and appended unstyled, ahead of the
            // bold amount.
            val labelBuilder = StringBuilder().append(label)
            val suffixBytes = byteArrayOf(-105)
            val decodedSuffix = arrayOfNulls<Any>(1)
            decode(null, 127, null, suffixBytes, decodedSuffix)
            builder.append(labelBuilder.append((decodedSuffix[0] as String).intern()).toString())
            val weight = TextWeight.Companion.strong()
            val styleIndex = builder.pushStyle(TextStyleSpan(weight = weight))
            try {
                builder.append(if ((amount as CharSequence).length > 0) AmountFormatter.format(amount.toDouble()) else "")
            } finally {
                builder.pop(styleIndex)
            }
            val currency = (getViewModel().carrier().data() as FundOperationCarrierModel).currency
            val prefixBytes = byteArrayOf(-105)
            val decodedPrefix = arrayOfNulls<Any>(1)
            decode(null, 127, null, prefixBytes, decodedPrefix)
            val prefix = (decodedPrefix[0] as String).intern()
            // The decoded prefix and the carrier currency are appended after the style is popped,
            // so they are not bold.
            builder.append(StringBuilder(prefix).append(currency).toString())
            val styledText = builder.build()
            composer1.endReplaceableGroup()

            // The sheet state starts Hidden and is created once per composition slot. The same
            // instance is handed to both the sheet lambda and ScreenContent, which lets the
            // content open the sheet.
            val sheetState = BottomSheets.rememberSheetState(SheetValue.Hidden, null, SheetChangeConfirmation, false, composer1, 390, 10)
            // The input controller is read from a composition local and captured by ScreenContent
            // for the amount body.
            val inputController = composer1.consume(CompositionLocals.localInputController()) as InputController

            val title: String
            // The direct-invest title is used for the update-recurrence and direct-invest flows,
            // and the generic select-amount title for all others. Each branch has its own group
            // key, so switching flows replaces the slot contents.
            if ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.UPDATE_RECURRENCE_FLOW
                && (getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow != InvestmentFlow.DIRECT_INVEST_FLOW) {
                composer1.startReplaceableGroup(1990962857)
                title = StringResources.load(R.string.assetmanagement_select_amount_title, composer1, 0)
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1990962740)
                title = StringResources.load(R.string.assetmanagement_direct_invest_select_amount_title, composer1, 0)
                composer1.endReplaceableGroup()
            }

            val sheetTitle: String
            when ((getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow) {
                // Both sell flows share the buy-back title, both direct-invest flows share the
                // recurrence title, and any other flow gets an empty title.
                InvestmentFlow.SELL_PARTIAL_FLOW, InvestmentFlow.SELL_INTEGRAL_FLOW -> {
                    composer1.startReplaceableGroup(1990963127)
                    sheetTitle = StringResources.load(R.string.assetmanagement_buy_back_title, composer1, 0)
                    composer1.endReplaceableGroup()
                }
                InvestmentFlow.DIRECT_INVEST_FLOW, InvestmentFlow.UPDATE_RECURRENCE_FLOW -> {
                    composer1.startReplaceableGroup(1990963309)
                    sheetTitle = StringResources.load(R.string.assetmanagement_direct_invest_recurrence, composer1, 0)
                    composer1.endReplaceableGroup()
                }
                else -> {
                    // An empty group is still opened and closed so every branch leaves a group
                    // with its own key in the slot table.
                    val step = flowCounterA + 41
                    flowCounterB = step % 128
                    composer1.startReplaceableGroup(1990963443)
                    composer1.endReplaceableGroup()
                    sheetTitle = ""
                }
            }

            val subtitleOrdinal = (getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow.ordinal
            val sheetSubtitle: String
            // Branches use the enum ordinal: 9 and 10 get the buy-back description, 3 and 4 the
            // recurrence subtitle, and anything else an empty string.
            if (subtitleOrdinal == 10 || subtitleOrdinal == 9) {
                composer1.startReplaceableGroup(1990963634)
                sheetSubtitle = StringResources.load(R.string.assetmanagement_buy_back_description, composer1, 0)
                composer1.endReplaceableGroup()
            } else if (subtitleOrdinal == 3 || subtitleOrdinal == 4) {
                composer1.startReplaceableGroup(1990963822)
                sheetSubtitle = StringResources.load(R.string.assetmanagement_direct_invest_recurrence_modal_subtitle, composer1, 0)
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1990963971)
                composer1.endReplaceableGroup()
                sheetSubtitle = ""
            }

            val buttonOrdinal = (getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow.ordinal
            val sheetButton: String
            // Ordinals 10 and 9 both load the choose label under the same group key. Ordinals 3
            // and 4 load the select label, and every other ordinal gets an empty label.
            if (buttonOrdinal == 10) {
                composer1.startReplaceableGroup(1990964170)
                sheetButton = StringResources.load(R.string.assetmanagement_choose_button, composer1, 0)
                composer1.endReplaceableGroup()
            } else {
                val step = flowCounterA + 5
                flowCounterB = step % 128
                if (buttonOrdinal == 9) {
                    composer1.startReplaceableGroup(1990964170)
                    sheetButton = StringResources.load(R.string.assetmanagement_choose_button, composer1, 0)
                    composer1.endReplaceableGroup()
                } else {
                    val step1 = flowCounterB + 83
                    flowCounterA = step1 % 128
                    if (buttonOrdinal == 3 || buttonOrdinal == 4) {
                        composer1.startReplaceableGroup(1990964351)
                        sheetButton = StringResources.load(R.string.assetmanagement_select_button, composer1, 0)
                        composer1.endReplaceableGroup()
                    } else {
                        val step2 = flowCounterA + 39
                        flowCounterB = step2 % 128
                        composer1.startReplaceableGroup(1990964474)
                        composer1.endReplaceableGroup()
                        sheetButton = ""
                    }
                }
            }

            // Ordinals 9 and 10 and any unmatched ordinal give Primary. Only ordinals 3 and 4
            // consult the view model.
            val modeOrdinal = (getViewModel().carrier().data() as FundOperationCarrierModel).investmentFlow.ordinal
            val pickerMode: PickerMode
            if (modeOrdinal == 10 || modeOrdinal == 9) {
                pickerMode = PickerMode.Primary
            } else {
                val step = flowCounterA + 111
                flowCounterB = step % 128
                if (modeOrdinal == 3 || modeOrdinal == 4) {
                    val viewModel = getViewModel()
                    // The view model's dispatch result is read as a Boolean: true gives Primary
                    // and false gives Secondary.
                    pickerMode = if (SelectFundAmountViewModel.dispatch(arrayOf<Any>(viewModel), -364028080, 364028081, System.identityHashCode(viewModel)) as Boolean) {
                        PickerMode.Primary
                    } else {
                        PickerMode.Secondary
                    }
                } else {
                    pickerMode = PickerMode.Primary
                }
            }

            // The top two corners are rounded by 10 dp and the bottom two are square, matching a
            // sheet that rises from the bottom edge.
            val shape = Shapes.roundedCorners(Dimensions.dp(10.0f), Dimensions.dp(10.0f), Dimensions.dp(0.0f), Dimensions.dp(0.0f))
            // The sheet content and screen content are wrapped with fixed keys so the composer can
            // reuse the lambdas across recompositions. Both receive sheetState, so opening the
            // sheet from the screen and closing it from the sheet act on one state.
            BottomSheets.layout(
                ComposableLambdas.wrap(composer1, -1882996903,
                    SelectFundAmountSheet(sheetTitle, sheetSubtitle, sheetButton, pickerMode, this, selection, onSelectionChange, index, onIndexChange, sheetState)),
                null, sheetState, false, shape as SurfaceShape, 0.0f, 0L, 0L, 0L,
                ComposableLambdas.wrap(composer1, 1155809042,
                    ScreenContent(this, title, validState, amountState, hintState, styledText, inputController, sheetState)),
                composer1, (SheetState.stableMask shl 6) or 0x30000c06, 482)
            // Closes the trace section opened at the start of the body, only if a trace is still
            // running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the scope re-enters Content with the lowest changed bit set.
        val scope = composer1.endRestartGroup()
        scope?.updateScope { composer2, _ ->
            Content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Main screen content as a (Composer, Int) lambda, holding the values Content computed so it
     * can run later inside BottomSheets.layout.
     */
    private class ScreenContent(
        private val screen: SelectFundAmountScreen,
        private val title: String,
        private val validState: ValueState<Boolean>,
        private val amountState: ValueState<String>,
        private val hintState: ValueState<StyledText>,
        private val styledText: StyledText,
        private val inputController: InputController,
        private val sheetState: SheetState,
    ) : (Composer, Int) -> Unit {

        /**
         * Forwards to content. The counter updates around the call only change the shared call
         * counters.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = callCounterB + 5
            callCounterA = step % 128
            content(composer, changed)
            val step1 = callCounterA + 117
            callCounterB = step1 % 128
            if (step1 % 2 == 0) {
                // Always throws a NullPointerException on this path
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Chooses between a scaffold and an error screen, skipping when the composer allows.
         */
        fun content(composer2: Composer, changed: Int) {
            val step = callCounterB + 117
            callCounterA = step % 128
            // The parity of step picks which mask test applies. For example, step 118 tests
            // (changed and 0xb) != 2, and changed = 2 makes it false, so the body is skipped only
            // if the composer is skipping.
            if ((if (step % 2 != 0) (changed and 0xe) != 5 else (changed and 0xb) != 2) || !composer2.skipping) {
                if (isTraceInProgress()) {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeTrace(cs, 0, os)
                    traceEventStart(1155809042, changed, -1, (os[0] as String).intern())
                }
                // Stays false unless both checks below pass and the scaffold is emitted. In that
                // case the error screen is not shown.
                var contentShown = false
                // The view model is fetched again through BaseComposeScreen.dispatch with the
                // screen as argument, and the result is cast to SelectFundAmountViewModel.
                val viewModel = BaseComposeScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectFundAmountViewModel
                val investmentInfo = viewModel.investmentInfo()
                // The scaffold is reached only when this check returns false for investment info
                // and then for account info. A true result from either one leads to the error
                // screen.
                if (!(LoadableData.dispatch(arrayOf<Any>(investmentInfo), 324526967, -324526966, System.identityHashCode(investmentInfo)) as Boolean)) {
                    val viewModel1 = BaseComposeScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectFundAmountViewModel
                    val accountInfo = viewModel1.accountInfo()
                    if (!(LoadableData.dispatch(arrayOf<Any>(accountInfo), 324526967, -324526966, System.identityHashCode(accountInfo)) as Boolean)) {
                        composer2.startReplaceableGroup(1979236456)
                        val viewModel2 = BaseComposeScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectFundAmountViewModel
                        val loading: Boolean
                        // Loading is true if either investment info or account info is still
                        // loading. The scaffold receives this flag while it is being drawn.
                        if (!viewModel2.investmentInfo().isLoading()) {
                            val step1 = callCounterB + 55
                            callCounterA = step1 % 128
                            val viewModel3 = BaseComposeScreen.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as SelectFundAmountViewModel
                            if (!viewModel3.accountInfo().isLoading()) {
                                val step2 = callCounterA + 85
                                callCounterB = step2 % 128
                                loading = false
                            } else {
                                loading = true
                            }
                        } else {
                            loading = true
                        }
                        // The top bar gets the title, the body gets the amount states, styled
                        // balance, input controller and sheet state, and the bottom bar gets the
                        // validity state.
                        Scaffolds.scaffold(null,
                            ComposableLambdas.wrap(composer2, 1153853910, SelectFundAmountTopBar(title, screen)),
                            null,
                            ComposableLambdas.wrap(composer2, 1492698847,
                                SelectFundAmountBody(screen, validState, amountState, hintState, styledText, inputController, sheetState)),
                            ComposableLambdas.wrap(composer2, -626172601, SelectFundAmountBottomBar(validState, screen)) as SlotContent,
                            null, loading, false, null, null, 0L, null, null, composer2, 27696, 0, 8101)
                        composer2.endReplaceableGroup()
                        contentShown = true
                    }
                }
                // Shown whenever either check at the top of content led away from the scaffold. It
                // uses the generic error title and message over the filled root modifier.
                if (!contentShown) {
                    composer2.startReplaceableGroup(1979236114)
                    ErrorScreens.show(Modifiers.fill(ModifierRoot),
                        StringResources.load(R.string.assetmanagement_generic_error_title, composer2, 0),
                        StringResources.load(R.string.assetmanagement_generic_error_message, composer2, 0), 0, composer2, 6, 8)
                    composer2.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skip path: the previously emitted content is kept as is.
                val step1 = callCounterB + 29
                callCounterA = step1 % 128
                composer2.skipToGroupEnd()
                if (step1 % 2 != 0) {
                    // Always throws a NullPointerException on this path
                    (null as Any?)!!.hashCode()
                }
            }
        }

        /**
         * Counters shared by every ScreenContent instance, plus the key used by decodeTrace.
         */
        companion object {
            private var traceCounterA: Int = 0
            private var traceCounterB: Int = 1
            private var callCounterA: Int = 0
            private var callCounterB: Int = 1
            private var traceKey: Long = -2657400494402548294L

            // Decodes an encoded char sequence into out[0]
            private fun decodeTrace(chars: CharArray, offset: Int, out: Array<Any?>) {
                // The first four decoded chars act only as a mask. Positions from 4 onwards are
                // rewritten, and the output omits the first four.
                val state = KeyedCursor()
                // expand turns the key and the input chars into the working char array that the
                // loop rewrites in place.
                val decoded = KeyedCursor.expand(traceKey xor 0xC2633718D77256E4uL.toLong(), chars, offset)
                state.position = 4
                while (state.position < decoded.size) {
                    val step = traceCounterB + 3
                    traceCounterA = step % 128
                    state.offset = state.position - 4
                    val target = state.position
                    // Each char is combined by XOR with the mask char at position % 4, then passed
                    // with its offset from the mask end and the key to the reflective method.
                    val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    val offsetValue = state.offset.toLong()
                    val key = traceKey
                    val charValue: Char
                    try {
                        // The Method is looked up once and cached under a fixed int key in
                        // ReflectionCache.methods. Later iterations reuse it without reflection
                        // lookups.
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        // The target is static, so it is invoked with a null receiver, and its
                        // result is read as the new Char.
                        charValue = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of an invocation failure when there is one, so
                        // callers see the underlying exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    // The rewritten char goes back at the same position, so later iterations still
                    // read the untouched mask chars 0 to 3.
                    decoded[target] = charValue
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step1 = traceCounterA + 73
                    traceCounterB = step1 % 128
                }
                // The result keeps decoded.size - 4 chars. For example, 10 decoded chars give a
                // 6-char string.
                out[0] = String(decoded, 4, decoded.size - 4)
            }
        }
    }

    /**
     * Shared by all screens: counters, the key and seeds used by decode and decodeName, and flags
     * choosing decode's input.
     */
    companion object {
        @JvmField
        val RESERVED_FLAG: Int = 0
        private val nameKey: ByteArray = byteArrayOf()
        private val nameSeed: Int = 61
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 1
        private var charTable: CharArray? = charArrayOf()
        private var charOffsetSeed: Int = -1975575441
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Decodes an encoded string into out[0], reading from bytes, chars or ints depending on the flags
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = IndexCursor()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val step = decodeCounterA + 99
                decodeCounterB = step % 128
                val length = table.size
                mapped = CharArray(length)
                for (index in 0 until length) {
                    val step1 = decodeCounterB + 33
                    decodeCounterA = step1 % 128
                    val c = table[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
            } else {
                mapped = table
            }
            // shift is derived once per call from charOffsetSeed through another cached method and
            // applied to every output char.
            val seed = charOffsetSeed
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (nameSeed and 3).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                shift = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes are read from last to first. Each signed byte plus offset indexes mapped, so
            // with offset 127 a byte of -127 reads mapped[0].
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCounterA + 73
                    decodeCounterB = step % 128
                    // The output is reversed: result[0] comes from the last byte and result[length
                    // - 1] from the first.
                    result[cursor.index] = (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameKey.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // On the char path, the parity of the counter picks between two index formulas on each
            // iteration. Only one of them adds shift.
            if (useCharInput) {
                val step = decodeCounterA + 41
                decodeCounterB = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step1 = decodeCounterA + 109
                    decodeCounterB = step1 % 128
                    if (step1 % 2 == 0) {
                        result[cursor.index] = (mapped!![chars[(cursor.length shr 1) - cursor.index].code ushr offset].code + shift).toChar()
                    } else {
                        result[cursor.index] = (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    }
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameKey.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path is the fallback when neither flag is set. It advances the cursor
            // itself, subtracting offset from each int and shift from each mapped char.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (mapped!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a name from nameKey into out[0]
        private fun decodeName(seed: Short, step: Int, count: Short, out: Array<Any?>) {
            // The output always has count * 4 + 1 bytes. For example, count 2 gives 9 bytes, and
            // the loop stops after writing index 8.
            val length = count * 4 + 1
            var value = 101 - seed
            var position = 3 - step * 3
            val key: ByteArray? = nameKey
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            // When the key is null, value is adjusted once by position and the key is never read.
            // That holds only if no further byte is needed, because the loop dereferences the key.
            if (key == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                // The first byte is written before any key byte is read, so a one-byte result
                // needs no key entries.
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next key byte, read from
                // position onwards. The key must hold enough entries past position for the loop to
                // finish.
                val b = key!![position]
                index++
                value += -b
            }
        }
    }
}
