package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Locale

class NfcNotSupportedScreen {
    companion object {
        // Control-flow counters that the branches below update in turn.
        private var flowCounter = 0
        private var flowState = 0
        private var seed = 0L

        // The three keys are mixed into a selector that picks the member to run with the packed arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            val result: Any?
            when (key1 * 273 + key2 * -271 +
                    ((key1.inv() or key2.inv() or key3.inv()).inv() or (key1 or key2 or key3).inv()) * -272 +
                    ((key1.inv() or key2).inv() or (key1.inv() or key3).inv()) * -272 +
                    ((key1 or key3).inv() or key2) * 272) {
                1 -> {
                    // The argument layout for selector 1 is iconRes, text, showNewBadge, fraction,
                    // onClick, Composer, changed, defaults. The casts fail if the caller packs
                    // them in any other order or type.
                    val iconRes = (args[0] as Number).toInt()
                    val text = args[1] as String
                    var showNewBadge = args[2] as Boolean
                    val fraction = (args[3] as Number).toFloat()
                    @Suppress("UNCHECKED_CAST")
                    val onClick = args[4] as () -> Unit
                    val composer = args[5] as Composer
                    val changed = (args[6] as Number).toInt()
                    val defaults = (args[7] as Number).toInt()
                    val restartGroup = composer.startRestartGroup(892108712)
                    // Each parameter has a 3-bit slot in dirty: bits 1-3 for iconRes, 4-6 for
                    // text, 7-9 for showNewBadge, 10-12 for fraction and 13-15 for onClick. In
                    // each slot 4 means changed, 2 means unchanged and 6 means a default was used.
                    var dirty: Int
                    // The bits of defaults (1, 2, 4, 8, 16) mark parameters the caller left at
                    // their default. Those slots are set to 6 without asking the composer about
                    // them.
                    if ((defaults and 1) != 0) {
                        dirty = changed or 6
                    } else if ((changed and 0xe) == 0) {
                        // Taking the remainder by 128 keeps every flow counter within 0..127.
                        val counter = flowCounter + 81
                        flowState = counter % 128
                        dirty = (if (restartGroup.changed(iconRes)) 4 else 2) or changed
                    } else {
                        dirty = changed
                    }
                    if ((defaults and 2) != 0) {
                        val counter = flowState + 3
                        flowCounter = counter % 128
                        dirty = dirty or 0x30
                    } else if ((changed and 0x70) == 0) {
                        val counter = flowCounter + 31
                        flowState = counter % 128
                        dirty = dirty or (if (restartGroup.changed(text)) 32 else 16)
                    }
                    val badgeDefault = defaults and 4
                    if (badgeDefault != 0) {
                        val counter = flowState + 111
                        flowCounter = counter % 128
                        dirty = dirty or 0x180
                    } else if ((changed and 0x380) == 0) {
                        dirty = dirty or (if (restartGroup.changed(showNewBadge)) 256 else 128)
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty or 0xc00
                    } else if ((changed and 0x1c00) == 0) {
                        val flag: Int
                        if (restartGroup.changed(fraction)) {
                            val counter = flowState + 5
                            flowCounter = counter % 128
                            flag = if (counter % 2 != 0) 17998 else 2048
                        } else {
                            flag = 1024
                        }
                        dirty = dirty or flag
                    }
                    if ((defaults and 0x10) != 0) {
                        val counter = flowCounter + 93
                        flowState = counter % 128
                        dirty = dirty or 0x6000
                    } else if ((0xe000 and changed) == 0) {
                        dirty = (if (restartGroup.changedInstance(onClick)) 16384 else 8192) or dirty
                    }
                    // Skips only when the composer allows it and all five parameter slots read as
                    // unchanged. 9362 is 2 (unchanged) in each 3-bit slot (2 + 16 + 128 + 1024 +
                    // 8192), and the mask also takes in bit 0, so any forced recomposition still
                    // runs the body.
                    if ((0xb6db and dirty) == 9362 && restartGroup.skipping) {
                        val counter = flowState + 23
                        flowCounter = counter % 128
                        restartGroup.skipToGroupEnd()
                    } else {
                        // Only showNewBadge has a default value. It is applied after the skip
                        // check, so a skipped call keeps whatever was composed before.
                        if (badgeDefault != 0) {
                            showNewBadge = false
                        }
                        // Tracing starts only while a trace is recording, and traceEventEnd below
                        // is guarded the same way, so the two stay paired.
                        if (isTraceInProgress()) {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(86, '\u7ac8', 786, decoded)
                            traceEventStart(892108712, dirty, -1, (decoded[0] as String).intern())
                        }
                        restartGroup.startReplaceableGroup(-700349219)
                        var rememberedValue = restartGroup.rememberedValue()
                        // Composer.Empty means nothing is stored at this slot yet. The state is
                        // created once and then reused on every later recomposition of this group.
                        if (rememberedValue === Composer.Empty) {
                            val counter = flowCounter + 115
                            flowState = counter % 128
                            rememberedValue = RememberedStateFactory.create(RememberedState.COMPANION)
                            restartGroup.updateRememberedValue(rememberedValue)
                        }
                        val state = rememberedValue as RememberedState
                        restartGroup.endReplaceableGroup()
                        // fraction is applied after the 5dp top padding, to the whole column.
                        val columnModifier = SizeModifiers.withFraction(
                            Paddings.paddedSides(UiModifier.COMPANION, 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
                            fraction
                        )
                        restartGroup.startReplaceableGroup(-483455358)
                        val measurePolicy = ColumnPolicies.measurePolicy(
                            Arrangements.COMPANION.top(),
                            ContentAlignment.COMPANION.start(),
                            restartGroup,
                            0
                        )
                        restartGroup.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeNodes.compositeKeyHash(restartGroup)
                        val currentCompositionLocalMap = restartGroup.currentCompositionLocalMap
                        val nodeFactory = UiNode.COMPANION.nodeFactory()
                        val materializer = LayoutMaterializer.materializerOf(columnModifier)
                        if (restartGroup.applier !is Applier<*>) {
                            ComposeNodes.invalidApplier()
                        }
                        restartGroup.startReusableNode()
                        // A new layout node is created on first composition; later passes reuse
                        // the node already in the tree.
                        if (restartGroup.inserting) {
                            restartGroup.createNode(nodeFactory)
                        } else {
                            restartGroup.useNode()
                        }
                        val updater = ComposerUpdater.of(restartGroup)
                        ComposerUpdater.set(updater, measurePolicy, UiNode.COMPANION.setMeasurePolicy())
                        ComposerUpdater.set(updater, currentCompositionLocalMap, UiNode.COMPANION.setLocals())
                        val setKeyHash = UiNode.COMPANION.setKeyHash()
                        // The key hash is written only when the node is new or the stored hash
                        // differs, so unchanged recompositions do no extra node work.
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        materializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                        restartGroup.startReplaceableGroup(2058660585)
                        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
                        // The two branches open groups with different keys. This lets the composer
                        // treat a switch of showNewBadge as replacing content rather than updating
                        // it.
                        if (showNewBadge) {
                            restartGroup.startReplaceableGroup(-301810492)
                            val boxModifier = SizeModifiers.filled(UiModifier.COMPANION)
                            restartGroup.startReplaceableGroup(733328855)
                            val boxPolicy = BoxPolicies.measurePolicy(ContentAlignment.COMPANION.topStart(), false, restartGroup, 0)
                            restartGroup.startReplaceableGroup(-1323940314)
                            val boxKeyHash = ComposeNodes.compositeKeyHash(restartGroup)
                            val boxLocalMap = restartGroup.currentCompositionLocalMap
                            val boxNodeFactory = UiNode.COMPANION.nodeFactory()
                            val boxMaterializer = LayoutMaterializer.materializerOf(boxModifier)
                            if (restartGroup.applier !is Applier<*>) {
                                ComposeNodes.invalidApplier()
                            }
                            restartGroup.startReusableNode()
                            if (restartGroup.inserting) {
                                restartGroup.createNode(boxNodeFactory)
                            } else {
                                restartGroup.useNode()
                            }
                            val boxUpdater = ComposerUpdater.of(restartGroup)
                            ComposerUpdater.set(boxUpdater, boxPolicy, UiNode.COMPANION.setMeasurePolicy())
                            ComposerUpdater.set(boxUpdater, boxLocalMap, UiNode.COMPANION.setLocals())
                            val boxSetKeyHash = UiNode.COMPANION.setKeyHash()
                            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                                boxUpdater.updateRememberedValue(boxKeyHash)
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                            }
                            boxMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                            restartGroup.startReplaceableGroup(2058660585)
                            val boxScope = BoxScopes.INSTANCE as BoxContentScope
                            val badgeModifier = Paddings.paddedAll(UiModifier.COMPANION, Dimensions.dp(10.0f))
                            // Upper-casing uses the device's default locale, so the badge text can
                            // differ between locales.
                            val uppercase = TextResources.string(ro.fenbeto.pay.R.string.designated_holder_cost_new_badge, restartGroup, 0)
                                .uppercase(Locale.getDefault())
                            Badges.badge(
                                badgeModifier,
                                uppercase,
                                BadgeKind.New,
                                null,
                                restartGroup,
                                390,
                                8
                            )
                            val iconModifier = boxScope.align(
                                SizeModifiers.sized(
                                    Paddings.paddedSides(UiModifier.COMPANION, 0.0f, Dimensions.dp(15.0f), 0.0f, 0.0f, 13),
                                    Dimensions.dp(32.0f)
                                ),
                                ContentAlignment.COMPANION.topCenter()
                            )
                            val iconAlignment = ContentAlignment.COMPANION.topCenter()
                            Images.image(
                                Painters.fromResource(iconRes, restartGroup, dirty and 0xe),
                                null,
                                iconModifier,
                                iconAlignment,
                                null,
                                0.0f,
                                null,
                                restartGroup,
                                3128,
                                112
                            )
                            // The content group, the box node and the three groups opened in this
                            // branch are all closed here, so the branch leaves the group stack as
                            // it found it.
                            restartGroup.endReplaceableGroup()
                            restartGroup.endNode()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                        } else {
                            restartGroup.startReplaceableGroup(-301809783)
                            val rowModifier = Backgrounds.withBackground(
                                Clipping.clip(
                                    Layers.withLayer(
                                        SizeModifiers.sized(
                                            Paddings.paddedSides(
                                                Paddings.paddedSides(
                                                    columnScope.align(
                                                        ClickModifiers.clickable(
                                                            UiModifier.COMPANION,
                                                            0L,
                                                            0L,
                                                            RowClick(text, state, onClick),
                                                            restartGroup,
                                                            6,
                                                            3
                                                        ),
                                                        ContentAlignment.COMPANION.centerHorizontally()
                                                    ),
                                                    0.0f,
                                                    Dimensions.dp(5.0f),
                                                    0.0f,
                                                    0.0f,
                                                    13
                                                ),
                                                Dimensions.dp(5.0f),
                                                0.0f,
                                                Dimensions.dp(5.0f),
                                                Dimensions.dp(5.0f),
                                                2
                                            ),
                                            Dimensions.dp(55.0f)
                                        ),
                                        0L,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        127
                                    ),
                                    (RoundedShapes.rounded(Dimensions.dp(42.5f)) as ClipShape)
                                ),
                                ThemeColors.current(
                                    AppTheme.INSTANCE,
                                    restartGroup,
                                    AppTheme.STABLE
                                ).backgroundColor()
                            )
                            val boxAlignment = ContentAlignment.COMPANION.center()
                            restartGroup.startReplaceableGroup(733328855)
                            val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, restartGroup, 6)
                            restartGroup.startReplaceableGroup(-1323940314)
                            val boxKeyHash = ComposeNodes.compositeKeyHash(restartGroup)
                            val boxLocalMap = restartGroup.currentCompositionLocalMap
                            val boxNodeFactory = UiNode.COMPANION.nodeFactory()
                            val boxMaterializer = LayoutMaterializer.materializerOf(rowModifier)
                            if (restartGroup.applier !is Applier<*>) {
                                ComposeNodes.invalidApplier()
                            }
                            restartGroup.startReusableNode()
                            if (restartGroup.inserting) {
                                restartGroup.createNode(boxNodeFactory)
                            } else {
                                restartGroup.useNode()
                            }
                            val boxUpdater = ComposerUpdater.of(restartGroup)
                            ComposerUpdater.set(boxUpdater, boxPolicy, UiNode.COMPANION.setMeasurePolicy())
                            ComposerUpdater.set(boxUpdater, boxLocalMap, UiNode.COMPANION.setLocals())
                            val boxSetKeyHash = UiNode.COMPANION.setKeyHash()
                            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                                boxUpdater.updateRememberedValue(boxKeyHash)
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                            }
                            boxMaterializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(restartGroup)), restartGroup, 0)
                            restartGroup.startReplaceableGroup(2058660585)
                            val boxScope = BoxScopes.INSTANCE as BoxContentScope
                            val iconModifier = SizeModifiers.sized(UiModifier.COMPANION, Dimensions.dp(32.0f))
                            Images.image(Painters.fromResource(iconRes, restartGroup, dirty and 0xe), null, iconModifier, null, null, 0.0f, null, restartGroup, 440, 120)
                            restartGroup.endReplaceableGroup()
                            restartGroup.endNode()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                            restartGroup.endReplaceableGroup()
                        }
                        // Text spans the full width with 4dp padding on the start, end and bottom
                        // sides.
                        val textModifier = Paddings.paddedSides(SizeModifiers.filled(UiModifier.COMPANION), Dimensions.dp(4.0f), 0.0f, Dimensions.dp(4.0f),
                            Dimensions.dp(4.0f), 2)
                        val textAlign = TextAlignment.COMPANION.center()
                        val textColor = ThemeColors.current(AppTheme.INSTANCE, restartGroup, AppTheme.STABLE).contentColor()
                        val textStyle = TextStyles.body()
                        val lineHeight = TextUnits.sp(15.5)
                        Texts.text(
                            text,
                            textModifier,
                            textColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlignment.box(textAlign),
                            lineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            restartGroup,
                            ((dirty shr 3) and 0xe) or 0x30,
                            6,
                            63992
                        )
                        // Closes, in reverse order, the content group, the column node, the node
                        // group and the column group opened above. Every start above must stay
                        // paired with an end here.
                        restartGroup.endReplaceableGroup()
                        restartGroup.endNode()
                        restartGroup.endReplaceableGroup()
                        restartGroup.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    // Registers how to re-run this body on recomposition with the same arguments
                    // and the caller's original changed and defaults. If endRestartGroup returns
                    // null, nothing is registered.
                    restartGroup.endRestartGroup()?.updateScope(
                        RestartScreen(iconRes, text, showNewBadge, fraction, onClick, changed, defaults)
                    )
                    result = null
                }
                2 -> result = forward(args)
                else -> {
                    // The layout for the short form is resource id, text, Composer, changed.
                    // Nothing more is read from args.
                    val resId = (args[0] as Number).toInt()
                    val text = args[1] as String
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    val counter = flowCounter + 117
                    flowState = counter % 128
                    renderItem(resId, text, composer, changed)
                    val nextCounter = flowCounter + 69
                    flowState = nextCounter % 128
                    result = null
                }
            }
            return result
        }
    }
}
