package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composables of the screen shown when NFC is not supported.
 */
object NfcNotSupportedScreen {

    // Branch state advanced on every pass through the screen functions.
    private var predicateState = 0
    private var predicateSeed = 0
    private var seedValue = 0L

    /**
     * Screen content: draws the row described by the given screen state.
     */
    @JvmStatic
    fun write(screenState: ScreenState, composer: Composer, changed: Int) {
        // Both counters are kept in 0..127 by % 128, and only the parity of each sum picks a
        // branch.
        val entry = predicateSeed + 37
        predicateState = entry % 128
        if (entry % 2 != 0) {
        }
        // The group key has to stay fixed for this call site, so that stored slots match on every
        // recomposition.
        val restartComposer = composer.startRestartGroup(-59823195)
        val dirty: Int
        // The low slot (bits 1-3) describes screenState. When the caller left it empty, the
        // composer compares against the stored value: 4 means changed and 2 means unchanged.
        if ((changed and 0xe) == 0) {
            val check = predicateState + 81
            predicateSeed = check % 128
            if (check % 2 == 0) {
            }
            val stateFlag: Int
            if (restartComposer.changed(screenState)) {
                val next = predicateSeed + 69
                predicateState = next % 128
                if (next % 2 != 0) {
                }
                stateFlag = 4
            } else {
                stateFlag = 2
            }
            dirty = stateFlag or changed
        } else {
            dirty = changed
        }
        run content@{
            // 0xb keeps the force bit (1) and the low bits of the state slot. A result of 2 means
            // the state is unchanged and no recompose was forced, so the body may be skipped while
            // the composer is skipping.
            if ((dirty and 0xb) == 2) {
                if (restartComposer.skipping) {
                    val skip = predicateState + 89
                    predicateSeed = skip % 128
                    if (skip % 2 == 0) {
                        restartComposer.skipToGroupEnd()
                        17 / 0
                        return@content
                    }
                    restartComposer.skipToGroupEnd()
                    return@content
                }
            }
            if (isTraceInProgress()) {
                val trace = predicateSeed + 5
                predicateState = trace % 128
                if (trace % 2 != 0) {
                }
                val decoded = arrayOfNulls<Any>(1)
                decodeString(82, '\u5fee', 367, decoded)
                traceEventStart(-59823195, dirty, -1, (decoded[0] as String).intern())
            }
            val iconRes = screenState.iconRes()
            val text = screenState.write()
            val enabled = screenState.isEnabled()
            val onClose = screenState.onClose()
            read(iconRes, text, screenState.read(), enabled, onClose, restartComposer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing read in this group can trigger a recompose, so no restart
        // lambda is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                write(screenState, nextComposer, RecomposeFlags.read(changed or 1))
            }
        }
    }

