package o

/**
 * Two Compose screens that differ only in their text. Each one builds a column layout node by
 * hand, with the same start and end calls Compose's Column would emit.
 */
class Response : BiometricTokenEncryptionResponse() {
    companion object {
        // Branch counters, advanced on every pass through the members below.
        private var flowCounterPrimary = 0
        private var flowCounterSecondary = 0

        @JvmStatic
        private fun read(os: Array<Any?>): Any? {
            val response = os[0] as Response
            val composer = os[1] as androidx.compose.runtime.Composer
            val intValue = (os[2] as Number).toInt()
            val composer2 = composer.startRestartGroup(1877555062)
            // Skipping happens only when bit 0 of the flags is clear and the composer reports that
            // nothing it tracks has changed. A set bit 0 always forces the body to run.
            if ((intValue and 1) == 0 && composer2.skipping) {
                val i = flowCounterSecondary + 67
                flowCounterPrimary = i % 128
                if (i % 2 != 0) {}
                composer2.skipToGroupEnd()
                val i1 = flowCounterSecondary + 75
                flowCounterPrimary = i1 % 128
                if (i1 % 2 != 0) {}
            } else {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    val i = flowCounterSecondary + 113
                    flowCounterPrimary = i % 128
                    val os2 = arrayOfNulls<Any>(1)
                    // The trace label is built only while a trace is recording, so normal
                    // composition never pays for it.
                    if (i % 2 == 0) {
                        decodeString(95, '\u0000', 1121, os2)
                    } else {
                        decodeString(108, '\u0000', 21502, os2)
                    }
                    androidx.compose.runtime.traceEventStart(1877555062, intValue, -1, (os2[0] as String).intern())
                }
                val fillModifier = FillModifiers.write(UiModifier.EMPTY)
                val horizontalAlignment = CredentialProviderCreatePasswordController.read.horizontalCenter()
                val factory = SnapshotApplyConflictException.read.read()
                // Every start call below is paired with an end call before trace end, and the ends
                // run in reverse order. Adding an early return between them would unbalance the
                // composer's group stack.
                composer2.startReplaceableGroup(-483455358)
                val viewModel = SnapshotContextElementImpl.write(factory, horizontalAlignment, composer2, 54)
                composer2.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = ComposeInternals.currentKeyHash(composer2)
                val currentCompositionLocalMap = composer2.currentCompositionLocalMap
                val nodeFactory = UiNode.Ops.nodeFactory()
                val materializerOf = ModifierMaterializer.materializerOf(fillModifier)
                val applier = composer2.applier
                if (applier !is androidx.compose.runtime.Applier<*>) {
                    val i1 = flowCounterPrimary + 123
                    flowCounterSecondary = i1 % 128
                    if (i1 % 2 == 0) {}
                    ComposeInternals.invalidApplier()
                }
                // The node is created on first insertion and reused on recomposition, so its
                // setters below run against either one.
                composer2.startReusableNode()
                if (composer2.inserting) {
                    val i1 = flowCounterPrimary + 13
                    flowCounterSecondary = i1 % 128
                    if (i1 % 2 != 0) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.createNode(nodeFactory)
                        throw NullPointerException()
                    }
                } else {
                    composer2.useNode()
                }
                val updater = NodeUpdater.write(composer2)
                NodeUpdater.set(updater, viewModel, UiNode.Ops.read())
                NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                // The key hash is written only on insertion or when it differs from the remembered
                // value. This avoids a node update on every recomposition.
                if (updater.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash)
                }
                // The modifier is materialized after the node's policy and locals are set and
                // before the children are emitted, so the children land inside the modified node.
                materializerOf.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
                // The chain pads 20 dp, then draws the surface-coloured background with 10 dp
                // rounded corners, then pads 40 dp. The first padding sits outside the card and
                // the second inside it. Mask 127 leaves all seven decoration arguments at their
                // defaults.
                val cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(DecorationModifiers.read(PaddingModifiers.paddingAll(FillModifiers.write(UiModifier.EMPTY), DpUnits.of(20.0f)), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).surface(), CornerShapes.write(DpUnits.of(10.0f))), DpUnits.of(40.0f))
                val horizontalAlignment2 = CredentialProviderCreatePasswordController.read.horizontalCenter()
                composer2.startReplaceableGroup(-483455358)
                val factory2 = SnapshotApplyConflictException.read.topArrangement()
                val viewModel2 = SnapshotContextElementImpl.write(factory2, horizontalAlignment2, composer2, 48)
                composer2.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash2 = ComposeInternals.currentKeyHash(composer2)
                val currentCompositionLocalMap2 = composer2.currentCompositionLocalMap
                val nodeFactory2 = UiNode.Ops.nodeFactory()
                val materializerOf2 = ModifierMaterializer.materializerOf(cardModifier)
                val applier2 = composer2.applier
                if (applier2 !is androidx.compose.runtime.Applier<*>) {
                    ComposeInternals.invalidApplier()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    val i2 = flowCounterPrimary + 29
                    flowCounterSecondary = i2 % 128
                    if (i2 % 2 == 0) {}
                    composer2.createNode(nodeFactory2)
                } else {
                    composer2.useNode()
                }
                val updater2 = NodeUpdater.write(composer2)
                NodeUpdater.set(updater2, viewModel2, UiNode.Ops.read())
                NodeUpdater.set(updater2, currentCompositionLocalMap2, UiNode.Ops.setLocals())
                val setKeyHash2 = UiNode.Ops.setKeyHash()
                if (updater2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2))
                    updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2)
                }
                materializerOf2.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
                composer2.startReplaceableGroup(2058660585)
                val columnScope2 = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
                val s = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_title, composer2, 0)
                val companion = TextStyles.titleStyle()
                // Default mask 65530 is 0xFFFA. Only bits 0 and 2 are clear, so only the text and
                // the colour are supplied.
                TextComposables.write(s, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer2, 0, 0, 65530)
                // Mask 1 defaults the first padding value, so this adds 20 dp vertically and none
                // horizontally.
                val descriptionModifier = PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, 0.0f, DpUnits.of(20.0f), 1)
                val s1 = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_first_description, composer2, 0)
                val companion1 = TextStyles.bodyStyle()
                val textAlign = TextAlignment.Defaults.center()
                // Mask 65016 is 0xFDF8. Bits 0, 1, 2 and 9 are clear, so the text, modifier,
                // colour and alignment are supplied.
                TextComposables.write(s1, descriptionModifier, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.write(textAlign), 0L, 0, false, 0, 0, null, companion1, composer2, 48, 0, 65016)
                val s2 = ResourceStrings.load(ro.fenbeto.pay.R.string.presentment_it_add_card_second_description, composer2, 0)
                val companion2 = TextStyles.bodyStyle()
                val textAlign2 = TextAlignment.Defaults.center()
                // Mask 65018 is 0xFDFA. This supplies the text, colour and alignment but no
                // modifier.
                TextComposables.write(s2, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.write(textAlign2), 0L, 0, false, 0, 0, null, companion2, composer2, 0, 0, 65018)
                // These close, innermost first: the scope group, the card node, the two groups
                // opened before it, the outer scope group, the outer node, and the two outer
                // groups.
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                composer2.endNode()
                composer2.endReplaceableGroup()
                composer2.endReplaceableGroup()
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            }
            val endRestartGroup = composer2.endRestartGroup()
            // The scope is null when nothing read during composition can invalidate it. In that
            // case no restart action is registered.
            if (endRestartGroup != null) {
                // The restart action gets the same response and flags that this call received.
                endRestartGroup.updateScope(RestartAction(response, intValue) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
            return null
        }
    }

    /**
     * Shows a single centred column holding a title and a description taken from string resources.
     */
    private fun read(composer: androidx.compose.runtime.Composer, rememberedInt: Int) {
        val composer2 = composer.startRestartGroup(1735590350)
        if ((rememberedInt and 1) == 0) {
            val i1 = flowCounterSecondary + 47
            flowCounterPrimary = i1 % 128
            if (i1 % 2 != 0) {}
        }
        if ((rememberedInt and 1) != 0 || !composer2.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(95, '\u0000', 703, os)
                androidx.compose.runtime.traceEventStart(1735590350, rememberedInt, -1, (os[0] as String).intern())
            }
            // Mask 13 is binary 1101, which defaults the first, third and fourth sides. Only the
            // 40 dp top padding is applied.
            val paddedModifier = PaddingModifiers.paddingSides(FillModifiers.write(UiModifier.EMPTY), 0.0f, DpUnits.of(40.0f), 0.0f, 0.0f, 13)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.horizontalCenter()
            val factory = SnapshotApplyConflictException.read.read()
            composer2.startReplaceableGroup(-483455358)
            val viewModel = SnapshotContextElementImpl.write(factory, horizontalAlignment, composer2, 54)
            composer2.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposeInternals.currentKeyHash(composer2)
            val currentCompositionLocalMap = composer2.currentCompositionLocalMap
            val nodeFactory = UiNode.Ops.nodeFactory()
            val materializerOf = ModifierMaterializer.materializerOf(paddedModifier)
            val applier = composer2.applier
            if (applier !is androidx.compose.runtime.Applier<*>) {
                ComposeInternals.invalidApplier()
                val i2 = flowCounterSecondary + 63
                flowCounterPrimary = i2 % 128
                if (i2 % 2 != 0) {}
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            val updater = NodeUpdater.write(composer2)
            NodeUpdater.set(updater, viewModel, UiNode.Ops.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Ops.setLocals())
            val setKeyHash = UiNode.Ops.setKeyHash()
            if (updater.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash)
                val i2 = flowCounterSecondary + 83
                flowCounterPrimary = i2 % 128
                if (i2 % 2 != 0) {}
            }
            materializerOf.invoke(SkippableUpdate.read(SkippableUpdate.write(composer2)), composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
            val s = ResourceStrings.load(ro.fenbeto.pay.R.string.card_presentment_title_use_has_at_least_one_bt_card, composer2, 0)
            val companion = TextStyles.titleStyle()
            TextComposables.write(s, null, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer2, 0, 0, 65530)
            // The inner call adds 20 dp vertically. The outer call, with mask 2, adds 40 dp
            // horizontally only.
            val descriptionModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(UiModifier.EMPTY, 0.0f, DpUnits.of(20.0f), 1), DpUnits.of(40.0f), 0.0f, 2)
            val s1 = ResourceStrings.load(ro.fenbeto.pay.R.string.card_presentment_description_when_user_was_not_identified_but_has_at_least_one_bt_card, composer2, 0)
            val companion1 = TextStyles.bodyStyle()
            val textAlign = TextAlignment.Defaults.center()
            TextComposables.write(s1, descriptionModifier, ThemeColors.current(AppTheme.INSTANCE, composer2, AppTheme.STABLE).addOnNewIntentListener(), 0L, null, null, null, 0L, null, TextAlignment.write(textAlign), 0L, 0, false, 0, 0, null, companion1, composer2, 48, 0, 65016)
            // This closes the scope group, the node, and the two groups opened before it, in
            // reverse order.
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            if (androidx.compose.runtime.isTraceInProgress()) {
                val i3 = flowCounterSecondary + 111
                flowCounterPrimary = i3 % 128
                if (i3 % 2 != 0) {}
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer2.skipToGroupEnd()
        }
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // On restart, bit 0 is set in the flags, so the re-run always takes the full branch
            // instead of skipping.
            endRestartGroup.updateScope { composer2: androidx.compose.runtime.Composer, rememberedInt2: Int -> existingCardNotice(this, composer2, ChangedFlags.read(rememberedInt or 1)) }
        }
    }
}
