/*
 * Draws a savings presentment screen with Jetpack Compose and turns its user events into
 * navigation. Events arrive through handleEvent and are narrowed to the presentment event type.
 * After the base screen has handled them, selected deposits become navigation targets built from
 * the current SavingsPresentmentState. content lays out a column with a top bar, an optional tab
 * row and a pager inside a loading container; it remembers panel, pager, index and list state
 * across recompositions and launches effects that keep the tab pager in step with the selected
 * tab. errorContent shows a dedicated dialog for one ineligibility error and hands every other
 * error to the base screen, while the companion holds static counters and the decoders that supply
 * trace names, a message and product-type strings.
 */
package ui

import app.Updaters
import o.HorizontalAlignments
import o.SkippableUpdate
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.NegotiatedDepositNotEligibleException
import app.BaseComposeScreen as BaseScreen

/**
 * All four type arguments are Any?, so state() results are cast to SavingsPresentmentState
 * wherever the screen reads its fields.
 */
class SavingsPresentmentScreen : BaseScreen<Any?, Any?, Any?, Any?>() {

    /**
     * The cast throws ClassCastException for any event that is not a
     * SavingsContract.Presentment.Event, before onEvent runs.
     */
    override suspend fun handleEvent(event: ScreenEvent) {
        // The counter updates around the call only change static companion fields; the event
        // reaches onEvent as it was passed in.
        val i = paritySeed + 21
        parityState = i % 128
        onEvent(event as SavingsContract.Presentment.Event)
        val i2 = paritySeed + 29
        parityState = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 44 / 0
        }
    }

    /**
     * The base handling runs first, so the base screen sees every presentment event, including the
     * two that also navigate; events of any other subtype stop after the base call.
     */
    suspend fun onEvent(event: SavingsContract.Presentment.Event) {
        super.handleEvent(event)
        // A selected deposit opens its details screen; the product type comes from the state's
        // productType holder and must be a String, or the cast throws.
        if (event is SavingsContract.Presentment.Event.DepositSelected) {
            navigator().invoke(
                SavingsContract.Presentment.Event.Navigation.DepositDetails(
                    (state() as SavingsPresentmentState).productType().value() as String,
                    ProductSection.DEPOSITS,
                    event.deposit(),
                ),
            )
        } else if (event is SavingsContract.Presentment.Event.NegotiatedDepositSelected) {
            // A negotiated deposit opens its own destination with the event's id, name, term and
            // eligibility plus the state's reference string; the eligible flag is only passed on
            // and is not checked here.
            navigator().invoke(
                SavingsContract.Presentment.Event.Navigation.NegotiatedDeposit(
                    event.id(),
                    ProductSection.DEPOSITS,
                    event.name(),
                    event.term(),
                    (state() as SavingsPresentmentState).reference().value() as String,
                    event.eligible(),
                ),
            )
        }
    }

    /**
     * Shows a one-button dialog for NegotiatedDepositNotEligibleException and passes every other
     * error, null included, to the base error content. changed packs three bits per parameter in
     * the Compose convention: error in 0xe, onRetry in 0x70, onDismiss in 0x380 and the screen
     * itself in 0x1c00, where 2 in a slot means unchanged and 4 means changed.
     */
    override fun errorContent(
        error: ErrorException?,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val i1 = paritySeed + 87
        parityState = i1 % 128
        // The restart group lets the runtime re-run only this call; endRestartGroup below must
        // close it on every path, the skip path included.
        val composer1 = composer.startRestartGroup(657167139)
        var dirty: Int
        // When the caller has already filled the error slot, its bits are used as given; otherwise
        // the composer compares error with the last value and records 4 for changed or 2 for the
        // same.
        val provided = if (i1 % 2 != 0) (changed and 0xe) != 0 else (changed and 0x15) != 0
        if (provided) {
            dirty = changed
        } else {
            dirty = (if (composer1.changed(error)) 4 else 2) or changed
            val i3 = parityState + 19
            paritySeed = i3 % 128
        }
        // Lambdas are compared by instance: a new onRetry object sets 32 and the same object sets
        // 16, the changed and same values of the second slot.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onRetry)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onDismiss)) 256 else 128)
        }
        // The screen instance takes the fourth slot, so a different screen object also forces the
        // body to run.
        if ((changed and 0x1c00) == 0) {
            dirty = (if (composer1.changed(this)) 2048 else 1024) or dirty
        }
        // 1170 is 2 + 16 + 128 + 1024, the 'same' value in each of the four slots, and 0x16db
        // keeps the force bit plus two bits of each slot. The body is skipped only when all four
        // inputs are unchanged, nothing forces a rerun and the composer allows skipping.
        if ((dirty and 0x16db) == 1170 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Trace names are built only while a system trace is recording, so the decoder runs
            // only then; its result arrives in name[0].
            if (isTraceInProgress()) {
                val i3 = paritySeed + 101
                parityState = i3 % 128
                val name = arrayOfNulls<Any>(1)
                if (i3 % 2 == 0) {
                    decode(null, 79, null, byteArrayOf(), name)
                } else {
                    decode(null, 127, null, byteArrayOf(), name)
                }
                // The trace section uses the same integer key as the restart group and receives
                // dirty as its flags.
                traceEventStart(657167139, dirty, -1, (name[0] as String).intern())
            }
            // Only this exception type gets the dedicated dialog; the replaceable group keeps its
            // remembered slots apart from those of the base error content in the other branch.
            if (error is NegotiatedDepositNotEligibleException) {
                val i3 = parityState + 111
                paritySeed = i3 % 128
                val dismissChanged: Int
                // Two groups open here, but only the inner one closes before the dialog; the outer
                // one is closed after MessageDialogs.render.
                composer1.startReplaceableGroup(-1062291292)
                composer1.startReplaceableGroup(-1062291180)
                if (i3 % 2 != 0) {
                    dismissChanged = if ((dirty and 0x6a60) == 9665) 1 else 0
                } else {
                    // In this branch the dismiss action counts as stale when the onDismiss slot
                    // holds 256, the 'changed' value of the third slot.
                    dismissChanged = if ((dirty and 0x380) != 256) 0 else 1
                }
                // 2048 is the 'changed' value of the fourth slot, which means a different screen
                // instance.
                val screenChanged = if ((dirty and 0x1c00) != 2048) 0 else 1
                var remembered = composer1.rememberedValue()
                // The action is rebuilt when onDismiss or the screen changed, or on first
                // composition while the slot still holds Composer.Empty. Otherwise the stored
                // action is reused, so the dialog gets the same callback object again.
                if ((screenChanged or dismissChanged) != 0 || remembered == Composer.Empty) {
                    val action = ErrorDismissAction(onDismiss, this)
                    composer1.updateRememberedValue(action)
                    remembered = action
                }
                val dismissAction = remembered as () -> Unit
                composer1.endReplaceableGroup()
                // The title and the button text come from string resources, while the message uses
                // the exception's own text first.
                val title = Strings.resolve(R.string.oops, composer1, 0)
                var message = error.message
                composer1.startReplaceableGroup(-1062290952)
                // A null message falls back to the generic unknown-error string. This conditional
                // resolve sits in its own group, so whether it runs does not shift the slots that
                // come after it.
                if (message == null) {
                    message = Strings.resolve(R.string.unknown_error_redesign, composer1, 0)
                }
                composer1.endReplaceableGroup()
                // The dialog is always shown (first argument true), and both the remembered action
                // and onDismiss are passed in. Shifting dirty left by 15 moves the onDismiss bits
                // from 7-9 to 22-24, the slot of the eighth parameter, where onDismiss sits; 6
                // marks the literal true as static.
                MessageDialogs.render(
                    true,
                    dismissAction,
                    title,
                    message,
                    Strings.resolve(R.string.ok, composer1, 0),
                    null,
                    0L,
                    onDismiss,
                    null,
                    composer1,
                    ((dirty shl 15) and 0x1c00000) or 6,
                    352,
                )
                composer1.endReplaceableGroup()
            } else {
                // Every other error goes to the base content, with the four slots copied through
                // from dirty.
                composer1.startReplaceableGroup(-1062290673)
                super.errorContent(
                    error,
                    onRetry,
                    onDismiss,
                    composer1,
                    (dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
                )
                composer1.endReplaceableGroup()
            }
            // Ends the trace section opened above, under the same recording check.
            if (isTraceInProgress()) {
                val i3 = paritySeed + 73
                parityState = i3 % 128
                traceEventEnd()
                if (i3 % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }
        }
        // endRestartGroup returns a scope only when this call can be invalidated. The lambda then
        // re-runs errorContent with the same arguments and with bit 0 of changed set, which asks
        // for the body to run rather than skip.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                errorContent(error, onRetry, onDismiss, composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Composes the whole screen: reads the current state, remembers local UI state and hands
     * everything to a loading container whose body draws the column. changed has one slot (0xe),
     * for the screen itself.
     */
    override fun content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(600933671)
        val dirty: Int
        // Caller-supplied bits are kept as given; otherwise the screen is compared with the last
        // instance, and 4 means a different one.
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val i2 = parityState + 107
            paritySeed = i2 % 128
            dirty = (if (composer1.changed(this)) 4 else 2) or changed
        }
        // 0xb keeps the force bit and two bits of the slot; a result of 2 means the screen is
        // unchanged and nothing forces a rerun, so the whole body can be skipped.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i2 = parityState + 121
                paritySeed = i2 % 128
                val name = arrayOfNulls<Any>(1)
                if (i2 % 2 != 0) {
                    decode(null, 0, null, byteArrayOf(), name)
                } else {
                    decode(null, 127, null, byteArrayOf(), name)
                }
                traceEventStart(600933671, dirty, -1, (name[0] as String).intern())
            }
            // The panel state is created once, starting at PanelState.INITIAL, and survives
            // recompositions because it is stored in the slot table.
            composer1.startReplaceableGroup(-875243900)
            var rememberedPanel = composer1.rememberedValue()
            if (rememberedPanel == Composer.Empty) {
                rememberedPanel = PanelStates.create(PanelState.INITIAL)
                composer1.updateRememberedValue(rememberedPanel)
            }
            val panelState = rememberedPanel as PanelState
            composer1.endReplaceableGroup()
            // Deposits is added first, so its tab and pager page have index 0; the second entry
            // comes from PresentmentTab.Savings.
            val tabs: MutableList<PresentmentTab> = mutableListOf(PresentmentTab.Deposits)
            tabs.add((null as PresentmentTab.Savings?)!!.tab)
            // The tab pager is remembered with 0 as its first argument and with a page-count
            // source built from the tabs list.
            val pagerState = PagerControllers.remember(0, TabCountSource(tabs), composer1, 0, 3)
            // The group is keyed by the number of items. When that count changes, the group counts
            // as new, and the remembered count lambda and the items pager state below are created
            // again.
            composer1.startMovableGroup(
                -875243611,
                ((state() as SavingsPresentmentState).items().value() as List<*>).size,
            )
            composer1.startReplaceableGroup(-875243560)
            val selfDirty = dirty and 0xe
            val selfChanged: Int
            // 4 in the self slot means the screen instance changed, and the lambda must then be
            // rebuilt because it captures this.
            if (selfDirty == 4) {
                val i4 = parityState + 27
                paritySeed = i4 % 128
                selfChanged = 1
            } else {
                selfChanged = 0
            }
            var rememberedCount = composer1.rememberedValue()
            if (selfChanged != 0 || rememberedCount == Composer.Empty) {
                // The lambda reads the state again on every call instead of capturing the current
                // list, so the items pager always sees the present size.
                rememberedCount = {
                    val screen = this@SavingsPresentmentScreen
                    ((BaseScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
                    ) as SavingsPresentmentState).items().value() as List<*>).size
                }
                composer1.updateRememberedValue(rememberedCount)
            }
            val itemCount = rememberedCount as () -> Int
            composer1.endReplaceableGroup()
            // Uses the same arguments as the tab pager, but the page count comes from the items
            // lambda.
            val itemsPagerState = PagerControllers.remember(0, itemCount, composer1, 0, 3)
            composer1.endMovableGroup()
            // A second group keyed by the item count holds the selected index, so the index is
            // created again whenever the count changes.
            composer1.startMovableGroup(
                -875243502,
                ((state() as SavingsPresentmentState).items().value() as List<*>).size,
            )
            composer1.startReplaceableGroup(-875243470)
            var rememberedIndex = composer1.rememberedValue()
            // The IntState is created only on the first composition of this group; later passes
            // reuse the stored one.
            if (rememberedIndex == Composer.Empty) {
                val i4 = parityState + 13
                paritySeed = i4 % 128
                if (i4 % 2 != 0) {
                    rememberedIndex = IntStates.of(1)
                    composer1.updateRememberedValue(rememberedIndex)
                } else {
                    rememberedIndex = IntStates.of(0)
                    composer1.updateRememberedValue(rememberedIndex)
                }
                val i5 = paritySeed + 57
                parityState = i5 % 128
            }
            val selectedIndex = rememberedIndex as IntState
            composer1.endReplaceableGroup()
            composer1.endMovableGroup()
            // The list state, the offers and the selected tab are read on every pass; offers are
            // the entries of the state's OfferList.
            val listState = ListStates.remember(composer1)
            val offers = ((state() as SavingsPresentmentState).offers().value() as OfferList).entries()
            val presentmentState = state() as SavingsPresentmentState
            // selectedTab is the key of the effect launched below, so each change of the selected
            // presentment tab restarts the scroll.
            val selectedTab = (SavingsPresentmentState.dispatch(
                arrayOf<Any?>(presentmentState), -825729806, 825729806, System.identityHashCode(presentmentState),
            ) as StateHolder).value()
            // Scrolls the tab pager to the tab that matches the selected presentment.
            val scrollToSelection: suspend CoroutineScope.() -> Unit = effect@{
                // The coroutine fetches the state again instead of using the composition's copy,
                // so the tab it uses is the one current when the effect runs.
                val screen = this@SavingsPresentmentScreen
                val screenState = BaseScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
                ) as SavingsPresentmentState
                val tab = (SavingsPresentmentState.dispatch(
                    arrayOf<Any?>(screenState), -825729806, 825729806, System.identityHashCode(screenState),
                ) as StateHolder).value() as PresentmentTab
                // Tabs are matched by title resource, not by identity. The first tab whose
                // titleRes equals that of the selected kind is scrolled to, at the index given by
                // tabs.indexOf.
                if (tab is PresentmentTab.Deposits) {
                    val iterator = tabs.iterator()
                    while (iterator.hasNext()) {
                        val i6 = tabParitySeed + 67
                        tabParityState = i6 % 128
                        val candidate = iterator.next()
                        if (i6 % 2 == 0) {
                            val title = candidate.titleRes()
                            val expected = PresentmentTab.Deposits.titleRes()
                            (null as Array<Any>?)!!.size
                            if (title != expected) {
                                continue
                            }
                        } else if (candidate.titleRes() != PresentmentTab.Deposits.titleRes()) {
                            continue
                        }
                        PagerController.scrollTo(pagerState, tabs.indexOf(candidate))
                        return@effect
                    }
                    // Reaching here means no tab had a matching title, so the search ends with
                    // NoSuchElementException carrying a decoded message, as a first-match search
                    // does.
                    val message = arrayOfNulls<Any>(1)
                    decodeTabText(charArrayOf(), 54193, message)
                    throw NoSuchElementException((message[0] as String).intern())
                } else if (tab is PresentmentTab.Savings) {
                    val iterator = tabs.iterator()
                    var candidate: PresentmentTab
                    do {
                        if (!iterator.hasNext()) {
                            val message = arrayOfNulls<Any>(1)
                            decodeTabText(charArrayOf(), 54193, message)
                            throw NoSuchElementException((message[0] as String).intern())
                        }
                        val i6 = tabParityState + 115
                        tabParitySeed = i6 % 128
                        candidate = iterator.next()
                    } while (candidate.titleRes() != (null as PresentmentTab.Savings?)!!.tab.titleRes())
                    PagerController.scrollTo(pagerState, tabs.indexOf(candidate))
                }
            }
            // Keyed on selectedTab: the launched coroutine is cancelled and started again whenever
            // the key changes.
            Effects.launch(selectedTab, scrollToSelection, composer1, 72)
            composer1.startReplaceableGroup(-875242745)
            // The sync effect is rebuilt when the pager state or the screen instance changes, or
            // on first composition.
            val pagerChanged = composer1.changed(pagerState)
            val screenRemembered: Boolean
            if (selfDirty != 4) {
                screenRemembered = false
            } else {
                val i4 = paritySeed + 45
                parityState = i4 % 128
                screenRemembered = true
            }
            var rememberedSync = composer1.rememberedValue()
            val recreate: Boolean
            if (screenRemembered or pagerChanged) {
                recreate = true
            } else {
                val i4 = paritySeed + 107
                parityState = i4 % 128
                if (i4 % 2 == 0) {
                    val empty = Composer.Empty
                    (null as Any?)!!.hashCode()
                    recreate = rememberedSync == empty
                } else {
                    recreate = rememberedSync == Composer.Empty
                }
            }
            if (recreate) {
                // PageSyncEffect receives the pager state and this screen, and serves as the
                // coroutine body launched next.
                rememberedSync = PageSyncEffect(pagerState, this, null)
                composer1.updateRememberedValue(rememberedSync)
            }
            val pageSync = rememberedSync as suspend CoroutineScope.() -> Unit
            composer1.endReplaceableGroup()
            // Keyed on pagerState, so a new pager state restarts the sync coroutine.
            Effects.launch(pagerState, pageSync, composer1, 64)
            // Body of the loading container. The Boolean it receives is ignored, so the body draws
            // the same column whatever its value.
            val body: (Boolean, Composer, Int) -> Unit = body@{ _, composer2, changed2 ->
                val i6 = bodyParitySeed + 91
                bodyParityState = i6 % 128
                val checkSkipping = if (i6 % 2 == 0) (changed2 and 0) == 101 else (changed2 and 0x51) == 16
                if (checkSkipping && composer2.skipping) {
                    val i7 = bodyParityState + 79
                    bodyParitySeed = i7 % 128
                    composer2.skipToGroupEnd()
                    if (i7 % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                    return@body
                }
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(), 102, name)
                    traceEventStart(-1342573036, changed2, -1, (name[0] as String).intern())
                }
                // The column fills the available size and paints the theme's background colour
                // behind its children.
                val modifier = Backgrounds.background(
                    Sizes.fillMax(Decoration.NONE),
                    ThemeColors.of(AppTheme.instance, composer2, AppTheme.stable).background(),
                )
                val screen = this@SavingsPresentmentScreen
                composer2.startReplaceableGroup(-483455358)
                // Column measure policy: children are stacked from the top and aligned to the
                // start edge.
                val policy = ColumnLayouts.policy(
                    VerticalArrangements.shared.top(),
                    HorizontalAlignments.shared.start(),
                    composer2,
                    0,
                )
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = CompositionSupport.keyHash(composer2)
                val localMap = composer2.currentCompositionLocalMap
                // The following steps emit one layout node: start a reusable node, create it on
                // first insertion or reuse the existing one, then push the policy, the composition
                // locals and the key hash into it.
                val factory = UiNode.operations.factory()
                val materialized = Materializers.of(modifier)
                // An applier of the wrong kind cannot host this node, so that case is reported
                // before the node is started.
                if (composer2.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                val composer3 = Updaters.of(composer2)
                Updaters.set(composer3, policy, UiNode.operations.setPolicy())
                Updaters.set(composer3, localMap, UiNode.operations.setLocals())
                val setKeyHash = UiNode.operations.setKeyHash()
                // The key hash is written only when the node is new or the hash differs from the
                // stored one, so an unchanged value is not applied again on each pass.
                if (!composer3.inserting) {
                    if (composer3.rememberedValue() != keyHash) {
                        composer3.updateRememberedValue(keyHash)
                        composer3.apply(keyHash, setKeyHash)
                    }
                } else {
                    composer3.updateRememberedValue(keyHash)
                    composer3.apply(keyHash, setKeyHash)
                }
                // Applies the materialized modifier to the node; the column's children compose
                // only after this step.
                materialized.invoke(SkippableUpdate.box(SkippableUpdate.create(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopes.instance
                composer2.startReplaceableGroup(-197027439)
                val screenChanged = composer2.changed(screen)
                var rememberedBack = composer2.rememberedValue()
                // The back action captures the screen and is rebuilt only when the screen instance
                // changes.
                if (screenChanged || rememberedBack == Composer.Empty) {
                    val action = BackAction(screen)
                    composer2.updateRememberedValue(action)
                    val i8 = bodyParitySeed + 59
                    bodyParityState = i8 % 128
                    rememberedBack = action
                }
                val onBack = rememberedBack as () -> Unit
                composer2.endReplaceableGroup()
                // Draws the top bar with the savings title, the back action and the theme
                // background as bar colour; the unnamed numbers are passed through as the bar's
                // flag arguments.
                TopBars.render(
                    R.string.savings_presentment_title,
                    null,
                    0.0f,
                    onBack,
                    null,
                    0,
                    0L,
                    BarColors.from(ThemeColors.of(AppTheme.instance, composer2, AppTheme.stable).background()),
                    0L,
                    0L,
                    0,
                    0,
                    composer2,
                    0,
                    0,
                    3958,
                )
                composer2.startReplaceableGroup(-197027284)
                // The tab row is shown only when the product type equals one of two strings
                // produced by decodeBlocks; the second comparison runs only if the first fails.
                val productType = (BaseScreen.dispatch(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
                ) as SavingsPresentmentState).productType().value()
                val firstType = arrayOfNulls<Any>(1)
                decodeBlocks(intArrayOf(-1259687975, 1123356400), 3, firstType)
                var showTabs = productType == (firstType[0] as String).intern()
                if (!showTabs) {
                    val currentType = (BaseScreen.dispatch(
                        arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen),
                    ) as SavingsPresentmentState).productType().value()
                    val secondType = arrayOfNulls<Any>(1)
                    decodeBlocks(intArrayOf(2110963545, 647416333), 3, secondType)
                    showTabs = currentType == (secondType[0] as String).intern()
                }
                if (showTabs) {
                    composer2.startReplaceableGroup(-197027140)
                    // Titles are resolved in tab order, so title i labels pager page i.
                    val titles = tabs.map { Strings.resolve(it.titleRes(), composer2, 0) }
                    composer2.endReplaceableGroup()
                    // The tab row drives the same pager state as the pages and gets a
                    // CoroutineScope from the base screen to run its scrolls.
                    TabRows.render(
                        titles,
                        BaseScreen.dispatch(
                            arrayOf<Any?>(screen), 1640351052, -1640351047, System.identityHashCode(screen),
                        ) as CoroutineScope,
                        pagerState,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer2,
                        72,
                        248,
                    )
                    val i8 = bodyParitySeed + 3
                    bodyParityState = i8 % 128
                }
                composer2.endReplaceableGroup()
                // The pager draws its pages with PresentmentPages, which receives the tabs, the
                // screen and all the remembered states, so every page shares the state kept here.
                Pagers.render(
                    pagerState,
                    null,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    ComposableLambdas.create(
                        composer2,
                        -129299589,
                        PresentmentPages(tabs, screen, panelState, offers, selectedIndex, listState, itemsPagerState),
                    ) as PageComposable,
                    composer2,
                    100663296,
                    384,
                    3838,
                )
                // Groups close in the reverse order of their opening: the content group, the node,
                // the layout group and the outer column group.
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // The loading flag must be a Boolean in the state. The container gets the body wrapped
            // as a composable lambda under the same key its trace section uses.
            LoadingContainers.render(
                (state() as SavingsPresentmentState).loading().value() as Boolean,
                ComposableLambdas.create(composer1, -1342573036, body) as (Boolean, Composer, Int) -> Unit,
                composer1,
                48,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // As in errorContent, the restart scope re-runs content with bit 0 of changed set.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                content(composer2, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Static state shared by every screen instance: branch counters, key material and four
     * decoders. Each decoder reports its result through out[0] instead of returning it.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 91

        // Opaque branch counters.
        private var cipherParity: Int = 0
        private var cipherParityNext: Int = 1
        /**
         * Each update computes (counter + constant) % 128, so the values stay in 0..127; the
         * parity of the new value chooses between branches in several methods.
         */
        private var paritySeed: Int = 0
        private var parityState: Int = 1

        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through a reflected transform in decode; the result is subtracted from each
         * alphabet character that is looked up.
         */
        private var cipherKey: Int = -1975575349
        /**
         * These two flags choose decode's input. Byte input wins when its flag is set, char input
         * is used only when byte input is off, and the int array is used when both are off.
         */
        private var usesCharInput: Boolean = true
        private var usesByteInput: Boolean = true

        private var tabCipherParity: Int = 0
        private var tabCipherParityNext: Int = 1
        private var tabParitySeed: Int = 0
        private var tabParityState: Int = 1
        /**
         * XORed with a fixed constant in decodeTabText, and the result is XORed with every value
         * produced there.
         */
        private var tabCipherKey: Long = -8276087750480560347L

        private val bodyNameBytes: ByteArray? = byteArrayOf()
        private val bodyNameSeed: Int = 27
        private var bodyCipherParity: Int = 0
        private var bodyCipherParityNext: Int = 1
        private var bodyParitySeed: Int = 0
        private var bodyParityState: Int = 1
        /**
         * Keys for the block decoder; each one is transformed before use, and the rounds index at
         * least 18 round keys.
         */
        private var bodyCipherKeys: IntArray? = intArrayOf()

        @JvmStatic
        fun controllerOf(screen: SavingsPresentmentScreen): ScreenController {
            val i = parityState + 69
            paritySeed = i % 128
            val controller = screen.controller()
            val i1 = parityState + 107
            paritySeed = i1 % 128
            return controller
        }

        // Decodes an obfuscated string; the result is stored in out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Turns one input array into a string. The alphabet is first mapped character by
            // character and the key is mapped once. Then each input element, read from the end
            // backwards, picks an alphabet entry shifted by offset, and the mapped key is
            // subtracted from that entry's code.
            val state = CipherState()
            val alphabet = cipherAlphabet
            val decodedAlphabet: CharArray?
            if (alphabet == null) {
                decodedAlphabet = alphabet
            } else {
                val length = alphabet.size
                decodedAlphabet = CharArray(length)
                val i1 = cipherParity + 105
                cipherParityNext = i1 % 128
                var i2 = 0
                while (i2 < length) {
                    val c = alphabet[i2]
                    val charValue: Char
                    try {
                        // Reflected methods are looked up once and cached in
                        // CipherRegistry.methods under a fixed int key; their names come from
                        // decodeName.
                        var method = CipherRegistry.methods.get(678113782)
                        if (method == null) {
                            val type = CipherRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val b = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, b.toShort(), (b - 5).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methods.put(678113782, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown when present, which
                        // lets the original exception reach the caller.
                        throw t.cause ?: t
                    }
                    decodedAlphabet[i2] = charValue
                    i2++
                }
            }
            val key = cipherKey
            val intValue: Int
            try {
                var method = CipherRegistry.methods.get(1899903855)
                if (method == null) {
                    val type = CipherRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1 - 4).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherRegistry.methods.put(1899903855, method)
                }
                intValue = (method as Method).invoke(null, key) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Output is built back to front, so result[0] takes the last byte: with three bytes,
            // positions 0, 1 and 2 read bytes 2, 1 and 0.
            if (usesByteInput) {
                // bytes must be non-null in this mode. The loop's own code never increments
                // state.index; the loop can only finish through the reflected call that receives
                // the state.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i1 = cipherParity + 85
                    cipherParityNext = i1 % 128
                    result[state.index] =
                        (decodedAlphabet!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        var method = CipherRegistry.methods.get(-1584789702)
                        if (method == null) {
                            val type = CipherRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            CipherRegistry.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                out[0] = String(result)
                return
            }
            if (usesCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = String(result)
                        return
                    }
                    val i1 = cipherParityNext + 101
                    cipherParity = i1 % 128
                    if (i1 % 2 != 0) {
                        result[state.index] =
                            (decodedAlphabet!![chars[(state.length shr 1) / state.index].code shl offset].code
                                ushr intValue).toChar()
                    } else {
                        result[state.index] =
                            (decodedAlphabet!![chars[state.length - 1 - state.index].code - offset].code - intValue)
                                .toChar()
                    }
                    try {
                        var method = CipherRegistry.methods.get(-1584789702)
                        if (method == null) {
                            val type = CipherRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            CipherRegistry.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // Int mode advances state.index itself and otherwise works like byte mode, except that
            // offset is subtracted from each element instead of added.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i1 = cipherParity + 23
                cipherParityNext = i1 % 128
                result[state.index] =
                    (decodedAlphabet!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the name bytes; the result is stored in out[0].
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Builds a name of s * 3 + 1 bytes. The first byte is s1 + 97, and each next one
            // subtracts the following nameBytes entry, reading from index s2 + 5 onwards; for s =
            // 1 the name has four characters.
            val source = nameBytes
            var i = s2 + 4
            var i1 = s1 + 97
            val i2 = s * 3 + 1
            val bs1 = ByteArray(i2)
            val i3 = i2 - 1
            var i4 = 0
            // Without source bytes the first byte becomes i - i1 instead, and only a one-byte name
            // can finish without reading from the source.
            if (source == null) {
                i1 = i + -i1
            }
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    // Bytes are widened as unsigned, so each resulting character lies in 0..255.
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                val b = source!![i]
                i4++
                i1 += -b
            }
        }

        // Decodes an obfuscated tab lookup message; the result is stored in out[0].
        private fun decodeTabText(chars: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes. The first maps each character to a long through a reflected
            // method that also receives the state, then XORs it with tabCipherKey xor a constant;
            // the second narrows each long to a char.
            val state = KeyedCipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val i = tabCipherParity + 99
                tabCipherParityNext = i % 128
                val position = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    var method = CipherRegistry.methods.get(1402162071)
                    if (method == null) {
                        method = (CipherRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRegistry.methods.put(1402162071, method)
                    }
                    longValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = longValue xor (tabCipherKey xor -0x11e10fedc38ae632L)
                try {
                    var method = CipherRegistry.methods.get(-1754542114)
                    if (method == null) {
                        method = (CipherRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRegistry.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each long.
            val result = CharArray(values.size)
            state.index = 0
            val i = tabCipherParity + 43
            tabCipherParityNext = i % 128
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = CipherRegistry.methods.get(-1754542114)
                    if (method == null) {
                        method = (CipherRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRegistry.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(result)
        }

        // Decodes obfuscated block pairs into a string of the given length; the result is stored in out[0].
        private fun decodeBlocks(ints: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of ints into chars. Each pair gives two 32-bit halves that go through
            // 16 rounds; each round XORs the left half with a round key, mixes it and swaps the
            // halves. A final swap and XORs with keys 16 and 17 follow, each pair yields four
            // chars, and the string is cut to length.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int yields two chars, so length must not exceed ints.size * 2; for example, two
            // ints with length 3 fill four chars and keep three.
            val result = CharArray(ints.size * 2)
            val keys = bodyCipherKeys
            val decodedKeys: IntArray?
            if (keys == null) {
                decodedKeys = keys
            } else {
                val keyCount = keys.size
                decodedKeys = IntArray(keyCount)
                var i1 = 0
                while (i1 < keyCount) {
                    val i2 = bodyCipherParity + 71
                    bodyCipherParityNext = i2 % 128
                    val i3 = keys[i1]
                    val intValue: Int
                    try {
                        var method = CipherRegistry.methods.get(-1907295932)
                        if (method == null) {
                            val type = CipherRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockName(b.toInt(), b1, b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methods.put(-1907295932, method)
                        }
                        intValue = (method as Method).invoke(null, i3) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decodedKeys[i1] = intValue
                    if (i2 % 2 == 0) {
                        i1 %= 1
                    } else {
                        i1++
                    }
                }
            }
            // roundKeys takes the size of the transformed keys and is filled from a second
            // transformed copy. mixKeys runs on it before and after each pair, so the keys can
            // differ from one pair to the next.
            val roundKeys = IntArray(decodedKeys!!.size)
            val sourceKeys = bodyCipherKeys
            val copiedKeys: IntArray?
            if (sourceKeys == null) {
                copiedKeys = sourceKeys
            } else {
                val keyCount = sourceKeys.size
                copiedKeys = IntArray(keyCount)
                for (i1 in 0 until keyCount) {
                    val i2 = sourceKeys[i1]
                    val intValue: Int
                    try {
                        var method = CipherRegistry.methods.get(-1907295932)
                        if (method == null) {
                            val type = CipherRegistry.loadClass('\u7705', 867, 40) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockName(b.toInt(), b1, b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherRegistry.methods.put(-1907295932, method)
                        }
                        intValue = (method as Method).invoke(null, i2) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    copiedKeys[i1] = intValue
                }
            }
            System.arraycopy(copiedKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (true) {
                if (state.index >= ints.size) {
                    out[0] = String(result, 0, length)
                    return
                }
                // Each int is split into a high and a low char, and the two are joined back into
                // one 32-bit half, so left and right start equal to the two input ints.
                block[0] = (ints[state.index] shr 16).toChar()
                block[1] = ints[state.index].toChar()
                block[2] = (ints[state.index + 1] shr 16).toChar()
                block[3] = ints[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKeys(roundKeys)
                var i1 = 0
                // The sixteen rounds use roundKeys 0 to 15; after each round the old right half
                // becomes the left half and the reflected result becomes the right half.
                while (i1 < 16) {
                    val i2 = bodyCipherParityNext + 19
                    bodyCipherParity = i2 % 128
                    state.left = state.left xor roundKeys[i1]
                    val mixed = BlockCipherState.round(state.left)
                    val intValue: Int
                    try {
                        var method = CipherRegistry.methods.get(-1961624268)
                        if (method == null) {
                            method = (CipherRegistry.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            CipherRegistry.methods.put(-1961624268, method)
                        }
                        intValue = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = intValue
                    i1++
                    val i3 = bodyCipherParityNext + 97
                    bodyCipherParity = i3 % 128
                }
                // Undoes the last round's swap before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val pair = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // Writes four chars starting at index*2. Because each pair spans two ints, the
                // index has to grow by two per pair, or these writes would overlap.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    var method = CipherRegistry.methods.get(1839068945)
                    if (method == null) {
                        method = (CipherRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherRegistry.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        // Builds a reflected method name for the block decoder; the result is stored in out[0].
        private fun decodeBlockName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            // Uses the same scheme as decodeName, but over bodyNameBytes. It builds 1 - b * 4
            // bytes; the first is 103 - i * 4, and each next one is lowered by the following
            // source byte, reading from index 4 - b1 * 3 onwards.
            var i1 = 3 - b1 * 3
            var i2 = 103 - i * 4
            val source = bodyNameBytes
            val i3 = 1 - b * 4
            val bs1 = ByteArray(i3)
            var i4 = 0
            if (source == null) {
                i2 = i3 + -i1
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i2.toByte()
                i1++
                if (i5 == i3) {
                    out[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b2 = source!![i1]
                i4 = i5
                i2 += -b2
            }
        }
    }
}
