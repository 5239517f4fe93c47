/*
 * Renders an expandable section with Compose: a full-width column holding a header row (title text
 * plus a trailing slot that receives an animated rotation and onToggle) and, below it, an
 * animated-visibility block hosting TransferItemsContent. transferChildSection first replaces
 * defaulted arguments according to the defaults bitmask, then animates a rotation from the
 * expanded flag and emits the column and row nodes through explicit composer group calls, whose
 * starts and ends must stay balanced and close in reverse order. expandArrow draws a chevron image
 * rotated by the holder's value that calls onToggle on click. The private decoders rebuild trace
 * names, the animation label and the image description from constant tables, and cache the
 * reflected helper methods they call in ReflectionCache.METHOD_CACHE.
 */
package ui

import app.ImageComposables
import o.RowScopeHolder
import o.Materializer
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Per-step increments that decodeName adds to its running value, read from a start position
 * derived from its offset argument.
 */
private val NAME_DELTAS: ByteArray? = byteArrayOf()
private const val NAME_SEED = 30
/**
 * Character table that decodeIndexed first translates entry by entry through a reflected
 * single-int method, then indexes with the input values.
 */
private val INDEX_TABLE: CharArray? = charArrayOf()
/**
 * Passed through a reflected method by decodeIndexed; the returned int is subtracted from every
 * looked-up table character.
 */
private val INDEX_KEY = -1975575353
/**
 * Together with byteMode, selects which input array decodeIndexed reads; byteMode is checked
 * first.
 */
private val charMode = true
private val byteMode = true
/**
 * Character grid for decodePairs, translated before use; row r and column c sit at index r * width
 * + c.
 */
private val PAIR_TABLE: CharArray? = charArrayOf()
/**
 * Translated through the same cached method as PAIR_TABLE to give the grid width used by
 * decodePairs.
 */
private val PAIR_WIDTH = '\u54b3'

/**
 * Expandable section: a header row with [title] and the [trailing] content, followed by the [items]
 * that are shown while [expanded] is set. Set bits of [defaults] mark parameters that take their default value.
 */
