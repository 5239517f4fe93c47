/*
 * Draws a picker screen with Compose: a title above nested columns, and the innermost column holds
 * a selector with one entry per item of featureImages. OptionPicker follows the composer protocol
 * by hand. It opens a restart group and remembers three states across recompositions: an index, a
 * boolean flag and the current selection. It then emits three nested column nodes and closes every
 * group and node in reverse order. The selector gets the setters of those states and a remembered
 * callback that passes the chosen label to onClear. If the composer returns a restart scope, the
 * same call with the same arguments is registered to run again.
 */
package o

import app.BaseScreen

import app.LabeledItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.ArrayList

class OptionPickerScreen : BaseScreen<ScreenModel, ScreenEvents.Event, ScreenEvents.Event.Update, ScreenEvents.Event.Update.Result>() {

    /**
     * The caller's change mask arrives in invalidate: its low bits (and 0xe) travel with method to
     * the title text, and bits 0x380 decide whether the onClear callback is rebuilt.
     */
    fun OptionPicker(method: String, featureImages: List<LabeledItem>, onClear: (String) -> Unit, composer: Composer, invalidate: Int) {
        // This restart group must be closed by endRestartGroup near the end; every group and node
        // opened in between has to be closed first, in reverse order.
        val composer1 = composer.startRestartGroup(406397330)
        // Tracing brackets the body only while a trace is running, and traceEventEnd at the end
        // mirrors this start.
        if (isTraceInProgress()) {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 127, bs, os)
            traceEventStart(406397330, invalidate, -1, (os[0] as String).intern())
        }
        composer1.startReplaceableGroup(2000261808)
        // On the first composition rememberedValue yields Composer.Empty, so the state is built
        // once and stored; later recompositions get the same holder back from this slot.
        var indexValue = composer1.rememberedValue()
        if (indexValue === Composer.Empty) {
            indexValue = IntStates.stateOf(0)
            composer1.updateRememberedValue(indexValue)
        }
        val indexState = indexValue as IntStateHolder
        composer1.endReplaceableGroup()
        // Only the setter of the index state is kept, and it is handed to the selector below.
        val setIndex = indexState.component2()

        composer1.startReplaceableGroup(2000261904)
        var flagValue = composer1.rememberedValue()
        if (flagValue === Composer.Empty) {
            flagValue = StateFactory.create(java.lang.Boolean.TRUE)
            composer1.updateRememberedValue(flagValue)
        }
        val flagState = flagValue as StateHolder
        composer1.endReplaceableGroup()
        val flag = flagState.component1() as Boolean
        val setFlag = flagState.component2()

