/*
 * Composes a transfer picker with Jetpack Compose: a full-width row holds a source column, a
 * clickable swap icon and a destination column, and each column pairs a title with
 * AccountSelector.picker, whose items render as a balance or details card chosen by TransferType.
 * The three composables follow the restart-group protocol: they fold changed bits into a dirty
 * mask, skip when every input reads as unchanged, and otherwise emit nested nodes through paired
 * start and end calls before registering a re-run lambda. Labels and card description prefixes are
 * rebuilt on each use from tables passed through static methods resolved by reflection and cached
 * in DynamicMethods.methods. The render and decode paths share counter fields, each rewritten
 * modulo 128.
 */
package ui

import o.align
import o.Texts
import app.ImageComposables
import o.ColumnScopeImpl
import o.BoxContentScope
import o.LayoutArrangement
import o.LayoutAlignment
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Exposes the picker and both card composables as JVM static entry points. Apart from the nested
 * item-content and description classes, its only state is the counter and mask fields below, which
 * every call into the object shares and rewrites.
 */
public object TransferAccountsSelector {

    /**
     * Source table for decodeMethodName. After the first byte, each step subtracts the next table
     * byte from a running value, so the produced name depends on both the order and the contents
     * of this array.
     */
    private val nameBytes = byteArrayOf()
    /**
     * Seed for the name-builder arguments in decodeLabel, which passes this value and its
     * successor, both narrowed to bytes, into decodeMethodName.
     */
    private val nameSeed = 0
    /**
     * Decode-path counters. decodeChars and decodeLabel add a fixed step to one counter and store
     * the sum modulo 128 in the other, so both stay within 0..127. Nothing in the decoded output
     * reads them.
     */
    private var decodeCounter = 0
    private var decodeToggle = 1
    /**
     * Render-path counters. The three composables step them the same way, and the parity of some
     * steps is read back, for example when the icon slot is marked as defaulted.
     */
    private var renderCounter = 0
    private var renderToggle = 1
    /**
     * XORed with a fixed 64-bit constant in decodeChars. The pair is combined afresh for every
     * character, so changing either value changes every character that decodeChars produces.
     */
    private var charMask = -8045160079842277042L
    /**
     * First of three label masks. In decodeLabel it is XORed with a fixed constant and joins the
     * per-character XOR at full 64-bit width before the result is cut to a char.
     */
    private var labelMask = 9091969481185780490L
    /**
     * Widened to long and XORed with the same constant as labelMask, then narrowed to int before
     * it joins the XOR chain in decodeLabel.
     */
    private var labelIntMask = 1016779766
    /**
     * Taken as its char code, XORed with the shared constant and narrowed to a char, so only 16
     * bits of the result reach the decoded label.
     */
    private var labelCharMask = '\u630a'

