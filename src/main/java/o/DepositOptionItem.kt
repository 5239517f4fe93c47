/*
 * Renders one selectable deposit option as a Jetpack Compose card: a row holding a selection
 * indicator, a pluralized month count taken from name, and a rate text built from version, a
 * run-time separator and a string resource. render follows the Compose restart-group protocol: it
 * folds per-parameter change bits into a dirty mask, skips the whole body when nothing changed,
 * otherwise emits a card whose content lambda builds two nested row layout nodes, and finally
 * registers itself to be re-invoked on invalidation. The private functions below the class build
 * the trace section names and the separator at run time from key constants and tables. They find
 * helper methods by reflection and cache each Method in ReflectionCache.methods under a fixed int
 * key, so each lookup runs once per key.
 */
package o

import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class DepositOptionItem {

    companion object {

        /**
         * The changed parameter carries the caller's stability bits, three per parameter above bit
         * 0. Bit 0 forces recomposition. In defaults, bit values 1, 2, 4 and 8 mark name, version,
         * selected and onClick as left at their default; only selected is given a default value
         * (false) in the body.
         */
        @JvmStatic
        fun render(
            name: String,
            version: String,
            selected: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Opens the restart group for this call; it must stay balanced with endRestartGroup
            // below, or the slot table misaligns for every later sibling.
            val restartComposer = composer.startRestartGroup(-1294441699)
            var dirty: Int
            // Bits 1 to 3 describe name: 6 means treat as static, 4 means different and 2 means
            // same. The composer is asked only when the caller supplied no information, that is
            // when bits 1 to 3 are zero.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartComposer.changed(name)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same scheme for version in bits 4 to 6: 0x30 static, 32 different, 16 same.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = (if (restartComposer.changed(version)) 32 else 16) or dirty
            }
            // selected uses bits 7 to 9. selectedDefault is kept because the body needs it again
            // to substitute false.
            val selectedDefault = defaults and 4
            if (selectedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = (if (restartComposer.changed(selected)) 256 else 128) or dirty
            }
            // onClick uses bits 10 to 12 and is compared with changedInstance, which checks
            // reference identity of the lambda rather than equality.
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = (if (restartComposer.changedInstance(onClick)) 2048 else 1024) or dirty
            }
            var isSelected = selected
            // Mask 0x16db keeps bit 0 plus the 'same' and 'different' bits of all four parameters.
            // The result is 1170 only when each parameter reports 'same' (2+16+128+1024) and no
            // force bit is set. Example: if selected changed, 256 replaces 128, the masked value
            // is 1298 and the body runs.
            if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                // Applies the default for selected only after the skip test, so a skipped call
                // never touches isSelected.
                if (selectedDefault != 0) {
                    isSelected = false
                }
                // Trace sections open only while a system trace is recording; the matching
                // traceEventEnd is at the end of this branch.
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeTraceName(charArrayOf(), 94, traceName)
                    traceEventStart(-1294441699, dirty, -1, (traceName[0] as String).intern())
                }
                // The outer modifier pads an empty modifier with 20dp and 5dp and then fixes the
                // card height at 44dp.
                val modifier = SizeModifiers.height(
                    PaddingModifiers.symmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), Dimensions.dp(5.0f)),
                    Dimensions.dp(44.0f)
                )
                val elevation = Dimensions.dp(0.0f)
                val shape = CornerShapes.rounded(Dimensions.dp(10.0f))
                val containerColor: Long
                // Each colour branch sits in its own replaceable group with a distinct key, so
                // switching selection swaps slot-table contents instead of corrupting them. The
                // selected colour comes from ThemeColors.dispatch on the current theme colours;
                // the unselected one comes from containerColor().
                if (isSelected) {
                    restartComposer.startReplaceableGroup(1327365968)
                    val colors = ThemeColorsProvider.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABLE)
                    containerColor = ThemeColors.dispatch(
                        arrayOf<Any?>(colors),
                        932107777,
                        -932107770,
                        System.identityHashCode(colors)
                    ) as Long
                    restartComposer.endReplaceableGroup()
                } else {
                    restartComposer.startReplaceableGroup(1327366026)
                    containerColor = ThemeColorsProvider.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABLE)
                        .containerColor()
                    restartComposer.endReplaceableGroup()
                }
                restartComposer.startReplaceableGroup(1327366067)
                // True only when changedInstance reported a different lambda (2048). Static (3072)
                // or 'same' (1024) flags keep the remembered handler.
                val onClickChanged = (dirty and 0x1c00) == 2048
                // Composer.Empty marks a slot that was never written, so the handler is created on
                // first composition and recreated only when onClick changes.
                var clickHandler = restartComposer.rememberedValue()
                if (onClickChanged || clickHandler === Composer.Empty) {
                    clickHandler = { onClick() }
                    restartComposer.updateRememberedValue(clickHandler)
                }
                val cardClick = clickHandler as () -> Unit
                restartComposer.endReplaceableGroup()
                val cardSelected = isSelected
                // Content of the card: a horizontal row with the selection indicator, then a
                // nested row with the two texts. It reads name, version, onClick and cardSelected
                // from the enclosing call.
                val content: (Composer, Int) -> Unit = content@{ contentComposer, contentChanged ->
                    if ((contentChanged and 0xb) == 2 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                        return@content
                    }
                    if (isTraceInProgress()) {
                        val traceName = arrayOfNulls<Any>(1)
                        // Produces the trace section name for the content lambda at run time; its
                        // key -2030631037 matches the one given to ComposableContent.wrap below.
                        decodeText(-1430734781, 127.toByte(), -1411028289, 0.toShort(), 35, traceName)
                        traceEventStart(-2030631037, contentChanged, -1, (traceName[0] as String).intern())
                    }
                    val rowAlignment = VerticalAlignments.Values.forControlRow()
                    contentComposer.startReplaceableGroup(693286680)
                    val rowModifier = UiModifier.EMPTY
                    // Builds the row's measure policy from the control-row arrangement and
                    // vertical alignment; 48 is the change mask passed on to it.
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangements.Values.forControlRow(),
                        rowAlignment,
                        contentComposer,
                        48
                    )
                    // Inline layout emission: groups and nodes opened here are closed in reverse
                    // order near the end of the lambda.
                    contentComposer.startReplaceableGroup(-1323940314)
                    val keyHash = CompositionInternals.compositeKeyHash(contentComposer)
                    val localMap = contentComposer.currentCompositionLocalMap
                    val nodeFactory = UiNode.Factory.nodeFactory()
                    val materialized = Materializer.of(rowModifier)
                    // Emitting nodes needs an Applier; otherwise invalidApplier is called before
                    // any node work.
                    if (contentComposer.applier !is Applier<*>) {
                        CompositionInternals.invalidApplier()
                    }
                    contentComposer.startReusableNode()
                    // When inserting, a new node is created from the factory; when recomposing,
                    // the existing node at this slot is reused.
                    if (contentComposer.inserting) {
                        contentComposer.createNode(nodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    val updater = NodeUpdater.of(contentComposer)
                    // Measure policy and composition locals are pushed onto the node on every
                    // pass; NodeUpdater.set applies them through the given setter.
                    NodeUpdater.set(updater, rowPolicy, UiNode.Factory.setMeasurePolicy())
                    NodeUpdater.set(updater, localMap, UiNode.Factory.setLocals())
                    val setKeyHash = UiNode.Factory.setKeyHash()
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, which avoids redundant node updates.
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                    // Applies the materialized modifier to the node just emitted, through a
                    // skippable updater for the same composer.
                    materialized.invoke(
                        SkippableNodeUpdater.box(SkippableNodeUpdater.of(contentComposer)),
                        contentComposer,
                        0
                    )
                    contentComposer.startReplaceableGroup(2058660585)
                    val rowScope = RowScopes.INSTANCE
                    val indicatorModifier = PaddingModifiers.withDefaults(
                        UiModifier.EMPTY,
                        Dimensions.dp(20.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    // The indicator has its own remembered handler. The lambda receives no dirty
                    // bits, so it checks changedInstance itself.
                    contentComposer.startReplaceableGroup(1136809836)
                    val clickChanged = contentComposer.changedInstance(onClick)
                    var indicatorClick = contentComposer.rememberedValue()
                    if (clickChanged || indicatorClick === Composer.Empty) {
                        val newClick: () -> Unit = { onClick() }
                        contentComposer.updateRememberedValue(newClick)
                        indicatorClick = newClick
                    }
                    val indicatorAction = indicatorClick as () -> Unit
                    contentComposer.endReplaceableGroup()
                    // Draws the selection mark with cardSelected, left padding 20dp and the
                    // remembered click. A tap on the indicator and a tap on the card both invoke
                    // onClick.
                    SelectionIndicator.render(cardSelected, indicatorModifier, indicatorAction, false, contentComposer, 48, 8)
                    // The text row starts 10dp in and fills the remaining width, so the two texts
                    // can be pushed to opposite ends by the text-row arrangement.
                    val textRowModifier = SizeModifiers.fillWidth(
                        PaddingModifiers.withDefaults(UiModifier.EMPTY, Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
                    )
                    val textArrangement = Arrangements.Values.forTextRow()
                    contentComposer.startReplaceableGroup(693286680)
                    // Second measure policy for the text row, using text-row arrangement and
                    // alignment with change mask 6.
                    val textRowPolicy = RowPolicies.measurePolicy(
                        textArrangement,
                        VerticalAlignments.Values.forTextRow(),
                        contentComposer,
                        6
                    )
                    // Repeats the node emission steps above for the text row node, with its own
                    // key hash, locals and modifier.
                    contentComposer.startReplaceableGroup(-1323940314)
                    val textKeyHash = CompositionInternals.compositeKeyHash(contentComposer)
                    val textLocalMap = contentComposer.currentCompositionLocalMap
                    val textNodeFactory = UiNode.Factory.nodeFactory()
                    val textMaterialized = Materializer.of(textRowModifier)
                    if (contentComposer.applier !is Applier<*>) {
                        CompositionInternals.invalidApplier()
                    }
                    contentComposer.startReusableNode()
                    if (contentComposer.inserting) {
                        contentComposer.createNode(textNodeFactory)
                    } else {
                        contentComposer.useNode()
                    }
                    val textUpdater = NodeUpdater.of(contentComposer)
                    NodeUpdater.set(textUpdater, textRowPolicy, UiNode.Factory.setMeasurePolicy())
                    NodeUpdater.set(textUpdater, textLocalMap, UiNode.Factory.setLocals())
                    val setTextKeyHash = UiNode.Factory.setKeyHash()
                    if (textUpdater.inserting || textUpdater.rememberedValue() != textKeyHash) {
                        textUpdater.updateRememberedValue(textKeyHash)
                        textUpdater.apply(textKeyHash, setTextKeyHash)
                    }
                    textMaterialized.invoke(
                        SkippableNodeUpdater.box(SkippableNodeUpdater.of(contentComposer)),
                        contentComposer,
                        0
                    )
                    contentComposer.startReplaceableGroup(2058660585)
                    val textRowScope = RowScopes.INSTANCE
                    // name must be decimal integer text: toInt throws NumberFormatException
                    // otherwise. The same number selects the plural form and fills the
                    // placeholder, so "3" yields the plural text for 3.
                    val monthsText = StringResources.plural(
                        ro.fenbeto.pay.R.plurals.deposits_month,
                        name.toInt(),
                        name.toInt()
                    )
                    val monthsStyle = TextStyles.body()
                    val monthsAlign = TextAlignment.Companion.start()
                    val monthsColors = ThemeColorsProvider.current(AppTheme.INSTANCE, contentComposer, AppTheme.STABLE)
                    // Month text is start-aligned in body style, with its colour taken from
                    // ThemeColors.dispatch on the current theme colours; the trailing ints are
                    // flag masks for TextLabel.render.
                    TextLabel.render(
                        monthsText,
                        null,
                        ThemeColors.dispatch(
                            arrayOf<Any?>(monthsColors),
                            -262854451,
                            262854453,
                            System.identityHashCode(monthsColors)
                        ) as Long,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment.box(monthsAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        monthsStyle,
                        contentComposer,
                        0,
                        0,
                        65018
                    )
                    // The rate text gets 20dp of padding on the third side argument and is
                    // end-aligned, so it sits at the far side from the month text.
                    val rateModifier = PaddingModifiers.withDefaults(
                        UiModifier.EMPTY,
                        0.0f,
                        0.0f,
                        Dimensions.dp(20.0f),
                        0.0f,
                        11
                    )
                    val rateLabel = StringResources.string(ro.fenbeto.pay.R.string.deposits_rate)
                    // The rate text is version, then the run-time separator, then the localized
                    // rate label, concatenated in that order.
                    val builder = StringBuilder().append(version)
                    val separator = arrayOfNulls<Any>(1)
                    decodeText(-1430734858, (-23).toByte(), -1411028056, 0.toShort(), -69, separator)
                    val rateText = builder.append((separator[0] as String).intern()).append(rateLabel).toString()
                    val rateStyle = TextStyles.body()
                    val rateAlign = TextAlignment.Companion.end()
                    val rateColors = ThemeColorsProvider.current(AppTheme.INSTANCE, contentComposer, AppTheme.STABLE)
                    TextLabel.render(
                        rateText,
                        rateModifier,
                        ThemeColors.dispatch(
                            arrayOf<Any?>(rateColors),
                            -262854451,
                            262854453,
                            System.identityHashCode(rateColors)
                        ) as Long,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment.box(rateAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        rateStyle,
                        contentComposer,
                        48,
                        0,
                        65016
                    )
                    // Closes, innermost first: the text row scope group, the text node, its
                    // emission group and its layout group, then the outer row scope group, the
                    // outer node, its emission group and its layout group. Removing or reordering
                    // any of these breaks slot-table balance.
                    contentComposer.endReplaceableGroup()
                    contentComposer.endNode()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endNode()
                    contentComposer.endReplaceableGroup()
                    contentComposer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // The card gets the remembered click, the outer modifier, the rounded 10dp shape,
                // the chosen container colour and zero elevation. The content lambda is wrapped
                // under the same key that its trace section uses.
                CardContainer.render(
                    cardClick,
                    modifier,
                    false,
                    shape,
                    containerColor,
                    0L,
                    null,
                    elevation,
                    null,
                    ComposableContent.wrap(restartComposer, -2030631037, content),
                    restartComposer,
                    817889328,
                    356
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // A scope is returned only when something read during composition can invalidate it.
            // The update lambda re-runs render with bit 0 set in changed, so that pass cannot
            // skip.
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // Captures the resolved selection; because defaults is passed unchanged, a
                // defaulted selected is still forced back to false on the re-run.
                val finalSelected = isSelected
                scope.updateScope { nextComposer: Composer, _: Int ->
                    render(name, version, finalSelected, onClick, nextComposer, ChangedFlags.update(changed or 1), defaults)
                }
            }
        }
    }
}

/**
 * Source table read by decodeSelector; index 0 is never read, because the loop increments the
 * index before each read.
 */
private val selectorBytes: ByteArray = byteArrayOf()
/**
 * decodeSelector is called with selectorSeed minus 3 for all three of its arguments.
 */
private val selectorSeed: Int = 3
/**
 * The four trace keys are used by decodeTraceName: 0 and 2 are XORed with TRACE_MASK before
 * mixing, while 1 and 3 go straight to the reflected step method.
 */
private val traceKey0: Char = '\u01e1'
private val traceKey1: Char = '\u9238'
private val traceKey2: Char = '\u39dd'
private val traceKey3: Char = '\ue072'

// 0xbe1ed7534af03308 as a signed long
private const val TRACE_MASK: Long = -0x41e128acb50fccf8L

/**
 * Table read by decodeMethodName; decodeText also passes its size as an argument.
 */
private val methodNameBytes: ByteArray = byteArrayOf()
/**
 * Short table used by decodeText only when the byte table is absent.
 */
private val textShorts: ShortArray? = null
/**
 * textOffset and textLengthKey are XORed with the long mask in decodeText; after toInt only the
 * low 32 bits of that mask apply.
 */
private val textOffset: Int = -1589331425
private val textLengthKey: Int = -178376935
private val textSeed: Int = -1608947855
/**
 * Byte table that decodeText reads backwards from a computed start index; each entry is XORed with
 * the mask, and after toByte only the mask's low byte 0x5e counts.
 */
private var textBytes: ByteArray? = byteArrayOf()

// Decodes a name from pairs of chars, 16 rounds per pair, with routines looked up by reflection.
private fun decodeTraceName(input: CharArray, length: Int, out: Array<Any?>) {
    // Nothing in this function increments state.index; only the reflected call at the end of each
    // pair receives state and can move it forward. Input is read two chars at a time, so an
    // odd-length input would index past its end.
    val state = CipherState()
    val output = CharArray(input.size)
    state.index = 0
    val pair = CharArray(2)
    while (state.index < input.size) {
        pair[0] = input[state.index]
        pair[1] = input[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each of 16 rounds: 17721 after the first
        // round and -22782 after the second, as plain Int arithmetic.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = pair[1]
            // The right half is updated first from the left, then the left from the new right.
            // Swapping these steps or their keys changes every output char.
            val mixed = (pair[0].code + sum) xor
                ((pair[0].code shl 4) + (traceKey2.code.toLong() xor TRACE_MASK).toInt().toChar().code)
            val shifted = pair[0].code ushr 5
            val key = traceKey3
            val decodedRight = try {
                // The step method is looked up once and cached under 1430812162; both halves of
                // every round reuse the same cached Method.
                var cached = ReflectionCache.methods.get(1430812162)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, cached)
                }
                (cached as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
            pair[1] = decodedRight
            val left = pair[0]
            val mixedLeft = (pair[1].code + sum) xor
                ((pair[1].code shl 4) + (traceKey0.code.toLong() xor TRACE_MASK).toInt().toChar().code)
            val shiftedLeft = pair[1].code ushr 5
            val keyLeft = traceKey1
            val decodedLeft = try {
                var cached = ReflectionCache.methods.get(1430812162)
                if (cached == null) {
                    cached = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, cached)
                }
                (cached as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = decodedLeft
            sum -= 40503
            round++
        }
        output[state.index] = pair[0]
        output[state.index + 1] = pair[1]
        try {
            var cached = ReflectionCache.methods.get(-1313859182)
            if (cached == null) {
                // The per-pair method that takes state twice is cached under -1313859182; its name
                // comes from decodeSelector, driven by selectorSeed.
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (selectorSeed - 3).toByte()
                val second = first
                val methodName = arrayOfNulls<Any>(1)
                decodeSelector(first.toInt(), second.toInt(), second.toInt(), methodName)
                cached = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, cached)
            }
            (cached as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars of the output become the result.
    out[0] = String(output, 0, length)
}

/**
 * Builds a short string byte by byte: each byte is the previous value minus the next table byte.
 * The length is 1 - 2 * second, and the start index is 3 - 2 * first.
 */
private fun decodeSelector(first: Int, second: Int, third: Int, out: Array<Any?>) {
    val size = 1 - second * 2
    var index = 3 - first * 2
    var value = third * 3 + 72
    val source = selectorBytes
    val result = ByteArray(size)
    val last = size - 1
    var position = 0
    if (source == null) {
        value += -index
    }
    while (true) {
        // The byte is written before the end test, so the last position is filled without reading
        // a further table byte.
        result[position] = value.toByte()
        index++
        if (position == last) {
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            return
        }
        val next = source[index]
        position++
        value += -next
    }
}

// Decodes a string from the byte or short tables, with routines looked up by reflection.
private fun decodeText(seed: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
    val state = DecodeState()
    val builder = StringBuilder()
    val lengthSeed = textLengthKey
    // A reflected method computes the char count from lengthKey and textLengthKey; a result of -1
    // switches to the byte-table path, which recomputes the count from the table itself.
    var count = try {
        var cached = ReflectionCache.methods.get(-2013912985)
        if (cached == null) {
            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val nameLength = methodNameBytes.size.toByte()
            val methodName = arrayOfNulls<Any>(1)
            decodeMethodName(0, nameLength, (nameLength - 5).toByte(), methodName)
            cached = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(-2013912985, cached)
        }
        (cached as Method).invoke(null, lengthKey, lengthSeed) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val useBytes = count == -1
    if (useBytes) {
        var bytes = textBytes
        if (bytes != null) {
            val original = bytes
            val size = original.size
            val mapped = ByteArray(size)
            var i = 0
            // Each table byte is passed through a reflected single-int method cached under
            // 26780931; this mapped copy decides only whether the byte branch runs.
            while (i < size) {
                val value = try {
                    var cached = ReflectionCache.methods.get(26780931)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second - 4).toByte(), methodName)
                        cached = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26780931, cached)
                    }
                    (cached as Method).invoke(null, original[i].toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            bytes = mapped
        }
        if (bytes != null) {
            val source = textBytes
            // The start index into the byte table comes from the same two-int method as the count,
            // this time applied to offset and textOffset.
            val index = try {
                var cached = ReflectionCache.methods.get(-2013912985)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = methodNameBytes.size.toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, nameLength, (nameLength - 5).toByte(), methodName)
                    cached = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, offset, textOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The stored length byte is unmasked with the low byte of the long mask, then shifted
            // by the unmasked textLengthKey, all within byte range.
            count = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                (textLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
            count = ((textShorts!![(textOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                xor 0x264559edf55e2f5eL).toInt().toShort() +
                (textLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
    }
    // A count of zero or less skips all appending, and the result is an empty string.
    if (count > 0) {
        // Reading starts at the unmasked textOffset plus offset + count - 2, plus 1 on the byte
        // path, and then moves backwards.
        val start = (textOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + count - 2)
        state.index = (if (useBytes) 1 else 0) + start
        // A reflected method sets state.current to the first char and returns the builder, which
        // is then cast and appended to.
        val appended = try {
            var cached = ReflectionCache.methods.get(-225920088)
            if (cached == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first: Byte = 0
                val second = first
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(first, second, (second - 1).toByte(), methodName)
                cached = owner.getMethod(
                    methodName[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, cached)
            }
            (cached as Method).invoke(null, state, seed, textSeed, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        // Every following char is stored as a delta from the previous one, so previous must be
        // seeded before the loop.
        state.previous = state.current
        val source = textBytes
        val masked: ByteArray?
        if (source == null) {
            masked = source
        } else {
            masked = ByteArray(source.size)
            var i = 0
            while (i < source.size) {
                masked[i] = (source[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                i++
            }
        }
        val fromBytes = masked != null
        state.position = 1
        while (state.position < count) {
            if (fromBytes) {
                // Each char is the unmasked entry plus shift, XORed with mask, then added to the
                // previous char's code. Reading moves from the higher index down, because of the
                // post-decrement.
                state.current = ((((textBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                    shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
            } else {
                state.current = ((((textShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                    shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.position++
        }
    }
    out[0] = builder.toString()
}

/**
 * Same byte-chain scheme as decodeSelector, with length 4 * first + 1. Every call shown passes
 * first = 0, so one byte is written and methodNameBytes is never indexed.
 */
private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
    var index = third + 4
    var value = 110 - second * 2
    val source = methodNameBytes
    val size = first * 4 + 1
    val result = ByteArray(size)
    val last = size - 1
    var position = 0
    if (source == null) {
        value = index + -last
    }
    while (true) {
        // The index is incremented before the write, so the first table byte read is at third + 5.
        index++
        result[position] = value.toByte()
        if (position == last) {
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            return
        }
        val next = source[index]
        position++
        value += -next
    }
}
