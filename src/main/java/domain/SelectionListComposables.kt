/*
 * Emits one full-width, horizontally padded row node and, inside it, one clickable row for each
 * item, holding a radio button and the item's text, followed by a separator. write drives the
 * Compose composer directly. It opens restart, replaceable and node groups, sets each node's
 * measure policy, composition locals and key hash, and closes the groups in reverse order. It then
 * registers itself to run again on recomposition. The counter fields change modulo 128 on several
 * branches, and their parity picks decode arguments and branch outcomes.
 */
package domain

import o.align
import o.NodeUpdater
import o.SkippableUpdate
import o.RowLayouts
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object SelectionListComposables {
    /**
     * decodeBytes reads this table as a list of deltas, each one subtracted from the running byte
     * value.
     */
    private val byteTable = byteArrayOf()

    // Branch state shared by the opaque switches in this object.
    private var stateCounterMirror: Int = 0
    /**
     * Stays in 0..127 because every update takes % 128. The parity of stateCounter plus a constant
     * picks the branch at each switch.
     */
    private var stateCounter: Int = 0
    private var ActivityViewModelLazyKt: Char = '\u0000'
    private var IconCompatParcelizer: Char = '\u0000'
    private var write: Char = '\u0000'
    private var cipherChar: Char = '\u0000'
    private var cipherTable: IntArray? = null

    @JvmStatic
    fun write(
        items: List<Pair<Int, String>>,
        selected: Pair<Int, String>,
        onSelect: (Pair<Int, String>) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The key opened here pairs with endRestartGroup at the end of write. Every group opened
        // in between must close in reverse order, or the composer's slot table falls out of step.
        val groupComposer = composer.startRestartGroup(-515964699)
        if (isTraceInProgress()) {
            val next = stateCounter + 105
            stateCounterMirror = next % 128
            val os = arrayOfNulls<Any>(1)
            // Example: with stateCounter at 0, next is 105, which is odd, so the decode gets 1 and
            // stateCounterMirror becomes 105.
            if (next % 2 != 0) {
                decodeChars(charArrayOf(), 1, os)
            } else {
                decodeChars(charArrayOf(), 79, os)
            }
            // The string that decodeChars left in os[0] becomes the name of the trace section.
            // traceEventEnd closes it near the end of write.
            traceEventStart(-515964699, changed, -1, (os[0] as String).intern())
            stateCounter = (stateCounterMirror + 55) % 128
        }
        // The outer modifier fills the width, paints the theme's row background and adds 20 dp of
        // padding on both horizontal sides.
        val rowModifier = PaddingModifiers.symmetricPadding(
            ColorModifiers.withBackground(
                SizeModifiers.fillWidth(UiModifier.emptyModifier),
                ThemeColorsProvider.current(ThemeArgs.source, groupComposer, ThemeArgs.flags).rowBackground()
            ),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val arrangement = RowArrangements.HorizontalArrangement.start()
        groupComposer.startReplaceableGroup(693286680)
        val measurePolicy = RowLayouts.measurePolicy(arrangement, Alignments.defaults.top(), groupComposer, 6)
        groupComposer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionSupport.currentKeyHash(groupComposer)
        val localValues = groupComposer.currentCompositionLocalMap
        val nodeFactory = LayoutNodeFactory.defaults.nodeConstructor()
        val content = ModifierMaterializer.materializerOf(rowModifier)
        // The applier type is checked before any node is emitted into the tree.
        if (groupComposer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        groupComposer.startReusableNode()
        // On first composition a new layout node is built from nodeFactory. On later passes the
        // existing node is reused in place.
        if (groupComposer.inserting) {
            groupComposer.createNode(nodeFactory)
        } else {
            groupComposer.useNode()
        }
        val updater = NodeUpdater.wrap(groupComposer)
        NodeUpdater.set(updater, measurePolicy, LayoutNodeFactory.defaults.setMeasurePolicy())
        NodeUpdater.set(updater, localValues, LayoutNodeFactory.defaults.setLocalValues())
        val setKeyHash = LayoutNodeFactory.defaults.setKeyHash()
        // While inserting, this stays false, so a newly created node always receives the key hash.
        // A reused node is written only when its remembered hash differs.
        var keyHashKnown = false
        if (!updater.inserting) {
            val next = stateCounter + 81
            stateCounterMirror = next % 128
            keyHashKnown = updater.rememberedValue() == keyHash
            if (next % 2 != 0) {
                // Odd counter values end in a deliberate NullPointerException.
                (null as Array<Any?>?)!!.size
            }
        }
        if (!keyHashKnown) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the materialized row modifier to the node that was just emitted.
        content.invoke(SkippableUpdate.box(SkippableUpdate.wrap(groupComposer)), groupComposer, 0)
        groupComposer.startReplaceableGroup(2058660585)
        val rowScope = RowContentScopes.instance
        groupComposer.startReplaceableGroup(-729021067)
        // An empty list emits nothing here, but the outer row node is still created and closed.
        for (item in items) {
            // Pair equality compares both the Int and the String. If several items equal selected,
            // all of them show as selected.
            val isSelected = item == selected
            groupComposer.startReplaceableGroup(-153915384)
            // Reads the three bits of changed in 0x380. If they are 0x100, the second test matches
            // at once. If they are 0x080, the xor gives 0x100, which is not above 256, so this is
            // false. If they are 0, the xor gives 0x180 and changedInstance decides.
            val onSelectChanged =
                (((changed and 0x380) xor 0x180) > 256 && groupComposer.changedInstance(onSelect)) ||
                    (changed and 0x180) == 256
            val itemChanged = groupComposer.changed(item)
            var remembered = groupComposer.rememberedValue()
            // The click lambda is kept across recompositions and rebuilt only when onSelect or
            // item changes or nothing is stored yet. selectable therefore sees the same instance
            // otherwise.
            if (onSelectChanged or itemChanged || remembered === Composer.Empty) {
                remembered = { onSelect.invoke(item) }
                groupComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            groupComposer.endReplaceableGroup()
            val itemModifier = SelectionModifiers.selectable(UiModifier.emptyModifier, isSelected, onClick)
            val centerAlignment = Alignments.defaults.invoke()
            groupComposer.startReplaceableGroup(693286680)
            val itemPolicy = RowLayouts.measurePolicy(
                RowArrangements.HorizontalArrangement.invoke(),
                centerAlignment, groupComposer, 48
            )
            groupComposer.startReplaceableGroup(-1323940314)
            val itemKeyHash = CompositionSupport.currentKeyHash(groupComposer)
            val itemLocalValues = groupComposer.currentCompositionLocalMap
            val itemNodeFactory = LayoutNodeFactory.defaults.nodeConstructor()
            val itemContent = ModifierMaterializer.materializerOf(itemModifier)
            if (groupComposer.applier !is Applier<*>) {
                val next = stateCounter + 17
                stateCounterMirror = next % 128
                CompositionSupport.invalidApplier()
                if (next % 2 != 0) {
                    // Odd counter values end in a deliberate NullPointerException.
                    (null as Array<Any?>?)!!.size
                }
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(itemNodeFactory)
            } else {
                groupComposer.useNode()
            }
            val itemUpdater = NodeUpdater.wrap(groupComposer)
            NodeUpdater.set(itemUpdater, itemPolicy, LayoutNodeFactory.defaults.setMeasurePolicy())
            NodeUpdater.set(itemUpdater, itemLocalValues, LayoutNodeFactory.defaults.setLocalValues())
            val setItemKeyHash = LayoutNodeFactory.defaults.setKeyHash()
            // Same rule as for the outer row: a new item node always gets its key hash, and a
            // reused one only when the hash changed.
            if (!itemUpdater.inserting) {
                stateCounterMirror = (stateCounter + 7) % 128
                if (itemUpdater.rememberedValue() != itemKeyHash) {
                    itemUpdater.updateRememberedValue(itemKeyHash)
                    itemUpdater.apply(itemKeyHash, setItemKeyHash)
                }
            } else {
                itemUpdater.updateRememberedValue(itemKeyHash)
                itemUpdater.apply(itemKeyHash, setItemKeyHash)
            }
            itemContent.invoke(SkippableUpdate.box(SkippableUpdate.wrap(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val itemRowScope = RowContentScopes.instance
            val radioModifier = PaddingModifiers.sidePadding(
                UiModifier.emptyModifier,
                0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11
            )
            // The radio state uses the same equality with selected as the selectable modifier
            // does.
            RadioButtons.radio(item == selected, radioModifier, null, false, groupComposer, 48, 12)
            val labelModifier = itemRowScope.align(UiModifier.emptyModifier, Alignments.defaults.invoke())
            val label = item.second
            val labelStyle = AppTypography.body()
            val textAlign = TextAlignment.Companion.start()
            val colors = ThemeColorsProvider.current(ThemeArgs.source, groupComposer, ThemeArgs.flags)
            // The label text is the String half of each item pair. The third argument is the Long
            // returned by ThemeColors.invokeEncoded for the current theme colours.
            TextLabel.text(
                label, labelModifier,
                (ThemeColors.invokeEncoded(
                    arrayOf<Any?>(colors),
                    -262854451, 262854453, System.identityHashCode(colors)
                ) as Long),
                0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null,
                labelStyle, groupComposer, 0, 1572864, 65016
            )
            // These calls close the item content group, the item node, and the two layout groups
            // opened for the item, in reverse order of opening.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            // A separator follows every item, the last one included.
            RowSeparator.show(groupComposer, 0)
        }
        // Closes the loop group and the row content group, then the outer node and its two layout
        // groups.
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope calls
        // write again with the same arguments and the lowest bit of changed set.
        groupComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            write(items, selected, onSelect, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    @JvmStatic
    fun ActivityViewModelLazyKt(
        entries: List<ListEntry>,
        index: Int,
        flag: Boolean,
        optionalFlag: Boolean?,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        // Packs every argument into one array and passes it, with two constants and index, to the
        // four-argument write.
        write(
            arrayOf<Any?>(entries, index, flag, optionalFlag, composer, changed, defaultMask),
            127509065, -127509065, index
        )
    }

    private fun decodeBytes(seed: Byte, lengthSeed: Int, offsetSeed: Short, os: Array<Any?>) {
        val table = byteTable
        // value starts at 103 - 31 * seed, and each further byte subtracts the next table entry
        // from it.
        var value = 103 - seed * 31
        var index = 3 - offsetSeed * 2
        // Example: a lengthSeed of -2 gives 1 + 8 = 9 output bytes.
        val length = 1 - lengthSeed * 4
        val out = ByteArray(length)
        val last = length - 1
        var pos = 0
        if (table == null) {
            value = last + -value
        }
        while (true) {
            // index is raised before the byte is stored, so the first delta is read at 4 - 2 *
            // offsetSeed.
            index++
            out[pos] = value.toByte()
            if (pos == last) {
                // Each output byte maps to one character through ISO-8859-1, and the string is
                // returned through os[0].
                os[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val delta = table[index]
            pos++
            value += -delta
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }
}
