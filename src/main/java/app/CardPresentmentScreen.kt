/*
 * Renders a card presentment screen by driving the Compose runtime's Composer directly. content
 * reads six observable values from the view model and passes them to screenContent. screenContent
 * remembers a screen state and three pager states (primary cards, secondary cards and a fixed pair
 * of tabs), starts effects keyed on the selected tab and on each card pager's page, and draws a
 * scaffold with header, body and footer lambdas. cardsPager, selectedCardDetails, noEligibleCards
 * and addCardButtonText each render one piece, and the companion offers static entry points for
 * them, two of which route through dispatch. Each restartable function opens a restart group,
 * emits a trace section named by the companion's decoders while tracing is on, and after closing
 * the group registers a lambda that runs it again with the force bit set; the companion's counters
 * and decoder tables are shared by all instances.
 */
package app

import o.Texts
import domain.SectionSpacer
import o.RowScopes
import o.SkippableUpdates
import o.RowLayouts
import o.TextAlignment
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.commons.ui.model.WelcomeInfo
import ro.fenbeto.pay.R

/** Card presentment screen: card pagers per tab and the details of the selected card. */
class CardPresentmentScreen :
    BaseComposeScreen<CardPresentmentViewModel, CardPresentmentContract.State, CardPresentmentContract.Event, CardPresentmentContract.Event.Effect>() {

    /**
     * Composes the whole screen for this instance. In changed, bit 0 forces recomposition and bits
     * 1–3 describe this receiver; the same bit layout is rebuilt for every nested call below.
     */
    override fun content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(2130644386)
        val i1: Int
        // When the caller left the receiver's bits undetermined (bits 1–3 are 0), the composer is
        // asked whether this screen instance differs from last time, and 4 (different) or 2 (same)
        // is recorded there. Otherwise the caller's bits are used as they are.
        if ((changed and 0xe) == 0) {
            val i2 = if (composer1.changed(this)) 4 else 2
            i1 = i2 or changed
        } else {
            i1 = changed
        }
        // The labelled run block lets the skip path jump past the body while still reaching
        // endRestartGroup below, which has to run on every path so the group opened above is
        // closed.
        run body@{
            // Skipping is possible only when the receiver is known unchanged and the force bit is
            // clear: i1 and 0xb equals 2 only for the pattern with bit 1 set and bits 0 and 3
            // clear. For example, changed = 3 gives 3, so the force bit blocks the skip. Even then
            // the body is skipped only if the composer reports that it is skipping, and
            // skipToGroupEnd keeps the previous output.
            if ((i1 and 0xb) == 2) {
                val i2 = branchSeed + 7
                branchState = i2 % 128
                if (i2 % 2 == 0) {}
                if (composer1.skipping) {
                    composer1.skipToGroupEnd()
                    return@body
                }
            }
            // The trace section name is written by decodeChars into a one-element array, then cast
            // and interned before traceEventStart. The two branches differ only in the offset they
            // pass.
            if (isTraceInProgress()) {
                val i2 = branchSeed + 3
                branchState = i2 % 128
                if (i2 % 2 == 0) {
                    val bs = byteArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(null, 81, null, bs, os)
                    traceEventStart(2130644386, i1, -1, (os[0] as String).intern())
                } else {
                    val bs = byteArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, bs, os)
                    traceEventStart(2130644386, i1, -1, (os[0] as String).intern())
                }
            }
            // Each view model accessor is called once per composition and passed on as an
            // observable holder, so screenContent reads the current values itself. The packed
            // flags move this receiver's bits from 1–3 up to bits 19–21 (mask 0x380000) and set
            // bits 3, 6, 9, 12 and 15 (0x9248), the top bit of each of the first five argument
            // slots, together with ObservableValue.stableFlags shifted left by 15.
            screenContent(
                screenScope(),
                viewModel().primaryCards(),
                viewModel().secondaryCards(),
                viewModel().selectedCard(),
                viewModel().selectedTab(),
                viewModel().loading(),
                composer1,
                ((i1 shl 18) and 0x380000) or ((ObservableValue.stableFlags shl 15) or 0x9248),
            )
            if (isTraceInProgress()) {
                val i2 = branchSeed + 125
                branchState = i2 % 128
                if (i2 % 2 == 0) {}
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group.
        // Otherwise the lambda given to updateScope is what the runtime calls to recompose just
        // this screen, passing the original changed bits with bit 0 set through
        // ChangedFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Builds the screen state, the three pager states and the effects that tie them together, then
     * renders the scaffold. The observable holders are read with value() here and are also
     * captured by the effects and lambdas, which receive the holders rather than snapshots.
     */
    private fun screenContent(
        scope: CoroutineScope,
        primaryCards: ObservableValue<List<CardModel>>,
        secondaryCards: ObservableValue<List<CardModel>>,
        selectedCard: ObservableValue<CardModel>,
        selectedTab: ObservableValue<CardTab>,
        loading: ObservableValue<Boolean>,
        composer: Composer,
        changed: Int,
    ) {
        val i1 = branchSeed + 89
        branchState = i1 % 128
        val composer1: Composer
        if (i1 % 2 != 0) {
            composer1 = composer.startRestartGroup(-358329948)
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(0, -35, 0, -259654448, -2119443622, os)
                traceEventStart(-358329948, changed, -1, (os[0] as String).intern())
            }
        } else {
            composer1 = composer.startRestartGroup(-358329948)
            val traceInProgress = isTraceInProgress()
            val i2 = 44 / 0
            if (traceInProgress) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(0, -35, 0, -259654448, -2119443622, os)
                traceEventStart(-358329948, changed, -1, (os[0] as String).intern())
            }
        }
        // The remembered screen state is created before the pager groups, and among the calls here
        // it is passed only to the header lambda.
        val e = ScreenStates.rememberScreenState(composer1)
        // Each pager state is remembered inside a movable group keyed by the list size. If the
        // number of primary cards changes from 3 to 4, the key no longer matches, the old group is
        // dropped and a new pager state starting at page 0 is created. With an unchanged size, the
        // same state is reused.
        composer1.startMovableGroup(320011559, primaryCards.value().size)
        // The page count is given as an object built from the observable holder, not as the size
        // read just above. The initial page is 0.
        val observer = PagerStates.rememberPagerState(0, PrimaryPageCount(primaryCards), composer1, 0, 3)
        composer1.endMovableGroup()
        composer1.startMovableGroup(320011688, secondaryCards.value().size)
        val observer1 = PagerStates.rememberPagerState(0, SecondaryPageCount(secondaryCards), composer1, 0, 3)
        composer1.endMovableGroup()
        // The tab order is fixed here: index 0 is ExistingCards and index 1 is NewCards. The tab
        // pager's movable group key (2) and every effect and lambda that receives list share this
        // order.
        val list = mutableListOf<CardTab>(CardTab.ExistingCards, CardTab.NewCards)
        composer1.startMovableGroup(320011885, list.size)
        val observer2 = PagerStates.rememberPagerState(0, TabPageCount(list), composer1, 0, 3)
        composer1.endMovableGroup()
        // The effect is keyed on selectedTab's current value. It receives the tab pager, both card
        // pagers, both card lists, the tab list and the holder for the selected tab.
        Effects.launchedEffect(
            selectedTab.value(),
            SelectedTabEffect(observer2, list, selectedTab, primaryCards, this, observer, secondaryCards, observer1, null),
            composer1,
            72,
        )
        // This effect is keyed on both the primary pager's current page and the primary list, so a
        // change to either is a new key pair. The secondary effect below does the same for the
        // secondary pager and list.
        Effects.launchedEffectWithKeys(
            observer.currentPage(),
            primaryCards.value(),
            PrimaryPageEffect(primaryCards, list, observer2, this, observer, null),
            composer1,
            576,
        )
        Effects.launchedEffectWithKeys(
            observer1.currentPage(),
            secondaryCards.value(),
            SecondaryPageEffect(secondaryCards, list, observer2, this, observer1, null),
            composer1,
            576,
        )
        // The loading flag is read once, in screenContent's own scope, and passed to the scaffold
        // as a plain Boolean.
        val booleanValue = loading.value()
        // The scaffold receives a background modifier built from the theme's background color,
        // then the header, body and footer as composable lambdas. Each lambda is created with a
        // fixed integer key, which keeps its identity the same across recompositions of this
        // function.
        ScreenScaffold.render(
            BackgroundModifiers.withBackground(
                UiModifier.DEFAULT,
                ThemeColors.colors(AppTheme.theme, composer1, AppTheme.stabilityFlags).background(),
            ),
            ComposableLambdas.composableLambda(composer1, 1577430468, HeaderContent(e, this)),
            null,
            ComposableLambdas.composableLambda(
                composer1,
                -1413853043,
                BodyContent(list, scope, observer2, this, loading, primaryCards, secondaryCards, observer, observer1, selectedCard),
            ),
            ComposableLambdas.composableLambda(
                composer1,
                -1292989195,
                FooterContent(list, selectedTab, primaryCards, secondaryCards, this, selectedCard),
            ),
            null, booleanValue, false, null, null, 0L, null, null, composer1,
            27696, 0, 8100,
        )
        if (isTraceInProgress()) {
            val i2 = branchState + 13
            branchSeed = i2 % 128
            if (i2 % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
        }
        // Recomposition of this part goes through callScreenContent with the same holders and
        // scope that were captured here, and with bit 0 added to changed.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer2, _ ->
                callScreenContent(
                    this@CardPresentmentScreen, scope, primaryCards, secondaryCards, selectedCard, selectedTab, loading,
                    composer2, ChangedFlags.update(changed or 1),
                )
            }
            val i2 = branchSeed + 51
            branchState = i2 % 128
            if (i2 % 2 == 0) {}
        }
    }

    /**
     * Renders one pager of cards. The page count is the list's current size, and each page's
     * content comes from a composable lambda built from the same observable list.
     */
    private fun cardsPager(
        pagerState: PagerStateHolder,
        cards: ObservableValue<List<CardModel>>,
        composer: Composer,
        changed: Int,
    ) {
        val composer1 = composer.startRestartGroup(-1739787638)
        if (isTraceInProgress()) {
            val i1 = branchSeed + 19
            branchState = i1 % 128
            if (i1 % 2 != 0) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(0, -35, 0, -259654292, -2119443622, os)
                traceEventStart(-1739787638, changed, -1, (os[0] as String).intern())
            } else {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(1, 69, 1, -259654292, -2119443622, os)
                traceEventStart(-1739787638, changed, -1, (os[0] as String).intern())
            }
        }
        // (changed shl 3) and 0x70 moves the caller's bits for pagerState from slot 0 (bits 1–3)
        // to slot 1 (bits 4–6), because pagerState is the pager call's second argument after null.
        // For example, changed = 2 becomes 16. 0x30000 sets the pattern 011 in slot 5 (bits
        // 16–18), the page lambda's slot.
        CardPager.pager(
            null, pagerState, cards.value().size, false, false,
            ComposableLambdas.composableLambda(composer1, 1211608935, CardPageContent(cards)),
            composer1, 0x30000 or ((changed shl 3) and 0x70), 25,
        )
        if (isTraceInProgress()) {
            val i1 = branchSeed + 121
            branchState = i1 % 128
            if (i1 % 2 == 0) {}
            traceEventEnd()
        }
        // The restart lambda calls back through callCardsPager with the captured pager state and
        // cards.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2, _ ->
                callCardsPager(this@CardPresentmentScreen, pagerState, cards, composer2, ChangedFlags.update(changed or 1))
            }
            val i1 = branchSeed + 113
            branchState = i1 % 128
            if (i1 % 2 == 0) {}
        }
    }

    /**
     * Shows details for the card held by card. An EligibleCardModel gets one row per entry of
     * cardInfo, an OwnCardModel gets a single title-and-subtitle row, and any other model emits
     * nothing. Each case opens its own replaceable group key, so when the card changes type its
     * rows are replaced instead of reused.
     */
    private fun selectedCardDetails(card: ObservableValue<CardModel>, composer: Composer, changed: Int) {
        val i1 = branchState + 59
        branchSeed = i1 % 128
        if (i1 % 2 != 0) {}
        val composer1 = composer.startRestartGroup(-1258284991)
        if (isTraceInProgress()) {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, bs, os)
            traceEventStart(-1258284991, changed, -1, (os[0] as String).intern())
        }
        val module = card.value()
        if (module is EligibleCardModel) {
            composer1.startReplaceableGroup(364872897)
            composer1.startReplaceableGroup(-42967587)
            // The selected info index is a remembered int state starting at 0. It is created only
            // when this slot is empty and then kept across recompositions while the card stays
            // eligible. Because it lives inside the eligible branch's group, it starts again at 0
            // after the card switches to another type and back.
            var o2 = composer1.rememberedValue()
            if (o2 == Composer.Empty) {
                o2 = IntStates.mutableIntState(0)
                composer1.updateRememberedValue(o2)
            }
            val e = o2 as IntStateHolder
            composer1.endReplaceableGroup()
            // Each info entry becomes a full-width row whose padding passes 20 dp in the first and
            // third positions and 10 dp in the second and fourth.
            module.cardInfo.forEachIndexed { i2, info: WelcomeInfo ->
                val a = SizeModifiers.fillWidth(UiModifier.DEFAULT)
                val f = Dimensions.dp(20.0f)
                val f1 = Dimensions.dp(20.0f)
                val a1 = Paddings.padding(a, f, Dimensions.dp(10.0f), f1, Dimensions.dp(10.0f))
                composer1.startReplaceableGroup(693286680)
                // The row's measure policy arranges children from the start and aligns them to the
                // top.
                val names = RowLayouts.rowMeasurePolicy(Arrangements.Standard.start(), Alignments.Common.top(), composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                // Node emission follows the runtime's order: read the composite key hash and
                // current locals, check the applier, start a reusable node, create or reuse it,
                // write the measure policy, locals and key hash, and then run the modifier's
                // materializer before the children.
                val i3 = ComposeNodes.compositeKeyHash(composer1)
                val currentCompositionLocalMap = composer1.currentCompositionLocalMap
                val function = UiNode.operations.factory()
                val function1 = Materializers.materializerOf(a1)
                if (composer1.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                composer1.startReusableNode()
                // On first insertion a new UI node is created from the factory; on later
                // compositions useNode takes the existing node at this position.
                if (composer1.inserting) {
                    val i4 = branchSeed + 19
                    branchState = i4 % 128
                    if (i4 % 2 == 0) {}
                    composer1.createNode(function)
                } else {
                    composer1.useNode()
                }
                val composer2 = NodeUpdater.forComposer(composer1)
                NodeUpdater.update(composer2, names, UiNode.operations.setMeasurePolicy())
                NodeUpdater.update(composer2, currentCompositionLocalMap, UiNode.operations.setLocals())
                val function2 = UiNode.operations.setKeyHash()
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered value, so an unchanged row does no work here.
                if (composer2.inserting || composer2.rememberedValue() != i3) {
                    composer2.updateRememberedValue(i3)
                    composer2.apply(i3, function2)
                }
                function1.invoke(SkippableUpdates.boxed(SkippableUpdates.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val lambdap = RowScopes.INSTANCE as RowScopeMarker
                val s = StringResources.load(info.title, composer1, 0)
                val info1: List<String> = info.info
                // z is true only for the row whose index equals the remembered selection; with the
                // initial 0, the first entry starts selected.
                val z = i2 == e.intValue()
                composer1.startReplaceableGroup(1795444684)
                // The click callback is remembered and rebuilt only when the row index changes or
                // the slot is empty. It captures the shared int state and this row's index.
                val changedIndex = composer1.changed(i2)
                var o4 = composer1.rememberedValue()
                if (changedIndex || o4 == Composer.Empty) {
                    o4 = SelectInfoPage(e, i2)
                    composer1.updateRememberedValue(o4)
                }
                val function3 = o4 as () -> Unit
                composer1.endReplaceableGroup()
                // infoItem receives the loaded title, the row's info lines, the selected flag and
                // the callback; 64 is passed as its change-bit argument.
                PoaScreen.infoItem(s, info1, z, function3, composer1, 64, 0)
                composer1.endReplaceableGroup()
                // These calls close, in reverse order, the row content group, the node and the two
                // groups opened before the row policy. Their count has to match the starts above,
                // or the composer's group structure no longer lines up.
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            composer1.endReplaceableGroup()
        } else if (module is OwnCardModel) {
            composer1.startReplaceableGroup(364873937)
            // The own-card row uses 20 dp of padding on all sides and the same row policy as the
            // eligible rows.
            val a = Paddings.paddingAll(SizeModifiers.fillWidth(UiModifier.DEFAULT), Dimensions.dp(20.0f))
            composer1.startReplaceableGroup(693286680)
            val names = RowLayouts.rowMeasurePolicy(Arrangements.Standard.start(), Alignments.Common.top(), composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val i2 = ComposeNodes.compositeKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val function = UiNode.operations.factory()
            val function1 = Materializers.materializerOf(a)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val i3 = branchState + 81
                branchSeed = i3 % 128
                if (i3 % 2 == 0) {
                    composer1.createNode(function)
                } else {
                    composer1.createNode(function)
                    val i4 = 60 / 0
                }
            } else {
                composer1.useNode()
                val i3 = branchState + 75
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {}
            }
            val composer2 = NodeUpdater.forComposer(composer1)
            NodeUpdater.update(composer2, names, UiNode.operations.setMeasurePolicy())
            NodeUpdater.update(composer2, currentCompositionLocalMap, UiNode.operations.setLocals())
            val function2 = UiNode.operations.setKeyHash()
            // This is the same key hash rule as in the eligible rows: the hash is written when
            // inserting, and otherwise only when it changed.
            if (!composer2.inserting) {
                if (composer2.rememberedValue() != i2) {
                    composer2.updateRememberedValue(i2)
                    composer2.apply(i2, function2)
                }
            } else {
                composer2.updateRememberedValue(i2)
                composer2.apply(i2, function2)
            }
            function1.invoke(SkippableUpdates.boxed(SkippableUpdates.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val lambdap = RowScopes.INSTANCE as RowScopeMarker
            // The title is a fixed string resource; the subtitle resource is chosen for each card
            // by OwnCardResources.subtitleRes.
            WorkflowApi.titleWithSubtitle(
                StringResources.load(R.string.card_presentment_own_card_title, composer1, 0),
                StringResources.load(OwnCardResources.subtitleRes(module), composer1, 0),
                composer1,
                0,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        } else {
            // Other card types still open and close an empty group with their own key, so the
            // composer records which branch ran.
            composer1.startReplaceableGroup(364874375)
            composer1.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The restart lambda calls back through callSelectedCardDetails with the captured holder.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                callSelectedCardDetails(this@CardPresentmentScreen, card, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Shows a centered column with the fx_no_eligible_cards_title and fx_no_eligible_cards_content
     * strings. It takes no arguments besides the receiver, so only bit 0 is checked: with changed
     * = 0 and the composer skipping, the whole body is skipped.
     */
    private fun noEligibleCards(composer: Composer, changed: Int) {
        val i1 = branchSeed + 17
        branchState = i1 % 128
        if (i1 % 2 == 0) {}
        val composer1 = composer.startRestartGroup(-2035436320)
        // As in content, the labelled block makes the skip path still reach endRestartGroup.
        run body@{
            if ((changed and 1) == 0) {
                if (composer1.skipping) {
                    composer1.skipToGroupEnd()
                    val i2 = branchSeed + 31
                    branchState = i2 % 128
                    if (i2 % 2 == 0) {}
                    return@body
                }
            }
            if (isTraceInProgress()) {
                val bs = byteArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, bs, os)
                traceEventStart(-2035436320, changed, -1, (os[0] as String).intern())
                val i2 = branchSeed + 121
                branchState = i2 % 128
                if (i2 % 2 == 0) {}
            }
            // This uses the same full-width padding as the eligible info rows: 20 dp in the first
            // and third positions and 10 dp in the second and fourth.
            val a = SizeModifiers.fillWidth(UiModifier.DEFAULT)
            val f = Dimensions.dp(20.0f)
            val f1 = Dimensions.dp(20.0f)
            val a1 = Paddings.padding(a, f, Dimensions.dp(10.0f), f1, Dimensions.dp(10.0f))
            val read1 = Alignments.Common.centerHorizontally()
            val models = Arrangements.Standard.centered()
            composer1.startReplaceableGroup(-483455358)
            // The column uses the centered arrangement and horizontal centering of children; 54 is
            // passed as the change-bit argument for those two values.
            val names = ColumnLayouts.columnMeasurePolicy(models, read1, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val i2 = ComposeNodes.compositeKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val function = UiNode.operations.factory()
            val function1 = Materializers.materializerOf(a1)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
                val i3 = branchSeed + 19
                branchState = i3 % 128
                if (i3 % 2 == 0) {}
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val i3 = branchState + 123
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {}
                composer1.createNode(function)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdater.forComposer(composer1)
            NodeUpdater.update(composer2, names, UiNode.operations.setMeasurePolicy())
            NodeUpdater.update(composer2, currentCompositionLocalMap, UiNode.operations.setLocals())
            val function2 = UiNode.operations.setKeyHash()
            // When updating rather than inserting, the key hash is written only if the remembered
            // value differs; when inserting, it is written unconditionally.
            if (!composer2.inserting) {
                val i3 = branchState + 47
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {
                    val areEqual = composer2.rememberedValue() == i2
                    (null as Any?)!!.hashCode()
                    if (!areEqual) {
                        composer2.updateRememberedValue(i2)
                        composer2.apply(i2, function2)
                    }
                } else {
                    if (composer2.rememberedValue() != i2) {
                        composer2.updateRememberedValue(i2)
                        composer2.apply(i2, function2)
                    }
                }
            } else {
                composer2.updateRememberedValue(i2)
                composer2.apply(i2, function2)
            }
            function1.invoke(SkippableUpdates.boxed(SkippableUpdates.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val kt = ColumnScopes.columnScope as ColumnScopeMarker
            // The children are, in order: a leading spacer, the title in titleStyle with the
            // primary text color, a section spacer, and the body in bodyStyle with the secondary
            // color and centered alignment.
            LeadingSpacer.leadingSpacer(composer1, 0)
            val s = StringResources.load(R.string.fx_no_eligible_cards_title, composer1, 0)
            val companion = TextStyles.titleStyle()
            // The final mask marks which optional text parameters take their defaults. 65530
            // (0xFFFA) has bits 0 and 2 clear because the text and color are passed. The body call
            // uses 65018 (0xFDFA), which also clears bit 9 for the text alignment in the tenth
            // position.
            Texts.text(
                s, null,
                ThemeColors.colors(AppTheme.theme, composer1, AppTheme.stabilityFlags).primaryText(), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, companion, composer1, 0, 0, 65530,
            )
            SectionSpacer.read(composer1, 0)
            val s1 = StringResources.load(R.string.fx_no_eligible_cards_content, composer1, 0)
            val i3 = TextAlignment.Companion.center()
            val companion1 = TextStyles.bodyStyle()
            Texts.text(
                s1, null,
                ThemeColors.colors(AppTheme.theme, composer1, AppTheme.stabilityFlags).secondaryText(), 0L, null,
                null, null, 0L, null, TextAlignment.box(i3), 0L, 0, false, 0, 0, null,
                companion1, composer1, 0, 0, 65018,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        // The restart goes through dispatch with 917805378 and -917805378. Their sum is 0, which
        // selects dispatchNoEligibleCards; the updated changed value goes in args and also as the
        // seed.
        if (scope != null) {
            scope.updateScope { composer3, _ ->
                val screen = this@CardPresentmentScreen
                val read2 = ChangedFlags.update(changed or 1)
                dispatch(arrayOf<Any?>(screen, composer3, read2), 917805378, -917805378, read2)
            }
        }
    }

    /**
     * Returns the add-card button label inside its own replaceable group. Own cards take a
     * resource chosen per card by OwnCardResources.buttonTextRes, eligible cards get the
     * virtual-card text, and any other model gets the general add-card text. OwnCardModel is
     * checked first.
     */
    private fun addCardButtonText(module: CardModel, composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(1824272501)
        if (isTraceInProgress()) {
            val i1 = branchState + 123
            branchSeed = i1 % 128
            if (i1 % 2 == 0) {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(0, -35, 0, -259654204, -2119443622, os)
                traceEventStart(1824272501, 8, -1, (os[0] as String).intern())
            } else {
                val os = arrayOfNulls<Any>(1)
                decodeBytes(1, 52, 0, -259654204, -2119443622, os)
                traceEventStart(1824272501, 100, -1, (os[0] as String).intern())
            }
        }
        val s: String
        // Each branch has its own group key, so a change of model type replaces the string-loading
        // slots instead of reusing them.
        if (module is OwnCardModel) {
            composer.startReplaceableGroup(-1840240908)
            s = StringResources.load(OwnCardResources.buttonTextRes(module), composer, 0)
            composer.endReplaceableGroup()
        } else if (module is EligibleCardModel) {
            val i1 = branchState + 77
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {}
            composer.startReplaceableGroup(-1840240815)
            s = StringResources.load(R.string.card_presentment_add_virtual_card_bt_button, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1840240721)
            s = StringResources.load(R.string.card_presentment_add_card_bt_button, composer, 0)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return s
    }

    /**
     * Holds state shared by every screen instance for the whole process: the branch counters and
     * the tables and keys read by decodeChars, decodeBytes and decodeName.
     */
    companion object {
        private var shortTable: ShortArray? = null
        private val decodeTable: ByteArray? = byteArrayOf()
        private val decodeBase: Int = 211

        // Counters of the string decoders.
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1

        // Counters that select between equivalent branches.
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        private var charTable: CharArray? = charArrayOf()
        /**
         * charTableOffset is passed through a reflected call in decodeChars to get the amount
         * subtracted from each decoded character.
         */
        private var charTableOffset: Int = -1975575438
        /**
         * decodeChars checks useByteKeys first, then useCharKeys, and uses the int array only when
         * both are false.
         */
        private var useCharKeys: Boolean = true
        private var useByteKeys: Boolean = true
        /**
         * byteTableIndexKey, lengthKey and stepKey feed the reflected calls and the index
         * arithmetic in decodeBytes.
         */
        private var byteTableIndexKey: Int = -98292626
        private var lengthKey: Int = -178376836
        private var stepKey: Int = -1962276282
        private var byteTable: ByteArray? = byteArrayOf()

        /** Selects the delegated call from the three keys. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
            // The selector mixes code, check and seed with bitwise operations, but checking all
            // eight bit combinations shows it equals code + check (wrapping in Int), with seed
            // cancelling out. callAddCardButtonText's pair, -753406254 and 753406255, gives 1. The
            // pair 917805378 and -917805378, used by noEligibleCards and callNoEligibleCards,
            // gives 0.
            val result: Any?
            when (
                code * 193 + check * 193 + (seed.inv() or (code.inv() or check).inv()) * -192 +
                    ((code.inv() or check.inv()).inv() or (check.inv() or seed.inv()).inv()) * -384 +
                    ((code.inv() or check.inv() or seed).inv() or (check.inv() or seed.inv() or code).inv() or
                        (code or check or seed).inv()) * 192
            ) {
                // Only a selector of exactly 1 reaches dispatchAddCardButtonText; every other
                // value, including 0, goes to dispatchNoEligibleCards.
                1 -> result = dispatchAddCardButtonText(args)
                else -> result = dispatchNoEligibleCards(args)
            }
            return result
        }

        /**
         * Unpacks args in the order screen, composer, changed. changed arrives boxed and is read
         * through Number. Returns null because noEligibleCards produces no value.
         */
        private fun dispatchNoEligibleCards(args: Array<Any?>): Any? {
            val screen = args[0] as CardPresentmentScreen
            val composer = args[1] as Composer
            val intValue = (args[2] as Number).toInt()
            val i = branchSeed + 5
            branchState = i % 128
            if (i % 2 == 0) {}
            screen.noEligibleCards(composer, intValue)
            val i1 = branchState + 95
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                val length1 = (null as Array<Any?>?)!!.size
            }
            return null
        }

        /**
         * Unpacks screen, model and composer; the String returned here is cast back by
         * callAddCardButtonText.
         */
        private fun dispatchAddCardButtonText(args: Array<Any?>): Any? {
            val screen = args[0] as CardPresentmentScreen
            val module = args[1] as CardModel
            val composer = args[2] as Composer
            val i = branchSeed + 97
            branchState = i % 128
            val s: String
            if (i % 2 != 0) {
                s = screen.addCardButtonText(module, composer, 8)
            } else {
                s = screen.addCardButtonText(module, composer, 113)
            }
            val i1 = branchSeed + 81
            branchState = i1 % 128
            val i2 = i1 % 2
            return s
        }

        /**
         * Static entry used by screenContent's restart lambda; it forwards every argument
         * unchanged.
         */
        @JvmStatic
        fun callScreenContent(
            screen: CardPresentmentScreen,
            scope: CoroutineScope,
            primaryCards: ObservableValue<List<CardModel>>,
            secondaryCards: ObservableValue<List<CardModel>>,
            selectedCard: ObservableValue<CardModel>,
            selectedTab: ObservableValue<CardTab>,
            loading: ObservableValue<Boolean>,
            composer: Composer,
            changed: Int,
        ) {
            val i1 = branchState + 23
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {}
            screen.screenContent(scope, primaryCards, secondaryCards, selectedCard, selectedTab, loading, composer, changed)
            val i3 = branchState + 117
            branchSeed = i3 % 128
            val i2 = if (i3 % 2 != 0) 1 else 0
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Static entry used by cardsPager's restart lambda; the pager state and cards are passed
         * through unchanged.
         */
        @JvmStatic
        fun callCardsPager(
            screen: CardPresentmentScreen,
            pagerState: PagerStateHolder,
            cards: ObservableValue<List<CardModel>>,
            composer: Composer,
            changed: Int,
        ) {
            val i1 = branchSeed + 45
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                screen.cardsPager(pagerState, cards, composer, changed)
                val i2 = 57 / 0
            } else {
                screen.cardsPager(pagerState, cards, composer, changed)
            }
        }

        /**
         * Static entry used by selectedCardDetails's restart lambda.
         */
        @JvmStatic
        fun callSelectedCardDetails(
            screen: CardPresentmentScreen,
            card: ObservableValue<CardModel>,
            composer: Composer,
            changed: Int,
        ) {
            val i1 = branchSeed + 19
            branchState = i1 % 128
            if (i1 % 2 != 0) {
                screen.selectedCardDetails(card, composer, changed)
            } else {
                screen.selectedCardDetails(card, composer, changed)
                val i3 = 9 / 0
            }
            val i2 = branchSeed + 69
            branchState = i2 % 128
            if (i2 % 2 == 0) {}
        }

        @JvmStatic
        fun callAddCardButtonText(screen: CardPresentmentScreen, module: CardModel, composer: Composer): String {
            // The seed is the current time truncated to Int. It does not affect routing, because
            // the selector reduces to code + check = 1.
            return dispatch(
                arrayOf<Any?>(screen, module, composer),
                -753406254,
                753406255,
                System.currentTimeMillis().toInt(),
            ) as String
        }

        @JvmStatic
        fun callNoEligibleCards(screen: CardPresentmentScreen, composer: Composer, changed: Int) {
            // Reaches noEligibleCards through dispatch, since the two codes sum to 0; changed is
            // both the third argument and the seed.
            dispatch(arrayOf<Any?>(screen, composer, changed), 917805378, -917805378, changed)
        }

        /** Decodes an obfuscated string through the character table into out[0]. */
        private fun decodeChars(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // dg carries the output length and index through each loop below and is passed to a
            // reflected method on each step of the byte and char modes.
            val dg = CharDecodeState()
            val table = charTable
            val cs1: CharArray?
            if (table != null) {
                val i1 = decodeState + 67
                decodeSeed = i1 % 128
                if (i1 % 2 != 0) {}
                val length = table.size
                cs1 = CharArray(length)
                val i2 = decodeSeed + 121
                decodeState = i2 % 128
                if (i2 % 2 == 0) {}
                var i3 = 0
                while (i3 < length) {
                    val i4 = decodeState + 73
                    decodeSeed = i4 % 128
                    if (i4 % 2 != 0) {
                        val c = table[i3]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o1 = ReflectionCache.methods.get(678113782)
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), (b.toInt() or 9).toByte(), -1, os2)
                                o1 = c1.getMethod(os2[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(678113782, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            // A failure inside a method called through reflection arrives wrapped,
                            // so rethrowing its cause hands the original exception to the caller;
                            // the same pattern repeats in every reflected call below.
                            throw e1.cause ?: e1
                        }
                        cs1[i3] = charValue
                        i3 = i3 shr 0
                        continue
                    }
                    val c = table[i3]
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = ReflectionCache.methods.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), (b.toInt() or 9).toByte(), -1, os2)
                            o1 = c1.getMethod(os2[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(678113782, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    cs1[i3] = charValue
                    i3++
                }
            } else {
                cs1 = table
            }
            // intValue is computed once per call from charTableOffset and subtracted from every
            // output character in all three modes.
            val i1 = charTableOffset
            val intValue: Int = try {
                val os1 = arrayOf<Any?>(i1)
                var o1 = ReflectionCache.methods.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), (b.toInt() or 0xa).toByte(), -1, os2)
                    o1 = c.getMethod(os2[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // In byte mode, output is filled from the end of bytes backwards: output position n
            // uses bytes[length-1-n] + offset as an index into cs1, so with three bytes the first
            // output char comes from the third byte. This loop has no increment of its own, and dg
            // is handed to the reflected call on each pass.
            if (useByteKeys) {
                val i2 = decodeSeed + 85
                decodeState = i2 % 128
                if (i2 % 2 == 0) {}
                dg.length = bytes!!.size
                val cs2 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    cs2[dg.index] = (cs1!![bytes[dg.length - 1 - dg.index] + offset].code - intValue).toChar()
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = dg
                        os1[0] = dg
                        var o1 = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), (b.toInt() or 0xd).toByte(), -1, os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    val i3 = decodeState + 17
                    decodeSeed = i3 % 128
                    if (i3 % 2 != 0) {}
                }
                out[0] = String(cs2)
                return
            }
            // Char mode has the same reverse order, but it subtracts offset from each key char's
            // code before indexing cs1.
            if (useCharKeys) {
                dg.length = chars!!.size
                val cs2 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    val i2 = decodeSeed + 1
                    decodeState = i2 % 128
                    if (i2 % 2 == 0) {}
                    cs2[dg.index] = (cs1!![chars[dg.length - 1 - dg.index].code - offset].code - intValue).toChar()
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = dg
                        os1[0] = dg
                        var o1 = ReflectionCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), (b.toInt() or 0xd).toByte(), -1, os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                out[0] = String(cs2)
                return
            }
            // Int mode, reached only when both flags are false, advances the index itself and
            // makes no reflected call per character.
            dg.length = ints!!.size
            val cs2 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cs2[dg.index] = (cs1!![ints[dg.length - 1 - dg.index] - offset].code - intValue).toChar()
                dg.index++
            }
            out[0] = String(cs2)
        }

        /** Decodes an obfuscated string from the byte or short table into out[0]. */
        private fun decodeBytes(b: Byte, i: Int, s: Short, i1: Int, i2: Int, out: Array<Any?>) {
            val dg = ByteDecodeState()
            val builder = StringBuilder()
            // The result length comes from a reflected two-Int method applied to i and lengthKey.
            // A result of -1 means the length is read from the tables instead.
            var intValue: Int = try {
                val lengthKey1 = lengthKey
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = lengthKey1
                os1[0] = i
                var o1 = ReflectionCache.methods.get(-2013912985)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), (b1.toInt() or 8).toByte(), -1, os2)
                    o1 = c.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(-2013912985, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i3 = if (intValue == -1) 1 else 0
            if (i3 != 0) {
                // With a byteTable present, a copy mapped through a reflected per-byte method is
                // built, and the length is read from the original byteTable at the index returned
                // for i1 and byteTableIndexKey. Without one, it comes from shortTable. Either way
                // the entry is unmasked with the fixed 64-bit constant, narrowed, and offset by
                // the unmasked lengthKey.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    var i4 = 0
                    while (i4 < length) {
                        val b1 = table[i4]
                        val byteValue: Byte = try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var o1 = ReflectionCache.methods.get(26780931)
                            if (o1 == null) {
                                val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b2.toInt(), (b2.toInt() or 6).toByte(), -1, os2)
                                o1 = c.getMethod(os2[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(26780931, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Byte
                        } catch (e2: Throwable) {
                            throw e2.cause ?: e2
                        }
                        bs[i4] = byteValue
                        i4++
                    }
                    table = bs
                }
                if (table != null) {
                    val table1 = byteTable
                    val indexKey = byteTableIndexKey
                    val intValue1: Int = try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = indexKey
                        os1[0] = i1
                        var o1 = ReflectionCache.methods.get(-2013912985)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), (b1.toInt() or 8).toByte(), -1, os2)
                            o1 = c.getMethod(os2[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(-2013912985, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Int
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    intValue = ((table1!![intValue1].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![(byteTableIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // When the length is zero or negative, nothing is appended to the builder.
            if (intValue > 0) {
                val i4 = decodeState + 85
                decodeSeed = i4 % 128
                val i5: Int
                val i6: Int
                // The counter's parity picks between two start positions, one adding intValue to
                // i1 and one subtracting from it and shifting. i6 adds one more when the length
                // came from the tables.
                if (i4 % 2 == 0) {
                    i5 = i1 + intValue - 2 + (byteTableIndexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                    i6 = if (i3 != 0) 1 else 0
                } else {
                    val i7 = i1 - intValue + 3
                    val indexKey = byteTableIndexKey
                    i5 = i7 shr (indexKey.toLong() or 0x264559edf55e2f5eL).toInt()
                    i6 = if (i3 != 0) 1 else 0
                }
                dg.position = i5 + i6
                val stepKey1 = stepKey
                // A reflected four-argument method receives dg, i2, stepKey and the builder and
                // returns a StringBuilder, to which dg.current is appended as the first character.
                val o1: Any? = try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = builder
                    os1[2] = stepKey1
                    os1[1] = i2
                    os1[0] = dg
                    var o2 = ReflectionCache.methods.get(-225920088)
                    if (o2 == null) {
                        val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b1.toInt(), b2, (b2 - 1).toByte().toInt(), os2)
                        o2 = c.getMethod(os2[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-225920088, o2)
                    }
                    (o2 as Method).invoke(null, *os1)
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                (o1 as StringBuilder).append(dg.current)
                dg.previous = dg.current
                // The masked copy of byteTable only decides which table the loop reads. The loop
                // reads byteTable again and applies the mask inline.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val i8 = decodeSeed + 53
                        decodeState = i8 % 128
                        if (i8 % 2 == 0) {}
                        bs[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    table = bs
                }
                val i7 = if (table != null) 1 else 0
                // The count starts at 1 because the first character is already appended, so the
                // loop adds intValue - 1 more; for a length of 4 it runs three times.
                dg.count = 1
                while (true) {
                    val i8 = dg.count
                    if (i8 >= intValue) {
                        break
                    }
                    if (i7 != 0) {
                        val i9 = decodeSeed + 7
                        decodeState = i9 % 128
                        if (i9 % 2 == 0) {}
                        // Each character depends on the one before it: the table entry at
                        // dg.position is unmasked, added to s, XORed with b and added to the
                        // previous char's code. The position then moves back by one, so the table
                        // is read from high indices to low.
                        dg.current = ((((byteTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + s)
                            .toByte().toInt() xor b.toInt()) + dg.previous.code).toChar()
                        val i10 = decodeSeed + 55
                        decodeState = i10 % 128
                        if (i10 % 2 == 0) {}
                    } else {
                        dg.current = ((((shortTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + s)
                            .toShort().toInt() xor b.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
            }
            out[0] = builder.toString()
        }

        /** Decodes a reflected method name from the decode table into out[0]. */
        private fun decodeName(i: Int, b: Byte, i1: Int, out: Array<Any?>) {
            val bs = decodeTable
            // The output has 1 - i*4 bytes. Every caller passes i = 0, so one byte is written, 110
            // - b, plus i1 + 4 only when decodeTable is null, and the loop returns before reading
            // decodeTable. With more bytes, each further byte adds the next decodeTable entry,
            // starting at index i1 + 5, to the running value.
            val i2 = 1 - i * 4
            var i3 = i1 + 4
            var i4 = 110 - b
            val bs1 = ByteArray(i2)
            var i5: Int
            if (bs == null) {
                i5 = 0
                i4 = i3 + i4
            } else {
                i5 = 0
            }
            while (true) {
                i3++
                val i6 = i5 + 1
                bs1[i5] = i4.toByte()
                if (i6 == i2) {
                    // The String(byte[], int) constructor builds each char from high byte 0 and
                    // the low eight bits of each byte, so no charset takes part.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b1 = bs!![i3]
                i5 = i6
                i4 += b1
            }
        }
    }
}
