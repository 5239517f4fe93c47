/*
 * Builds the theme selection screen with Jetpack Compose: a root box holds a column, and the
 * column holds a centred, width-capped button and an optional edit-mode panel. A header box with
 * the title follows as the root box's second child. themeSelectionContent uses Compose's
 * restart-group protocol: it folds parameter changes into a dirty mask, skips when nothing
 * changed, otherwise emits nested nodes with balanced start and end groups, and registers itself
 * to rerun. Two shared companion counters are stepped along the way and pick some branches.
 */
package app

import o.ActionButtons
import o.BoxContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.pay.R

// Holds the private composable that builds the theme selection screen.
// Members used here that are declared elsewhere in the class:
//   private fun decodeText(i: Int, c: Char, i1: Int, os: Array<Any?>)
class ThemeSelectionScreen : BaseScreen() {

    /**
     * userTheme may be null, in which case the header falls back to the palette colour. changed
     * carries the caller's change bits: bit 0 forces a run, bits 1 to 3 describe userTheme and
     * bits 4 to 6 describe onEditMode.
     */
    private fun themeSelectionContent(
        userTheme: BtPayKidsAppThemeModel?,
        onEditMode: EditModeState?,
        composer: Composer,
        changed: Int
    ) {
        // The same key is passed to traceEventStart below, and it must stay fixed so the slot
        // table lines up with this call across compositions.
        val restartComposer = composer.startRestartGroup(1768912736)
        var dirty: Int
        // When the caller left userTheme's state open, it is compared here: 4 marks it changed and
        // 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(userTheme)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // onEditMode gets the same treatment in bits 4 to 6, with 32 for changed and 16 for
        // unchanged.
        if ((changed and 0x70) == 0) {
            // Each counter step adds a constant and takes the remainder modulo 128, so both
            // counters stay within 0 to 127. With controlSeed at zero on a first call, step is 69,
            // which is odd, so the else branch runs.
            val step = controlSeed + 69
            controlState = step % 128
            val editModeChanged: Boolean
            if (step % 2 == 0) {
                editModeChanged = restartComposer.changed(onEditMode)
                // Always fails with a NullPointerException on this branch.
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                editModeChanged = restartComposer.changed(onEditMode)
            }
            val flag: Int
            if (editModeChanged) {
                val next = controlSeed + 15
                controlState = next % 128
                if (next % 2 == 0) {
                }
                flag = 32
            } else {
                flag = 16
            }
            dirty = flag or dirty
        }
        // 0x5b masks the force bit and both parameters' state bits, and 18 means both parameters
        // are unchanged and no run is forced. For example, changed 0 with neither argument changed
        // gives 2, then 2 or 16 = 18, so a skipping composer jumps to the group end and emits
        // nothing.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            val step = controlState + 123
            controlSeed = step % 128
            if (step % 2 != 0) {
            }
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is the String that decodeText writes into the one-slot array.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeText(110, '\ua142', 643, decoded)
                traceEventStart(1768912736, dirty, -1, (decoded[0] as String).intern())
            }

