/*
 * Draws one full-width clickable card row, with an icon, a title, an optional subtitle and a right
 * arrow, and runs the row's callback when it is tapped. CloseAccountContent emits three nested
 * layout nodes (an outer column, a row, and a text column inside the row) and closes its groups in
 * reverse order. decryptString runs only while tracing is active, to build the trace-section name.
 * Both decryptString and its own reflective lookups get method names from decodeString, and
 * ReflectCache keeps the resolved methods so the lookups happen once.
 */
package o

import app.Padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Byte source for decodeString. After the first byte, each output byte is the previous value minus
 * the next entry read from here.
 */
private val NAME_BYTES: ByteArray = byteArrayOf()

/**
 * SEED_LONG, SEED_INT and SEED_CHAR are read only in decryptString's last XOR. They are the same
 * for every character, so together they act as one constant mixed into each output char.
 */
private const val SEED_LONG = 687057294974468086L
private const val SEED_INT = 1657103114
private const val SEED_CHAR = '\u630a'

/**
 * Row with a leading icon, a title, an optional subtitle and a trailing arrow.
 * Clicking the row calls [onClose].
 */
fun CloseAccountContent(
    navController: UiModifier?,
    retryKey: Int,
    viewModel: String,
    subtitle: String?,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // This is a var because a defaulted modifier is replaced by UiModifier.EMPTY before layout.
    var navModifier = navController
    // Every group opened below must be closed before endRestartGroup, in mirrored order. The
    // restart group lets the composer re-run just this function.
    val restartComposer = composer.startRestartGroup(1835481279)

    // Collect which arguments changed, in the bit layout the composer expects.
    val modifierDefaulted = defaults and 1
    // Each parameter gets a 3-bit slot above bit 0, with navController at bits 1-3 and onClose at
    // bits 13-15. In the low bits, 2 means same, 4 means different and 6 means static (defaulted).
    // Slots the caller already filled in `changed` are kept as they are.
    var dirty: Int
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // Here the composer is asked to compare against the stored value only when the caller left
        // this slot as uncertain (all three bits zero).
        dirty = (if (restartComposer.changed(navModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(retryKey)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changed(viewModel)) 256 else 128)
    }
    val subtitleDefaulted = defaults and 8
    if (subtitleDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(subtitle)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        // changedInstance compares the lambda by identity, not by equality.
        dirty = dirty or (if (restartComposer.changedInstance(onClose)) 16384 else 8192)
    }

    val finalModifier: UiModifier?
    val finalSubtitle: String?
    if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
        // On a skip, the supplied values are carried into the restart lambda unchanged.
        restartComposer.skipToGroupEnd()
        finalModifier = navModifier
        finalSubtitle = subtitle
    } else {
        if (modifierDefaulted != 0) {
            navModifier = UiModifier.EMPTY as UiModifier
        }
        // A defaulted subtitle becomes a zero-length string, so the length test further down
        // leaves the subtitle text out.
        val subtitleValue: String? = if (subtitleDefaulted != 0) "" else subtitle
        // The trace name is built only while tracing runs. Interning keeps repeated traces sharing
        // one String instance.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u1dbc', charArrayOf(), traceName)
            traceEventStart(1835481279, dirty, -1, (traceName[0] as String).intern())
        }
        // Modifiers apply outer to inner: fill width, then clip to the theme card shape, then
        // paint the surface color. The background is therefore drawn inside the clipped shape.
        val cardModifier = BackgroundModifier.background(
            ClipModifier.clip(
                SizeModifier.fillWidth(navModifier),
                AppTheme.INSTANCE.shapes(restartComposer, AppTheme.STABILITY).cardShape() as ShapeSpec
            ),
            ThemePalettes.palette(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).surfaceColor()
        )

        // Outer column
        restartComposer.startReplaceableGroup(-483455358)
        // The outer column stacks its content from the top and aligns it to the start. It is the
        // node that carries the card modifier.
        val columnPolicy = ColumnPolicies.columnPolicy(
            Arrangements.INSTANCE.top(),
            Alignments.INSTANCE.start(),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(-1323940314)
        // The composite hash and the composition locals are recorded on the node so that state
        // saving and local lookups resolve to this position.
        val columnHash = ComposeNodes.currentHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.Companion.nodeFactory()
        val columnContent = ModifierMaterializer.materializerOf(cardModifier)
        // Emitting a node needs an applier on the current composer, so the invalidApplier call
        // runs when none is present.
        if (restartComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        restartComposer.startReusableNode()
        // When inserting, a new node is created from the factory. When recomposing, the node
        // already in the slot table is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.measurePolicySetter())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.Companion.localsSetter())
        val columnHashSetter = UiNode.Companion.hashSetter()
        // The hash is written to the node only the first time or when it differs from the
        // remembered one, which avoids redundant node updates.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
            columnUpdater.updateRememberedValue(columnHash)
            columnUpdater.apply(columnHash, columnHashSetter)
        }
        // Runs the materialized modifier against the new node. The wrapped updater skips writes
        // that have not changed.
        columnContent.invoke(
            SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(restartComposer)),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)

        // Clickable row
        val rowBase = SizeModifier.fillWidth(UiModifier.EMPTY as UiModifier)
        restartComposer.startReplaceableGroup(-315008760)
        // True only when onClose's slot reports "different" (0b010 at bit 13 = 16384). In that
        // case, or when nothing is remembered yet, a new click lambda is stored. Otherwise the
        // remembered lambda is reused, so the clickable modifier stays stable across
        // recompositions.
        val clickChanged = (0xe000 and dirty) == 16384
        var remembered = restartComposer.rememberedValue()
        if (clickChanged || remembered == Composer.Empty) {
            val onClick: () -> Unit = { onClose() }
            restartComposer.updateRememberedValue(onClick)
            remembered = onClick
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = remembered as () -> Unit
        restartComposer.endReplaceableGroup()
        // The click target is the whole row, because clickable wraps the full-width base modifier.
        val rowModifier = ClickableModifier.clickable(rowBase, 0L, 0L, clickAction, restartComposer, 6, 3)
        val rowAlignment = Alignments.INSTANCE.verticalCenter()
        // With zero spacing, the gaps between the icon, the text and the arrow come only from
        // their own padding.
        val rowArrangement = Arrangements.INSTANCE.spacedBy(DpUnits.dp(0.0f))
        restartComposer.startReplaceableGroup(693286680)
        // Icons and text in the row are centered vertically.
        val rowPolicy = RowPolicies.rowPolicy(
            rowArrangement as Arrangements.Horizontal,
            rowAlignment,
            restartComposer,
            54
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val rowHash = ComposeNodes.currentHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.nodeFactory()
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
        val rowUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Companion.measurePolicySetter())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.Companion.localsSetter())
        val rowHashSetter = UiNode.Companion.hashSetter()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
            rowUpdater.updateRememberedValue(rowHash)
            rowUpdater.apply(rowHash, rowHashSetter)
        }
        rowContent.invoke(
            SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(restartComposer)),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)
        // The row scope supplies weight, so the text column takes all the width left after the
        // icon and the arrow.
        val rowScope = RowScopeHolder.INSTANCE as RowScopeImpl

        // Leading icon
        val iconModifier = Padding.padding(
            UiModifier.EMPTY as UiModifier,
            DpUnits.dp(10.0f),
            0.0f,
            DpUnits.dp(15.0f),
            0.0f,
            10
        )
        // retryKey is passed as the icon's resource id. Shifting dirty right by 3 moves retryKey's
        // slot (bits 4-6) into the first-parameter slot (bits 1-3) of the painter call, so the
        // painter sees whether the id changed.
        ImageContent.image(
            Painters.fromResource(retryKey, restartComposer, (dirty shr 3) and 0xe),
            null,
            iconModifier,
            null,
            null,
            0.0f,
            null,
            restartComposer,
            440,
            120
        )

        // Text column
        val textColumnModifier = RowScopeImpl.weight(rowScope, UiModifier.EMPTY as UiModifier, 1.0f)
        val textArrangement = Arrangements.INSTANCE.spacedBy(DpUnits.dp(0.0f)) as Arrangements.Vertical
        restartComposer.startReplaceableGroup(-483455358)
        // The text column has the same layout as the outer column. The flag 6 passed here marks
        // its arrangement as static.
        val textPolicy = ColumnPolicies.columnPolicy(
            textArrangement,
            Alignments.INSTANCE.start(),
            restartComposer,
            6
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val textHash = ComposeNodes.currentHash(restartComposer)
        val textLocals = restartComposer.currentCompositionLocalMap
        val textFactory = UiNode.Companion.nodeFactory()
        val textContent = ModifierMaterializer.materializerOf(textColumnModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(textFactory)
        } else {
            restartComposer.useNode()
        }
        val textUpdater = NodeUpdater.of(restartComposer)
        NodeUpdater.set(textUpdater, textPolicy, UiNode.Companion.measurePolicySetter())
        NodeUpdater.set(textUpdater, textLocals, UiNode.Companion.localsSetter())
        val textHashSetter = UiNode.Companion.hashSetter()
        if (textUpdater.inserting || textUpdater.rememberedValue() != textHash) {
            textUpdater.updateRememberedValue(textHash)
            textUpdater.apply(textHash, textHashSetter)
        }
        textContent.invoke(
            SkippableNodeUpdater.wrap(SkippableNodeUpdater.create(restartComposer)),
            restartComposer,
            0
        )
        restartComposer.startReplaceableGroup(2058660585)

        val titleModifier = Padding.padding(
            UiModifier.EMPTY as UiModifier,
            0.0f,
            DpUnits.dp(5.0f),
            0.0f,
            0.0f,
            13
        )
        val titleStyle = TextStyles.title()
        val titlePalette = ThemePalettes.palette(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY)
        // viewModel is used as the title text. Shifting dirty right by 6 moves its slot (bits 7-9)
        // into the first slot, and 0x30 marks the modifier argument as static.
        TextContent.text(
            viewModel,
            titleModifier,
            ThemePalette.dispatch(
                arrayOf<Any>(titlePalette),
                -262854451,
                262854453,
                System.identityHashCode(titlePalette)
            ) as Long,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            titleStyle,
            restartComposer,
            ((dirty shr 6) and 0xe) or 0x30,
            1575936,
            57336
        )
        // This group is always opened, even when the subtitle is empty. The conditional content
        // then sits in its own group, and the surrounding groups keep the same structure either
        // way.
        restartComposer.startReplaceableGroup(-965636530)
        // The subtitle is drawn only when it has at least one character, so an empty or defaulted
        // subtitle leaves just the title.
        if (subtitleValue!!.length > 0) {
            val subtitleModifier = Padding.padding(
                UiModifier.EMPTY as UiModifier,
                0.0f,
                0.0f,
                0.0f,
                DpUnits.dp(5.0f),
                7
            )
            val subtitleStyle = TextStyles.subtitle()
            val subtitlePalette = ThemePalettes.palette(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY)
            // Shifting dirty right by 9 brings the subtitle's slot (bits 10-12) into the first
            // slot, and 0x30 again marks the modifier as static.
            TextContent.text(
                subtitleValue,
                subtitleModifier,
                ThemePalette.dispatch(
                    arrayOf<Any>(subtitlePalette),
                    333131969,
                    -333131966,
                    System.identityHashCode(subtitlePalette)
                ) as Long,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle,
                restartComposer,
                ((dirty shr 9) and 0xe) or 0x30,
                1572864,
                65528
            )
        }
        // The closes mirror the text column's opens: the subtitle group, the content group, the
        // node, the node group, then the column group.
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()

        // Trailing arrow
        val arrowModifier = Padding.padding(
            UiModifier.EMPTY as UiModifier,
            DpUnits.dp(10.0f),
            0.0f,
            DpUnits.dp(10.0f),
            0.0f,
            10
        )
        // The arrow gets an unspecified tint. Its padding matches the icon's start padding on both
        // sides.
        IconContent.icon(
            Painters.fromResource(R.drawable.ic_arrow_black_right, restartComposer, 0),
            null,
            arrowModifier,
            ColorValues.Companion.unspecified(),
            restartComposer,
            3512,
            0
        )
        // These lines close the row's groups and node, then the outer column's, in the reverse
        // order they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // This ends the trace section, and only if tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        finalModifier = navModifier
        finalSubtitle = subtitleValue
    }
    // endRestartGroup returns null when nothing in this composition can invalidate the function.
    // In that case no restart lambda is registered.
    val updateScope = restartComposer.endRestartGroup()
    if (updateScope != null) {
        // The restart lambda passes the resolved modifier and subtitle, and `changed` with bit 0
        // set, so the re-run cannot skip.
        updateScope.updateScope { nextComposer: Composer, _: Int ->
            CloseAccountContent(
                finalModifier,
                retryKey,
                viewModel,
                finalSubtitle,
                onClose,
                nextComposer,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Decodes a string by mixing [encoded] with [mask] and [key] through reflectively
 * resolved steps; the result is stored in out[0].
 */
private fun decryptString(
    key: CharArray,
    keyShift: Int,
    encoded: CharArray,
    seed: Char,
    mask: CharArray,
    out: Array<Any?>
) {
    // CipherState holds the running index and the value produced by the reflective mix step. It is
    // shared across every iteration.
    val state = CipherState()
    // The mask and the key are copied because both copies are overwritten during decoding.
    val maskCopy = CharArray(mask.size)
    val keyCopy = CharArray(key.size)
    System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
    // The seed changes only the first mask entry, and keyShift changes only key entry 2. Neither
    // value touches the caller's arrays.
    maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
    keyCopy[2] = (keyCopy[2].code + keyShift.toChar().code).toChar()
    val length = encoded.size
    val result = CharArray(length)
    state.index = 0
    // Each pass produces one output char at state.index. The mask is read modulo 4, so it needs at
    // least four entries whenever encoded is not empty.
    while (state.index < length) {
        var first = 0
        var second = 0
        try {
            // Each reflective method is resolved once, with its name built by decodeString, and
            // cached in ReflectCache.methods under a fixed integer key. Later passes and later
            // calls reuse the cached Method.
            var firstMethod = ReflectCache.methods.get(-818761910)
            if (firstMethod == null) {
                val owner = ReflectCache.loadClass('\uc39f', 589, 59) as Class<*>
                val zero: Byte = 0
                val one = (zero + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(zero.toShort(), one.toInt(), (one - 1).toByte().toShort(), name)
                firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                ReflectCache.methods.put(-818761910, firstMethod)
            }
            // first and second are indexes chosen by the state. first selects the key char, and
            // second selects which mask and key entries are overwritten this pass.
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = ReflectCache.methods.get(-1356573093)
            if (secondMethod == null) {
                secondMethod = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectCache.methods.put(-1356573093, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps failures. Rethrowing the cause lets the original exception reach
            // the caller.
            throw e.cause ?: e
        }
        // The mask char at index modulo 4, scaled by 32718, and the selected key char feed the mix
        // step, which updates state.value.
        val product = maskCopy[state.index % 4].code * 32718
        val keyChar = keyCopy[first]
        try {
            var mixMethod = ReflectCache.methods.get(1813657188)
            if (mixMethod == null) {
                mixMethod = (ReflectCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                ReflectCache.methods.put(1813657188, mixMethod)
            }
            (mixMethod as Method).invoke(null, state, product, keyChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondProduct = maskCopy[second].code * 32718
        val secondKeyChar = keyCopy[first]
        var mixed = '\u0000'
        try {
            var charMethod = ReflectCache.methods.get(-1139470247)
            if (charMethod == null) {
                val owner = ReflectCache.loadClass('\uf425', 1336, 16) as Class<*>
                val zero: Byte = 0
                val same = zero
                val name = arrayOfNulls<Any>(1)
                decodeString(zero.toShort(), same.toInt(), same.toShort(), name)
                charMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectCache.methods.put(-1139470247, charMethod)
            }
            // The returned char replaces the key entry at second. state.value replaces the mask
            // entry at second. Later passes therefore depend on every earlier one.
            mixed = (charMethod as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        keyCopy[second] = mixed
        maskCopy[second] = state.value
        // The output char is the encoded char XOR the updated mask entry XOR the folded seed
        // constant. Only the low 16 bits are kept, through the final conversion to Char.
        result[state.index] = ((encoded[state.index].code xor maskCopy[second].code).toLong()
                xor (SEED_LONG xor 0x7e2d2a1262c5630aL)
                xor (SEED_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                xor (SEED_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
            .toInt().toChar()
        state.index++
    }
    // The decoded text goes into out[0], because the result is returned through an array slot.
    out[0] = String(result)
}

/** Builds a short method name from [NAME_BYTES]; the result is stored in out[0]. */
private fun decodeString(lengthSeed: Short, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
    // The first byte comes from valueSeed, the length from lengthSeed (1 - 4*lengthSeed) and the
    // read offset into NAME_BYTES from offsetSeed.
    var value = 121 - valueSeed * 7
    val length = 1 - lengthSeed * 4
    var offset = 3 - offsetSeed * 4
    val source: ByteArray? = NAME_BYTES
    val bytes = ByteArray(length)
    val last = length - 1
    var position: Int
    if (source == null) {
        position = 0
        value += -offset
    } else {
        position = 0
    }
    // Each pass writes the current value as one byte, then stops once the last position is filled.
    // With lengthSeed 0 the length is 1, so the loop returns after one byte and never reads
    // NAME_BYTES.
    while (true) {
        bytes[position] = value.toByte()
        offset++
        if (position == last) {
            // Each byte is read as unsigned (0-255) before it becomes a char, so negative bytes do
            // not turn into negative code points.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // The next byte is the previous value minus the source entry at the advanced offset. The
        // offset moves forward one entry per pass.
        val step = source!![offset]
        position++
        value += -step
    }
}
