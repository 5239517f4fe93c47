/*
 * Renders an address choice row in Compose and turns home-address and branch models into single
 * display strings, with a few fixed text pieces rebuilt at run time by the private decoders.
 * decodeChars and decodeIndexed each put their string in out[0]. Both find helper methods by
 * reflection and keep them in ReflectionCache.methods under fixed keys, so each lookup runs once,
 * and decodeIndexed uses decodeName to build the names it looks up. The decoders read the
 * top-level tables and flags, so their output depends on that shared state at call time.
 * AddressActionRow opens nested Compose groups and layout nodes and must close them in reverse
 * order, while formatAddress and formatBranch join labeled resource strings with a decoded
 * separator and fall back to an add prompt for null input.
 */
package app

import o.NodeSetter
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.pay.R

// Tables and switches used by the string decoders below.
private val nameBytes = byteArrayOf()
/**
 * charMask is XORed with a fixed constant and then with every mixed value in decodeChars, so
 * changing it changes every character that decoder produces.
 */
private var charMask = 2045188924450697146L
/**
 * decodeIndexed remaps each character of this table through a reflective call, and its input
 * bytes, ints or chars index into the remapped copy; if this is null, that lookup dereferences a
 * null table and throws.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * decodeIndexed passes this to a reflective call whose Int result is subtracted from every
 * character it looks up.
 */
private var tableShift = -1975575332
/**
 * decodeIndexed reads this only when useBytes is false: false picks the int input and true picks
 * the char input.
 */
private var useChars = true
/**
 * decodeIndexed checks this first; while it is true only the bytes argument is read, and the ints
 * and chars arguments may be null.
 */
private var useBytes = true

// Rebuilds a string from encoded characters; each character and each step goes through cached reflective calls.
private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
    // Reflection wraps failures of an invoked method in InvocationTargetException, and the catch
    // below rethrows its cause so callers see the original exception.
    try {
        // The same state object is passed as both Any arguments of the mix and step calls, so
        // those calls read and update key and index through it.
        val state = CharDecodeState()
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        // Nothing in the loop body changes state.index itself, so progress through the chars
        // depends on the step call at the end of each pass.
        while (state.index < chars.size) {
            // position is captured before the reflective calls run, so the value lands at the
            // index being processed even if those calls move state.index.
            val position = state.index
            val source = chars[state.index]
            val mixArgs = arrayOfNulls<Any>(3)
            mixArgs[2] = state
            mixArgs[1] = state
            mixArgs[0] = source.code
            // The Method is cached under a fixed key; the class load and getMethod run only on the
            // first miss, and every later character reuses it.
            var mix = ReflectionCache.methods.get(1402162071)
            if (mix == null) {
                mix = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1402162071, mix)
            }
            val mixed = (mix as Method).invoke(null, *mixArgs) as Long
            // For a mixed value m the stored value is m xor charMask xor the constant; XOR is its
            // own inverse, so applying the same two masks again would give m back.
            values[position] = mixed xor (charMask xor 0xee1ef0123c7519ceUL.toLong())
            val stepArgs = arrayOfNulls<Any>(2)
            stepArgs[1] = state
            stepArgs[0] = state
            var step = ReflectionCache.methods.get(-1754542114)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, step)
            }
            (step as Method).invoke(null, *stepArgs)
        }
        // The second pass keeps only the low 16 bits of each Long through toInt().toChar(); for
        // example, a stored 0x1_0041 becomes char 0x0041.
        val result = CharArray(values.size)
        // The first loop left state.index at the end, so it is reset here, and the step call must
        // advance it again.
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            val stepArgs = arrayOfNulls<Any>(2)
            stepArgs[1] = state
            stepArgs[0] = state
            var step = ReflectionCache.methods.get(-1754542114)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, step)
            }
            (step as Method).invoke(null, *stepArgs)
        }
        // The string is delivered through out[0] rather than as a return value.
        out[0] = String(result)
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