    // Rebuilds a string from obfuscated characters through reflectively resolved helpers.
    private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
        // Shared cursor object. The reflective helpers receive the state itself, so they can read
        // seed and index and move index forward without returning anything.
        val state = DecodeState()
        state.seed = seed
        val values = LongArray(chars.size)
        state.index = 0
        // Only the counters change here. No decoded character depends on them.
        val entry = decodeToggle + 117
        decodeCounter = entry % 128
        // Nothing in this loop body increments state.index directly. Progress depends on the
        // two-argument helper called at the end of each pass, and the loop does not end if that
        // helper leaves the index unchanged.
        while (state.index < chars.size) {
            val step = decodeCounter + 15
            decodeToggle = step % 128
            val position = state.index
            val current = chars[state.index]
            val decoded: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = current.code
                // Resolve-once cache. On a miss, the owning class comes from
                // DynamicMethods.loadClass and the method from getMethod, and the result is stored
                // under this fixed key, so later characters and later calls skip the lookup.
                // invoke passes null as the receiver, so the resolved method must be static.
                var method = DynamicMethods.methods[1402162071]
                if (method == null) {
                    method = (DynamicMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DynamicMethods.methods[1402162071] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original error, and
                // the wrapper itself is rethrown only when it carries no cause.
                throw e.cause ?: e
            }
            // The expanded value is XORed with charMask XOR a fixed constant and stored at the
            // position captured before the helper calls. It therefore lands in this character's
            // slot even though the following helper moves the index.
            values[position] = decoded xor (charMask xor 0xee1ef0123c7519ceUL.toLong())
            // Advances the cursor. The same state object fills both parameters, and the method is
            // looked up under the cache key that the second pass also uses.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = DynamicMethods.methods[-1754542114]
                if (method == null) {
                    method = (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicMethods.methods[-1754542114] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each long to a char through toInt().toChar(), which keeps only
        // the low 16 bits. For example, 0x10041 becomes 'A' (0x0041), so higher bits set by the
        // XOR never reach the string.
        val result = CharArray(values.size)
        // The index is reset and moved again by the same cached helper, so both passes visit the
        // positions in the same order and each slot is narrowed exactly once.
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = DynamicMethods.methods[-1754542114]
                if (method == null) {
                    method = (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicMethods.methods[-1754542114] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Callers read out[0], cast it to String and intern it. The one-element array is the only
        // channel for the result.
        out[0] = String(result)
    }

    /**
     * Composable picker. It takes the source and destination accounts, an optional swap icon
     * resource (0 selects the built-in drawable), three click callbacks, and the transfer type
     * that decides which card each picker item shows. changed carries a low force bit and then
     * three bits per parameter, in parameter order from bit 1. defaults has one bit per parameter
     * (1 source, 2 destination, 4 icon, 8, 16 and 32 the callbacks, 64 the type), and a set bit
     * marks that parameter's slot as static in the dirty mask.
     */
    @JvmStatic
    public fun TransferAccountsPicker(
        source: TransferAccount,
        destination: TransferAccount,
        iconRes: Int,
        onSourceClick: () -> Unit,
        onDestinationClick: () -> Unit,
        onSwapClick: () -> Unit,
        type: TransferType,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as a var because defaults bit 4 replaces it with 0 further down, and the restart
        // lambda must capture the replaced value rather than the argument.
        var icon = iconRes
        val entry = renderCounter + 9
        renderToggle = entry % 128
        // This group key matches the one given to traceEventStart. The group is closed by the
        // endRestartGroup after the body, which runs on both the skipping path and the composing
        // path, so the pairing holds either way.
        val composer1 = composer.startRestartGroup(-1389330011)
        var dirty: Int
        // Source occupies bits 1-3. A defaults bit forces 6 (static). Otherwise, when the caller
        // left the group at 0, the composer compares the value and ORs in 4 if it differs or 2 if
        // it is the same. A group the caller already filled is kept as it is.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(source)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Destination uses bits 4-6, with the same codes shifted left by 3: 0x30 is static, 32
        // means different and 16 means same.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(destination)) 32 else 16)
        }
        // Saved because the same defaults bit later zeroes the icon before it is drawn and
        // captured for restart.
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            val step = renderToggle + 117
            renderCounter = step % 128
            dirty = dirty or (if (step % 2 != 0) 0x2be8 else 0x180)
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(icon)) 256 else 128)
        }
        // The callbacks in bits 10-12, 13-15 and 16-18 are compared with changedInstance, so a new
        // lambda instance counts as different even if it behaves the same. 0xc00, 0x6000 and
        // 196608 are the static code 6 shifted into these three slots.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onSourceClick)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onDestinationClick)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onSwapClick)) 131072 else 65536)
        }
        // The type lives in bits 19-21. 1572864 is 6 shifted left by 18 (static), 1048576 marks a
        // change and 524288 marks no change.
        if ((defaults and 0x40) != 0) {
            val step = renderToggle + 109
            renderCounter = step % 128
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            val typeFlag: Int
            if (composer1.changed(type)) {
                val step = renderCounter + 69
                renderToggle = step % 128
                typeFlag = 1048576
            } else {
                typeFlag = 524288
            }
            dirty = dirty or typeFlag
        }
        var skipped = false
        // Skip test. The mask keeps the first and third bit of each three-bit group plus the force
        // bit. 599186 is 2+16+128+1024+8192+65536+524288, the "same" code in all seven groups with
        // the force bit clear. Only then, and only while the composer is skipping, is the body
        // bypassed.
        if ((dirty and 0x2db6db) == 599186) {
            val step = renderCounter + 119
            renderToggle = step % 128
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // With defaults bit 4 set, the caller's icon is discarded, so the swap image falls
            // back to ic_transfer_right further down and the restart lambda also passes 0.
            if (iconDefault != 0) {
                icon = 0
            }
            // Tracing is optional. The trace label is rebuilt by decodeChars on every traced pass
            // rather than being stored.
            if (isTraceInProgress()) {
                val step = renderCounter + 27
                renderToggle = step % 128
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(chars, 57881, out)
                traceEventStart(-1389330011, dirty, -1, (out[0] as String).intern())
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
            }
            // Outer row: full width, padded by 20 dp and 10 dp, children centered vertically and
            // spaced by the default row arrangement.
            val rowModifier = SizeModifiers.fillWidth(ElementModifier.Empty)
            val spacing = Dimensions.dp(10.0f)
            val paddedRow = Paddings.symmetric(rowModifier, Dimensions.dp(20.0f), spacing)
            val rowAlignment = LayoutAlignment.Defaults.verticalCenter()
            val rowArrangement = LayoutArrangement.Defaults.rowSpacing()
            // Row group. Everything opened from here through the destination column is closed by
            // the twelve end calls at the bottom of the body, so any new group inside needs its
            // own matching end.
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.measurePolicy(
                rowArrangement as androidx.compose.foundation.layout.Arrangement.Horizontal, rowAlignment, composer1, 54,
            )
            composer1.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are read before the node starts, so they
            // describe this position and can be stored on the node by the updater below.
            val rowHash = ComposeNodes.compositeKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeConstructor()
            val rowContent = ModifierMaterializer.of(paddedRow)
            // Guard: if the composer's applier is not an Applier, ComposeNodes.invalidApplier is
            // called before any node is emitted.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // Node emission. On first composition (inserting), a node is built from the factory.
            // On later passes, the node already in this slot is reused through useNode, so
            // children keep their state.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.wrap(composer1)
            // The measure policy and the locals are handed to the node on every pass through the
            // updater, in the same order for every node in this object.
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val rowSetHash = UiNode.Factory.setKeyHash()
            // The key hash is written and applied only on insertion or when the remembered hash
            // differs, so an unchanged position costs no extra node update.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            // Runs the materialized modifier against the node before the children are composed.
            // Every layout node below repeats this step.
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Row scope, needed for the weight modifiers of both columns.
            val rowScope = RowScopeImpl.Instance as WeightScope

            // Source account column.
            val sourceAlignment = LayoutAlignment.Defaults.horizontalCenter()
            // Both columns take weight 1.0, so they split equally the width that the fixed-size
            // swap icon leaves over.
            val sourceWeighted = WeightScope.weight(rowScope, ElementModifier.Empty, 1.0f)
            // Source column: top-aligned children, centered horizontally, emitted with the same
            // node protocol as the row.
            composer1.startReplaceableGroup(-483455358)
            val sourcePolicy = ColumnLayouts.measurePolicy(
                LayoutArrangement.Defaults.columnTop(), sourceAlignment, composer1, 48,
            )
            composer1.startReplaceableGroup(-1323940314)
            val sourceHash = ComposeNodes.compositeKeyHash(composer1)
            val sourceLocals = composer1.currentCompositionLocalMap
            val sourceFactory = UiNode.Factory.nodeConstructor()
            val sourceContent = ModifierMaterializer.of(sourceWeighted)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(sourceFactory)
            } else {
                composer1.useNode()
            }
            val sourceUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(sourceUpdater, sourcePolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(sourceUpdater, sourceLocals, UiNode.Factory.setLocals())
            val sourceSetHash = UiNode.Factory.setKeyHash()
            // Same rule as the row, with the branches split: insertion always writes the hash, and
            // reuse writes it only when it changed.
            if (!sourceUpdater.inserting) {
                if (sourceUpdater.rememberedValue() != sourceHash) {
                    sourceUpdater.updateRememberedValue(sourceHash)
                    sourceUpdater.apply(sourceHash, sourceSetHash)
                }
            } else {
                sourceUpdater.updateRememberedValue(sourceHash)
                sourceUpdater.apply(sourceHash, sourceSetHash)
            }
            sourceContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // Column scope, used below to align the clickable box within the column.
            val sourceColumnScope = ColumnScopeImpl.Instance as ColumnAlignScope
            // Title padding: 10 dp on one side only. The destination title uses the identical
            // modifier.
            val sourceTitlePadding = Paddings.sides(ElementModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7)
            val sourceTitle = StringResources.string(R.string.transfer_between_accounts_source_card, composer1, 0)
            val sourceTitleStyle = TextStyles.header()
            // Text color. The themed token is resolved in composition and then passed through
            // ThemeColor.dispatch, whose result becomes the Long color argument of Texts.text. The
            // destination title and both card texts repeat this step.
            val sourceTitleColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            Texts.text(
                sourceTitle, sourceTitlePadding,
                ThemeColor.dispatch(
                    arrayOf<Any?>(sourceTitleColor), -262854451, 262854453, System.identityHashCode(sourceTitleColor),
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sourceTitleStyle, composer1, 48, 0,
                65528,
            )
            val sourceBase = ElementModifier.Empty
            // Remembers one InteractionSource for this position. The first composition stores a
            // new one, and later passes get the same instance back, so the clickable keeps one
            // source across recompositions. The group key differs from the destination's key
            // (1531267760), so the two slots never share a value.
            composer1.startReplaceableGroup(1531265632)
            var sourceRemembered = composer1.rememberedValue()
            if (sourceRemembered === Composer.Empty) {
                val step = renderToggle + 65
                renderCounter = step % 128
                sourceRemembered = Interactions.newSource()
                composer1.updateRememberedValue(sourceRemembered)
            }
            val sourceInteraction = sourceRemembered as InteractionSource
            composer1.endReplaceableGroup()
            // The whole box reacts to taps with onSourceClick and is aligned to the start edge of
            // its column. The destination mirrors this at the end edge.
            val sourceBoxModifier = sourceColumnScope.align(
                Clickables.clickable(sourceBase, sourceInteraction, null, false, null, onSourceClick, 28),
                LayoutAlignment.Defaults.horizontalStart(),
            )
            composer1.startReplaceableGroup(733328855)
            // Box around the picker with default alignment, emitted with the same node protocol.
            val sourceBoxPolicy = BoxLayouts.measurePolicy(LayoutAlignment.Defaults.defaultAlignment(), false, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val sourceBoxHash = ComposeNodes.compositeKeyHash(composer1)
            val sourceBoxLocals = composer1.currentCompositionLocalMap
            val sourceBoxFactory = UiNode.Factory.nodeConstructor()
            val sourceBoxContent = ModifierMaterializer.of(sourceBoxModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(sourceBoxFactory)
            } else {
                composer1.useNode()
            }
            val sourceBoxUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(sourceBoxUpdater, sourceBoxPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(sourceBoxUpdater, sourceBoxLocals, UiNode.Factory.setLocals())
            val sourceBoxSetHash = UiNode.Factory.setKeyHash()
            if (!sourceBoxUpdater.inserting) {
                if (sourceBoxUpdater.rememberedValue() != sourceBoxHash) {
                    sourceBoxUpdater.updateRememberedValue(sourceBoxHash)
                    sourceBoxUpdater.apply(sourceBoxHash, sourceBoxSetHash)
                }
            } else {
                sourceBoxUpdater.updateRememberedValue(sourceBoxHash)
                sourceBoxUpdater.apply(sourceBoxHash, sourceBoxSetHash)
            }
            sourceBoxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val sourceBoxScope = BoxScopeImpl.Instance as BoxContentScope
            // Mapper and item content for the picker. ComposableLambdas.remember uses key
            // 1456564266, the same key that SourceItemContent.content passes to traceEventStart,
            // and the remembered lambda captures the current type.
            val sourceMapper = SourceAccountMapper.Instance as (Any?) -> Any?
            val sourceItem = ComposableLambdas.remember(composer1, 1456564266, SourceItemContent(type)) as AccountItemContent
            val sourceStable = TransferAccount.`$stable`
            val sourceKey = charArrayOf()
            val sourceMask = charArrayOf()
            val sourceSeed = charArrayOf()
            val sourceLabel = arrayOfNulls<Any>(1)
            // Rebuilds the picker's label string on every composition. The result is interned and
            // passed as the picker's fifth argument.
            decodeLabel(904624290, sourceKey, '\u0000', sourceMask, sourceSeed, sourceLabel)
            // Changed bits for the picker: a fixed 0x186180, the stability bits of
            // TransferAccount, and this call's own source group (dirty and 0xe) moved unchanged
            // into slot 0. A source marked different here (4) therefore arrives at the picker as
            // different.
            AccountSelector.picker(
                source, null, sourceMapper, null, (sourceLabel[0] as String).intern(), null, sourceItem, composer1,
                0x186180 or sourceStable or (dirty and 0xe), 42,
            )
            // Eight end calls close, innermost first, the box content group, the box node, the two
            // box groups, the column content group, the column node and the two column groups. The
            // order must mirror the starts exactly, or the slot table goes out of step.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()

            // Swap icon between both accounts.
            val swapModifier = SizeModifiers.squareSize(
                Paddings.all(ElementModifier.Empty, Dimensions.dp(15.0f)), Dimensions.dp(32.0f),
            )
            // The swap icon's own remembered InteractionSource, kept under a separate group key
            // from both columns.
            composer1.startReplaceableGroup(1755720485)
            var swapRemembered = composer1.rememberedValue()
            if (swapRemembered === Composer.Empty) {
                swapRemembered = Interactions.newSource()
                composer1.updateRememberedValue(swapRemembered)
            }
            val swapInteraction = swapRemembered as InteractionSource
            composer1.endReplaceableGroup()
            // Tapping the icon runs onSwapClick. The modifier chain underneath carries 15 dp
            // padding on every side and a 32 dp square size.
            val swapClickable = Clickables.clickable(swapModifier, swapInteraction, null, false, null, onSwapClick, 28)
            // 0 means no custom icon: an explicit 0 and defaults bit 4 both show
            // ic_transfer_right, and any other value is used directly as a drawable id.
            val swapIcon = if (icon != 0) icon else R.drawable.ic_transfer_right
            // The painter is loaded in composition from the chosen id and drawn with the clickable
            // modifier. This sits between the two columns in the row, so its width is fixed while
            // the columns share the rest.
            ImageComposables.image(
                Painters.resource(swapIcon, composer1, 0), null, swapClickable, null, null, 0.0f, null, composer1,
                56, 120,
            )

            // Destination account column.
            val destinationAlignment = LayoutAlignment.Defaults.horizontalCenter()
            // The destination column mirrors the source column, with the same weight, policy and
            // title layout.
            val destinationWeighted = WeightScope.weight(rowScope, ElementModifier.Empty, 1.0f)
            composer1.startReplaceableGroup(-483455358)
            val destinationPolicy = ColumnLayouts.measurePolicy(
                LayoutArrangement.Defaults.columnTop(), destinationAlignment, composer1, 48,
            )
            composer1.startReplaceableGroup(-1323940314)
            val destinationHash = ComposeNodes.compositeKeyHash(composer1)
            val destinationLocals = composer1.currentCompositionLocalMap
            val destinationFactory = UiNode.Factory.nodeConstructor()
            val destinationContent = ModifierMaterializer.of(destinationWeighted)
            if (composer1.applier !is Applier<*>) {
                val step = renderToggle + 81
                renderCounter = step % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (!composer1.inserting) {
                composer1.useNode()
            } else {
                val step = renderCounter + 75
                renderToggle = step % 128
                composer1.createNode(destinationFactory)
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            val destinationUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(destinationUpdater, destinationPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(destinationUpdater, destinationLocals, UiNode.Factory.setLocals())
            val destinationSetHash = UiNode.Factory.setKeyHash()
            if (destinationUpdater.inserting || destinationUpdater.rememberedValue() != destinationHash) {
                destinationUpdater.updateRememberedValue(destinationHash)
                destinationUpdater.apply(destinationHash, destinationSetHash)
            }
            destinationContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val destinationColumnScope = ColumnScopeImpl.Instance as ColumnAlignScope
            val destinationTitlePadding = Paddings.sides(
                ElementModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7,
            )
            // The title comes from its own resource. Color, padding and style match the source
            // title.
            val destinationTitle = StringResources.string(
                R.string.transfer_between_accounts_destination_card, composer1, 0,
            )
            val destinationTitleStyle = TextStyles.header()
            val destinationTitleColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            Texts.text(
                destinationTitle, destinationTitlePadding,
                ThemeColor.dispatch(
                    arrayOf<Any?>(destinationTitleColor), -262854451, 262854453,
                    System.identityHashCode(destinationTitleColor),
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, destinationTitleStyle, composer1, 48,
                0, 65528,
            )
            val destinationBase = ElementModifier.Empty
            // Key 1531267760 keeps this remembered source apart from the source column's.
            composer1.startReplaceableGroup(1531267760)
            var destinationRemembered = composer1.rememberedValue()
            if (destinationRemembered === Composer.Empty) {
                destinationRemembered = Interactions.newSource()
                composer1.updateRememberedValue(destinationRemembered)
            }
            val destinationInteraction = destinationRemembered as InteractionSource
            composer1.endReplaceableGroup()
            // Aligned to the end edge of its column, mirroring the source box, which sits at the
            // start edge.
            val destinationBoxModifier = destinationColumnScope.align(
                Clickables.clickable(destinationBase, destinationInteraction, null, false, null, onDestinationClick, 28),
                LayoutAlignment.Defaults.end(),
            )
            composer1.startReplaceableGroup(733328855)
            val destinationBoxPolicy = BoxLayouts.measurePolicy(
                LayoutAlignment.Defaults.defaultAlignment(), false, composer1, 0,
            )
            composer1.startReplaceableGroup(-1323940314)
            val destinationBoxHash = ComposeNodes.compositeKeyHash(composer1)
            val destinationBoxLocals = composer1.currentCompositionLocalMap
            val destinationBoxFactory = UiNode.Factory.nodeConstructor()
            val destinationBoxContent = ModifierMaterializer.of(destinationBoxModifier)
            if (composer1.applier !is Applier<*>) {
                val step = renderCounter + 43
                renderToggle = step % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(destinationBoxFactory)
            } else {
                composer1.useNode()
            }
            val destinationBoxUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(destinationBoxUpdater, destinationBoxPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(destinationBoxUpdater, destinationBoxLocals, UiNode.Factory.setLocals())
            val destinationBoxSetHash = UiNode.Factory.setKeyHash()
            if (destinationBoxUpdater.inserting || destinationBoxUpdater.rememberedValue() != destinationBoxHash) {
                destinationBoxUpdater.updateRememberedValue(destinationBoxHash)
                destinationBoxUpdater.apply(destinationBoxHash, destinationBoxSetHash)
            }
            destinationBoxContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0,
            )
            composer1.startReplaceableGroup(2058660585)
            val destinationBoxScope = BoxScopeImpl.Instance as BoxContentScope
            // The destination uses its own mapper and a DestinationItemContent remembered under
            // key 1855734945, which is the key its content passes to traceEventStart.
            val destinationMapper = DestinationAccountMapper.Instance as (Any?) -> Any?
            val destinationItem = ComposableLambdas.remember(
                composer1, 1855734945, DestinationItemContent(type),
            ) as AccountItemContent
            val destinationStable = TransferAccount.`$stable`
            val destinationKey = charArrayOf()
            val destinationMask = charArrayOf()
            val destinationSeed = charArrayOf()
            val destinationLabel = arrayOfNulls<Any>(1)
            // Passes a different shift than the source call. The other steps of decodeLabel are
            // the same.
            decodeLabel(830164339, destinationKey, '\u0000', destinationMask, destinationSeed, destinationLabel)
            // Destination is parameter 1, so its group sits in bits 4-6, and shifting right by 3
            // moves it into slot 0 of the picker. For example, a "different" code of 32 becomes 4
            // after the shift and mask.
            AccountSelector.picker(
                destination, null, destinationMapper, null, (destinationLabel[0] as String).intern(), null,
                destinationItem, composer1, 0x186180 or destinationStable or ((dirty shr 3) and 0xe), 42,
            )
            // Twelve end calls: eight for the destination box and column, as on the source side,
            // then the row's content group, the row node and the row's two groups.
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
            // Ends the trace section opened near the start of the body when tracing was active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means no restart lambda is registered. Otherwise the scope gets a lambda
        // that recomposes this picker with the same inputs.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Captures the icon after defaulting. The lambda sends changed or 1 through
            // ChangedFlags.update and passes the original defaults unchanged.
            val restartIcon = icon
            scope.updateScope { composer7, _ ->
                TransferAccountsPicker(
                    source, destination, restartIcon, onSourceClick, onDestinationClick, onSwapClick, type,
                    composer7, ChangedFlags.update(changed or 1), defaults,
                )
            }
        }
    }

    // Rebuilds a list label from the given key, mask and seed characters.
    private fun decodeLabel(
        shift: Int,
        key: CharArray,
        keyMask: Char,
        masked: CharArray,
        seed: CharArray,
        out: Array<Any?>,
    ) {
        // Works on copies of key and seed, so the caller's arrays are never modified. Only
        // keyCopy[0] and seedCopy[2] change before the loop starts.
        val state = LabelDecodeState()
        val keyCopy = CharArray(key.size)
        val seedCopy = CharArray(seed.size)
        System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
        // keyCopy[0] is XORed with keyMask, and seedCopy[2] is raised by shift.toChar(). The
        // conversion keeps only the low 16 bits of shift, so the two callers' large shift values
        // contribute just those bits.
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
        val length = masked.size
        val result = CharArray(length)
        state.index = 0
        // Only the counters change here. The label output never reads them.
        val entry = decodeToggle + 45
        decodeCounter = entry % 128
        // One output character per masked character. Unlike decodeChars, the index is advanced at
        // the bottom of this loop rather than by a helper.
        while (state.index < length) {
            val step = decodeToggle + 53
            decodeCounter = step % 128
            val first: Int
            val second: Int
            try {
                val args = arrayOf<Any?>(state)
                // The first helper returns an index into seedCopy. Its name is built by
                // decodeMethodName on the first miss and cached under -818761910.
                var method = DynamicMethods.methods[-818761910]
                if (method == null) {
                    val owner = DynamicMethods.loadClass('\uc39f', 589, 59) as Class<*>
                    val high = (nameSeed + 1).toByte()
                    val low = nameSeed.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(high.toShort(), low.toInt(), low.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    DynamicMethods.methods[-818761910] = method
                }
                first = (method as Method).invoke(null, *args) as Int
                val args2 = arrayOf<Any?>(state)
                // The second helper returns an index into keyCopy. That index is read before the
                // mix and marks the slot that gets overwritten afterwards.
                var method2 = DynamicMethods.methods[-1356573093]
                if (method2 == null) {
                    method2 = (DynamicMethods.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    DynamicMethods.methods[-1356573093] = method2
                }
                second = (method2 as Method).invoke(null, *args2) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keyCopy is read at state.index % 4, cycling through its first four entries, so index
            // 5 reads keyCopy[1]. Each key char is multiplied by 32718 before the helper call.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val seedChar = seedCopy[first]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = seedChar.code
                args[1] = keyProduct
                args[0] = state
                // This three-argument helper receives the state and both values, and its return
                // value is discarded. Its effect reaches this loop only through the state object,
                // for example through state.value, which is read below.
                var method = DynamicMethods.methods[1813657188]
                if (method == null) {
                    method = (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicMethods.methods[1813657188] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keyCopy[second].code * 32718
            val seedChar2 = seedCopy[first]
            // Mixes the scaled key char at index second with the seed char at index first into a
            // single char, using a helper whose name is built on first use.
            val mixed: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedChar2.code
                args[0] = secondProduct
                var method = DynamicMethods.methods[-1139470247]
                if (method == null) {
                    val owner = DynamicMethods.loadClass('\uf425', 1336, 16) as Class<*>
                    val high = nameSeed.toByte()
                    val low = high
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(high.toShort(), low.toInt(), low.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicMethods.methods[-1139470247] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Feedback: the mixed char replaces seedCopy[second] and state.value replaces
            // keyCopy[second], so each later character depends on the ones before it.
            seedCopy[second] = mixed
            keyCopy[second] = state.value
            // The output char is the masked char XOR the updated key char, further XORed with
            // three values derived from labelMask, labelIntMask and labelCharMask. The long result
            // is cut back to a char.
            result[state.index] = ((masked[state.index].code xor keyCopy[second].code).toLong()
                xor (labelMask xor 0x7e2d2a1262c5630aL)
                xor (labelIntMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                xor (labelCharMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // The label is handed back through out[0]. Callers cast it to String and intern it before
        // use.
        out[0] = String(result)
    }

    /**
     * Card for one account: a 150 by 60 dp box that draws the account's card image, with a row on
     * top holding the alias and balance texts and a currency flag. flags carries the account group
     * in bits 1-3 plus the low force bit.
     */
    @JvmStatic
    public fun AccountBalanceCard(account: TransferAccount, composer: Composer, flags: Int) {
        val entry = renderCounter + 45
        renderToggle = entry % 128
        // Key 1793658679 also labels the trace section opened below.
        val composer1 = composer.startRestartGroup(1793658679)
        val dirty: Int
        // The account is compared only when the caller left its group at 0: 4 if it changed, 2 if
        // it did not.
        if ((flags and 0xe) == 0) {
            val step = renderCounter + 117
            renderToggle = step % 128
            dirty = (if (composer1.changed(account)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        // 0xb keeps bits 0, 1 and 3. The result equals 2 only when the account group reads "same"
        // and the force bit is clear. For example, dirty 2 skips, but 4 (masked to 0) and 3
        // (masked to 3) do not.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val step = renderToggle + 27
            renderCounter = step % 128
            composer1.skipToGroupEnd()
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        } else {
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(chars, 10037, out)
                traceEventStart(1793658679, dirty, -1, (out[0] as String).intern())
            }
            // Outer box, 150 by 60 dp with centered children. The card image and the row below are
            // stacked inside it.
            val boxModifier = SizeModifiers.size(
                ElementModifier.Empty, Dimensions.dp(150.0f), Dimensions.dp(60.0f),
            )
            val boxAlignment = LayoutAlignment.Defaults.center()
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val boxHash = ComposeNodes.compositeKeyHash(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxFactory = UiNode.Factory.nodeConstructor()
            val boxContent = ModifierMaterializer.of(boxModifier)
            if (composer1.applier !is Applier<*>) {
                val step = renderCounter + 55
                renderToggle = step % 128
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Factory.setLocals())
            val boxSetHash = UiNode.Factory.setKeyHash()
            if (!boxUpdater.inserting) {
                val step = renderCounter + 71
                renderToggle = step % 128
                val same = boxUpdater.rememberedValue() == boxHash
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (!same) {
                    boxUpdater.updateRememberedValue(boxHash)
                    boxUpdater.apply(boxHash, boxSetHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
            }
            boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeImpl.Instance as BoxContentScope
            val imageModifier = SizeModifiers.size(
                ElementModifier.Empty, Dimensions.dp(150.0f), Dimensions.dp(60.0f),
            )
            // The shape is resolved in composition from the balance-card defaults and cast to
            // CardShapeSpec for cardImage.
            val cardShape = CardShapes.resolve(CardSizes.Defaults.balanceCardShape(), composer1)
            // The description is a BalanceCardDescription for this account, handed over as a
            // lambda, so its prefix is decoded only when cardImage invokes it. ic_account_no_card
            // is passed as the drawable argument, with the balance-card style.
            CardImages.cardImage(
                BalanceCardDescription(account), imageModifier, null, null, null, null,
                cardShape as CardShapeSpec, null, false, null, R.drawable.ic_account_no_card, null,
                CardSizes.Defaults.balanceCardStyle(), null, composer1, 48, 384, 11196,
            )
            // Row overlay laid out from the start edge, with no modifier of its own.
            val rowArrangement = LayoutArrangement.Defaults.rowStart()
            composer1.startReplaceableGroup(693286680)
            val rowModifier = ElementModifier.Empty
            val rowPolicy = RowLayouts.measurePolicy(
                rowArrangement, LayoutAlignment.Defaults.rowVertical(), composer1, 6,
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowHash = ComposeNodes.compositeKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeConstructor()
            val rowContent = ModifierMaterializer.of(rowModifier)
            if (composer1.applier !is Applier<*>) {
                val step = renderToggle + 49
                renderCounter = step % 128
                ComposeNodes.invalidApplier()
                if (step % 2 != 0) {
                    94 / 0
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
                val step = renderCounter + 89
                renderToggle = step % 128
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val rowSetHash = UiNode.Factory.setKeyHash()
            if (!rowUpdater.inserting) {
                if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, rowSetHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The text column takes weight 0.65 in the row, fills its height and is padded by 10
            // dp. The flag image after it has no weight, so it keeps its own size.
            val columnModifier = Paddings.all(
                WeightScope.weight(
                    RowScopeImpl.Instance as WeightScope, SizeModifiers.fillHeight(ElementModifier.Empty), 0.65f,
                ),
                Dimensions.dp(10.0f),
            )
            val columnArrangement = LayoutArrangement.Defaults.columnTop()
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.measurePolicy(
                columnArrangement, LayoutAlignment.Defaults.horizontalStart(), composer1, 6,
            )
            composer1.startReplaceableGroup(-1323940314)
            val columnHash = ComposeNodes.compositeKeyHash(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.nodeConstructor()
            val columnContent = ModifierMaterializer.of(columnModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val columnSetHash = UiNode.Factory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeImpl.Instance as ColumnAlignScope
            // The alias is formatted into the account_alias resource and shown in the title style
            // with the shared overflow mode.
            val aliasModifier = Paddings.sides(ElementModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(5.0f), 7)
            val aliasOverflow = Overflows.Defaults.overflowMode()
            val aliasStyle = TextStyles.title()
            val aliasColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            val aliasColorValue = ThemeColor.dispatch(
                arrayOf<Any?>(aliasColor), -262854451, 262854453, System.identityHashCode(aliasColor),
            ) as Long
            Texts.text(
                StringResources.formatted(R.string.account_alias, arrayOf<Any?>(account.alias()), composer1, 64),
                aliasModifier, aliasColorValue, 0L, null, null, null, 0L, null, null, 0L, aliasOverflow, false, 1, 0,
                null, aliasStyle, composer1, 48, 3120, 55288,
            )
            val balanceColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            val balanceColorValue = ThemeColor.dispatch(
                arrayOf<Any?>(balanceColor), -262854451, 262854453, System.identityHashCode(balanceColor),
            ) as Long
            // The balance text formats account.balance() and the string from
            // TransferAccount.dispatch into account_balance_with_currency. The same dispatch call
            // picks the flag icon below, so the text and the flag read the same value.
            Texts.text(
                StringResources.formatted(
                    R.string.account_balance_with_currency,
                    arrayOf<Any?>(
                        account.balance(),
                        TransferAccount.dispatch(
                            arrayOf<Any?>(account), 1118612334, -1118612334, System.identityHashCode(account),
                        ) as String,
                    ),
                    composer1, 64,
                ),
                null, balanceColorValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                TextStyles.body(), composer1, 0, 3072, 57338,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // 12 dp square flag, padded by 10 dp on two sides.
            val flagModifier = SizeModifiers.squareSize(
                Paddings.sides(ElementModifier.Empty, 0.0f, Dimensions.dp(10.0f), Dimensions.dp(10.0f), 0.0f, 9),
                Dimensions.dp(12.0f),
            )
            ImageComposables.image(
                Painters.resource(
                    CurrencyFlags.Defaults.iconFor(
                        TransferAccount.dispatch(
                            arrayOf<Any?>(account), 1118612334, -1118612334, System.identityHashCode(account),
                        ) as String,
                    ),
                    composer1, 0,
                ),
                null, flagModifier, null, ImageScaling.Defaults.defaultScale(), 0.0f, null, composer1, 25016, 104,
            )
            // Eight end calls: the row content group, the row node and the two row groups, then
            // the box content group, the box node and the two box groups.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Registers a restart that re-runs this card with flags or 1, passed through
        // ChangedFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer5, _ ->
                AccountBalanceCard(account, composer5, ChangedFlags.update(flags or 1))
            }
        }
    }

    /**
     * Variant card: a 130 by 60 dp box with the card image, then a column holding a row of alias
     * and flag above a details caption. When the formatted alias is empty, a generic description
     * takes its place.
     */
    @JvmStatic
    public fun AccountDetailsCard(account: TransferAccount, composer: Composer, flags: Int) {
        val composer1 = composer.startRestartGroup(616028421)
        val dirty: Int
        // A caller-supplied account group is kept as it is. Otherwise the composer compares the
        // account and ORs in 4 or 2.
        if ((flags and 0xe) != 0) {
            dirty = flags
        } else {
            dirty = (if (composer1.changed(account)) 4 else 2) or flags
        }
        var skipped = false
        // Same skip test as AccountBalanceCard: masked dirty must equal 2 and the composer must be
        // skipping.
        if ((dirty and 0xb) == 2) {
            val step = renderCounter + 91
            renderToggle = step % 128
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val step = renderCounter + 99
                renderToggle = step % 128
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(chars, 65479, out)
                traceEventStart(616028421, dirty, -1, (out[0] as String).intern())
            }
            // The box is 130 dp wide, while the card image inside is sized 150 by 60 dp. The
            // layout below keeps both values.
            val boxModifier = SizeModifiers.size(
                ElementModifier.Empty, Dimensions.dp(130.0f), Dimensions.dp(60.0f),
            )
            val boxAlignment = LayoutAlignment.Defaults.center()
            composer1.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val boxHash = ComposeNodes.compositeKeyHash(composer1)
            val boxLocals = composer1.currentCompositionLocalMap
            val boxFactory = UiNode.Factory.nodeConstructor()
            val boxContent = ModifierMaterializer.of(boxModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(boxFactory)
            } else {
                composer1.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Factory.setLocals())
            val boxSetHash = UiNode.Factory.setKeyHash()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                boxUpdater.updateRememberedValue(boxHash)
                boxUpdater.apply(boxHash, boxSetHash)
                val step = renderCounter + 69
                renderToggle = step % 128
            }
            boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeImpl.Instance as BoxContentScope
            val imageModifier = SizeModifiers.size(
                ElementModifier.Empty, Dimensions.dp(150.0f), Dimensions.dp(60.0f),
            )
            // The shape is resolved from the details-card defaults rather than the balance-card
            // ones.
            val cardShape = CardShapes.resolve(CardSizes.Defaults.detailsCardShape(), composer1)
            // The description lambda is a DetailsCardDescription, whose prefix comes from a
            // different decoder than the balance card's.
            CardImages.cardImage(
                DetailsCardDescription(account), imageModifier, null, null, null, null,
                cardShape as CardShapeSpec, null, false, null, R.drawable.ic_account_no_card, null,
                CardSizes.Defaults.detailsCardStyle(), null, composer1, 48, 384, 11196,
            )
            // The column fills the height and is padded by 10 dp. It has no weight because it is
            // the box's only layout child.
            val columnModifier = Paddings.all(SizeModifiers.fillHeight(ElementModifier.Empty), Dimensions.dp(10.0f))
            val columnArrangement = LayoutArrangement.Defaults.columnTop()
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.measurePolicy(
                columnArrangement, LayoutAlignment.Defaults.horizontalStart(), composer1, 6,
            )
            composer1.startReplaceableGroup(-1323940314)
            val columnHash = ComposeNodes.compositeKeyHash(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = UiNode.Factory.nodeConstructor()
            val columnContent = ModifierMaterializer.of(columnModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (!composer1.inserting) {
                composer1.useNode()
            } else {
                composer1.createNode(columnFactory)
            }
            val columnUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val columnSetHash = UiNode.Factory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                columnUpdater.updateRememberedValue(columnHash)
                columnUpdater.apply(columnHash, columnSetHash)
            }
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeImpl.Instance as ColumnAlignScope
            // Full-width row for the alias and flag, laid out from the start edge.
            val rowModifier = SizeModifiers.fillWidth(ElementModifier.Empty)
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.measurePolicy(
                LayoutArrangement.Defaults.start(), LayoutAlignment.Defaults.rowVertical(), composer1, 0,
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowHash = ComposeNodes.compositeKeyHash(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = UiNode.Factory.nodeConstructor()
            val rowContent = ModifierMaterializer.of(rowModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val rowSetHash = UiNode.Factory.setKeyHash()
            if (!rowUpdater.inserting) {
                val step = renderCounter + 121
                renderToggle = step % 128
                if (step % 2 == 0) {
                    val same = rowUpdater.rememberedValue() == rowHash
                    (null as Any?)!!.hashCode()
                    if (!same) {
                        rowUpdater.updateRememberedValue(rowHash)
                        rowUpdater.apply(rowHash, rowSetHash)
                    }
                } else if (rowUpdater.rememberedValue() != rowHash) {
                    rowUpdater.updateRememberedValue(rowHash)
                    rowUpdater.apply(rowHash, rowSetHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowHash)
                rowUpdater.apply(rowHash, rowSetHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            // The alias takes weight 1.0 inside the row, so the flag keeps its 12 dp and the alias
            // gets the remaining width.
            val aliasModifier = WeightScope.weight(
                RowScopeImpl.Instance as WeightScope,
                Paddings.sides(ElementModifier.Empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(5.0f), 7),
                1.0f,
            )
            val aliasOverflow = Overflows.Defaults.overflowMode()
            val aliasStyle = TextStyles.title()
            val aliasColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            val aliasColorValue = ThemeColor.dispatch(
                arrayOf<Any?>(aliasColor), -262854451, 262854453, System.identityHashCode(aliasColor),
            ) as Long
            // A replaceable group around the branch, so the extra resource lookup inside it keeps
            // the slot table aligned whether or not the fallback runs.
            composer1.startReplaceableGroup(-1074639953)
            var aliasText = StringResources.formatted(
                R.string.account_alias, arrayOf<Any?>(account.alias()), composer1, 64,
            ) as CharSequence
            // Accounts without an alias fall back to a generic description with the currency.
            if (aliasText.length == 0) {
                aliasText = StringResources.formatted(
                    R.string.account_description_with_currency,
                    arrayOf<Any?>(
                        StringResources.string(R.string.account_not_enrolled_alias_fx, composer1, 0),
                        TransferAccount.dispatch(
                            arrayOf<Any?>(account), 1118612334, -1118612334, System.identityHashCode(account),
                        ) as String,
                    ),
                    composer1, 64,
                )
            }
            val alias = aliasText as String
            composer1.endReplaceableGroup()
            Texts.text(
                alias, aliasModifier, aliasColorValue, 0L, null, null, null, 0L, null, null, 0L, aliasOverflow, false,
                1, 0, null, aliasStyle, composer1, 0, 3120, 55288,
            )
            // 12 dp square flag with no padding. It is chosen by the same dispatch value used in
            // the fallback text.
            val flagModifier = SizeModifiers.squareSize(ElementModifier.Empty, Dimensions.dp(12.0f))
            ImageComposables.image(
                Painters.resource(
                    CurrencyFlags.Defaults.iconFor(
                        TransferAccount.dispatch(
                            arrayOf<Any?>(account), 1118612334, -1118612334, System.identityHashCode(account),
                        ) as String,
                    ),
                    composer1, 0,
                ),
                null, flagModifier, null, ImageScaling.Defaults.defaultScale(), 0.0f, null, composer1, 25016, 104,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            val detailsColor = ThemeColors.resolve(TextColorToken.value, composer1, TextColorToken.flags)
            val detailsColorValue = ThemeColor.dispatch(
                arrayOf<Any?>(detailsColor), -262854451, 262854453, System.identityHashCode(detailsColor),
            ) as Long
            // Second line: account.details() in the caption style, placed below the alias row in
            // the column.
            Texts.text(
                account.details(), null, detailsColorValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, TextStyles.caption(), composer1, 0, 3072, 57338,
            )
            // Eight end calls close the column (content group, node, two groups) and then the box
            // in the same order.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = renderCounter + 45
                renderToggle = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    51 / 0
                }
            }
        }
        // Same restart registration as the balance card, with the force bit ORed into flags.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer5, _ ->
                AccountDetailsCard(account, composer5, ChangedFlags.update(flags or 1))
            }
        }
    }

    // Builds a reflective method name from the name bytes.
    private fun decodeMethodName(start: Short, size: Int, offset: Int, out: Array<Any?>) {
        // The value starts at 121 - start*7 and the position at 3 - offset*3. The output length is
        // 1 - size*4, so size 0 gives one byte and size -1 gives five.
        var value = 121 - start * 7
        var position = 3 - offset * 3
        val bytes = nameBytes
        val length = 1 - size * 4
        val result = ByteArray(length)
        val last = length - 1
        var index: Int
        if (bytes == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // Each byte is written before the end test, so the last slot is filled without reading
            // the table again. The name is decoded as ISO-8859-1, one char per byte.
            result[index] = value.toByte()
            position++
            val next = index + 1
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // The position has already been advanced, so the k-th further byte subtracts
            // nameBytes[3 - offset*3 + k] from the running value. The result is narrowed to a byte
            // when written.
            value += -bytes[position]
            index = next
        }
    }

    /**
     * Item content for the source picker: a four-argument lambda (item scope, account, composer,
     * changed bits). It renders a balance card for ACCOUNT_TRANSFER and a details card for any
     * other type, inside a trace section labelled through decodePairs.
     */
    private class SourceItemContent(private val type: TransferType) : Lambda<Any?>(4), AccountItemContent {

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 15
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var invokeCounter = 0
            private var invokeToggle = 1
            /**
             * Mask and argument chars for the two halves of each round in decodePairs. The masks
             * are XORed with a fixed constant and narrowed to chars, and the argument chars go to
             * the helper as their codes.
             */
            private var secondMask = '\ubada'
            private var secondArg = '\u15bc'
            private var firstMask = '\ub580'
            private var firstArg = '\u332d'

            // Decodes the trace name two characters at a time.
            private fun decodePairs(chars: CharArray, length: Int, out: Array<Any?>) {
                // Processes the input two chars at a time and writes both results back. Only the
                // first length chars of the result become the string.
                val state = PairDecodeState()
                val result = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < chars.size) {
                    val step = decodeCounter + 71
                    decodeToggle = step % 128
                    var sum: Int
                    var round: Int
                    if (step % 2 == 0) {
                        pair[1] = chars[state.index]
                        pair[0] = chars[state.index ushr 1]
                        sum = 58224
                        round = 1
                    } else {
                        pair[0] = chars[state.index]
                        pair[1] = chars[state.index + 1]
                        sum = 58224
                        round = 0
                    }
                    // Sixteen rounds per pair. sum starts at 58224 and drops by 40503 each round,
                    // ending at 58224 - 16*40503 = -589824.
                    while (round < 16) {
                        val second = pair[1]
                        // One half is mixed with (other half + sum) XOR (other half shifted left
                        // by 4 plus the narrowed mask) and with the other half shifted right by 5.
                        // A four-int helper folds these values with the argument char into a new
                        // char.
                        val firstMix = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (firstMask.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val firstShift = pair[0].code ushr 5
                        val firstKey = firstArg
                        val mixedSecond: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = firstShift
                            args[1] = firstMix
                            args[0] = second.code
                            var method = DynamicMethods.methods[1430812162]
                            if (method == null) {
                                method = (DynamicMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                )
                                DynamicMethods.methods[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second half is replaced first, and its new value feeds the update of
                        // the first half in the same round, so the two halves depend on each
                        // other.
                        pair[1] = mixedSecond
                        val first = pair[0]
                        val secondMix = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (secondMask.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val secondShift = pair[1].code ushr 5
                        val secondKey = secondArg
                        val mixedFirst: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = secondShift
                            args[1] = secondMix
                            args[0] = first.code
                            var method = DynamicMethods.methods[1430812162]
                            if (method == null) {
                                method = (DynamicMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                )
                                DynamicMethods.methods[1430812162] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = mixedFirst
                        sum -= 40503
                        round++
                    }
                    // Both halves are stored at index and index+1, so the input is consumed in
                    // pairs, and the cursor helper is expected to move past both.
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    // The cursor is advanced by a helper whose name pairMethodName builds on first
                    // use. The method is then cached under -1313859182.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = DynamicMethods.methods[-1313859182]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u0000', 456, 37) as Class<*>
                            val start = 0.toByte()
                            val shifted = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            pairMethodName(start.toInt(), shifted.toInt(), (shifted + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DynamicMethods.methods[-1313859182] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounter + 91
                    decodeToggle = next % 128
                }
                out[0] = String(result, 0, length)
            }

            // Builds a reflective method name from the name bytes.
            private fun pairMethodName(start: Int, offset: Int, size: Byte, out: Array<Any?>) {
                // The output length is 1 - size*2 and the starting value is 72 - start*3. index
                // starts at -1 and is incremented before each write.
                val length = 1 - size * 2
                var value = 72 - start * 3
                val bytes = nameBytes
                var position = offset + 4
                var index = -1
                val result = ByteArray(length)
                val last = length - 1
                if (bytes == null) {
                    value = position + value
                }
                while (true) {
                    index++
                    position++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // Each following byte is added to the running value, where decodeMethodName
                    // subtracts it. The position has already moved past the starting offset+4.
                    value += bytes[position]
                }
            }
        }

        /**
         * Unpacks the four untyped arguments in order, with the last being a Number that carries
         * the changed bits. It always returns Unit once content returns.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
            val step = invokeToggle + 105
            invokeCounter = step % 128
            content(o1 as ItemScope, o2 as TransferAccount, o3 as Composer, (o4 as Number).toInt())
            val unit = Unit
            val next = invokeToggle + 59
            invokeCounter = next % 128
            return unit
        }

        fun content(scope: ItemScope, account: TransferAccount, composer7: Composer, flags: Int) {
            // The trace label is rebuilt by decodePairs on each traced call. Its key matches the
            // one used by ComposableLambdas.remember in the picker.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodePairs(chars, 115, out)
                traceEventStart(1456564266, flags, -1, (out[0] as String).intern())
                val step = invokeCounter + 39
                invokeToggle = step % 128
            }
            // Each branch sits in its own replaceable group with a different key, so switching the
            // type replaces the card instead of reusing the other card's slots. (flags shr 3) and
            // 0xe moves the account group from bits 4-6 to bits 1-3, so 16 (same) becomes 2.
            when (type) {
                TransferType.ACCOUNT_TRANSFER -> {
                    val step = invokeToggle + 59
                    invokeCounter = step % 128
                    composer7.startReplaceableGroup(-2092744293)
                    AccountBalanceCard(account, composer7, TransferAccount.`$stable` or ((flags shr 3) and 0xe))
                    composer7.endReplaceableGroup()
                }
                else -> {
                    composer7.startReplaceableGroup(-2092744235)
                    AccountDetailsCard(account, composer7, TransferAccount.`$stable` or ((flags shr 3) and 0xe))
                    composer7.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Item content for the destination picker. It makes the same card choice as the source side,
     * uses its own group keys, and labels its trace section through decodeTraceName.
     */
    private class DestinationItemContent(private val type: TransferType) : Lambda<Any?>(4), AccountItemContent {

        companion object {
            /**
             * Alternative sources for decodeTraceName and its count: the byte table is read when
             * it is set, and the short table is read otherwise.
             */
            private var shortTable: ShortArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 251
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var invokeCounter = 0
            private var invokeToggle = 1
            /**
             * offsetKey and lengthKey are XORed with a fixed 64-bit constant and narrowed to int
             * before serving as base offset and length correction. builderKey is passed unchanged
             * to the helper that produces the first char.
             */
            private var offsetKey = -2019499007
            private var lengthKey = -178376917
            private var builderKey = 115628990
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes the trace name from the byte or short table.
            private fun decodeTraceName(seed: Int, xorMask: Byte, start: Int, shift: Short, probe: Int, out: Array<Any?>) {
                // Probes first: a two-int helper maps probe and lengthKey to a count. Only a
                // result of -1 sends the decoder to the tables for the real count.
                val state = ShortDecodeState()
                val builder = StringBuilder()
                val probeKey = lengthKey
                var count: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = probeKey
                    args[0] = probe
                    var method = DynamicMethods.methods[-2013912985]
                    if (method == null) {
                        val owner = DynamicMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                        val low = 0.toByte()
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        destinationMethodName(low, low.toShort(), size, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicMethods.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // fromTable also adds 1 to the start offset further down.
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    val step = decodeToggle + 71
                    decodeCounter = step % 128
                    // Byte table entries are passed one by one through a one-argument helper into
                    // a fresh array. The stored byteTable is not replaced, and the count below
                    // reads it directly.
                    var bytes = byteTable
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        for (index in 0 until length) {
                            val next = decodeToggle + 109
                            decodeCounter = next % 128
                            val value = bytes[index]
                            val decodedByte: Byte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = DynamicMethods.methods[26780931]
                                if (method == null) {
                                    val owner = DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>
                                    val low = 0.toByte()
                                    val high = low
                                    val name = arrayOfNulls<Any>(1)
                                    destinationMethodName(low, high.toShort(), (high + 3).toByte(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    DynamicMethods.methods[26780931] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val offset = offsetKey
                        // The table position for the count comes from the same probe helper, this
                        // time applied to start and offsetKey.
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = start
                            var method = DynamicMethods.methods[-2013912985]
                            if (method == null) {
                                val owner = DynamicMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                                val low = 0.toByte()
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                destinationMethodName(low, low.toShort(), size, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicMethods.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // count = stored byte XOR constant, narrowed to a byte, plus the decoded
                        // lengthKey, narrowed to a byte again and widened. Values wrap, so a sum
                        // of 130 reads as -126 and no chars are produced.
                        count = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        // Without a byte table, the count comes from the short table at decoded
                        // offsetKey plus start, corrected the same way but wrapped at 16 bits.
                        count = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A count of 0 or less leaves the builder untouched, and the method goes straight
                // to the final assignment.
                if (count > 0) {
                    // Reading starts at the slot for the last char (decoded offset + start + count
                    // - 2, plus 1 for table counts) and walks backwards from there.
                    val base = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2)
                    val extra: Int
                    if (fromTable != 0) {
                        val step = decodeToggle + 115
                        decodeCounter = step % 128
                        extra = 1
                    } else {
                        extra = 0
                    }
                    state.offset = extra + base
                    val key = builderKey
                    // The first char comes from a four-argument helper that gets the state, seed,
                    // builderKey and builder. The helper returns the builder, and the char
                    // appended next is read from state.current.
                    val target: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = key
                        args[1] = seed
                        args[0] = state
                        var method = DynamicMethods.methods[-225920088]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>
                            val low = 0.toByte()
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            destinationMethodName(low, high.toShort(), high, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java,
                            )
                            DynamicMethods.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bytes = byteTable
                    val decoded: ByteArray?
                    if (bytes != null) {
                        val length = bytes.size
                        decoded = ByteArray(length)
                        for (index in 0 until length) {
                            decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                    } else {
                        decoded = bytes
                    }
                    val useBytes: Int
                    if (decoded != null) {
                        useBytes = 1
                        val step = decodeCounter + 77
                        decodeToggle = step % 128
                    } else {
                        useBytes = 0
                    }
                    // The remaining count - 1 chars are each (table entry XOR constant, narrowed,
                    // plus shift, narrowed again) XOR xorMask, plus the previous char. Example: an
                    // entry that is 5 after the XOR, with shift 0, mask 0 and previous 'A' (65),
                    // gives 'F' (70).
                    state.count = 1
                    while (state.count < count) {
                        if (useBytes != 0) {
                            val table = byteTable
                            val position = state.offset
                            val nextPosition = position - 1
                            state.offset = nextPosition
                            state.current = (((((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = (((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toShort() + shift).toShort().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                    // Returns early with the built string. The shared assignment below serves only
                    // the empty-count path.
                    out[0] = builder.toString()
                    return
                }
                out[0] = builder.toString()
            }

            // Builds a reflective method name from the name bytes.
            private fun destinationMethodName(start: Byte, size: Short, offset: Byte, out: Array<Any?>) {
                // The output length is 1 - size*2, the value starts at 110 - offset*2 and the
                // position starts at start*4 + 4. Each further byte is subtracted, as in
                // decodeMethodName.
                val length = 1 - size * 2
                var value = 110 - offset * 2
                val first = start * 4 + 4
                val bytes = nameBytes
                val result = ByteArray(length)
                val last = length - 1
                var index: Int
                var position: Int
                if (bytes == null) {
                    index = 0
                    position = first
                    position++
                    value += -first
                } else {
                    index = 0
                    position = first
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = bytes[position]
                    index++
                    position++
                    value += -next
                }
            }
        }

        /**
         * Unpacks the four arguments the same way as the source item content, casting the last one
         * through Number.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
            val step = invokeToggle + 85
            invokeCounter = step % 128
            content(o1 as ItemScope, o2 as TransferAccount, o3 as Composer, (o4 as Number).toInt())
            val unit = Unit
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            val next = invokeToggle + 71
            invokeCounter = next % 128
            return unit
        }

        fun content(scope: ItemScope, account: TransferAccount, composer7: Composer, flags: Int) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // Fixed arguments select the trace label: seed 205884306, xorMask 34, start
                // -1929300831, shift 0 and probe -2.
                decodeTraceName(205884306, 34.toByte(), -1929300831, 0.toShort(), -2, out)
                traceEventStart(1855734945, flags, -1, (out[0] as String).intern())
            }
            // ACCOUNT_TRANSFER renders AccountBalanceCard and anything else renders
            // AccountDetailsCard, each in its own keyed group distinct from the source side's
            // keys.
            when (type) {
                TransferType.ACCOUNT_TRANSFER -> {
                    val step = invokeCounter + 19
                    invokeToggle = step % 128
                    if (step % 2 == 0) {
                        composer7.startReplaceableGroup(-2092742168)
                        AccountBalanceCard(account, composer7, TransferAccount.`$stable` or ((flags shr 4) and 5))
                        composer7.endReplaceableGroup()
                    } else {
                        composer7.startReplaceableGroup(-2092742168)
                        AccountBalanceCard(account, composer7, TransferAccount.`$stable` or ((flags shr 3) and 0xe))
                        composer7.endReplaceableGroup()
                    }
                    val next = invokeCounter + 111
                    invokeToggle = next % 128
                }
                else -> {
                    composer7.startReplaceableGroup(-2092742112)
                    // As on the source side, the account group moves from bits 4-6 into slot 0 of
                    // the details card: 32 (different) becomes 4.
                    AccountDetailsCard(account, composer7, TransferAccount.`$stable` or ((flags shr 3) and 0xe))
                    composer7.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Lazily produced description for the balance card image: a decoded 47-char prefix followed
     * directly by the account identifier.
     */
    private class BalanceCardDescription(private val account: TransferAccount) : Lambda<String>(0), Function0<String> {

        companion object {
            private val nameBytes = byteArrayOf()
            private val nameSeed = 112
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var invokeCounter = 0
            private var invokeToggle = 1
            /**
             * Encoded prefix source. decodeDescription reads length chars from it, starting at
             * offset.
             */
            private var charTable = charArrayOf()
            /**
             * Passed to the mixing helper for every char together with the char's position and the
             * caller's key.
             */
            private var seedKey = -270756480150813637L

            // Decodes the description prefix from the character table.
            private fun decodeDescription(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // Two passes, like decodeChars. Each char from charTable[index + offset] is
                // expanded to a long and mixed by a second helper with its position, seedKey and
                // key, then the second pass narrows the stored longs to chars.
                val state = LongDecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 85
                    decodeToggle = step % 128
                    val position = state.index
                    val current = charTable[state.index + offset]
                    val expanded: Long = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = DynamicMethods.methods[-1906896943]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val low = 0.toByte()
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            balanceMethodName(low.toShort(), high.toInt(), (high + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DynamicMethods.methods[-1906896943] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position is passed as a long, next to seedKey and the key char's code,
                    // to the four-argument helper.
                    val index = state.index.toLong()
                    val seed = seedKey
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = index
                        args[0] = expanded
                        var method = DynamicMethods.methods[-1618389283]
                        if (method == null) {
                            method = (DynamicMethods.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            )
                            DynamicMethods.methods[-1618389283] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the position captured before the cursor helper runs, so the
                    // helper's move cannot shift the slot.
                    values[position] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = DynamicMethods.methods[-583565890]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u0000', 456, 37) as Class<*>
                            val low = 0.toByte()
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            balanceMethodName(low.toShort(), high.toInt(), high.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DynamicMethods.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = decodeCounter
                    val next = counter + 57
                    decodeToggle = next % 128
                }
                // The second pass keeps the low 16 bits of each long, exactly as in decodeChars.
                val result = CharArray(values.size)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = DynamicMethods.methods[-583565890]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u0000', 456, 37) as Class<*>
                            val low = 0.toByte()
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            balanceMethodName(low.toShort(), high.toInt(), high.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DynamicMethods.methods[-583565890] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the name bytes.
            private fun balanceMethodName(start: Short, size: Int, offset: Int, out: Array<Any?>) {
                // The value starts at 116 - offset*4, the length is 1 - size*4 and the position
                // starts at 4 - start*4. Each further byte is added after the position check.
                var value = 116 - offset * 4
                val bytes = nameBytes
                val length = 1 - size * 4
                var position = 4 - start * 4
                val result = ByteArray(length)
                val last = length - 1
                var index: Int
                if (bytes == null) {
                    index = 0
                    value += position
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = bytes[position]
                    index++
                    value += next
                    position++
                }
            }
        }

        /**
         * Reads the identifier before decoding. The result is the prefix followed by the
         * identifier with no separator, so prefix "P" and identifier "123" give "P123".
         */
        override fun invoke(): String {
            val identifier = account.identifier()
            val out = arrayOfNulls<Any>(1)
            decodeDescription(47, '\u4833', 0, out)
            val prefix = (out[0] as String).intern()
            val description = StringBuilder(prefix).append(identifier).toString()
            val step = invokeToggle + 105
            invokeCounter = step % 128
            return description
        }
    }

    /**
     * Lazily produced description for the details card image: a prefix rebuilt by decodeDetails
     * followed by the account identifier.
     */
    private class DetailsCardDescription(private val account: TransferAccount) : Lambda<String>(0), Function0<String> {

        companion object {
            private var shortTable: ShortArray? = null
            private val nameBytes = byteArrayOf()
            private val nameSeed = 92
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var invokeCounter = 0
            private var invokeToggle = 1
            /**
             * The decoder's own offsetKey and builderKey. lengthKey and the fixed XOR constant are
             * the same as in DestinationItemContent.
             */
            private var offsetKey = 733979987
            private var lengthKey = -178376917
            private var builderKey = 1671815980
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes the description prefix from the byte or short table.
            private fun decodeDetails(seed: Int, xorMask: Byte, start: Int, shift: Short, probe: Int, out: Array<Any?>) {
                // Same scheme as DestinationItemContent.decodeTraceName: probe for a count, fall
                // back to the tables on -1, produce the first char through the builder helper,
                // then walk backwards adding each difference to the previous char.
                val state = ShortDecodeState()
                val builder = StringBuilder()
                val probeKey = lengthKey
                var count: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = probeKey
                    args[0] = probe
                    var method = DynamicMethods.methods[-2013912985]
                    if (method == null) {
                        val owner = DynamicMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        detailsMethodName((-1).toShort(), size, (size - 4).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicMethods.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (count == -1) 1 else 0
                if (fromTable != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val length = bytes.size
                        val decoded = ByteArray(length)
                        for (index in 0 until length) {
                            val value = bytes[index]
                            val decodedByte: Byte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = DynamicMethods.methods[26780931]
                                if (method == null) {
                                    val owner = DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>
                                    val low = (-1).toByte()
                                    val high = (low + 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    detailsMethodName(low.toShort(), high, (high - 3).toByte().toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    DynamicMethods.methods[26780931] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val table = byteTable
                        val offset = offsetKey
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offset
                            args[0] = start
                            var method = DynamicMethods.methods[-2013912985]
                            if (method == null) {
                                val owner = DynamicMethods.loadClass('\u3a43', 1518, 41) as Class<*>
                                val size = nameBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                detailsMethodName((-1).toShort(), size, (size - 4).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DynamicMethods.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The count is wrapped at 8 bits exactly as in the destination decoder, so
                        // only values from 1 to 127 produce characters.
                        val first = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                        val step = decodeCounter + 19
                        decodeToggle = step % 128
                        count = first.toInt()
                    } else {
                        count = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                if (count > 0) {
                    // The walk starts at decoded offsetKey + start + count - 2, one slot further
                    // when the count came from a table.
                    val base = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2)
                    val extra: Int
                    if (fromTable != 0) {
                        extra = 1
                        val step = decodeToggle + 55
                        decodeCounter = step % 128
                    } else {
                        extra = 0
                    }
                    state.offset = extra + base
                    val key = builderKey
                    val target: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = key
                        args[1] = seed
                        args[0] = state
                        var method = DynamicMethods.methods[-225920088]
                        if (method == null) {
                            val owner = DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>
                            val low = (-1).toByte()
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            detailsMethodName(low.toShort(), high, high.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java,
                            )
                            DynamicMethods.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bytes = byteTable
                    val decoded: ByteArray?
                    if (bytes != null) {
                        val length = bytes.size
                        decoded = ByteArray(length)
                        for (index in 0 until length) {
                            val step = decodeToggle + 115
                            decodeCounter = step % 128
                            decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                    } else {
                        decoded = bytes
                    }
                    val useBytes: Int
                    if (decoded != null) {
                        val step = decodeCounter + 53
                        decodeToggle = step % 128
                        useBytes = if (step % 2 == 0) 0 else 1
                    } else {
                        useBytes = 0
                    }
                    // Every char after the first adds the decoded table entry, shifted and XORed
                    // with xorMask, to the previous char. The short table is read when useBytes is
                    // 0, the byte table otherwise.
                    state.count = 1
                    while (state.count < count) {
                        if (useBytes == 0) {
                            state.current = (((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toShort() + shift).toShort().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                            val step = decodeToggle + 125
                            decodeCounter = step % 128
                        } else {
                            state.current = (((((byteTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toByte() + shift).toByte().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // Unlike the destination decoder, there is only one exit. Both the empty-count
                // path and the filled path end here.
                out[0] = builder.toString()
            }

            // Builds a reflective method name from the name bytes.
            private fun detailsMethodName(start: Short, offset: Byte, size: Short, out: Array<Any?>) {
                // The length is size*4 + 1, so it grows with size, unlike the other name builders.
                // The value starts at 110 - offset*2 and the position at start + 4.
                val bytes = nameBytes
                var value = 110 - offset * 2
                var position = start + 4
                val length = size * 4 + 1
                val result = ByteArray(length)
                val last = length - 1
                var index: Int
                if (bytes == null) {
                    index = 0
                    value = last + value
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    // The position moves before the end test, so the first byte added to the
                    // running value is nameBytes[start + 5].
                    position++
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += bytes[position]
                }
            }
        }

        override fun invoke(): String {
            val identifier = account.identifier()
            val out = arrayOfNulls<Any>(1)
            // Fixed arguments: xorMask 0 leaves each difference unmasked, and shift 109 is added
            // to every table entry before the previous char.
            decodeDetails(1761883126, 0.toByte(), 555644403, 109.toShort(), -70, out)
            val prefix = (out[0] as String).intern()
            val description = StringBuilder(prefix).append(identifier).toString()
            val step = invokeToggle + 37
            invokeCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return description
        }
    }
}
