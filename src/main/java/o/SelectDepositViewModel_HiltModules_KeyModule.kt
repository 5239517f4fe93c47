/*
 * Renders a deposit-selection screen with Jetpack Compose by calling the Composer directly.
 * SelectDepositContent packs per-argument change flags into three Ints, fills in defaults for the
 * arguments flagged in changed2, remembers two pieces of scroll-tracking state plus a derived
 * flag, and hands a navigation slot and a body lambda to ScreenScaffold. The body nests an outer
 * column that holds a top column, a weighted box and a bottom column. The box holds a scroll
 * indicator, a header, a lazy list, a footer and an optional scroll-to-top button. An overlay box
 * follows the scaffold when enabled resolves to true. The two private objects turn encoded tables
 * into trace names and reflective method names, and cache each resolved Method in
 * ReflectionCache.methods.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Carries no instance state; everything lives in the companion and in the two private objects,
 * which are singletons shared by every screen rendered through this function.
 */
class SelectDepositViewModel_HiltModules_KeyModule {

    companion object {
        private val decodeTable = byteArrayOf()
        private var decodeBase = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * Both flow counters are written only as (other counter + constant) % 128 from
         * non-negative starting values, so each stays within 0..127; as companion fields they are
         * shared across every call and every composition and are never reset.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var decodeKeys: IntArray? = null

        /**
         * Scaffolded screen: a navigation icon, a column with the top content, a lazy list with its
         * header and footer, the bottom content, and an optional overlay box. Bits of [changed2]
         * mark the arguments that take their defaults.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun SelectDepositContent(
            modifier: UiModifier?,
            onBack: Function3<ColumnContentScope, Composer, Int, Unit>?,
            onError: ComposableFunction4<ListScrollState, Boolean, Composer, Int, Unit>?,
            onRetry: Function3<ListScrollState, Composer, Int, Unit>,
            onDismiss: ComposableFunction4<ColumnContentScope, Boolean, Composer, Int, Unit>?,
            content: Function3<BoxContentScope, Composer, Int, Unit>?,
            enabled: Boolean,
            visible: Boolean,
            state: Arrangements.Vertical?,
            config: Alignments.Horizontal?,
            timeout: Long,
            scrollBehavior: NavigationAction?,
            footer: Function3<ColumnContentScope, Composer, Int, Unit>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
        ) {
            // Opens the restart group keyed 577320601, the same key later given to
            // traceEventStart; every path, including the skip after the change-flag check, must
            // reach endRestartGroup at the end so the Composer's group stack stays balanced.
            val screenComposer = composer.startRestartGroup(577320601)
            // These working copies start as the caller's values and are overwritten with defaults
            // inside the defaults block; the restart lambda at the end captures them, so a
            // Composer-triggered re-invocation passes already-resolved values, while onRetry has
            // no default and is passed through as given.
            var resolvedModifier = modifier
            var resolvedOnBack = onBack
            var resolvedOnError = onError
            var resolvedOnDismiss = onDismiss
            var resolvedContent = content
            var resolvedEnabled = enabled
            var resolvedVisible = visible
            var resolvedState = state
            var resolvedConfig = config
            var resolvedTimeout = timeout
            var resolvedScrollBehavior = scrollBehavior
            var resolvedFooter = footer

            // Change flags of the first thirteen arguments, one bit group per argument.
            val defaultModifier = changed2 and 1
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (screenComposer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // onBack owns bits 4-6 (mask 0x70): 32 when changedInstance sees a different lambda
            // instance, 16 for the same one, 0x30 when defaulted; changedInstance compares by
            // identity, so a lambda recreated by the caller on each recomposition always counts as
            // changed.
            val defaultOnBack = changed2 and 2
            if (defaultOnBack != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                val flag: Int
                if (screenComposer.changedInstance(onBack)) {
                    val step = flowCounterB + 7
                    flowCounterA = step % 128
                    if (step % 2 != 0) {
                    }
                    flag = 32
                } else {
                    flag = 16
                }
                dirty = flag or dirty
            }
            val defaultOnError = changed2 and 4
            if (defaultOnError != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                // onError owns bits 7-9; the inner if yields 73 for a different instance and 3
                // otherwise, and the when maps 3 to 128 (unchanged) and anything else to 256
                // (changed), so a new instance sets 256.
                val flag = when (if (screenComposer.changedInstance(onError)) 73 else 3) {
                    3 -> 128
                    else -> 256
                }
                dirty = flag or dirty
            }
            if ((changed2 and 8) != 0) {
                val step = flowCounterA + 9
                flowCounterB = step % 128
                if (step % 2 == 0) {
                    dirty = dirty or 0x424e
                } else {
                    dirty = dirty or 0xc00
                }
            } else if ((changed and 0x1c00) == 0) {
                // onRetry owns bits 10-12, 2048 for a different instance and 1024 for the same; it
                // receives no default below and is read only inside the body, where the list
                // builder is remembered against it.
                dirty = dirty or (if (screenComposer.changedInstance(onRetry)) 2048 else 1024)
            }
            // onDismiss owns bits 13-15 (0xe000): 16384 changed, 8192 unchanged, 0x6000 defaulted;
            // it supplies the bottom column content and receives the derived flag.
            val defaultOnDismiss = changed2 and 0x10
            if (defaultOnDismiss != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (screenComposer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // content owns bits 16-18; it is the overlay box content, invoked only when enabled
            // resolves to true, and its group is shifted down 12 bits to form the flag for that
            // call.
            val defaultContent = changed2 and 0x20
            if (defaultContent != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                val flag: Int
                if (screenComposer.changedInstance(content)) {
                    flag = 131072
                } else {
                    flag = 65536
                    val step = flowCounterB + 83
                    flowCounterA = step % 128
                    if (step % 2 != 0) {
                    }
                }
                dirty = dirty or flag
            }
            // enabled (bits 19-21) and visible (bits 22-24) are compared by value; visible reports
            // 8388608 (2 << 22) when changed and 4194304 (1 << 22) when unchanged, and defaulted
            // they become false and true, so by default no overlay is drawn.
            val defaultEnabled = changed2 and 0x40
            if (defaultEnabled != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (screenComposer.changed(enabled)) 1048576 else 524288)
            }
            val defaultVisible = changed2 and 0x80
            if (defaultVisible != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (screenComposer.changed(visible)) 8388608 else 4194304)
            }
            // state (bits 25-27) and config (bits 28-30) are the list's arrangement and alignment;
            // config's group is the last that fits in an Int, so the remaining three arguments are
            // tracked in dirty1.
            val defaultState = changed2 and 0x100
            if (defaultState != 0) {
                dirty = dirty or 0x6000000
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (screenComposer.changed(state)) 67108864 else 33554432)
            }
            val defaultConfig = changed2 and 0x200
            if (defaultConfig != 0) {
                dirty = 0x30000000 or dirty
            } else if ((0x70000000 and changed) == 0) {
                val step = flowCounterA + 17
                flowCounterB = step % 128
                if (step % 2 == 0) {
                }
                val flag: Int
                if (screenComposer.changed(config)) {
                    val next = flowCounterB + 3
                    flowCounterA = next % 128
                    if (next % 2 != 0) {
                        flag = 536870912
                        (null as Array<Any?>?)!!.size
                    } else {
                        flag = 536870912
                    }
                } else {
                    flag = 268435456
                }
                dirty = flag or dirty
            }

            // Change flags of the timeout, the navigation action and the footer.
            var dirty1: Int
            // dirty1 uses the same layout for the last three arguments, starting again at bit 1; a
            // defaulted timeout (bit 10 of changed2) is reported here as unchanged (2) rather than
            // static, and its group is cleared again once the default is chosen.
            if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if ((changed2 and 0x400) == 0 && screenComposer.changed(timeout)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // scrollBehavior takes bits 4-6 of dirty1, 32 changed or 16 unchanged; bit 11 of
            // changed2 marks its default, and it is handled like timeout.
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if ((changed2 and 0x800) == 0 && screenComposer.changed(scrollBehavior)) 32 else 16)
            }
            // footer takes bits 7-9 of dirty1 with default bit 12 of changed2; the when maps 29 (a
            // different instance) to 256 and 1 to 128.
            val defaultFooter = changed2 and 0x1000
            if (defaultFooter != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                val flag = when (if (screenComposer.changedInstance(footer)) 29 else 1) {
                    29 -> 256
                    else -> 128
                }
                dirty1 = dirty1 or flag
            }

            // Skipping needs each group of dirty, masked by 0x5b6db6db, to read as unchanged, i.e.
            // 1 << (1 + 3i), whose sum over the ten groups is 306783378; dirty1 does the same for
            // three groups, 2 + 16 + 128 = 146 under mask 0x2db. The composer must also report
            // that it can skip.
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && screenComposer.skipping) {
                screenComposer.skipToGroupEnd()
            } else {
                // startDefaults and endDefaults bracket the default computations; on a forced
                // restart (bit 0 of changed) with defaults still valid, the block is skipped and
                // the values captured by the restart lambda are kept as they are.
                screenComposer.startDefaults()
                if ((changed and 1) != 0 && !screenComposer.defaultsInvalid) {
                    screenComposer.skipToGroupEnd()
                    // On that skip, the groups of timeout and scrollBehavior are zeroed when they
                    // were defaulted, because their defaults are produced by calls inside the
                    // defaults group; the same clearing happens below when those defaults are
                    // computed.
                    if ((changed2 and 0x400) != 0) {
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    dirty1 = if ((changed2 and 0x800) != 0) dirty1 and 0x70.inv() else dirty1
                } else {
                    // Bit n of changed2 marks argument n as defaulted, in declaration order, from
                    // bit 0 for modifier to bit 12 for footer, with bit 3 belonging to onRetry;
                    // only flagged arguments are replaced.
                    if (defaultModifier != 0) {
                        resolvedModifier = UiModifier.DEFAULT as UiModifier
                    }
                    if (defaultOnBack != 0) {
                        val step = flowCounterA + 63
                        flowCounterB = step % 128
                        if (step % 2 == 0) {
                        }
                        // Slot defaults come from SelectDepositSlots.INSTANCE: onBack's default
                        // becomes the top content, onError's the list header, onDismiss's the
                        // bottom content, content's the overlay and footer's the footer.
                        resolvedOnBack = SelectDepositSlots.INSTANCE.defaultTopContent()
                    }
                    if (defaultOnError != 0) {
                        resolvedOnError = SelectDepositSlots.INSTANCE.defaultListHeader()
                    }
                    if (defaultOnDismiss != 0) {
                        resolvedOnDismiss = SelectDepositSlots.INSTANCE.defaultBottomContent()
                    }
                    if (defaultContent != 0) {
                        resolvedContent = SelectDepositSlots.INSTANCE.defaultOverlay()
                    }
                    if (defaultEnabled != 0) {
                        resolvedEnabled = false
                    }
                    if (defaultVisible != 0) {
                        resolvedVisible = true
                    }
                    // The default arrangement and alignment for the lazy list are the top preset
                    // and horizontal start.
                    if (defaultState != 0) {
                        resolvedState = Arrangements.Presets.top()
                    }
                    if (defaultConfig != 0) {
                        val step = flowCounterA + 27
                        flowCounterB = step % 128
                        if (step % 2 == 0) {
                            resolvedConfig = Alignments.Horizontal.start()
                            (null as Array<Any?>?)!!.size
                        } else {
                            resolvedConfig = Alignments.Horizontal.start()
                        }
                    }
                    if ((changed2 and 0x400) != 0) {
                        // The timeout default is read from ThemeColors for ColorTokens.BACKGROUND
                        // through the composer, which is why it is computed inside the defaults
                        // group; the value goes to ScreenScaffold as its sixteenth argument.
                        resolvedTimeout = ThemeColors.resolve(ColorTokens.BACKGROUND, screenComposer, ColorTokens.FLAGS).value()
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    if ((changed2 and 0x800) != 0) {
                        // A fresh NavigationAction is built on each default pass; forced restarts
                        // reuse the instance captured by the restart lambda.
                        resolvedScrollBehavior = NavigationAction()
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    if (defaultFooter != 0) {
                        val step = flowCounterB + 91
                        flowCounterA = step % 128
                        if (step % 2 != 0) {
                        }
                        resolvedFooter = SelectDepositSlots.INSTANCE.defaultFooter()
                    }
                }
                screenComposer.endDefaults()
                // Trace sections are opened only while a trace is being recorded; the section name
                // is produced into a one-element array by decodeString and interned, and the
                // matching traceEventEnd comes at the end of this branch.
                if (isTraceInProgress()) {
                    val keys = intArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(keys, 64, decoded)
                    traceEventStart(577320601, dirty, dirty1, (decoded[0] as String).intern())
                }
                // Each remembered value sits in its own replaceable group with a fixed key so it
                // keeps its slot across recompositions; on first composition rememberedValue
                // returns Composer.Empty, so a mutable holder is created and stored, and later
                // passes get the same holder back.
                screenComposer.startReplaceableGroup(1263372808)
                var rememberedCount = screenComposer.rememberedValue()
                if (rememberedCount == Composer.Empty) {
                    rememberedCount = StateFactory.mutableOf(0)
                    screenComposer.updateRememberedValue(rememberedCount)
                }
                // previousCountDelegate holds the first visible list index seen when the list was
                // last idle, starting at 0.
                val previousCountDelegate = rememberedCount as MutableValue<Int>
                screenComposer.endReplaceableGroup()
                screenComposer.startReplaceableGroup(1263372870)
                var rememberedDirection = screenComposer.rememberedValue()
                if (rememberedDirection == Composer.Empty) {
                    rememberedDirection = StateFactory.mutableOf(true)
                    screenComposer.updateRememberedValue(rememberedDirection)
                }
                // wasIncreasingDelegate starts true and is passed to the header together with the
                // list state.
                val wasIncreasingDelegate = rememberedDirection as MutableValue<Boolean>
                screenComposer.endReplaceableGroup()
                // The list state obtained through ListScrollStates is shared by the scroll
                // indicator, header, list, scroll-to-top check and derived flag.
                val listState = ListScrollStates.remember(screenComposer)
                // The direction is updated only while the list is idle and only when the first
                // visible index moved. With 5 stored: settling at 3 sets the flag to true (3 < 5)
                // and stores 3, then settling at 8 sets it to false and stores 8.
                if (!listState.isScrolling()) {
                    if (listState.firstVisibleIndex() != previousCount(previousCountDelegate)) {
                        setWasIncreasing(wasIncreasingDelegate, listState.firstVisibleIndex() < previousCount(previousCountDelegate))
                        setPreviousCount(previousCountDelegate, listState.firstVisibleIndex())
                    }
                }
                screenComposer.startReplaceableGroup(1263373269)
                var rememberedAnimation = screenComposer.rememberedValue()
                if (rememberedAnimation == Composer.Empty) {
                    // Remembered without keys, so the lambda keeps the listState instance from the
                    // first composition; it evaluates dispatch with that state and casts the
                    // result to Boolean.
                    rememberedAnimation = StateFactory.derivedOf {
                        dispatch(arrayOf<Any?>(listState), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean
                    }
                    screenComposer.updateRememberedValue(rememberedAnimation)
                }
                val newItemSelectedAnimation = rememberedAnimation as ReadableValue<Boolean>
                screenComposer.endReplaceableGroup()
                // The resolved values are copied into vals so the slot lambdas below capture fixed
                // references rather than the vars that the restart lambda also captures.
                val navigationAction = resolvedScrollBehavior
                val screenModifier = resolvedModifier
                val topContent = resolvedOnBack
                val listArrangement = resolvedState
                val listAlignment = resolvedConfig
                val listVisible = resolvedVisible
                val listHeader = resolvedOnError
                val footerContent = resolvedFooter
                val bottomContent = resolvedOnDismiss

                // navigationSlot is the scaffold's navigation content; invoke advances the
                // NavigationIconStrings counters around render, which does the drawing, and
                // ComposableLambdas.create wraps it under key 1589522816, the same key used for
                // its trace section.
                val navigationSlot = object : Function3<TopBarScope, Composer, Int, Unit> {
                    override fun invoke(scope: TopBarScope, slotComposer: Composer, slotChanged: Int) {
                        val step = NavigationIconStrings.counterA + 105
                        NavigationIconStrings.counterB = step % 128
                        if (step % 2 == 0) {
                        }
                        render(scope, slotComposer, slotChanged)
                        val next = NavigationIconStrings.counterB + 113
                        NavigationIconStrings.counterA = next % 128
                    }

                    fun render(scope: TopBarScope, slotComposer: Composer, slotChanged: Int) {
                        // The slot skips only when its flags masked by 0x51 equal 16 and the
                        // composer can skip; otherwise it redraws the navigation button.
                        if ((slotChanged and 0x51) == 16) {
                            val step = NavigationIconStrings.counterB + 95
                            NavigationIconStrings.counterA = step % 128
                            if (step % 2 != 0) {
                            }
                            if (slotComposer.skipping) {
                                slotComposer.skipToGroupEnd()
                                return
                            }
                        }
                        // The trace name is built from encodedChars; the two branches differ only
                        // in the length and starting offset passed to decode.
                        if (isTraceInProgress()) {
                            val step = NavigationIconStrings.counterB + 75
                            NavigationIconStrings.counterA = step % 128
                            if (step % 2 != 0) {
                                val decoded = arrayOfNulls<Any>(1)
                                NavigationIconStrings.decode(88, '\uaf66', 1, decoded)
                                traceEventStart(1589522816, slotChanged, -1, (decoded[0] as String).intern())
                            } else {
                                val decoded = arrayOfNulls<Any>(1)
                                NavigationIconStrings.decode(77, '\uaf66', 0, decoded)
                                traceEventStart(1589522816, slotChanged, -1, (decoded[0] as String).intern())
                            }
                        }
                        // The button gets the resolved NavigationAction, a null second argument
                        // and the icon from SelectDepositSlots; flag 384 is 3 << 7, marking the
                        // third argument static, and default mask 2 sets bit 1, so the second
                        // argument takes its default.
                        NavigationButton.draw(navigationAction, null, SelectDepositSlots.INSTANCE.navigationIcon(), slotComposer, 384, 2)
                        if (isTraceInProgress()) {
                            val step = NavigationIconStrings.counterB + 111
                            NavigationIconStrings.counterA = step % 128
                            if (step % 2 != 0) {
                                traceEventEnd()
                                39 / 0
                            } else {
                                traceEventEnd()
                            }
                        }
                    }
                }

                // screenBody is the scaffold's content lambda; it receives the scaffold's content
                // padding and builds the whole layout tree below under key 2074392219.
                val screenBody = object : Function3<ContentPadding, Composer, Int, Unit> {
                    override fun invoke(padding: ContentPadding, bodyComposer: Composer, bodyChanged: Int) {
                        val step = ScreenContentStrings.counterA + 67
                        ScreenContentStrings.counterB = step % 128
                        if (step % 2 == 0) {
                            render(padding, bodyComposer, bodyChanged)
                            (null as Array<Any?>?)!!.size
                        } else {
                            render(padding, bodyComposer, bodyChanged)
                        }
                    }

                    fun render(padding: ContentPadding, bodyComposer: Composer, bodyChanged: Int) {
                        var bodyDirty = bodyChanged
                        // Padding gets bits 1-3 of bodyDirty, 4 when it differs from the
                        // remembered padding and 2 when equal, unless the caller already filled
                        // that group.
                        if ((bodyDirty and 0xe) == 0) {
                            val flag: Int
                            if (bodyComposer.changed(padding)) {
                                val step = ScreenContentStrings.counterB + 31
                                ScreenContentStrings.counterA = step % 128
                                if (step % 2 != 0) {
                                }
                                flag = 4
                            } else {
                                flag = 2
                            }
                            bodyDirty = bodyDirty or flag
                        }
                        // Under mask 0x5b the body skips only when padding reads as unchanged (2),
                        // the next group reads 16, no force bit is set and the composer can skip;
                        // any change of padding redraws the whole body, list included.
                        if ((bodyDirty and 0x5b) == 18 && bodyComposer.skipping) {
                            bodyComposer.skipToGroupEnd()
                            return
                        }
                        if (isTraceInProgress()) {
                            val step = ScreenContentStrings.counterB + 15
                            ScreenContentStrings.counterA = step % 128
                            if (step % 2 != 0) {
                            }
                            val decoded = arrayOfNulls<Any>(1)
                            ScreenContentStrings.decode(-2126584785, (-62).toByte(), 306544080, 1.toShort(), -35, decoded)
                            traceEventStart(2074392219, bodyDirty, -1, (decoded[0] as String).intern())
                        }

                        // Outer column filling the screen.
                        val outerModifier = SizeModifiers.fillMaxSize(screenModifier)
                        // Every layout below repeats one sequence: open a group, build the measure
                        // policy, open a node group, read key hash and locals, create or reuse the
                        // node, push policy, locals and hash through the updater, run the modifier
                        // content and open the children group. The closing endReplaceableGroup,
                        // endNode, endReplaceableGroup, endReplaceableGroup calls must mirror that
                        // order exactly or the slot table goes out of balance.
                        bodyComposer.startReplaceableGroup(-483455358)
                        val outerPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), Alignments.Horizontal.start(), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val outerHash = NodeSupport.currentKeyHash(bodyComposer)
                        val outerLocals = bodyComposer.currentCompositionLocalMap
                        val outerFactory = UiNode.OPERATIONS.factory()
                        val outerNodeContent = NodeMaterializer.forModifier(outerModifier)
                        // The applier type is checked before any node is created;
                        // NodeSupport.invalidApplier is called when the composer's applier is not
                        // an Applier.
                        if (bodyComposer.applier !is Applier<*>) {
                            NodeSupport.invalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        // On first composition the node is built from the factory; on
                        // recomposition the existing node is reused.
                        if (bodyComposer.inserting) {
                            bodyComposer.createNode(outerFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val outerUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(outerUpdater, outerPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(outerUpdater, outerLocals, UiNode.OPERATIONS.setLocals())
                        val outerSetHash = UiNode.OPERATIONS.setKeyHash()
                        // The key hash is written to the node only on insertion or when it differs
                        // from the remembered one, so an unchanged node is not updated again.
                        if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerHash) {
                            outerUpdater.updateRememberedValue(outerHash)
                            outerUpdater.apply(outerHash, outerSetHash)
                        }
                        // The modifier-derived content runs with a SkippableUpdate for this
                        // composer before any child is composed.
                        outerNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        // columnScope is kept so the list area below can be given a weight inside
                        // this column.
                        val columnScope = ColumnContentScopeImpl.INSTANCE as ColumnContentScope

                        // Top content column.
                        val topModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(UiModifier.DEFAULT as UiModifier), 3.0f)
                        bodyComposer.startReplaceableGroup(-483455358)
                        val topPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), Alignments.Horizontal.start(), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val topHash = NodeSupport.currentKeyHash(bodyComposer)
                        val topLocals = bodyComposer.currentCompositionLocalMap
                        val topFactory = UiNode.OPERATIONS.factory()
                        val topNodeContent = NodeMaterializer.forModifier(topModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            NodeSupport.invalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            bodyComposer.createNode(topFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val topUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(topUpdater, topPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(topUpdater, topLocals, UiNode.OPERATIONS.setLocals())
                        val topSetHash = UiNode.OPERATIONS.setKeyHash()
                        if (topUpdater.inserting || topUpdater.rememberedValue() != topHash) {
                            topUpdater.updateRememberedValue(topHash)
                            topUpdater.apply(topHash, topSetHash)
                        }
                        topNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        // topContent must be non-null here, since !! throws when onBack was passed
                        // as null without its default bit; flag 6 marks the scope argument static.
                        topContent!!.invoke(ColumnContentScopeImpl.INSTANCE as ColumnContentScope, bodyComposer, 6)
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()

                        // Weighted box holding the list, its header and its footer.
                        val listAreaModifier = ColumnContentScope.weight(columnScope, UiModifier.DEFAULT as UiModifier, 1.0f)
                        bodyComposer.startReplaceableGroup(733328855)
                        // A box lets the scroll indicator, header, list, footer and scroll-to-top
                        // button share one area; BoxLayout gets top-start alignment.
                        val listAreaPolicy = BoxLayout.measurePolicy(Alignments.Horizontal.topStart(), false, bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val listAreaHash = NodeSupport.currentKeyHash(bodyComposer)
                        val listAreaLocals = bodyComposer.currentCompositionLocalMap
                        val listAreaFactory = UiNode.OPERATIONS.factory()
                        val listAreaNodeContent = NodeMaterializer.forModifier(listAreaModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            val step = ScreenContentStrings.counterB + 21
                            ScreenContentStrings.counterA = step % 128
                            if (step % 2 != 0) {
                            }
                            NodeSupport.invalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            val step = ScreenContentStrings.counterB + 105
                            ScreenContentStrings.counterA = step % 128
                            if (step % 2 != 0) {
                            }
                            bodyComposer.createNode(listAreaFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val listAreaUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(listAreaUpdater, listAreaPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(listAreaUpdater, listAreaLocals, UiNode.OPERATIONS.setLocals())
                        val listAreaSetHash = UiNode.OPERATIONS.setKeyHash()
                        if (listAreaUpdater.inserting || listAreaUpdater.rememberedValue() != listAreaHash) {
                            listAreaUpdater.updateRememberedValue(listAreaHash)
                            listAreaUpdater.apply(listAreaHash, listAreaSetHash)
                        }
                        listAreaNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        val boxScope = BoxContentScopeImpl.INSTANCE as BoxContentScope
                        // ScrollIndicator is composed first, so it precedes every other child of
                        // the box in child order.
                        ScrollIndicator.draw(listState, bodyComposer, 0, 0)

                        // Header box.
                        val headerModifier = PaddingModifiers.padding(UiModifier.DEFAULT as UiModifier, 3.0f)
                        bodyComposer.startReplaceableGroup(733328855)
                        val headerPolicy = BoxLayout.measurePolicy(Alignments.Horizontal.topStart(), false, bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val headerHash = NodeSupport.currentKeyHash(bodyComposer)
                        val headerLocals = bodyComposer.currentCompositionLocalMap
                        val headerFactory = UiNode.OPERATIONS.factory()
                        val headerNodeContent = NodeMaterializer.forModifier(headerModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            val step = ScreenContentStrings.counterA + 57
                            ScreenContentStrings.counterB = step % 128
                            if (step % 2 == 0) {
                                NodeSupport.invalidApplier()
                                (null as Any?)!!.hashCode()
                            } else {
                                NodeSupport.invalidApplier()
                            }
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            val step = ScreenContentStrings.counterA + 45
                            ScreenContentStrings.counterB = step % 128
                            if (step % 2 == 0) {
                            }
                            bodyComposer.createNode(headerFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val headerUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(headerUpdater, headerPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(headerUpdater, headerLocals, UiNode.OPERATIONS.setLocals())
                        val headerSetHash = UiNode.OPERATIONS.setKeyHash()
                        if (!headerUpdater.inserting) {
                            if (headerUpdater.rememberedValue() != headerHash) {
                                headerUpdater.updateRememberedValue(headerHash)
                                headerUpdater.apply(headerHash, headerSetHash)
                            }
                        } else {
                            headerUpdater.updateRememberedValue(headerHash)
                            headerUpdater.apply(headerHash, headerSetHash)
                        }
                        headerNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        val headerBoxScope = BoxContentScopeImpl.INSTANCE as BoxContentScope
                        // The header gets the list state and the current direction flag;
                        // listHeader must be non-null, since !! throws otherwise.
                        listHeader!!.invoke(listState, wasIncreasing(wasIncreasingDelegate), bodyComposer, 0)
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()

                        // The list; its item builder is remembered per retry callback and list state.
                        val listModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(UiModifier.DEFAULT as UiModifier), 1.0f)
                        bodyComposer.startReplaceableGroup(1812631001)
                        val retryChanged = bodyComposer.changedInstance(onRetry)
                        val stateChanged = bodyComposer.changed(listState)
                        var listContent = bodyComposer.rememberedValue()
                        // Both changed checks run before the test and are combined with a
                        // non-short-circuit or, so each pass consumes the same slots; the builder
                        // is recreated when onRetry is a different instance, listState changed, or
                        // nothing was stored yet.
                        if ((retryChanged or stateChanged) || listContent == Composer.Empty) {
                            val created = SelectDepositListContent(onRetry, listState) as Function1<ListContentScope, Unit>
                            bodyComposer.updateRememberedValue(created)
                            listContent = created
                        }
                        val listBuilder = listContent as Function1<ListContentScope, Unit>
                        bodyComposer.endReplaceableGroup()
                        // The list receives listState, the scaffold padding, listArrangement,
                        // listAlignment, a null seventh argument and listVisible. The flag shifts
                        // the padding group from bits 1-3 to bits 7-9, its third-argument slot, so
                        // a changed padding (4) becomes 256; adding 6 marks listModifier static,
                        // and mask 72 sets bits 3 and 6, so the false and null arguments take
                        // defaults.
                        LazyList.column(listModifier, listState, padding, false, listArrangement, listAlignment, null, listVisible,
                            listBuilder, bodyComposer, ((bodyDirty shl 6) and 0x380) or 6, 72)

                        // Footer column aligned inside the box.
                        val footerModifier = SizeModifiers.fillMaxWidth(boxScope.align(UiModifier.DEFAULT as UiModifier, Alignments.Horizontal.bottomCenter()))
                        bodyComposer.startReplaceableGroup(-483455358)
                        val footerPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), Alignments.Horizontal.start(), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val footerHash = NodeSupport.currentKeyHash(bodyComposer)
                        val footerLocals = bodyComposer.currentCompositionLocalMap
                        val footerFactory = UiNode.OPERATIONS.factory()
                        val footerNodeContent = NodeMaterializer.forModifier(footerModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            NodeSupport.invalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            bodyComposer.createNode(footerFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val footerUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(footerUpdater, footerPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(footerUpdater, footerLocals, UiNode.OPERATIONS.setLocals())
                        val footerSetHash = UiNode.OPERATIONS.setKeyHash()
                        if (!footerUpdater.inserting) {
                            val step = ScreenContentStrings.counterA + 45
                            ScreenContentStrings.counterB = step % 128
                            if (step % 2 == 0) {
                                val same = footerUpdater.rememberedValue() == footerHash
                                54 / 0
                                if (!same) {
                                    footerUpdater.updateRememberedValue(footerHash)
                                    footerUpdater.apply(footerHash, footerSetHash)
                                }
                            } else if (footerUpdater.rememberedValue() != footerHash) {
                                footerUpdater.updateRememberedValue(footerHash)
                                footerUpdater.apply(footerHash, footerSetHash)
                            }
                        } else {
                            footerUpdater.updateRememberedValue(footerHash)
                            footerUpdater.apply(footerHash, footerSetHash)
                        }
                        footerNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        // footerContent must be non-null here, like the other slot lambdas; flag 6
                        // marks the scope static.
                        footerContent!!.invoke(ColumnContentScopeImpl.INSTANCE as ColumnContentScope, bodyComposer, 6)
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                        // The conditional button is wrapped in its own group so the slot layout
                        // stays the same whether or not it is drawn.
                        bodyComposer.startReplaceableGroup(-180280157)
                        // The dispatch call behind the remembered derived flag is evaluated again
                        // directly here, and the scroll-to-top button is drawn only when it
                        // returns false.
                        if (!(dispatch(arrayOf<Any?>(listState), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean)) {
                            val step = ScreenContentStrings.counterA + 19
                            ScreenContentStrings.counterB = step % 128
                            if (step % 2 == 0) {
                            }
                            ScrollToTopButton.draw(boxScope, listState, bodyComposer, 6, 0)
                        }
                        // These closing calls end, in order, the conditional group, the box
                        // children group, the box node and the box's two outer groups.
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()

                        // Bottom content column.
                        val bottomModifier = SizeModifiers.fillMaxWidth(UiModifier.DEFAULT as UiModifier)
                        bodyComposer.startReplaceableGroup(-483455358)
                        val bottomPolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), Alignments.Horizontal.start(), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val bottomHash = NodeSupport.currentKeyHash(bodyComposer)
                        val bottomLocals = bodyComposer.currentCompositionLocalMap
                        val bottomFactory = UiNode.OPERATIONS.factory()
                        val bottomNodeContent = NodeMaterializer.forModifier(bottomModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            val step = ScreenContentStrings.counterA + 89
                            ScreenContentStrings.counterB = step % 128
                            if (step % 2 == 0) {
                            }
                            NodeSupport.invalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            bodyComposer.createNode(bottomFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val bottomUpdater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(bottomUpdater, bottomPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                        NodeUpdater.set(bottomUpdater, bottomLocals, UiNode.OPERATIONS.setLocals())
                        val bottomSetHash = UiNode.OPERATIONS.setKeyHash()
                        if (bottomUpdater.inserting || bottomUpdater.rememberedValue() != bottomHash) {
                            bottomUpdater.updateRememberedValue(bottomHash)
                            bottomUpdater.apply(bottomHash, bottomSetHash)
                            val step = ScreenContentStrings.counterA + 59
                            ScreenContentStrings.counterB = step % 128
                        }
                        bottomNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(bodyComposer)), bodyComposer, 0)
                        bodyComposer.startReplaceableGroup(2058660585)
                        // Bottom content receives the current value of the derived flag read
                        // through derivedValue; flag 6 marks its scope static.
                        bottomContent!!.invoke(ColumnContentScopeImpl.INSTANCE as ColumnContentScope,
                            derivedValue(newItemSelectedAnimation), bodyComposer, 6)
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                        // The last calls close the outer column's children group, its node and its
                        // two outer groups, matching the sequence at the start of the body.
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }

                // The scaffold gets the inset modifier, the navigation slot as fifth argument,
                // resolvedTimeout as sixteenth and the body as eighteenth. 24576 is 3 << 13,
                // marking the fifth argument static; the second flag moves timeout's group from
                // dirty1 bits 1-3 to bits 16-18 and adds 0xc00000 (3 << 22) for the body. Mask
                // 98286 sets bits 1-3, 5-14 and 16, so every argument except 0, 4, 15 and 17 takes
                // its default.
                ScreenScaffold.render(
                    InsetPadding.statusBars(InsetPadding.navigationBars(UiModifier.DEFAULT as UiModifier)),
                    null, null, null,
                    ComposableLambdas.create(screenComposer, 1589522816, navigationSlot) as Function3<TopBarScope, Composer, Int, Unit>,
                    null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, resolvedTimeout, 0L,
                    ComposableLambdas.create(screenComposer, 2074392219, screenBody) as Function3<ContentPadding, Composer, Int, Unit>,
                    screenComposer, 24576, ((dirty1 shl 15) and 0x70000) or 0xc00000, 98286,
                )
                // The overlay box is composed after the scaffold, at the same level, only when
                // enabled resolved to true, which is false by default.
                if (resolvedEnabled) {
                    // Overlay box drawn over the scaffold.
                    val overlayModifier = SymmetricPadding.of(UiModifier.DEFAULT as UiModifier, 3.0f, 0.0f, 2)
                    screenComposer.startReplaceableGroup(733328855)
                    val overlayPolicy = BoxLayout.measurePolicy(Alignments.Horizontal.topStart(), false, screenComposer, 0)
                    screenComposer.startReplaceableGroup(-1323940314)
                    val overlayHash = NodeSupport.currentKeyHash(screenComposer)
                    val overlayLocals = screenComposer.currentCompositionLocalMap
                    val overlayFactory = UiNode.OPERATIONS.factory()
                    val overlayNodeContent = NodeMaterializer.forModifier(overlayModifier)
                    if (screenComposer.applier !is Applier<*>) {
                        val step = flowCounterB + 37
                        flowCounterA = step % 128
                        if (step % 2 != 0) {
                        }
                        NodeSupport.invalidApplier()
                    }
                    screenComposer.startReusableNode()
                    if (screenComposer.inserting) {
                        screenComposer.createNode(overlayFactory)
                    } else {
                        screenComposer.useNode()
                    }
                    val overlayUpdater = NodeUpdater.of(screenComposer)
                    NodeUpdater.set(overlayUpdater, overlayPolicy, UiNode.OPERATIONS.setMeasurePolicy())
                    NodeUpdater.set(overlayUpdater, overlayLocals, UiNode.OPERATIONS.setLocals())
                    val overlaySetHash = UiNode.OPERATIONS.setKeyHash()
                    if (!overlayUpdater.inserting) {
                        if (overlayUpdater.rememberedValue() != overlayHash) {
                            overlayUpdater.updateRememberedValue(overlayHash)
                            overlayUpdater.apply(overlayHash, overlaySetHash)
                        }
                    } else {
                        overlayUpdater.updateRememberedValue(overlayHash)
                        overlayUpdater.apply(overlayHash, overlaySetHash)
                    }
                    overlayNodeContent.invoke(SkippableUpdate.box(SkippableUpdate.of(screenComposer)), screenComposer, 0)
                    screenComposer.startReplaceableGroup(2058660585)
                    // The overlay flag takes content's group from bits 16-18 of dirty and shifts
                    // it down 12 bits into bits 4-6, so a changed content (131072) becomes 32;
                    // adding 6 marks the scope static, and resolvedContent must be non-null here.
                    resolvedContent!!.invoke(BoxContentScopeImpl.INSTANCE as BoxContentScope, screenComposer, ((dirty shr 12) and 0x70) or 6)
                    screenComposer.endReplaceableGroup()
                    screenComposer.endNode()
                    screenComposer.endReplaceableGroup()
                    screenComposer.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    val step = flowCounterA + 105
                    flowCounterB = step % 128
                    if (step % 2 == 0) {
                    }
                    traceEventEnd()
                }
            }
            // endRestartGroup returns a scope only when something read in this group can trigger
            // recomposition; the lambda then re-invokes this function with the resolved values and
            // bit 0 set in changed, so while defaults stay valid the defaults block is skipped.
            val restartScope = screenComposer.endRestartGroup()
            if (restartScope != null) {
                // ChangedFlags.update adjusts the stored flags for the re-invocation, while
                // changed2 is passed as it was.
                restartScope.updateScope { updateComposer: Composer, _: Int ->
                    SelectDepositContent(
                        resolvedModifier,
                        resolvedOnBack,
                        resolvedOnError,
                        onRetry,
                        resolvedOnDismiss,
                        resolvedContent,
                        resolvedEnabled,
                        resolvedVisible,
                        resolvedState,
                        resolvedConfig,
                        resolvedTimeout,
                        resolvedScrollBehavior,
                        resolvedFooter,
                        updateComposer,
                        ChangedFlags.update(changed or 1),
                        ChangedFlags.update(changed1),
                        changed2,
                    )
                }
            }
        }
    }

    // Opaque counters and string decoding used by the navigation icon slot.
    private object NavigationIconStrings {
        /**
         * decodeName walks nameTable, adding one entry per output byte.
         */
        val nameTable = byteArrayOf()
        val nameBase = 126
        var loopCounterA = 0
        var loopCounterB = 1
        /**
         * counterA and counterB are advanced by navigationSlot, loopCounterA and loopCounterB by
         * decode; every update is (other + constant) % 128, keeping each within 0..127.
         */
        var counterA = 0
        var counterB = 1
        val encodedChars = charArrayOf()
        /**
         * charKey is passed as the seed to the second mixing method for every character.
         */
        val charKey = -8715969212714903035L

        // Each character is mixed through helpers resolved by reflection and cached by key.
        fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // decode produces length characters from encodedChars starting at offset, with
            // cursor.index as the loop position; the first loop computes one Long per character
            // and the second converts them to chars.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop never increments cursor.index itself; it relies on the third reflective
            // call, which receives the cursor twice, to advance it.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflective call follows one pattern: look the Method up in
                    // ReflectionCache.methods by a fixed integer key, and on a miss load the
                    // owning class through ReflectionCache.loadClass, build the name with
                    // decodeName, resolve it with getMethod and cache it, so later calls skip the
                    // lookup.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the target in an exception whose cause is
                    // the original, so rethrowing the cause surfaces the target's own exception;
                    // an exception without a cause is rethrown itself.
                    throw e.cause ?: e
                }
                // The second call combines the first result with the character's index, charKey
                // and the key passed in, and its Long result is stored at the same position.
                val index = cursor.index.toLong()
                val seed = charKey
                val value: Long = try {
                    val args = arrayOf<Any?>(mixed, index, seed, key.code)
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value
                // This call advances cursor.index for the next iteration.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(one.toInt(), zero, zero.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the cursor at 0 and reuses the same advancing call.
            val chars = CharArray(values.size)
            cursor.index = 0
            val step = loopCounterB + 47
            loopCounterA = step % 128
            if (step % 2 != 0) {
            }
            while (cursor.index < length) {
                val inner = loopCounterA + 31
                loopCounterB = inner % 128
                if (inner % 2 == 0) {
                }
                // Each Long is narrowed to Int and then to Char, keeping only its low 16 bits.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val one: Byte = 1
                        val zero = (one - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(one.toInt(), zero, zero.toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0]; callers pass a one-element array and cast the
            // entry to String.
            out[0] = String(chars)
        }

        /**
         * decodeName builds a byte string of length 1 - size * 2 whose first byte comes from seed;
         * each further byte is the previous one plus the next nameTable entry, starting after an
         * index set by shift.
         */
        fun decodeName(seed: Int, shift: Byte, size: Int, out: Array<Any?>) {
            var tableIndex = 3 - shift * 4
            var position = -1
            val table = nameTable
            var value = seed * 4 + 112
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                tableIndex++
                bytes[position] = value.toByte()
                // The string is emitted as soon as the last byte is written, so no table entry
                // beyond it is read; ISO_8859_1 turns each byte into exactly one char.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[tableIndex]
            }
        }
    }

