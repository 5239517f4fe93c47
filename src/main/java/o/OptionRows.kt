/*
 * Renders two composable UI pieces: a selectable option row with an indicator, title and subtitle,
 * and a labeled input with a title above a field 40% of the row wide. Each composable packs
 * per-parameter change states into a dirty bitmask and skips its body when every slot reports
 * "same". Otherwise it emits nested row and column layout nodes through the Composer, then
 * registers a restart lambda that calls it again with the same arguments. Private helpers build
 * trace-event name strings from char and byte tables, resolving their mixing and cursor-advance
 * steps by reflection through a method cache keyed by integers. The four counters are shared
 * mutable state, each kept in 0..127 by % 128.
 */
package o

import ui.CornerShape
import ui.Shapes
import app.SkippableUpdater

import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import app.IndexCursor

object OptionRows {
    /**
     * Source of the step deltas that decodeBytes adds up; its size also feeds the arguments
     * advanceIndexCursor passes to decodeBytes.
     */
    private val ENCODED_BYTES = byteArrayOf()

    private val SEED_BYTE = 170

    /**
     * Counters stepped by the decoder loops and always reduced % 128, so each stays in 0..127.
     */
    private var cursorB = 0
    private var cursorA = 1

    /**
     * Counters stepped on many composable branches, also kept in 0..127; some branches test the
     * parity of the new step value.
     */
    private var layoutCounter = 0
    private var layoutMirror = 1

    /**
     * Table that decryptStringVariant maps character by character into its lookup table; it must
     * be non-null whenever a non-empty input is decoded, since every output loop dereferences the
     * table with !!.
     */
    private var alphabet: CharArray? = charArrayOf()

    /**
     * Passed to a reflectively resolved Int-to-Int method whose result decryptStringVariant
     * subtracts from every output character.
     */
    private var alphabetKey = -1975575326

    /**
     * decryptStringVariant checks useByteIndices first, then this flag; with both true only the
     * byte path ever runs.
     */
    private var useCharIndices = true

    private var useByteIndices = true

    /**
     * XOR-ed with a second constant, then with every mixed value in decodeString before it is cut
     * down to a char.
     */
    private var charKeyMask = 1405501342721771149L

