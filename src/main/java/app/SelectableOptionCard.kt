/*
 * Renders a clickable option card with a selection indicator, a title and a subtitle, driving the
 * Compose runtime's group, change-flag and node APIs directly. SelectableOptionCard works out
 * which parameters changed and skips when none did. Otherwise it picks a container color from the
 * enabled flag, remembers a click lambda, and hands optionCardContent to SurfaceCard as the
 * content block. optionCardContent emits a row node holding the indicator and a column node with
 * two labels. When tracing is on, decodeString and decodeChars build the trace names, caching
 * reflected helper methods in ReflectionCache; the top-level counters are shared mutable state
 * stepped along every path.
 */
package app

import o.RowScopeHolder
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte table that decodeBytes reads as its source of successive differences.
 */
private val encodedBytes = byteArrayOf()
private val keySeed = 77
/**
 * Counters that are only ever set from each other plus a constant, modulo 128, so after the first
 * write each stays in 0..127 and cannot overflow.
 */
private var decodeIndexA = 0
private var decodeIndexB = 1
private var counterR = 0
private var counterA = 1
/**
 * Passed as the second int argument to the reflected char mapper in decodeString.
 */
private var seedRead = 661538707

// State used by the card content block and its string decoder
private var charDecodeStepA = 0
private var charDecodeStepB = 1
private var contentCounterA = 0
private var contentCounterB = 1
/**
 * Xored with a fixed constant in decodeChars to form the mask applied to every mapped value.
 */
private var charXorKey = 200769646704477933L

/**
 * Needed for the unchecked casts of remembered values back to () -> Unit.
 */
