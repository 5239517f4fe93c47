/*
 * Renders a vertical list of selectable rows through the Compose Composer API, or a padded,
 * centered placeholder when the list is empty. SelectableItemList remembers the selected label in
 * a state object keyed on the item count and drops unlabeled items. Each remaining item becomes a
 * row holding a selection indicator and a text label, whose background and bottom gap depend on
 * selection and the expanded flag. Every group and reusable node it opens is closed in reverse
 * order before it ends its restart group and registers itself to be re-run. decodeString and
 * decodeName build strings from stored characters and bytes through reflected helper methods, and
 * the trace label comes from them.
 */
package app

import o.Spacers
import o.Texts
import o.StateFactory
import o.NodeUpdates
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds only static state: the tables and key read by the string helpers, and two counters that
 * are rewritten modulo 128 at many branch points of the composable.
 */
object SelectableItemListView {
    // Byte table read by decodeName.
    private val decodeTable: ByteArray = byteArrayOf()

    private const val TABLE_SEED: Int = 192

    /**
     * decodeString reads this on every loop pass to compute decodeCounterNext.
     */
    private var decodeCounter: Int = 0

    /**
     * Written by decodeString as decodeCounter + 59 or decodeCounter + 35, modulo 128, so it stays
     * within 0..127 while decodeCounter is non-negative.
     */
    private var decodeCounterNext: Int = 1

    // Counters that pick between equivalent branches.
    private var evenCounter: Int = 0

    /**
     * Each branch point sets one counter to the other plus an odd constant, modulo 128, then tests
     * the parity of that sum. Both counters therefore stay within 0..127 for non-negative starting
     * values.
     */
    private var oddCounter: Int = 1

    // Encoded characters read by decodeString.
    private var encodedChars: CharArray = charArrayOf()

    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeString.
     */
    private var decodeKey: Long = 2414985722618628038L

    private var keySeed: Int = 661538561