        composer1.startReplaceableGroup(2000262006)
        var selectionValue = composer1.rememberedValue()
        // The initial selection pairs a fixed label with index 0 and, like the other states, is
        // created only when the slot is still empty.
        if (selectionValue === Composer.Empty) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(true, 2, cs, 8, 207, os)
            val initialLabel = (os[0] as String).intern()
            selectionValue = StateFactory.create(IndexedOption(initialLabel, 0))
            composer1.updateRememberedValue(selectionValue)
        }
        val selectionState = selectionValue as StateHolder
        composer1.endReplaceableGroup()
        val selection = selectionState.component1() as IndexedOption
        val setSelection = selectionState.component2()

        // Pair every label with its position in the list.
        val options: MutableList<IndexedOption> = ArrayList()
        // The options list is rebuilt on every composition rather than remembered; for items
        // labelled A and B it becomes (A, 0), (B, 1), and an empty featureImages gives an empty
        // list.
        featureImages.forEachIndexed { index, item ->
            options.add(IndexedOption(item.label(), index))
        }

        // Outer column.
        val rootModifier = Sizing.fillMax(UiModifier.BASE)
        val rootArrangement = Arrangements.Presets.spacing()
        val rootAlignment = Alignments.Horizontal.columnDefault()
        // Each column opens two replaceable groups, a reusable node and a content group, and these
        // are closed again by the run of end calls after the selector.
        composer1.startReplaceableGroup(-483455358)
        val rootPolicy = ColumnLayouts.policy(rootArrangement, rootAlignment, composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        val rootKeyHash = ComposerHelpers.currentKeyHash(composer1)
        val rootLocals = composer1.currentCompositionLocalMap
        val rootFactory = UiNode.OPS.factory()
        val rootContent = ModifierMaterializer.materialize(rootModifier)
        // The applier is checked before any node is emitted; a mismatch goes to invalidApplier.
        if (composer1.applier !is Applier<*>) {
            ComposerHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        // While inserting (first composition of this slot) a fresh node is created from the
        // factory; otherwise the node already at this position is reused.
        if (composer1.inserting) {
            composer1.createNode(rootFactory)
        } else {
            composer1.useNode()
        }
        val rootUpdater = NodeUpdater.from(composer1)
        // Layout policy and composition locals are pushed to the node through the updater, which
        // applies a value only when it differs from the one stored.
        NodeUpdater.set(rootUpdater, rootPolicy, UiNode.OPS.setLayoutPolicy())
        NodeUpdater.set(rootUpdater, rootLocals, UiNode.OPS.setLocalValues())
        val rootSetKeyHash = UiNode.OPS.setKeyHash()
        if (!rootUpdater.inserting) {
            val step = flowState + 13
            flowIndex = step % 128
            if (step % 2 != 0) {
            }
            // When reusing a node, the key hash is written only if it changed, which avoids
            // redundant node updates; on insertion it is always stored and applied.
            if (rootUpdater.rememberedValue() != rootKeyHash) {
                rootUpdater.updateRememberedValue(rootKeyHash)
                rootUpdater.apply(rootKeyHash, rootSetKeyHash)
            }
        } else {
            rootUpdater.updateRememberedValue(rootKeyHash)
            rootUpdater.apply(rootKeyHash, rootSetKeyHash)
        }
        // The materialized modifier content is run inside the node before the column's own
        // children are emitted.
        rootContent.invoke(SkipUpdater.box(SkipUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)

        // Title text.
        val titleModifier = Paddings.pad(
            (ColumnScopes.INSTANCE as ColumnContent).align(UiModifier.BASE, Alignments.Horizontal.itemAlignment()),
            0.0f, Dimensions.dp(7.0f), 0.0f, 0.0f, 13
        )
        val titleStyle = TextStyles.titleStyle()
        // The title shows method in the theme's text colour; passing invalidate and 0xe forwards
        // the change bits that belong to method, so an unchanged title can be skipped.
        TextLabels.show(
            method, titleModifier,
            ThemeColors.resolve(ThemeProvider.INSTANCE, composer1, ThemeProvider.CHANGED_FLAGS).textColor(), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, invalidate and 0xe, 0, 65528
        )

        // Inner column.
        val innerModifier = Sizing.fillFraction(Sizing.fillMax(UiModifier.BASE), 0.4f)
        composer1.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnLayouts.policy(
            Arrangements.Presets.defaultSpacing(),
            Alignments.Horizontal.columnDefault(), composer1, 0
        )
        composer1.startReplaceableGroup(-1323940314)
        val innerKeyHash = ComposerHelpers.currentKeyHash(composer1)
        val innerLocals = composer1.currentCompositionLocalMap
        val innerFactory = UiNode.OPS.factory()
        val innerContent = ModifierMaterializer.materialize(innerModifier)
        if (composer1.applier !is Applier<*>) {
            ComposerHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(innerFactory)
        } else {
            composer1.useNode()
        }
        val innerUpdater = NodeUpdater.from(composer1)
        NodeUpdater.set(innerUpdater, innerPolicy, UiNode.OPS.setLayoutPolicy())
        NodeUpdater.set(innerUpdater, innerLocals, UiNode.OPS.setLocalValues())
        val innerSetKeyHash = UiNode.OPS.setKeyHash()
        if (!innerUpdater.inserting) {
            val step = flowIndex + 111
            flowState = step % 128
            if (step % 2 == 0) {
            }
            if (innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
        } else {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, innerSetKeyHash)
        }
        innerContent.invoke(SkipUpdater.box(SkipUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val innerScope = ColumnScopes.INSTANCE as ColumnContent

        // List column.
        val listModifier = Sizing.fillMax(UiModifier.BASE)
        composer1.startReplaceableGroup(-483455358)
        val listPolicy = ColumnLayouts.policy(
            Arrangements.Presets.defaultSpacing(),
            Alignments.Horizontal.columnDefault(), composer1, 0
        )
        composer1.startReplaceableGroup(-1323940314)
        val listKeyHash = ComposerHelpers.currentKeyHash(composer1)
        val listLocals = composer1.currentCompositionLocalMap
        val listFactory = UiNode.OPS.factory()
        val listContent = ModifierMaterializer.materialize(listModifier)
        if (composer1.applier !is Applier<*>) {
            ComposerHelpers.invalidApplier()
        }
        composer1.startReusableNode()
        // Same create-or-reuse choice as for the outer columns, with the branches written the
        // other way round.
        if (!composer1.inserting) {
            composer1.useNode()
            val step = flowIndex + 13
            flowState = step % 128
            if (step % 2 == 0) {
            }
        } else {
            val step = flowIndex + 107
            flowState = step % 128
            if (step % 2 == 0) {
            }
            composer1.createNode(listFactory)
        }
        val listUpdater = NodeUpdater.from(composer1)
        NodeUpdater.set(listUpdater, listPolicy, UiNode.OPS.setLayoutPolicy())
        NodeUpdater.set(listUpdater, listLocals, UiNode.OPS.setLocalValues())
        val listSetKeyHash = UiNode.OPS.setKeyHash()
        if (!listUpdater.inserting) {
            val step = flowIndex + 59
            flowState = step % 128
            if (step % 2 == 0) {
            }
            if (listUpdater.rememberedValue() != listKeyHash) {
                listUpdater.updateRememberedValue(listKeyHash)
                listUpdater.apply(listKeyHash, listSetKeyHash)
            }
        } else {
            listUpdater.updateRememberedValue(listKeyHash)
            listUpdater.apply(listKeyHash, listSetKeyHash)
        }
        listContent.invoke(SkipUpdater.box(SkipUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val listScope = ColumnScopes.INSTANCE as ColumnContent

        composer1.startReplaceableGroup(1716272589)
        // The callback is rebuilt when onClear changed or the caller marked it as changed.
        var changed = false
        // Worked cases for the 0x380 bits: 0 gives 0 xor 0x180 = 384 > 256, so the composer is
        // asked whether onClear changed; 0x100 gives 128, so this check is skipped and the next
        // test marks the callback changed; 0x180 gives 0 and fails both tests, so the stored
        // callback is kept.
        if (((invalidate and 0x380) xor 0x180) > 256) {
            val step = flowIndex + 9
            flowState = step % 128
            if (step % 2 == 0) {
                val changedInstance = composer1.changedInstance(onClear)
                try {
                    val length = (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
                changed = changedInstance
            } else {
                changed = composer1.changedInstance(onClear)
            }
        }
        if (!changed && (invalidate and 0x180) == 256) {
            changed = true
        }
        // The remembered callback is reused unless onClear counts as changed or the slot is still
        // empty, so the selector normally receives the same lambda instance each time.
        var onSelectValue = composer1.rememberedValue()
        if (changed || onSelectValue === Composer.Empty) {
            val callback: (String) -> Unit = { selected -> onClear(selected) }
            composer1.updateRememberedValue(callback)
            onSelectValue = callback
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = onSelectValue as (String) -> Unit
        composer1.endReplaceableGroup()
        val stability = IndexedOption.stable
        // The selector receives the option list, the current selection, the setters of the
        // selection, flag and index states, and the callback that forwards the chosen label to
        // onClear.
        OptionSelectors.selector(
            options, selection, false, setSelection, setFlag, setIndex, true, onSelect,
            composer1, 1572872, 4
        )
        // The closes run innermost first: for the list, inner and root columns in turn, the
        // content group, then the node, then the two layout groups, leaving only the restart group
        // open.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns a scope only when this composition can be restarted; the
        // registered lambda calls OptionPicker again with the same arguments and the mask passed
        // through ChangeFlags.update with bit 1 set.
        val restartScope = composer1.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { composer5: Composer, _: Int ->
                this@OptionPickerScreen.OptionPicker(
                    method, featureImages, onClear, composer5,
                    ChangeFlags.update(invalidate or 1)
                )
            }
        }
    }

    /**
     * These counters live in the companion, so every OptionPickerScreen instance shares them;
     * flowIndex and flowState are rewritten modulo 128 during composition.
     */
    companion object {
        private var flowIndex = 0
        private var flowState = 0
        private var flowSeed = 0
        private var flowKey = 0
    }
}