    // Opaque counters and string decoding used by the screen body.
    private object ScreenContentStrings {
        /**
         * encodedBytes and encodedShorts are the two sources decode can read from; indexKey and
         * lengthKey are xored with the same 64-bit constant wherever they become an offset or a
         * length, and stepKey is passed to the first-character call.
         */
        var encodedShorts: ShortArray? = null
        val nameTable = byteArrayOf()
        val nameBase = 115
        var loopCounterA = 0
        var loopCounterB = 1
        /**
         * counterA and counterB are advanced by screenBody, loopCounterA and loopCounterB by
         * decode, all modulo 128.
         */
        var counterA = 0
        var counterB = 1
        var indexKey = 417639790
        var lengthKey = -178376914
        var stepKey = -1952500963
        var encodedBytes: ByteArray? = byteArrayOf()

        // Reads the string length, then unmasks the characters from the encoded tables.
        fun decode(key: Int, mask: Byte, start: Int, shift: Short, seed: Int, out: Array<Any?>) {
            // decode first obtains a length, then builds the string one char at a time into
            // builder, tracking the read offset and the current and previous char in state.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // The length comes from a reflective call on seed and lengthKey, resolved and cached
            // under key -2013912985.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = seed
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val low: Byte = -1
                    val size = nameTable.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), (low + 1).toByte(), size.toShort(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 selects the table path, where the real length is read from
            // encodedBytes or, when that array is null, from encodedShorts.
            val useTable = length == -1
            if (useTable) {
                // Each byte of encodedBytes is passed through a reflective Int-to-Byte method into
                // a new array; that array is afterwards only tested for null, while the length
                // byte is read from encodedBytes directly.
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val count = source.size
                    decoded = ByteArray(count)
                    for (index in 0 until count) {
                        val value = source[index]
                        val result: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val low: Byte = -1
                                val zero = (low + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(low.toShort(), zero, (zero + 3).toShort(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    }
                } else {
                    decoded = source
                }
                if (decoded != null) {
                    val step = loopCounterA + 121
                    loopCounterB = step % 128
                    if (step % 2 == 0) {
                    }
                    val table = encodedBytes
                    val position = indexKey
                    // The table index for the length byte comes from the same length method, given
                    // start and indexKey.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = position
                        args[0] = start
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val low: Byte = -1
                            val size = nameTable.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), (low + 1).toByte(), size.toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte, xored with the 64-bit constant and narrowed, is added to
                    // lengthKey treated the same way, and the sum is narrowed to a byte, so the
                    // length falls within -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without encodedBytes the length is read from encodedShorts at the unmasked
                    // indexKey plus start, and the sum is narrowed to a Short, so it falls within
                    // -32768..32767.
                    length = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters; zero or a negative value leaves builder
            // empty and returns an empty string.
            if (length > 0) {
                // The read offset starts at the unmasked indexKey plus start + length - 2, plus 1
                // on the table path, and moves downward as characters are read.
                val base = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2)
                val extra: Int
                if (useTable) {
                    val step = loopCounterA + 79
                    loopCounterB = step % 128
                    extra = if (step % 2 == 0) 1 else 1
                } else {
                    extra = 0
                }
                state.offset = extra + base
                val mixKey = stepKey
                // The first character comes from a reflective call given state, key, stepKey and
                // builder; the returned object is cast to StringBuilder and state.current is
                // appended to it.
                val first: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = mixKey
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val low: Byte = -1
                        val zero = (low + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), zero, zero.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // state.previous carries the last char forward, because each following char is
                // computed relative to it.
                state.previous = state.current
                // encodedBytes is transformed again here; the null test on the result decides
                // whether the loop below reads bytes or shorts.
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val count = source.size
                    decoded = ByteArray(count)
                    var index = 0
                    while (index < count) {
                        val step = loopCounterB + 117
                        loopCounterA = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (source[index] % 2757709225393008478L).toInt().toByte()
                            index = index shl 1
                            continue
                        }
                        decoded[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                } else {
                    decoded = source
                }
                val fromTable = decoded != null
                // position starts at 1 because the first character is already in builder.
                state.position = 1
                while (state.position < length) {
                    val step = loopCounterB + 9
                    loopCounterA = step % 128
                    if (step % 2 != 0) {
                    }
                    if (fromTable) {
                        val inner = loopCounterB + 93
                        loopCounterA = inner % 128
                        if (inner % 2 != 0) {
                        }
                        // offset is post-decremented, so characters are read from the end of the
                        // run towards its start.
                        val raw = (encodedBytes!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        // Each char is the narrowed (raw + shift) xored with mask, plus the
                        // previous char's code; for example, a previous 'a' (97) and a masked
                        // value of 2 give 'c' (99).
                        state.current = (((raw + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // The short path applies the same rule to 16-bit entries, so each step can
                        // span a wider range than with bytes.
                        val raw = (encodedShorts!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        state.current = (((raw + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                // The finished text goes back through out[0]; the final assignment covers the
                // non-positive length case.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * This variant builds the name with decreasing steps: the first byte comes from size, each
         * following byte subtracts the next nameTable entry, and the length is 1 - shift * 4, so
         * shift 0 gives a one-byte name.
         */
        fun decodeName(start: Short, shift: Byte, size: Short, out: Array<Any?>) {
            var tableIndex = start + 4
            val length = 1 - shift * 4
            val table = nameTable
            var value = 110 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + -tableIndex
            } else {
                position = 0
            }
            // Bytes map one-to-one to chars through ISO_8859_1, and the loop returns right after
            // writing the last byte.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                val next = table[tableIndex]
                position++
                value += -next
            }
        }
    }
}
