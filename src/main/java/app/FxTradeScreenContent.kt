/*
 * Renders the body of a foreign-exchange buy/sell screen as a Compose content lambda that takes a
 * scope, a composer and a change mask. A full pass first writes the buy and sell amount text back
 * into two shared MutableValue holders through FxTradeScreen.renderLabel. It then shows a
 * rate-changed dialog and a pending-negotiation dialog, and emits a column holding the buy field,
 * a swap button or divider, the sell field and, while the enabled holder is false, a rate line.
 * Most values come from the view model fetched by verifierDigest on every use. Remembered
 * callbacks are rebuilt only when the verifier changes, and every group start must keep its
 * matching end in the order shown.
 */
package app

import o.align
import o.Spacers
import o.MutableValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The constructor carries the state shared with the caller. titleText and subtitleText hold the
 * buy and sell amount text and are overwritten on each full pass. flagA and flagB reach only the
 * buy and sell state-change callbacks, and errorState reaches only the sell field. enabled is
 * given to both fields and also gates the rate block. The arity 3 passed to Lambda matches the
 * three parameters of Function3.
 */
internal class FxTradeScreenContent(
    private val titleText: MutableValue<String>,
    private val verifier: FxTradeScreen,
    private val subtitleText: MutableValue<String>,
    private val features: BooleanSource,
    private val primaryAction: AmountFieldHandle,
    private val enabled: MutableValue<Boolean>,
    private val secondaryAction: AmountFieldHandle,
    private val errorState: MutableValue<AmountFieldNote>,
    private val module: ScreenNavigator,
    private val flagA: MutableValue<Boolean>,
    private val flagB: MutableValue<Boolean>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Compose calls the instance as a function, so invoke only forwards its three arguments to
     * renderContent.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int): Unit = renderContent(scope, composer, changed)

    fun renderContent(scope: ContentScope, composer: Composer, changed: Int) {
        // Only bits 0, 4 and 6 of the mask are tested. For example, changed = 16 masks to 16, and
        // if the composer also reports skipping, the group is left unchanged. changed = 17 masks
        // to 17, so the body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is running, so ordinary composition never
        // pays for decodeString.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any?>(1)
            decodeString(80, '\u0000', 0, traceName)
            // The 80 decoded characters are interned before being used as the trace section name
            // for this group key.
            traceEventStart(-272371156, changed, -1, (traceName[0] as String).intern())
        }
        // The dispatch ids used here are the same ones later used for the buy field's currency.
        // renderLabel receives that string and the current holder text, and its result replaces
        // the holder's content.
        val buyLabelModel = verifierDigest(verifier)
        titleText.read(FxTradeScreen.renderLabel(
            verifier,
            FxTradeViewModel.write(arrayOf<Any?>(buyLabelModel), -1623166139, 1623166143,
                System.identityHashCode(buyLabelModel)) as String,
            titleText.read()
        ))
        // This is the same write-back as for titleText, but it uses the dispatch ids the sell
        // field uses for its currency, and it targets subtitleText.
        val sellLabelModel = verifierDigest(verifier)
        subtitleText.read(FxTradeScreen.renderLabel(
            verifier,
            FxTradeViewModel.write(arrayOf<Any?>(sellLabelModel), -413013456, 413013463,
                System.identityHashCode(sellLabelModel)) as String,
            subtitleText.read()
        ))

        // Only the first element of the Pair is used. It decides whether the rate-changed dialog
        // is shown.
        val rateChanged = (verifierDigest(verifier).addOnNewIntentListener().write() as Pair<*, *>).first as Boolean
        composer.startReplaceableGroup(-739564939)
        val changed1 = composer.changed(verifier)
        var rememberedRateDismiss = composer.rememberedValue()
        // The dismiss callback is created on first composition, when the slot holds
        // Composer.Empty, or when the verifier instance changes. Otherwise the stored callback is
        // reused, so the dialog sees a stable lambda.
        if (changed1 || rememberedRateDismiss === Composer.Empty) {
            rememberedRateDismiss = FxTradeRateChangedDismiss(verifier)
            composer.updateRememberedValue(rememberedRateDismiss)
        }
        val function = rememberedRateDismiss as () -> Unit
        composer.endReplaceableGroup()
        // The dialog gets its visibility flag, the dismiss callback and three resource texts. The
        // nulls, 0L and the trailing 0 and 480 fill the remaining parameters and flag masks of
        // Dialogs.primaryAction.
        Dialogs.primaryAction(
            rateChanged,
            function,
            ResourceText.text(R.string.fx_buy_dialog_rate_changed_title),
            ResourceText.text(R.string.fx_buy_dialog_rate_changed),
            ResourceText.text(R.string.fx_buy_dialog_button),
            null, 0L, null, null, composer, 0, 480)

        val fillValues = verifierDigest(verifier).addOnMultiWindowModeChangedListener().write() as Boolean
        // The pending dialog is shown only when the first flag is true and the second value
        // differs from the literal compared here. Both values are read again on every pass.
        val fill = fillValues && (verifierDigest(verifier).addOnPictureInPictureModeChangedListener().write() != "")

        composer.startReplaceableGroup(-739564370)
        val changed2 = composer.changed(verifier)
        var rememberedConfirm = composer.rememberedValue()
        // The confirm and dismiss callbacks each sit in their own group with their own key. This
        // keeps their remembered slots apart even though both are keyed on the same verifier
        // check.
        if (changed2 || rememberedConfirm === Composer.Empty) {
            rememberedConfirm = FxTradePendingConfirm(verifier)
            composer.updateRememberedValue(rememberedConfirm)
        }
        val fillFunction = rememberedConfirm as () -> Unit
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-739563005)
        val changed3 = composer.changed(verifier)
        var rememberedDismiss = composer.rememberedValue()
        if (changed3 || rememberedDismiss === Composer.Empty) {
            rememberedDismiss = FxTradePendingDismiss(verifier)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val fillWorkito = rememberedDismiss as () -> Unit
        composer.endReplaceableGroup()
        // The dialog title and buttons come from resources, while the message is taken directly
        // from the view model's pendingMessage value.
        Dialogs.read(
            fill, fillFunction, fillWorkito,
            ResourceText.text(R.string.fx_negotiated_already_in_progress_dialog_title),
            verifierDigest(verifier).pendingMessage().write() as String,
            ResourceText.text(R.string.fx_negotiated_already_in_progress_dialog_positive_button),
            ResourceText.text(R.string.fx_negotiated_already_in_progress_dialog_negative_button),
            null, 0L, null, composer, 0, 896)
        // A fixed 20 dp spacer is placed above the column that holds both amount fields.
        Spacers.spacer(
            SizeModifiers.invoke(
                UiModifier.BASE as UiModifier,
                Dimens.dp(20.0f)
            ), composer, 6)
        val arrangement = Arrangements.read.vertical()

        // This group and the next open the column layout. They close near the end of the method,
        // after the rate block, in reverse order.
        composer.startReplaceableGroup(-483455358)
        val columnModifier = UiModifier.BASE as UiModifier

        // The measure policy is built from a vertical arrangement and start alignment. It is later
        // set on the node through the HOOKS setter.
        val names = ColumnPolicies.write(arrangement, Alignments.read.start(), composer, 6)

        composer.startReplaceableGroup(-1323940314)

        val keyHash = CompositionKeys.currentKey(composer)

        val currentCompositionLocalMap = composer.currentCompositionLocalMap

        val nodeFactory = LayoutNodes.HOOKS.nodeFactory()

        val factory = ModifierContent.of(columnModifier)

        // The applier type is checked before any node is emitted. If it fails,
        // CompositionKeys.invalidApplier is called before node creation proceeds.
        if (composer.applier !is Applier<*>) {
            CompositionKeys.invalidApplier()
        }

        composer.startReusableNode()
        // A new layout node is created only while inserting. On recomposition, the existing node
        // is reused through useNode.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        val updater = ComposeNodeHelper.write(composer)

        // The measure policy and the composition-local map are passed to the updater's set calls
        // on every pass.
        ComposeNodeHelper.set(updater, names, LayoutNodes.HOOKS.read())

        ComposeNodeHelper.set(updater, currentCompositionLocalMap, LayoutNodes.HOOKS.localsSetter())

        val setKeyHash = LayoutNodes.HOOKS.keyHashSetter()

        // The key hash is stored and pushed into the node only on insert or when it differs from
        // the remembered value. An unchanged node therefore does not re-run the setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }

        // The column modifier content is applied inside the open node, before the content group
        // starts.
        factory.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // The shared column scope is cast once and reused to center the swap button or divider.
        val columnScope = ColumnScopes.instance as ColumnScopeApi

        val buyTitle = ResourceText.text(R.string.fx_buy)
        val featureOn = features.read()
        // The buy field is editable when viewModelStore is true. Otherwise it is editable unless
        // the country value from the view model is CountryCode.RO, so a RO country with
        // viewModelStore false makes the field read-only.
        val buyEditable = if (!verifierDigest(verifier).viewModelStore) {
            val countryModel = verifierDigest(verifier)
            (FxTradeViewModel.write(arrayOf<Any?>(countryModel), -1728200756, 1728200761,
                System.identityHashCode(countryModel)) as StateHolder).write() !== CountryCode.RO
        } else {
            true
        }
        val buyCurrencyModel = verifierDigest(verifier)
        val buyCurrency = FxTradeViewModel.write(arrayOf<Any?>(buyCurrencyModel), -1623166139, 1623166143,
            System.identityHashCode(buyCurrencyModel)) as String
        val homeCurrency = HomeCurrency.current.code()
        val sellCurrencyModel = verifierDigest(verifier)
        // False only when the sell currency differs from the home currency, no blocking flag is set and invalidateMenu() holds
        val buyAvailable = TextCompare.equalsText(homeCurrency,
            FxTradeViewModel.write(arrayOf<Any?>(sellCurrencyModel), -413013456, 413013463,
                System.identityHashCode(sellCurrencyModel)) as String, true) ||
                (verifierDigest(verifier).lastCustomNonConfigurationInstance.write() as Boolean) ||
                (verifierDigest(verifier).defaultViewModelProviderFactory.write() as Boolean) ||
                (verifierDigest(verifier).lifecycle.write() as Boolean) ||
                !verifierDigest(verifier).invalidateMenu()

        val buyHomeCurrency = HomeCurrency.current.code()
        val buyImeModel = verifierDigest(verifier)
        // When the buy currency matches the home currency, the field gets
        // ImeActions.defaults.read(). Otherwise it gets ImeActions.defaults.write().
        val buyImeAction = if (TextCompare.equalsText(buyHomeCurrency,
                FxTradeViewModel.write(arrayOf<Any?>(buyImeModel), -1623166139, 1623166143,
                    System.identityHashCode(buyImeModel)) as String, true)
        ) {
            ImeActions.defaults.read()
        } else {
            ImeActions.defaults.write()
        }

        // The buy field shows the pending flag only when initializeViewTreeOwners is true and the
        // pending direction is SELL. The sell field below checks for BUY instead, so at most one
        // field is marked at a time.
        val pair = (verifierDigest(verifier).initializeViewTreeOwners().write() as Boolean) &&
                verifierDigest(verifier).pendingDirection().write() === TradeDirection.SELL

        val pendingTitle = ResourceText.text(R.string.fx_negotiated_pending_title)

        val pair2 = kotlin.Pair(pair, pendingTitle)

        val buyFieldStyle = FieldDefaults.current.read()

        // The buy action is built fresh on each pass rather than remembered, and it captures both
        // the verifier and the navigator.
        val fillBlock = FxTradeBuyAction(verifier, module)

        composer.startReplaceableGroup(716591740)
        val changed4 = composer.changed(verifier)
        var rememberedBuyChange = composer.rememberedValue()
        if (changed4 || rememberedBuyChange === Composer.Empty) {
            val onChange = FxTradeBuyAmountChange(verifier)
            composer.updateRememberedValue(onChange)
            rememberedBuyChange = onChange
        }
        // Amount edits arrive as String, and this callback is remembered under its own group key.
        val onBuyAmountChange = rememberedBuyChange as (String) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(716593420)
        val changed5 = composer.changed(verifier)
        var rememberedBuyState = composer.rememberedValue()
        if (changed5 || rememberedBuyState === Composer.Empty) {
            // The state-change callback captures flagA, which this composable does not read
            // itself. Whatever the callback writes there stays visible to the caller through the
            // shared holder.
            val onState = FxTradeBuyStateChange(verifier, flagA)
            composer.updateRememberedValue(onState)
            rememberedBuyState = onState
        }
        val onBuyStateChange = rememberedBuyState as (Boolean) -> Unit
        composer.endReplaceableGroup()

        // The buy field is given featureOn unchanged and no error holder. The sell call below
        // negates its feature flag and passes errorState, and the final four integers are flag
        // masks for AmountFields.show.
        AmountFields.show(
            buyTitle,
            buyAvailable,
            buyEditable,
            titleText,
            null,
            0,
            buyFieldStyle,
            buyCurrency,
            primaryAction,
            featureOn,
            false,
            false,
            false,
            false,
            buyImeAction,
            enabled,
            null,
            false,
            fillBlock, onBuyAmountChange, onBuyStateChange,
            pair2, composer,
            102236160, 3126, 0, 200752)

        // The onBackPressed value chooses between a swap button and a plain divider. Each branch
        // has its own group key so their slots never overlap.
        if (verifierDigest(verifier).onBackPressed().write() as Boolean) {
            composer.startReplaceableGroup(716594511)
            val swapModel = verifierDigest(verifier)
            // The swap button's enabled state comes from a separate dispatch that returns a
            // Boolean.
            val swapEnabled = FxTradeViewModel.write(arrayOf<Any?>(swapModel), 830284812, -830284804,
                System.identityHashCode(swapModel)) as Boolean

            // The button is centered in the column and given a fresh FxTradeSwapAction capturing
            // the verifier and the navigator.
            SwapButtons.render(columnScope.align(
                UiModifier.BASE as UiModifier,
                Alignments.read.center()),
                swapEnabled, FxTradeSwapAction(verifier, module), composer, 0, 0)

            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(716596161)

            Dividers.render(columnScope.align(
                UiModifier.BASE as UiModifier,
                Alignments.read.center()),
                composer, 0, 0)

            composer.endReplaceableGroup()
        }
        val sellTitle = ResourceText.text(R.string.fx_sell)
        // sellOverride being true makes the sell field editable outright. Otherwise the same
        // viewModelStore and country rule as the buy field applies.
        val sellEditable = if (!verifierDigest(verifier).sellOverride()) {
            if (!verifierDigest(verifier).viewModelStore) {
                val countryModel = verifierDigest(verifier)
                (FxTradeViewModel.write(arrayOf<Any?>(countryModel), -1728200756, 1728200761,
                    System.identityHashCode(countryModel)) as StateHolder).write() !== CountryCode.RO
            } else {
                true
            }
        } else {
            true
        }
        val sellFeatureModel = verifierDigest(verifier)
        // The feature flag is reached through a StateHolder whose value is itself a BooleanSource.
        // It is negated when passed to the sell field.
        val sellFeature = ((FxTradeViewModel.write(arrayOf<Any?>(sellFeatureModel), 535740707, -535740707,
            System.identityHashCode(sellFeatureModel)) as StateHolder).write() as BooleanSource).read()
        val sellCurrencyFieldModel = verifierDigest(verifier)
        val sellCurrency = FxTradeViewModel.write(arrayOf<Any?>(sellCurrencyFieldModel), -413013456, 413013463,
            System.identityHashCode(sellCurrencyFieldModel)) as String
        val sellHomeCurrency = HomeCurrency.current.code()
        val sellCompareModel = verifierDigest(verifier)
        // False only when the buy currency differs from the home currency and invalidateMenu() holds
        val sellAvailable = TextCompare.equalsText(sellHomeCurrency,
            FxTradeViewModel.write(arrayOf<Any?>(sellCompareModel), -1623166139, 1623166143,
                System.identityHashCode(sellCompareModel)) as String, true) ||
                !verifierDigest(verifier).invalidateMenu()

        val sellImeHomeCurrency = HomeCurrency.current.code()
        val sellImeModel = verifierDigest(verifier)
        val sellImeAction =
            if (TextCompare.equalsText(sellImeHomeCurrency,
                    FxTradeViewModel.write(arrayOf<Any?>(sellImeModel), -413013456, 413013463,
                        System.identityHashCode(sellImeModel)) as String, true)
            ) {
                ImeActions.defaults.read()
            } else {
                ImeActions.defaults.write()
            }
        // This mirrors the buy field's pending check: the sell field is marked only while a
        // negotiation is pending in the BUY direction.
        val pair3 =
            (verifierDigest(verifier).initializeViewTreeOwners().write() as Boolean) &&
                    verifierDigest(verifier).pendingDirection().write() === TradeDirection.BUY

        val sellPendingTitle = ResourceText.text(R.string.fx_negotiated_pending_title)
        val pair4 = kotlin.Pair(pair3, sellPendingTitle)
        val sellFieldStyle = FieldDefaults.current.read()

        // As with the buy side, the sell action is not remembered and is rebuilt on every pass.
        val fillFunction2 = FxTradeSellAction(verifier, module)

        composer.startReplaceableGroup(716597624)
        val changed6 = composer.changed(verifier)
        var rememberedSellChange = composer.rememberedValue()
        if (changed6 || rememberedSellChange === Composer.Empty) {
            val onChange = FxTradeSellAmountChange(verifier)
            composer.updateRememberedValue(onChange)
            rememberedSellChange = onChange
        }
        val onSellAmountChange = rememberedSellChange as (String) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(716599290)
        val changed7 = composer.changed(verifier)
        var rememberedSellState = composer.rememberedValue()
        if (changed7 || rememberedSellState === Composer.Empty) {
            // flagB is handed only to this callback, so it plays the same role for the sell field
            // that flagA plays for the buy field.
            val onState = FxTradeSellStateChange(verifier, flagB)
            composer.updateRememberedValue(onState)
            rememberedSellState = onState
        }
        val onSellStateChange = rememberedSellState as (Boolean) -> Unit
        composer.endReplaceableGroup()

        AmountFields.show(
            sellTitle,
            sellAvailable,
            sellEditable,
            subtitleText,
            null,
            0,
            sellFieldStyle,
            sellCurrency,
            secondaryAction,
            !sellFeature,
            false,
            false,
            false,
            false,
            sellImeAction,
            enabled,
            errorState,
            false,
            fillFunction2, onSellAmountChange, onSellStateChange,
            pair4, composer,
            102236160, 3504, 0, 132144)

        // The rate block is wrapped in a group that is always opened and closed. The slot layout
        // therefore stays the same whether or not the rate is drawn.
        composer.startReplaceableGroup(-739552523)
        // The rate line appears only while the shared enabled holder is false.
        if (!enabled.read()) {
            val rateLabel = verifierDigest(verifier).rateLabel()
            val rateCurrencyModel = verifierDigest(verifier)
            // The rate label is composed together with the sell currency string from the view
            // model.
            verifier.write(rateLabel,
                FxTradeViewModel.write(arrayOf<Any?>(rateCurrencyModel), -413013456, 413013463,
                    System.identityHashCode(rateCurrencyModel)) as String, composer, 0)
            // Extra rate text is drawn only when initializeViewTreeOwners is false. While a
            // negotiation is pending, only the label above is shown.
            if (!(verifierDigest(verifier).initializeViewTreeOwners().write() as Boolean)) {
                val note = verifierDigest(verifier).rateNote() as CharSequence?
                if (note != null && note.length != 0) {
                    composer.startReplaceableGroup(716600710)
                    val noteModifier = Paddings.paddingEach(
                        Paddings.paddingSymmetric(SizeModifiers.write(UiModifier.BASE as UiModifier),
                            Dimens.dp(32.0f), 0.0f, 2),
                        0.0f, Dimens.dp(36.0f), 0.0f, 0.0f, 13)
                    val noteStyle = TextStyles.body()
                    // Both branches resolve the same theme color token and unwrap it to a Long
                    // through the ResolvedColor dispatch.
                    val colorSource = ThemeColors.resolve(ColorTokens.token, composer, ColorTokens.flags)
                    val noteColor = ResolvedColor.write(arrayOf<Any?>(colorSource), -262854451, 262854453,
                        System.identityHashCode(colorSource)) as Long
                    TextBlocks.render(FxTradeScreen.rateText(verifier, false, composer, 0, 3), noteModifier,
                        noteColor, 0L, null, null, null, 0L, null,
                        TextAligns.write(TextAligns.options.center()),
                        0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65016)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(716601332)
                    val rateModifier = Paddings.paddingPair(SizeModifiers.write(UiModifier.BASE as UiModifier),
                        Dimens.dp(20.0f), Dimens.dp(32.0f))
                    val rateStyle = TextStyles.body()
                    val colorSource = ThemeColors.resolve(ColorTokens.token, composer, ColorTokens.flags)
                    val rateColor = ResolvedColor.write(arrayOf<Any?>(colorSource), -262854451, 262854453,
                        System.identityHashCode(colorSource)) as Long
                    // Without a note, rateText is called with true and the text gets a 20 dp and
                    // 32 dp padding pair. It is center aligned like the note.
                    TextBlocks.render(FxTradeScreen.rateText(verifier, true, composer, 6, 2), rateModifier,
                        rateColor, 0L, null, null, null, 0L, null,
                        TextAligns.write(TextAligns.options.center()),
                        0L, 0, false, 0, 0, null, rateStyle, composer, 48, 0, 65016)
                    composer.endReplaceableGroup()
                }
            }
        }
        // The closing calls run in reverse of their openings: the rate group, the column content
        // group, the node, and then the two layout groups. Reordering them would break the slot
        // table.
        composer.endReplaceableGroup()

        composer.endReplaceableGroup()

        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The trace end is emitted only when tracing is active, which pairs it with the start near
        // the top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Looks up the screen's view model through the accessor dispatch table
    private fun verifierDigest(screen: FxTradeScreen): FxTradeViewModel =
        ScreenAccessors.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ViewModelBase as FxTradeViewModel

    /**
     * A byte string is built by running subtraction. The first output byte is 116 minus four times
     * valueBase, and each later byte subtracts the next table byte from the running value. The
     * table is read from offsetBase times four plus four, for sizeBase times two plus one bytes.
     * For example, with sizeBase 0, size is 1 and limit is 0, so the loop stores the seed byte and
     * breaks before any table read.
     */
    private fun decodeBytes(offsetBase: Byte, sizeBase: Short, valueBase: Short, out: Array<Any?>) {
        val start = offsetBase * 4 + 4
        val size = sizeBase * 2 + 1
        val table: ByteArray? = encodedBytes
        var value = 116 - valueBase * 4
        val output = ByteArray(size)
        val limit = size - 1
        var count = 0
        var source = start
        // Without a table, the read position moves one ahead and the seed is lowered by the start
        // offset.
        if (table == null) {
            source++
            value += -start
        }
        while (true) {
            output[count] = value.toByte()
            if (count == limit) break
            val step = table!![source]
            count++
            source++
            value += -step
        }
        // Every byte becomes the char with the same low eight bits
        out[0] = String(output, Charsets.ISO_8859_1)
    }

    /**
     * Each output character is produced from encodedChars at position plus offset. The code passes
     * through one reflected method, and the result is mixed with the position, seedLong and the
     * key char through a second. The cursor is moved only by a third reflected call, so the loop
     * ends only if that call advances position.
     */
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val decoded = LongArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            val index = cursor.position
            val encoded = encodedChars[cursor.position + offset]
            try {
                // Reflected methods are cached in ReflectionCache.methods under fixed integer
                // keys. After the first lookup, later characters reuse the cached Method without
                // another class load or getMethod call.
                var charLookup = ReflectionCache.methods.get(-1906896943)
                if (charLookup == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 0, 1, name)
                    charLookup = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, charLookup)
                }
                val charValue = (charLookup as Method).invoke(null, encoded.code) as Long

                var mixLookup = ReflectionCache.methods.get(-1618389283)
                if (mixLookup == null) {
                    mixLookup = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1618389283, mixLookup)
                }
                decoded[index] = (mixLookup as Method).invoke(null, charValue, cursor.position.toLong(),
                    seedLong, key.code) as Long

                var advanceLookup = ReflectionCache.methods.get(-583565890)
                if (advanceLookup == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 0, 0, name)
                    advanceLookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceLookup)
                }
                (advanceLookup as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Method.invoke wraps failures of the target, so a non-null cause is rethrown in
                // place of the wrapper. Callers then see the underlying exception.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
        // The second pass narrows each mixed Long to a Char by keeping its low sixteen bits. It
        // advances with the same reflected call as the first pass.
        val chars = CharArray(decoded.size)
        cursor.position = 0
        while (cursor.position < length) {
            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
            try {
                var advanceLookup = ReflectionCache.methods.get(-583565890)
                if (advanceLookup == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 0, 0, name)
                    advanceLookup = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, advanceLookup)
                }
                (advanceLookup as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
        out[0] = String(chars)
    }

    /**
     * The tables and seed are shared by every instance and read only by the two decoding methods.
     */
    private companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val encodedChars: CharArray = charArrayOf()

        /**
         * seedLong is mixed into every character decodeString produces, so changing it changes all
         * decoded names.
         */
        private val seedLong: Long = 1078797778937486027L

        private const val KEY_SEED = 176
    }
}
