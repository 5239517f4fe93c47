/*
 * Draws a card built from a chain of modifiers (padding, shadow, rounded clip, themed background)
 * that holds one row per (id, text) pair, and reports the id of a clicked row through a callback.
 * The functions call the Compose runtime's group and node methods directly. documentList opens a
 * restart group, builds a column layout node, then calls documentRow once per pair, in list order,
 * inside that column. documentRow builds a row node holding an icon, the text and a rotated arrow.
 * Both functions keep every start call paired with its end call, register themselves to restart
 * with the same arguments, and advance the shared counters on several paths.
 */
package o

import app.Layouts
import app.Clips
import ui.ShadowModifiers

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.pay.R

object PairListContent {

    // Branch counters shared by the whole class; their parity picks the branches below.
    private var flowState = 0
    private var flowToggle = 0

    // Table and key used when decoding the class's strings.
    private lateinit var cipherChars: CharArray
    private var cipherKey = 0L

    /**
     * Each pair's first value is the id handed to onSelect when its row is clicked, and its second
     * value is the text shown. An empty list still draws the empty card. In changed, bits 4 to 6
     * (mask 112) describe onSelect and are passed on to each row.
     */
    @JvmStatic
    fun documentList(pairs: List<Pair<Int, String>>, onSelect: (Int) -> Unit, composer: Composer?, changed: Int) {
        // The integer key marks this call site in the slot table. The restart group must be closed
        // by endRestartGroup on every path, including when tracing is off.
        val groupComposer = composer!!.startRestartGroup(1389108331)
        // Trace start and trace end are both guarded by isTraceInProgress, so they stay paired.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(90, '\u964d', 220, decoded)
            traceEventStart(1389108331, changed, -1, (decoded[0] as String).intern())
        }
        // Each call wraps the previous modifier, so fillWidth comes first in the chain and the 10
        // dp padding comes last. The 20 dp padding is applied before the shadow, clip and
        // background, and the 10 dp padding after them.
        val containerModifier = Paddings.paddingAll(
            Backgrounds.background(
                Clips.clip(
                    ShadowModifiers.shadow(
                        Paddings.paddingSymmetric(
                            Sizes.fillWidth(UiModifier.EMPTY),
                            DpUnits.dp(20.0f), 0.0f, 2
                        ), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    RoundedShapes.rounded(DpUnits.dp(10.0f))
                ),
                ThemeColors.colors(AppTheme.INSTANCE, groupComposer, AppTheme.STABLE).surface()
            ),
            DpUnits.dp(10.0f)
        )
        // This group and the three opened below are closed in reverse order after the loop, around
        // endNode. Dropping or reordering any of them would shift the slot table for everything
        // composed after it.
        groupComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.measurePolicy(
            Arrangements.INSTANCE.top(), Alignments.COMPANION.start(),
            groupComposer, 0
        )
        groupComposer.startReplaceableGroup(-1323940314)
        // The key hash is written to the node only when the node is being inserted or when it
        // differs from the value remembered in the slot. If a node was keyed 7 before and is keyed
        // 7 now, nothing is written.
        val position = Composables.currentKeyHash(groupComposer)
        val currentCompositionLocalMap = groupComposer.currentCompositionLocalMap
        val nodeFactory = UiNode.COMPANION.constructor()
        val materializerOf = Layouts.materializerOf(containerModifier)
        // This check runs before any node is created or reused, so a wrong applier is caught
        // before a node is handed to it.
        if (groupComposer.applier !is Applier<*>) {
            Composables.invalidApplier()
        }
        groupComposer.startReusableNode()
        // On first composition a node is created from the factory. On recomposition useNode reuses
        // the node already in the slot table. Both parity branches create the same node.
        if (groupComposer.inserting) {
            val step = flowToggle + 1
            flowState = step % 128
            if (step % 2 != 0) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.createNode(nodeFactory)
            }
        } else {
            groupComposer.useNode()
            val step = flowState + 87
            flowToggle = step % 128
        }
        val constructor = NodeUpdater.of(groupComposer)
        NodeUpdater.set(
            constructor,
            measurePolicy,
            UiNode.COMPANION.setMeasurePolicy()
        )
        NodeUpdater.set(
            constructor,
            currentCompositionLocalMap,
            UiNode.COMPANION.setLocals()
        )
        val keyHashSetter = UiNode.COMPANION.setKeyHash()
        if (constructor.inserting || constructor.rememberedValue() != position) {
            constructor.updateRememberedValue(position)
            constructor.apply(position, keyHashSetter)
        }
        // The materializer applies containerModifier to the column node. It runs after the measure
        // policy, locals and key hash are set, and before any child row is emitted.
        materializerOf.invoke(
            SkippableUpdate.box(
                SkippableUpdate.wrap(
                    groupComposer
                )
            ), groupComposer, 0
        )
        groupComposer.startReplaceableGroup(2058660585)
        val boxScopeInstance: ColumnArea = ColumnScopes.INSTANCE
        groupComposer.startReplaceableGroup(-480916213)
        // Rows are emitted by position and carry no keys, so they are matched to the previous rows
        // by index. Inserting a pair at the front recomposes every later row with shifted
        // arguments. Duplicate ids give separate rows that report the same id.
        val iterator = pairs.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next()
            // Shifting left by 3 and masking with 896 moves onSelect's bits (4 to 6) into the
            // row's onClick slot (bits 7 to 9). For example, changed=16 becomes 128 and changed=32
            // becomes 256. The text and id slots stay zero, so the row compares those values
            // itself.
            documentRow(
                pair.second, pair.first, onSelect, groupComposer,
                changed shl 3 and 896
            )
        }
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = flowToggle + 17
            flowState = step % 128
            traceEventEnd()
            if (step % 2 != 0) {
            }
        }
        // endRestartGroup returns null when there is no restart scope to keep. Otherwise the
        // lambda lets a later recomposition re-enter with the same list and callback and with bit
        // 0 set.
        val endRestartGroup = groupComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                documentList(
                    pairs,
                    onSelect,
                    nextComposer,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
        val step = flowToggle + 99
        flowState = step % 128
    }

    /**
     * In changed, bits 1 to 3 (mask 14) describe text, bits 4 to 6 (mask 112) describe id and bits
     * 7 to 9 (mask 896) describe onClick. A value of 0 in a slot means the caller did not know, so
     * this function compares that argument itself.
     */
    @JvmStatic
    fun documentRow(text: String, id: Int, onClick: (Int) -> Unit, composer: Composer?, changed: Int) {
        val groupComposer = composer!!.startRestartGroup(-1745185143)
        var nextChanged: Int
        // When the caller gave no information about text, it is compared with the slot table. The
        // result is 4 if it changed and 2 if it is the same.
        if (changed and 14 == 0) {
            val step = flowState + 23
            flowToggle = step % 128
            val textFlag: Int
            if (groupComposer.changed(text)) {
                textFlag = 4
            } else {
                textFlag = 2
                val nextStep = flowState + 85
                flowToggle = nextStep % 128
            }
            nextChanged = textFlag or changed
        } else {
            nextChanged = changed
        }
        if (changed and 112 == 0) {
            nextChanged = nextChanged or if (groupComposer.changed(id)) 32 else 16
        }
        // changedInstance compares onClick by identity. A new lambda instance counts as a change
        // even if it behaves the same.
        if (changed and 896 == 0) {
            nextChanged = (if (groupComposer.changedInstance(onClick))
                256
            else
                128) or nextChanged
        }
        // Mask 731 keeps bit 0 and the two low bits of each slot, and 146 is 2+16+128, meaning all
        // three arguments are unchanged and nothing is forced. For example, the list passes 128,
        // text compares equal (2) and id compares equal (16): 146&731 is 146, so the row may skip.
        val canSkip = (nextChanged and 731) == 146
        if (canSkip) {
            val step = flowState + 45
            flowToggle = step % 128
        }
        // The body runs unless skipping is both allowed and possible. Otherwise skipToGroupEnd
        // keeps the output from last time.
        if (!canSkip || !groupComposer.skipping) {
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(89, '\u0f5f', 0, decoded)
                traceEventStart(-1745185143, nextChanged, -1, (decoded[0] as String).intern())
            }
            val modifier = Paddings.paddingAll(
                Sizes.fillWidth(UiModifier.EMPTY),
                DpUnits.dp(10.0f)
            )
            groupComposer.startReplaceableGroup(-468743622)
            // The remembered click lambda captures id and onClick. It is rebuilt when onClick is
            // marked changed (256), when id is marked changed (32) or when the slot is empty. A
            // change to text alone reuses it, since the lambda does not read text.
            val invalid = nextChanged and 896 == 256
            val nextSlot: Boolean
            if (nextChanged and 112 != 32) {
                val step = flowToggle + 9
                flowState = step % 128
                nextSlot = false
            } else {
                nextSlot = true
            }
            var remembered: Any? = groupComposer.rememberedValue()
            if (invalid || nextSlot || remembered == Composer.Empty) {
                remembered = { onClick(id) }
                groupComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = remembered as () -> Unit
            groupComposer.endReplaceableGroup()
            val rowModifier = Clickables.dispatch(
                arrayOf<Any?>(modifier, onItemClick),
                -156989080, 156989080, System.currentTimeMillis().toInt()
            ) as UiModifier
            val verticalAlignment = Alignments.COMPANION.centerVertically()
            groupComposer.startReplaceableGroup(693286680)
            // The row's children are placed from the start and centred vertically.
            val measurePolicy = RowPolicies.measurePolicy(
                Arrangements.INSTANCE.start(),
                verticalAlignment, groupComposer, 48
            )
            groupComposer.startReplaceableGroup(-1323940314)
            val position = Composables.currentKeyHash(groupComposer)
            val currentCompositionLocalMap = groupComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.COMPANION.constructor()
            val materializerOf = Layouts.materializerOf(rowModifier)
            if (groupComposer.applier !is Applier<*>) {
                val step = flowToggle + 9
                flowState = step % 128
                Composables.invalidApplier()
                if (step % 2 != 0) {
                    val quotient = 41 / 0
                }
            }
            groupComposer.startReusableNode()
            // The row node is created on first composition and reused afterwards. The measure
            // policy, locals and key hash are then written the same way as for the column.
            if (groupComposer.inserting) {
                groupComposer.createNode(nodeFactory)
            } else {
                groupComposer.useNode()
            }
            val materialized = NodeUpdater.of(groupComposer)
            NodeUpdater.set(
                materialized,
                measurePolicy,
                UiNode.COMPANION.setMeasurePolicy()
            )
            NodeUpdater.set(
                materialized,
                currentCompositionLocalMap,
                UiNode.COMPANION.setLocals()
            )
            val keyHashSetter = UiNode.COMPANION.setKeyHash()
            if (materialized.inserting || materialized.rememberedValue() != position) {
                materialized.updateRememberedValue(position)
                materialized.apply(position, keyHashSetter)
            }
            materializerOf.invoke(
                SkippableUpdate.box(
                    SkippableUpdate.wrap(
                        groupComposer
                    )
                ), groupComposer, 0
            )
            groupComposer.startReplaceableGroup(2058660585)
            val boxScopeInstance: RowArea = RowScopes.INSTANCE
            val iconModifier = Sizes.size(
                UiModifier.EMPTY,
                DpUnits.dp(32.0f)
            )
            Pictures.image(
                Painters.resource(
                    R.drawable.ic_investment_document,
                    groupComposer,
                    0
                ), "",
                iconModifier, null,
                null, 0.0f, null, groupComposer, 440, 0x78
            )
            // Weight 1 lets the text take the width left over after the fixed 32 dp icon and the
            // arrow.
            val textModifier = Paddings.paddingSides(
                RowArea.weight(
                    boxScopeInstance,
                    UiModifier.EMPTY, 1.0f
                ),
                DpUnits.dp(10.0f), 0.0f, DpUnits.dp(5.0f), 0.0f, 10
            )
            val textStyle = TextStyles.body()
            val overflow = Overflows.COMPANION.ellipsis()
            val palette = ThemeColors.colors(AppTheme.INSTANCE, groupComposer, AppTheme.STABLE)
            // Passing nextChanged and 14 forwards the text's own change bits into Texts.text's
            // first slot. With ellipsis overflow, text too long for the weighted width is cut off.
            Texts.text(
                text, textModifier,
                ColorPalette.dispatch(
                    arrayOf<Any?>(palette),
                    -262854451, 262854453, System.identityHashCode(palette)
                ) as Long, 0L,
                null, null, null, 0L,
                null, null, 0L,
                overflow, false, 1, 0, null,
                textStyle, groupComposer, nextChanged and 14, 0xc30, 0xd7f8
            )
            // The arrow is drawn rotated by a quarter turn, -90 degrees.
            val arrowModifier = Rotations.rotate(UiModifier.EMPTY, -90.0f)
            IconViews.icon(
                Painters.resource(R.drawable.ic_black_arrow, groupComposer, 0),
                null, arrowModifier, 0L, groupComposer, 440, 8
            )
            // Closing these groups in reverse order matches the three replaceable groups and the
            // reusable node opened above, so skipping and running produce the same group
            // structure.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            groupComposer.skipToGroupEnd()
        }
        // The restart lambda re-runs documentRow with the same text, id and onClick and with bit 0
        // set. Bit 0 makes the next pass ignore canSkip.
        val endRestartGroup = groupComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
                documentRow(
                    text,
                    id,
                    onClick,
                    nextComposer,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

}