    /**
     * Draws a full-width rounded row, padded 20 dp at the sides, that toggles on click. The
     * changed argument holds three bits per parameter: selected in 0xe, onClick in 0x70, title in
     * 0x380, subtitle in 0x1c00, compact in 0xe000. Bit 0 forces recomposition. A slot whose bits
     * are zero is unknown, so it is filled from the Composer. The lower value (2, 16, 128, 1024,
     * 8192) means "same" and the higher value (4, 32, 256, 2048, 16384) means "different".
     */
    @JvmStatic
    fun OptionRow(
        selected: Boolean,
        onClick: () -> Unit,
        title: String,
        subtitle: String,
        compact: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // The group key here is reused as the trace key. The group is closed by endRestartGroup at
        // the very end, whichever branch runs.
        val composer1 = composer.startRestartGroup(-214879181)
        var dirty: Int
        // Selected is compared by value with changed(), while onClick below uses
        // changedInstance(), so a new lambda instance counts as a change even if it behaves the
        // same.
        if ((changed and 0xe) == 0) {
            val step = layoutCounter + 21
            layoutMirror = step % 128
            dirty = (if (composer1.changed(selected)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (composer1.changedInstance(onClick)) {
                val step = layoutMirror + 115
                layoutCounter = step % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if ((changed and 0x380) == 0) {
            val flag: Int
            if (composer1.changed(title)) {
                val step = layoutMirror + 41
                layoutCounter = step % 128
                flag = 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(subtitle)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = (if (composer1.changed(compact)) 16384 else 8192) or dirty
            val step = layoutMirror + 53
            layoutCounter = step % 128
        }
        // Mask 0xb6db keeps bit 0 plus the outer two bits of every slot, and 9362 is exactly the
        // "same" bit of all five slots. If title changed, its slot holds 256, bit 7 is clear, the
        // test fails and the body runs. If every slot holds its "same" value and bit 0 is clear,
        // the test passes and the stored output is reused.
        if ((0xb6db and dirty) == 9362 && composer1.skipping) {
            val step = layoutCounter + 75
            layoutMirror = step % 128
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 33521, traceName)
                // Started only when tracing is active. It is paired with the traceEventEnd check
                // at the end of the body.
                traceEventStart(-214879181, dirty, -1, (traceName[0] as String).intern())
            }
            val base = UiModifier.BASE
            val start = DpUnits.dp(20.0f)
            val end = DpUnits.dp(20.0f)
            // Compact mode halves only the top padding, 5 dp instead of 10 dp. The start and end
            // stay 20 dp and the bottom stays 0.
            val top = DpUnits.dp(if (compact) 5.0f else 10.0f)
            val outerModifier = Paddings.padding(base, start, top, end, 0.0f, 8)

            // outer row
            composer1.startReplaceableGroup(693286680)
            // Each layout below follows the same emit sequence: measure policy, composite key
            // hash, local map, node factory, then the node is either created or reused.
            val rowPolicy = RowLayout.measurePolicy(
                Arrangements.DEFAULT.rowDefault(),
                Alignments.DEFAULT.rowDefault(),
                composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.OPS.factory()
            val content = Materializer.of(outerModifier)
            // The node factory only works with an Applier, so any other applier is reported before
            // a node is started.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            // Inserting means this spot is being composed for the first time, so a new node is
            // created. On recomposition the existing node is reused and only updated.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
                val step = layoutMirror + 23
                layoutCounter = step % 128
            }
            val updater = NodeUpdater.create(composer1)
            NodeUpdater.set(updater, rowPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.OPS.setLocalMap())
            val setKeyHash = UiNode.OPS.setKeyHash()
            // The key hash is pushed to the node only on first insert or when the stored value
            // differs, which avoids rewriting it on every recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Materializes the row's modifier chain against the node just started, before the
            // row's children are emitted.
            content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowItemScopes.INSTANCE as RowItemScope
            // The row fills the width and is clipped to 10 dp rounded corners, so the background
            // painted next follows those corners.
            val clipped = Clipping.clip(
                SizeModifiers.fillWidth(UiModifier.BASE),
                Shapes.rounded(DpUnits.dp(10.0f)) as CornerShape
            )
            val background: Long
            // Each colour branch sits in its own replaceable group with a distinct key. Flipping
            // selected therefore swaps the whole group instead of misreading the other branch's
            // slots.
            if (selected) {
                composer1.startReplaceableGroup(-47963365)
                val colors = ThemeAccess.colors(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.CHANGED_FLAGS)
                background = ThemeColors.dispatch(
                    arrayOf<Any?>(colors), 932107777, -932107770, System.identityHashCode(colors)
                ) as Long
            } else {
                composer1.startReplaceableGroup(-47963315)
                background = ThemeAccess.colors(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.CHANGED_FLAGS)
                    .unselectedBackground()
            }
            composer1.endReplaceableGroup()
            // The selectable modifier carries both the selected state and onClick, so tapping
            // anywhere on the row invokes the callback.
            val selectableModifier = Selection.selectable(
                Backgrounds.color(clipped, background),
                selected,
                Roles.box(Roles.TYPES.optionRole()),
                onClick
            )
            val vertical = DpUnits.dp(10.0f)
            // Inner padding is 20 dp horizontally and 10 dp vertically inside the clipped
            // background.
            val innerModifier = Paddings.symmetric(selectableModifier, DpUnits.dp(20.0f), vertical)

            // inner row
            composer1.startReplaceableGroup(693286680)
            // Second row, nested inside the first. It holds the indicator and the text column.
            val innerRowPolicy = RowLayout.measurePolicy(
                Arrangements.DEFAULT.rowDefault(),
                Alignments.DEFAULT.rowDefault(),
                composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val innerKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val innerLocalMap = composer1.currentCompositionLocalMap
            val innerFactory = UiNode.OPS.factory()
            val innerContent = Materializer.of(innerModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(innerFactory)
            } else {
                composer1.useNode()
            }
            val innerUpdater = NodeUpdater.create(composer1)
            NodeUpdater.set(innerUpdater, innerRowPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(innerUpdater, innerLocalMap, UiNode.OPS.setLocalMap())
            val innerSetKeyHash = UiNode.OPS.setKeyHash()
            // Same rule as the outer row, split into branches: an insert always writes the key
            // hash, while a reuse writes it only if it changed.
            if (!innerUpdater.inserting) {
                val step = layoutCounter + 111
                layoutMirror = step % 128
                if (innerUpdater.rememberedValue() != innerKeyHash) {
                    innerUpdater.updateRememberedValue(innerKeyHash)
                    innerUpdater.apply(innerKeyHash, innerSetKeyHash)
                }
            } else {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
            innerContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The indicator receives the same selected and onClick as the row. Its flags reuse
            // this call's bits: selected stays in 0xe, and onClick moves from 0x70 to the
            // third-parameter slot 0x380 by shl 3. For example, 32 becomes 256. Its right padding
            // of 10 dp separates it from the text.
            SelectionIndicator.render(
                selected,
                Paddings.padding(
                    rowScope.align(UiModifier.BASE, Alignments.DEFAULT.rowItemAlignment()),
                    0.0f, 0.0f, DpUnits.dp(10.0f), 0.0f, 11
                ),
                onClick, false, composer1,
                (dirty and 0xe) or ((dirty shl 3) and 0x380), 8
            )

            // text column
            composer1.startReplaceableGroup(-483455358)
            val columnModifier = UiModifier.BASE
            // Text column stacking title over subtitle with default arrangement and alignment.
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.DEFAULT.columnDefault(),
                Alignments.DEFAULT.columnDefault(),
                composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val columnLocalMap = composer1.currentCompositionLocalMap
            val columnFactory = UiNode.OPS.factory()
            val columnContent = Materializer.of(columnModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val step = layoutMirror + 37
                layoutCounter = step % 128
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = NodeUpdater.create(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.OPS.setLocalMap())
            val columnSetKeyHash = UiNode.OPS.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // (dirty shr 6) and 0xe moves the title slot from 0x380 down to the first-parameter
            // slot, so a changed title (256) arrives as 4.
            TextLabel.draw(
                title, null,
                ThemeAccess.colors(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.CHANGED_FLAGS).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.optionTitleStyle(),
                composer1, (dirty shr 6) and 0xe, 0, 65530
            )
            // The subtitle sits 5 dp below the title.
            val subtitleModifier = Paddings.padding(UiModifier.BASE, 0.0f, DpUnits.dp(5.0f), 0.0f, 0.0f, 13)
            val colors = ThemeAccess.colors(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.CHANGED_FLAGS)
            // (dirty shr 9) and 0xe moves the subtitle slot from 0x1c00 to the first slot. The
            // added 0x30 fills the second slot, the modifier, with a fixed state instead of
            // leaving it unknown.
            TextLabel.draw(
                subtitle, subtitleModifier,
                ThemeColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.labelStyle(),
                composer1, ((dirty shr 9) and 0xe) or 0x30, 0, 65528
            )
            // The ends close the three layouts in reverse order of opening: column, inner row,
            // then outer row. Each closes its content group, node, key-hash group and outer group.
            // Changing the nesting means changing this sequence to match.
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
            // traceEventEnd runs only if tracing is active, matching the traceEventStart above.
            if (isTraceInProgress()) {
                val step = layoutCounter + 91
                layoutMirror = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                } else {
                    // unreachable while the counters keep their parity
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                }
            }
        }
        // The scope may come back null, in which case nothing is registered. Otherwise the lambda
        // recomposes this row alone with the original arguments and bit 0 of changed set.
        composer1.endRestartGroup()?.updateScope { nextComposer, _ ->
            OptionRow(selected, onClick, title, subtitle, compact, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Column with a title above an input field that is 40% of the full width. The defaults mask
     * has one bit per parameter, from title at bit 0 to hint at 0x20. A set bit stamps that
     * parameter's slot with a fixed value instead of asking the Composer. Only hint actually gets
     * a default value, an empty string.
     */
    @JvmStatic
    fun LabeledInput(
        title: String,
        active: Boolean,
        value: String?,
        onOptionSelected: (InputOption) -> Unit,
        onValueChange: (String) -> Unit,
        hint: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composer1 = composer.startRestartGroup(-896204871)
        var dirty: Int
        // A defaulted title gets slot bits 6 without a comparison. The other defaulted slots get
        // 0x30, 0x180, 0xc00, 0x6000 and 0x30000, the same bit pattern shifted into each slot.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val flag: Int
            if (composer1.changed(title)) {
                val step = layoutCounter + 47
                layoutMirror = step % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag: Int
            if (composer1.changed(active)) {
                val step = layoutCounter + 3
                layoutMirror = step % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(value)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = layoutCounter + 119
            layoutMirror = step % 128
            dirty = dirty or (if (composer1.changedInstance(onOptionSelected)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            val step = layoutMirror + 107
            layoutCounter = step % 128
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val flag: Int
            if (composer1.changedInstance(onValueChange)) {
                val step = layoutCounter + 109
                layoutMirror = step % 128
                flag = 16384
            } else {
                flag = 8192
            }
            dirty = dirty or flag
        }
        val hintDefault = defaults and 0x20
        if (hintDefault != 0) {
            dirty = 0x30000 or dirty
        } else if ((0x70000 and changed) == 0) {
            dirty = (if (composer1.changed(hint)) 131072 else 65536) or dirty
        }
        var hintValue = hint
        // Mask 0x5b6db adds bit 16 and bit 18 for the sixth slot, and 74898 is the "same" bit of
        // all six slots. A defaulted slot has its high bit set, so it fails this test and the body
        // runs.
        if ((0x5b6db and dirty) == 74898 && composer1.skipping) {
            val step = layoutCounter + 87
            layoutMirror = step % 128
            composer1.skipToGroupEnd()
            if (step % 2 == 0) {
                // unreachable while the counters keep their parity
                (null as Any?)!!.hashCode()
            }
        } else {
            // The empty-string default is applied only when the body actually runs, so a skipped
            // pass keeps the caller's hint in hintValue.
            if (hintDefault != 0) {
                val step = layoutCounter + 29
                layoutMirror = step % 128
                hintValue = ""
                if (step % 2 == 0) {
                    // unreachable while the counters keep their parity
                    (null as Array<Any>?)!!.size
                }
            }
            // The trace name is built with offset 32 or 127 depending on the parity of the new
            // counter step.
            if (isTraceInProgress()) {
                val step = layoutCounter + 89
                layoutMirror = step % 128
                val traceName = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    decryptStringVariant(null, 32, null, byteArrayOf(), traceName)
                } else {
                    decryptStringVariant(null, 127, null, byteArrayOf(), traceName)
                }
                traceEventStart(-896204871, dirty, -1, (traceName[0] as String).intern())
            }
            // Outer column filling the width, using the fieldColumn arrangement and a
            // measure-policy flag of 54 instead of the 0 used elsewhere.
            val outerModifier = SizeModifiers.fillWidth(UiModifier.BASE)
            val arrangement = Arrangements.DEFAULT.fieldColumn() as Arrangements.VerticalArrangement
            val alignment = Alignments.DEFAULT.columnDefault()

            // outer column
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.OPS.factory()
            val content = Materializer.of(outerModifier)
            if (composer1.applier !is Applier<*>) {
                val step = layoutMirror + 69
                layoutCounter = step % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val updater = NodeUpdater.create(composer1)
            NodeUpdater.set(updater, columnPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.OPS.setLocalMap())
            val setKeyHash = UiNode.OPS.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableUpdater.box(SkippableUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The title is aligned through the column item scope and given 7 dp of bottom padding
            // before the field.
            val titleModifier = Paddings.padding(
                (ColumnItemScopes.INSTANCE as ColumnItemScope)
                    .align(UiModifier.BASE, Alignments.DEFAULT.columnItemAlignment()),
                0.0f, DpUnits.dp(7.0f), 0.0f, 0.0f, 13
            )
            val titleStyle = TextStyles.labelStyle()
            TextLabel.draw(
                title, titleModifier,
                ThemeAccess.colors(ThemeDefaults.INSTANCE, composer1, ThemeDefaults.CHANGED_FLAGS).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer1, dirty and 0xe, 0, 65528
            )
            // The field column takes 0.4 of the available width after fillWidth.
            val fieldModifier = SizeModifiers.fraction(SizeModifiers.fillWidth(UiModifier.BASE), 0.4f)

            // field column
            composer1.startReplaceableGroup(-483455358)
            val fieldPolicy = ColumnLayout.measurePolicy(
                Arrangements.DEFAULT.columnDefault(),
                Alignments.DEFAULT.columnDefault(),
                composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val fieldKeyHash = ComposeNodes.compositeKeyHash(composer1)
            val fieldLocalMap = composer1.currentCompositionLocalMap
            val fieldFactory = UiNode.OPS.factory()
            val fieldContent = Materializer.of(fieldModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(fieldFactory)
            } else {
                composer1.useNode()
            }
            val fieldUpdater = NodeUpdater.create(composer1)
            NodeUpdater.set(fieldUpdater, fieldPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(fieldUpdater, fieldLocalMap, UiNode.OPS.setLocalMap())
            val fieldSetKeyHash = UiNode.OPS.setKeyHash()
            if (fieldUpdater.inserting || fieldUpdater.rememberedValue() != fieldKeyHash) {
                fieldUpdater.updateRememberedValue(fieldKeyHash)
                fieldUpdater.apply(fieldKeyHash, fieldSetKeyHash)
            }
            fieldContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            // Remembers a wrapper around onOptionSelected so the field receives a stable instance.
            // It is rebuilt only when the slot reads exactly 2048 (changedInstance returned true)
            // or nothing has been stored yet. A defaulted slot (0xc00 gives 3072) or a "same" slot
            // (1024) keeps the old wrapper.
            composer1.startReplaceableGroup(457309065)
            val optionChanged = (dirty and 0x1c00) == 2048
            var optionCallback = composer1.rememberedValue()
            if (optionChanged || optionCallback == Composer.Empty) {
                val callback: (InputOption) -> Unit = { option -> onOptionSelected(option) }
                composer1.updateRememberedValue(callback)
                optionCallback = callback
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedOption = optionCallback as (InputOption) -> Unit
            composer1.endReplaceableGroup()

            // Same rule for onValueChange: the wrapper is replaced only when its slot equals 16384
            // or the slot is empty.
            composer1.startReplaceableGroup(457309112)
            val valueChanged = (0xe000 and dirty) == 16384
            var valueCallback = composer1.rememberedValue()
            if (valueChanged || valueCallback == Composer.Empty) {
                val callback: (String) -> Unit = { text -> onValueChange(text) }
                composer1.updateRememberedValue(callback)
                valueCallback = callback
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedValueChange = valueCallback as (String) -> Unit
            composer1.endReplaceableGroup()

            // The flags forward this call's bits: (dirty shr 3) and 0xe moves active into the
            // first slot. (dirty shl 6) and 0xe000 moves value from 0x380 to the fifth slot,
            // matching value's position. The second word gets hint from 0x70000 by shr 15, because
            // hint is the eleventh argument. The field is enabled exactly when it is not active.
            OptionInputField.render(
                active, !active, rememberedOption, rememberedValueChange, value,
                true, true, false, true, false, hintValue, composer1,
                ((dirty shr 3) and 0xe) or 0x361b0000 or ((dirty shl 6) and 0xe000),
                (dirty shr 15) and 0xe, 128
            )
            // Closes the field column, then the outer column, each in reverse order of its opening
            // calls.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = layoutMirror + 117
                layoutCounter = step % 128
                traceEventEnd()
            }
        }
        // Captures hintValue, which already holds the empty default when the body ran with the
        // hint bit set. The restart passes defaults along, so the default is applied again anyway.
        val restartHint = hintValue
        composer1.endRestartGroup()?.updateScope { nextComposer, _ ->
            LabeledInput(
                title, active, value, onOptionSelected, onValueChange, restartHint, nextComposer,
                ChangedFlags.update(changed or 1), defaults
            )
        }
    }

    /**
     * Builds a string in two passes. First, each char code is mixed with the cursor by a
     * reflectively resolved method into a Long and XOR-ed with the key mask. Then each Long is cut
     * to its low 16 bits as a Char. The result goes to out[0], and an empty input yields an empty
     * string.
     */
    private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
        val cursor = CharCursor()
        cursor.key = key
        val mixed = LongArray(chars.size)
        cursor.index = 0
        while (cursor.index < chars.size) {
            val step = cursorB + 53
            cursorA = step % 128
            val position = cursor.index
            val ch = chars[cursor.index]
            val value = try {
                // The Method is resolved once and cached under this integer key. Later calls reuse
                // it without looking up the class again.
                var mix = ReflectCache.methods.get(1402162071)
                if (mix == null) {
                    mix = (ReflectCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(1402162071, mix)
                }
                (mix as Method).invoke(null, ch.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets callers see the target's own exception.
                throw e.cause ?: e
            }
            mixed[position] = value xor (charKeyMask xor -0x11e10fedc38ae632L)
            // The cursor moves through advanceCharCursor, not index++. The loop condition depends
            // on that call increasing cursor.index.
            advanceCharCursor(cursor)
            val next = cursorA + 19
            cursorB = next % 128
        }
        val result = CharArray(mixed.size)
        cursor.index = 0
        while (cursor.index < chars.size) {
            val step = cursorA + 67
            cursorB = step % 128
            // toInt().toChar() keeps the low 16 bits of each mixed Long.
            result[cursor.index] = mixed[cursor.index].toInt().toChar()
            advanceCharCursor(cursor)
            if (step % 2 != 0) {
                // unreachable while the counters keep their parity
                val trap = 5 / 0
            }
        }
        out[0] = String(result)
    }

    // moves the cursor one position forward through a reflectively resolved step
    private fun advanceCharCursor(cursor: CharCursor) {
        try {
            // The advance method is cached under its own key, separate from the mixing method.
            var advance = ReflectCache.methods.get(-1754542114)
            if (advance == null) {
                advance = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectCache.methods.put(-1754542114, advance)
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The lookup table is built by mapping every alphabet char through a reflective Int-to-Char
     * method. The input is then read back to front: result[0] comes from the last element. Each
     * element picks a table entry and has shift subtracted. Bytes index the table as byte +
     * offset, while chars and codes use value - offset.
     */
    private fun decryptStringVariant(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
        val cursor = IndexCursor()
        val source = alphabet
        val table: CharArray?
        if (source != null) {
            val length = source.size
            table = CharArray(length)
            for (position in 0 until length) {
                val step = cursorA + 53
                cursorB = step % 128
                val ch = source[position]
                val mapped = try {
                    var map = ReflectCache.methods.get(678113782)
                    if (map == null) {
                        // The method name is itself built by decodeBytes before getMethod resolves
                        // it, and the result is cached so decoding runs once per key.
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        map = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectCache.methods.put(678113782, map)
                    }
                    (map as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[position] = mapped
            }
        } else {
            table = source
        }
        val keyValue = alphabetKey
        val shift = try {
            var keyMethod = ReflectCache.methods.get(1899903855)
            if (keyMethod == null) {
                val owner = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 1, 0, name)
                keyMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectCache.methods.put(1899903855, keyMethod)
            }
            (keyMethod as Method).invoke(null, keyValue) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Bytes are signed, so byte 10 with offset 32 reads table[42]. With an input of three
        // bytes b0, b1, b2, result[0] uses b2.
        if (useByteIndices) {
            cursor.length = bytes.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                advanceIndexCursor(cursor)
            }
            out[0] = String(result)
            return
        }
        // Reached only when useByteIndices is false. It then requires chars to be non-null.
        if (useCharIndices) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                advanceIndexCursor(cursor)
            }
            out[0] = String(result)
            return
        }
        // Last path, requiring codes to be non-null. It advances with index++ directly instead of
        // the reflective step.
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val step = cursorB + 11
            cursorA = step % 128
            result[cursor.index] =
                (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
            cursor.index++
            val next = cursorA + 27
            cursorB = next % 128
        }
        out[0] = String(result)
    }

    // moves the cursor one position forward through a reflectively resolved step
    private fun advanceIndexCursor(cursor: IndexCursor) {
        try {
            var advance = ReflectCache.methods.get(-1584789702)
            if (advance == null) {
                val owner = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                val size = ENCODED_BYTES.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, size.toInt(), (size - 4).toByte().toInt(), name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectCache.methods.put(-1584789702, advance)
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Produces a string of 1 - lengthSeed * 4 bytes. The first byte is 101 - valueSeed, and each
     * later byte adds the next source element, starting at index offsetSeed * 2 + 4. With
     * lengthSeed 0 the length is 1, so it returns after writing one byte without reading the
     * source.
     */
    private fun decodeBytes(lengthSeed: Short, valueSeed: Int, offsetSeed: Int, out: Array<Any?>) {
        var value = 101 - valueSeed
        val start = offsetSeed * 2 + 4
        val source = ENCODED_BYTES
        val length = 1 - lengthSeed * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        var sourceIndex: Int
        if (source == null) {
            position = 0
            sourceIndex = start
            sourceIndex++
            value = start + last
        } else {
            position = 0
            sourceIndex = start
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            // The last position is checked right after it is written, so the source is read only
            // length - 1 times.
            if (position == last) {
                // This String constructor with high byte 0 turns each byte into the char with the
                // same unsigned value, 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = source[sourceIndex]
            position = next
            sourceIndex++
            value += step
        }
    }
}
