/*
 * Draws a card-styled column of radio rows with the Compose composer API, optionally followed by a
 * text field, and holds private helpers that build the trace labels from lookup tables and
 * reflective calls. SelectableOptionList remembers the selected key in a TextState seeded from
 * initialSelection. It emits one OptionRow per pair, with a divider between rows, and wires each
 * row's click to set that key and then report the pair. OptionRow emits a selectable row holding a
 * radio button and a label, and its restart scope re-enters through showOptionRow. Every function
 * advances the shared tick counters stateA/stateB and cursorA/cursorB, and flagA/flagB pick which
 * index array decodeIndexedString reads.
 */
package app

import o.Texts
import o.ColumnContent
import o.UiShape
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds no per-instance data; all mutable state is in the private counters, flags and lookup
 * fields at the end, which every call reads and writes.
 */
object RadioOptionGroup {
    /**
     * Public entry that forwards straight to OptionRow. It updates stateA before the call and
     * stateB after it. OptionRow's recomposition scope calls back through here, so both the first
     * composition and every recomposition of a row take this path.
     */
    @JvmStatic
    fun showOptionRow(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changedFlags: Int) {
        // Example: with stateB at 1, entryTick is 62, so stateA becomes 62. Afterwards exitTick is
        // 62 + 119 = 181, and stateB becomes 181 % 128 = 53.
        val entryTick = stateB + 61
        stateA = entryTick % 128
        OptionRow(label, selected, onClick, composer, changedFlags)
        val exitTick = stateA + 119
        stateB = exitTick % 128
        if (exitTick % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * In list, the first element of each pair is the key: it is compared with the selected key and
     * passed to the setter. The second element is shown as the row text. In defaultFlags, bits
     * 0x20, 0x40 and 0x80 mark onOptionSelected, onTextChanged and onFieldFocused as omitted.
     * changedFlags carries the caller's three-bit change slots, one per parameter.
     */
    @JvmStatic
    fun SelectableOptionList(
        list: List<Pair<String, String>>,
        initialSelection: String,
        showInput: Boolean,
        decoration: FieldDecoration,
        tag: String,
        onOptionSelected: ((Pair<String, String>) -> Unit)?,
        onTextChanged: ((String) -> Unit)?,
        onFieldFocused: (() -> Unit)?,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        // The restart group opened here is closed by endRestartGroup at the end. Every group or
        // node started in between must be ended in reverse order, or the composer's slot table
        // falls out of balance.
        val currentComposer = composer.startRestartGroup(1095992991)
        var onOptionSelected = onOptionSelected
        // A set bit discards whatever was passed and puts in a no-op. Example: defaultFlags 0xE0
        // replaces all three callbacks, so later invocations with !! have a value to call.
        if ((defaultFlags and 0x20) != 0) {
            onOptionSelected = { _: Pair<String, String> -> }
        }
        var onTextChanged = onTextChanged
        if ((defaultFlags and 0x40) != 0) {
            onTextChanged = { _: String -> }
        }
        var onFieldFocused = onFieldFocused
        if ((defaultFlags and 0x80) != 0) {
            onFieldFocused = { }
        }
        // The label for traceEventStart comes from decodeIndexedString, which writes its String
        // into result[0]. Which call runs depends only on the parity of traceTick.
        if (isTraceInProgress()) {
            val traceTick = stateA + 63
            stateB = traceTick % 128
            if (traceTick % 2 == 0) {
                val indices = byteArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeIndexedString(null, null, 39, indices, result)
                traceEventStart(1095992991, changedFlags, -1, (result[0] as String).intern())
            } else {
                val indices = byteArrayOf()
                val result = arrayOfNulls<Any>(1)
                decodeIndexedString(null, null, 127, indices, result)
                traceEventStart(1095992991, changedFlags, -1, (result[0] as String).intern())
            }
        }
        // On first composition the slot holds Composer.Empty, so a state is created from
        // initialSelection and stored. Later compositions get the stored state back, so a new
        // initialSelection passed on recomposition does not reset the selection.
        currentComposer.startReplaceableGroup(2032647007)
        var stateValue = currentComposer.rememberedValue()
        if (stateValue === Composer.Empty) {
            stateValue = TextStates.create(initialSelection)
            currentComposer.updateRememberedValue(stateValue)
        }
        val selectionState = stateValue as TextState
        currentComposer.endReplaceableGroup()
        // The key and its setter are read once per composition, and every row below compares
        // against this same value.
        val selectedKey = selectionState.currentValue() as String
        val setSelected = selectionState.setter()
        // The chain is built inside out: full width, a default graphics layer, a clip to the
        // theme's card shape, then the theme surface color. Padding from the four dp values 10,
        // 15, 10 and 15 is applied last, so it lies inside the clipped, colored area.
        val columnModifier = Paddings.padding(
            Backgrounds.withColor(
                Clipping.clip(
                    LayerEffects.applyDefault(
                        Sizing.fillWidth(UiModifier.BASE as UiModifier),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                    ),
                    AppTheme.INSTANCE.shapes(currentComposer, AppTheme.STABLE_FLAGS).cardShape() as UiShape,
                ),
                AppTheme.INSTANCE.colors(currentComposer, AppTheme.STABLE_FLAGS).surfaceColor(),
            ),
            Dimensions.dp(10.0f),
            Dimensions.dp(15.0f),
            Dimensions.dp(10.0f),
            Dimensions.dp(15.0f),
        )
        // The groups keyed -483455358 and -1323940314 open the column and its layout node. They
        // are closed, together with the node, by the run of end calls after the optional field.
        currentComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.measurePolicy(
            Arrangements.INSTANCE.columnDefault(),
            Alignments.INSTANCE.columnStart(),
            currentComposer,
            0,
        )
        currentComposer.startReplaceableGroup(-1323940314)
        // The composite key hash and the current composition locals are captured before the node
        // exists, so they can be written into it once it is created or reused.
        val keyHash = ComposeHelpers.compositeKeyHash(currentComposer)
        val localMap = currentComposer.currentCompositionLocalMap
        val factory = LayoutNodeFactory.HOOKS.factory()
        val content = LayoutMaterializer.of(columnModifier)
        // Creating layout nodes needs an Applier-backed composer. If that check fails, the helper
        // is called before any node is touched.
        if (currentComposer.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        // While inserting (first composition), a new node comes from the factory; on recomposition
        // the node already in this slot is reused.
        currentComposer.startReusableNode()
        if (currentComposer.inserting) {
            currentComposer.createNode(factory)
        } else {
            currentComposer.useNode()
        }
        val nodeComposer = NodeUpdater.create(currentComposer)
        NodeUpdater.set(nodeComposer, measurePolicy, LayoutNodeFactory.HOOKS.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, localMap, LayoutNodeFactory.HOOKS.setLocals())
        val setKeyHash = LayoutNodeFactory.HOOKS.setKeyHash()
        // The key hash is written to the node when inserting, or when the stored hash differs from
        // the current one. An unchanged hash causes no node update.
        if (!nodeComposer.inserting) {
            val hashTick = stateA + 109
            stateB = hashTick % 128
            if (nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // Materializes the column modifier onto the node before the children are emitted into it.
        content.invoke(SkipUpdaters.box(SkipUpdaters.create(currentComposer)), currentComposer, 0)
        currentComposer.startReplaceableGroup(2058660585)
        val columnScope = ColumnContentImpl.INSTANCE as ColumnContent
        currentComposer.startReplaceableGroup(664903336)
        // Rows are emitted in list order. An empty list emits no rows and goes straight to the
        // optional field.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val nextTick = stateA + 5
            stateB = nextTick % 128
            val option = iterator.next()
            val second = option.second
            // Selection is by key alone, so if two pairs share a first element, both rows show as
            // selected.
            val isSelected = option.first == selectedKey
            // Each row caches its click lambda in its own replaceable group. The lambda is rebuilt
            // only when the setter, the option or the selection callback changed, or when nothing
            // is stored yet.
            currentComposer.startReplaceableGroup(297342812)
            val setterChanged = currentComposer.changedInstance(setSelected)
            val optionChanged = currentComposer.changed(option)
            val handlerChanged = run {
                // The onOptionSelected slot is bits 0x70000. With the slot at 0, the xor gives
                // 0x30000 = 196608, which is above 131072, so the composer is asked whether the
                // instance changed. With the slot at 0x20000 (marked changed), the xor gives
                // 0x10000, and the second test sees exactly 131072, so the result is true without
                // asking.
                if (((0x70000 and changedFlags) xor 0x30000) <= 131072 ||
                    !currentComposer.changedInstance(onOptionSelected)
                ) {
                    if ((0x30000 and changedFlags) != 131072) {
                        return@run false
                    }
                }
                val changedTick = stateB + 105
                stateA = changedTick % 128
                true
            }
            var rowHandler = currentComposer.rememberedValue()
            val rebuild = run {
                // rebuild is false only when none of the three inputs changed and a lambda is
                // already stored.
                if (!(handlerChanged or (setterChanged or optionChanged))) {
                    val reuseTick = stateB + 83
                    stateA = reuseTick % 128
                    if (rowHandler !== Composer.Empty) {
                        return@run false
                    }
                }
                true
            }
            if (rebuild) {
                // onSelect captures the callback after defaulting. The row handler first stores
                // the new key, then reports the whole pair.
                val onSelect = onOptionSelected
                rowHandler = {
                    setSelected(option.first)
                    onSelect!!.invoke(option)
                }
                currentComposer.updateRememberedValue(rowHandler)
            }
            val onRowClick = rowHandler as () -> Unit
            currentComposer.endReplaceableGroup()
            // Rows get changedFlags 0, so OptionRow asks the composer itself whether label,
            // selected and onClick changed.
            OptionRow(second, isSelected, onRowClick, currentComposer, 0)
            currentComposer.startReplaceableGroup(664903585)
            // The comparison is by equality, so any pair equal to the final pair gets no divider.
            // It is reached only inside the loop, so list.last() always has an element.
            if (option != list.last()) {
                Dividers.divider(currentComposer, 0)
            }
            currentComposer.endReplaceableGroup()
        }
        currentComposer.endReplaceableGroup()
        currentComposer.startReplaceableGroup(2032647745)
        // The text field and its two cached handlers exist only when showInput is true. The
        // enclosing group keeps slot positions stable when showInput toggles.
        if (showInput) {
            val fieldModifier = Paddings.symmetricPaddingDefault(
                UiModifier.BASE as UiModifier,
                Dimensions.dp(20.0f),
                0.0f,
                2,
            )
            val inputMode = TextModes.DEFAULTS.forInput()
            currentComposer.startReplaceableGroup(664904036)
            val textHandlerChanged: Int
            // Same scheme as the row handler, on the onTextChanged slot 0x380000. Example: a slot
            // of 0x100000 (changed) xors to 0x80000 = 524288, which is not above 1048576. The
            // masked test then equals 1048576, so the result is 1.
            if (((0x380000 and changedFlags) xor 0x180000) <= 1048576 ||
                !currentComposer.changedInstance(onTextChanged)
            ) {
                textHandlerChanged = if ((0x180000 and changedFlags) == 1048576) 1 else 0
            } else {
                textHandlerChanged = 1
            }
            var textHandler = currentComposer.rememberedValue()
            // A new wrapper is stored only when the callback changed or the slot is empty.
            // Otherwise the field keeps receiving the same remembered lambda instance.
            if (textHandlerChanged != 0 || textHandler === Composer.Empty) {
                val onText = onTextChanged
                textHandler = { text: String ->
                    onText!!.invoke(text)
                }
                currentComposer.updateRememberedValue(textHandler)
            }
            val onValueChange = textHandler as (String) -> Unit
            currentComposer.endReplaceableGroup()
            currentComposer.startReplaceableGroup(664904129)
            val focusHandlerChanged = run {
                // The onFieldFocused slot is bits 0x1c00000. Only a slot whose xor with 0xc00000
                // exceeds 8388608 makes the composer compare instances. Otherwise a slot equal to
                // 8388608 on the 0xc00000 mask counts as changed.
                if (((0x1c00000 and changedFlags) xor 0xc00000) > 8388608) {
                    val focusTick = stateA + 85
                    stateB = focusTick % 128
                    if (focusTick % 2 == 0) {
                        val changedInstance = currentComposer.changedInstance(onFieldFocused)
                        (null as Any?)!!.hashCode()
                        if (changedInstance) {
                            return@run 1
                        }
                    } else if (currentComposer.changedInstance(onFieldFocused)) {
                        return@run 1
                    }
                }
                if ((0xc00000 and changedFlags) == 8388608) 1 else 0
            }
            var focusHandler = currentComposer.rememberedValue()
            if (focusHandlerChanged != 0 || focusHandler === Composer.Empty) {
                val onFocus = onFieldFocused
                // The field reports focus as a Boolean, and this handler ignores the value, so
                // onFieldFocused runs on every focus change, whether focus is gained or lost.
                val handler: (Boolean) -> Unit = { _: Boolean ->
                    onFocus!!.invoke()
                }
                currentComposer.updateRememberedValue(handler)
                focusHandler = handler
            }
            val onFocusChange = focusHandler as (Boolean) -> Unit
            currentComposer.endReplaceableGroup()
            // tag is passed twice, in the second and fifth positions. The packed flags move caller
            // slots into the field's layout. Example: a tag slot of 0x4000 yields 0x20 in the
            // field's second slot and stays 0x4000 in its fifth. The decoration slot 0x1c00 shifts
            // right by 3 into 0x380, and 6 fills the first slot as a constant.
            InputFields.inputField(
                fieldModifier,
                tag,
                decoration,
                false,
                tag,
                inputMode,
                onValueChange,
                onFocusChange,
                KeyboardSettings.create(
                    KeyboardSettings.DEFAULTS.defaultMode(),
                    0,
                    false,
                    KeyboardKinds.DEFAULTS.standard(),
                    ImeActions.DEFAULTS.defaultAction(),
                    null,
                    19,
                ),
                false, null, false, false, 0, 0L, null, null, null, false,
                currentComposer,
                ((changedFlags shr 9) and 0x70) or 6 or ((changedFlags shr 3) and 0x380) or (0xe000 and changedFlags),
                0,
                523784,
            )
        }
        // Ends, in order, the optional-field group, the group keyed 2058660585, the column node,
        // and the groups keyed -1323940314 and -483455358.
        currentComposer.endReplaceableGroup()
        currentComposer.endReplaceableGroup()
        currentComposer.endNode()
        currentComposer.endReplaceableGroup()
        currentComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val endTick = stateB + 81
            stateA = endTick % 128
            traceEventEnd()
        }
        // A non-null scope lets the runtime re-run just this function. The lambda passes the
        // callbacks as they stood after defaulting, the same defaultFlags, and changedFlags with
        // bit 1 set.
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            val selectHandler = onOptionSelected
            val changeHandler = onTextChanged
            val focusCallback = onFieldFocused
            scope.updateScope { scopeComposer: Composer, _: Int ->
                SelectableOptionList(
                    list, initialSelection, showInput, decoration, tag,
                    selectHandler, changeHandler, focusCallback,
                    scopeComposer, ChangedFlags.update(changedFlags or 1), defaultFlags,
                )
            }
        }
    }

    /**
     * Builds one full-width, 54 dp tall row with rounded corners, selectable with the radio-button
     * role, so a click anywhere on it calls onClick. Inside are a radio button showing selected
     * and the label text.
     */
    @JvmStatic
    private fun OptionRow(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changedFlags: Int,
    ) {
        val entryTick = stateB + 91
        stateA = entryTick % 128
        val currentComposer = composer.startRestartGroup(-1958244791)
        var dirty: Int
        // dirty gathers change bits for each parameter slot. When the caller left the label slot
        // 0xe empty, the composer is asked: 4 means changed and 2 means the same.
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (currentComposer.changed(label)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // The selected slot is 0x70, where 32 marks changed and 16 marks the same.
        if ((changedFlags and 0x70) == 0) {
            val selectedTick = stateA + 125
            stateB = selectedTick % 128
            val selectedFlag: Int
            if (currentComposer.changed(selected)) {
                val changedTick = stateA + 81
                stateB = changedTick % 128
                selectedFlag = 32
            } else {
                selectedFlag = 16
            }
            dirty = dirty or selectedFlag
        }
        // The onClick slot is 0x380, compared by instance, where 256 marks changed and 128 marks
        // the same.
        if ((changedFlags and 0x380) == 0) {
            val clickTick = stateB + 81
            stateA = clickTick % 128
            dirty = (if (currentComposer.changedInstance(onClick)) 256 else 128) or dirty
        }
        // Mask 0x2db keeps bit 0 and two bits of each slot, and 146 is 2 + 16 + 128, meaning all
        // three parameters are the same. Example: a changed label gives 4 + 16 + 128, which masks
        // to 144 and not 146, so the body runs again.
        if ((dirty and 0x2db) == 146 && currentComposer.skipping) {
            val skipTick = stateA + 97
            stateB = skipTick % 128
            currentComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                // The trace label comes from decodeString reading 67 entries of lookupChars,
                // starting at offset 0.
                decodeString(67, '\u0000', 0, result)
                traceEventStart(-1958244791, dirty, -1, (result[0] as String).intern())
            }
            // The selectable modifier is applied after clipping, so the row's click and selection
            // area follows the rounded 10 dp shape.
            val rowModifier = Selection.selectable(
                Clipping.clip(
                    Sizing.height(Sizing.fillWidth(UiModifier.BASE as UiModifier), Dimensions.dp(54.0f)),
                    CornerShapes.rounded(Dimensions.dp(10.0f)) as UiShape,
                ),
                selected,
                Roles.box(Roles.DEFAULTS.radioButton()),
                onClick,
            )
            val verticalAlignment = Alignments.INSTANCE.rowCenter()
            currentComposer.startReplaceableGroup(693286680)
            val measurePolicy = RowLayouts.measurePolicy(
                Arrangements.INSTANCE.rowDefault(),
                verticalAlignment,
                currentComposer,
                48,
            )
            currentComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeHelpers.compositeKeyHash(currentComposer)
            val localMap = currentComposer.currentCompositionLocalMap
            val factory = LayoutNodeFactory.HOOKS.factory()
            val content = LayoutMaterializer.of(rowModifier)
            if (currentComposer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(factory)
            } else {
                currentComposer.useNode()
            }
            val nodeComposer = NodeUpdater.create(currentComposer)
            NodeUpdater.set(nodeComposer, measurePolicy, LayoutNodeFactory.HOOKS.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, LayoutNodeFactory.HOOKS.setLocals())
            val setKeyHash = LayoutNodeFactory.HOOKS.setKeyHash()
            // As in the column, the key hash is written only when inserting or when the stored
            // hash differs from the current one.
            val keyHashChanged = run {
                if (!nodeComposer.inserting) {
                    val hashTick = stateB + 105
                    stateA = hashTick % 128
                    if (hashTick % 2 != 0) {
                        val areEqual = nodeComposer.rememberedValue() == keyHash
                        22 / 0
                        if (areEqual) {
                            return@run false
                        }
                    } else if (nodeComposer.rememberedValue() == keyHash) {
                        return@run false
                    }
                }
                true
            }
            if (keyHashChanged) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            content.invoke(SkipUpdaters.box(SkipUpdaters.create(currentComposer)), currentComposer, 0)
            currentComposer.startReplaceableGroup(2058660585)
            val rowScope = RowContentImpl.INSTANCE as RowContent
            // The radio button gets null as its click handler, so only the row's selectable
            // modifier reacts to clicks. The flags shift the selected slot (0x70) into the first
            // slot: selected bits of 32 become 4.
            RadioButtons.radioButton(
                selected,
                Paddings.edgePaddingDefault(
                    UiModifier.BASE as UiModifier,
                    Dimensions.dp(10.0f),
                    0.0f,
                    Dimensions.dp(20.0f),
                    0.0f,
                    10,
                ),
                null,
                false,
                currentComposer,
                ((dirty shr 3) and 0xe) or 0x30,
                12,
            )
            val textStyle = TextStyles.body()
            val labelMode = TextModes.DEFAULTS.forLabel()
            // The label color is taken from the current theme colors through ThemeColors.dispatch,
            // which returns it as a Long.
            val themeColors = ThemeColorProvider.current(AppTheme.INSTANCE, currentComposer, AppTheme.STABLE_FLAGS)
            // The label is the first parameter both here and in OptionRow, so dirty and 0xe passes
            // its change bits through unchanged.
            Texts.text(
                label,
                null,
                ThemeColors.dispatch(
                    arrayOf<Any?>(themeColors),
                    -262854451,
                    262854453,
                    System.identityHashCode(themeColors),
                ) as Long,
                0L, null, null, null, 0L, null,
                TextModes.box(labelMode),
                0L, 0, false, 0, 0, null,
                textStyle,
                currentComposer,
                dirty and 0xe,
                0,
                65018,
            )
            currentComposer.endReplaceableGroup()
            currentComposer.endNode()
            currentComposer.endReplaceableGroup()
            currentComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val endTick = stateA + 49
                stateB = endTick % 128
            }
        }
        // The restart lambda calls showOptionRow rather than OptionRow directly, so each
        // recomposition also advances the tick counters.
        val scope = currentComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { scopeComposer: Composer, _: Int ->
                showOptionRow(label, selected, onClick, scopeComposer, ChangedFlags.update(changedFlags or 1))
            }
        }
    }