fun transferChildSection(
    title: String,
    items: List<String>,
    onToggle: () -> Unit,
    modifier: ElementModifier?,
    onClick: (() -> Unit)?,
    expanded: Boolean,
    itemPadding: SpacingValues?,
    contentPadding: SpacingValues?,
    trailing: QuadFunction<in ValueHolder<Float>, in () -> Unit, in Composer, in Int, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var sectionModifier = modifier
    var clickAction = onClick
    var isExpanded = expanded
    var itemSpacing = itemPadding
    var contentSpacing = contentPadding
    var trailingContent = trailing
    // Every composer call below goes through restartComposer; the restart group opened here is
    // closed by endRestartGroup at the end, and its scope lets Compose re-run this function on its
    // own.
    val restartComposer = composer.startRestartGroup(-398339702)
    // Each set bit replaces one argument with its default: 0x8 modifier, 0x10 onClick, 0x20
    // expanded, 0x40 item padding, 0x80 content padding, 0x100 trailing. For example, defaults =
    // 0x28 gives an empty modifier and a collapsed section and keeps the other arguments.
    if ((defaults and 8) != 0) {
        sectionModifier = ElementModifier.Empty
    }
    if ((defaults and 0x10) != 0) {
        clickAction = null
    }
    if ((defaults and 0x20) != 0) {
        isExpanded = false
    }
    if ((defaults and 0x40) != 0) {
        // Zero padding on every side.
        itemSpacing = Paddings.paddingValues(DpUnits.toDp(0.0f))
    }
    if ((defaults and 0x80) != 0) {
        contentSpacing = Paddings.paddingValues(DpUnits.toDp(0.0f))
    }
    if ((defaults and 0x100) != 0) {
        trailingContent = TransferSectionSingletons.INSTANCE.arrowContent()
    }
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        // The trace name is decoded only while tracing is active, so its cost is not paid
        // otherwise.
        decodePairs(90, charArrayOf(), 122.toByte(), info)
        traceEventStart(-398339702, changed, -1, (info[0] as String).intern())
    }
    // Expanded targets 0 degrees and collapsed targets 180, so the trailing content turns half a
    // turn between the two states.
    val targetRotation = if (isExpanded) 0.0f else 180.0f
    val label = arrayOfNulls<Any>(1)
    decodeIndexed(null, 127, null, byteArrayOf(), label)
    // The returned holder, not a snapshot of its value, is handed to the trailing content, so that
    // content can read the value as it moves toward the target.
    val rotation = FloatAnimations.animateFloat(
        targetRotation, null, 0.0f, (label[0] as String).intern(), restartComposer, 3072, 22
    )
    // The outer column fills the width and adds 20 dp of horizontal padding to the caller's
    // modifier.
    val columnModifier = Sizes.fillMaxWidth(
        Paddings.paddingSymmetric(sectionModifier, DpUnits.toDp(20.0f), 0.0f, 2)
    )
    // Opens an inlined column layout; these nested groups are closed in reverse order after the
    // animated block, with endNode between them.
    restartComposer.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnLayouts.columnPolicy(
        Arrangements.Standard.top(), Alignments.Defaults.start(), restartComposer, 0
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val columnKeyHash = CompositionChecks.currentKeyHash(restartComposer)
    val columnLocals = restartComposer.currentCompositionLocalMap
    val columnFactory = UiNode.SETTERS.nodeFactory()
    val columnContent = Materializer.materializerOf(columnModifier)
    // Nodes can be emitted only when the composer's applier is of the expected kind; otherwise the
    // failure is reported before any node is touched.
    if (restartComposer.applier !is Applier<*>) {
        CompositionChecks.invalidApplier()
    }
    restartComposer.startReusableNode()
    // On first composition a new layout node is created with the factory; on recomposition the
    // existing node at this position is reused.
    if (restartComposer.inserting) {
        restartComposer.createNode(columnFactory)
    } else {
        restartComposer.useNode()
    }
    val columnUpdater = NodeSetters.of(restartComposer)
    NodeSetters.set(columnUpdater, columnPolicy, UiNode.SETTERS.measurePolicySetter())
    NodeSetters.set(columnUpdater, columnLocals, UiNode.SETTERS.localMapSetter())
    val columnKeyHashSetter = UiNode.SETTERS.keyHashSetter()
    // The key hash is written only when the node is new or the stored hash differs, so an
    // unchanged node skips this setter.
    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
    }
    columnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    // Kept so that the animated items block below is placed in this column's scope.
    val columnScope: ColumnItemScope = ColumnScopeHolder.INSTANCE
    // Header row: full width with 10 dp of vertical padding.
    val headerBase = Paddings.paddingSymmetric(
        Sizes.fillMaxWidth(ElementModifier.Empty), 0.0f, DpUnits.toDp(10.0f), 1
    )
    // This group wraps the conditional click modifier so the slot table has the same shape whether
    // or not onClick is set.
    restartComposer.startReplaceableGroup(-350635189)
    val clickModifier: ElementModifier
    // Without onClick the header uses an empty modifier and is not clickable.
    if (clickAction != null) {
        val base = ElementModifier.Empty
        restartComposer.startReplaceableGroup(-350635127)
        // Bits 13-15 of changed hold onClick's state. If they are 0 (uncertain), 0 xor 0x6000 =
        // 24576 > 16384, so changedInstance decides. If they are 0x2000 (same), the xor gives
        // exactly 16384 and the second test fails, so nothing changed. If bits 13-14 equal 0x4000,
        // the caller already reports a change.
        val actionChanged =
            (((changed and 0xe000) xor 0x6000) > 16384 && restartComposer.changedInstance(clickAction)) ||
                (changed and 0x6000) == 16384
        var remembered = restartComposer.rememberedValue()
        // A new wrapper is stored only when onClick changed or nothing is stored yet, so the same
        // lambda instance survives recompositions.
        if (actionChanged || remembered === Composer.Empty) {
            val action: () -> Unit = clickAction
            // Captures the current action so the stored lambda calls the value seen at this
            // composition.
            remembered = { action.invoke() }
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = remembered as () -> Unit
        restartComposer.endReplaceableGroup()
        clickModifier = ModifierDispatcher.dispatch(
            arrayOf<Any?>(base, clickHandler), -156989080, 156989080, System.currentTimeMillis().toInt()
        ) as ElementModifier
    } else {
        clickModifier = ElementModifier.Empty
    }
    restartComposer.endReplaceableGroup()
    // Padding comes before the click modifier in the chain.
    val rowModifier = headerBase.then(clickModifier)
    val verticalAlignment = Alignments.Defaults.centerVertically()
    val horizontalArrangement = Arrangements.Standard.start()
    restartComposer.startReplaceableGroup(693286680)
    // The row is arranged from the start and centred vertically.
    val rowPolicy = RowLayouts.rowPolicy(
        horizontalArrangement as Arrangements.Standard, verticalAlignment, restartComposer, 54
    )
    // Same node emission steps as the column above, this time for the header row.
    restartComposer.startReplaceableGroup(-1323940314)
    val rowKeyHash = CompositionChecks.currentKeyHash(restartComposer)
    val rowLocals = restartComposer.currentCompositionLocalMap
    val rowFactory = UiNode.SETTERS.nodeFactory()
    val rowContent = Materializer.materializerOf(rowModifier)
    if (restartComposer.applier !is Applier<*>) {
        CompositionChecks.invalidApplier()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        restartComposer.createNode(rowFactory)
    } else {
        restartComposer.useNode()
    }
    val rowUpdater = NodeSetters.of(restartComposer)
    NodeSetters.set(rowUpdater, rowPolicy, UiNode.SETTERS.measurePolicySetter())
    NodeSetters.set(rowUpdater, rowLocals, UiNode.SETTERS.localMapSetter())
    val rowKeyHashSetter = UiNode.SETTERS.keyHashSetter()
    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
    }
    rowContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    // A weight of 1 gives the title all width left after the trailing content.
    val titleModifier = RowItemScope.weight(
        RowScopeHolder.INSTANCE as RowItemScope, ElementModifier.Empty, 1.0f
    )
    val titleStyle = TextStyles.titleStyle()
    // The title colour comes from the current AppColors; changed and 0xe forwards title's own
    // change bits.
    TextRenderer.text(
        title, titleModifier,
        AppColors.current(ColorsLocal.INSTANCE, restartComposer, ColorsLocal.FLAGS).textPrimary(),
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
        changed and 0xe, 1572864, 65528
    )
    // Trailing must be non-null here: a null argument without bit 0x100 in defaults throws
    // NullPointerException. (changed shr 3) and 0x70 moves onToggle's change bits, bits 7-9, into
    // the slot of the lambda's second argument.
    trailingContent!!.invoke(
        rotation, onToggle, restartComposer, ((changed shr 3) and 0x70) or ((changed shr 18) and 0x380)
    )
    // Closes the row in reverse order: content group, node, key-hash group, row layout group.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    // Items show only while isExpanded. (changed shr 12) and 0x70 moves expanded's change bits,
    // bits 16-18, into the slot of the visible argument.
    VisibilityAnimations.animatedVisibility(
        columnScope, isExpanded, null, null, null, null,
        ComposableLambdas.lambda(
            restartComposer, 1624313852,
            TransferItemsContent(columnScope, contentSpacing, items, itemSpacing)
        ),
        restartComposer, 0x180006 or ((changed shr 12) and 0x70), 30
    )
    // Closes the column groups opened before the header, in reverse order.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // A non-null scope means Compose may re-run this function later; the lambda captures the
    // resolved arguments.
    val scopeUpdate = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
        val modifierArg = sectionModifier
        val clickArg = clickAction
        val expandedArg = isExpanded
        val itemPaddingArg = itemSpacing
        val contentPaddingArg = contentSpacing
        val trailingArg = trailingContent
        // changed or 1 forces the re-run to execute; defaults is passed unchanged, so the
        // defaulted arguments are resolved again.
        scopeUpdate.updateScope { nextComposer, _ ->
            transferChildSection(
                title, items, onToggle, modifierArg, clickArg, expandedArg, itemPaddingArg,
                contentPaddingArg, trailingArg, nextComposer, ChangedFlags.update(changed or 1), defaults
            )
        }
    }
}

