/*
 * Renders a titled grid of hub widget cards by driving the Compose Composer directly. WidgetGrid
 * splits the widget models into rows of a column count and emits a padded column of rows. For each
 * model it finds the click action with the same key and draws a WidgetCard; cards are rounded,
 * gradient-backed, clickable boxes holding a remotely loaded icon and a label. Trace labels, the
 * image key prefix and the missing-action message are built at run time by decodeChars or
 * decodeInts, which call reflective helpers cached in MethodCache. Every start call on the
 * composer has a matching end call in reverse order.
 */
package app

import o.RowScopes
import o.RowPolicies
import o.TextAlignment
import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.hub.model.BtHubWidgetModel
import java.lang.reflect.Method
import java.util.NoSuchElementException

object HubWidgets {
    /**
     * Table of byte deltas that bytesToString adds one by one to build each byte after the first.
     */
    private val SEED_BYTES: ByteArray = byteArrayOf()

    private val SEED_LENGTH: Int = 111

    // Branch counters: the "A" counters stay even and the "B" counters stay odd.
    private var sliceCursorA: Int = 0

    private var sliceCursorB: Int = 1

    private var groupCursorA: Int = 0

    private var groupCursorB: Int = 1

    /**
     * Mixed with a constant to form the key handed to CharDecodeState.prepare, and passed
     * unchanged to the per-character helper in decodeChars.
     */
    private var charKey: Long = -8900140417067501504L

    /**
     * Source words for the round keys in decodeInts; each entry is passed through a reflective
     * helper before use.
     */
    private var blockKey: IntArray = intArrayOf()