// Rebuilds a string by looking up characters of a remapped table, walking the source from its end.
private fun decodeIndexed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?, out: Array<Any?>) {
    try {
        val state = IndexDecodeState()
        val table = charTable
        val mapped: CharArray?
        if (table != null) {
            val length = table.size
            mapped = CharArray(length)
            var position = 0
            while (position < length) {
                val source = table[position]
                val args = arrayOf<Any?>(source.code)
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    // The method name comes from decodeName; callers here pass first as 0, so the
                    // name is one character long.
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val base: Byte = 0
                    val below = (base - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The shift argument here is (-1 + 1) cut to a Byte, which is 0.
                    decodeName(base.toShort(), below.toShort(), (below + 1).toByte().toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                mapped[position] = (method as Method).invoke(null, *args) as Char
                position++
            }
        } else {
            mapped = table
        }
        // tableShift is read once per call, and the reflective result delta is subtracted from
        // every output character below.
        val shift = tableShift
        val shiftArgs = arrayOf<Any?>(shift)
        var shiftMethod = ReflectionCache.methods.get(1899903855)
        if (shiftMethod == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val base: Byte = 0
            val below = (base - 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            // The shift here is -(-1) cut to a Byte, which is 1, so this name differs from the one
            // built for the table remap.
            decodeName(base.toShort(), below.toShort(), (-below).toByte().toInt(), nameOut)
            shiftMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1899903855, shiftMethod)
        }
        val delta = (shiftMethod as Method).invoke(null, *shiftArgs) as Int
        // The byte branch reads input from its last element to its first: for two bytes [a, b] the
        // output is built from b, then a.
        if (useBytes) {
            val length = bytes!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Each byte plus offset must fall inside the remapped table; with offset 127, a
                // byte of -100 reads mapped[27], and that character's code minus delta is stored.
                result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - delta).toChar()
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = state
                stepArgs[0] = state
                var step = ReflectionCache.methods.get(-1584789702)
                if (step == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val base: Byte = 0
                    val sizeByte = nameBytes.size.toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The shift for this name is the name table's size cut to a Byte.
                    decodeName(base.toShort(), (base - 1).toByte().toShort(), sizeByte.toInt(), nameOut)
                    step = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, step)
                }
                (step as Method).invoke(null, *stepArgs)
            }
            out[0] = String(result)
            return
        }
        // The int branch runs only when both flags are false; unlike the other branches it
        // subtracts offset from each element and advances state.index directly instead of through
        // a reflective step.
        if (!useChars) {
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - delta).toChar()
                state.index++
            }
            out[0] = String(result)
            return
        }
        // The char branch subtracts offset from each char code and also reads the input from its
        // end.
        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - delta).toChar()
            val stepArgs = arrayOfNulls<Any>(2)
            stepArgs[1] = state
            stepArgs[0] = state
            var step = ReflectionCache.methods.get(-1584789702)
            if (step == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val base: Byte = 0
                val sizeByte = nameBytes.size.toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(base.toShort(), (base - 1).toByte().toShort(), sizeByte.toInt(), nameOut)
                step = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1584789702, step)
            }
            (step as Method).invoke(null, *stepArgs)
        }
        out[0] = String(result)
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}