/** Arrow icon rotated by [rotation]; clicking it calls [onToggle]. */
fun expandArrow(rotation: ValueHolder<Float>, onToggle: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1436641189)
    var dirty: Int
    // When the caller left rotation's bits unknown, the composer compares it: 4 means changed, 2
    // means same.
    if ((changed and 0xe) == 0) {
        val rotationChanged = if (restartComposer.changed(rotation)) 4 else 2
        dirty = rotationChanged or changed
    } else {
        dirty = changed
    }
    // onToggle uses bits 4-6: 32 means changed, 16 means same.
    if ((changed and 0x70) == 0) {
        dirty = (if (restartComposer.changedInstance(onToggle)) 32 else 16) or dirty
    }
    // 0x5b masks the force bit and both arguments' states; 18 is 2 or 16, meaning both are the
    // same and no run is forced. For example, dirty = 18 while skipping jumps over the body and
    // keeps the previous output.
    if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127, null, byteArrayOf(), info)
            traceEventStart(1436641189, dirty, -1, (info[0] as String).intern())
        }
        // The holder's value is read here, so the modifier follows the animated rotation.
        val rotated = Transforms.rotate(ElementModifier.Empty, rotation.value())
        restartComposer.startReplaceableGroup(946800269)
        val toggleChanged = (dirty and 0x70) == 32
        var remembered = restartComposer.rememberedValue()
        // The stored wrapper that calls onToggle is replaced only when onToggle changed or nothing
        // is stored yet.
        if (toggleChanged || remembered === Composer.Empty) {
            remembered = { onToggle.invoke() }
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = remembered as () -> Unit
        restartComposer.endReplaceableGroup()
        val clickableModifier = Clicks.clickable(rotated, false, clickHandler, 7)
        // The chevron drawable is loaded as a painter; the image also gets a decoded content
        // description.
        val painter = ResourcePainters.painter(R.drawable.ic_chevron_up, restartComposer, 0)
        val description = arrayOfNulls<Any>(1)
        decodeIndexed(null, 127, null, byteArrayOf(), description)
        ImageComposables.image(
            painter, (description[0] as String).intern(), clickableModifier, null, null, 0.0f, null,
            restartComposer, 56, 120
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scopeUpdate = restartComposer.endRestartGroup()
    // Re-runs with the same arguments and the force bit set.
    scopeUpdate?.updateScope { nextComposer, _ ->
        expandArrow(rotation, onToggle, nextComposer, ChangedFlags.update(changed or 1))
    }
}

/** Decodes an obfuscated string from reversed table indices into [out]. */
private fun decodeIndexed(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
    // state holds the index and length that are shared with the reflected helper calls below.
    val state = IndexDecodeState()
    val table = INDEX_TABLE
    val decodedTable: CharArray?
    if (table != null) {
        val length = table.size
        decodedTable = CharArray(length)
        var index = 0
        while (index < length) {
            val encoded = table[index]
            val decoded = try {
                var method = ReflectionCache.METHOD_CACHE.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(17, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHOD_CACHE.put(678113782, method)
                }
                (method as Method).invoke(null, encoded.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions; rethrowing the cause surfaces the helper's
                // own exception, or the reflection error itself when there is no cause.
                throw e.cause ?: e
            }
            decodedTable[index] = decoded
            index++
        }
    } else {
        // A null table stays null, and any later lookup then fails on the non-null assertion.
        decodedTable = table
    }
    val key = INDEX_KEY
    // The key value is computed once per call and subtracted from every output character.
    val keyValue = try {
        var method = ReflectionCache.METHOD_CACHE.get(1899903855)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName((NAME_SEED and 0x73).toByte(), 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.METHOD_CACHE.put(1899903855, method)
        }
        (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // While byteMode is true, input comes from bytes and this branch returns before the others are
    // reached.
    if (byteMode) {
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        // Input is read back to front: with bytes b0, b1, b2, result[0] uses b2, result[1] uses b1
        // and result[2] uses b0. Each character is table[b + offset] minus the key value.
        while (state.index < state.length) {
            result[state.index] =
                (decodedTable!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
            try {
                var method = ReflectionCache.METHOD_CACHE.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(21, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.METHOD_CACHE.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
        return
    }
    // Int indices are used when charMode is false; here the offset is subtracted and the loop
    // advances the index itself.
    if (!charMode) {
        state.length = indices!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] =
                (decodedTable!![indices[state.length - 1 - state.index] - offset].code - keyValue).toChar()
            state.index++
        }
        out[0] = String(result)
        return
    }
    // Char input: each char's code minus offset selects the table entry, again read back to front.
    state.length = chars!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        result[state.index] =
            (decodedTable!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
        try {
            var method = ReflectionCache.METHOD_CACHE.get(-1584789702)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(21, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.METHOD_CACHE.put(-1584789702, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

/** Decodes an obfuscated string stored as character pairs into [out]. */
private fun decodePairs(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
    // count is the requested output length; chars must hold at least count characters.
    var count = length
    val state = PairDecodeState()
    val table = PAIR_TABLE
    val decodedTable: CharArray?
    if (table != null) {
        // The table is translated entry by entry through a method cached under its own key.
        decodedTable = CharArray(table.size)
        for (index in table.indices) {
            val encoded = table[index]
            val decoded = try {
                var method = ReflectionCache.METHOD_CACHE.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHOD_CACHE.put(592732776, method)
                }
                (method as Method).invoke(null, encoded.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedTable[index] = decoded
        }
    } else {
        decodedTable = table
    }
    val widthKey = PAIR_WIDTH
    // The width goes through the same cached method as the table entries.
    val width = try {
        var method = ReflectionCache.METHOD_CACHE.get(592732776)
        if (method == null) {
            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.METHOD_CACHE.put(592732776, method)
        }
        (method as Method).invoke(null, widthKey.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val result = CharArray(count)
    // An odd trailing character is only shifted.
    if (count % 2 != 0) {
        // With count = 5, index 4 is only shifted, and the pairs (0,1) and (2,3) are handled
        // below.
        count--
        result[count] = (chars[count].code - shift).toChar()
    }
    // Characters are processed two at a time; state holds the current pair and the rows and
    // columns used for the table lookups.
    if (count > 1) {
        state.position = 0
        while (state.position < count) {
            state.first = chars[state.position]
            state.second = chars[state.position + 1]
            // Two equal characters are only shifted.
            if (state.first == state.second) {
                result[state.position] = (state.first.code - shift).toChar()
                result[state.position + 1] = (state.second.code - shift).toChar()
            } else {
                // For differing characters, a reflected helper is called with state and the width;
                // its result is compared with the second column to choose one of three cases.
                val lookup = try {
                    var method = ReflectionCache.METHOD_CACHE.get(-40273166)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.METHOD_CACHE.put(-40273166, method)
                    }
                    (method as Method).invoke(
                        null, state, state, width.code, state, state, width.code, state, state, width.code,
                        state, state, width.code, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (lookup == state.secondColumn) {
                    val shiftedIndex = try {
                        var method = ReflectionCache.METHOD_CACHE.get(2034981593)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(51, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.METHOD_CACHE.put(2034981593, method)
                        }
                        (method as Method).invoke(
                            null, state, state, width.code, width.code, state, state, width.code, width.code,
                            state, width.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * width.code + state.secondColumn
                    result[state.position] = decodedTable!![shiftedIndex]
                    result[state.position + 1] = decodedTable[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                    val firstIndex = state.firstRow * width.code + state.firstColumn
                    val secondIndex = state.secondRow * width.code + state.secondColumn
                    result[state.position] = decodedTable!![firstIndex]
                    result[state.position + 1] = decodedTable[secondIndex]
                } else {
                    val firstIndex = state.firstRow * width.code + state.secondColumn
                    val secondIndex = state.secondRow * width.code + state.firstColumn
                    result[state.position] = decodedTable!![firstIndex]
                    result[state.position + 1] = decodedTable[secondIndex]
                }
            }
            state.position += 2
        }
    }
    // As a final step, every result character, including the shifted ones, is XORed with the same
    // fixed constant.
    for (index in result.indices) {
        result[index] = (result[index].code xor 0x359a).toChar()
    }
    out[0] = String(result)
}

/** Builds an obfuscated reflection member name into [out]. */
private fun decodeName(base: Byte, offset: Int, size: Byte, out: Array<Any?>) {
    // Output length is size * 4 + 1, so size 0 gives one character and size 2 gives nine.
    val length = size * 4 + 1
    val deltas = NAME_DELTAS
    // Starting value; each later character adds the next delta to the previous one's value.
    var value = 118 - base
    val start = 4 - offset * 4
    val bytes = ByteArray(length)
    var written: Int
    var position: Int
    if (deltas == null) {
        written = 0
        position = start
        position++
        value = length + start
    } else {
        written = 0
        position = start
    }
    while (true) {
        val next = written + 1
        // Only the low 8 bits are kept, and & 0xFF reads them back unsigned, so a value of 300
        // becomes char 44 and -1 becomes char 255.
        bytes[written] = value.toByte()
        // The loop stops right after writing the last character, so deltas is read length - 1
        // times.
        if (next == length) {
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
            return
        }
        val delta = deltas!![position]
        written = next
        position++
        value += delta
    }
}