            // Outer box holding the content column and the header.
            restartComposer.startReplaceableGroup(733328855)
            val rootModifier = UiModifier.EMPTY as UiModifier
            val rootPolicy = BoxPolicies.remember(ContentAlignment.DEFAULTS.topStart(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            // Key hash, local map, node factory and materialized modifier are collected first,
            // because the updater below writes them into the node.
            val rootKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
            val rootLocals = restartComposer.currentCompositionLocalMap
            val rootFactory = UiNode.FACTORY.nodeConstructor()
            val rootContent = Layouts.materializerOf(rootModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // A node is created only on first insertion. On recomposition, the existing node at
            // this slot is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(rootFactory)
                val step = controlSeed + 31
                controlState = step % 128
                if (step % 2 == 0) {
                }
            } else {
                restartComposer.useNode()
            }
            val rootUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(rootUpdater, rootPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(rootUpdater, rootLocals, UiNode.FACTORY.localMapSetter())
            val rootSetKeyHash = UiNode.FACTORY.keyHashSetter()
            // The key hash is written only for a new node or when the remembered hash differs, so
            // unchanged recompositions skip the setter.
            if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
                rootUpdater.updateRememberedValue(rootKeyHash)
                rootUpdater.apply(rootKeyHash, rootSetKeyHash)
                val step = controlState + 43
                controlSeed = step % 128
                if (step % 2 != 0) {
                }
            }
            rootContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rootScope = BoxScopes.INSTANCE as BoxContentScope

            // Content column.
            restartComposer.startReplaceableGroup(-483455358)
            val columnModifier = UiModifier.EMPTY as UiModifier
            // The column stacks children from the top and aligns them to the start edge.
            val columnPolicy = ColumnPolicies.remember(Arrangements.INSTANCE.top(),
                ContentAlignment.DEFAULTS.start(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.FACTORY.nodeConstructor()
            val columnContent = Layouts.materializerOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.FACTORY.localMapSetter())
            val columnSetKeyHash = UiNode.FACTORY.keyHashSetter()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope

            // Box around the button.
            val buttonAlignment = ContentAlignment.DEFAULTS.center()
            // This box centres the button inside the column.
            restartComposer.startReplaceableGroup(733328855)
            val buttonBoxModifier = UiModifier.EMPTY as UiModifier
            val buttonBoxPolicy = BoxPolicies.remember(buttonAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val buttonBoxKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
            val buttonBoxLocals = restartComposer.currentCompositionLocalMap
            val buttonBoxFactory = UiNode.FACTORY.nodeConstructor()
            val buttonBoxContent = Layouts.materializerOf(buttonBoxModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(buttonBoxFactory)
            } else {
                restartComposer.useNode()
            }
            val buttonBoxUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(buttonBoxUpdater, buttonBoxPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(buttonBoxUpdater, buttonBoxLocals, UiNode.FACTORY.localMapSetter())
            val buttonBoxSetKeyHash = UiNode.FACTORY.keyHashSetter()
            if (buttonBoxUpdater.inserting || buttonBoxUpdater.rememberedValue() != buttonBoxKeyHash) {
                buttonBoxUpdater.updateRememberedValue(buttonBoxKeyHash)
                buttonBoxUpdater.apply(buttonBoxKeyHash, buttonBoxSetKeyHash)
            }
            buttonBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val buttonBoxScope = BoxScopes.INSTANCE as BoxContentScope

            // The handler wraps the userTheme passed to this composition. The button fills the
            // available width but is capped at 380 dp.
            @Suppress("UNCHECKED_CAST")
            val onClick = ButtonClickHandler(userTheme) as () -> Any?
            val buttonModifier = SizeModifiers.widthAtMost(SizeModifiers.fillWidth(UiModifier.EMPTY as UiModifier),
                Dimensions.dp(380.0f))
            val buttonKind = ButtonKind.DEFAULTS.standard()
            val decoded = arrayOfNulls<Any>(1)
            // The button label is the String decodeText writes, interned.
            decodeText(16, '\u0000', 753, decoded)
            val label = (decoded[0] as String).intern()
            // Most arguments are null to take defaults. Following the Compose calling convention,
            // 48, 0 and 16252 are the changed and default masks telling the callee which arguments
            // were supplied.
            ActionButtons.button(onClick, buttonModifier, null, null, null, null, null,
                ButtonContent(null, label, buttonKind, null, 0.0f, 0L, null, 121), false,
                null, 0, null, null, null, restartComposer, 48, 0, 16252)

            // The conditional sits in its own group, so switching onEditMode between null and
            // non-null does not shift later slots.
            restartComposer.startReplaceableGroup(945331812)
            if (onEditMode != null) {
                // dirty shr 3 and 0xe moves onEditMode's bits 4 to 6 into bits 1 to 3, the
                // callee's first-parameter slot. For example, dirty 34 gives 4, which passes on
                // "changed".
                EditModeContent.show(onEditMode, false, false, false, null, restartComposer,
                    dirty shr 3 and 0xe or 0, 30)
            }
            // These ends close, in order, the edit-mode group, the button box's groups and node,
            // and then the column's groups and node. The root box's groups stay open, so the
            // header box below becomes its second child.
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Header box with the screen title.
            val headerModifier = ScreenModifiers.fillScreen(UiModifier.EMPTY as UiModifier)
            // The header box fills the screen and aligns to the top start, inside the still-open
            // root box.
            restartComposer.startReplaceableGroup(733328855)
            val headerPolicy = BoxPolicies.remember(ContentAlignment.DEFAULTS.topStart(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val headerKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
            val headerLocals = restartComposer.currentCompositionLocalMap
            val headerFactory = UiNode.FACTORY.nodeConstructor()
            val headerContent = Layouts.materializerOf(headerModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(headerFactory)
            } else {
                restartComposer.useNode()
            }
            val headerUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(headerUpdater, headerPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeUpdater.set(headerUpdater, headerLocals, UiNode.FACTORY.localMapSetter())
            val headerSetKeyHash = UiNode.FACTORY.keyHashSetter()
            if (headerUpdater.inserting || headerUpdater.rememberedValue() != headerKeyHash) {
                headerUpdater.updateRememberedValue(headerKeyHash)
                headerUpdater.apply(headerKeyHash, headerSetKeyHash)
            }
            headerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val headerScope = BoxScopes.INSTANCE as BoxContentScope

            // generalThemeColor is a nullable Number, converted with toInt when present.
            val generalThemeColor: Number? = userTheme?.generalThemeColor
            // Only one branch of the colour choice calls into the composer, so the choice gets its
            // own group to keep the slot layout the same either way.
            restartComposer.startReplaceableGroup(945332203)
            // Falls back to the palette colour when the theme has none.
            val headerColor = if (generalThemeColor == null)
                ColorConversions.toArgb(ThemeColors.current(PaletteDefaults.KEY, restartComposer,
                    PaletteDefaults.FLAGS).color())
            else generalThemeColor.toInt()
            restartComposer.endReplaceableGroup()
            // The title comes from a string resource. The colour is rebuilt from the ARGB int, and
            // 27648 and 4 are the call's changed and default masks.
            BtPayKidsBaseBlurredKt.BtPayKidsBaseBlurred(R.string.bt_pay_kids_select_theme_title,
                ColorConversions.fromArgb(headerColor), 0.0f,
                ColorValue.box(ColorValue.DEFAULTS.unspecified()),
                ColorValue.DEFAULTS.unspecified(), restartComposer,
                27648, 4)
            // Closes the header box's groups and node, then the root box's, in the reverse order
            // of their opening.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The lambda reruns this method with bit 0 set in changed, so the rerun always fails the
        // skip check and re-emits.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                themeSelectionContent(userTheme, onEditMode, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    companion object {
        // Counters mixed into the branch conditions.
        private var controlSeed = 0
        /**
         * As companion fields, both counters are shared by every instance, and each update stores
         * a remainder modulo 128.
         */
        private var controlState = 0
    }
}