    /**
     * Composable body written directly against the Composer. changed carries per-parameter change
     * bits, and defaultMask marks parameters that were omitted, whose defaults are applied below.
     * composer must be non-null, because it is dereferenced with !! before any group opens.
     */
    @JvmStatic
    fun SelectableItemList(
        enabled: Boolean,
        items: List<SelectableItem>,
        expanded: Boolean,
        onItemClick: (SelectableItem) -> Unit,
        composer: Composer?,
        changed: Int,
        defaultMask: Int
    ) {
        // The locals shadow the parameters so defaults can be substituted; the restart lambda at
        // the end captures these resolved values.
        var enabled = enabled
        var expanded = expanded
        // With the initial oddCounter of 1 this gives 36, so evenCounter becomes 36. The empty
        // branch has no effect either way.
        val entryStep = oddCounter + 35
        evenCounter = entryStep % 128
        if (entryStep % 2 != 0) {
        }
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to this recomposition scope.
        val restartComposer = composer!!.startRestartGroup(-1620203175)
        // Bit 1 of defaultMask means enabled was not supplied. Both parity branches assign false,
        // so the default is false whatever the counter holds.
        if ((defaultMask and 1) != 0) {
            val step = evenCounter + 63
            oddCounter = step % 128
            if (step % 2 == 0) {
                enabled = false
            } else {
                enabled = false
            }
        }
        // Bit 4 marks expanded as omitted; its default is true.
        if ((defaultMask and 4) != 0) {
            expanded = true
        }
        // Tracing starts only when a trace is active, and the matching traceEventEnd below is
        // guarded by the same check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decodeString writes the trace name into the one-slot array, and the name is interned
            // before it is passed on.
            decodeString(79, '\uae70', 0, traceName)
            traceEventStart(-1620203175, changed, -1, (traceName[0] as String).intern())
        }
        // The remembered selection is keyed on the item count alone. When the size differs from
        // the last composition a fresh state is created, but a changed list of the same length
        // keeps its old selection.
        val size = items.size
        restartComposer.startReplaceableGroup(-84503569)
        val sizeChanged = restartComposer.changed(size)
        var remembered: Any? = restartComposer.rememberedValue()
        // When the size is unchanged, a state is created only if the slot still holds
        // Composer.Empty, which is the case on first composition; otherwise the stored state is
        // reused.
        if (!sizeChanged) {
            val step = oddCounter + 99
            evenCounter = step % 128
            if (step % 2 != 0) {
                val empty = Composer.Empty
                (null as Any?)!!.hashCode()
                if (remembered === empty) {
                    remembered = StateFactory.create("")
                    restartComposer.updateRememberedValue(remembered)
                }
            } else if (remembered === Composer.Empty) {
                remembered = StateFactory.create("")
                restartComposer.updateRememberedValue(remembered)
            }
        } else {
            // A size change always replaces the state, which resets the selection to the empty
            // label.
            remembered = StateFactory.create("")
            restartComposer.updateRememberedValue(remembered)
        }
        // The cast assumes this slot holds only the ValueState created above. It destructures into
        // the current label and a setter.
        val state = remembered as ValueState
        restartComposer.endReplaceableGroup()
        val selectedLabel = state.component1() as String
        // onSelect takes a label; the click handler below calls it to store the new selection.
        val onSelect = state.component2()
        // A non-empty list renders a column of rows; an empty one takes the else branch, which
        // renders the placeholder box.
        if (!items.isEmpty()) {
            restartComposer.startReplaceableGroup(-84503448)
            val columnModifier = PaddingModifiers.paddingSides(ElementModifier.Companion, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13)
            restartComposer.startReplaceableGroup(-483455358)
            // Children are stacked from the top and centered horizontally.
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.centerHorizontally(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKey = ComposeNodes.compositeKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.Companion.factory()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            // The applier check, then createNode on first insertion or useNode when reusing, is
            // the node-emission pattern repeated for every layout node in this function.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            // Measure policy and composition locals are set on the node on every pass. The
            // composite key hash is applied only when the node is new or the remembered hash
            // differs.
            val columnUpdater = NodeUpdates.of(restartComposer)
            NodeUpdates.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdates.set(columnUpdater, columnLocals, UiNode.Companion.setCompositionLocals())
            val columnKeySetter = UiNode.Companion.setCompositeKeyHash()
            if (!columnUpdater.inserting) {
                val step = oddCounter + 107
                evenCounter = step % 128
                if (step % 2 != 0) {
                }
                if (columnUpdater.rememberedValue() != columnKey) {
                    columnUpdater.updateRememberedValue(columnKey)
                    columnUpdater.apply(columnKey, columnKeySetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnKeySetter)
            }
            // Runs the column's modifier materializer before any children are emitted.
            columnContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            restartComposer.startReplaceableGroup(-84503318)
            // Items with an empty label are not shown.
            val visible: MutableCollection<SelectableItem> = ArrayList()
            // The initial selection is the empty label, and such items are dropped here. So no row
            // shows as selected after the state is created or reset, until one is clicked.
            for (item in items) {
                if (item.label() != "") {
                    val step = evenCounter + 39
                    oddCounter = step % 128
                    if (step % 2 == 0) {
                        visible.add(item)
                        (null as Array<Any?>?)!!.size
                    } else {
                        visible.add(item)
                    }
                }
            }
            val filtered: Iterable<SelectableItem> = visible
            // Pre-sized to the visible count, or to 10 if filtered were not a Collection. It
            // receives one Unit per rendered row.
            val results: MutableCollection<Unit> = ArrayList(if (filtered is Collection<*>) filtered.size else 10)
            for (item in filtered) {
                // The click handler always stores the clicked label. It calls onItemClick only
                // when that label differs from selectedLabel as read in this composition, so
                // tapping the row that is already selected does not notify the caller.
                val itemModifier = SelectionModifiers.selectable(
                    SizeModifiers.fillMaxWidth(ElementModifier.Companion),
                    item.label() == selectedLabel,
                    {
                        onSelect.invoke(item.label())
                        if (item.label() != selectedLabel) {
                            onItemClick.invoke(item)
                        }
                    }
                )
                // Expanded lists leave a 10 dp gap under each row; collapsed lists leave no gap.
                val bottomPadding: Float
                if (expanded) {
                    bottomPadding = Dimensions.dp(10.0f)
                } else {
                    bottomPadding = Dimensions.dp(0.0f)
                }
                // The modifier chain is built in this order: full-width selectable, bottom
                // padding, 10 dp rounded clip, then the background below.
                val clippedModifier = ClipModifiers.clip(
                    PaddingModifiers.paddingSides(itemModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    RoundedShapes.rounded(Dimensions.dp(10.0f))
                )
                // Unselected rows take the theme surface color when expanded and the background
                // color when collapsed, while the selected row takes its color from
                // ThemeColors.dispatch. Each branch opens and closes its own replaceable group, so
                // the slot table stays aligned whichever branch runs.
                val background: Long
                if (item.label() != selectedLabel) {
                    if (expanded) {
                        restartComposer.startReplaceableGroup(-1877028394)
                        background = ThemeColorsAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).surface()
                        restartComposer.endReplaceableGroup()
                    } else {
                        restartComposer.startReplaceableGroup(-1877028259)
                        background = ThemeColorsAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).background()
                        restartComposer.endReplaceableGroup()
                    }
                } else {
                    restartComposer.startReplaceableGroup(-1877028485)
                    val selectedColors = ThemeColorsAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY)
                    background = ThemeColors.dispatch(
                        arrayOf<Any?>(selectedColors),
                        932107777, -932107770, System.identityHashCode(selectedColors)
                    ) as Long
                    restartComposer.endReplaceableGroup()
                }
                val rowModifier = BackgroundModifiers.background(clippedModifier, background)
                val rowAlignment = Alignments.INSTANCE.centerVertically()
                restartComposer.startReplaceableGroup(693286680)
                // The row lays its children out from the start and centers them vertically, using
                // the same node-emission steps as the column.
                val rowPolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.start(), rowAlignment, restartComposer, 48)
                restartComposer.startReplaceableGroup(-1323940314)
                val rowKey = ComposeNodes.compositeKeyHash(restartComposer)
                val rowLocals = restartComposer.currentCompositionLocalMap
                val rowFactory = UiNode.Companion.factory()
                val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(rowFactory)
                } else {
                    restartComposer.useNode()
                }
                val rowUpdater = NodeUpdates.of(restartComposer)
                NodeUpdates.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdates.set(rowUpdater, rowLocals, UiNode.Companion.setCompositionLocals())
                val rowKeySetter = UiNode.Companion.setCompositeKeyHash()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKey) {
                    rowUpdater.updateRememberedValue(rowKey)
                    rowUpdater.apply(rowKey, rowKeySetter)
                }
                rowContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                // Uses the same equality as the selectable modifier, so the indicator and the
                // row's highlight agree.
                val isSelected = item.label() == selectedLabel
                val indicatorBase = ElementModifier.Companion
                val startPadding = Dimensions.dp(20.0f)
                val endPadding = Dimensions.dp(10.0f)
                val topPadding = Dimensions.dp(22.0f)
                val indicatorBottomPadding = Dimensions.dp(20.0f)
                // The indicator gets its own padding from the four dp values above.
                SelectionIndicator.render(
                    isSelected,
                    PaddingModifiers.padding(indicatorBase, startPadding, topPadding, endPadding, indicatorBottomPadding),
                    null, false, restartComposer, 0, 12
                )
                // The label column holds a full-width row containing the text, which fills the
                // width, followed by a weighted spacer.
                val labelColumnModifier = PaddingModifiers.paddingAxes(ElementModifier.Companion, 0.0f, Dimensions.dp(10.0f), 1)
                val labelAlignment = Alignments.INSTANCE.centerHorizontally()
                val labelArrangement = Arrangements.INSTANCE.center()
                restartComposer.startReplaceableGroup(-483455358)
                val labelColumnPolicy = ColumnLayout.measurePolicy(labelArrangement, labelAlignment, restartComposer, 54)
                restartComposer.startReplaceableGroup(-1323940314)
                val labelColumnKey = ComposeNodes.compositeKeyHash(restartComposer)
                val labelColumnLocals = restartComposer.currentCompositionLocalMap
                val labelColumnFactory = UiNode.Companion.factory()
                val labelColumnContent = LayoutMaterializer.materializerOf(labelColumnModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    val step = evenCounter + 63
                    oddCounter = step % 128
                    if (step % 2 == 0) {
                    }
                    restartComposer.createNode(labelColumnFactory)
                } else {
                    restartComposer.useNode()
                }
                val labelColumnUpdater = NodeUpdates.of(restartComposer)
                NodeUpdates.set(labelColumnUpdater, labelColumnPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdates.set(labelColumnUpdater, labelColumnLocals, UiNode.Companion.setCompositionLocals())
                val labelColumnKeySetter = UiNode.Companion.setCompositeKeyHash()
                if (labelColumnUpdater.inserting || labelColumnUpdater.rememberedValue() != labelColumnKey) {
                    labelColumnUpdater.updateRememberedValue(labelColumnKey)
                    labelColumnUpdater.apply(labelColumnKey, labelColumnKeySetter)
                }
                labelColumnContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val labelRowModifier = SizeModifiers.fillMaxWidth(ElementModifier.Companion)
                restartComposer.startReplaceableGroup(693286680)
                val labelRowPolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.start(), Alignments.INSTANCE.top(), restartComposer, 0)
                restartComposer.startReplaceableGroup(-1323940314)
                val labelRowKey = ComposeNodes.compositeKeyHash(restartComposer)
                val labelRowLocals = restartComposer.currentCompositionLocalMap
                val labelRowFactory = UiNode.Companion.factory()
                val labelRowContent = LayoutMaterializer.materializerOf(labelRowModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(labelRowFactory)
                    val step = evenCounter + 21
                    oddCounter = step % 128
                    if (step % 2 == 0) {
                    }
                } else {
                    restartComposer.useNode()
                }
                val labelRowUpdater = NodeUpdates.of(restartComposer)
                NodeUpdates.set(labelRowUpdater, labelRowPolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdates.set(labelRowUpdater, labelRowLocals, UiNode.Companion.setCompositionLocals())
                val labelRowKeySetter = UiNode.Companion.setCompositeKeyHash()
                if (labelRowUpdater.inserting || labelRowUpdater.rememberedValue() != labelRowKey) {
                    labelRowUpdater.updateRememberedValue(labelRowKey)
                    labelRowUpdater.apply(labelRowKey, labelRowKeySetter)
                }
                labelRowContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeImpl.INSTANCE
                val textModifier = SizeModifiers.fillWidthFraction(ElementModifier.Companion, 1.0f)
                val label = item.label()
                val textStyle = TextStyles.body()
                val textAlign = TextAlignment.Companion.start()
                val textColors = ThemeColorsAccess.colors(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY)
                // The text color also comes from ThemeColors.dispatch on the current theme colors,
                // and the style is the body text style.
                Texts.text(
                    label, textModifier,
                    ThemeColors.dispatch(
                        arrayOf<Any?>(textColors),
                        -262854451, 262854453, System.identityHashCode(textColors)
                    ) as Long,
                    0L, null, null, null, 0L, null,
                    TextAlignment.box(textAlign), 0L, 0, false, 0, 0,
                    null, textStyle, restartComposer, 48, 0, 65016
                )
                // weight is only reachable inside a RowScope, hence the with(rowScope) block.
                Spacers.spacer(with(rowScope) { ElementModifier.Companion.weight(1.0f) }, restartComposer, 0)
                // The following ends close the label row, the label column and the item row, in
                // exact reverse of their starts. For each: its content group, the node, its
                // composite-key group, then its layout group. Removing or reordering any call
                // breaks the slot table.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                // One entry per rendered row, so results.size equals the visible item count.
                results.add(Unit)
            }
            // Closes the group around the loop, then the column's content group, node, key group
            // and layout group, and finally the group of the non-empty branch.
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        } else {
            restartComposer.startReplaceableGroup(-84500740)
            // The placeholder box fills the available space with 50 dp of padding and centers its
            // child.
            val boxModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize(ElementModifier.Companion), Dimensions.dp(50.0f))
            val boxAlignment = Alignments.INSTANCE.center()
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKey = ComposeNodes.compositeKeyHash(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.Companion.factory()
            val boxContent = LayoutMaterializer.materializerOf(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdates.of(restartComposer)
            NodeUpdates.set(boxUpdater, boxPolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdates.set(boxUpdater, boxLocals, UiNode.Companion.setCompositionLocals())
            val boxKeySetter = UiNode.Companion.setCompositeKeyHash()
            if (!boxUpdater.inserting) {
                val step = oddCounter + 83
                evenCounter = step % 128
                if (step % 2 != 0) {
                }
                if (boxUpdater.rememberedValue() != boxKey) {
                    boxUpdater.updateRememberedValue(boxKey)
                    boxUpdater.apply(boxKey, boxKeySetter)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKey)
                boxUpdater.apply(boxKey, boxKeySetter)
            }
            boxContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // changed and 14 keeps bits 1 to 3, where Compose stores the change state of the first
            // parameter, enabled, and passes them to the placeholder whose first argument is that
            // same value.
            ListPlaceholder.render(enabled, PlaceholderDefaults.INSTANCE.content(), restartComposer, (changed and 14) or 48, 0)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
        }
        // Ends the trace section opened near the top of the function.
        if (isTraceInProgress()) {
            val step = evenCounter + 115
            oddCounter = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                91 / 0
            } else {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the lambda re-runs the function with the composer it is given.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            // The lambda captures the resolved enabled and expanded but passes defaultMask again.
            // On recomposition the defaults therefore reapply: with bit 1 set enabled is false,
            // and with bit 4 set expanded is true, whatever was captured. changed or 1 sets the
            // lowest bit before updateChangedFlags adjusts the flags.
            val enabledValue = enabled
            val expandedValue = expanded
            restartScope.updateScope { nextComposer, _ ->
                SelectableItemList(
                    enabledValue, items, expandedValue, onItemClick,
                    nextComposer, RecomposeFlags.updateChangedFlags(changed or 1), defaultMask
                )
            }
        }
    }

    // Decodes `length` characters of encodedChars starting at `offset` into out[0].
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // Works in two passes: the first fills mixed with one long per input character, and the
        // second narrows each long to a char and builds the string.
        val cursor = DecodeCursor()
        val mixed = LongArray(length)
        cursor.index = 0
        // The body never increments cursor.index itself; the loop advances only through the
        // reflected call at the end of each pass, which receives the cursor.
        while (cursor.index < length) {
            val step = decodeCounter + 59
            decodeCounterNext = step % 128
            if (step % 2 == 0) {
            }
            // The index is captured before any call, so the result lands at this pass's slot even
            // though the cursor moves later.
            val position = cursor.index
            // offset + length must not exceed encodedChars.size, or this read throws.
            val encoded = encodedChars[cursor.index + offset]
            val charValue = try {
                // Each reflected Method is looked up once and cached in
                // ReflectionLoader.methodCache under a fixed int key; later characters and later
                // calls reuse it.
                var method: Any? = ReflectionLoader.methodCache.get(-1906896943)
                if (method == null) {
                    val target = ReflectionLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second.toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the helper's own exception, or the wrapper itself when it has no
                // cause.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val currentKey = decodeKey
            // The mixing call receives the mapped character value, its index, decodeKey and the
            // key argument of decodeString.
            val mixedValue = try {
                var method: Any? = ReflectionLoader.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionLoader.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, charValue, index, currentKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mixed[position] = mixedValue
            try {
                var method: Any? = ReflectionLoader.methodCache.get(-583565890)
                if (method == null) {
                    val target = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, (second - 1).toByte().toInt(), name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(mixed.size)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeCounter + 35
            decodeCounterNext = step % 128
            // toInt().toChar() keeps only the low 16 bits of each mixed value.
            chars[cursor.index] = mixed[cursor.index].toInt().toChar()
            try {
                var method: Any? = ReflectionLoader.methodCache.get(-583565890)
                if (method == null) {
                    val target = ReflectionLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, (second - 1).toByte().toInt(), name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionLoader.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // The result is returned through the one-slot out array, which the caller reads and casts
        // to String.
        out[0] = String(chars)
    }

    // Decodes a short name from decodeTable into out[0].
    private fun decodeName(first: Byte, second: Byte, shift: Int, out: Array<Any?>) {
        val table = decodeTable
        // The start position in the table and the first byte value are derived from the arguments.
        // The output length is 1 - 3 * first, so first 0 gives one byte and first -1 gives four.
        var tableIndex = 4 - shift * 3
        var value = second * 4 + 112
        val size = 1 - first * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            tableIndex++
            value += -last
            position = 0
        } else {
            position = 0
        }
        // Each step writes the current value as a byte, returns after size bytes, and otherwise
        // subtracts the next table entry. The table therefore needs at least size - 1 entries from
        // tableIndex on.
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the char
                // of its unsigned value, in the range 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = table[tableIndex]
            tableIndex++
            value += -delta
            position = next
        }
    }
}
