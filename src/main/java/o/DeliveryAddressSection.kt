/*
 * Builds an onboarding address-information block by calling the Compose Composer directly.
 * AddressInfoRow emits a Box node that holds a Row with an info icon and a line of text, and picks
 * that text from the onboarding scope. Each node is created on first insertion and reused
 * afterwards, and its policy, composition locals and key hash are written through NodeUpdater. A
 * companion helper takes its arguments as an untyped array and returns the given title or an
 * alternative one, depending on the model's current scope. Two companion counters are shared by
 * both functions.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DeliveryAddressSection : ComposeSection() {
    /**
     * Emits the Box and Row for the given scope, or skips when the composer allows it and neither
     * argument changed. Bit 0 of defaults means modifier was omitted and bit 1 means scope was
     * omitted.
     */
    private fun AddressInfoRow(
        modifier: UiModifier?,
        scope: OnboardingScope,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as a var because an omitted modifier is replaced by UiModifier.DEFAULT before the
        // nodes are built.
        var currentModifier = modifier
        val restartComposer = composer.startRestartGroup(648842390)
        val modifierDefault = defaults and 1
        // Bits recording which arguments changed since the last composition
        var dirty: Int
        if (modifierDefault != 0) {
            // An omitted modifier is marked with 6 (bits 1 and 2) in its slot, 0xe, so the
            // composer is not asked whether it changed.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = branchState + 107
            // Counters only receive results of % 128 on non-negative sums, so they stay in 0..127;
            // from 0, this gives 107.
            branchSeed = step % 128
            // The slot is empty only when the caller gave no change information, so the composer
            // compares the modifier itself: 4 means changed and 2 means the same.
            dirty = changed or if (restartComposer.changed(currentModifier)) 4 else 2
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // Scope uses the second slot, 0x70, where 32 means changed and 16 means the same; an
            // omitted scope is marked 0x30.
            dirty = (if (restartComposer.changed(scope)) 32 else 16) or dirty
        }
        val shownModifier: UiModifier?
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            shownModifier = currentModifier
        } else {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.DEFAULT
            }
            if (isTraceInProgress()) {
                val step = branchState + 89
                branchSeed = step % 128
                // The parity of the updated counter only selects which decoded name is passed to
                // traceEventStart.
                if (step % 2 == 0) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(77, '\u1ae4', 1156, decoded)
                    traceEventStart(648842390, dirty, -1, (decoded[0] as String).intern())
                } else {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(110, '\u1ae4', 419, decoded)
                    traceEventStart(648842390, dirty, -1, (decoded[0] as String).intern())
                }
            }
            val modifierBits = dirty and 0xe

            // Outer box holding the info row
            restartComposer.startReplaceableGroup(733328855)
            val alignment = ContentAlignment.read.defaultAlignment()
            val shifted = modifierBits shr 3
            // modifierBits is at most 0xe, so shifted is at most 1 and both masks give 0, so the
            // flags argument is 0.
            val boxPolicy = BoxPolicies.write(alignment, false, restartComposer, (shifted and 0xe) or (shifted and 0x70))
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.Setters.nodeFactory()
            val content = NodeMaterializer.materialize(currentModifier)
            // Nodes can only be emitted through an Applier. Otherwise, the mismatch is reported
            // before any node call.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            // On first insertion, a new node comes from the factory. On recomposition, the node
            // already in the slot table is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.set(updater, boxPolicy, UiNode.Setters.read())
            NodeUpdater.set(updater, localMap, UiNode.Setters.localsSetter())
            val keySetter = UiNode.Setters.keyHashSetter()
            // The key hash is written on insertion, or later only when it differs from the
            // remembered one, so unchanged nodes are not updated again.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keySetter)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keySetter)
            }
            // The flag expression works out to 0: (modifierBits shl 3) is at most 0x70, shifting
            // it by 9 lands above mask 0x1c00, and 6 shr 3 masked by 0x70 is 0.
            content.invoke(
                UpdaterScope.read(UpdaterScope.write(restartComposer)),
                restartComposer,
                ((((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00) or 6) shr 3) and 0x70)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeHolder.INSTANCE
            // The row modifier starts from a fill modifier and adds symmetric padding with 0 and
            // 20 dp.
            val rowModifier = Paddings.symmetric(FillModifiers.write(UiModifier.DEFAULT),
                0.0f, DpUnits.of(20.0f), 1)
            val vertical = ContentAlignment.read.invoke()
            val arrangement = Arrangements.read.read()

            // Row with the info icon and the address text
            restartComposer.startReplaceableGroup(693286680)
            // Row measure policy from the arrangement and vertical alignment read just above.
            val rowPolicy = RowPolicies.read(arrangement, vertical, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.keyHash(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.Setters.nodeFactory()
            val rowContent = NodeMaterializer.materialize(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Setters.read())
            NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Setters.localsSetter())
            val rowKeySetter = UiNode.Setters.keyHashSetter()
            // Same rule as the Box: the key hash is written only on insertion or when it changed.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeySetter)
            }
            rowContent.invoke(UpdaterScope.read(UpdaterScope.write(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE
            IconViews.icon(Painters.painter(ro.fenbeto.pay.R.drawable.ic_info, restartComposer, 0),
                ResourceStrings.text(ro.fenbeto.pay.R.string.onboarding_delivery_address_info),
                null, 0L, restartComposer, 8, 12)
            val textModifier = Paddings.perSide(UiModifier.DEFAULT,
                DpUnits.of(10.0f), 0.0f, 0.0f, 0.0f, 14)
            val textStyle = AppTextStyles.body()
            // ADD_OR_EDIT_ADDRESS_ONB_SCOPE shows the same string the icon uses as its
            // description. LEGAL_ADDRESS_ONB_SCOPE shows the save-legal-address text. Any other
            // scope shows the mailing-address text.
            val title: String = when (scope) {
                OnboardingScope.ADD_OR_EDIT_ADDRESS_ONB_SCOPE ->
                    ResourceStrings.text(ro.fenbeto.pay.R.string.onboarding_delivery_address_info)
                OnboardingScope.LEGAL_ADDRESS_ONB_SCOPE ->
                    ResourceStrings.text(ro.fenbeto.pay.R.string.onboarding_delivery_save_legal_address)
                else ->
                    ResourceStrings.text(ro.fenbeto.pay.R.string.onboarding_address_info_mailing_address)
            }
            val colors = ThemeColors.resolve(ColorTokens.KEY, restartComposer, ColorTokens.CHANGED_FLAGS)
            Texts.text(title, textModifier,
                (ColorHolder.write(arrayOf<Any?>(colors),
                    333131969, -333131966, System.identityHashCode(colors)) as Long), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 65528)
            // The ends must mirror the starts in reverse: Row content group, Row node, Row groups,
            // Box content group, Box node, then the Box groups. A missing or reordered end
            // corrupts the slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = branchSeed + 57
                branchState = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    40 / 0
                }
            }
            // On both the skip path and the build path, this records the modifier the restart
            // lambda will reuse.
            shownModifier = currentModifier
        }
        // A non-null result means this group can recompose on its own. The lambda then calls read
        // with the captured modifier, the same scope and defaults, and changed with bit 0 set.
        val scopeUpdate = restartComposer.endRestartGroup()
        if (scopeUpdate != null) {
            val capturedModifier = shownModifier
            scopeUpdate.updateScope { updatedComposer, _ ->
                read(this, capturedModifier, scope, updatedComposer,
                    ChangedFlags.read(changed or 1), defaults)
            }
        }
    }

    companion object {
        // Branch counters that steer the alternating code paths
        private var branchState = 0
        private var branchSeed = 0

        @JvmStatic
        private fun selectAddressTitle(args: Array<Any?>): Any? {
            // Arguments by position: section, value source, title, alternative title, composer and
            // changed flags. A wrong type at any index throws ClassCastException.
            val section: ComposeSection = args[0] as DeliveryAddressSection
            val available = args[1] as ValueSource<*>
            var title = args[2] as String
            val alternativeTitle = args[3] as String
            val composer = args[4] as Composer
            val changed = (args[5] as Number).toInt()
            composer.startReplaceableGroup(-27893113)
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(120, '\ufce6', 877, decoded)
                traceEventStart(-27893113, changed, -1, (decoded[0] as String).intern())
                val step = branchSeed + 119
                branchState = step % 128
            }
            // The title is replaced only while the model's state reads
            // ADD_OR_EDIT_ADDRESS_ONB_SCOPE. In any other scope, the given title is returned
            // unchanged.
            if ((section.model() as OnboardingModel).state().write()
                == OnboardingScope.ADD_OR_EDIT_ADDRESS_ONB_SCOPE) {
                val current = available.write()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(7, '\u0000', 0, decoded)
                // The alternative title is chosen only when the source's current value differs
                // from the decoded string.
                if (current != (decoded[0] as String).intern()) {
                    val step = branchSeed + 13
                    branchState = step % 128
                    if (step % 2 != 0) {
                        40 / 0
                    }
                    title = alternativeTitle
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Closes the group opened at the start, on every path, before the chosen title is
            // returned.
            composer.endReplaceableGroup()
            return title
        }
    }
}
