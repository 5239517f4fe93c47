/*
 * A Compose screen showing a card, an account section, a delivery address section and an item list
 * inside a sheet scaffold. Content skips when its own instance is unchanged and the composer
 * allows it. Otherwise it remembers three effect blocks (send Started with a presenter value, a
 * helper-built block, send Refresh) and a sheet state, then lays out the scaffold with
 * AccountSectionContent as its content. The presenter is fetched each time through
 * BiometricTokenEncryptionResponse.dispatch with fixed codes. Companion counters drive parity
 * branches.
 */
package o

import domain.SectionSpacer
import common.CardModel
import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

class DocumentTypeAccountScreen :
    BiometricTokenEncryptionResponse<FinalScreenPresenter, DocumentTypeUIModel.Event, DocumentTypeUIModel.State, DocumentTypeUIModel.State.Effect>() {

    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(953341238)
        // If the caller left this parameter's bits unset (changed & 0xe is 0), the composer is
        // asked. It gives 4 when the instance changed and 2 when it did not, ORed into changed, so
        // changed 0 with an unchanged instance gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // dirty 2 with skipping allowed jumps over the whole body, while dirty 4 (instance
        // changed) or 3 does not.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val i2 = flowCounterA + 109
            flowCounterB = i2 % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i2 = flowCounterB + 71
                flowCounterA = i2 % 128
                if (i2 % 2 != 0) {
                    val os = arrayOfNulls<Any>(1)
                    // Counter parity picks one of two argument sets for decoding the trace label.
                    // Either way the event is started under the group key 953341238.
                    decodeText('\u4199', 3569, 46, os)
                    traceEventStart(953341238, dirty, -1, (os[0] as String).intern())
                } else {
                    val os = arrayOfNulls<Any>(1)
                    decodeText('\u4199', 131, 81, os)
                    traceEventStart(953341238, dirty, -1, (os[0] as String).intern())
                }
            }

            // Reports the presenter's value once the screen is shown.
            val unit = Unit
            composer1.startReplaceableGroup(1394612806)
            val thisChanged = dirty and 0xe
            val invalid: Int
            // A changed screen instance (thisChanged 4) forces each remembered block to be rebuilt
            // so it captures the new instance. Otherwise a block is built only when nothing is
            // remembered yet (Composer.Empty).
            if (thisChanged == 4) {
                val i4 = flowCounterA + 107
                flowCounterB = i4 % 128
                invalid = 1
            } else {
                invalid = 0
            }
            var value1 = composer1.rememberedValue()
            var needsNew1 = invalid != 0
            if (!needsNew1) {
                val i4 = flowCounterA + 37
                flowCounterB = i4 % 128
                needsNew1 = value1 === Composer.Empty
            }
            if (needsNew1) {
                // Runs later, not during composition. It fetches the presenter through dispatch,
                // reads one of its value states as a String, and sends Started with that string to
                // eventSink.
                val block: suspend CoroutineScope.() -> Unit = {
                    val function = this@DocumentTypeAccountScreen.eventSink()
                    val selected = this@DocumentTypeAccountScreen
                    val presenter = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
                            -1157186570, 1157186579, System.identityHashCode(selected)) as Dispatched) as FinalScreenPresenter
                    val s = (FinalScreenPresenter.dispatch(arrayOf<Any?>(presenter),
                            1587528502, -1587528501, System.identityHashCode(presenter)) as ValueState).write() as String
                    function.invoke(DocumentTypeUIModel.Event.Started(s))
                }
                value1 = block
                composer1.updateRememberedValue(value1)
            }
            val function = value1 as (suspend CoroutineScope.() -> Unit)
            composer1.endReplaceableGroup()
            // Each of the three blocks is passed to the same helper with Unit as key and mask 70.
            ClearCredentialInterruptedException.write(unit, function, composer1, 70)

            val unit1 = Unit
            composer1.startReplaceableGroup(1394612905)
            var value2 = composer1.rememberedValue()
            var needsNew2 = thisChanged == 4
            if (!needsNew2) {
                val i5 = flowCounterB + 115
                flowCounterA = i5 % 128
                if (i5 % 2 != 0) {
                    val empty = Composer.Empty
                    val i6 = 11 / 0
                    needsNew2 = value2 === empty
                } else {
                    needsNew2 = value2 === Composer.Empty
                }
            }
            if (needsNew2) {
                // This block comes from a helper given the screen and null rather than from an
                // inline lambda, but follows the same remember rule.
                value2 = `DocumentTypeSelectionStateNoCountrySelected$read`(this, null)
                composer1.updateRememberedValue(value2)
            }
            val function1 = value2 as (suspend CoroutineScope.() -> Unit)
            composer1.endReplaceableGroup()
            ClearCredentialInterruptedException.write(unit1, function1, composer1, 70)

            val unit2 = Unit
            composer1.startReplaceableGroup(1394612995)
            var value3 = composer1.rememberedValue()
            // The same rebuild rule as above, folded into one condition. The block sends the
            // single shared Refresh event.
            if (thisChanged == 4 || value3 === Composer.Empty) {
                val block: suspend CoroutineScope.() -> Unit = {
                    this@DocumentTypeAccountScreen.eventSink()
                        .invoke(DocumentTypeUIModel.Event.Refresh.INSTANCE)
                }
                value3 = block
                composer1.updateRememberedValue(value3)
            }
            val function2 = value3 as (suspend CoroutineScope.() -> Unit)
            composer1.endReplaceableGroup()
            ClearCredentialInterruptedException.write(unit2, function2, composer1, 70)

            composer1.startReplaceableGroup(1394613088)
            var value4 = composer1.rememberedValue()
            // Unlike the effect blocks, the sheet state does not depend on the screen instance. It
            // is created once with INITIAL and kept across recompositions.
            if (value4 === Composer.Empty) {
                value4 = SheetStates.create(SheetState.INITIAL)
                composer1.updateRememberedValue(value4)
            }
            val module = value4 as SheetState
            composer1.endReplaceableGroup()

            val presenter = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(this),
                    -1157186570, 1157186579, System.identityHashCode(this)) as Dispatched) as FinalScreenPresenter
            // Read during composition, so each recomposition picks up the presenter's current
            // boolean, which is passed on to the scaffold.
            val booleanValue = (FinalScreenPresenter.dispatch(arrayOf<Any?>(presenter),
                    -1819685824, 1819685824, System.identityHashCode(presenter)) as ValueState).write() as Boolean

            // The slots are built as composable lambdas with fixed keys. The content slot uses
            // 16501983, the same key AccountSectionContent reports in its trace event, and the
            // last slot gets the remembered sheet state.
            SheetScaffolds.scaffold(
                BackgroundModifiers.read(ScreenModifier.DEFAULT,
                    ThemeColors.current(ThemeLocals.COLORS, composer1, ThemeLocals.KEY).createFullyDrawnExecutor()),
                ComposableLambdas.composableLambda(composer1, -1015510698,
                    `DocumentTypeSelectionStateNoCountrySelected$IconCompatParcelizer`(this)),
                null,
                ComposableLambdas.composableLambda(composer1, 16501983, AccountSectionContent(this)),
                ComposableLambdas.composableLambda(composer1, 1845815111,
                    `DocumentTypeSelectionStateNoCountrySelected$invoke`(this, module)),
                null,
                booleanValue, false, null, null, 0L, null, null, composer1, 27696, 0, 8100
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When the group can be recomposed alone, the scope reruns Content with the original
        // changed plus bit 1, passed through ChangedFlags.read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                this@DocumentTypeAccountScreen.Content(composer2, ChangedFlags.read(changed or 1))
            }
        }
    }

    // Content of the scaffold: the card, the account and delivery address sections and the item list.
    private class AccountSectionContent(
        private val owner: DocumentTypeAccountScreen
    ) : (ContentPadding, Composer, Int) -> Unit {

        /**
         * Only updates the counters around render and adds nothing to the composition itself.
         */
        override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
            val i = counterA + 25
            counterB = i % 128
            render(padding, composer, changed)
            val i1 = counterA + 125
            counterB = i1 % 128
        }

        fun render(padding: ContentPadding, composer: Composer, changed: Int) {
            val i1 = counterA + 99
            counterB = i1 % 128
            // The skip test depends on counter parity. On an odd step, changed 16 passes the test,
            // while changed 17 does not.
            val maySkip = if (i1 % 2 == 0) {
                (changed and 0x4d) == 92
            } else {
                (changed and 0x51) == 16
            }
            if (maySkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val i2 = counterB + 87
                counterA = i2 % 128
                if (i2 % 2 != 0) {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(cs, 22059, os)
                    traceEventStart(16501983, changed, -1, (os[0] as String).intern())
                } else {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(cs, 18013, os)
                    traceEventStart(16501983, changed, -1, (os[0] as String).intern())
                }
            }
            // The column gets 20dp as its second padding argument and centers its children
            // horizontally.
            val modifier = PaddingModifiers.paddingDefault(SizeModifiers.write(ScreenModifier.DEFAULT),
                0.0f, DpUnits.of(20.0f), 0.0f, 0.0f, 13)
            val alignment = CredentialProviderCreatePasswordController.Defaults.centerHorizontally()
            val selected = owner

            // Column holding the card.
            composer.startReplaceableGroup(-483455358)
            val policy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.Defaults.top(),
                alignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeHelpers.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = LayoutNodeType.OPS.factory()
            val materializer = NodeMaterializer.materializerOf(modifier)
            // Reports an invalid applier before any node work when the composer's applier is not
            // an Applier.
            if (composer.applier !is Applier<*>) {
                val i3 = counterB + 1
                counterA = i3 % 128
                if (i3 % 2 != 0) {
                    ComposeHelpers.invalidApplier()
                    (null as Array<Any?>?)!!.size
                } else {
                    ComposeHelpers.invalidApplier()
                }
            }
            // Creates a node through the factory only while inserting. On recomposition it reuses
            // the existing node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdates.write(composer)
            NodeUpdates.set(updater, policy, LayoutNodeType.OPS.setPolicy())
            NodeUpdates.set(updater, currentCompositionLocalMap, LayoutNodeType.OPS.setLocals())
            val setKeyHash = LayoutNodeType.OPS.setKeyHash()
            // Writes the key hash only when inserting or when it differs from the remembered one,
            // so unchanged recompositions skip that setter.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val kt = ColumnScopes.INSTANCE as SnapshotContextElementKt
            // The card's name is the presenter's name state read as a String.
            val s = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
                    -1157186570, 1157186579, System.identityHashCode(selected)) as Dispatched) as FinalScreenPresenter)
                .nameState().write() as String
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(cs, 40193, os)
            val s1 = (os[0] as String).intern()
            // Builds the card from the presenter name, a placeholder drawable and a decoded label,
            // then renders it without interaction flags.
            val card = CardModel("", true, s, "", true, false, 0, ro.fenbeto.pay.R.drawable.kiddo_card_placeholder, null,
                2131230878, null, s1, false, null, null, 30016)
            val read2 = CardModel.read
            CardViews.render(card, false, false, false, null, composer, 0, 30)
            // These ends close, in reverse order, the group, node and two groups opened for the
            // column. Their order must mirror the starts.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val a1 = PaddingModifiers.paddingDefault(SizeModifiers.write(ScreenModifier.DEFAULT),
                DpUnits.of(20.0f), DpUnits.of(20.0f), 0.0f, 0.0f, 12)
            SectionTitles.show(StringResources.get(ro.fenbeto.pay.R.string.bt_pay_kids_account_selection_title),
                a1, false, composer, 48, 4)
            val a2 = SizeModifiers.write(ScreenModifier.DEFAULT)
            val f = DpUnits.of(20.0f)
            val f1 = DpUnits.of(20.0f)
            val f2 = DpUnits.of(20.0f)
            // Chains modifiers in this order: padding of 20, 10, 20 and 20 dp, a layer, a 10dp
            // rounded clip, then the theme background colour.
            val a3 = BackgroundModifiers.read(
                ClipModifiers.clip(
                    LayerModifiers.read(PaddingModifiers.padding(a2, f, DpUnits.of(10.0f), f1, f2),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                    RoundedShapes.write(DpUnits.of(10.0f))),
                ThemeColors.current(ThemeLocals.COLORS, composer, ThemeLocals.KEY).invoke())
            val selected1 = owner
            Surfaces.surface(a3, null, 0L, 0L, null, 0.0f,
                ComposableLambdas.composableLambda(composer, 495434972,
                    `DocumentTypeSelectionStateNoCountrySelected$ActivityViewModelLazyKtviewModels2$1`(selected1)),
                composer, 1572864, 62)

            val a4 = PaddingModifiers.paddingDefault(SizeModifiers.write(ScreenModifier.DEFAULT),
                DpUnits.of(20.0f), DpUnits.of(20.0f), 0.0f, 0.0f, 12)
            SectionTitles.show(StringResources.get(ro.fenbeto.pay.R.string.bt_pay_kids_delivery_address_section_title),
                a4, false, composer, 48, 4)
            // Spaces the delivery address title from the text below it.
            SectionSpacer.read(composer, 0)
            val a5 = PaddingModifiers.paddingDefault(SizeModifiers.write(ScreenModifier.DEFAULT),
                DpUnits.of(20.0f), 0.0f, DpUnits.of(20.0f), 0.0f, 10)
            Texts.text(StringResources.get(ro.fenbeto.pay.R.string.bt_pay_kids_delivery_address_section),
                a5,
                ThemeColors.current(ThemeLocals.COLORS, composer, ThemeLocals.KEY).read(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                TextStyles.body(),
                composer, 48, 0, 65528)

            val selected2 = owner
            // The list comes from the presenter's items state, cast to List without checking
            // element types.
            selected2.ItemList(((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected2),
                    -1157186570, 1157186579, System.identityHashCode(selected2)) as Dispatched) as FinalScreenPresenter)
                .itemsState().write() as List<*>, composer, 8)
            if (isTraceInProgress()) {
                val i3 = counterB + 103
                counterA = i3 % 128
                if (i3 % 2 == 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    (null as Any?)!!.hashCode()
                }
            }
            val i3 = counterA + 85
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        companion object {
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 1
            private var decodeKey = -2436308387119224262L

            // Decodes the trace and card strings through the reflective decoder methods.
            private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
                val state = DecoderState()
                state.read = seed
                val values = LongArray(chars.size)
                state.write = 0
                // Ends only because advance moves state.write forward; the loop body never changes
                // it directly.
                while (state.write < chars.size) {
                    val i = decodeCounterB + 111
                    decodeCounterA = i % 128
                    val index = state.write
                    val c = chars[state.write]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method: Any? = DecoderMethods.methodCache.get(1402162071)
                        if (method == null) {
                            method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecoderMethods.methodCache.put(1402162071, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                    advance(state)
                }
                val decoded = CharArray(values.size)
                state.write = 0
                while (state.write < chars.size) {
                    val i = decodeCounterB + 125
                    decodeCounterA = i % 128
                    decoded[state.write] = values[state.write].toInt().toChar()
                    advance(state)
                    if (i % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                // Returned through out[0], so callers pass a one-element array and intern the
                // result.
                out[0] = String(decoded)
            }

            // Moves the decoder state to the next character.
            private fun advance(state: DecoderState) {
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Cached under -1754542114, so its class is loaded and the method looked up
                    // only on the first call.
                    var method: Any? = DecoderMethods.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderMethods.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Content updates flowCounterA and flowCounterB; their parity picks the trace label arguments
     * and one branch of the remember checks.
     */
    companion object {
        private var textCounterA = 0
        private var textCounterB = 0
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var decodeTable: CharArray? = null
    }
}
