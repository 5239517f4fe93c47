/*
 * Builds a scrollable list screen on the Jetpack Compose runtime by driving the Composer directly.
 * listScreen first works out which of its eighteen parameters changed, then fills in defaults for
 * omitted ones and either skips or recomposes. When it recomposes, it keeps the last first-visible
 * index and a scroll-direction flag in remembered state and passes a ContentLambda to a scaffold.
 * ContentLambda then draws either a placeholder or a header, a list with fading edges and a sticky
 * header, and a footer. An optional overlay box over the whole screen swallows touches through
 * OverlayTouchBlock, and the restart scope calls listScreen again with the already-resolved
 * values.
 */
package o

import app.ObservableValue

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * The singleton's two counters are shared by every call of listScreen; the nested classes keep
 * separate counters in their own companions.
 */
object SelectDepositViewModel {

    // Counters that feed the opaque branch predicates
    private var branchCounter = 0
    private var branchCounterAlt = 0

    /**
     * Scaffold with a header column, a lazy list framed by fading edges, a sticky header box, a footer column and
     * an optional overlay. While [placeholderVisible] holds true, a placeholder is shown instead of the list.
     */
    @JvmStatic
    fun listScreen(
        modifier: UiModifier?,
        header: Function3<ColumnContentScope, Composer, Int, Unit>?,
        stickyHeader: QuadFunction<ListScrollState, Boolean, Composer, Int, Unit>?,
        content: Function3<ListScrollState, Composer, Int, Unit>,
        footer: QuadFunction<ColumnContentScope, Boolean, Composer, Int, Unit>?,
        overlay: Function3<BoxContentScope, Composer, Int, Unit>?,
        showOverlay: Boolean,
        scrollEnabled: Boolean,
        placeholderVisible: ObservableValue<Boolean>?,
        onPlaceholderAction: Function0<Unit>?,
        placeholderTitle: String?,
        placeholderImage: PlaceholderImage?,
        placeholderMessage: String?,
        placeholderFlag: Boolean,
        topBarOptions: TopBarOptions?,
        verticalArrangement: Arrangements.Vertical?,
        horizontalAlignment: Alignments.Horizontal?,
        backgroundColor: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // The parameters are copied into vars because the defaults block writes resolved values
        // into them. The restart lambda at the end captures these vars, not the raw arguments, so
        // a restart sees the defaults already applied.
        var modifier = modifier
        var header = header
        var stickyHeader = stickyHeader
        var footer = footer
        var overlay = overlay
        var showOverlay = showOverlay
        var scrollEnabled = scrollEnabled
        var placeholderVisible = placeholderVisible
        var onPlaceholderAction = onPlaceholderAction
        var placeholderTitle = placeholderTitle
        var placeholderImage = placeholderImage
        var placeholderMessage = placeholderMessage
        var placeholderFlag = placeholderFlag
        var topBarOptions = topBarOptions
        var verticalArrangement = verticalArrangement
        var horizontalAlignment = horizontalAlignment
        var backgroundColor = backgroundColor

        // Opens the restart group for this call site. Every path below, the skipping one included,
        // must reach endRestartGroup so the slot table stays balanced. The same key is passed
        // again as the trace id.
        val composer1 = composer.startRestartGroup(2041603333)
        // Each parameter owns a three-bit slot: in dirty at bits 1-30 for the first ten
        // parameters, in dirty1 at bits 1-24 for the last eight, with bit 0 as the force flag. In
        // a slot, 2 means same, 4 means changed and 6 means a default is used. A slot the caller
        // already filled in changed is kept, and only an empty slot is checked with the composer.
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // Example: a new modifier object makes changed(modifier) true, so bits 1-3 become 4
            // (binary 100). That later stops the call from skipping.
            dirty = (if (composer1.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val headerDefault = defaults and 2
        if (headerDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // changedInstance compares lambdas by identity, so a header lambda that the caller
            // creates again on each composition counts as changed (32) even when it does the same
            // thing.
            dirty = dirty or if (composer1.changedInstance(header)) 32 else 16
        }
        val stickyHeaderDefault = defaults and 4
        if (stickyHeaderDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer1.changedInstance(stickyHeader)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val contentFlag: Int
            // The content slot is bits 10-12, and an unchanged content lambda is recorded as same
            // (1024). content is required and never receives a default value below.
            if (composer1.changedInstance(content)) {
                val step = branchCounter + 123
                branchCounterAlt = step % 128
                contentFlag = if (step % 2 == 0) 8195 else 2048
            } else {
                contentFlag = 1024
            }
            dirty = dirty or contentFlag
        }
        val footerDefault = defaults and 0x10
        if (footerDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            // The footer slot is bits 13-15: 16384 means changed, 8192 means same.
            dirty = dirty or if (composer1.changedInstance(footer)) 16384 else 8192
        }
        val overlayDefault = defaults and 0x20
        if (overlayDefault != 0) {
            val step = branchCounterAlt + 37
            branchCounter = step % 128
            dirty = dirty or 0x30000
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else if ((0x70000 and changed) == 0) {
            // The overlay slot is bits 16-18. This slot is later shifted down and passed to the
            // overlay lambda itself.
            dirty = dirty or if (composer1.changedInstance(overlay)) 131072 else 65536
        }
        val showOverlayDefault = defaults and 0x40
        if (showOverlayDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            // showOverlay and scrollEnabled use the Boolean overload of changed and fill bits
            // 19-21 and 22-24.
            dirty = dirty or if (composer1.changed(showOverlay)) 1048576 else 524288
        }
        val scrollEnabledDefault = defaults and 0x80
        if (scrollEnabledDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (composer1.changed(scrollEnabled)) 8388608 else 4194304
        }
        // placeholderVisible (bits 25-27) is not set to 6 when defaulted. It is marked same
        // (33554432, which is 2 shifted by 24), and the slot is cleared later once a new
        // ObservableValue has been built for it.
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or
                if ((defaults and 0x100) == 0 && composer1.changed(placeholderVisible)) 67108864 else 33554432
        }
        val actionDefault = defaults and 0x200
        if (actionDefault != 0) {
            // The onPlaceholderAction slot is bits 28-30, the last one in dirty; 0x30000000 puts 6
            // there.
            dirty = dirty or 0x30000000
        } else if ((0x70000000 and changed) == 0) {
            val actionFlag: Int
            if (composer1.changedInstance(onPlaceholderAction)) {
                val step = branchCounter + 103
                branchCounterAlt = step % 128
                actionFlag = 536870912
            } else {
                actionFlag = 268435456
            }
            dirty = dirty or actionFlag
        }
        val titleDefault = defaults and 0x400
        var dirty1: Int
        if (titleDefault != 0) {
            // dirty1 repeats the scheme for the last eight parameters, starting from changed1,
            // with placeholderTitle at bits 1-3.
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or if (composer1.changed(placeholderTitle)) 4 else 2
        } else {
            dirty1 = changed1
        }
        val imageDefault = defaults and 0x800
        if (imageDefault != 0) {
            val step = branchCounter + 105
            branchCounterAlt = step % 128
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or if (composer1.changed(placeholderImage)) 32 else 16
        }
        val messageDefault = defaults and 0x1000
        if (messageDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or if (composer1.changed(placeholderMessage)) 256 else 128
        }
        val flagDefault = defaults and 0x2000
        if (flagDefault != 0) {
            val step = branchCounter + 45
            branchCounterAlt = step % 128
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or if (composer1.changed(placeholderFlag)) 2048 else 1024
        }
        // topBarOptions (bits 13-15) gets 8192 (same) both when it is defaulted and when it is
        // unchanged; only a changed explicit value gets 16384. The default case is cleared later
        // because its value is created at run time.
        if ((0xe000 and changed1) == 0) {
            var topBarFlag: Int
            if ((defaults and 0x4000) == 0) {
                topBarFlag = 8192
                if (composer1.changed(topBarOptions)) {
                    topBarFlag = 16384
                }
            } else {
                topBarFlag = 8192
            }
            dirty1 = dirty1 or topBarFlag
        }
        val arrangementDefault = defaults and 0x8000
        if (arrangementDefault != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((0x70000 and changed1) == 0) {
            // verticalArrangement and horizontalAlignment fill bits 16-18 and 19-21 with the usual
            // 2/4/6 codes.
            dirty1 = dirty1 or if (composer1.changed(verticalArrangement)) 131072 else 65536
        }
        val alignmentDefault = defaults and 0x10000
        if (alignmentDefault != 0) {
            dirty1 = dirty1 or 0x180000
        } else if ((0x380000 and changed1) == 0) {
            val step = branchCounter + 41
            branchCounterAlt = step % 128
            dirty1 = dirty1 or if (composer1.changed(horizontalAlignment)) 1048576 else 524288
        }
        // backgroundColor (bits 22-24) uses the Long overload of changed. Like the other run-time
        // defaults, a defaulted color is first marked same and cleared after the theme lookup.
        if ((0x1c00000 and changed1) == 0) {
            dirty1 = dirty1 or
                if ((0x20000 and defaults) == 0 && composer1.changed(backgroundColor)) 8388608 else 4194304
        }

        // Skipping requires bit 0 clear and, for every slot, the lowest bit set and the highest
        // bit clear, so each slot must hold 2 or 6. Example: if only the modifier changed, bits
        // 1-3 hold 4, the masked dirty no longer equals 306783378, and the body runs again.
        if ((0x5b6db6db and dirty) == 306783378 && (0x16db6db and dirty1) == 4793490 && composer1.skipping) {
            // Nothing is emitted again and the earlier output of this group stays. The restart
            // scope below is still registered, so a later invalidation can rerun the call.
            composer1.skipToGroupEnd()
        } else {
            // The defaults group lets the composer tell whether the default expressions have to be
            // evaluated again on this pass.
            composer1.startDefaults()
            var applyDefaults = true
            // Bit 0 is set only by the restart lambda at the end. That lambda passes back values
            // that already had their defaults applied, so when defaultsInvalid is false the
            // default expressions are skipped.
            if ((changed and 1) != 0) {
                val step = branchCounter + 41
                branchCounterAlt = step % 128
                if (step % 2 == 0) {
                    val defaultsInvalid = composer1.defaultsInvalid
                    throw NullPointerException()
                }
                if (!composer1.defaultsInvalid) {
                    composer1.skipToGroupEnd()
                    // Even when skipped, the slots of defaults computed at run time
                    // (placeholderVisible, topBarOptions, backgroundColor) are cleared to 0,
                    // meaning uncertain, so that code further down compares those values itself.
                    if ((defaults and 0x100) != 0) {
                        // 0xf1ffffff clears bits 25-27, the placeholderVisible slot.
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    if ((defaults and 0x4000) != 0) {
                        // Clears bits 13-15, the topBarOptions slot in dirty1.
                        dirty1 = 0xe000.inv() and dirty1
                    }
                    // 0xfe3fffff clears bits 22-24, the backgroundColor slot in dirty1.
                    dirty1 = if ((0x20000 and defaults) != 0) dirty1 and 0xfe3fffff.toInt() else dirty1
                    applyDefaults = false
                }
            }
            if (applyDefaults) {
                // The defaults bits follow parameter order, from 0x1 for modifier to 0x20000 for
                // backgroundColor. Example: defaults = 0x21 means only modifier and overlay were
                // omitted.
                if (modifierDefault != 0) {
                    modifier = UiModifier.EMPTY as UiModifier
                }
                if (headerDefault != 0) {
                    // The header, stickyHeader, footer and overlay defaults come from
                    // ScreenSlotDefaults. The later header!!, stickyHeader!!, footer!! and
                    // overlay!! calls depend on these slots being filled, so callers must omit a
                    // slot rather than pass null for it.
                    header = ScreenSlotDefaults.INSTANCE.header()
                }
                if (stickyHeaderDefault != 0) {
                    stickyHeader = ScreenSlotDefaults.INSTANCE.stickyHeader()
                }
                if (footerDefault != 0) {
                    footer = ScreenSlotDefaults.INSTANCE.footer()
                }
                if (overlayDefault != 0) {
                    overlay = ScreenSlotDefaults.INSTANCE.overlay()
                }
                if (showOverlayDefault != 0) {
                    showOverlay = false
                }
                if (scrollEnabledDefault != 0) {
                    scrollEnabled = true
                }
                if ((defaults and 0x100) != 0) {
                    // A new ObservableValue is built on every pass that applies defaults, so its
                    // slot is cleared next instead of being marked static.
                    val defaultVisible = ObservableValue<Boolean>(false, null, false, null, false, 30)
                    dirty = dirty and 0xf1ffffff.toInt()
                    placeholderVisible = defaultVisible
                }
                if (actionDefault != 0) {
                    val step = branchCounter + 55
                    branchCounterAlt = step % 128
                    // The default action is a shared instance, so changedInstance stays false for
                    // it across recompositions.
                    onPlaceholderAction = DefaultPlaceholderAction.INSTANCE as Function0<Unit>
                }
                if (titleDefault != 0) {
                    val step = branchCounterAlt + 81
                    branchCounter = step % 128
                    placeholderTitle = null
                }
                if (imageDefault != 0) {
                    placeholderImage = null
                }
                if (messageDefault != 0) {
                    placeholderMessage = null
                }
                if (flagDefault != 0) {
                    placeholderFlag = false
                }
                if ((defaults and 0x4000) != 0) {
                    // A new TopBarOptions is created on each pass that applies defaults, hence the
                    // cleared slot.
                    topBarOptions = TopBarOptions()
                    dirty1 = 0xe000.inv() and dirty1
                }
                if (arrangementDefault != 0) {
                    verticalArrangement = Arrangements.INSTANCE.top()
                }
                if (alignmentDefault != 0) {
                    horizontalAlignment = Alignments.INSTANCE.start()
                }
                if ((0x20000 and defaults) != 0) {
                    // The default background is read from the current theme during this
                    // composition, so it follows theme changes. Its slot is cleared for the same
                    // reason.
                    backgroundColor = ThemeColors.current(ThemeLookup.SOURCE, composer1, ThemeLookup.FLAGS).background()
                    dirty1 = dirty1 and 0xfe3fffff.toInt()
                }
            }
            composer1.endDefaults()
            // The trace name is produced by decodeText only while a trace is being recorded, so
            // normal runs skip that work.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeText(intArrayOf(), 81, traceName)
                traceEventStart(2041603333, dirty, dirty1, (traceName[0] as String).intern())
            }

            // previousIndex is an Int state kept in the slot table across recompositions, starting
            // at 0. It holds the first visible index recorded last time.
            composer1.startReplaceableGroup(1777985180)
            var previousIndexValue = composer1.rememberedValue()
            // Composer.Empty means this slot has never been filled, which is true only on the
            // first composition at this position.
            if (previousIndexValue == Composer.Empty) {
                val step = branchCounter + 85
                branchCounterAlt = step % 128
                previousIndexValue = StateFactory.newState(0)
                composer1.updateRememberedValue(previousIndexValue)
            }
            val previousIndex = previousIndexValue as MutableValue<Int>
            composer1.endReplaceableGroup()

            // scrolledUp starts as true, so before the first recorded index change the direction
            // counts as up.
            composer1.startReplaceableGroup(1777985242)
            var scrolledUpValue = composer1.rememberedValue()
            if (scrolledUpValue == Composer.Empty) {
                scrolledUpValue = StateFactory.newState(true)
                composer1.updateRememberedValue(scrolledUpValue)
            }
            val scrolledUp = scrolledUpValue as MutableValue<Boolean>
            composer1.endReplaceableGroup()

            // Remember the scroll direction whenever the first visible item changes while idle
            val listState = ListScrollStates.rememberState(composer1)
            // The direction is updated only while the list is at rest. Example: previousIndex 5
            // and first visible index 3 set scrolledUp to true; a first visible index of 8 sets it
            // to false.
            if (!listState.isScrolling() && listState.firstVisibleIndex() != intState(previousIndex)) {
                setBooleanState(scrolledUp, listState.firstVisibleIndex() < intState(previousIndex))
                // Storing the new index means the next change is compared against where the list
                // last stopped, not against index 0.
                setIntState(previousIndex, listState.firstVisibleIndex())
            }

            composer1.startReplaceableGroup(1777985641)
            var footerFlagValue = composer1.rememberedValue()
            if (footerFlagValue == Composer.Empty) {
                // footerFlag is remembered once for this slot. As a derived state, it recomputes
                // only when the state its lambda reads changes, and it captures listState from the
                // composition that created it.
                footerFlagValue = StateFactory.derivedState {
                    // This is the same dispatch call with the same listState argument and the same
                    // two keys as the bottom-fade test in ContentLambda.render. As a result, the
                    // footer receives true exactly on the passes where that fade is left out.
                    dispatch(arrayOf<Any?>(listState), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean
                }
                composer1.updateRememberedValue(footerFlagValue)
            }
            val footerFlag = footerFlagValue as DerivedValue<Boolean>
            composer1.endReplaceableGroup()

            // The top bar lambda gets topBarOptions, and the content lambda gets the remembered
            // states and every resolved slot. 24576 marks the top bar lambda static, and 0xc00000
            // marks the content lambda static. ((dirty1 shr 6) and 0x70000) moves the
            // backgroundColor slot from bits 22-24 to bits 16-18, where the scaffold expects the
            // state of its background argument.
            ScaffoldLayouts.scaffold(
                null, null, null, null,
                ComposableLambdas.of(composer1, 145503660, TopBarLambda(topBarOptions)) as Function3<*, *, *, *>,
                null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L,
                ComposableLambdas.of(
                    composer1, 921365895,
                    ContentLambda(
                        modifier, placeholderVisible, placeholderTitle, placeholderImage, placeholderMessage,
                        placeholderFlag, onPlaceholderAction, header, listState, verticalArrangement,
                        horizontalAlignment, scrollEnabled, content, stickyHeader, scrolledUp, footer, footerFlag
                    )
                ) as Function3<*, *, *, *>,
                composer1, 24576, ((dirty1 shr 6) and 0x70000) or 0xc00000, 98287
            )

            // The overlay is emitted after the scaffold in the same group, so it is drawn above
            // it. It fills the screen at z 3 with the theme background at 0.9 alpha.
            if (showOverlay) {
                // The modifiers are chained inner to outer: z order, fill size, alpha, background
                // color, and finally pointer input with OverlayTouchBlock keyed on Unit, so the
                // input block never restarts because of its key.
                val overlayModifier = PointerModifiers.withPointerInput(
                    BackgroundModifiers.withColor(
                        AlphaModifiers.withAlpha(
                            SizeModifiers.fillSize(LayerModifiers.zOrder(UiModifier.EMPTY as UiModifier, 3.0F)),
                            0.9F
                        ),
                        ThemeColors.current(ThemeLookup.SOURCE, composer1, ThemeLookup.FLAGS).background()
                    ),
                    Unit,
                    OverlayTouchBlock(null)
                )
                composer1.startReplaceableGroup(733328855)
                // The box policy aligns children to the top start, and false leaves the minimum
                // constraints of the box unchanged for its children.
                val overlayPolicy = BoxLayouts.boxPolicy(Alignments.INSTANCE.topStart(), false, composer1, 0)
                composer1.startReplaceableGroup(-1323940314)
                val overlayKeyHash = CompositionSupport.currentKeyHash(composer1)
                val overlayLocals = composer1.currentCompositionLocalMap
                val overlayFactory = UiNode.COMPANION.factory()
                val overlayMaterializer = LayoutMaterializers.materializerOf(overlayModifier)
                // Emitting a layout node needs an Applier, and invalidApplier is called when the
                // composer does not have one.
                if (composer1.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer1.startReusableNode()
                // On first composition a new node is created from the factory; on later passes the
                // existing node at this position is reused.
                if (composer1.inserting) {
                    composer1.createNode(overlayFactory)
                } else {
                    composer1.useNode()
                }
                val overlayComposer = NodeUpdater.create(composer1)
                NodeUpdater.set(overlayComposer, overlayPolicy, UiNode.COMPANION.setMeasurePolicy())
                NodeUpdater.set(overlayComposer, overlayLocals, UiNode.COMPANION.setLocalValues())
                val overlaySetKeyHash = UiNode.COMPANION.setKeyHash()
                // The key hash is written to the node only when it is new or has changed, which
                // avoids updating the node on every recomposition.
                if (overlayComposer.inserting || overlayComposer.rememberedValue() != overlayKeyHash) {
                    overlayComposer.updateRememberedValue(overlayKeyHash)
                    overlayComposer.apply(overlayKeyHash, overlaySetKeyHash)
                }
                // The materializer applies the overlay modifier chain to the node before its
                // children are emitted.
                overlayMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                // ((dirty shr 12) and 0x70) moves the overlay slot from bits 16-18 to bits 4-6,
                // giving the lambda its own changed state, and 6 marks the box scope static.
                overlay!!.invoke(BoxScopeImpl.INSTANCE as BoxContentScope, composer1, ((dirty shr 12) and 0x70) or 6)
                composer1.endReplaceableGroup()
                // endNode closes startReusableNode, and the two endReplaceableGroup calls that
                // follow must close the groups in reverse order of opening.
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // This closes the trace section opened above, and only when tracing was active at that
            // point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // endRestartGroup returns null when nothing read inside this group can invalidate it, and
        // then no restart lambda is registered.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda calls listScreen again with the resolved vars and sets bit 0 in
            // changed through ChangedFlags.update. That bit is what lets the defaults block be
            // skipped on restart.
            restartScope.updateScope { restartComposer: Composer, _: Int ->
                listScreen(
                    modifier, header, stickyHeader, content, footer, overlay, showOverlay, scrollEnabled,
                    placeholderVisible, onPlaceholderAction, placeholderTitle, placeholderImage, placeholderMessage,
                    placeholderFlag, topBarOptions, verticalArrangement, horizontalAlignment, backgroundColor,
                    restartComposer, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
                )
            }
        }
    }

    /** Scaffold body: either the placeholder or header, faded list with sticky header, and footer. */
    private class ContentLambda(
        private val modifier: UiModifier?,
        private val placeholderVisible: ObservableValue<Boolean>?,
        private val placeholderTitle: String?,
        private val placeholderImage: PlaceholderImage?,
        private val placeholderMessage: String?,
        private val placeholderFlag: Boolean,
        private val onPlaceholderAction: Function0<Unit>?,
        private val header: Function3<ColumnContentScope, Composer, Int, Unit>?,
        private val listState: ListScrollState,
        private val verticalArrangement: Arrangements.Vertical?,
        private val horizontalAlignment: Alignments.Horizontal?,
        private val scrollEnabled: Boolean,
        private val content: Function3<ListScrollState, Composer, Int, Unit>,
        private val stickyHeader: QuadFunction<ListScrollState, Boolean, Composer, Int, Unit>?,
        private val scrolledUp: MutableValue<Boolean>,
        private val footer: QuadFunction<ColumnContentScope, Boolean, Composer, Int, Unit>?,
        private val footerFlag: DerivedValue<Boolean>
    ) : Function3<Any?, Any?, Any?, Any?> {

        /**
         * This companion keeps the counters, keys and name table used by the two string builders
         * below, shared by all ContentLambda instances.
         */
        companion object {
            /**
             * nameBytes is the table decodeName walks; each entry after the first output byte is
             * subtracted from the running value.
             */
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 120
            private var decodeCounterAlt = 0
            private var decodeCounter = 1
            private var branchCounter = 0
            private var branchCounterAlt = 1
            /**
             * The four key chars are read in each round of decodeChars. The two mix keys are
             * folded with a fixed constant before use; the two round keys are passed as they are.
             */
            private var secondMixKey = '\uf7ee'
            private var secondRoundKey = '\ueb84'
            private var firstMixKey = '\u2ef9'
            private var firstRoundKey = '\u3503'

            // Decodes a string two chars at a time in 16 rounds; the round steps are resolved by reflection
            private fun decodeChars(input: CharArray, length: Int, out: Array<Any?>) {
                // The cursor position is shared with the reflective step at the end of each pair,
                // which is the only code that moves it forward.
                val cursor = DecodeCursor()
                // output has the size of input, but only the first length chars become the result
                // string.
                val output = CharArray(input.size)
                cursor.position = 0
                val pair = CharArray(2)
                // Each outer pass handles the pair at cursor.position. The input length must be
                // even because position + 1 is read without a check.
                blocks@ while (true) {
                    if (cursor.position >= input.size) {
                        out[0] = String(output, 0, length)
                        return
                    }
                    pair[0] = input[cursor.position]
                    pair[1] = input[cursor.position + 1]
                    // The round sum restarts at 58224 for every pair and is lowered by 40503 after
                    // each round.
                    var sum = 58224
                    val step = decodeCounter + 97
                    decodeCounterAlt = step % 128
                    var round = 0
                    while (true) {
                        // After 16 rounds the changed pair is written back to the same positions
                        // in output, and the reflective call then moves the cursor to the next
                        // pair.
                        if (round >= 16) {
                            output[cursor.position] = pair[0]
                            output[cursor.position + 1] = pair[1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                // Looked-up methods are cached in ReflectCache.METHODS under an
                                // int key, so the class load and name lookup happen only once per
                                // key.
                                var method = ReflectCache.METHODS.get(-1313859182)
                                if (method == null) {
                                    val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectCache.METHODS.put(-1313859182, method)
                                }
                                (method as Method).invoke(null, *args)
                                // This restarts the outer loop, which either handles the next pair
                                // or returns once the cursor has reached the end of the input.
                                continue@blocks
                            } catch (t: Throwable) {
                                // Reflection wraps exceptions thrown by the called method, so the
                                // cause is thrown again to give callers the original exception.
                                throw t.cause ?: t
                            }
                        }
                        val roundStep = decodeCounter + 121
                        decodeCounterAlt = roundStep % 128
                        val low = pair[1]
                        // The new low half is computed from the old low half and the high half.
                        // The high half is combined with the round sum, and separately shifted
                        // left by 4 and added to the masked first key; these parts and the high
                        // half shifted right by 5 go to the reflective four-int method.
                        val mixedLow = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + ((firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                        val shiftedLow = pair[0].code ushr 5
                        val lowKey = firstRoundKey
                        // The reflective method takes four ints and returns a Char, and it is
                        // cached under the same key as the second half's method.
                        val newLow = try {
                            val args = arrayOf<Any?>(low.code, mixedLow, shiftedLow, lowKey.code)
                            var method = ReflectCache.METHODS.get(1430812162)
                            if (method == null) {
                                method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectCache.METHODS.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // The halves alternate: low is updated from high, then high is updated
                        // from the new low, so the second update already sees the first update's
                        // result.
                        pair[1] = newLow
                        val high = pair[0]
                        // This is the same mix as for the low half, but it uses the new low half
                        // and the second key pair.
                        val mixedHigh = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + ((secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt() and 0xFFFF))
                        val shiftedHigh = pair[1].code ushr 5
                        val highKey = secondRoundKey
                        val newHigh = try {
                            val args = arrayOf<Any?>(high.code, mixedHigh, shiftedHigh, highKey.code)
                            var method = ReflectCache.METHODS.get(1430812162)
                            if (method == null) {
                                method = (ReflectCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectCache.METHODS.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        pair[0] = newHigh
                        // The round sum changes only after both halves of a round are updated, so
                        // the two halves of a round see the same sum.
                        sum -= 40503
                        round++
                    }
                }
            }

            // Builds a method name from the byte table
            private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
                // The output has s2 * 3 + 1 bytes. The first byte is s * 4 + 72, and each later
                // byte is the previous value minus the next entry of nameBytes, starting after
                // index s1 + 4.
                var index = s1 + 4
                val source = nameBytes
                val size = s2 * 3 + 1
                var value = s * 4 + 72
                val bytes = ByteArray(size)
                var position: Int
                if (source == null) {
                    position = 0
                    value = index + -size
                } else {
                    position = 0
                }
                while (true) {
                    // Only the low eight bits of value are kept in each byte, so the running value
                    // may go outside the byte range between steps.
                    bytes[position] = value.toByte()
                    position++
                    if (position == size) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string has as many
                        // chars as there are bytes.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -source[index]
                }
            }
        }

        /**
         * The scaffold calls this with the inner padding, the composer and the boxed changed
         * flags, which are unwrapped here before render is called.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = branchCounter + 125
            branchCounterAlt = step % 128
            val padding = p1 as ContentPadding
            val composer = p2 as Composer
            render(padding, composer, (p3 as Number).toInt())
            val unit = Unit
            val next = branchCounterAlt + 107
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * render emits a full-size column. The column holds either the placeholder, or the header,
         * the weighted list box and the footer, chosen by placeholderVisible on each pass.
         */
        fun render(padding: ContentPadding, composer: Composer, changed: Int) {
            var dirty = changed
            if ((dirty and 0xe) == 0) {
                // padding owns bits 1-3 of dirty; it is marked changed (4) or same (2) only when
                // the scaffold left that slot empty.
                dirty = dirty or if (composer.changed(padding)) 4 else 2
            }
            // 0x5b checks bit 0 and the slots at bits 1-3 and 4-6; 18 requires both slots to be
            // same or static. Example: new padding gives 4 in bits 1-3, the test fails, and the
            // body is emitted again.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val step = branchCounter + 123
                branchCounterAlt = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 93, traceName)
                traceEventStart(921365895, dirty, -1, (traceName[0] as String).intern())
            }
            // The caller's modifier goes on the root column together with fill size, so a caller
            // constraint can limit the size of the whole screen body.
            val rootModifier = SizeModifiers.fillSize(modifier)
            composer.startReplaceableGroup(-483455358)
            val rootPolicy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val rootKeyHash = CompositionSupport.currentKeyHash(composer)
            val rootLocals = composer.currentCompositionLocalMap
            val rootFactory = UiNode.COMPANION.factory()
            val rootMaterializer = LayoutMaterializers.materializerOf(rootModifier)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            val rootComposer = NodeUpdater.create(composer)
            NodeUpdater.set(rootComposer, rootPolicy, UiNode.COMPANION.setMeasurePolicy())
            NodeUpdater.set(rootComposer, rootLocals, UiNode.COMPANION.setLocalValues())
            val rootSetKeyHash = UiNode.COMPANION.setKeyHash()
            // The key hash is written on insert, or when it differs from the remembered value, so
            // a reused node is not updated without need.
            if (rootComposer.inserting) {
                rootComposer.updateRememberedValue(rootKeyHash)
                rootComposer.apply(rootKeyHash, rootSetKeyHash)
            } else if (rootComposer.rememberedValue() != rootKeyHash) {
                rootComposer.updateRememberedValue(rootKeyHash)
                rootComposer.apply(rootKeyHash, rootSetKeyHash)
            }
            rootMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeImpl.INSTANCE as ColumnContentScope
            // placeholderVisible must be non-null here; the defaults in listScreen ensure that
            // when the caller omits it. Reading current() on each pass decides which branch is
            // emitted.
            if (placeholderVisible!!.current()) {
                composer.startReplaceableGroup(-435577500)
                composer.startReplaceableGroup(-435577153)
                // The action wrapper is created again only when onPlaceholderAction is a different
                // instance or nothing is remembered yet. Otherwise the stored wrapper is reused,
                // so the placeholder receives a stable callback.
                val actionChanged = composer.changedInstance(onPlaceholderAction)
                var action = composer.rememberedValue()
                var createAction = true
                if (!actionChanged) {
                    val step = branchCounterAlt + 103
                    branchCounter = step % 128
                    if (action != Composer.Empty) {
                        createAction = false
                    }
                }
                if (createAction) {
                    action = PlaceholderActionLambda(onPlaceholderAction)
                    composer.updateRememberedValue(action)
                }
                val onAction = action as Function0<Unit>
                composer.endReplaceableGroup()
                // The placeholder gets title, image, message, flag and the wrapped action; 0, 0
                // leave all its changed and default bits unset.
                PlaceholderViews.placeholder(
                    placeholderTitle, placeholderImage, placeholderMessage, placeholderFlag, onAction, composer, 0, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-435577074)
                // The header column fills the width at z 3, so the header draws above the list and
                // the fades if they overlap.
                val headerModifier = LayerModifiers.zOrder(SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier), 3.0F)
                composer.startReplaceableGroup(-483455358)
                val headerPolicy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val headerKeyHash = CompositionSupport.currentKeyHash(composer)
                val headerLocals = composer.currentCompositionLocalMap
                val headerFactory = UiNode.COMPANION.factory()
                val headerMaterializer = LayoutMaterializers.materializerOf(headerModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    val step = branchCounterAlt + 23
                    branchCounter = step % 128
                    composer.createNode(headerFactory)
                } else {
                    composer.useNode()
                }
                val headerComposer = NodeUpdater.create(composer)
                NodeUpdater.set(headerComposer, headerPolicy, UiNode.COMPANION.setMeasurePolicy())
                NodeUpdater.set(headerComposer, headerLocals, UiNode.COMPANION.setLocalValues())
                val headerSetKeyHash = UiNode.COMPANION.setKeyHash()
                if (headerComposer.inserting || headerComposer.rememberedValue() != headerKeyHash) {
                    headerComposer.updateRememberedValue(headerKeyHash)
                    headerComposer.apply(headerKeyHash, headerSetKeyHash)
                }
                headerMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // 6 marks the column scope static for the header lambda.
                header!!.invoke(ColumnScopeImpl.INSTANCE as ColumnContentScope, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Weight 1 gives the list box all the height left after the header and footer are
                // measured.
                val listBoxModifier = ColumnContentScope.weight(columnScope, UiModifier.EMPTY as UiModifier, 1.0F)
                composer.startReplaceableGroup(733328855)
                val listBoxPolicy = BoxLayouts.boxPolicy(Alignments.INSTANCE.topStart(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val listBoxKeyHash = CompositionSupport.currentKeyHash(composer)
                val listBoxLocals = composer.currentCompositionLocalMap
                val listBoxFactory = UiNode.COMPANION.factory()
                val listBoxMaterializer = LayoutMaterializers.materializerOf(listBoxModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(listBoxFactory)
                } else {
                    composer.useNode()
                }
                val listBoxComposer = NodeUpdater.create(composer)
                NodeUpdater.set(listBoxComposer, listBoxPolicy, UiNode.COMPANION.setMeasurePolicy())
                NodeUpdater.set(listBoxComposer, listBoxLocals, UiNode.COMPANION.setLocalValues())
                val listBoxSetKeyHash = UiNode.COMPANION.setKeyHash()
                if (!listBoxComposer.inserting) {
                    val step = branchCounterAlt + 105
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        val unchanged = listBoxComposer.rememberedValue() == listBoxKeyHash
                        throw NullPointerException()
                    } else if (listBoxComposer.rememberedValue() != listBoxKeyHash) {
                        listBoxComposer.updateRememberedValue(listBoxKeyHash)
                        listBoxComposer.apply(listBoxKeyHash, listBoxSetKeyHash)
                    }
                } else {
                    listBoxComposer.updateRememberedValue(listBoxKeyHash)
                    listBoxComposer.apply(listBoxKeyHash, listBoxSetKeyHash)
                }
                listBoxMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Children of this box stack by z order: list at 1, fading edges at 2, sticky
                // header at 3. The fades therefore draw over list items but under the sticky
                // header. The top fade's height comes from topFade(listState), and its gradient
                // runs from the fixed ARGB color to transparent.
                val boxScope = BoxScopeImpl.INSTANCE as BoxContentScope
                // Top fading edge
                BoxLayouts.emptyBox(
                    LayerModifiers.zOrder(
                        BackgroundModifiers.withBrush(
                            SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier), topFade(listState)),
                            Gradients.COMPANION.vertical(
                                Gradients.COMPANION,
                                listOf(
                                    ColorValue.wrap(ColorFactory.fromArgb(352321536)),
                                    ColorValue.wrap(ColorValue.COMPANION.transparent())
                                )
                            )
                        ),
                        2.0F
                    ),
                    composer, 0
                )

                // The sticky header box has z 3 inside the list box, so it stays at the top-start
                // corner above the scrolling items.
                val stickyModifier = LayerModifiers.zOrder(UiModifier.EMPTY as UiModifier, 3.0F)
                composer.startReplaceableGroup(733328855)
                val stickyPolicy = BoxLayouts.boxPolicy(Alignments.INSTANCE.topStart(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val stickyKeyHash = CompositionSupport.currentKeyHash(composer)
                val stickyLocals = composer.currentCompositionLocalMap
                val stickyFactory = UiNode.COMPANION.factory()
                val stickyMaterializer = LayoutMaterializers.materializerOf(stickyModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(stickyFactory)
                } else {
                    composer.useNode()
                }
                val stickyComposer = NodeUpdater.create(composer)
                NodeUpdater.set(stickyComposer, stickyPolicy, UiNode.COMPANION.setMeasurePolicy())
                NodeUpdater.set(stickyComposer, stickyLocals, UiNode.COMPANION.setLocalValues())
                val stickySetKeyHash = UiNode.COMPANION.setKeyHash()
                if (!stickyComposer.inserting) {
                    if (stickyComposer.rememberedValue() != stickyKeyHash) {
                        stickyComposer.updateRememberedValue(stickyKeyHash)
                        stickyComposer.apply(stickyKeyHash, stickySetKeyHash)
                    }
                } else {
                    stickyComposer.updateRememberedValue(stickyKeyHash)
                    stickyComposer.apply(stickyKeyHash, stickySetKeyHash)
                }
                stickyMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val stickyScope = BoxScopeImpl.INSTANCE as BoxContentScope
                // The sticky header gets the list state and the Boolean returned by dispatch over
                // the remembered scrolledUp state.
                stickyHeader!!.invoke(
                    listState,
                    dispatch(arrayOf<Any?>(scrolledUp), 352499263, -352499259, System.currentTimeMillis().toInt()) as Boolean,
                    composer, 0
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The list fills the box at z 1, the lowest layer, under both fades.
                val listModifier = LayerModifiers.zOrder(SizeModifiers.fillSize(UiModifier.EMPTY as UiModifier), 1.0F)
                composer.startReplaceableGroup(-1115029509)
                val contentChanged = composer.changedInstance(content)
                val stateChanged = composer.changed(listState)
                var itemsValue = composer.rememberedValue()
                // The items lambda is rebuilt only when content is a different instance, listState
                // changed, or nothing is remembered yet, so the lazy column is not handed a new
                // items block on every pass.
                if (contentChanged or stateChanged || itemsValue == Composer.Empty) {
                    val newItems = ListItemsLambda(content, listState) as Function1<LazyItemsScope, Unit>
                    composer.updateRememberedValue(newItems)
                    itemsValue = newItems
                }
                val items = itemsValue as Function1<LazyItemsScope, Unit>
                composer.endReplaceableGroup()
                // The scaffold padding becomes the list's content padding. ((dirty shl 6) and
                // 0x380) moves the padding slot from bits 1-3 to bits 7-9, the third argument, and
                // 6 marks the modifier static.
                LazyLists.lazyColumn(
                    listModifier, listState, padding, false, verticalArrangement, horizontalAlignment, null,
                    scrollEnabled, items, composer, ((dirty shl 6) and 0x380) or 6, 72
                )
                composer.startReplaceableGroup(-435575434)
                // The bottom fade is drawn only when dispatch over listState returns false, the
                // same test footerFlag is derived from. Its own group keeps the slot table
                // consistent whether or not the fade is emitted.
                if (!(dispatch(arrayOf<Any?>(listState), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean)) {
                    val step = branchCounterAlt + 27
                    branchCounter = step % 128
                    // Bottom fading edge
                    BoxLayouts.emptyBox(
                        LayerModifiers.zOrder(
                            BackgroundModifiers.withBrush(
                                SizeModifiers.height(
                                    SizeModifiers.fillWidth(
                                        boxScope.align(UiModifier.EMPTY as UiModifier, Alignments.INSTANCE.bottomCenter())
                                    ),
                                    bottomFade(listState)
                                ),
                                Gradients.COMPANION.vertical(
                                    Gradients.COMPANION,
                                    listOf(
                                        ColorValue.wrap(ColorValue.COMPANION.transparent()),
                                        ColorValue.wrap(ColorFactory.fromArgb(352321536))
                                    )
                                )
                            ),
                            2.0F
                        ),
                        composer, 0
                    )
                }
                composer.endReplaceableGroup()
                // These calls close, in reverse order, the content group, the list box node and
                // its two outer groups; the next call after them is the footer column.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The footer column fills the width below the weighted list box.
                val footerModifier = SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier)
                composer.startReplaceableGroup(-483455358)
                val footerPolicy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val footerKeyHash = CompositionSupport.currentKeyHash(composer)
                val footerLocals = composer.currentCompositionLocalMap
                val footerFactory = UiNode.COMPANION.factory()
                val footerMaterializer = LayoutMaterializers.materializerOf(footerModifier)
                if (composer.applier !is Applier<*>) {
                    CompositionSupport.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(footerFactory)
                } else {
                    composer.useNode()
                }
                val footerComposer = NodeUpdater.create(composer)
                NodeUpdater.set(footerComposer, footerPolicy, UiNode.COMPANION.setMeasurePolicy())
                NodeUpdater.set(footerComposer, footerLocals, UiNode.COMPANION.setLocalValues())
                val footerSetKeyHash = UiNode.COMPANION.setKeyHash()
                if (footerComposer.inserting || footerComposer.rememberedValue() != footerKeyHash) {
                    footerComposer.updateRememberedValue(footerKeyHash)
                    footerComposer.apply(footerKeyHash, footerSetKeyHash)
                }
                footerMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The footer gets the current value of footerFlag read through readFlag, with its
                // column scope marked static (6).
                footer!!.invoke(ColumnScopeImpl.INSTANCE as ColumnContentScope, readFlag(footerFlag), composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // This closes the list branch group, so the placeholder and list branches each
                // leave one balanced group.
                composer.endReplaceableGroup()
            }
            // These close the root column's content group, node and the two groups opened before
            // it, so every start in render has a matching end.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The trace section is closed only if tracing is active at the end of render, matching
            // the check made when it was opened.
            if (isTraceInProgress()) {
                val step = branchCounterAlt + 35
                branchCounter = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /** Empty pointer-input block that keeps touches from reaching what lies under the overlay. */
    private class OverlayTouchBlock(continuation: Continuation<in OverlayTouchBlock>?) :
        SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        /**
         * These counters belong to OverlayTouchBlock alone and are shared by all its instances.
         */
        companion object {
            private var branchCounter = 0
            private var branchCounterAlt = 1
        }

        /**
         * The block body does no work: it returns Unit right away without suspending, so the
         * pointer-input coroutine finishes at once.
         */
        override fun invokeSuspend(result: Any?): Any? {
            val step = branchCounter + 73
            branchCounterAlt = step % 128
            if (step % 2 != 0) {
                return Unit
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * The pointer modifier calls this with the pointer scope and a continuation; they are cast
         * and handed to startBlock.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = branchCounterAlt + 13
            branchCounter = step % 128
            if (step % 2 != 0) {
                val result = startBlock(p1 as PointerScope, p2 as Continuation<Unit>)
                throw ArithmeticException("/ by zero")
            }
            val scope = p1 as PointerScope
            val continuation = p2 as Continuation<Unit>
            return startBlock(scope, continuation)
        }

        /**
         * A new instance is created for the given continuation and run at once, so state from one
         * run is never shared with another.
         */
        fun startBlock(scope: PointerScope, continuation: Continuation<in Unit>): Any? {
            val step = branchCounter + 69
            branchCounterAlt = step % 128
            // The result of invokeSuspend is passed straight back, so the caller sees completion
            // on this same call.
            val result = (create(scope, continuation) as OverlayTouchBlock).invokeSuspend(Unit)
            val next = branchCounterAlt + 59
            branchCounter = next % 128
            return result
        }

        /**
         * Each create call builds a separate OverlayTouchBlock tied to the given continuation; the
         * value argument is not stored.
         */
        override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = OverlayTouchBlock(continuation as Continuation<in OverlayTouchBlock>) as Continuation<Unit>
            val step = branchCounter + 107
            branchCounterAlt = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return created
        }
    }
}