    /**
     * Fills result[0] with a String of half * 2 + 1 bytes. The first byte is 116 - base. Each
     * following byte is the previous one minus the lookupBytes entry at a position that starts at
     * 4 - start * 4 and rises by one per byte. With half 0, as every caller passes, the loop
     * stores one byte and returns before reading the table.
     */
    @JvmStatic
    private fun decodeName(start: Byte, half: Byte, base: Int, result: Array<Any?>) {
        var position = 3 - start * 4
        val table = lookupBytes
        val length = half * 2 + 1
        var value = 116 - base
        var index = -1
        val bytes = ByteArray(length)
        val last = length - 1
        if (table == null) {
            value = position + -value
        }
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte widens to one char, as String(byte[], 0) does
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[position]
        }
    }

    /**
     * Builds result[0] from a char table and a key. The table is lookupChars2 with each entry
     * remapped through a reflective call, and the key is lookupInt passed through another
     * reflective call. flagB chooses byteIndices when true. Otherwise flagA chooses charIndices
     * when true and intIndices when false. With both flags true, as initialized, byteIndices is
     * read.
     */
    @JvmStatic
    private fun decodeIndexedString(
        intIndices: IntArray?,
        charIndices: CharArray?,
        shift: Int,
        byteIndices: ByteArray?,
        result: Array<Any?>,
    ) {
        val cursor = IndexCursor()
        val source = lookupChars2
        // The mapping loop copies the table once per call. It is not cached, so each call repeats
        // the reflective mapping for every entry.
        val table: CharArray? = if (source != null) {
            val length = source.size
            val mappedChars = CharArray(length)
            var index = 0
            while (index < length) {
                val mapTick = cursorA + 17
                cursorB = mapTick % 128
                val code = source[index]
                val mapped: Char = try {
                    val args = arrayOf<Any?>(code.code)
                    // Each reflective Method is looked up once per numeric id and then reused from
                    // ReflectionCache.methods. Its name is produced by decodeName.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, keySize.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                mappedChars[index] = mapped
                if (mapTick % 2 != 0) {
                    index++
                }
            }
            mappedChars
        } else {
            source
        }
        val seed = lookupInt
        val key: Int = try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero, (zero.toInt() or 0x10).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!flagB) {
            if (!flagA) {
                // This path reads intIndices from the last element backwards. Each output char is
                // the table entry at index minus shift, with key subtracted from its code.
                cursor.length = intIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val intTick = cursorA + 41
                    cursorB = intTick % 128
                    if (intTick % 2 == 0) {
                        chars[cursor.position] =
                            (table!![intIndices[(cursor.length shl 1) + cursor.position] + shift].code * key).toChar()
                        cursor.position = cursor.position shr 1
                    } else {
                        chars[cursor.position] =
                            (table!![intIndices[cursor.length - 1 - cursor.position] - shift].code - key).toChar()
                        cursor.position++
                    }
                }
                result[0] = String(chars)
                return
            }
            // This path reads charIndices from the end, using each char's code minus shift as the
            // table index and subtracting key. The loop has no increment of its own, so it ends
            // only if the reflective call below moves cursor.position.
            cursor.length = charIndices!!.size
            val chars = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                chars[cursor.position] =
                    (table!![charIndices[cursor.length - 1 - cursor.position].code - shift].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero.toInt() or 0x13).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
            return
        }
        val sizeTick = cursorA + 121
        cursorB = sizeTick % 128
        cursor.length = byteIndices!!.size
        val chars = CharArray(cursor.length)
        cursor.position = 0
        val startTick = cursorA + 85
        cursorB = startTick % 128
        // This path reads byteIndices from the end, but here shift is added to the index rather
        // than subtracted. As in the char path, the reflective call taking the cursor twice is
        // what must advance cursor.position.
        while (cursor.position < cursor.length) {
            val byteTick = cursorB + 103
            cursorA = byteTick % 128
            if (byteTick % 2 != 0) {
                chars[cursor.position] =
                    (table!![byteIndices[(cursor.length + 0) ushr cursor.position].toInt() shr shift].code shr key).toChar()
            } else {
                chars[cursor.position] =
                    (table!![byteIndices[cursor.length - 1 - cursor.position] + shift].code - key).toChar()
            }
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, (zero.toInt() or 0x13).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(chars)
    }

    /**
     * Produces count chars, each from a lookupChars entry starting at offset. A reflective call
     * turns the entry into a Long, and a second call combines that Long with its position,
     * lookupLong and key. A third call, taking the cursor twice, steps cursor.index in place of a
     * loop increment.
     */
    @JvmStatic
    private fun decodeString(count: Int, key: Char, offset: Int, result: Array<Any?>) {
        val cursor = CharCursor()
        val codes = LongArray(count)
        cursor.index = 0
        while (cursor.index < count) {
            val stepTick = cursorA + 13
            cursorB = stepTick % 128
            val slot = cursor.index
            val source = if (stepTick % 2 != 0) {
                lookupChars[cursor.index + offset]
            } else {
                lookupChars[offset - cursor.index]
            }
            val charCode: Long = try {
                val args = arrayOf<Any?>(source.code)
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val length = lookupBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, length.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = cursor.index.toLong()
            val charKey = lookupLong
            val decoded: Long = try {
                val args = arrayOf<Any?>(charCode, position, charKey, key.code)
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[slot] = decoded
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val loopTick = cursorA + 107
            cursorB = loopTick % 128
        }
        // A second pass narrows each stored Long with toInt().toChar(), keeping its low 16 bits.
        // It again relies on the cursor call to step through the array.
        val chars = CharArray(codes.size)
        cursor.index = 0
        while (cursor.index < count) {
            chars[cursor.index] = codes[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(chars)
        val endTick = cursorB + 7
        cursorA = endTick % 128
        if (endTick % 2 != 0) {
            53 / 0
        }
        result[0] = text
    }

    /**
     * Passed as the base to decodeName when naming the method that remaps table entries in
     * decodeIndexedString.
     */
    private const val keySize: Int = 15
    private val lookupBytes: ByteArray = byteArrayOf()
    private var lookupChars = charArrayOf()
    private var lookupChars2: CharArray? = charArrayOf()
    /**
     * Seed passed to the reflective call that yields the subtraction key in decodeIndexedString.
     */
    private var lookupInt: Int = -1975575332
    /**
     * Passed, for every char, to the reflective call that combines each code in decodeString.
     */
    private var lookupLong: Long = -1197008971755862970L

    // cursorA and stateA only ever hold even values, cursorB and stateB odd ones,
    // so the branches that test for the opposite parity never run.
    private var cursorA: Int = 0
    private var cursorB: Int = 1

    /**
     * Tick counters, each set from the other plus a constant and reduced % 128, so both stay
     * within 0..127.
     */
    private var stateA = 0
    private var stateB = 1

    /**
     * Read only by decodeIndexedString to choose among its three index arrays.
     */
    private var flagA: Boolean = true
    private var flagB: Boolean = true
}
