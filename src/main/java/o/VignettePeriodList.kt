/*
 * Draws a vertical list of period rows in Compose, where each row has a selectable container, a
 * radio button, a text label and a divider after it. The chosen period id lives in remembered
 * state that starts from initialSelectedId. Clicking a row or its radio button writes that id into
 * the state and passes the period to onPeriodSelected, so the next composition marks the new radio
 * button. formatPeriodLabel builds each label as a day or month plural string. The private helpers
 * rebuild text from encoded arrays by calling methods found through reflection and cached in
 * ReflectionCache.methods, and they move file-level counters modulo 128 as they go.
 */
package o

import app.ColumnLayoutScope
import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.pay.R

/**
 * Lists the vignette periods as rows with a radio button and a label; picking a row
 * updates the remembered selection and notifies [onPeriodSelected].
 */
public fun vignettePeriodList(
    periods: List<PeriodItemModel>,
    initialSelectedId: Int,
    onPeriodSelected: (PeriodItemModel) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // This restart group is closed by endRestartGroup further down. Every start call that follows
    // must be matched by an end call, innermost first, or the composer's slot table falls out of
    // step with the emitted nodes.
    val restartComposer = composer.startRestartGroup(-2114169832)
    if (isTraceInProgress()) {
        val traceBytes = byteArrayOf()
        val traceName = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, traceBytes, traceName)
        // A trace event is emitted only while a trace is running. Its name is whatever
        // decodeString wrote into traceName[0], and traceEventEnd near the end of the function
        // closes it.
        traceEventStart(-2114169832, changed, -1, (traceName[0] as String).intern())
    }
    restartComposer.startReplaceableGroup(-1710050357)
    // rememberedValue returns Composer.Empty only on the first composition. The int state is
    // therefore built once from initialSelectedId, and later calls with a different
    // initialSelectedId keep the existing selection.
    var remembered = restartComposer.rememberedValue()
    if (remembered == Composer.Empty) {
        // This moves the shared counter that formatPeriodLabel reads for its branch choice. What
        // this function draws does not depend on it.
        val counter = stateNext + 5
        stateIndex = counter % 128
        remembered = MutableStates.intStateOf(initialSelectedId)
        restartComposer.updateRememberedValue(remembered)
    }
    val selectionState = remembered as MutableValueState
    restartComposer.endReplaceableGroup()
    // component1 yields the current selected id, and component2 yields the setter that both click
    // handlers call.
    val selectedId = (selectionState.component1() as Number).toInt()
    val setSelectedId = selectionState.component2()

    // Column holding one row per period
    restartComposer.startReplaceableGroup(-483455358)
    val columnModifier = UiModifier
    // The column stacks its children from the top and aligns them to the start edge.
    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.start(), restartComposer, 0)
    restartComposer.startReplaceableGroup(-1323940314)
    val columnKeyHash = ComposeNodes.currentKeyHash(restartComposer)
    val columnLocals = restartComposer.currentCompositionLocalMap
    val columnFactory = LayoutUiNode.factory()
    val columnContent = ModifierMaterializer.materializerOf(columnModifier)
    if (restartComposer.applier !is Applier<*>) {
        val counter = stateIndex + 53
        stateNext = counter % 128
        if (counter % 2 == 0) {
            ComposeNodes.invalidApplier()
            (null as Any?)!!.hashCode()
        } else {
            ComposeNodes.invalidApplier()
        }
    }
    // The layout node is created on first insertion and reused through useNode on recomposition.
    // The matching endNode comes after the loop.
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
        restartComposer.createNode(columnFactory)
    } else {
        restartComposer.useNode()
    }
    val columnUpdater = NodeUpdater.create(restartComposer)
    NodeUpdater.set(columnUpdater, columnPolicy, LayoutUiNode.setMeasurePolicy())
    NodeUpdater.set(columnUpdater, columnLocals, LayoutUiNode.setCompositionLocals())
    val columnKeyHashSetter = LayoutUiNode.setCompositeKeyHash()
    // On recomposition the composite key hash is written to the node only when it differs from the
    // remembered one. On insertion it is always stored and applied.
    if (!columnUpdater.inserting) {
        val counter = stateNext + 33
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            val unchanged = columnUpdater.rememberedValue() == columnKeyHash
            (null as Array<Any?>?)!!.size
            if (!unchanged) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
        } else {
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
        }
    } else {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
    }
    // Runs the materialized column modifier against the node being built.
    columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    val columnScope: ColumnLayoutScope = ColumnLayoutScopeInstance
    restartComposer.startReplaceableGroup(-1710050274)
    // Each period gives one row and one divider, so three periods draw three dividers, one of them
    // after the last row. An empty list leaves the column empty.
    for (period in periods) {
        // Selectable row for a single period
        val rowModifier = SelectableModifiers.selectable(
            SizeModifiers.fillMaxWidth(UiModifier),
            period.id == selectedId,
            {
                // The state is updated before the callback runs. The callback receives the full
                // period object rather than just the id.
                setSelectedId.invoke(period.id)
                onPeriodSelected.invoke(period)
            },
        )
        val centerVertically = Alignments.centerVertically()
        restartComposer.startReplaceableGroup(693286680)
        // The row places its children from the start edge and centres them vertically.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start(), centerVertically, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeNodes.currentKeyHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = LayoutUiNode.factory()
        val rowContent = ModifierMaterializer.materializerOf(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeUpdater.create(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, LayoutUiNode.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, LayoutUiNode.setCompositionLocals())
        val rowKeyHashSetter = LayoutUiNode.setCompositeKeyHash()
        // This is the same key-hash rule as the column: apply the hash only if it changed, unless
        // the node is being inserted.
        if (!rowUpdater.inserting) {
            val counter = stateNext + 25
            stateIndex = counter % 128
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
        }
        // Runs the materialized row modifier, which carries the selectable click handling, against
        // the new row node.
        rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope: RowLayoutScope = RowLayoutScopeInstance
        // Only the third padding value is non-zero, so the radio button gets 20 dp on that side
        // and nothing elsewhere.
        val radioModifier = PaddingModifiers.padding(UiModifier, 0.0f, 0.0f, DpUnits.dp(20.0f), 0.0f, 11)
        // The radio button is selected when its period id equals selectedId. If several periods
        // share an id, all of their radio buttons show as selected together.
        RadioButtons.radioButton(
            period.id == selectedId,
            radioModifier,
            {
                // This mirrors the row's handler, so tapping either the radio button or the row
                // has the same effect.
                setSelectedId.invoke(period.id)
                onPeriodSelected.invoke(period)
            },
            false,
            restartComposer,
            48,
            8,
        )
        // The label is aligned vertically centred within the row scope, matching the row's own
        // alignment.
        val labelModifier = rowScope.align(UiModifier, Alignments.centerVertically())
        val label = period.formatPeriodLabel()
        val labelStyle = AppTypography.body()
        val labelAlign = TextAlignment.Companion.start()
        // The colour scheme is read from a composition local, and the text colour passed to
        // TextLabel.text is derived from it through AppColors.dispatch.
        val colorScheme = ThemeLocals.current(ColorSchemeLocal.LOCAL, restartComposer, ColorSchemeLocal.CHANGED)
        TextLabel.text(
            label,
            labelModifier,
            AppColors.dispatch(arrayOf<Any?>(colorScheme), -262854451, 262854453, System.identityHashCode(colorScheme)) as Long,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(labelAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            restartComposer,
            0,
            0,
            65016,
        )
        // Closes, innermost first, the row content group, the row node and the two row layout
        // groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // The divider is drawn after the row's groups are closed, so it becomes a sibling of the
        // row in the column.
        Dividers.divider(restartComposer, 0)
    }
    // Closes the loop group, the column content group, the column node and the two column layout
    // groups, in that order.
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
        val counter = stateIndex + 97
        stateNext = counter % 128
    }
    // endRestartGroup returns an updater only when the group can be restarted. The lambda reruns
    // this function with the same arguments and sets the lowest bit of changed before passing it
    // through updateChangedFlags.
    val scopeUpdater = restartComposer.endRestartGroup()
    if (scopeUpdater != null) {
        scopeUpdater.updateScope { nextComposer, _ ->
            vignettePeriodList(
                periods,
                initialSelectedId,
                onPeriodSelected,
                nextComposer,
                RecomposeFlags.updateChangedFlags(changed or 1),
            )
        }
    }
}