@Suppress("UNCHECKED_CAST")
fun SelectableOptionCard(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Local copy, because a set bit 4 in default replaces the caller's value with false before
    // use.
    var enabledState = enabled
    // The restart group key is the same one given to traceEventStart, and the scope from
    // endRestartGroup lets this call be rerun on its own.
    val restarted = composer.startRestartGroup(487944517)
    var version: Int
    // version gathers a 3-bit slot per parameter: title in mask 14, subtitle in 112, enabled in
    // 896 and onClick in 7168. In each slot the low value means unchanged, double it means
    // changed, and both bits mean static; a defaulted parameter is marked static.
    if ((default and 1) != 0) {
        version = changed or 6
    } else if ((changed and 14) == 0) {
        // Only consulted when the caller supplied no information for title, for example changed =
        // 0 makes the composer compare title and gives 4 if it differs, else 2.
        val flag: Int
        if (restarted.changed(title)) {
            counterR = (counterA + 107) % 128
            flag = 4
        } else {
            flag = 2
        }
        version = flag or changed
    } else {
        version = changed
    }
    if ((default and 2) != 0) {
        counterR = (counterA + 1) % 128
        version = version or 48
    } else if ((changed and 112) == 0) {
        // Subtitle gets 32 when different and 16 when the same, or 48 when defaulted.
        version = version or if (restarted.changed(subtitle)) 32 else 16
    }
    // Kept in a variable because the same bit decides the false substitution further down.
    val enabledDefault = default and 4
    if (enabledDefault != 0) {
        counterR = (counterA + 33) % 128
        version = version or 384
    } else if ((changed and 896) == 0) {
        val flag: Int
        if (restarted.changed(enabled)) {
            counterR = (counterA + 75) % 128
            flag = 256
        } else {
            flag = 128
        }
        version = version or flag
    }
    if ((default and 8) != 0) {
        version = version or 3072
    } else if ((changed and 7168) == 0) {
        val flag: Int
        // changedInstance compares by reference, so a new lambda instance counts as changed even
        // if it behaves the same.
        if (restarted.changedInstance(onClick)) {
            counterR = (counterA + 39) % 128
            flag = 2048
            counterR = (counterA + 79) % 128
        } else {
            flag = 1024
        }
        version = flag or version
    }
    // The 5851 mask keeps bit 0 and the low bit of every slot. For example 2|16|128|1024 = 1170
    // skips, and an all-static 6|48|384|3072 also masks to 1170. A changed title gives
    // 4|16|128|1024 = 1172, which masks to 1168 and recomposes. A forced call, with bit 0 set,
    // never skips.
    if ((version and 5851) == 1170 && restarted.skipping) {
        restarted.skipToGroupEnd()
    } else {
        // The default is applied only when the body actually runs, so a skipped call leaves
        // enabledState untouched.
        if (enabledDefault != 0) {
            enabledState = false
        }
        if (isTraceInProgress()) {
            counterA = (counterR + 95) % 128
            val traceName = arrayOfNulls<Any>(1)
            // The name is written into a one-slot array and read back as a String for the trace
            // event.
            decodeString(true, 99, charArrayOf(), 119, 279, traceName)
            traceEventStart(487944517, version, -1, (traceName[0] as String).intern())
        }
        // Padding of 20 and 10 dp is applied first, then a fixed height of 79 dp.
        val cardModifier = SizeModifiers.withHeight(
            PaddingModifiers.withPadding(UiModifier.empty, Dimensions.dp(20.0f), Dimensions.dp(10.0f)),
            Dimensions.dp(79.0f)
        )
        val elevation = Dimensions.dp(0.0f)
        val shape = CornerShapes.rounded(Dimensions.dp(10.0f))
        val containerColor: Long
        // Each branch sits in its own replaceable group with a distinct key, so switching enabled
        // state cannot misalign the slot table.
        if (!enabledState) {
            restarted.startReplaceableGroup(1949291485)
            containerColor = ThemeColorReader.colors(ThemeAccess.theme, restarted, ThemeAccess.stability).surfaceColor
            restarted.endReplaceableGroup()
        } else {
            restarted.startReplaceableGroup(1949291427)
            val palette = ThemeColorReader.colors(ThemeAccess.theme, restarted, ThemeAccess.stability)
            containerColor = ColorPalette.lookup(arrayOf<Any?>(palette), 932107777, -932107770, System.identityHashCode(palette)) as Long
            restarted.endReplaceableGroup()
        }
        restarted.startReplaceableGroup(1949291529)
        // True only when the onClick slot holds 2048, the changed value. Otherwise the lambda
        // remembered earlier is reused, so SurfaceCard keeps seeing the same instance across
        // recompositions.
        val clickChanged = (version and 7168) == 2048
        var rememberedClick = restarted.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (clickChanged || rememberedClick == Composer.Empty) {
            val handler: () -> Unit = { onClick() }
            rememberedClick = handler
            restarted.updateRememberedValue(rememberedClick)
        }
        val cardClick = rememberedClick as () -> Unit
        restarted.endReplaceableGroup()
        // Captured after the default substitution so the content block sees the same enabled value
        // as the container color.
        val contentEnabled = enabledState
        // The content lambda is tracked under key 2089708447, which matches optionCardContent's
        // trace key. The lambda receives the raw onClick, not the remembered cardClick.
        SurfaceCard.show(
            cardClick, cardModifier, false, shape, containerColor, 0L, null, elevation, null,
            ComposableBlocks.track(restarted, 2089708447, { contentComposer: Composer, contentChanged: Int ->
                contentCounterA = (contentCounterB + 83) % 128
                optionCardContent(contentEnabled, title, subtitle, onClick, contentComposer, contentChanged)
            }),
            restarted, 817889328, 356
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When a scope comes back, it is given a lambda that reruns this function with bit 0 of
    // changed set to force recomposition. The flags first pass through ChangedFlags.update, and
    // restartEnabled carries the possibly substituted enabled value.
    val scope = restarted.endRestartGroup()
    if (scope != null) {
        val restartEnabled = enabledState
        scope.updateScope { nextComposer, _ ->
            SelectableOptionCard(
                title, subtitle, restartEnabled, onClick, nextComposer, ChangedFlags.update(changed or 1), default
            )
        }
    }
}

// Card content: a row with the selection indicator and a column holding title and subtitle
@Suppress("UNCHECKED_CAST")
private fun optionCardContent(
    enabled: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    contentCounterA = (contentCounterB + 97) % 128
    // Mask 11 keeps the force bit and the first slot's bits. Only the value 2, meaning unchanged
    // and not forced, allows skipping: changed = 3 carries the force bit and always runs.
    if ((changed and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    if (isTraceInProgress()) {
        contentCounterA = (contentCounterB + 99) % 128
        val traceName = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 19403, traceName)
        traceEventStart(2089708447, changed, -1, (traceName[0] as String).intern())
    }
    // The row centers its children vertically and packs them from the start.
    val verticalAlignment = Alignments.common.centerVertical()
    composer.startReplaceableGroup(693286680)
    val rowModifier = UiModifier.empty
    val rowPolicy = RowLayout.rowPolicy(Arrangements.standard.startAligned(), verticalAlignment, composer, 48)
    composer.startReplaceableGroup(-1323940314)
    val rowKeyHash = ComposerHelpers.currentKeyHash(composer)
    val rowLocals = composer.currentCompositionLocalMap
    val rowFactory = UiNode.operations.nodeFactory()
    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
    // Layout nodes can only be emitted through an Applier. A composer without one is reported
    // through ComposerHelpers.invalidApplier.
    if (composer.applier !is Applier<*>) {
        contentCounterB = (contentCounterA + 83) % 128
        ComposerHelpers.invalidApplier()
    }
    composer.startReusableNode()
    // On first insertion a new node is built from the factory. On recomposition the existing node
    // at this position is reused.
    if (composer.inserting) {
        composer.createNode(rowFactory)
    } else {
        composer.useNode()
        contentCounterB = (contentCounterA + 43) % 128
    }
    val rowUpdater = NodeUpdater.forComposer(composer)
    NodeUpdater.assign(rowUpdater, rowPolicy, UiNode.operations.setMeasurePolicy())
    NodeUpdater.assign(rowUpdater, rowLocals, UiNode.operations.setLocals())
    val rowSetKeyHash = UiNode.operations.setKeyHash()
    // The key hash is written to the node only when the node is new or the remembered hash
    // differs, which avoids redundant updates on each recomposition.
    if (!rowUpdater.inserting) {
        contentCounterA = (contentCounterB + 63) % 128
        if (rowUpdater.rememberedValue() != rowKeyHash) {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
    } else {
        rowUpdater.updateRememberedValue(rowKeyHash)
        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
    }
    // Runs the materialized row modifier against the current node before its children are emitted.
    rowContent.invoke(SkippableNodeUpdater.boxed(SkippableNodeUpdater.wrapComposer(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val rowScope = RowScopeHolder.INSTANCE
    val indicatorModifier = PaddingModifiers.withEdgePadding(
        UiModifier.empty, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14
    )
    composer.startReplaceableGroup(1613269953)
    // This remember group is separate from the card's, so the indicator keeps its own lambda
    // instance and swaps it only when onClick changes by reference.
    val clickChanged = composer.changedInstance(onClick)
    var rememberedClick = composer.rememberedValue()
    if (clickChanged || rememberedClick == Composer.Empty) {
        val handler: () -> Unit = { onClick() }
        composer.updateRememberedValue(handler)
        rememberedClick = handler
    }
    val indicatorClick = rememberedClick as () -> Unit
    composer.endReplaceableGroup()
    // The indicator receives the enabled flag and the remembered click. The 48 and 8 are passed as
    // its change and default masks.
    SelectionIndicator.render(enabled, indicatorModifier, indicatorClick, false, composer, 48, 8)
    // The column fills the remaining width after a 10 dp leading pad and stacks the labels from
    // the top, aligned to the start.
    val columnModifier = SizeModifiers.fillWidth(
        PaddingModifiers.withEdgePadding(UiModifier.empty, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
    )
    val horizontalAlignment = Alignments.common.startHorizontal()
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.standard.topAligned(), horizontalAlignment, composer, 48)
    composer.startReplaceableGroup(-1323940314)
    val columnKeyHash = ComposerHelpers.currentKeyHash(composer)
    val columnLocals = composer.currentCompositionLocalMap
    val columnFactory = UiNode.operations.nodeFactory()
    val columnContent = LayoutMaterializer.materializerOf(columnModifier)
    if (composer.applier !is Applier<*>) {
        ComposerHelpers.invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(columnFactory)
    } else {
        composer.useNode()
    }
    val columnUpdater = NodeUpdater.forComposer(composer)
    NodeUpdater.assign(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
    NodeUpdater.assign(columnUpdater, columnLocals, UiNode.operations.setLocals())
    val columnSetKeyHash = UiNode.operations.setKeyHash()
    // Same rule as the row: the key hash is set on insertion or when it differs from the
    // remembered one.
    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
        columnUpdater.updateRememberedValue(columnKeyHash)
        columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        contentCounterB = (contentCounterA + 69) % 128
    }
    columnContent.invoke(SkippableNodeUpdater.boxed(SkippableNodeUpdater.wrapComposer(composer)), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val columnScope = ColumnScopeHolder.columnScope
    val titleStyle = TextStyles.titleStyle()
    val titleAlign = TextAlignment.Companion.start()
    val titlePalette = ThemeColorReader.colors(ThemeAccess.theme, composer, ThemeAccess.stability)
    // Title text colored from a palette lookup, using the theme's title style and start alignment.
    Label.text(
        title, null,
        ColorPalette.lookup(arrayOf<Any?>(titlePalette), -262854451, 262854453, System.identityHashCode(titlePalette)) as Long,
        0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0, null,
        titleStyle, composer, 0, 0, 65018
    )
    // Subtitle modifier pads the top by 5 dp and the end by 20 dp, keeping it off the title and
    // the card edge.
    val subtitleModifier = PaddingModifiers.withEdgePadding(
        UiModifier.empty, 0.0f, Dimensions.dp(5.0f), Dimensions.dp(20.0f), 0.0f, 9
    )
    val subtitleStyle = TextStyles.bodyStyle()
    val subtitleAlign = TextAlignment.Companion.start()
    val subtitlePalette = ThemeColorReader.colors(ThemeAccess.theme, composer, ThemeAccess.stability)
    Label.text(
        subtitle, subtitleModifier,
        ColorPalette.lookup(arrayOf<Any?>(subtitlePalette), 333131969, -333131966, System.identityHashCode(subtitlePalette)) as Long,
        0L, null, null, null, 0L, null, TextAlignment.box(subtitleAlign), 0L, 0, false, 0, 0, null,
        subtitleStyle, composer, 48, 0, 65016
    )
    // These calls close, in reverse order, every group and node opened above: the column content
    // group, the column node, the column's two groups, the row content group, the row node and the
    // row's two groups. Any mismatch would corrupt the composer's slot table.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    contentCounterB = (contentCounterA + 93) % 128
}

// Maps each char through a reflected helper and masks it with the xor key
private fun decodeChars(encoded: CharArray, key: Int, output: Array<Any?>) {
    // The state object carries the key and the cursor. Nothing in either loop advances
    // state.position except through the reflected step call that receives this state.
    val state = CharDecoderState()
    state.key = key
    val values = LongArray(encoded.size)
    state.position = 0
    while (state.position < encoded.size) {
        charDecodeStepA = (charDecodeStepB + 115) % 128
        val current = state.position
        val c = encoded[state.position]
        try {
            // Each reflected Method is looked up once and then cached in ReflectionCache.methods
            // under a fixed integer key.
            var mapper = ReflectionCache.methods.get(1402162071)
            if (mapper == null) {
                mapper = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1402162071, mapper)
            }
            // The char code is mapped to a Long through the cached helper, and the result is xored
            // with the mask built from charXorKey.
            val mapped = (mapper as Method).invoke(null, c.code, state, state) as Long
            values[current] = mapped xor (charXorKey xor 0xee1ef0123c7519ceuL.toLong())
            var step = ReflectionCache.methods.get(-1754542114)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, step)
            }
            (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    val chars = CharArray(values.size)
    state.position = 0
    while (state.position < encoded.size) {
        charDecodeStepA = (charDecodeStepB + 43) % 128
        // The second pass keeps only the low 16 bits of each mapped Long as a char.
        chars[state.position] = values[state.position].toInt().toChar()
        try {
            var step = ReflectionCache.methods.get(-1754542114)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1754542114, step)
            }
            (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        charDecodeStepA = (charDecodeStepB + 101) % 128
    }
    output[0] = String(chars)
}

// Shifts each char, maps it through a reflected helper, then rotates and optionally reverses the result
private fun decodeString(
    encoded: Boolean,
    encodedByte: Int,
    xorKey: CharArray,
    count: Int,
    position: Int,
    decodedChars: Array<Any?>,
) {
    val state = StringDecoderState()
    // The char array has length count, and each input char is first offset by position. For
    // example, code 65 with position 279 becomes 344 before mapping.
    var chars = CharArray(count)
    state.index = 0
    while (state.index < count) {
        state.current = xorKey[state.index]
        chars[state.index] = (state.current.code + position).toChar()
        val current = state.index
        val shifted = chars[current]
        val seed = seedRead
        try {
            var mapper = ReflectionCache.methods.get(2055536084)
            if (mapper == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                // decodeBytes supplies the name of the mapper method in a one-slot array.
                decodeBytes(0, 0, 0, methodName)
                mapper = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(2055536084, mapper)
            }
            // The mapper is called with the shifted code and seedRead, and its Char result
            // replaces the shifted char.
            chars[current] = (mapper as Method).invoke(null, shifted.code, seed) as Char
            var step = ReflectionCache.methods.get(-508744446)
            if (step == null) {
                step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, step)
            }
            (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // This is a left rotation by shift, which must not exceed count. For example, count 5 and
    // shift 2 turn "abcde" into "cdeab".
    if (encodedByte > 0) {
        decodeIndexA = (decodeIndexB + 57) % 128
        state.shift = encodedByte
        val copy = CharArray(count)
        System.arraycopy(chars, 0, copy, 0, count)
        System.arraycopy(copy, 0, chars, count - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, count - state.shift)
    }
    // When requested, the chars are reversed into a new array. The cursor again moves only through
    // the reflected step call.
    if (encoded) {
        decodeIndexA = (decodeIndexB + 45) % 128
        val reversed = CharArray(count)
        state.index = 0
        while (state.index < count) {
            decodeIndexB = (decodeIndexA + 117) % 128
            reversed[state.index] = chars[count - state.index - 1]
            try {
                var step = ReflectionCache.methods.get(-508744446)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        chars = reversed
    }
    decodedChars[0] = String(chars)
}

// Builds a string from running differences over the encoded byte table
private fun decodeBytes(key: Int, salt: Int, length: Int, output: Array<Any?>) {
    // salt and length fix the output size and the starting value, and key fixes where reading of
    // the source table begins.
    val size = 1 - salt * 3
    val source = encodedBytes
    var index = key * 2 + 4
    var value = 122 - length * 2
    val decoded = ByteArray(size)
    var offset: Int
    if (source == null) {
        value += -size
        index++
        offset = 0
    } else {
        offset = 0
    }
    // The first byte is the starting value itself. Each later byte subtracts the next source entry
    // from the running value, so a size of 1 returns before any source entry is read.
    while (true) {
        val next = offset + 1
        decoded[offset] = value.toByte()
        if (next == size) {
            // ISO_8859_1 maps each byte to exactly one char in 0..255, so the string has size
            // characters.
            output[0] = String(decoded, Charsets.ISO_8859_1)
            return
        }
        value += -source[index]
        index++
        offset = next
    }
}
