/*
 * Renders a vertical list of selectable deposit rows in Jetpack Compose. The arguments arrive
 * packed in one array and are unpacked, and any defaults are applied. Selection state is read
 * using the title of the initially chosen item, and a column node is created. Inside it, a row
 * with a radio button, the title text and a trailing spacer is emitted for each item with a
 * non-empty title. Every group opened on the composer is closed in reverse order. A restart scope
 * is registered that carries the same arguments, so the list can be recomposed later.
 */
package app

import o.align
import o.Spacers
import o.Texts
import o.RowScopeHolder
import o.RowLayouts
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.ArrayList

class SelectDepositHiltModule {

    companion object {
        /**
         * Shared mutable counters. Every write to either one is a sum taken modulo 128, so after
         * the first write each holds a value from 0 to 127.
         */
        private var controlCounter = 0
        private var controlSeed = 1
        private var storedChar = '\u0000'

        /**
         * Composes the column of selectable deposit rows. The arguments arrive packed in [os]:
         * items, initially selected index, highlight flag, optional selection-colour flag,
         * composer, changed mask and defaults mask.
         */
        @JvmStatic
        private fun buildItems(os: Array<Any?>): Any? {
            // The unchecked casts need the array's slots in a fixed order and type. A wrong type
            // in any slot throws ClassCastException before any composer group is opened.
            val deposits = os[0] as List<DepositItem>
            val selectedIndex = (os[1] as Number).toInt()
            val hasFixedDeposit = os[2] as Boolean
            // Nullable because the caller may pass null. It is replaced by the default only when
            // the defaults mask asks for it.
            var showConsent = os[3] as Boolean?
            val composer = os[4] as Composer
            // The changed mask. It goes to traceEventStart and back into the restart scope
            // unchanged.
            val restartGroup = (os[5] as Number).toInt()
            // The defaults mask. Its bit value 8 marks showConsent as not supplied.
            val startRestartGroup = (os[6] as Number).toInt()
            val step = controlSeed + 97
            controlCounter = step % 128
            if (step % 2 != 0) {
            }
            // Opens the restart group that endRestartGroup closes at the end of the method. Every
            // nested group must be closed before that call.
            val groupComposer = composer.startRestartGroup(-1924037572)
            val defaultShowConsent: Boolean = true
            // With a mask of 8 or 9, showConsent becomes true. With a mask of 0, the passed value
            // is kept even if it is null.
            if ((startRestartGroup and 8) != 0) {
                val defaultStep = controlSeed + 49
                controlCounter = defaultStep % 128
                if (defaultStep % 2 != 0) {
                    try {
                        val length = (null as Array<Any?>?)!!.size
                        showConsent = defaultShowConsent
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    showConsent = defaultShowConsent
                }
            }
            // Tracing runs only while a trace is active. The matching traceEventEnd call is
            // guarded by the same check.
            if (isTraceInProgress()) {
                val traceStep = controlCounter + 13
                controlSeed = traceStep % 128
                if (traceStep % 2 == 0) {
                }
                val chars = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(chars, 76, decoded)
                traceEventStart(-1924037572, restartGroup, -1, (decoded[0] as String).intern())
            }
            // The selection state is seeded from the title of the item at selectedIndex. An index
            // outside the list throws IndexOutOfBoundsException here, after the restart group has
            // already been opened.
            val state = SelectionStates.read(deposits[selectedIndex].title())
            val selected = state.selectedTitle() as String?
            val onSelect = state.onSelect()
            // Adds 20dp of top padding to the column. The remaining sides are governed by the
            // trailing mask.
            val columnModifier = Paddings.paddingWithDefaults(UiModifier.EMPTY, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
            groupComposer.startReplaceableGroup(-483455358)
            // Builds the column's measure policy: children are stacked from the top and aligned to
            // the start edge.
            val columnPolicy = ColumnLayouts.write(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            // The key hash, locals, node factory and materializer are captured before
            // startReusableNode. They are then written into the node through the updater.
            val keyHash = ComposeNodes.compositeKeyHash(groupComposer)
            val localMap = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.NODE_OPS.nodeFactory()
            val materializer = Materializers.materializerOf(columnModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            // On first composition a new layout node is created. On later passes the existing node
            // is reused.
            if (groupComposer.inserting) {
                val nodeStep = controlSeed + 63
                controlCounter = nodeStep % 128
                if (nodeStep % 2 != 0) {
                }
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            val updater = Updaters.write(groupComposer)
            Updaters.set(updater, columnPolicy, UiNode.NODE_OPS.read())
            Updaters.set(updater, localMap, UiNode.NODE_OPS.setLocals())
            val setKeyHash = UiNode.NODE_OPS.setKeyHash()
            // The key hash is written whenever the node is being inserted. On reuse it is written
            // only if it differs from the remembered value, which skips a redundant node update.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the column modifier, including its padding, to the node that was just
            // created or reused.
            materializer.invoke(NodeUpdater.read(NodeUpdater.write(groupComposer)), groupComposer, 0)
            // These two groups stay open while the rows are emitted. They are closed right after
            // the loop, in reverse order.
            groupComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            groupComposer.startReplaceableGroup(1040330355)

            // Only items with a non-empty title get a row.
            val visible = ArrayList<DepositItem>()
            for (element in deposits) {
                if (element.title() != "") {
                    visible.add(element)
                }
            }
            val rows = ArrayList<Unit>(visible.size)
            for (module in visible) {
                val itemStep = controlCounter + 123
                controlSeed = itemStep % 128
                if (itemStep % 2 == 0) {
                }
                val fullWidth = SizeModifiers.write(UiModifier.EMPTY)
                // Rows are matched to the selection by title. If two items share the selected
                // title, both rows count as selected.
                val isSelected = module.title() == selected
                groupComposer.startReplaceableGroup(189225517)
                // The click lambda is rebuilt only when the onSelect instance or the item changes,
                // or when nothing has been remembered yet. Otherwise the remembered instance is
                // reused, so the selectable modifier receives the same lambda object.
                val onSelectChanged = groupComposer.changedInstance(onSelect)
                val moduleChanged = groupComposer.changed(module)
                var itemClick = groupComposer.rememberedValue()
                if (!(onSelectChanged or moduleChanged)) {
                    val rememberStep = controlSeed + 103
                    controlCounter = rememberStep % 128
                    if (rememberStep % 2 != 0) {
                    }
                }
                if (onSelectChanged or moduleChanged || itemClick === Composer.Empty) {
                    itemClick = ItemClick(onSelect, module)
                    groupComposer.updateRememberedValue(itemClick)
                }
                val onItemClick = itemClick as Function0<Unit>
                groupComposer.endReplaceableGroup()
                // The modifier chain runs from inside out: selectable with the click handler, then
                // padding of 20dp and 10dp, then a clip to 10dp rounded corners. The background is
                // added on top at the background step.
                val clipped = ClipModifiers.clip(
                    Paddings.paddingSymmetric(
                        Selectables.read(fullWidth, isSelected, onItemClick),
                        Dimensions.dp(20.0f),
                        Dimensions.dp(10.0f)
                    ),
                    CornerShapes.write(Dimensions.dp(10.0f))
                )
                // The row colour is chosen by priority. For example, a selected row whose
                // showConsent is null fails the equality test with true, so it falls through to
                // the accent colour if hasFixedDeposit is set, or to the base colour if not.
                var useSelectedColor = false
                if (module.title() == selected) {
                    val colorStep = controlSeed + 75
                    controlCounter = colorStep % 128
                    if (colorStep % 2 != 0) {
                    }
                    useSelectedColor = showConsent == defaultShowConsent
                }
                val colorValue: Long
                if (useSelectedColor) {
                    // Each colour branch opens its own replaceable group key. This lets the
                    // composer tell the branches apart when the chosen one changes between passes.
                    groupComposer.startReplaceableGroup(189225981)
                    val colors = AppTheme.colors(ThemeSource.INSTANCE, groupComposer, ThemeSource.FLAGS)
                    colorValue = ThemeColors.write(arrayOf<Any?>(colors), 932107777, -932107770, System.identityHashCode(colors)) as Long
                    groupComposer.endReplaceableGroup()
                } else if (hasFixedDeposit) {
                    groupComposer.startReplaceableGroup(189226096)
                    colorValue = AppTheme.colors(ThemeSource.INSTANCE, groupComposer, ThemeSource.FLAGS).accentColor()
                    groupComposer.endReplaceableGroup()
                } else {
                    groupComposer.startReplaceableGroup(189226233)
                    colorValue = AppTheme.colors(ThemeSource.INSTANCE, groupComposer, ThemeSource.FLAGS).baseColor()
                    groupComposer.endReplaceableGroup()
                    val baseStep = controlCounter + 77
                    controlSeed = baseStep % 128
                    if (baseStep % 2 == 0) {
                    }
                }
                // The background is drawn with the chosen colour over the clipped, padded,
                // selectable chain, so it takes the rounded shape.
                val rowModifier = Backgrounds.read(clipped, colorValue)
                groupComposer.startReplaceableGroup(693286680)
                // The row node is built the same way as the column: a policy, a key hash, locals,
                // a factory and a materializer, followed by create or reuse.
                val rowPolicy = RowLayouts.read(Arrangements.INSTANCE.invoke(), Alignments.INSTANCE.top(), groupComposer, 0)
                groupComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.compositeKeyHash(groupComposer)
                val rowLocalMap = groupComposer.currentCompositionLocalMap
                val rowNodeFactory = UiNode.NODE_OPS.nodeFactory()
                val rowMaterializer = Materializers.materializerOf(rowModifier)
                if (groupComposer.applier !is Applier<*>) {
                    val applierStep = controlCounter + 109
                    controlSeed = applierStep % 128
                    if (applierStep % 2 == 0) {
                        ComposeNodes.invalidApplier()
                        try {
                            val length = (null as Array<Any?>?)!!.size
                        } catch (e1: Throwable) {
                            throw e1
                        }
                    } else {
                        ComposeNodes.invalidApplier()
                    }
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(rowNodeFactory)
                } else {
                    groupComposer.useNode()
                }
                val rowUpdater = Updaters.write(groupComposer)
                Updaters.set(rowUpdater, rowPolicy, UiNode.NODE_OPS.read())
                Updaters.set(rowUpdater, rowLocalMap, UiNode.NODE_OPS.setLocals())
                val setRowKeyHash = UiNode.NODE_OPS.setKeyHash()
                if (!rowUpdater.inserting) {
                    val updateStep = controlSeed + 29
                    controlCounter = updateStep % 128
                    if (updateStep % 2 != 0) {
                    }
                    // As for the column, the key hash is applied on reuse only when it changed.
                    if (rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setRowKeyHash)
                    }
                } else {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
                rowMaterializer.invoke(NodeUpdater.read(NodeUpdater.write(groupComposer)), groupComposer, 0)
                groupComposer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeHolder.INSTANCE
                // Uses the same title comparison as isSelected, so the radio button and the row's
                // selectable state always agree.
                val radioSelected = module.title() == selected
                val base = UiModifier.EMPTY
                val start = Dimensions.dp(20.0f)
                val end = Dimensions.dp(10.0f)
                val top = Dimensions.dp(22.0f)
                val bottom = Dimensions.dp(20.0f)
                // Padding around the radio button: 20dp at the start, 22dp at the top, 10dp at the
                // end and 20dp at the bottom.
                val radioModifier = Paddings.paddingEach(base, start, top, end, bottom)
                groupComposer.startReplaceableGroup(1875604913)
                // The radio button's click lambda is remembered under its own group. It follows
                // the same rebuild rule as the row click.
                val radioOnSelectChanged = groupComposer.changedInstance(onSelect)
                val radioModuleChanged = groupComposer.changed(module)
                var radioClick = groupComposer.rememberedValue()
                if (radioOnSelectChanged or radioModuleChanged || radioClick === Composer.Empty) {
                    radioClick = RadioClick(onSelect, module)
                    groupComposer.updateRememberedValue(radioClick)
                }
                val onRadioClick = radioClick as Function0<Unit>
                groupComposer.endReplaceableGroup()
                RadioButtons.read(radioSelected, radioModifier, onRadioClick, false, groupComposer, 0, 8)
                val textModifier = rowScope.align(UiModifier.EMPTY, Alignments.INSTANCE.invoke())
                val title = module.title()
                val textStyle = TextStyles.defaultStyle()
                val textAlign = TextAlignment.Companion.start()
                val colors = AppTheme.colors(ThemeSource.INSTANCE, groupComposer, ThemeSource.FLAGS)
                // Draws the item title in a colour taken from the theme. The remaining style slots
                // are left to the default text style.
                Texts.text(
                    title, textModifier,
                    ThemeColors.write(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
                    0L, null, null, null, 0L, null,
                    TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null,
                    textStyle, groupComposer, 0, 1572864, 65016
                )
                // A weight of 1 makes the spacer take all remaining row width after the radio
                // button and the title.
                Spacers.spacer(with(rowScope) { UiModifier.EMPTY.weight(1.0f) }, groupComposer, 0)
                // Closes the row in reverse order of opening: the content group, the node, the
                // key-hash group and then the row group.
                groupComposer.endReplaceableGroup()
                groupComposer.endNode()
                // Closes the replaceable group opened at the start of this item, so every row
                // leaves the group stack balanced.
                groupComposer.endReplaceableGroup()
                groupComposer.endReplaceableGroup()
                rows.add(Unit)
            }
            // Closes the column's groups in reverse order: the list group, the content group, the
            // node, the key-hash group and then the column group.
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns null when nothing needs a restart. Otherwise the scope
            // reruns the composition with the same items, index, flags and masks. showConsent is
            // passed in its already resolved form.
            groupComposer.endRestartGroup()?.updateScope(
                RestartScope(deposits, selectedIndex, hasFixedDeposit, showConsent, restartGroup, startRestartGroup)
            )
            // Output is produced only through the composer, so the result is always null.
            return null
        }
    }
}
