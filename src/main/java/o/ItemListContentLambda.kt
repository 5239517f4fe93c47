/*
 * Renders a vertical list with one selectable row for each ListOption entry and reports the
 * clicked entry through the callback. Each row is a rounded, clickable row that holds a radio
 * button and a title. The lambda's invoke calls read, which emits a padded column node and then
 * one row node for each entry. A row's background and radio state depend on whether its entry
 * equals the held option. The row click and the radio click are cached in composer slots, so the
 * same closure is reused until the callback or the entry changes. A companion keeps modulo-128
 * counters that advance during rendering, plus a helper that rebuilds a string from a key table
 * through reflected lookups; that string is used only as the trace label.
 */
package o

import app.Clips
import ui.Shapes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the option shown as selected and the callback to run with a clicked entry; both are vals,
 * so showing a different selection or callback needs a new instance.
 */
internal class ItemListContentLambda(
    private val disposeUuid: ListOption,
    private val filename: (ListOption) -> Unit
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Calls read exactly once on either branch; the counter arithmetic only picks which branch
     * runs. While sequenceIndex is still 1, entrySeed is 14 and exitSeed is 66, both even, so
     * neither trailing throw is reached.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changedFlags: Int) {
        val entrySeed = sequenceIndex + 13
        sequenceNext = entrySeed % 128
        if (entrySeed % 2 != 0) {
            read(scope, composer, changedFlags)
            // Integrity trap: throws when the sequence parity is off
            val trap = 52 / 0
        } else {
            read(scope, composer, changedFlags)
        }
        val exitSeed = sequenceIndex + 65
        sequenceNext = exitSeed % 128
        if (exitSeed % 2 != 0) {
            // Integrity trap: throws when the sequence parity is off
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Emits the whole list into composer. Every group and node it opens must be closed before it
     * returns, because the caller's slot table depends on balanced start and end calls.
     */
    fun read(scope: ContentScope, composer: Composer, changedFlags: Int) {
        val startSeed = sequenceIndex + 103
        sequenceNext = startSeed % 128
        // Skips the body only when the masked changed bits match and the composer reports
        // skipping. With sequenceIndex 1, startSeed is 104 and even, so the mask is 0x51:
        // changedFlags 16 gives 16 and matches, while 17 gives 17 and does not.
        if (if (startSeed % 2 != 0) (changedFlags and 0x3b) == 11 else (changedFlags and 0x51) == 16) {
            if (composer.skipping) {
                // Returning straight after skipToGroupEnd is correct here because no group has
                // been opened yet, so nothing needs closing.
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing is active, so the reflective rebuild costs nothing
        // otherwise; traceEventEnd at the end is guarded by the same check.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(117.toByte(), 131, encoded, decoded)
            traceEventStart(1401394558, changedFlags, -1, (decoded[0] as String).intern())
        }
        val columnModifier = Paddings.paddingWithDefaults(UiModifier.ROOT, 0.0f, Dimens.dp(10.0f), 0.0f, 0.0f, 13)
        // Places consecutive rows 20 dp apart inside the column.
        val columnArrangement = Arrangements.INSTANCE.spacedBy(Dimens.dp(20.0f))
        // Copied into locals so the per-row closures capture these values rather than the
        // enclosing instance.
        val selectedOption = disposeUuid
        val onSelect = filename
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.policy(columnArrangement, Alignments.INSTANCE.columnAlignment(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.OPS.factory()
        val content = Materializers.of(columnModifier)
        // Stops through invalidApplier when the applier is not an Applier, before any node is
        // created or reused.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        // A node is created only while inserting; on recomposition useNode moves onto the existing
        // node so that its state is kept.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeSetter.of(composer)
        NodeSetter.set(nodeComposer, columnPolicy, UiNode.OPS.setPolicy())
        NodeSetter.set(nodeComposer, localMap, UiNode.OPS.setLocals())
        val setKeyHash = UiNode.OPS.setKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered copy,
        // which skips redundant node updates; the counter step below runs only on that path.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
            val hashSeed = sequenceIndex + 51
            sequenceNext = hashSeed % 128
        }
        // Materializes the column modifier's content for the node before the child groups begin.
        content.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE
        composer.startReplaceableGroup(-1308254989)
        // Walks every ListOption entry in declaration order, so all entries are always listed, and
        // at most one of them, the one equal to the held option, shows as selected.
        val iterator = ListOption.entries.iterator()
        val loopSeed = sequenceIndex + 89
        sequenceNext = loopSeed % 128
        while (iterator.hasNext()) {
            // With sequenceIndex 1, sequenceNext becomes 106 at this step.
            val itemSeed = sequenceIndex + 105
            sequenceNext = itemSeed % 128
            val option = iterator.next()
            val itemModifier = UiModifier.ROOT
            val isSelected = option == selectedOption
            composer.startReplaceableGroup(-532647456)
            // The cached click is reused only when neither the callback instance nor the entry has
            // changed and the slot holds a real value rather than Composer.Empty.
            val callbackChanged = composer.changedInstance(onSelect)
            val optionChanged = composer.changed(option)
            var rowClick = composer.rememberedValue()
            var reuseRowClick = false
            if (!(callbackChanged or optionChanged)) {
                // With sequenceNext 106, rememberSeed is 167, which is odd, so the else branch
                // runs and sequenceIndex becomes 39.
                val rememberSeed = sequenceNext + 61
                sequenceIndex = rememberSeed % 128
                if (rememberSeed % 2 == 0) {
                    val empty = Composer.Empty
                    // Integrity trap: throws when the sequence parity is off
                    (null as Array<Any?>?)!!.size
                    reuseRowClick = rowClick !== empty
                } else {
                    reuseRowClick = rowClick !== Composer.Empty
                }
            }
            if (!reuseRowClick) {
                // A new closure captures this entry so that a click reports exactly this entry; it
                // is stored so later passes can reuse it.
                rowClick = { onSelect(option) }
                composer.updateRememberedValue(rowClick)
                // With sequenceNext 106, storeSeed is 149 and sequenceIndex becomes 21.
                val storeSeed = sequenceNext + 43
                sequenceIndex = storeSeed % 128
            }
            // The slot value is either the closure just stored or one stored by an earlier pass
            // through this group.
            val rowClickAction = rowClick as () -> Unit
            composer.endReplaceableGroup()
            // The chain is applied in order: selectable first, for the click area and selection
            // state, then fill width, then 20 dp of padding, then a clip to a 10 dp rounded shape.
            val rowModifier = Clips.clip(
                Paddings.paddingAxes(
                    Sizing.fillWidth(Selection.selectable(itemModifier, isSelected, rowClickAction)),
                    Dimens.dp(20.0f), 0.0f, 2
                ),
                Shapes.rounded(Dimens.dp(10.0f))
            )
            // The selected row takes a color resolved through ColorPalette.dispatch on the current
            // palette, and other rows take the palette's baseColor. Each branch has its own group
            // key, so a change of selection swaps groups instead of misreading slots.
            val rowColor: Long
            if (option == selectedOption) {
                composer.startReplaceableGroup(-532646922)
                val palette = ThemeColors.current(ThemeDefaults.INSTANCE, composer, ThemeDefaults.FLAGS)
                rowColor = ColorPalette.dispatch(arrayOf<Any?>(palette), 932107777, -932107770, System.identityHashCode(palette)) as Long
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-532646832)
                rowColor = ThemeColors.current(ThemeDefaults.INSTANCE, composer, ThemeDefaults.FLAGS).baseColor()
                composer.endReplaceableGroup()
            }
            val backgroundModifier = Backgrounds.background(rowModifier, rowColor)
            // Builds the row node with the same create-or-reuse pattern as the column, using the
            // background modifier.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.policy(Arrangements.INSTANCE.rowArrangement(), Alignments.INSTANCE.rowAlignment(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.compositeKeyHash(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = UiNode.OPS.factory()
            val rowContent = Materializers.of(backgroundModifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowNodeComposer = NodeSetter.of(composer)
            NodeSetter.set(rowNodeComposer, rowPolicy, UiNode.OPS.setPolicy())
            NodeSetter.set(rowNodeComposer, rowLocalMap, UiNode.OPS.setLocals())
            val setRowKeyHash = UiNode.OPS.setKeyHash()
            // Same rule as the column: the key hash is written only on insertion or on a mismatch.
            if (rowNodeComposer.inserting || rowNodeComposer.rememberedValue() != rowKeyHash) {
                rowNodeComposer.updateRememberedValue(rowKeyHash)
                rowNodeComposer.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE
            // The radio uses the same equality test as the row background, so the two always
            // change together.
            val radioSelected = option == selectedOption
            val radioBase = UiModifier.ROOT
            val topPadding = Dimens.dp(20.0f)
            val bottomPadding = Dimens.dp(20.0f)
            val startPadding = Dimens.dp(20.0f)
            val endPadding = Dimens.dp(10.0f)
            // Pads the radio by 20 dp on the start, top and bottom sides and by 10 dp on the end
            // side.
            val radioModifier = Paddings.padding(radioBase, startPadding, topPadding, endPadding, bottomPadding)
            composer.startReplaceableGroup(1235173948)
            val radioCallbackChanged = composer.changedInstance(onSelect)
            val radioOptionChanged = composer.changed(option)
            var radioClick = composer.rememberedValue()
            // Uses the same caching rule as the row click, written as one condition: rebuild when
            // the callback or entry changed, or when the slot is still Composer.Empty. Both clicks
            // call onSelect with the same entry.
            if ((radioCallbackChanged or radioOptionChanged) || radioClick === Composer.Empty) {
                radioClick = { onSelect(option) }
                composer.updateRememberedValue(radioClick)
            }
            val radioClickAction = radioClick as () -> Unit
            composer.endReplaceableGroup()
            RadioButtons.radioButton(radioSelected, radioModifier, radioClickAction, false, composer, 0, 8)
            val textModifier = rowScope.align(UiModifier.ROOT, Alignments.INSTANCE.textAlignment())
            // The title is read from the entry's string resource and aligned within the row
            // through rowScope.
            val title = StringResources.get(option.titleRes(), composer)
            val textStyle = TextStyles.itemStyle()
            val textPalette = ThemeColors.current(ThemeDefaults.INSTANCE, composer, ThemeDefaults.FLAGS)
            // The text color is resolved from the current palette through ColorPalette.dispatch,
            // the same way as the selected row's color but with different constants.
            Texts.text(
                title, textModifier,
                ColorPalette.dispatch(arrayOf<Any?>(textPalette), -262854451, 262854453, System.identityHashCode(textPalette)) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
            )
            // Closes, in reverse order, the row content group, the row node and the two groups
            // opened for the row layout.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the loop group, the column content group, the column node and the two column
        // groups, in the reverse of their opening order.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Shared by all instances, so the counters and cached state carry over from one call to the
     * next.
     */
    private companion object {
        /**
         * Step table read by buildName: each entry after the starting value is added to the
         * running value to give the next byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 170

        // Parity counters that drive the integrity traps
        private var decodeCounter = 0
        private var decodeNext = 1
        private var sequenceNext = 0
        private var sequenceIndex = 1

        // Key table and key character for the obfuscated strings
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the reflected method to get the key character, whose code is used as the
         * key-table width in decodeString.
         */
        private var alphabetKey = '\u54b3'

        // Decodes an obfuscated string into out[0]; the helpers are looked up by reflection
        private fun decodeString(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecodeState()
            val table = alphabet
            val keys: CharArray?
            if (table != null) {
                val size = table.size
                val mappedKeys = CharArray(size)
                for (index in 0 until size) {
                    val entry = table[index]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second, (second.toInt() or 0x35).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown exceptions, so the cause is rethrown
                        // when there is one, and otherwise the throwable itself.
                        throw e.cause ?: e
                    }
                    mappedKeys[index] = mapped
                }
                keys = mappedKeys
            } else {
                keys = table
            }
            val key = alphabetKey
            val keyChar: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (-1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toShort(), second, (second.toInt() or 0x35).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                keyChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            // An odd length leaves one character without a pair; it is shifted on its own and kept
            // out of the pair loop. For length 5, count becomes 4 and only index 4 is handled
            // here.
            if (count % 2 != 0) {
                count--
                result[count] = (source[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of equal characters is only shifted down by shift and never looked up
                    // in the table.
                    if (state.first == state.second) {
                        val pairSeed = decodeCounter + 107
                        decodeNext = pairSeed % 128
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val resolvedColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toShort(), second, second.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            // The row and column fields of state read below are not assigned in
                            // this method; state is passed to these reflected calls, and the
                            // returned column compared with secondColumn selects the same-column
                            // case.
                            resolvedColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (resolvedColumn == state.secondColumn) {
                            val firstPosition: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = (-1).toByte()
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toShort(), second, (second + 2).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstPosition = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // A table position is row times width plus column, where the width is
                            // keyChar.code; for width 5, row 2 and column 3 give position 13.
                            val secondPosition = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = keys!![firstPosition]
                            result[state.index + 1] = keys[secondPosition]
                        } else if (state.firstRow != state.secondRow) {
                            // When the rows differ, each character takes the other character's
                            // column within its own row.
                            val firstPosition = state.firstRow * keyChar.code + state.secondColumn
                            val secondPosition = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = keys!![firstPosition]
                            result[state.index + 1] = keys[secondPosition]
                        } else {
                            // When the row is shared, both columns step back by one and wrap
                            // around; with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstPosition = state.firstRow * keyChar.code + state.firstColumn
                            val secondPosition = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = keys!![firstPosition]
                            result[state.index + 1] = keys[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            // Every character, including the unpaired one, is XORed with 0x359a as the last step,
            // after the substitution.
            while (position < result.size) {
                val xorSeed = decodeCounter + 53
                decodeNext = xorSeed % 128
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        // Builds a reflection lookup name from nameBytes into out[0]
        private fun buildName(offset: Short, size: Byte, start: Int, out: Array<Any?>) {
            // The value starts at start plus 65, and each later byte adds the next nameBytes
            // entry. Reading begins at offset plus 5, because position is advanced before each
            // read.
            var value = start + 65
            // Every call here passes size 0, so length is 1: one byte is written and the method
            // returns before nameBytes is read.
            val length = size * 4 + 1
            var position = offset + 4
            val data = nameBytes
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = position + length
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low 8 bits and a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val step = data!![position]
                index = next
                value += step
            }
        }
    }
}