    /**
     * Packed-argument form of the icon row: icon, text, width fraction, composer and change flags.
     */
    @JvmStatic
    private fun read(args: Array<Any?>): Any? {
        val iconRes = (args[0] as Number).toInt()
        val text = args[1] as String
        val fraction = (args[2] as Number).toFloat()
        val composer = args[3] as Composer
        val changed = (args[4] as Number).toInt()
        // This key is distinct from the screen's key, keeping the row's slots separate from its
        // caller's.
        val restartComposer = composer.startRestartGroup(-1801391065)
        var dirty: Int
        // Same rule for the first argument here: the caller's bits win, and only an empty slot
        // triggers a comparison.
        if ((changed and 0xe) == 0) {
            val iconFlag: Int
            if (restartComposer.changed(iconRes)) {
                val check = predicateSeed + 119
                predicateState = check % 128
                iconFlag = 4
            } else {
                iconFlag = 2
            }
            dirty = iconFlag or changed
        } else {
            dirty = changed
        }
        // The second slot (bits 4-6) belongs to text, so the flags are 32 for changed and 16 for
        // unchanged.
        if ((changed and 0x70) == 0) {
            val check = predicateSeed + 89
            predicateState = check % 128
            val textFlag: Int
            if (check % 2 != 0) {
                val textChanged = restartComposer.changed(text)
                (null as Any?)!!.hashCode()
                textFlag = if (textChanged) 32 else 16
            } else if (restartComposer.changed(text)) {
                textFlag = 32
            } else {
                textFlag = 16
            }
            dirty = dirty or textFlag
        }
        // The third slot (bits 7-9) belongs to fraction, so the flags are 256 for changed and 128
        // for unchanged.
        if ((changed and 0x380) == 0) {
            val check = predicateState + 107
            predicateSeed = check % 128
            val fractionFlag: Int
            if (check % 2 == 0) {
                val fractionChanged = restartComposer.changed(fraction)
                3 / 0
                fractionFlag = if (fractionChanged) 256 else 128
            } else if (!restartComposer.changed(fraction)) {
                fractionFlag = 128
            } else {
                fractionFlag = 256
            }
            dirty = fractionFlag or dirty
        }
        run content@{
            // 0x2db keeps the forced bit and the three-bit slot of each argument, ignoring each
            // slot's top bit. 146 = 2 + 16 + 128 means icon, text and fraction are all reported
            // unchanged and no recompose is forced. Only then may the composer skip the whole row.
            if ((dirty and 0x2db) == 146) {
                val check = predicateState + 57
                predicateSeed = check % 128
                if (check % 2 != 0) {
                    if (restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                } else {
                    val skipping = restartComposer.skipping
                    46 / 0
                    if (skipping) {
                        restartComposer.skipToGroupEnd()
                        return@content
                    }
                }
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(87, '\ubb4e', 528, decoded)
                traceEventStart(-1801391065, dirty, -1, (decoded[0] as String).intern())
            }
            // The replaceable group isolates the remembered holder's slot from the layout groups
            // that follow.
            restartComposer.startReplaceableGroup(-517998253)
            // Composer.Empty marks a slot never written, so the holder is created once per slot
            // and reused on later passes.
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ActionHolderFactory.create(ActionHolder.DEFAULT)
                restartComposer.updateRememberedValue(remembered)
            }
            val holder = remembered as ActionHolder
            restartComposer.endReplaceableGroup()

            // Column holding the icon box and the text
            val columnModifier = SizeModifiers.read(
                PaddingModifiers.padding(ModifierChain.Companion, 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13),
                fraction
            )
            // Every start call here is paired with an end call in reverse order. 312-315 close
            // this column's groups and node, and 290-293 close the inner box first. Reordering
            // them corrupts the slot table.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.write(
                Arrangements.INSTANCE.top(),
                Alignments.Companion.start(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.keyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.Companion.factory()
            val columnMaterializer = Materializers.materializerOf(columnModifier)
            // Nodes can only be emitted through an Applier, so anything else is rejected before a
            // node is touched.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // taken over with useNode.
            if (restartComposer.inserting) {
                val check = predicateState + 19
                predicateSeed = check % 128
                if (check % 2 == 0) {
                }
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.setLocalMap())
            val setColumnKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written only on insertion or when it differs, so an unchanged node
            // gets no redundant update.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnMaterializer.invoke(SkippableNode.read(SkippableNode.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Clickable rounded box around the icon
            val clickable = ClickModifiers.read(
                arrayOf<Any?>(ModifierChain.Companion, NfcNotSupportedScreenClick(text, holder)),
                -156989080,
                156989080,
                System.currentTimeMillis().toInt()
            ) as ModifierChain
            val boxModifier = BackgroundModifiers.read(
                ClipModifiers.clip(
                    LayerModifiers.read(
                        SizeModifiers.invoke(
                            PaddingModifiers.padding(
                                PaddingModifiers.padding(
                                    (BoxScopeHolder.INSTANCE as BoxScopeApi).align(clickable, Alignments.Companion.center()),
                                    0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13
                                ),
                                Dimensions.dp(5.0f), 0.0f, Dimensions.dp(5.0f), Dimensions.dp(5.0f), 2
                            ),
                            Dimensions.dp(55.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    RoundedShapes.write(Dimensions.dp(42.5f)) as ClipShape
                ),
                ThemeColors.current(ThemeDefaults.source, restartComposer, ThemeDefaults.changedFlags).iconBackground()
            )
            // The box contents align to the top start, while the box itself is centred by the
            // align call inside boxModifier.
            val alignment = Alignments.Companion.topStart()
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.write(alignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeNodes.keyHash(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.Companion.factory()
            val boxMaterializer = Materializers.materializerOf(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val check = predicateSeed + 121
                predicateState = check % 128
                if (check % 2 != 0) {
                }
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Companion.setLocalMap())
            val setBoxKeyHash = UiNode.Companion.setKeyHash()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, setBoxKeyHash)
            }
            boxMaterializer.invoke(SkippableNode.read(SkippableNode.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Icon
            val iconModifier = SizeModifiers.invoke(ModifierChain.Companion, Dimensions.dp(32.0f))
            Images.write(
                Painters.painter(iconRes, restartComposer, dirty and 0xe),
                null,
                iconModifier,
                null,
                null,
                0.2f,
                null,
                restartComposer,
                197048,
                88
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Text below the icon
            val textModifier = FractionModifiers.withFraction(
                PaddingModifiers.padding(
                    SizeModifiers.write(ModifierChain.Companion),
                    Dimensions.dp(4.0f), 0.0f, Dimensions.dp(4.0f), Dimensions.dp(4.0f), 2
                ),
                0.2f
            )
            val textAlign = TextAlignment.Companion.center()
            val textColor = ThemeColors.current(ThemeDefaults.source, restartComposer, ThemeDefaults.changedFlags).textColor()
            val textStyle = TextStyles.body()
            val lineHeight = TextUnits.sp(15.5)
            TextViews.text(
                text, textModifier, textColor, 0L, null, null, null, 0L, null,
                TextAlignment.write(textAlign), lineHeight, 0, false, 0, 0, null, textStyle, restartComposer,
                ((dirty shr 3) and 0xe) or 0x30, 6, 63992
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val check = predicateState + 9
                predicateSeed = check % 128
                if (check % 2 == 0) {
                }
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart object captures the original arguments and the original change flags. A
            // recompose then replays exactly this call.
            scope.updateScope(NfcNotSupportedScreenRestart(iconRes, text, fraction, changed))
            val check = predicateSeed + 61
            predicateState = check % 128
            if (check % 2 != 0) {
            }
        }
        return null
    }
}