// Builds a short method name from running differences over the name table.
private fun decodeName(first: Short, second: Short, shift: Int, out: Array<Any?>) {
    // Every shown caller passes first = 0 and second = -1, so length is 1 and last is 0; the loop
    // then stores value once and returns before reading the table.
    var value = 101 - shift
    val bytes = nameBytes
    // length is always odd: first = 2 gives five bytes.
    val length = first * 2 + 1
    // position is incremented before each table read, so the first difference comes from
    // bytes[second + 5].
    var position = second + 4
    var index = -1
    val result = ByteArray(length)
    val last = length - 1
    if (bytes == null) {
        value = position + -value
    }
    while (true) {
        index++
        result[index] = value.toByte()
        position++
        if (index == last) {
            // each byte becomes the low half of a char
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        value += -bytes[position]
    }
}

/**
 * Shows one selectable option: a bordered row holding a radio indicator and a column with label,
 * caption plus a decoded suffix, description and, when selected, an edit icon. Clicks on the row
 * or on the radio both call onClick.
 */
fun AddressActionRow(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    description: String,
    caption: String,
    composer: Composer,
    changed: Int
) {
    val active = composer.startRestartGroup(1661952097)
    // Each parameter owns three bits of changed (selected 1-3, onClick 4-6, label 7-9, description
    // 10-12, caption 13-15); when the caller left a slot at 0, the composer is asked and 4
    // (changed) or 2 (same) goes into that slot.
    var dirty = if ((changed and 0xe) == 0) (if (active.changed(selected)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        // changedInstance compares the lambda by identity, so a new lambda instance counts as
        // changed even if it does the same thing.
        dirty = dirty or (if (active.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (active.changed(label)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (active.changed(description)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (active.changed(caption)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the 'same' value in all five slots; the body is skipped
    // and the previous output kept only when every parameter is unchanged and the composer is
    // skipping.
    if ((dirty and 0xb6db) == 9362 && active.skipping) {
        active.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val traceChars = charArrayOf()
            val traceOut = arrayOfNulls<Any>(1)
            // The trace section name is decoded and interned only while a trace is recording, so
            // no decode runs otherwise.
            decodeChars(traceChars, 1439, traceOut)
            traceEventStart(1661952097, dirty, -1, (traceOut[0] as String).intern())
        }
        val rowBase = ModifierSize.fillWidth(UiModifier.base)
        val cornerShape = CornerShapes.rounded(Dimensions.dp(10.0f))
        val borderColor: Long
        // Each branch opens its own replaceable group key, so the two color reads are tracked as
        // separate positions; the end call after the branches closes whichever one opened.
        if (selected) {
            active.startReplaceableGroup(829896058)
            borderColor = AppColors.current(AppTheme.instance, active, AppTheme.stability).selectedBorder()
        } else {
            active.startReplaceableGroup(829896110)
            borderColor = AppColors.current(AppTheme.instance, active, AppTheme.stability).border()
        }
        active.endReplaceableGroup()
        // The border is applied before selectable and the padding after both, so the border and
        // click area span the full width while 20 dp and 10 dp of symmetric padding sit inside
        // them.
        val selectableRow = SelectionModifier.selectable(
            Borders.border(rowBase, borderColor, cornerShape),
            selected,
            AccessibilityRole.box(AccessibilityRole.kinds.radioButton()),
            onClick
        )
        val verticalPadding = Dimensions.dp(10.0f)
        val rowModifier = Paddings.symmetric(selectableRow, Dimensions.dp(20.0f), verticalPadding)

        active.startReplaceableGroup(693286680)
        // This row group, the key-hash group and the node calls that follow form the layout
        // sequence that the end calls at the bottom of the function close in reverse.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.instance.start(), Alignments.instance.top(), active, 0)
        active.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeNodes.keyHash(active)
        val rowLocals = active.currentCompositionLocalMap
        val rowFactory = UiNode.factory.newNode()
        val rowContent = NodeMaterializer.of(rowModifier)
        // Node creation needs an Applier; otherwise ComposeNodes.invalidApplier is called before
        // any node is created.
        if (active.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        active.startReusableNode()
        // On first composition a fresh node is created; on recomposition the existing node is
        // reused.
        if (active.inserting) {
            active.createNode(rowFactory)
        } else {
            active.useNode()
        }
        val rowUpdater = NodeSetter.of(active)
        NodeSetter.set(rowUpdater, rowPolicy, UiNode.factory.setMeasurePolicy())
        NodeSetter.set(rowUpdater, rowLocals, UiNode.factory.setLocals())
        val setRowKeyHash = UiNode.factory.setKeyHash()
        // The key hash is written on insert or when it differs from the remembered one, which
        // skips redundant updates.
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.create(active)), active, 0)
        active.startReplaceableGroup(2058660585)

        // The radio is centered vertically and gets a single 10 dp side padding; the trailing 11
        // is passed to Paddings.sides as given.
        val indicatorModifier = Paddings.sides(
            RowContentInstance.shared.align(UiModifier.base, Alignments.instance.centerVertically()),
            0.0f, 0.0f, Dimensions.dp(10.0f), 0.0f, 11
        )
        active.startReplaceableGroup(1525518369)
        // This is true only when onClick's slot holds 4 (4 shifted by 3 is 32), meaning a new
        // lambda instance; then the remembered wrapper is rebuilt.
        val onClickChanged = (dirty and 0x70) == 32
        var remembered = active.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a wrapper is always created then;
        // later compositions reuse it while onClick stays the same instance.
        if (onClickChanged || remembered === Composer.Empty) {
            val clickHandler: () -> Unit = { onClick() }
            active.updateRememberedValue(clickHandler)
            remembered = clickHandler
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = remembered as () -> Unit
        active.endReplaceableGroup()
        // dirty and 0xe passes selected's change bits in the first slot, matching selected as the
        // indicator's first argument.
        RadioIndicator.show(selected, indicatorModifier, rememberedClick, false, active, dirty and 0xe, 8)

        active.startReplaceableGroup(-483455358)
        val columnModifier = UiModifier.base
        // The column stacks the title row above the details row, aligned to the start.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.instance.top(), Alignments.instance.start(), active, 0)
        active.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeNodes.keyHash(active)
        val columnLocals = active.currentCompositionLocalMap
        val columnFactory = UiNode.factory.newNode()
        val columnContent = NodeMaterializer.of(columnModifier)
        if (active.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        active.startReusableNode()
        if (active.inserting) {
            active.createNode(columnFactory)
        } else {
            active.useNode()
        }
        val columnUpdater = NodeSetter.of(active)
        NodeSetter.set(columnUpdater, columnPolicy, UiNode.factory.setMeasurePolicy())
        NodeSetter.set(columnUpdater, columnLocals, UiNode.factory.setLocals())
        val setColumnKeyHash = UiNode.factory.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent.invoke(NodeUpdater.box(NodeUpdater.create(active)), active, 0)
        active.startReplaceableGroup(2058660585)

        val titleRowModifier = ModifierSize.fillWidth(UiModifier.base)
        val titleAlignment = Alignments.instance.centerVertically()
        active.startReplaceableGroup(693286680)
        val titlePolicy = RowLayout.measurePolicy(Arrangements.instance.start(), titleAlignment, active, 48)
        active.startReplaceableGroup(-1323940314)
        val titleKeyHash = ComposeNodes.keyHash(active)
        val titleLocals = active.currentCompositionLocalMap
        val titleFactory = UiNode.factory.newNode()
        val titleContent = NodeMaterializer.of(titleRowModifier)
        if (active.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        active.startReusableNode()
        if (active.inserting) {
            active.createNode(titleFactory)
        } else {
            active.useNode()
        }
        val titleUpdater = NodeSetter.of(active)
        NodeSetter.set(titleUpdater, titlePolicy, UiNode.factory.setMeasurePolicy())
        NodeSetter.set(titleUpdater, titleLocals, UiNode.factory.setLocals())
        val setTitleKeyHash = UiNode.factory.setKeyHash()
        if (titleUpdater.inserting || titleUpdater.rememberedValue() != titleKeyHash) {
            titleUpdater.updateRememberedValue(titleKeyHash)
            titleUpdater.apply(titleKeyHash, setTitleKeyHash)
        }
        titleContent.invoke(NodeUpdater.box(NodeUpdater.create(active)), active, 0)
        active.startReplaceableGroup(2058660585)
        val titleScope = RowContentInstance.shared
        // label's change bits move from slot 7-9 down to 1-3 through shr 6, because label is the
        // first argument here.
        TextLabel.show(
            label, null, AppColors.current(AppTheme.instance, active, AppTheme.stability).text(), 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body(), active, (dirty shr 6) and 0xe, 0,
            65530
        )
        // The weight-1 gap takes all free width, which pushes the caption to the row's end.
        Gap.show(RowContent.weight(titleScope, UiModifier.base, 1.0f), active, 0)
        val captionBuilder = StringBuilder().append(caption)
        val suffixBytes = byteArrayOf()
        val suffixOut = arrayOfNulls<Any>(1)
        // The caption suffix is decoded through decodeIndexed with offset 127; with the initial
        // flags that is the byte branch.
        decodeIndexed(null, null, 127, suffixBytes, suffixOut)
        TextLabel.show(
            captionBuilder.append((suffixOut[0] as String).intern()).toString(), null,
            AppColors.current(AppTheme.instance, active, AppTheme.stability).text(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, AppTypography.body(), active, 0, 0, 65530
        )
        // These calls close the title row in reverse of opening: content group, node, key-hash
        // group, then row group.
        active.endReplaceableGroup()
        active.endNode()
        active.endReplaceableGroup()
        active.endReplaceableGroup()

        // The details row fills the width and gets a single 5 dp side padding, separating it from
        // the title row.
        val detailsModifier = Paddings.sides(
            ModifierSize.fillWidth(UiModifier.base), 0.0f, Dimensions.dp(5.0f), 0.0f, 0.0f, 13
        )
        val detailsAlignment = Alignments.instance.centerVertically()
        active.startReplaceableGroup(693286680)
        val detailsPolicy = RowLayout.measurePolicy(Arrangements.instance.start(), detailsAlignment, active, 48)
        active.startReplaceableGroup(-1323940314)
        val detailsKeyHash = ComposeNodes.keyHash(active)
        val detailsLocals = active.currentCompositionLocalMap
        val detailsFactory = UiNode.factory.newNode()
        val detailsContent = NodeMaterializer.of(detailsModifier)
        if (active.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        active.startReusableNode()
        if (active.inserting) {
            active.createNode(detailsFactory)
        } else {
            active.useNode()
        }
        val detailsUpdater = NodeSetter.of(active)
        NodeSetter.set(detailsUpdater, detailsPolicy, UiNode.factory.setMeasurePolicy())
        NodeSetter.set(detailsUpdater, detailsLocals, UiNode.factory.setLocals())
        val setDetailsKeyHash = UiNode.factory.setKeyHash()
        if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsKeyHash) {
            detailsUpdater.updateRememberedValue(detailsKeyHash)
            detailsUpdater.apply(detailsKeyHash, setDetailsKeyHash)
        }
        detailsContent.invoke(NodeUpdater.box(NodeUpdater.create(active)), active, 0)
        active.startReplaceableGroup(2058660585)
        // The description takes the free width through weight 1, leaving room for the edit icon
        // after it.
        val descriptionModifier = RowContent.weight(RowContentInstance.shared, UiModifier.base, 1.0f)
        val descriptionColor = AppColors.current(AppTheme.instance, active, AppTheme.stability).secondaryText()
        val descriptionStyle = AppTypography.caption()
        // shr 9 moves description's bits 10-12 into slot 1-3.
        TextLabel.show(
            description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.start()), 0L, 0, false, 0, 0, null, descriptionStyle, active,
            (dirty shr 9) and 0xe, 0, 65016
        )
        // The edit icon has its own group, so it can appear or disappear with selected without
        // shifting the positions of later groups.
        active.startReplaceableGroup(1334461671)
        if (selected) {
            val editModifier = Paddings.sides(UiModifier.base, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            IconImage.show(
                Painters.fromResource(R.drawable.ic_edit_button, active, 0), null, editModifier, null, null, 0.0f,
                null, active, 440, 120
            )
        }
        // From here the nested layouts close in reverse: the edit-icon group, then the details
        // row, the column and the outer row, each as content group, node, key-hash group and
        // layout group.
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        active.endNode()
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        active.endNode()
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        active.endNode()
        active.endReplaceableGroup()
        active.endReplaceableGroup()
        // The trace section is ended only if a trace is recording now, matching the conditional
        // start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // A non-null scope lets Compose rerun this function with the same arguments when something it
    // read changes.
    val restartScope = active.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { restartComposer, _ ->
            AddressActionRow(
                selected, onClick, label, description, caption, restartComposer,
                ChangedFlags.update(changed or 1)
            )
        }
    }
}

/**
 * Builds one line from a home address: ten labeled parts in a fixed order (county, city, district,
 * street, street number, zip code, building, entrance, floor, apartment), with blank ones left
 * out.
 */
fun formatAddress(address: HomeAddressModel?): String {
    if (address != null) {
        val parts = arrayOfNulls<String>(10)
        // County and city are formatted without an emptiness check, unlike the other eight parts,
        // so their labels are built even for empty values.
        parts[0] = ResourceStrings.format(R.string.onboarding_address_county, address.county)
        parts[1] = ResourceStrings.format(R.string.onboarding_address_city, address.city)
        parts[2] = if (address.district.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_district_label_info, address.district)
        } else {
            ""
        }
        parts[3] = if (address.street.isNotEmpty()) {
            val street = ResourceStrings.format(R.string.onboarding_address_street, address.street)
            val prefixOut = arrayOfNulls<Any>(1)
            // A single encoded char gives a one-character prefix; the zip-code part gets the same
            // prefix from the same inputs.
            decodeChars(charArrayOf('\u767e'), 42131, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            StringBuilder(prefix).append(street).toString()
        } else {
            ""
        }
        parts[4] = if (address.streetNumber.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_street_number, address.streetNumber)
        } else {
            ""
        }
        parts[5] = if (address.zipCode.isNotEmpty()) {
            val zipCode = ResourceStrings.format(R.string.onboarding_address_code, address.zipCode)
            val prefixOut = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf('\u767e'), 42131, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            StringBuilder(prefix).append(zipCode).toString()
        } else {
            ""
        }
        parts[6] = if (address.building.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_building, address.building)
        } else {
            ""
        }
        parts[7] = if (address.entrance.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_entrance, address.entrance)
        } else {
            ""
        }
        parts[8] = if (address.floor.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_floor, address.floor)
        } else {
            ""
        }
        parts[9] = if (address.apartment.isNotEmpty()) {
            ResourceStrings.format(R.string.onboarding_address_apartment, address.apartment)
        } else {
            ""
        }
        // A part is kept only when it is non-null and its CallDispatcher.dispatch result, read as
        // a CharSequence, is non-empty; kept parts A, B, C are then joined as A, separator, B,
        // separator, C.
        val filled = listOf(*parts).filter { part ->
            val trimmed = if (part != null) {
                (CallDispatcher.dispatch(
                    arrayOf<Any?>(part), -1395371703, 1395371705, System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
            } else {
                null
            }
            !trimmed.isNullOrEmpty()
        }
        val separatorOut = arrayOfNulls<Any>(1)
        // The separator is decoded from two bytes with offset 127; with the initial flags the byte
        // branch reads them last to first.
        decodeIndexed(null, null, 127, byteArrayOf(-108, -105), separatorOut)
        return filled.joinToString((separatorOut[0] as String).intern())
    }
    // A null address returns the add-address prompt instead of an empty string.
    return ResourceStrings.text(R.string.onboarding_add_address)
}

/**
 * Formats a branch as name, separator, city, prefix and full address; the separator and prefix
 * come from the same decoder inputs as in formatAddress.
 */
fun formatBranch(branch: ApplicantBranchModel?): String {
    if (branch != null) {
        // name, city and fullAddress are not checked for emptiness, so empty values still leave
        // their separator and prefix in the result.
        val name = branch.name
        val city = branch.city
        val fullAddress = branch.fullAddress
        val builder = StringBuilder().append(name)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, null, 127, byteArrayOf(-108, -105), separatorOut)
        val withCity = builder.append((separatorOut[0] as String).intern()).append(city)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u767e'), 42131, prefixOut)
        return withCity.append((prefixOut[0] as String).intern()).append(fullAddress).toString()
    }
    // A null branch returns the add-branch prompt.
    return ResourceStrings.text(R.string.onboarding_add_branch)
}