/** Decodes an encoded char array through reflected helpers and stores the text in `result[0]`. */
private fun decodeChars(
    chars: CharArray,
    key: Int,
    result: Array<Any?>,
) {
    // The cursor carries the key and the current index. The reflected helpers read the cursor and
    // advance its index.
    val cursor = CharDecodeCursor()
    cursor.key = key
    val decoded = LongArray(chars.size)
    cursor.index = 0
    while (cursor.index < chars.size) {
        val position = cursor.index
        val c = chars[cursor.index]
        // Each char code goes to a reflected method together with the cursor, and the method
        // returns a Long for that position.
        val value = try {
            val args = arrayOf<Any?>(c.code, cursor, cursor)
            // The method is looked up on the first call only, and later calls reuse it from
            // ReflectionCache.methods under the same key.
            var method = ReflectionCache.methods.get(1402162071)
            if (method == null) {
                method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1402162071, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflection wraps any failure inside the helper. Rethrowing the cause lets callers
            // see the helper's own exception.
            throw e.cause ?: e
        }
        // The result is stored at position, which was captured before the advance call, because
        // the helper moves cursor.index. The value is also mixed with encodedLong.
        decoded[position] = value xor (encodedLong xor 0xee1ef0123c7519ceuL.toLong())
        // Advances the cursor
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass narrows each Long to its low 16 bits as a char. The index is reset first
    // because the first loop left it at the end.
    val output = CharArray(decoded.size)
    cursor.index = 0
    while (cursor.index < chars.size) {
        output[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-1754542114)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val counter = oddCounter + 1
        evenCounter = counter % 128
    }
    val text = String(output)
    val counter = evenCounter + 11
    oddCounter = counter % 128
    // The text is returned through the array slot instead of a return value, as the other decoders
    // also do.
    result[0] = text
}

/**
 * Returns the day plural when timeUnitsType equals the text decoded from a one-char array, and the
 * month plural otherwise. timeUnits serves as both the quantity and the format argument. The
 * parity of stateNext picks between two branches that differ only in the key given to decodeChars.
 */
public fun PeriodItemModel.formatPeriodLabel(): String {
    val counter = stateNext + 1
    stateIndex = counter % 128
    if (counter % 2 != 0) {
        val timeUnitsType = this.timeUnitsType
        val encoded = charArrayOf('\u026b')
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(encoded, 9728, decoded)
        // Kotlin == on strings compares content. A null timeUnitsType never matches the decoded
        // text, so it falls through to the month label.
        if (timeUnitsType == (decoded[0] as String).intern()) {
            return ResourceStrings.quantityString(
                R.plurals.vignette_period_time_unit_day,
                timeUnits,
                timeUnits,
            )
        }
    } else {
        val timeUnitsType = this.timeUnitsType
        val encoded = charArrayOf('\u026b')
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(encoded, 12959, decoded)
        if (timeUnitsType == (decoded[0] as String).intern()) {
            return ResourceStrings.quantityString(
                R.plurals.vignette_period_time_unit_day,
                timeUnits,
                timeUnits,
            )
        }
    }
    // This month label is reached whenever neither day comparison succeeded.
    val label = ResourceStrings.quantityString(
        R.plurals.vignette_period_time_unit_month,
        timeUnits,
        timeUnits,
    )
    val next = stateNext + 51
    stateIndex = next % 128
    return label
}

/** Decodes one of the encoded index arrays against the char table and stores the text in `result[0]`. */
private fun decodeString(
    ints: IntArray?,
    offset: Int,
    chars: CharArray?,
    bytes: ByteArray?,
    result: Array<Any?>,
) {
    // Each of the three decoding modes keeps its length and index in state.
    val state = DecodeState()
    val table = encodedChars
    val source: CharArray?
    if (table != null) {
        val length = table.size
        source = CharArray(length)
        var index = 0
        while (index < length) {
            val counter = evenCounter + 123
            oddCounter = counter % 128
            val c = table[index]
            val charValue = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameBase = encodedBytes.size.toByte()
                    val nameKey = (nameBase - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The method name is decoded with decodeName before getMethod, and the result
                    // is cached under its own key.
                    decodeName(nameBase.toInt(), nameKey.toShort(), nameKey, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            source[index] = charValue
            if (counter % 2 == 0) {
                index *= 0
            } else {
                index++
            }
        }
    } else {
        source = table
    }
    val seed = shiftSeed
    // The reflected method turns shiftSeed into the Int shift that each mode applies to every
    // char.
    val shift = try {
        val args = arrayOf<Any?>(seed)
        var method = ReflectionCache.methods.get(1899903855)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
            val nameBase = 3.toByte()
            val nameKey = (nameBase - 3).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(nameBase.toInt(), nameKey.toShort(), nameKey, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1899903855, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // decodeFlagB is checked before decodeFlagA. Each mode dereferences its own input array with
    // !!, so the array that matches the flags must be non-null.
    if (decodeFlagB) {
        state.length = bytes!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Input is read from last to first, so with a length of 3 decoded[0] comes from
            // bytes[2] and decoded[2] from bytes[0]. Each element plus offset indexes source, and
            // the shift is then subtracted from the char code.
            decoded[state.index] = (source!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
            advanceState(state)
        }
        result[0] = String(decoded)
        return
    }
    if (!decodeFlagA) {
        state.length = ints!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val counter = evenCounter + 53
            oddCounter = counter % 128
            if (counter % 2 == 0) {
                decoded[state.index] = (source!![ints[(state.length shl 0) + state.index] shl offset].code + shift).toChar()
                state.index++
                continue
            }
            // In the usual step the index is the reversed ints element minus offset, and shift is
            // subtracted as in the byte mode.
            decoded[state.index] = (source!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
            state.index++
        }
        result[0] = String(decoded)
    } else {
        state.length = chars!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // In this mode the input chars are read in reverse order, and each char code minus
            // offset indexes source.
            decoded[state.index] = (source!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
            advanceState(state)
            val counter = evenCounter + 109
            oddCounter = counter % 128
        }
        result[0] = String(decoded)
    }
}

/** Advances [state] through the reflected helper, rethrowing the helper's own failure. */
private fun advanceState(state: DecodeState) {
    // Calls the reflected helper with the same state passed in both argument slots. It rethrows
    // the helper's own exception rather than the reflection wrapper.
    try {
        val args = arrayOf<Any?>(state, state)
        var method = ReflectionCache.methods.get(-1584789702)
        if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
            val nameBase = 0.toByte()
            val nameKey = nameBase
            val name = arrayOfNulls<Any>(1)
            decodeName(nameBase.toInt(), nameKey.toShort(), nameKey, name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-1584789702, method)
        }
        (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/** Builds a method name from [encodedBytes] and stores it in `result[0]`. */
private fun decodeName(
    base: Int,
    lengthKey: Short,
    start: Byte,
    result: Array<Any?>,
) {
    val bytes = encodedBytes
    // position starts just before the first byte read, because it is incremented before each read.
    var position = 3 - start * 4
    var value = base + 97
    // The output length is 1 - lengthKey * 4. A lengthKey of 0 gives one byte, so the loop returns
    // before reading encodedBytes.
    val size = 1 - lengthKey * 4
    val out = ByteArray(size)
    val last = size - 1
    var i = 0
    if (bytes == null) {
        value = position + -last
    }
    while (true) {
        // Each output byte is the running value. After each byte is written, the next encodedBytes
        // entry is subtracted from that value.
        out[i] = value.toByte()
        if (i == last) {
            // Each byte becomes one char with a zero high byte
            result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        val b = bytes[position]
        i++
        value += -b
    }
}

private const val COUNTER_MODULUS: Int = 128
/**
 * evenCounter and oddCounter are rewritten modulo 128, so their values stay within 0..127 after
 * each update. decodeString reads evenCounter's parity.
 */
private var evenCounter: Int = 0
private var oddCounter: Int = 1
/**
 * formatPeriodLabel reads stateNext's parity to pick its branch. Both counters stay within 0..127
 * after each update.
 */
private var stateIndex: Int = 0
private var stateNext: Int = 1
/**
 * decodeString maps this table char by char into its source array.
 */
private var encodedChars: CharArray? = charArrayOf()
/**
 * This seed goes to a reflected method, and its Int result is the shift used by every decodeString
 * mode.
 */
private var shiftSeed: Int = -1975575263
/**
 * Together these flags choose which input array decodeString reads, and decodeFlagB takes
 * precedence.
 */
private var decodeFlagA: Boolean = true
private var decodeFlagB: Boolean = true
/**
 * This value is mixed into every Long produced in decodeChars.
 */
private var encodedLong: Long = 5357047020078308321L
/**
 * decodeName reads name bytes from this array, and decodeString uses its size as a name base.
 */
private val encodedBytes: ByteArray = byteArrayOf()