    /**
     * Puts the result in out[0] instead of returning it. prepare yields an array whose first four
     * chars act as a header. Each later char is replaced with the helper result for (char xor
     * header char), its offset after the header and the key. The result leaves out the header, so
     * a prepared array of 9 chars gives a 5-char string. The loop ends only when the second helper
     * moves data.cursor to or past the end of the array.
     */
    private fun decodeChars(encoded: CharArray, offset: Int, out: Array<Any?>) {
        val data = CharDecodeState()
        var chars: CharArray
        try {
            chars = CharDecodeState.prepare(charKey xor -0x3d9cc8e7288da91cL, encoded, offset)
            data.cursor = 4
        } catch (e: Exception) {
            throw e
        }
        val entryStep = sliceCursorB + 13
        sliceCursorA = entryStep % 128
        while (true) {
            if (data.cursor >= chars.size) {
                val result = String(chars, 4, chars.size - 4)
                val exitStep = sliceCursorB + 37
                sliceCursorA = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = result
                return
            }
            val loopStep = sliceCursorA + 75
            sliceCursorB = loopStep % 128
            // Offset relative to the header: cursor 4 gives offset 0 and cursor 7 gives offset 3.
            data.offset = data.cursor - 4
            val position = data.cursor
            // The header char is chosen by cursor modulo 4, so cursor 6 mixes with chars[2] and
            // cursor 9 with chars[1].
            val mixed = (chars[data.cursor].code xor chars[data.cursor % 4].code).toLong()
            val relative = data.offset.toLong()
            val key = charKey
            // Reflective helpers are looked up once and cached by id.
            val decoded = try {
                val args = arrayOf<Any?>(mixed, relative, key)
                var method = MethodCache.listeners[-1783642377]
                if (method == null) {
                    method = (MethodCache.decodeClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    MethodCache.listeners[-1783642377] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's exception, so its cause is rethrown to surface the
                // helper's own failure; a throwable with no cause is rethrown as-is.
                throw e.cause ?: e
            }
            // Only positions 4 and above are written, so the header chars read by the mix step
            // stay unchanged for the whole loop.
            chars[position] = decoded
            try {
                // Receives the shared state twice; the loop condition depends only on data.cursor,
                // so progress relies on this call changing it.
                val args = arrayOf<Any?>(data, data)
                var method = MethodCache.listeners[-551961777]
                if (method == null) {
                    method = (MethodCache.decodeClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.listeners[-551961777] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Emits one 162 by 80 dp card with 10 dp rounded corners, a gradient built from gradientColors
     * and a click handler. Inside is a row with a 40 dp image loaded by imageUuid and a label box
     * of up to two lines in textColor. changed is the Compose change bitmask for the parameters.
     * Every color string goes through Color.parseColor, which throws IllegalArgumentException on a
     * format it does not accept.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun WidgetCard(
        modifier: UiModifier,
        text: String,
        textColor: String,
        gradientColors: List<String>,
        imageUuid: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val entryStep = groupCursorA + 89
        groupCursorB = entryStep % 128
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to this card's recomposition scope.
        val current = composer.startRestartGroup(952496971)
        // The trace label is decoded only while a trace is being recorded, so normal composition
        // never pays for it.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(encoded, 0, decoded)
            traceEventStart(952496971, changed, -1, (decoded[0] as String).intern())
        }
        current.startReplaceableGroup(44479038)
        // Remembered at this position, so one dispatcher is created on first composition and then
        // reused by every recomposition of this card.
        var rememberedDispatcher = current.rememberedValue()
        if (rememberedDispatcher === Composer.Empty) {
            rememberedDispatcher = ClickDispatchers.create(ClickDispatcher.DEFAULT)
            current.updateRememberedValue(rememberedDispatcher)
        }
        val clickDispatcher = rememberedDispatcher as ClickDispatcher
        current.endReplaceableGroup()
        current.startReplaceableGroup(44479103)
        // current.changed records imageUuid, so the key is rebuilt only when the id differs from
        // the last composition or nothing is remembered yet.
        val imageChanged = current.changed(imageUuid)
        var rememberedKey = current.rememberedValue()
        if (imageChanged || rememberedKey === Composer.Empty) {
            val encoded = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeInts(encoded, 47, decoded)
            val prefix = (decoded[0] as String).intern()
            // The key is a decoded prefix followed by the id; the same id always gives the same
            // key, which keeps the image cache entries stable.
            rememberedKey = StringBuilder(prefix).append(imageUuid).toString()
            current.updateRememberedValue(rememberedKey)
        }
        val imageKey = rememberedKey as String
        current.endReplaceableGroup()
        // The clip is applied to the sized and decorated modifier before background and click
        // handling are chained on, so the gradient and click area follow the rounded shape.
        val clippedModifier = ClipModifiers.clip(
            DecorModifiers.decorate(
                SizeModifiers.width(SizeModifiers.height(modifier, Dimensions.dp(80.0f)), Dimensions.dp(162.0f)),
                0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
            ),
            CornerShapes.rounded(Dimensions.dp(10.0f))
        )
        val brushFactory = GradientBrush.FACTORY
        val colors = gradientColors.map { BoxedColor.box(ColorValues.fromArgb(Color.parseColor(it))) }
        // Clicks go through the remembered dispatcher, which receives the onClick call as a lambda
        // to run.
        val cardModifier = ClickModifiers.clickable(
            BackgroundModifiers.background(clippedModifier, GradientBrush.Factory.gradient(brushFactory, colors)),
            0L, 0L, { clickDispatcher.dispatch { onClick() } }, current, 0, 3
        )
        // Opens the three nested groups for the card box layout; they close in reverse order among
        // the final end calls.
        current.startReplaceableGroup(733328855)
        val cardPolicy = BoxPolicies.measurePolicy(ContentAlignment.Presets.cardAlignment(), false, current, 0)
        current.startReplaceableGroup(-1323940314)
        val cardKeyHash = ComposerSupport.currentKeyHash(current)
        val cardLocals = current.currentCompositionLocalMap
        val cardFactory = UiNode.Ops.factory()
        val cardContent = Materializers.forModifier(cardModifier)
        // Node emission needs an Applier; otherwise the support routine reports the bad applier
        // before any node is created.
        if (current.applier !is Applier<*>) {
            val applierStep = groupCursorB + 65
            groupCursorA = applierStep % 128
            ComposerSupport.invalidApplier()
        }
        current.startReusableNode()
        // A new node is created only on the first composition at this position; later passes reuse
        // the existing node so its state survives.
        if (current.inserting) {
            current.createNode(cardFactory)
        } else {
            current.useNode()
        }
        val cardNode = NodeSetters.of(current)
        NodeSetters.set(cardNode, cardPolicy, UiNode.Ops.setLayoutPolicy())
        NodeSetters.set(cardNode, cardLocals, UiNode.Ops.setLocalValues())
        val cardSetKeyHash = UiNode.Ops.setKeyHash()
        // The key hash is stored and applied on insertion, and otherwise only when it differs from
        // the stored one, which avoids needless node updates.
        if (cardNode.inserting) {
            cardNode.updateRememberedValue(cardKeyHash)
            cardNode.apply(cardKeyHash, cardSetKeyHash)
        } else {
            val keyStep = groupCursorB + 21
            groupCursorA = keyStep % 128
            if (keyStep % 2 != 0) {
                cardNode.rememberedValue()
                throw ArithmeticException()
            }
            if (cardNode.rememberedValue() != cardKeyHash) {
                cardNode.updateRememberedValue(cardKeyHash)
                cardNode.apply(cardKeyHash, cardSetKeyHash)
            }
        }
        // Runs the materialized modifier content against an updater for the node just entered.
        cardContent.invoke(NodeUpdater.box(NodeUpdater.create(current)), current, 0)
        current.startReplaceableGroup(2058660585)
        val cardScope = BoxScopes.INSTANCE
        // The inner row fills the card width; padding is layered on with a symmetric call and then
        // a per-side call.
        val rowModifier = PaddingModifiers.sides(
            PaddingModifiers.symmetric(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), 0.0f, Dimensions.dp(20.0f), 1),
            Dimensions.dp(15.0f), 0.0f, Dimensions.dp(10.0f), 0.0f, 10
        )
        // Puts 10 dp between the icon and the label.
        val rowSpacing = Spacing.Axis.spacedBy(Dimensions.dp(10.0f))
        current.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.measurePolicy(rowSpacing, ContentAlignment.Presets.rowAlignment(), current, 6)
        current.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposerSupport.currentKeyHash(current)
        val rowLocals = current.currentCompositionLocalMap
        val rowFactory = UiNode.Ops.factory()
        val rowContent = Materializers.forModifier(rowModifier)
        if (current.applier !is Applier<*>) {
            ComposerSupport.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(rowFactory)
        } else {
            current.useNode()
        }
        val rowNode = NodeSetters.of(current)
        NodeSetters.set(rowNode, rowPolicy, UiNode.Ops.setLayoutPolicy())
        NodeSetters.set(rowNode, rowLocals, UiNode.Ops.setLocalValues())
        val rowSetKeyHash = UiNode.Ops.setKeyHash()
        if (rowNode.inserting) {
            rowNode.updateRememberedValue(rowKeyHash)
            rowNode.apply(rowKeyHash, rowSetKeyHash)
        } else if (rowNode.rememberedValue() != rowKeyHash) {
            rowNode.updateRememberedValue(rowKeyHash)
            rowNode.apply(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.create(current)), current, 0)
        current.startReplaceableGroup(2058660585)
        val rowScope = RowScopes.INSTANCE
        // The Android context comes from the composition local and is needed to build the image
        // request.
        val context = current.consume(AndroidLocals.context()) as Context
        // The same key serves as source, memory key and disk key, with both caches enabled, so a
        // changed imageUuid gives new cache entries while an unchanged one reuses cached images.
        val imageRequest = ImageLoad.Builder(context).source(imageKey).animate()
            .memoryKey(imageKey).diskKey(imageKey).memoryPolicy(CacheMode.ENABLED)
            .diskPolicy(CacheMode.ENABLED).build()
        val iconPainter = Painters.fromResource(ro.fenbeto.pay.R.drawable.ic_vertical_more, current, 0)
        val imageScale = ImageScale.Presets.defaultScale()
        RemoteImages.render(
            imageRequest, SizeModifiers.size(UiModifier.EMPTY, Dimensions.dp(40.0f)), iconPainter, null, null,
            imageScale, 0.0f, null, 0, false, current, 4536, 64496
        )
        // The label area fills the remaining width at a fixed 45 dp height.
        val labelModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(45.0f))
        val labelAlignment = ContentAlignment.Presets.labelAlignment()
        current.startReplaceableGroup(733328855)
        val labelPolicy = BoxPolicies.measurePolicy(labelAlignment, false, current, 6)
        current.startReplaceableGroup(-1323940314)
        val labelKeyHash = ComposerSupport.currentKeyHash(current)
        val labelLocals = current.currentCompositionLocalMap
        val labelFactory = UiNode.Ops.factory()
        val labelContent = Materializers.forModifier(labelModifier)
        if (current.applier !is Applier<*>) {
            val applierStep = groupCursorA + 123
            groupCursorB = applierStep % 128
            ComposerSupport.invalidApplier()
            val afterStep = groupCursorB + 111
            groupCursorA = afterStep % 128
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(labelFactory)
        } else {
            current.useNode()
        }
        val labelNode = NodeSetters.of(current)
        NodeSetters.set(labelNode, labelPolicy, UiNode.Ops.setLayoutPolicy())
        NodeSetters.set(labelNode, labelLocals, UiNode.Ops.setLocalValues())
        val labelSetKeyHash = UiNode.Ops.setKeyHash()
        if (!labelNode.inserting) {
            val keyStep = groupCursorB + 41
            groupCursorA = keyStep % 128
            if (labelNode.rememberedValue() != labelKeyHash) {
                labelNode.updateRememberedValue(labelKeyHash)
                labelNode.apply(labelKeyHash, labelSetKeyHash)
            }
        } else {
            labelNode.updateRememberedValue(labelKeyHash)
            labelNode.apply(labelKeyHash, labelSetKeyHash)
        }
        labelContent.invoke(NodeUpdater.box(NodeUpdater.create(current)), current, 0)
        current.startReplaceableGroup(2058660585)
        val labelScope = BoxScopes.INSTANCE
        // The label color is parsed on each composition of this box from the textColor string.
        val labelColor = ColorValues.fromArgb(Color.parseColor(textColor))
        val labelStyle = TextStyles.widgetLabel()
        val labelAlign = TextAlignment.Companion.forLabel()
        // (changed shr 3) and 0xe moves the change bits for text, the card's second parameter,
        // into the slot the label reads for its first parameter.
        Labels.text(
            text, null, labelColor, 0L, null, null, null, 0L, null,
            FontWeights.of(FontWeights.Presets.standard()),
            0L, labelAlign, false, 2, 0, null, labelStyle, current, (changed shr 3) and 0xe, 3120, 54778
        )
        // Closes the label box, the inner row and the card box in turn; each close is one endNode
        // surrounded by its replaceable groups, and the count must mirror the start calls above
        // exactly.
        current.endReplaceableGroup()
        current.endNode()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        current.endNode()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        current.endNode()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Returns null when nothing read during this composition can invalidate it, and then no
        // restart lambda is registered.
        val scopeUpdater = current.endRestartGroup()
        if (scopeUpdater != null) {
            // The restart lambda recomposes the card with the same arguments and sets the low
            // change bit before passing the mask through ChangedFlags.update.
            scopeUpdater.updateScope { restartComposer, _ ->
                WidgetCard(
                    modifier, text, textColor, gradientColors, imageUuid, onClick, restartComposer,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Turns an int array into a string of at most length chars, stored in out[0]. Each pair of
     * ints is one 64-bit block run through 16 Feistel rounds with round keys derived from
     * blockKey, then split back into four 16-bit chars. For example, 4 ints give 8 chars and
     * length 5 keeps the first 5. A length beyond ints.size * 2 makes the String constructor
     * throw.
     */
    private fun decodeInts(ints: IntArray, length: Int, out: Array<Any?>) {
        val state = BlockState()
        val block = CharArray(4)
        val chars = CharArray(ints.size * 2)
        val sourceKey = blockKey
        val keyCount = sourceKey.size
        val firstKey = IntArray(keyCount)
        var keyIndex = 0
        while (keyIndex < keyCount) {
            val copyStep = sliceCursorA + 15
            sliceCursorB = copyStep % 128
            val raw = sourceKey[keyIndex]
            val transformed = try {
                val args = arrayOf<Any?>(raw)
                var method = MethodCache.listeners[-1907295932]
                if (method == null) {
                    // The helper method's name comes from bytesToString, fed with zero seeds.
                    val target = MethodCache.decodeClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    bytesToString(seed, seedCopy, seedCopy.toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.java)
                    MethodCache.listeners[-1907295932] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            firstKey[keyIndex] = transformed
            if (copyStep % 2 == 0) {
                throw ArithmeticException()
            } else {
                keyIndex++
            }
        }
        // roundKey takes its size from firstKey and its contents from secondKey, both derived from
        // the same blockKey entries.
        val roundKey = IntArray(firstKey.size)
        val keySource = blockKey
        val secondKey = IntArray(keySource.size)
        var copyIndex = 0
        while (copyIndex < keySource.size) {
            val raw = keySource[copyIndex]
            val transformed = try {
                val args = arrayOf<Any?>(raw)
                var method = MethodCache.listeners[-1907295932]
                if (method == null) {
                    val target = MethodCache.decodeClass('\u7705', 867, 40) as Class<*>
                    val seed: Byte = 0
                    val seedCopy: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    bytesToString(seed, seedCopy, seedCopy.toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.java)
                    MethodCache.listeners[-1907295932] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            secondKey[copyIndex] = transformed
            copyIndex++
        }
        val copyDone = sliceCursorA + 61
        sliceCursorB = copyDone % 128
        System.arraycopy(secondKey, 0, roundKey, 0, roundKey.size)
        state.index = 0
        // Reads ints[state.index + 1] and writes chars up to state.index * 2 + 3, so the helper at
        // the end must advance state.index by two per block for the blocks to stay apart.
        while (state.index < ints.size) {
            val blockStep = sliceCursorA + 73
            sliceCursorB = blockStep % 128
            // Splits each int into high and low 16-bit halves and joins them again; 0x00010002
            // gives chars 0x0001 and 0x0002 and a left half of 0x00010002.
            block[0] = (ints[state.index] shr 16).toChar()
            block[1] = ints[state.index].toChar()
            block[2] = (ints[state.index + 1] shr 16).toChar()
            block[3] = ints[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Called on roundKey before and after every block.
            BlockState.expandKey(roundKey)
            var round = 0
            while (round < 16) {
                val roundStep = sliceCursorA + 37
                sliceCursorB = roundStep % 128
                // Each round mixes the left half with that round's key and BlockState.mix, and the
                // helper combines the result with the state to form the new right half, after
                // which the halves swap.
                state.left = state.left xor roundKey[round]
                val mixed = BlockState.mix(state.left)
                val next = try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method = MethodCache.listeners[-1961624268]
                    if (method == null) {
                        method = (MethodCache.decodeClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        MethodCache.listeners[-1961624268] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                if (roundStep % 2 == 0) {
                    round += 89
                } else {
                    round++
                }
            }
            // Undoes the final round's swap and then whitens both halves with the last two round
            // keys, 16 and 17, so roundKey must hold at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKey[16]
            state.left = state.left xor roundKey[17]
            // ushr keeps the high half free of sign bits, and toChar keeps only the low 16 bits of
            // each value.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockState.expandKey(roundKey)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // Advances state.index.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.listeners[1839068945]
                if (method == null) {
                    method = (MethodCache.decodeClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.listeners[1839068945] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars, 0, length)
    }

    /**
     * Emits a title, then a column of rows with columns cells each, then a section gap. Bit 4 of
     * defaults sets the column count to 2, and bit 8 replaces actions with an empty list. Each
     * model needs an action whose first value equals its key, or composition throws
     * NoSuchElementException; with the defaulted empty list every model throws. A null actions
     * list with bit 8 clear throws once the first model is reached.
     */
    @JvmStatic
    fun WidgetGrid(
        title: String,
        widgets: List<BtHubWidgetModel>,
        columns: Int,
        actions: List<Pair<String, () -> Unit>>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val current = composer.startRestartGroup(-1558046839)
        var columnCount = columns
        if ((defaults and 4) != 0) {
            val defaultStep = groupCursorB + 7
            groupCursorA = defaultStep % 128
            columnCount = 2
        }
        val widgetActions: List<Pair<String, () -> Unit>>? = if ((defaults and 8) != 0) {
            emptyList()
        } else {
            actions
        }
        if (isTraceInProgress()) {
            val encoded = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeInts(encoded, 60, decoded)
            traceEventStart(-1558046839, changed, -1, (decoded[0] as String).intern())
        }
        // chunked gives rows of columnCount models with a shorter last row: 5 widgets and 2
        // columns give rows of 2, 2 and 1. A column count below 1 makes chunked throw
        // IllegalArgumentException.
        val rows = widgets.chunked(columnCount)
        // The title gets 20 dp of padding on its first side only.
        val titleModifier = PaddingModifiers.sides(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14)
        val titleStyle = TextStyles.sectionTitle()
        // The title's change bits are forwarded from the low slot of changed and combined with
        // fixed bits for the label's second slot.
        Labels.text(
            title, titleModifier,
            ThemeColors.resolve(ColorTokens.TITLE, current, ColorTokens.TITLE_FLAGS).value(),
            0L, null, null, null, 0L, null,
            FontWeights.of(FontWeights.Presets.standard()),
            0L, 0, false, 0, 0, null, titleStyle, current, (changed and 0xe) or 0x30, 0, 65016
        )
        Gaps.section(current, 0)
        // The grid column fills the width with 20 dp of horizontal padding.
        val columnModifier = PaddingModifiers.symmetric(
            SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(20.0f), 0.0f, 2
        )
        current.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.measurePolicy(
            Spacing.Axis.columnDefault(), ContentAlignment.Presets.columnAlignment(), current, 0
        )
        current.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposerSupport.currentKeyHash(current)
        val columnLocals = current.currentCompositionLocalMap
        val columnFactory = UiNode.Ops.factory()
        val columnContent = Materializers.forModifier(columnModifier)
        if (current.applier !is Applier<*>) {
            ComposerSupport.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            val insertStep = groupCursorB + 123
            groupCursorA = insertStep % 128
            current.createNode(columnFactory)
            if (insertStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            current.useNode()
        }
        val columnNode = NodeSetters.of(current)
        NodeSetters.set(columnNode, columnPolicy, UiNode.Ops.setLayoutPolicy())
        NodeSetters.set(columnNode, columnLocals, UiNode.Ops.setLocalValues())
        val columnSetKeyHash = UiNode.Ops.setKeyHash()
        if (columnNode.inserting) {
            columnNode.updateRememberedValue(columnKeyHash)
            columnNode.apply(columnKeyHash, columnSetKeyHash)
        } else if (columnNode.rememberedValue() != columnKeyHash) {
            columnNode.updateRememberedValue(columnKeyHash)
            columnNode.apply(columnKeyHash, columnSetKeyHash)
        }
        columnContent.invoke(NodeUpdater.box(NodeUpdater.create(current)), current, 0)
        current.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.DEFAULT
        // Wraps the whole row loop in one replaceable group, so a different number of rows between
        // compositions stays within this group.
        current.startReplaceableGroup(-802968802)
        val iterator = rows.iterator()
        val loopStep = groupCursorB + 109
        groupCursorA = loopStep % 128
        while (iterator.hasNext()) {
            val rowStep = groupCursorB + 71
            groupCursorA = rowStep % 128
            val row = iterator.next()
            val rowModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
            val rowAlignment = ContentAlignment.Presets.gridRowAlignment()
            val rowSpacing = Spacing.Axis.spacedBy(Dimensions.dp(10.0f))
            // Each row is a full-width Row with 10 dp between cells, emitted with the same group
            // and node sequence as the column.
            current.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.measurePolicy(rowSpacing, rowAlignment, current, 54)
            current.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposerSupport.currentKeyHash(current)
            val rowLocals = current.currentCompositionLocalMap
            val rowFactory = UiNode.Ops.factory()
            val rowContent = Materializers.forModifier(rowModifier)
            if (current.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(rowFactory)
            } else {
                current.useNode()
            }
            val rowNode = NodeSetters.of(current)
            NodeSetters.set(rowNode, rowPolicy, UiNode.Ops.setLayoutPolicy())
            NodeSetters.set(rowNode, rowLocals, UiNode.Ops.setLocalValues())
            val rowSetKeyHash = UiNode.Ops.setKeyHash()
            if (rowNode.inserting) {
                rowNode.updateRememberedValue(rowKeyHash)
                rowNode.apply(rowKeyHash, rowSetKeyHash)
            } else {
                val keyStep = groupCursorA + 71
                groupCursorB = keyStep % 128
                if (keyStep % 2 == 0) {
                    rowNode.rememberedValue()
                    throw NullPointerException()
                }
                if (rowNode.rememberedValue() != rowKeyHash) {
                    rowNode.updateRememberedValue(rowKeyHash)
                    rowNode.apply(rowKeyHash, rowSetKeyHash)
                }
            }
            rowContent.invoke(NodeUpdater.box(NodeUpdater.create(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val rowScope = RowScopes.INSTANCE
            current.startReplaceableGroup(1288715668)
            // Each cell gets weight 1, so cells in a row share its width equally. The first action
            // with a matching key is used and the loop moves on to the next model; later
            // duplicates of that key are never reached.
            widgetLoop@ for (model in row) {
                val cellModifier = RowContent.weight(rowScope, UiModifier.EMPTY, 1.0f)
                val text = model.text
                val textColor = model.textColor
                val backgroundGradient = model.backgroundGradient
                val imageUuid = model.imageUuid
                for (pair in widgetActions!!) {
                    if (pair.first == model.key) {
                        WidgetCard(cellModifier, text, textColor, backgroundGradient, imageUuid, pair.second, current, 4096)
                        continue@widgetLoop
                    }
                }
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeInts(encoded, 54, decoded)
                val message = (decoded[0] as String).intern()
                throw NoSuchElementException(message)
            }
            current.endReplaceableGroup()
            current.startReplaceableGroup(-494882140)
            // Pads a short last row with empty cells.
            if (row.size < columnCount) {
                // With 3 columns and a last row of 1 model, two empty cells of weight 1 are added,
                // so the last card is as wide as the cards above it.
                val size = row.size
                var slot = 0
                while (slot < columnCount - size) {
                    val fillStep = groupCursorB + 113
                    groupCursorA = fillStep % 128
                    EmptyCells.cell(RowContent.weight(rowScope, UiModifier.EMPTY, 1.0f), current, 0)
                    slot++
                }
            }
            // Closes this row's padding group, its content group, the row node and its two layout
            // groups in reverse order of opening.
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            // A row gap follows every row, the last one included, before the closing section gap.
            Gaps.row(current, 0)
        }
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        current.endNode()
        current.endReplaceableGroup()
        current.endReplaceableGroup()
        Gaps.section(current, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
            val traceStep = groupCursorB + 51
            groupCursorA = traceStep % 128
        }
        // The restart lambda captures the resolved column count and actions but passes the
        // original defaults again, so the same defaults are applied on restart.
        val scopeUpdater = current.endRestartGroup()
        if (scopeUpdater != null) {
            val restartColumns = columnCount
            val restartActions = widgetActions
            scopeUpdater.updateScope { restartComposer, _ ->
                WidgetGrid(
                    title, widgets, restartColumns, restartActions, restartComposer,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Builds a string of 1 - 3 * sizeSeed bytes: sizeSeed -1 gives 4 bytes. The first byte comes
     * from valueSeed, and each later byte adds the next SEED_BYTES entry to the previous value. A
     * null table only shifts the first value by the starting index. With size 1 the loop returns
     * after one byte, and the table is not read.
     */
    private fun bytesToString(indexSeed: Byte, sizeSeed: Byte, valueSeed: Short, out: Array<Any?>) {
        val seedBytes: ByteArray? = SEED_BYTES
        var index = 3 - indexSeed * 4
        val size = 1 - sizeSeed * 3
        var value = 103 - valueSeed * 4
        val bytes = ByteArray(size)
        var written: Int
        if (seedBytes == null) {
            written = 0
            value = index + value
        } else {
            written = 0
        }
        while (true) {
            index++
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == size) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // index is increased before this read, so the first delta comes from entry 4 - 4 *
            // indexSeed.
            val delta = seedBytes!![index]
            written = next
            value += delta
        }
    }
}
