/*
 * Draws the main screen body as a three-argument composable lambda: read takes the carousel item
 * at the pager's current page as the selection and builds every section from it. It emits the
 * carousel or a placeholder, page side effects, card details or default widgets, and then a column
 * with widget, pago, travel or RCA promo, banner, transfer and offer sections. invoke only unpacks
 * its untyped arguments and forwards them to read. Each section opens and closes its own
 * replaceable group in matched pairs. Click lambdas for child composables are mostly kept in the
 * composer's slot table and rebuilt when their inputs change. The companion holds counters and key
 * constants for decryptChars, which builds the trace label through Method objects cached in
 * ReflectionCache.
 */
package app

import o.Spacers
import o.RowContentScope
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * A Lambda of arity 3 that also implements Function3, so callers can invoke it generically with a
 * content scope, a composer and an int of change flags. All screen state arrives through the
 * constructor: StateHolder fields are read on each composition, and plain fields are passed to
 * children as they are.
 */
internal class MainScreenContent(
    private val contentState: StateHolder<CarouselContent>,
    private val pager: CarouselPager,
    private val carouselError: CarouselError,
    private val carouselContent: CarouselContent,
    private val pair: Pair<Boolean, Int>,
    private val enabled: Boolean,
    private val panAndCvv: PanAndCvvModel,
    itemCallback: LatestCallback<out Function1<CarouselItem, Unit>>,
    clickCallback: LatestCallback<out Function0<Unit>>,
    private val onNavigation: Function1<HomeAction.Navigation, Unit>,
    private val onPageEvent: Function3<String, Boolean, Boolean, Unit>,
    private val documentInfoState: StateHolder<DocumentInfo>,
    private val cardDetailsState: StateHolder<PanAndCvvModel>,
    private val onWidgetEvent: Function1<HomeAction.Widget.Event, Unit>,
    private val widgetsState: StateHolder<WidgetsConfig>,
    private val onItemSelected: Function1<CarouselItem, Unit>,
    private val toggleState: StateHolder<Boolean>,
    private val onToggle: Function1<Boolean, Unit>,
    private val onRefresh: Function0<Unit>,
    private val dashboardState: StateHolder<DashboardState>,
    private val rcaAvailableState: StateHolder<Boolean>,
    private val pagoFlagsState: StateHolder<Triplet<Boolean, Boolean, Boolean>>,
    private val context: Context,
    private val bannersSettings: BannersSettings,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The parameter is declared with an out projection. This cast narrows it so it can be handed
     * to ForwardItemCallback. Generic types are erased, so the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemCallback = itemCallback as LatestCallback<Function1<CarouselItem, Unit>>

    @Suppress("UNCHECKED_CAST")
    private val clickCallback = clickCallback as LatestCallback<Function0<Unit>>

    /**
     * Casts the three untyped arguments to ContentScope, Composer and Number, then calls read. An
     * argument of another type throws ClassCastException before anything is composed.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // Both companion counters stay within 0..127, because each update stores a sum modulo 128.
        val i = newIntentState + 57
        trimState = i % 128
        read(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val i1 = trimState + 83
        newIntentState = i1 % 128
        if (i1 % 2 == 0) {
            // Deliberate arithmetic trap on one branch of the counter check
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 72 / 0
        }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    fun read(scope: ContentScope, composer: Composer, i: Int) {
        val i1 = newIntentState + 65
        trimState = i1 % 128
        // The bit test used to decide skipping depends on the parity of the counter value just
        // computed.
        val skippable = if (i1 % 2 != 0) {
            (i and 0x1e) == 61
        } else {
            (i and 0x51) == 16
        }
        // Skipping happens only when the mask test passes and the composer reports that skipping
        // is allowed. skipToGroupEnd then reuses the previous output, and read returns before any
        // group is opened.
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A label is built only while a trace is being recorded. It comes from decryptChars
        // through its one-element output array, and it is interned before traceEventStart receives
        // it.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decryptChars(cs, 0, cs1, '\u0000', cs2, os)
            traceEventStart(1609017275, i, -1, (os[0] as String).intern())
        }
        // The leading spacer is emitted before the carousel section on every composition,
        // including when there is no selection.
        Spacers.leadingSpacer(composer, 0)
        val selectedItem: CarouselItem?
        if (contentState.read(true) && !contentState.write().items().isEmpty()) {
            selectedItem = contentState.write().items().get(pager.currentPage())
        } else {
            selectedItem = null
        }
        if (selectedItem != null) {
            // With a selection, the full carousel is drawn by MotionScreenCreator. The two nested
            // groups that follow each cache one callback wrapper.
            composer.startReplaceableGroup(1786030123)
            val pagerValue = pager
            val errorValue = carouselError
            val contentValue = carouselContent
            val pairValue = pair
            val enabledValue = enabled
            val cardModel = panAndCvv
            composer.startReplaceableGroup(1786030431)
            // The item callback wrapper is created on first composition, while the slot still
            // holds Composer.Empty, or when itemCallback has changed. At all other times the
            // stored wrapper is reused, so MotionScreenCreator receives the same function instance
            // across recompositions.
            val changed = composer.changed(itemCallback)
            val callback = itemCallback
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                val created = ForwardItemCallback(callback)
                composer.updateRememberedValue(created)
                remembered = created
            }
            val onItem = remembered as Function1<CarouselItem, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1786030505)
            val changed1 = composer.changed(clickCallback)
            val callback1 = clickCallback
            var remembered1 = composer.rememberedValue()
            // Same caching rule as the item callback, split into two steps: the stored wrapper is
            // reused only when clickCallback is unchanged and the slot already holds a value.
            var reuse = false
            if (!changed1) {
                val i2 = newIntentState + 33
                trimState = i2 % 128
                reuse = remembered1 !== Composer.Empty
            }
            if (!reuse) {
                val created = ForwardClickCallback(callback1)
                composer.updateRememberedValue(created)
                remembered1 = created
            }
            val onClick = remembered1 as Function0<Unit>
            composer.endReplaceableGroup()
            MotionScreenCreator.write(
                pagerValue, errorValue, contentValue, pairValue, enabledValue, cardModel, false, onItem, onClick,
                null, composer, PanAndCvvModel.`$stable` shl 15, 576,
            )
            composer.endReplaceableGroup()
        } else {
            // With no selection, a placeholder takes the carousel's place inside its own group, so
            // the group structure still differs between the two cases.
            composer.startReplaceableGroup(1786030583)
            CarouselPlaceholder.read(composer, 0)
            composer.endReplaceableGroup()
        }
        Spacers.read(composer, 0)
        val page = pager.currentPage()
        val hasSelection = selectedItem != null
        val content = contentState.write()
        // The page effect is rebuilt when the selected item, enabled, the pager or the navigation
        // lambda changes, or on first composition. A null selection counts as a value too, so
        // moving between null and non-null rebuilds it.
        composer.startReplaceableGroup(1786030850)
        val changedItem = composer.changed(selectedItem)
        val changedEnabled = composer.changed(enabled)
        val changedPager = composer.changed(pager)
        val changedNavigation = composer.changedInstance(onNavigation)
        val enabledValue = enabled
        val pagerValue = pager
        val navigationValue = onNavigation
        var pageEffect = composer.rememberedValue()
        if (changedItem or changedEnabled or changedPager or changedNavigation || pageEffect === Composer.Empty) {
            val created = CarouselPageEffect(selectedItem, enabledValue, pagerValue, navigationValue, null)
            composer.updateRememberedValue(created)
            pageEffect = created
        }
        val carouselPageEffect = pageEffect as Function2<*, *, *>
        composer.endReplaceableGroup()
        // Hands the current page, whether there is a selection, the current carousel content and
        // the cached effect to SideEffects.runEffect.
        SideEffects.runEffect(page, hasSelection, content, carouselPageEffect, composer, 4096)
        composer.startReplaceableGroup(1786031629)
        // The page event effect and its call to SideEffects.write are emitted only while
        // pager.shouldReportPage() is true. The enclosing group at 162 is opened and closed either
        // way.
        if (pager.shouldReportPage()) {
            val currentPage = pager.currentPage()
            composer.startReplaceableGroup(1786031725)
            val changedEvent = composer.changedInstance(onPageEvent)
            val changedItem1 = composer.changed(selectedItem)
            val pageEvent = onPageEvent
            var eventEffect = composer.rememberedValue()
            var reuse = false
            if (!(changedEvent or changedItem1)) {
                val i4 = newIntentState + 27
                trimState = i4 % 128
                if (i4 % 2 != 0) {
                    val empty = Composer.Empty
                    // Deliberate null dereference on one branch of the counter check
                    (null as Array<Any?>?)!!.size
                    reuse = eventEffect !== empty
                } else {
                    reuse = eventEffect !== Composer.Empty
                }
            }
            // A new PageEventEffect is stored when onPageEvent or the selection changed, or when
            // the slot is empty. Otherwise the remembered effect is passed on.
            if (!reuse) {
                eventEffect = PageEventEffect(pageEvent, selectedItem, null)
                composer.updateRememberedValue(eventEffect)
            }
            val pageEventEffect = eventEffect as Function2<*, *, *>
            composer.endReplaceableGroup()
            SideEffects.write(currentPage, pageEventEffect, composer, 64)
        }
        composer.endReplaceableGroup()
        // With a selection, the card details section receives the document info state, the card
        // details state and onPageEvent. Without one, MainScreenWidgets.write draws its default
        // content instead.
        if (selectedItem != null) {
            val i3 = newIntentState + 53
            trimState = i3 % 128
            composer.startReplaceableGroup(1786032038)
            val documentState = documentInfoState
            val cardState = cardDetailsState
            val pageEvent = onPageEvent
            val holderStable = StateHolder.read
            val documentStable = DocumentInfo.read
            CardDetailsSection.content(
                selectedItem, documentState, cardState, pageEvent, composer,
                ((holderStable or 8) shl 3) or ((StateHolder.read or PanAndCvvModel.`$stable`) shl 6),
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1786032339)
            MainScreenWidgets.write(composer, 0)
            composer.endReplaceableGroup()
        }
        // Constructor values are copied into locals before the column is emitted, and only these
        // locals are used inside it.
        val columnAlignment = Alignments.Defaults.columnAlignment()
        val widgetEvent = onWidgetEvent
        val navigation = onNavigation
        val widgets = widgetsState
        val itemSelected = onItemSelected
        val contentValue = carouselContent
        val toggle = toggleState
        val toggleChanged = onToggle
        val refresh = onRefresh
        val dashboard = dashboardState
        val rcaAvailable = rcaAvailableState
        val pagoFlags = pagoFlagsState
        val ctx = context
        val settings = bannersSettings
        val allContent = contentState
        // The following steps emit a column layout node by hand. In order: open the group, compute
        // the composite key hash, read the local map, choose the node factory, materialize the
        // modifier, then create a new node when inserting or reuse the existing one.
        composer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.DEFAULT
        val columnPolicy = ColumnLayout.write(Arrangements.read.columnArrangement(), columnAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.NODES.factory()
        val materializer = LayoutMaterializer.materialize(modifier)
        // The applier is checked before a node is created or reused. If it does not pass the
        // check, ComposeNodes.reportInvalidApplier is called.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.write(composer)
        // The measure policy and the composition local map are set on the node through
        // NodeUpdater, which applies a value only when it differs from the stored one.
        NodeUpdater.set(nodeComposer, columnPolicy, UiNode.NODES.read())
        NodeUpdater.set(nodeComposer, localMap, UiNode.NODES.setLocalMap())
        val setKeyHash = UiNode.NODES.setKeyHash()
        // The key hash is stored and applied when the node is first inserted, or later when the
        // remembered hash no longer matches. If the hash is unchanged, the node is not touched.
        if (nodeComposer.inserting) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        } else if (nodeComposer.rememberedValue() != keyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The materialized modifier is applied to the node before its children are composed inside
        // group 2058660585.
        materializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnContentScope = ColumnContentScopeImpl.INSTANCE
        Spacers.read(composer, 0)
        val holderStable = StateHolder.read
        val widgetsStable = WidgetsConfig.write
        val flags = (holderStable shl 9) or (StateHolder.read shl 18)
        // MainScreenWidgets.dispatch receives the widget and navigation callbacks, the selection,
        // the widgets and toggle state, the refresh callback and the composer together in one
        // array, with the combined stability flags as the last array element.
        MainScreenWidgets.dispatch(
            arrayOf<Any?>(
                widgetEvent, navigation, selectedItem, widgets, itemSelected, contentValue, toggle, toggleChanged,
                refresh, composer, flags,
            ),
            2002482000, -2002481997, flags,
        )
        composer.startReplaceableGroup(1525266427)
        // The pago section appears only when widgets.write().viewModels() is true. Its group at
        // 268 is still opened and closed when the section is hidden.
        if (widgets.write().viewModels()) {
            val pagoTitle = TextResources.text(R.string.widget_pago_title)
            val pagoAction: String?
            if (dashboard.write().pagoData() != PagoStatus.Loading.state) {
                val i5 = trimState + 111
                newIntentState = i5 % 128
                pagoAction = if (dashboard.write().pagoData() != PagoStatus.Unavailable.state) {
                    TextResources.text(R.string.see_all)
                } else {
                    null
                }
            } else {
                pagoAction = null
            }
            // The pago click handlers are not remembered. A new instance of each is built on every
            // composition and receives the flags state and navigation.
            SectionHeader.content(pagoTitle, pagoAction, PagoSeeAllClick(pagoFlags, navigation), composer, 0, 0)
            Spacers.viewModels(composer, 0)
            PagoWidget.content(
                StateMapping.derive(dashboard, dashboard.write().pagoData()),
                PagoCardClick(pagoFlags, navigation),
                PagoContextClick(pagoFlags, navigation, ctx),
                PagoAddClick(pagoFlags, navigation),
                composer,
                8,
            )
        }
        composer.endReplaceableGroup()
        Spacers.read(composer, 0)
        composer.startReplaceableGroup(1525269086)
        // travelEnabled comes from WidgetsConfig.write applied to the current config. The result
        // is cast to Boolean, so any other result type throws.
        val config = widgets.write()
        val travelEnabled = WidgetsConfig.write(
            arrayOf<Any?>(config), -503124515, 503124516, System.identityHashCode(config),
        ) as Boolean
        val showTitleRow: Boolean
        // The title row is shown when travel is enabled. Otherwise it is shown only when
        // widgets.write().invoke() is true and RCA is available. With both false, nothing is
        // emitted apart from the empty group.
        if (!travelEnabled) {
            val i5 = newIntentState + 121
            trimState = i5 % 128
            showTitleRow = widgets.write().invoke() && rcaAvailable.write()
        } else {
            showTitleRow = true
        }
        if (showTitleRow) {
            // The title row uses a modifier padded 20dp horizontally and is emitted as a row node.
            // It follows the same steps as the column: key hash, local map, factory, applier
            // check, create or reuse, then set the policy, local map and key hash.
            val rowModifier = Paddings.symmetricPadding(UiModifier.DEFAULT, Dimensions.dp(20.0f), 0.0f, 2)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.read(Arrangements.read.invoke(), Alignments.Defaults.rowAlignment(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKeyHash(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowNodeFactory = UiNode.NODES.factory()
            val rowMaterializer = LayoutMaterializer.materialize(rowModifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val i6 = newIntentState + 33
                trimState = i6 % 128
                if (i6 % 2 != 0) {
                    composer.createNode(rowNodeFactory)
                    // Deliberate null dereference on one branch of the counter check
                    (null as Any?)!!.hashCode()
                } else {
                    composer.createNode(rowNodeFactory)
                }
            } else {
                composer.useNode()
            }
            val rowComposer = NodeUpdater.write(composer)
            NodeUpdater.set(rowComposer, rowPolicy, UiNode.NODES.read())
            NodeUpdater.set(rowComposer, rowLocalMap, UiNode.NODES.setLocalMap())
            val setRowKeyHash = UiNode.NODES.setKeyHash()
            // The key hash is stored and applied on insert or when it changed. This is the
            // column's two-branch check written as one condition.
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                rowComposer.updateRememberedValue(rowKeyHash)
                rowComposer.apply(rowKeyHash, setRowKeyHash)
            }
            rowMaterializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope: RowContentScope = RowContentScopeImpl.INSTANCE
            // The travel insurance section title is placed inside the row with an extra 5dp
            // padding on its modifier.
            SectionTitle.show(
                TextResources.text(R.string.main_screen_travel_insurance_title_general),
                Paddings.padding(UiModifier.DEFAULT, Dimensions.dp(5.0f), 0.0f, 0.0f, 0.0f, 14),
                false, composer, 48, 4,
            )
            // Closes the row's content group, then the row node, then the two groups opened at 311
            // and 313, in reverse order of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            Spacers.viewModels(composer, 0)
        }
        composer.endReplaceableGroup()
        val config1 = widgets.write()
        // The travel check is evaluated again from a fresh widgets.write(). When it holds, the
        // travel insurance promo card is shown. Otherwise the RCA promo card is shown under the
        // same condition that controls the title row. Either way, the group opened in the chosen
        // branch is closed at 400.
        if (WidgetsConfig.write(arrayOf<Any?>(config1), -503124515, 503124516, System.identityHashCode(config1)) as Boolean) {
            composer.startReplaceableGroup(1525270180)
            val title = TextResources.text(R.string.main_screen_travel_insurance_title)
            val description = TextResources.text(R.string.main_screen_travel_insurance_description)
            composer.startReplaceableGroup(1525270534)
            val changedNav = composer.changedInstance(navigation)
            var addClick = composer.rememberedValue()
            // The travel card's click handler is rebuilt only when navigation changes or the slot
            // is empty.
            if (changedNav || addClick === Composer.Empty) {
                val created = TravelInsuranceClick(navigation)
                composer.updateRememberedValue(created)
                addClick = created
            }
            val onAddClick = addClick as Function0<Unit>
            composer.endReplaceableGroup()
            PromoCard.write(
                title, description, R.drawable.ic_travel_insurance_empty_page, null, null, false, 0.0f, onAddClick,
                composer, 0, 120,
            )
            Spacers.read(composer, 0)
        } else {
            composer.startReplaceableGroup(1525270732)
            if (widgets.write().invoke() && rcaAvailable.write()) {
                val title = TextResources.text(R.string.main_screen_rca_pago_widget_title)
                val description = TextResources.text(R.string.main_screen_rca_pago_widget_description)
                composer.startReplaceableGroup(1525271246)
                val changedNav = composer.changedInstance(navigation)
                var addClick = composer.rememberedValue()
                // The RCA card's click handler is cached under the same rule: rebuilt when
                // navigation changes or on first composition.
                if (changedNav || addClick === Composer.Empty) {
                    val created = RcaWidgetClick(navigation)
                    composer.updateRememberedValue(created)
                    addClick = created
                }
                val onAddClick = addClick as Function0<Unit>
                composer.endReplaceableGroup()
                PromoCard.write(
                    title, description, R.drawable.ic_type_my_car_illustration, null, null, false, 0.0f, onAddClick,
                    composer, 0, 120,
                )
                Spacers.read(composer, 0)
            }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1525271522)
        // The banner header needs a selection. Its action shows R.string.see_all only when the
        // item has more than two banners. For example, three banners show the link, while two give
        // an empty action string.
        if (selectedItem != null) {
            val title = TextResources.text(R.string.widget_banners_title)
            val action = if (selectedItem.banners().size > 2) TextResources.text(R.string.see_all) else ""
            composer.startReplaceableGroup(1525271829)
            val changedNav = composer.changedInstance(navigation)
            val changedSelected = composer.changed(selectedItem)
            var seeAll = composer.rememberedValue()
            // The see-all handler captures both navigation and the selected item, so a change to
            // either one replaces it.
            if (changedNav or changedSelected || seeAll === Composer.Empty) {
                seeAll = BannersSeeAllClick(navigation, selectedItem)
                composer.updateRememberedValue(seeAll)
            }
            val onSeeAll = seeAll as Function0<Unit>
            composer.endReplaceableGroup()
            SectionHeader.content(title, action, onSeeAll, composer, 0, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1525272151)
        // anyFlagged looks at every item in the full carousel content, not just the selected one.
        // The loop stops at the first item MainScreenWidgets.isFlagged accepts, and an empty
        // collection is skipped at once, which leaves the value false.
        if (selectedItem != null) {
            val items: Iterable<CarouselItem> = allContent.write().items()
            var anyFlagged = false
            if (!(items is Collection<*> && items.isEmpty())) {
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    if (MainScreenWidgets.isFlagged(iterator.next())) {
                        val i5 = newIntentState + 75
                        trimState = i5 % 128
                        anyFlagged = true
                        break
                    }
                }
            }
            // The banner section receives navigation, the selection, bannersSettings, the refresh
            // callback and the flag computed above.
            MainScreenWidgets.bannersSection(navigation, selectedItem, settings, refresh, anyFlagged, composer, 512)
        }
        composer.endReplaceableGroup()
        Spacers.read(composer, 0)
        val transfersTitle = TextResources.text(R.string.widget_transfers_title)
        val transfersAction: String?
        if (!dashboard.write().read().isEmpty()) {
            val i5 = trimState + 39
            newIntentState = i5 % 128
            transfersAction = TextResources.text(R.string.see_all)
            if (i5 % 2 == 0) {
                // Deliberate null dereference on one branch of the counter check
                (null as Any?)!!.hashCode()
            }
        } else {
            transfersAction = null
        }
        composer.startReplaceableGroup(1525272932)
        val changedNav = composer.changedInstance(navigation)
        var transfersSeeAll = composer.rememberedValue()
        var reuseTransfers = false
        if (!changedNav) {
            val i5 = trimState + 23
            newIntentState = i5 % 128
            if (i5 % 2 == 0) {
                val empty = Composer.Empty
                // Deliberate null dereference on one branch of the counter check
                (null as Any?)!!.hashCode()
                reuseTransfers = transfersSeeAll !== empty
            } else {
                reuseTransfers = transfersSeeAll !== Composer.Empty
            }
        }
        // A new TransfersSeeAllClick is stored when navigation changed or the slot has no value
        // yet. Otherwise the remembered one is reused.
        if (!reuseTransfers) {
            transfersSeeAll = TransfersSeeAllClick(navigation)
            composer.updateRememberedValue(transfersSeeAll)
        }
        val onTransfersSeeAll = transfersSeeAll as Function0<Unit>
        composer.endReplaceableGroup()
        SectionHeader.content(transfersTitle, transfersAction, onTransfersSeeAll, composer, 0, 0)
        Spacers.viewModels(composer, 0)
        // The transfers list is dispatched with a modifier padded 20dp horizontally. It also
        // receives a state derived from the dashboard's transfer data, the selection, navigation
        // and the composer.
        MainScreenWidgets.dispatch(
            arrayOf<Any?>(
                Paddings.symmetricPadding(SizeModifiers.write(UiModifier.DEFAULT), Dimensions.dp(20.0f), 0.0f, 2),
                StateMapping.derive(dashboard, dashboard.write().read()),
                selectedItem, navigation, composer, 70,
            ),
            1336528078, -1336528076, 70,
        )
        Spacers.read(composer, 0)
        composer.startReplaceableGroup(1786040290)
        // The offers header and widget appear only when widgets.write().showOffers() is true. The
        // header's click handler is the shared OffersHeaderClick instance, so it is never rebuilt.
        if (widgets.write().showOffers()) {
            SectionHeader.content(
                TextResources.text(R.string.widget_offers_title), null, OffersHeaderClick.INSTANCE, composer, 384, 2,
            )
            Spacers.viewModels(composer, 0)
            composer.startReplaceableGroup(1525274005)
            val changedOffersNav = composer.changedInstance(navigation)
            var offersClick = composer.rememberedValue()
            // The offers click handler is rebuilt only when navigation changes or the slot is
            // empty.
            if (changedOffersNav || offersClick === Composer.Empty) {
                offersClick = OffersClick(navigation)
                composer.updateRememberedValue(offersClick)
            }
            val onOffers = offersClick as Function0<Unit>
            composer.endReplaceableGroup()
            OffersWidget.write(onOffers, composer, 0)
            Spacers.read(composer, 0)
        }
        composer.endReplaceableGroup()
        // Closes the column content group from 255, the column node, and then the groups from 229
        // and 226. This order mirrors how they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when a trace is being recorded, matching the traceEventStart
        // call at the top of read.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte table that decodeString reads from when its requested length is greater than one.
         */
        private val encodedData: ByteArray = byteArrayOf()

        private val keyMask: Int = 91
        /**
         * Counters that decryptChars updates on each call and on each loop step.
         */
        private var sequenceIndexA: Int = 0
        private var sequenceIndexB: Int = 1
        /**
         * Counters updated throughout invoke and read, each kept in 0..127 by taking its sum
         * modulo 128.
         */
        private var trimState: Int = 0
        private var newIntentState: Int = 1
        /**
         * Key constants that decryptChars folds into every output char.
         */
        private var contextAvailableKey: Long = 6511060064979051445L
        private var viewModelStoreKey: Int = 1657103114
        private var pictureInPictureKey: Char = '\u630a'

        // Rebuilds a method name from the encoded byte table
        private fun decodeString(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            // The output length is b * 2 + 1, so b = 2 gives five bytes, and i3 is the last index.
            // The first byte is 121 - s * 7. Each later byte is the previous value minus the table
            // entry at i2, and i2 starts at b1 * 4 + 4 and moves forward one step per byte. The
            // bytes are read as ISO-8859-1, so each byte maps to exactly one char.
            val i = b * 2 + 1
            var i1 = 121 - s * 7
            val bs: ByteArray? = encodedData
            var i2 = b1 * 4 + 4
            val bs1 = ByteArray(i)
            val i3 = i - 1
            var i4 = 0
            // If the table reference is null, the start value and the read index are shifted. The
            // loop still dereferences the table for any length above one.
            if (bs == null) {
                i1 += -i3
                i2++
            }
            // The loop writes the byte before checking the end, so a one-byte result returns
            // without reading the table at all.
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4++
                i1 += -bs!![i2]
                i2++
            }
        }

        // Decodes an obfuscated string; the key steps are resolved through reflection
        private fun decryptChars(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            // Works on private copies of cs and cs2, so the caller's arrays are not changed. It
            // xors keys[0] with c and adds i to chars[2]. It then produces one output char for
            // each char of cs1 and delivers the resulting String through os[0].
            val state = CipherState()
            val keys = CharArray(cs2.size)
            val chars = CharArray(cs.size)
            System.arraycopy(cs2, 0, keys, 0, keys.size)
            System.arraycopy(cs, 0, chars, 0, chars.size)
            keys[0] = (keys[0].code xor c.code).toChar()
            chars[2] = (chars[2].code + i).toChar()
            val length = cs1.size
            val out = CharArray(length)
            state.index = 0
            val i1 = sequenceIndexA + 69
            sequenceIndexB = i1 % 128
            val mask = 0x7e2d2a1262c5630aL
            // Each step fetches four static methods from ReflectionCache and calls them with the
            // CipherState. state.index drives the loop, and the two values returned by the first
            // two methods are used as indexes into chars and keys.
            while (state.index < length) {
                val i2 = sequenceIndexB + 91
                sequenceIndexA = i2 % 128
                try {
                    // Each Method is looked up by reflection only once. It is stored in
                    // ReflectionCache.methods under a fixed int key, and later steps and calls
                    // reuse it.
                    var first = ReflectionCache.methods.get(-818761910)
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b0 = (keyMask and 5).toByte()
                        val b1 = (b0 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b0.toShort(), b1, b1, name)
                        first = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, first)
                    }
                    val intValue = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods.get(-1356573093)
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, second)
                    }
                    val intValue1 = (second as Method).invoke(null, state) as Int
                    // The key char at position index modulo 4 is multiplied by 32718 before being
                    // passed to the third method together with the char at the first returned
                    // index.
                    val i4 = keys[state.index % 4].code * 32718
                    val c1 = chars[intValue]
                    var third = ReflectionCache.methods.get(1813657188)
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, i4, c1.code)
                    val i5 = keys[intValue1].code * 32718
                    val c2 = chars[intValue]
                    var fourth = ReflectionCache.methods.get(-1139470247)
                    if (fourth == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b0 = 0.toByte()
                        val b1 = b0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b0.toShort(), b1, b1, name)
                        fourth = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1139470247, fourth)
                    }
                    val charValue = (fourth as Method).invoke(null, i5, c2.code) as Char
                    // The fourth method's char result replaces the entry in chars at the second
                    // returned index. The state's keyChar replaces the key at that same index.
                    chars[intValue1] = charValue
                    keys[intValue1] = state.keyChar
                    // The output char is the cs1 char xored with the updated key, combined with
                    // each key constant after it has been xored with the mask. The Int, Char and
                    // toInt conversions cut each term and the final result down to their narrower
                    // sizes.
                    out[state.index] = (
                        (cs1[state.index].code xor keys[intValue1].code).toLong()
                            xor (contextAvailableKey xor mask)
                            xor (viewModelStoreKey.toLong() xor mask).toInt().toLong()
                            xor (pictureInPictureKey.code.toLong() xor mask).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the called method throws in
                    // InvocationTargetException. Throwing the cause passes the original exception
                    // to the caller, and errors with no cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Output arrives through the one-element array, because the function returns nothing.
            os[0] = String(out)
        }
    }
}
