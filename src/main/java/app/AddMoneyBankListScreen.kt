/*
 * Builds a Jetpack Compose screen that lists banks to add money from. A scaffold holds a top bar,
 * a body and a bottom bar: the body shows either a shimmer placeholder or one clickable row per
 * bank, and the bottom bar shows a formatted terms text and a continue button. Content() gets the
 * view model through Hilt and maps navigation effects onto the navigator, while content(composer,
 * changed) drives the Composer directly and hands the three lambda classes to ScreenScaffold. The
 * body runs BankListContent → renderBankList → bankListFromArgs → bankList → bankItem or
 * loadingPlaceholder, with the arguments packed into an Any array between the middle steps. Trace
 * labels and one error message are built at run time by companion helpers that call reflectively
 * found methods, each looked up on first use and cached under an integer key.
 */
package app

import o.align
import o.ColumnScopeImpl
import o.BackgroundModifier
import o.PaddingModifier
import o.TextAlignment
import o.ScreenScaffold
import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.AddMoneyBankListViewModel

/**
 * The navigator passed here is stored in the navigator property and read only by Content()'s
 * navigation handler for the Back and Forward effects.
 */
class AddMoneyBankListScreen(navigator: ScreenNavigator) :
    BaseComposeScreen<AddMoneyBankViewModel, AddMoneyBankContract.Event, AddMoneyBankContract.Effect, AddMoneyBankContract.Effect.Navigation>() {

    /**
     * Renders the scaffold through an explicit Composer; the restart group key 467723751 is also
     * used as the trace key, and the group is reopened on recomposition through the scope
     * registered at the end.
     */
    override fun content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(467723751)
        var dirty = changed
        // When the caller has not supplied the receiver's state in bits 0xe, the composer is
        // asked: composer.changed(this) gives 4 if the screen instance differs from the remembered
        // one and 2 if it is the same, and the result is ORed with the incoming flags.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // The body is skipped only when the receiver is known to be unchanged (value 2 in the
        // masked bits), bit 0 is clear and the composer allows skipping. Example: changed = 0 with
        // the same instance gives dirty = 2 and 2 and 0xb = 2, so it skips; changed = 1 gives
        // dirty = 3, so the body runs.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // The trace label is built only while tracing is active, so its reflective calls
                // are not made during normal composition; the result is interned before use.
                decodeChars(charArrayOf(), 21059, out)
                traceEventStart(467723751, dirty, -1, (out[0] as String).intern())
            }
            // The back callback is kept in the slot table, so BackPressHandler sees the same
            // lambda instance across recompositions rather than a new one each time.
            composer1.startReplaceableGroup(-216204854)
            // invalid is true only when dirty marks the receiver as changed (value 4), so a new
            // screen instance forces a fresh lambda bound to it. Composer.Empty means nothing has
            // been stored yet, as on first composition.
            val invalid = (dirty and 0xe) == 4
            var onBackValue = composer1.rememberedValue()
            if (invalid || onBackValue === Composer.Empty) {
                // On back press the lambda gets a one-argument function from
                // BaseComposeScreen.dispatch, with the screen packed in an array, and passes
                // Navigation.Back to it.
                onBackValue = {
                    val config = this
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(config), 1598841046, -1598841035, System.identityHashCode(config)) as (Any?) -> Any?)
                        .invoke(AddMoneyBankContract.Effect.Navigation.Back)
                }
                composer1.updateRememberedValue(onBackValue)
            }
            val onBack = onBackValue as () -> Unit
            composer1.endReplaceableGroup()
            // Registers the remembered onBack; the boolean and the trailing integers are passed to
            // the handler unchanged.
            BackPressHandler.register(false, onBack, composer1, 0, 1)
            // The composable lambdas are wrapped under fixed keys. -1369032994 and 770798966 are
            // the same keys that BankListContent and BottomBar use for their trace events. The
            // background color comes from the theme's screenBackground, and the trailing integers
            // are masks handed to ScreenScaffold.render as they are.
            ScreenScaffold.render(
                BackgroundModifier.background(
                    UiModifier.Companion,
                    ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).screenBackground()
                ),
                ComposableLambdas.composableLambda(composer1, 1737795015, `AddMoneyBankListScreen$TopBar`(this)),
                null,
                ComposableLambdas.composableLambda(composer1, -1369032994, BankListContent(this)),
                ComposableLambdas.composableLambda(composer1, 770798966, BottomBar(this)) as QuadFunction<ColumnContentScope, Boolean, Composer, Int, Unit>,
                null, false, false, null, null, 0L, null, null, composer1, 27696, 0, 8164
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When endRestartGroup returns a scope, the registered lambda reruns content with bit 0 of
        // changed set, passed through ChangedFlags.update.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * bankList has no skip check, so every call composes its whole body: a full-width Column
     * holding the header, the illustration, the description and then either the bank rows or the
     * loading placeholder.
     */
    private fun bankList(banks: LoadableState<List<Bank>>, selected: Bank, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1069919428)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 4217, out)
            traceEventStart(-1069919428, changed, -1, (out[0] as String).intern())
        }
        val modifier = SizeModifier.fillWidth(UiModifier.Companion)
        composer1.startReplaceableGroup(-483455358)
        // Column children stack from the top and align to the start edge, unless a child overrides
        // this through column.align, as the image and the description do.
        val measurePolicy = ColumnLayout.measurePolicy(UiArrangement.INSTANCE.top(), UiAlignment.Companion.start(), composer1, 0)
        composer1.startReplaceableGroup(-1323940314)
        // The node setup below follows a fixed order. It reads the composite key hash and the
        // local map, checks the applier and starts a reusable node. It creates the node on first
        // insertion or reuses the existing one, then pushes the measure policy, the locals and the
        // key hash into it.
        val compositeKeyHash = CompositionSupport.compositeKeyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Companion.nodeFactory()
        val content = NodeMaterializer.materializerOf(modifier)
        // The applier is checked against the Applier interface before any node is emitted; a
        // mismatch calls invalidApplier.
        if (composer1.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer1.startReusableNode()
        // inserting is true on the first composition of this slot, when the node has to be built
        // from the factory; later passes reuse the node already there.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val nodeComposer = NodeUpdater.wrap(composer1)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setCompositionLocalMap())
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
        // The key hash is written to the node only on insertion or when it differs from the
        // remembered value, so the node is not reset on every recomposition.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the modifier materialized for this node before any children are emitted.
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
        // Group 2058660585 holds the Column's children and is the first of the enclosing groups to
        // close at the end of the method.
        composer1.startReplaceableGroup(2058660585)
        val column = ColumnScopeImpl.INSTANCE
        BankListHeader.render(composer1, 0)
        // The illustration is centered horizontally in the column with 20 dp of padding on every
        // side.
        val imageModifier = column.align(
            PaddingModifier.all(UiModifier.Companion, Dimens.dp(20.0f)),
            UiAlignment.Companion.centerHorizontally()
        )
        ImageComponent.image(
            PainterResources.painterResource(R.drawable.ic_add_money_bank, composer1, 0), null, imageModifier, null,
            ImageScale.Companion.fit(), 0.0f, null, composer1, 24632, 104
        )
        val companion = UiModifier.Companion
        val vertical = Dimens.dp(20.0f)
        val horizontal = Dimens.dp(40.0f)
        // The description gets 40 dp of horizontal and 20 dp of vertical padding, is centered in
        // the column, and its text is center-aligned.
        val descriptionModifier = column.align(
            PaddingModifier.symmetric(companion, horizontal, vertical),
            UiAlignment.Companion.centerHorizontally()
        )
        val description = StringResources.stringResource(R.string.add_money_bank_list_description, composer1, 0)
        val center = TextAlignment.Companion.center()
        val style = AppTextStyles.description()
        val colors = ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY)
        // The text color comes from ColorPalette.dispatch on the current theme colors and is cast
        // to a Long color value.
        TextComponent.text(
            description, descriptionModifier,
            ColorPalette.dispatch(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
            0L, null, null, null, 0L, null, TextAlignment.box(center), 0L, 0, false, 0, 0, null, style, composer1, 0, 0,
            65016
        )
        // Each branch opens its own replaceable group with a distinct key: 1650632852 for the rows
        // and 1650632797 for the placeholder. Switching between loading and loaded therefore
        // replaces that slot content instead of matching rows against the placeholder. The single
        // endReplaceableGroup after the if closes whichever group was opened.
        if (!banks.isLoading()) {
            composer1.startReplaceableGroup(1650632852)
            // Rows are emitted in list order without a key per bank, so rows are matched by
            // position across recompositions. An empty list emits no rows and leaves only the
            // header, image and description.
            for (bank in banks.data()) {
                // Only bits 0x380 of the caller's flags are passed on, and then 0x48 is set. With
                // the 72 that BankListContent passes, 72 and 0x380 = 0, so every row receives
                // 0x48.
                bankItem(bank, selected, composer1, (changed and 0x380) or 0x48)
            }
        } else {
            composer1.startReplaceableGroup(1650632797)
            // Shifts the flags right by 6 and keeps bits 0xe. With changed = 72, (72 shr 6) = 1
            // and 1 and 0xe = 0, so the placeholder gets 0 and may skip while the composer is
            // skipping.
            loadingPlaceholder(composer1, (changed shr 6) and 0xe)
        }
        // Groups close in the reverse order of opening: the branch group, the children group
        // 2058660585, the node, then -1323940314 and -483455358. Any other order leaves the
        // composer's groups unbalanced.
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart lambda repacks the receiver, banks, selected, the new composer and the flags
        // with bit 0 set, then calls renderBankList, which ignores its key, check and hash
        // arguments.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            val updated = ChangedFlags.update(changed or 1)
            renderBankList(arrayOf<Any?>(this, banks, selected, composer3, updated), 62251969, -62251969, updated)
        }
    }

    /**
     * Placeholder shown while the banks load: a single full-width rounded box 80 dp high with a
     * shimmer effect.
     */
    private fun loadingPlaceholder(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(830530126)
        // The only input is the composer, so bit 0 of changed (a forced rerun) alone decides
        // whether the body may skip.
        if ((changed and 1) == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodePairs(charArrayOf(), 89, out)
                traceEventStart(830530126, changed, -1, (out[0] as String).intern())
            }
            // The shimmer is built from the default spec and the theme read from the shimmer
            // composition local.
            val spec = ShimmerSpec.Companion.defaultSpec as ShimmerSpec
            val theme = composer1.consume(ShimmerLocals.localShimmerTheme())
            val shimmer = ShimmerStates.rememberShimmer(spec, theme, composer1, 0)
            // The modifier chain runs padding, height 80 dp, full width, an 8 dp rounded clip,
            // shimmer, then background. Because the background comes after the clip, it is drawn
            // inside the rounded shape.
            BoxLayout.box(
                BackgroundModifier.background(
                    ShimmerModifier.shimmer(
                        ClipModifier.clip(
                            SizeModifier.fillWidth(
                                SizeModifier.height(
                                    PaddingModifier.padding(UiModifier.Companion, Dimens.dp(20.0f), 0.0f, 2),
                                    Dimens.dp(80.0f)
                                )
                            ),
                            RoundedShapes.rounded(Dimens.dp(8.0f))
                        ),
                        shimmer, composer1, 0
                    ),
                    ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).surface()
                ),
                composer1, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            loadingPlaceholder(composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * One selectable row per bank, 80 dp high; like bankList it has no skip check and composes on
     * every call.
     */
    private fun bankItem(bank: Bank, selected: Bank, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(362996960)
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodePairs(charArrayOf(), 86, out)
            traceEventStart(362996960, changed, -1, (out[0] as String).intern())
        }
        // The card is full width with 20 dp of horizontal and 10 dp of vertical padding, a default
        // shadow, the theme's card shape as its clip and a fixed height of 80 dp.
        val modifier = SizeModifier.height(
            ClipModifier.clip(
                ShadowModifier.shadowDefault(
                    PaddingModifier.symmetric(
                        SizeModifier.fillWidth(UiModifier.Companion),
                        Dimens.dp(20.0f),
                        Dimens.dp(10.0f)
                    ),
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                ),
                AppTheme.INSTANCE.shapes(composer1, AppTheme.STABILITY).cardShape()
            ),
            Dimens.dp(80.0f)
        )
        val background: Long
        // Selection is decided by comparing ids, not object identity, so a selected Bank from
        // another list instance still highlights the matching row. Each color branch has its own
        // group key, so the two theme reads keep separate slots.
        if (bank.id() == selected.id()) {
            composer1.startReplaceableGroup(752620414)
            background = ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).selectedSurface()
        } else {
            composer1.startReplaceableGroup(752620466)
            background = ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY).surface()
        }
        composer1.endReplaceableGroup()
        // A click first sends BankSelected with this bank through actions(), then emits
        // Navigation.Next through the function returned by BaseComposeScreen.dispatch. The lambda
        // is not remembered, so each composition builds a new one.
        val onClick: () -> Unit = {
            actions().invoke(AddMoneyBankContract.Event.BankSelected(bank))
            val config = this
            (BaseComposeScreen.dispatch(arrayOf<Any?>(config), 1598841046, -1598841035, System.identityHashCode(config)) as (Any?) -> Any?)
                .invoke(AddMoneyBankContract.Effect.Navigation.Next)
        }
        // The colored card modifier and onClick are packed into an array, and
        // ClickableModifier.dispatch combines them into the row's modifier.
        val rowModifier = ClickableModifier.dispatch(
            arrayOf<Any?>(BackgroundModifier.background(modifier, background), onClick),
            -156989080, 156989080, System.currentTimeMillis().toInt()
        ) as UiModifier
        val verticalAlignment = UiAlignment.Companion.centerVertically()
        composer1.startReplaceableGroup(693286680)
        // Row children are placed from the start edge and centered vertically.
        val measurePolicy = RowLayout.measurePolicy(UiArrangement.INSTANCE.start(), verticalAlignment, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionSupport.compositeKeyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val factory = UiNode.Companion.nodeFactory()
        val content = NodeMaterializer.materializerOf(rowModifier)
        if (composer1.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val nodeComposer = NodeUpdater.wrap(composer1)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setCompositionLocalMap())
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            nodeComposer.updateRememberedValue(compositeKeyHash)
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val logoModifier = PaddingModifier.padding(UiModifier.Companion, Dimens.dp(20.0f), 0.0f, 2)
        // Every row shows the same drawable as its logo, with 20 dp of padding.
        ImageComponent.image(
            PainterResources.painterResource(R.drawable.ic_bank_non_bt, composer1, 0), null, logoModifier, null, null,
            0.0f, null, composer1, 440, 120
        )
        val nameModifier = PaddingModifier.padding(UiModifier.Companion, 0.0f, 0.0f, Dimens.dp(20.0f), 0.0f, 11)
        val name = bank.name()
        // The name uses the bankName style and a palette color obtained the same way as the
        // description's.
        val style = AppTextStyles.bankName()
        val colors = ThemeColors.current(AppTheme.INSTANCE, composer1, AppTheme.STABILITY)
        TextComponent.text(
            name, nameModifier,
            ColorPalette.dispatch(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer1, 48, 3072, 57336
        )
        // Closes the children group, the row node and the two enclosing groups in the reverse
        // order of opening.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Restarts with the same bank and selected values and with bit 0 set.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            bankItem(bank, selected, composer3, ChangedFlags.update(changed or 1))
        }
    }

    // Screen body: the list of banks for the currently loaded state.
    private class BankListContent(private val screen: AddMoneyBankListScreen) : (ContentScope, Composer, Int) -> Unit {

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            render(scope, composer, changed)
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            // The mask 0x51 keeps bits 0, 4 and 6, and the body is skipped only when bit 4 alone
            // is set among them and the composer allows skipping. Example: changed = 16 gives 16
            // and 0x51 = 16, which skips, while 17 sets bit 0 and forces composition.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeTable(90, '\u0000', 0, out)
                traceEventStart(-1369032994, changed, -1, (out[0] as String).intern())
            }
            val config = screen
            // The view model comes from BaseComposeScreen.dispatch with the screen packed in an
            // array and is cast to AddMoneyBankViewModel; banks() gives the loadable list state.
            val banks = (BaseComposeScreen.dispatch(arrayOf<Any?>(config), -1157186570, 1157186579, System.identityHashCode(config)) as AddMoneyBankViewModel).banks()
            val config1 = screen
            // The same dispatch call is made again to read selectedBank().current(). The flags
            // passed on to bankList are always the constant 72, not this lambda's changed value.
            renderBankList(
                arrayOf<Any?>(
                    config, banks,
                    (BaseComposeScreen.dispatch(arrayOf<Any?>(config1), -1157186570, 1157186579, System.identityHashCode(config1)) as AddMoneyBankViewModel)
                        .selectedBank().current(),
                    composer, 72
                ),
                62251969, -62251969, 72
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * encodedMethodNames supplies the byte deltas for decodeMethodName, encodedTable is
             * the character source for decodeTable, and TABLE_KEY is one of the inputs to the
             * mixing step.
             */
            private val encodedMethodNames: ByteArray? = byteArrayOf()
            private val encodedTable = charArrayOf()
            private const val TABLE_KEY = 7622888575262377910L

            // Decodes an obfuscated string from the encoded table through reflective helpers.
            private fun decodeTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The loops never increment state.index themselves: each pass relies on the method
                // cached under -583565890 to advance the state, and without that call neither loop
                // ends. Reads start at encodedTable[offset], so offset + length must not exceed
                // the table size.
                val state = LongDecoderState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val c = encodedTable[state.index + offset]
                    // Each character code is turned into a Long by a method found on first use
                    // under cache key -1906896943, whose name comes from decodeMethodName.
                    val value = try {
                        var method = DecoderRuntime.methodCache.get(-1906896943)
                        if (method == null) {
                            val cls = DecoderRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, c.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause lets the caller see the
                        // original exception, or the wrapper itself when there is no cause.
                        throw e.cause ?: e
                    }
                    val position = state.index.toLong()
                    // The per-character value is combined with its position, TABLE_KEY and the key
                    // character by a second cached method, key -1618389283.
                    val mixed = try {
                        var method = DecoderRuntime.methodCache.get(-1618389283)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, value, position, TABLE_KEY, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        var method = DecoderRuntime.methodCache.get(-583565890)
                        if (method == null) {
                            val cls = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass narrows each Long to Int and then to Char, keeping the low 16
                // bits, and advances the state with the same cached method.
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = DecoderRuntime.methodCache.get(-583565890)
                        if (method == null) {
                            val cls = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-583565890, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is handed back through out[0] rather than as a return value.
                out[0] = String(chars)
            }

            // Decodes the name of a reflective helper method.
            private fun decodeMethodName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
                // The output length is 1 - first * 2, so a call with first = 0 builds a single
                // byte and returns before source is read. A first of 1 gives a length of -1, and
                // the allocation throws NegativeArraySizeException.
                var value = start * 4 + 112
                var position = 3 - second * 2
                val length = 1 - first * 2
                val source = encodedMethodNames
                val bytes = ByteArray(length)
                val last = length - 1
                var written = 0
                if (source == null) {
                    value = position + -last
                }
                while (true) {
                    position++
                    bytes[written] = value.toByte()
                    if (written == last) {
                        // java.lang.String(bytes, 0) is the high-byte constructor, so each byte
                        // becomes one char whose high byte is zero.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Any further byte would be formed by subtracting the next source entry from
                    // the running value.
                    val delta = source!![position]
                    written++
                    value += -delta
                }
            }
        }
    }

    // Bottom area with the terms text and the continue button.
    private class BottomBar(private val screen: AddMoneyBankListScreen) : QuadFunction<ColumnContentScope, Boolean, Composer, Int, Unit> {

        override fun invoke(scope: ColumnContentScope, visible: Boolean, composer: Composer, changed: Int) {
            render(scope, composer, changed)
        }

        fun render(scope: ColumnContentScope, composer: Composer, changed: Int) {
            // The mask 0x281 keeps bits 0, 7 and 9, and skipping happens only when bit 7 alone is
            // set among them. Example: changed = 128 skips while the composer is skipping, and 129
            // forces composition.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeFooterChars(charArrayOf(), 32957, out)
                traceEventStart(770798966, changed, -1, (out[0] as String).intern())
            }
            // The terms text is the resource template formatted with one argument built by
            // decodeFooterChars. String.format uses the default locale and throws
            // MissingFormatArgumentException if the template asks for more than one argument.
            val template = StringResources.stringResource(R.string.open_banking_set_terms_and_conditions, composer, 0)
            val formatArgs = arrayOfNulls<Any>(1)
            val decoded = arrayOfNulls<Any>(1)
            decodeFooterChars(charArrayOf(), 57457, decoded)
            formatArgs[0] = (decoded[0] as String).intern()
            // copyOf(1) yields a new one-element array, which is spread into the vararg.
            val termsText = String.format(template, *formatArgs.copyOf(1))
            // The footer sits in a Box with 20 dp of padding on every side and its children
            // aligned top-start.
            val modifier = PaddingModifier.all(UiModifier.Companion, Dimens.dp(20.0f))
            val config = screen
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.measurePolicy(UiAlignment.Companion.topStart(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = CompositionSupport.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val content = NodeMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeUpdater.wrap(composer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setCompositionLocalMap())
            val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val continueLabel = StringResources.stringResource(R.string.continue_label, composer, 0)
            composer.startReplaceableGroup(-1778230557)
            // The continue callback is remembered and rebuilt only when the screen instance
            // changes or nothing has been stored yet. It is an instance of a separate class that
            // holds the screen.
            val configChanged = composer.changed(config)
            var onContinueValue = composer.rememberedValue()
            if (configChanged || onContinueValue === Composer.Empty) {
                onContinueValue = `AddMoneyBankListScreen$BottomBar$OnContinue`(config)
                composer.updateRememberedValue(onContinueValue)
            }
            val onContinue = onContinueValue as () -> Unit
            composer.endReplaceableGroup()
            // TermsFooter receives the formatted terms, the continue label and the remembered
            // callback; the null and the trailing 0 and 2 are passed as they are.
            TermsFooter.render(termsText, null, continueLabel, onContinue, composer, 0, 2)
            composer.endReplaceableGroup()
            // The closing order mirrors the opening: the children group, the Box node, then groups
            // -1323940314 and 733328855.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * FOOTER_KEY is read only in the XOR step of decodeFooterChars.
             */
            private const val FOOTER_KEY = -2222571032191450527L

            // Decodes an obfuscated string through reflective helpers.
            private fun decodeFooterChars(encoded: CharArray, key: Int, out: Array<Any?>) {
                // Uses the same two-pass scheme as the companion's decodeChars, with the same
                // cache keys and class lookups; only the XOR constant differs. state.key carries
                // the key argument to the reflective methods that receive the state, and both
                // loops advance only through the method cached under -1754542114.
                val state = CharDecoderState()
                state.key = key
                val values = LongArray(encoded.size)
                state.index = 0
                while (state.index < encoded.size) {
                    val index = state.index
                    val c = encoded[state.index]
                    val value = try {
                        var method = DecoderRuntime.methodCache.get(1402162071)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1402162071, method)
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each value is XORed with FOOTER_KEY xor a fixed constant, and that combined
                    // constant is the same for every character.
                    values[index] = value xor (FOOTER_KEY xor -0x11e10fedc38ae632L)
                    try {
                        var method = DecoderRuntime.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(values.size)
                state.index = 0
                while (state.index < encoded.size) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method = DecoderRuntime.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }
        }
    }

    companion object {
        /**
         * encodedNames supplies the byte deltas that decodeName subtracts from its running value.
         */
        private val encodedNames: ByteArray? = byteArrayOf()
        /**
         * CHAR_KEY is XORed with a fixed constant, and the result masks every value in
         * decodeChars.
         */
        private const val CHAR_KEY = -7621345133285106498L
        /**
         * The ADD keys enter the left-shift term of decodePairs after a XOR and a narrowing to
         * Char; the MIX keys go straight to the round method.
         */
        private const val SECOND_ADD_KEY = '\u2340'
        private const val SECOND_MIX_KEY = '\ub05b'
        private const val FIRST_ADD_KEY = '\ue554'
        private const val FIRST_MIX_KEY = '\uaf48'

        // Entry point used to render the bank list from packed arguments.
        @JvmStatic
        fun renderBankList(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            // key, check and hash are ignored: the array is forwarded to bankListFromArgs, and the
            // result is always null.
            return bankListFromArgs(args)
        }

        private fun bankListFromArgs(args: Array<Any?>): Any? {
            // Expects this layout: index 0 is the screen, 1 the loadable bank list, 2 the selected
            // bank, 3 the composer and 4 the flags. A wrong type throws ClassCastException and a
            // shorter array throws ArrayIndexOutOfBoundsException. The list cast is unchecked, so
            // its element type is not verified here.
            val config = args[0] as AddMoneyBankListScreen
            val banks = args[1] as LoadableState<List<Bank>>
            val selected = args[2] as Bank
            val composer = args[3] as Composer
            // The flags are read as any Number and narrowed with toInt, so a boxed Int or another
            // numeric type is accepted.
            val changed = (args[4] as Number).toInt()
            config.bankList(banks, selected, composer, changed)
            return null
        }

        // Decodes an obfuscated string through reflective helpers.
        private fun decodeChars(encoded: CharArray, key: Int, out: Array<Any?>) {
            // Makes two passes over encoded. The first turns each char into a Long with the method
            // cached under 1402162071, which also receives the state holding the key, and XORs it
            // with CHAR_KEY xor a fixed constant. The second narrows each Long to a Char. The
            // index advances only through the method cached under -1754542114, called once per
            // character in each pass.
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val value = try {
                    var method = DecoderRuntime.methodCache.get(1402162071)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (CHAR_KEY xor -0x11e10fedc38ae632L)
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = DecoderRuntime.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes an obfuscated string two characters at a time in 16 mixing rounds.
        private fun decodePairs(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Works on consecutive pairs, so encoded must have an even length or reading index + 1
            // runs past the end. Only the first length characters are returned, so length must not
            // exceed encoded.size.
            val state = PairDecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, to 17721
                // after the first and -22782 after the second; it is an Int and may go negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    // Each round first rewrites pair[1] from itself and a mix of pair[0]: the
                    // sum-added code XORed with a left shift by 4 plus a derived key, a right
                    // shift by 5 and a key. This goes through the method cached under 1430812162.
                    // It then rewrites pair[0] the same way from the new pair[1] with the second
                    // set of keys. The second half depends on the updated pair[1], so the halves
                    // cannot be swapped.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val firstKey = FIRST_MIX_KEY
                    val mixedSecond = try {
                        var method = DecoderRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = mixedSecond
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val secondKey = SECOND_MIX_KEY
                    val mixedFirst = try {
                        var method = DecoderRuntime.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first.code, secondMix, secondShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = mixedFirst
                    sum -= 40503
                    round++
                }
                // The finished pair is stored at its original positions, and advancing state.index
                // is left to the method cached under -1313859182.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    var method = DecoderRuntime.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeName with size 0, which gives a
                        // one-byte name.
                        decodeName(b.toShort(), b1, b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(decoded, 0, length) throws if length is larger than decoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Decodes the name of a reflective helper method.
        private fun decodeName(offset: Short, size: Byte, start: Short, out: Array<Any?>) {
            // The output length is size * 4 + 1, so the call with size 0 writes one byte and
            // returns before source is read; any later byte would drop by the next source entry.
            var position = offset + 4
            var value = 72 - start * 2
            val source = encodedNames
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var written = 0
            if (source == null) {
                value = length + -position
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = source!![position]
                written = next
                value += -delta
            }
        }

        /**
         * nameBytes is read only by decodeName2, as its delta source.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        @Suppress("unused")
        private val byteSeed = 200

        /**
         * decodeScratchA and decodeScratchB are counters used only inside decodeString, held below
         * 128 by the modulo.
         */
        private var decodeScratchA = 0

        private var decodeScratchB = 1

        /**
         * scratchA and scratchB are rewritten by the navigator getter, Content() and flags().
         * scratchA starts even and scratchB odd, and each update adds an odd number to the other
         * counter modulo 128, so scratchA stays even and scratchB stays odd.
         */
        private var scratchA = 0

        private var scratchB = 1

        /**
         * encodedChars is the character source for decodeString, and decodeKey is the key passed
         * to mix.
         */
        private var encodedChars: CharArray = charArrayOf()

        private var decodeKey = 8771333119248882786L

        // Decodes `length` characters of encodedChars, starting at `offset`, into out[0].
        private fun decodeString(length: Int, salt: Char, offset: Int, out: Array<Any?>) {
            // Has the same two-pass shape as decodeTable, but goes through charValue, mix and
            // advance. These look up methods with the same class arguments and cache keys in
            // ReflectionCache rather than DecoderRuntime. Both loops end only through advance.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val counter = decodeScratchA + 23
                decodeScratchB = counter % 128
                val position = state.index
                // The counter's parity picks the read position. From the initial state,
                // decodeScratchA = 0 gives counter 23, which is odd, so characters come from
                // encodedChars[index + offset]. decodeScratchB then becomes 23, and decodeScratchA
                // becomes (23 + 95) % 128 = 118 for the next call.
                val source = if (counter % 2 != 0) {
                    encodedChars[state.index + offset]
                } else {
                    encodedChars[state.index * offset]
                }
                val charValue = charValue(source)
                // Each value is mixed with its index, decodeKey and the salt char before it is
                // stored.
                values[position] = mix(charValue, state.index.toLong(), decodeKey, salt)
                advance(state)
            }
            val characters = CharArray(values.size)
            state.index = 0
            decodeScratchA = (decodeScratchB + 95) % 128
            while (state.index < length) {
                characters[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            val s = String(characters)
            decodeScratchB = (decodeScratchA + 43) % 128
            out[0] = s
        }

        /**
         * Looks up the single-Int method on first use under key -1906896943, with a one-byte name
         * from decodeName2, and converts the char code to a Long.
         */
        private fun charValue(source: Char): Long {
            try {
                var method: Any? = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName2(1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                return (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The four-argument mixer is cached under -1618389283, and salt is passed as its char
         * code.
         */
        private fun mix(charValue: Long, index: Long, key: Long, salt: Char): Long {
            try {
                var method: Any? = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = method
                }
                return (method as Method).invoke(null, charValue, index, key, salt.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls a cached two-argument static method with the same state in both places;
         * decodeString's loops end only through this call.
         */
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeName2(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the running sums of nameBytes.
        private fun decodeName2(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // The length is 1 - third * 3, so both callers' third = 0 give a single byte and
            // return before source is read. ISO_8859_1 maps each byte to the char with the same
            // unsigned code.
            val source: ByteArray? = nameBytes
            var value = 116 - first * 4
            var index = 3 - second * 3
            val length = 1 - third * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }

    /**
     * The getter rewrites scratchA twice, each time from scratchB, and always returns the
     * navigator passed to the constructor.
     */
    val navigator: ScreenNavigator = navigator
        get() {
            scratchA = (scratchB + 109) % 128
            val value = field
            scratchA = (scratchB + 41) % 128
            return value
        }

    /**
     * Holds one flag, DEFAULT, built once per screen instance and returned by flags().
     */
    private val screenFlags: List<ScreenFlag> = listOf(ScreenFlag.DEFAULT)

    /**
     * Must run with a ViewModelStoreOwner in scope. When LocalViewModelStoreOwner provides none,
     * it throws IllegalStateException with a message built from 64 characters of encodedChars
     * starting at offset 243.
     */
    @Composable
    override fun Content() {
        scratchB = (scratchA + 19) % 128
        val owner = LocalViewModelStoreOwner.current
        if (owner == null) {
            val message: Array<Any?> = arrayOfNulls(1)
            decodeString(64, '\u0000', 243, message)
            throw IllegalStateException((message[0] as String).intern().toString())
        }
        scratchB = (scratchA + 63) % 128
        // The Hilt view model is scoped to that owner and passed to AddMoneyBankListContent as its
        // ComposeViewModel.
        val viewModel: AddMoneyBankListViewModel = hiltViewModel(owner)
        val content: ScreenContent<AddMoneyBankListState, AddMoneyBankListContract.Event, AddMoneyBankListContract.Effect, AddMoneyBankListContract.Effect.Navigation> =
            AddMoneyBankListContent()
        val screenViewModel: ComposeViewModel<AddMoneyBankListState, AddMoneyBankListContract.Event, AddMoneyBankListContract.Effect> =
            viewModel
        // Back calls NavigationActions.popBack on the navigator. Forward dispatches the navigator
        // with Destinations.next, four false flags and 510. Idle and any other effect do nothing.
        content.Render(screenViewModel) { navigation ->
            when (navigation) {
                is AddMoneyBankListContract.Effect.Navigation.Back ->
                    NavigationActions.popBack(navigator, null, null, 3)
                is AddMoneyBankListContract.Effect.Navigation.Idle -> Unit
                is AddMoneyBankListContract.Effect.Navigation.Forward ->
                    NavigationActions.dispatch(
                        arrayOf<Any>(navigator, Destinations.next, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                else -> Unit
            }
        }
    }

    /**
     * Returns the same list instance on every call; the counter only updates scratchB.
     */
    override fun flags(): List<ScreenFlag> {
        val counter = scratchA + 21
        scratchB = counter % 128
        val list = screenFlags
        if (counter % 2 == 0) {
            // Never reached: the counters keep this sum odd.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 85 / 0
        }
        return list
    }
}
