/*
 * Draws a clickable list row in Jetpack Compose. A restart group first packs the state of each of
 * the eight parameters into a `dirty` bit mask. It skips when every slot is unchanged and the
 * composer allows skipping. Otherwise it fills in defaults and emits an outer column, a
 * fixed-height clickable row, an optional leading image, a weighted title/subtitle column and an
 * optional trailing arrow icon. The trace-event name comes from a private decoder that resolves
 * helper methods by reflection once and caches them in ReflectionCache under integer keys.
 * Companion counters are stepped along the way, and the parity of some steps picks branches.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ArrowListItemKt {

    companion object {

        /**
         * Supplies the increments that decodeName adds to its running value; its size also seeds
         * the name that advance looks up.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Masked with 5 to seed the key-helper name in decodeString: 67 and 5 gives 1, and the
         * following byte is 1 - 1 = 0.
         */
        private val nameSeed: Int = 67

        // Counters stepped by the string decoder
        private var decodeCounterA = 0
        /**
         * Every update stores a sum modulo 128, so both counters stay in 0..127; decodeString's
         * byte path branches on the parity of decodeCounterA + 1.
         */
        private var decodeCounterB = 1

        // Counters stepped while the row is composed; their parity picks some branches
        private var branchCounterA = 0
        /**
         * Updated as the other counter plus a constant, modulo 128; in the row function only the
         * subtitle-style check and the text-column key-hash update read a step's parity.
         */
        private var branchCounterB = 1

        /**
         * When non-null, each char is passed through a reflective helper to build the lookup table
         * decodeString indexes; when null, that table stays null.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Handed to a second reflective helper whose Int result is subtracted from every decoded
         * char code.
         */
        private var keySeed = -1975575266
        /**
         * decodeString tests useByteInput before this flag, so char input is read only when byte
         * input is off, and the int codes only when both are off.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Clickable row with an optional leading icon, a title, an optional subtitle
         * and an optional trailing arrow.
         */
        @JvmStatic
        fun ArrowListItem(
            title: String,
            subtitle: String?,
            iconRes: Int?,
            titleStyle: TextAppearance?,
            subtitleStyle: TextAppearance?,
            showArrow: Boolean,
            height: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Opens the restart group that endRestartGroup closes near the end; every group and
            // node started in between must be closed before that call.
            val restartComposer = composer.startRestartGroup(-427060667)
            var arrowVisible = showArrow
            var rowHeight = height
            var dirty: Int
            // Each parameter owns a 3-bit slot in dirty: title 0xe, subtitle 0x70, icon 0x380,
            // titleStyle 0x1c00, subtitleStyle 0xe000, arrow 0x70000, height 0x380000, onClick
            // 0x1c00000. A set bit in defaults writes slot value 3 (here 6 = 3 shl 1). A zero slot
            // in changed is resolved by asking the composer.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                // The slot gets value 2 (4 = 2 shl 1) when title differs from the last
                // composition, or value 1 (2) when it is the same.
                val bits = if (restartComposer.changed(title)) 4 else 2
                dirty = bits or changed
            } else {
                dirty = changed
            }
            // Subtitle slot: 0x30 marks a default, 32 a change, 16 no change.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                val bits: Int
                if (restartComposer.changed(subtitle)) {
                    val step = branchCounterA + 87
                    branchCounterB = step % 128
                    bits = 32
                } else {
                    bits = 16
                }
                dirty = bits or dirty
            }
            // Kept because the icon default is applied later, and only on the path that does not
            // skip.
            val iconDefault = defaults and 4
            if (iconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartComposer.changed(iconRes)) 256 else 128
            }
            val titleStyleDefault = defaults and 8
            if (titleStyleDefault != 0) {
                val step = branchCounterA + 57
                branchCounterB = step % 128
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                val step = branchCounterB + 85
                branchCounterA = step % 128
                // 2048 marks a changed title style and 1024 an unchanged one; the default case
                // above writes 0xc00.
                dirty = dirty or if (restartComposer.changed(titleStyle)) 2048 else 1024
            }
            val subtitleStyleDefault = defaults and 0x10
            if (subtitleStyleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                val bits: Int
                if (restartComposer.changed(subtitleStyle)) {
                    val step = branchCounterA + 37
                    branchCounterB = step % 128
                    bits = if (step % 2 == 0) 23133 else 16384
                } else {
                    bits = 8192
                }
                dirty = bits or dirty
            }
            val arrowDefault = defaults and 0x20
            if (arrowDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                // 131072 marks a changed arrow flag, 65536 an unchanged one.
                dirty = dirty or if (restartComposer.changed(showArrow)) 131072 else 65536
            }
            val heightDefault = defaults and 0x40
            if (heightDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                val step = branchCounterB + 29
                branchCounterA = step % 128
                dirty = dirty or if (restartComposer.changed(height)) 1048576 else 524288
            }
            // onClick is compared with changedInstance, i.e. by identity, so a new lambda instance
            // counts as a change even when its behaviour is the same.
            if ((defaults and 0x80) != 0) {
                dirty = 12582912 or dirty
            } else if ((0x1c00000 and changed) == 0) {
                val bits: Int
                if (restartComposer.changedInstance(onClick)) {
                    val step = branchCounterB + 21
                    branchCounterA = step % 128
                    bits = 8388608
                } else {
                    bits = 4194304
                }
                dirty = bits or dirty
            }
            var currentSubtitleStyle = subtitleStyle
            var currentTitleStyle = titleStyle
            var currentIcon = iconRes
            var skipped = false
            // The mask tests bit 0 plus the lowest and highest bit of every slot, and 4793490
            // (0x492492) asks each slot to have its low bit set and high bit clear. That holds
            // only for "same" (1) or "default" (3) with bit 0 clear. A "changed" title (slot value
            // 2) clears the low bit, so the row recomposes.
            if ((0x16db6db and dirty) == 4793490) {
                val step = branchCounterB + 19
                branchCounterA = step % 128
                // Even with no changes, skipping happens only when the composer is in skipping
                // mode. skipToGroupEnd keeps the previous output, and the current* values keep the
                // passed arguments so the restart lambda replays them.
                if (restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                    currentSubtitleStyle = subtitleStyle
                    currentTitleStyle = titleStyle
                    currentIcon = iconRes
                    skipped = true
                }
            }
            if (!skipped) {
                // Defaults are resolved here: no leading image, primary and secondary text
                // appearances, arrow shown, and a height of Dimensions.dp(122f).
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (titleStyleDefault != 0) {
                    currentTitleStyle = TextAppearances.primary()
                }
                if (subtitleStyleDefault != 0) {
                    val step = branchCounterB + 111
                    branchCounterA = step % 128
                    currentSubtitleStyle = TextAppearances.secondary()
                }
                if (arrowDefault != 0) {
                    arrowVisible = true
                }
                if (heightDefault != 0) {
                    rowHeight = Dimensions.dp(122.0f)
                }
                // The trace name is built only while tracing, so the decoder runs only then; it
                // receives offset 127, no int codes, no chars and an empty byte array, and the
                // result is interned.
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), traceName)
                    traceEventStart(-427060667, dirty, -1, (traceName[0] as String).intern())
                }
                // Card modifier: full width, padded with Dimensions.dp(20f) as the first padding
                // value, a layer with the given values, clipped to the theme's medium shape and
                // filled with the theme surface colour.
                val cardModifier = Backgrounds.background(
                    Clipping.clip(
                        LayerModifiers.applyLayer(
                            Paddings.paddingSymmetric(Sizes.fillWidth(UiModifier.EMPTY), Dimensions.dp(20.0f), 0.0f, 2),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        AppTheme.instance.shapes(restartComposer, AppTheme.stableFlags).medium() as OutlineShape
                    ),
                    ThemeColors.colors(AppTheme.instance, restartComposer, AppTheme.stableFlags).surface()
                )

                // Outer column
                restartComposer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.instance.top(),
                    Alignments.instance.start(), restartComposer, 0
                )
                // Node emission follows the same sequence for the outer column, the row and the
                // text column: key hash, local map, factory and materializer are read; the applier
                // is checked; the node is created on insert or reused otherwise; then policy,
                // locals and key hash are written through NodeUpdater.
                restartComposer.startReplaceableGroup(-1323940314)
                val columnKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
                val columnLocals = restartComposer.currentCompositionLocalMap
                val columnFactory = UiNode.operations.nodeFactory()
                val columnContent = NodeMaterializer.materializerOf(cardModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                // Pairs with the endNode after the row's groups close; creating or reusing must
                // happen before any NodeUpdater write.
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(columnFactory)
                } else {
                    restartComposer.useNode()
                }
                val columnUpdater = NodeUpdater.of(restartComposer)
                NodeUpdater.set(columnUpdater, columnPolicy, UiNode.operations.setMeasurePolicy())
                NodeUpdater.set(columnUpdater, columnLocals, UiNode.operations.setLocalMap())
                val columnSetKeyHash = UiNode.operations.setKeyHash()
                // The key hash is written only on insert or when it differs from the remembered
                // one, so unchanged recompositions skip that write.
                if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
                // Runs the materialized modifier content for this node before the child groups are
                // emitted.
                columnContent.invoke(SkippableUpdate.box(SkippableUpdate.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val heightModifier = Sizes.height(UiModifier.EMPTY, rowHeight)
                restartComposer.startReplaceableGroup(-742278040)
                // True only when the onClick slot reads 8388608, meaning "changed". Otherwise the
                // remembered wrapper is reused so the clickable modifier receives the same lambda
                // across recompositions; a fresh slot (Composer.Empty) always gets one.
                val clickChanged = (0x1c00000 and dirty) == 8388608
                var clickHandler = restartComposer.rememberedValue()
                if (clickChanged || clickHandler == Composer.Empty) {
                    val handler: () -> Unit = { onClick.invoke() }
                    restartComposer.updateRememberedValue(handler)
                    clickHandler = handler
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedClick = clickHandler as () -> Unit
                restartComposer.endReplaceableGroup()
                // The clickable is applied on top of the fixed rowHeight, so the whole row height
                // is the touch target.
                val rowModifier = ClickModifiers.clickable(heightModifier, 0L, 0L, rememberedClick, restartComposer, 0, 3)
                val verticalAlignment = Alignments.instance.centerVertically()

                // Row holding icon, texts and arrow
                restartComposer.startReplaceableGroup(693286680)
                // Row children start at the leading edge and are centred vertically.
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.instance.start(), verticalAlignment, restartComposer, 48)
                restartComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
                val rowLocals = restartComposer.currentCompositionLocalMap
                val rowFactory = UiNode.operations.nodeFactory()
                val rowContent = NodeMaterializer.materializerOf(rowModifier)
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
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.operations.setMeasurePolicy())
                NodeUpdater.set(rowUpdater, rowLocals, UiNode.operations.setLocalMap())
                val rowSetKeyHash = UiNode.operations.setKeyHash()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(SkippableUpdate.box(SkippableUpdate.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                // The row scope is needed for the weight modifier on the text column.
                val rowScope = RowScopeHolder.INSTANCE as RowArea
                restartComposer.startReplaceableGroup(-1645081997)
                // The leading image is emitted only for a non-null resource id, padded with
                // Dimensions.dp(20f) as its first padding value and without a content description.
                if (currentIcon != null) {
                    val iconId: Int = currentIcon
                    val iconModifier = Paddings.paddingEach(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 0.0f, 0.0f, 14)
                    ImageViews.image(
                        Painters.resource(iconId, restartComposer, 0), null, iconModifier, null,
                        null, 0.0f, null, restartComposer, 440, 120
                    )
                }
                restartComposer.endReplaceableGroup()
                // The text column is the only weighted child in this row, so it takes the width
                // the icon and arrow leave free; its padding uses Dimensions.dp(10f).
                val textColumnModifier = RowArea.weight(
                    rowScope,
                    Paddings.paddingSymmetric(UiModifier.EMPTY, Dimensions.dp(10.0f), 0.0f, 2), 0.8f
                )

                // Column with title and subtitle
                restartComposer.startReplaceableGroup(-483455358)
                val textColumnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.instance.top(),
                    Alignments.instance.start(), restartComposer, 0
                )
                restartComposer.startReplaceableGroup(-1323940314)
                val textColumnKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
                val textColumnLocals = restartComposer.currentCompositionLocalMap
                val textColumnFactory = UiNode.operations.nodeFactory()
                val textColumnContent = NodeMaterializer.materializerOf(textColumnModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(textColumnFactory)
                } else {
                    restartComposer.useNode()
                }
                val textColumnUpdater = NodeUpdater.of(restartComposer)
                NodeUpdater.set(textColumnUpdater, textColumnPolicy, UiNode.operations.setMeasurePolicy())
                NodeUpdater.set(textColumnUpdater, textColumnLocals, UiNode.operations.setLocalMap())
                val textColumnSetKeyHash = UiNode.operations.setKeyHash()
                if (!textColumnUpdater.inserting) {
                    // The parity of this step picks which of the two update paths below runs on a
                    // recomposition.
                    val step = branchCounterB + 43
                    branchCounterA = step % 128
                    if (step % 2 != 0) {
                        val same = textColumnUpdater.rememberedValue() == textColumnKeyHash
                        // Always throws ArithmeticException
                        val trap = 76 / 0
                        if (!same) {
                            textColumnUpdater.updateRememberedValue(textColumnKeyHash)
                            textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash)
                        }
                    } else {
                        // On this path the key hash is written only when it differs from the
                        // remembered value.
                        if (textColumnUpdater.rememberedValue() != textColumnKeyHash) {
                            textColumnUpdater.updateRememberedValue(textColumnKeyHash)
                            textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash)
                        }
                    }
                } else {
                    // On insert the key hash is always written, since nothing is remembered yet.
                    textColumnUpdater.updateRememberedValue(textColumnKeyHash)
                    textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash)
                }
                textColumnContent.invoke(SkippableUpdate.box(SkippableUpdate.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                // The title uses the theme's primary text colour. The first flag word passes the
                // title slot unchanged (dirty and 0xe). The second moves the titleStyle slot from
                // 0x1c00 into 0x380000 via shl 9 (0x1c00 shl 9 = 0x380000), the slot Texts.text
                // reads for the style argument here.
                Texts.text(
                    title, null,
                    ThemeColors.colors(AppTheme.instance, restartComposer, AppTheme.stableFlags).primaryText(), 0L,
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, currentTitleStyle, restartComposer,
                    dirty and 0xe, 0x380000 and (dirty shl 9), 65530
                )
                restartComposer.startReplaceableGroup(-1645081404)
                // The subtitle is drawn only when non-null. Its text slot is passed as 0, so
                // Texts.text checks it itself, while shl 6 moves the subtitleStyle slot 0xe000
                // into 0x380000.
                if (subtitle != null) {
                    Texts.text(
                        subtitle, null,
                        ThemeColors.colors(AppTheme.instance, restartComposer, AppTheme.stableFlags).secondaryText(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentSubtitleStyle, restartComposer, 0,
                        (dirty shl 6) and 0x380000, 65530
                    )
                }
                // These five calls close, in order, the subtitle group, the text column content
                // group, the text column node and the two groups opened before it; the order must
                // mirror the starts.
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.startReplaceableGroup(-742277085)
                // The trailing arrow is drawn from the app's right-arrow drawable with
                // Dimensions.dp(30f) as the third padding value and no content description.
                if (arrowVisible) {
                    val step = branchCounterA + 51
                    branchCounterB = step % 128
                    val arrowModifier = Paddings.paddingEach(UiModifier.EMPTY, 0.0f, 0.0f, Dimensions.dp(30.0f), 0.0f, 11)
                    IconViews.icon(
                        Painters.resource(ro.fenbeto.pay.R.drawable.ic_arrow_black_right, restartComposer, 0),
                        null, arrowModifier, 0L, restartComposer, 440, 8
                    )
                }
                // These close the arrow group, the row content group, the row node and its two
                // groups, then the outer content group, the outer node and its two groups.
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                // Ends the trace section opened by traceEventStart under the same condition.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // A null scope means nothing read during this composition can trigger a restart, so no
            // restart lambda is registered.
            val restartScope = restartComposer.endRestartGroup()
            if (restartScope != null) {
                // The resolved values, defaults included, are captured so a restart draws the same
                // row. changed gets bit 0 set before ChangedFlags.update, and defaults is passed
                // as it came.
                val iconFinal = currentIcon
                val titleStyleFinal = currentTitleStyle
                val subtitleStyleFinal = currentSubtitleStyle
                val arrowFinal = arrowVisible
                val heightFinal = rowHeight
                restartScope.updateScope { nextComposer, _ ->
                    ArrowListItem(
                        title, subtitle, iconFinal, titleStyleFinal, subtitleStyleFinal,
                        arrowFinal, heightFinal, onClick, nextComposer,
                        ChangedFlags.update(changed or 1), defaults
                    )
                }
            }
        }

        /**
         * Decodes an obfuscated string into [out] using reflectively resolved helpers;
         * exceptions from those helpers are rethrown unwrapped.
         */
        private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor's position and length are shared with advance, which moves the position
            // on during the byte and char paths.
            val cursor = DecodeCursor()
            val table = charTable
            // Every failure inside the labelled block returns its throwable, and every success
            // returns from the function, so the code after the block runs only on failure.
            val failure: Throwable = run failed@{
                val mapped: CharArray?
                if (table != null) {
                    val length = table.size
                    mapped = CharArray(length)
                    for (index in 0 until length) {
                        val c = table[index]
                        val mappedChar: Char = try {
                            var method: Any? = ReflectionCache.methodCache.get(678113782)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val seed: Byte = 0
                                val next: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, next.toInt(), next.toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(678113782, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            return@failed e
                        }
                        mapped[index] = mappedChar
                    }
                } else {
                    // With no source table the lookup table stays null, and any decoding path that
                    // indexes it fails with a null-pointer error that ends up rethrown below.
                    mapped = table
                }
                val seedKey = keySeed
                // The key helper is resolved once under key 1899903855 and turns keySeed into the
                // value subtracted from each output char.
                val key: Int = try {
                    var method: Any? = ReflectionCache.methodCache.get(1899903855)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val seed = (nameSeed and 5).toByte()
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, next.toInt(), next.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1899903855, method)
                    }
                    (method as Method).invoke(null, seedKey) as Int
                } catch (e: Throwable) {
                    return@failed e
                }
                // Byte path: each output char is a lookup-table entry minus key. The index formula
                // is chosen by the parity of decodeCounterA + 1; the odd branch reads bytes from
                // the end and adds offset.
                if (useByteInput) {
                    val first = decodeCounterB + 123
                    decodeCounterA = first % 128
                    cursor.length = bytes!!.size
                    val buffer = CharArray(cursor.length)
                    cursor.position = 0
                    val second = decodeCounterB + 43
                    decodeCounterA = second % 128
                    while (cursor.position < cursor.length) {
                        val step = decodeCounterA + 1
                        decodeCounterB = step % 128
                        if (step % 2 == 0) {
                            buffer[cursor.position] =
                                (mapped!![bytes[(cursor.length shr 1) / cursor.position] % offset].code - key).toChar()
                        } else {
                            buffer[cursor.position] =
                                (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                        }
                        // The cursor is moved by the reflective helper; anything it throws ends
                        // decoding through the failure path.
                        try {
                            advance(cursor)
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // The decoded chars are stored in out[0], the only result channel, and the
                    // function returns.
                    out[0] = String(buffer)
                    return
                }
                if (useCharInput) {
                    // Char path: input is read back to front, so position 0 uses chars[length -
                    // 1]. Subtracting offset from its code gives the lookup-table index.
                    cursor.length = chars!!.size
                    val buffer = CharArray(cursor.length)
                    cursor.position = 0
                    val step = decodeCounterB + 91
                    decodeCounterA = step % 128
                    while (cursor.position < cursor.length) {
                        buffer[cursor.position] =
                            (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                        try {
                            advance(cursor)
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    out[0] = String(buffer)
                    return
                }
                // Int-code path: also read in reverse with offset subtracted, but the position is
                // incremented directly instead of through advance.
                val length = codes!!.size
                cursor.length = length
                val buffer = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    buffer[cursor.position] =
                        (mapped!![codes[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                    cursor.position++
                }
                out[0] = String(buffer)
                return
            }
            // Method.invoke wraps exceptions thrown by a helper, so the cause is rethrown when
            // present; otherwise the caught throwable itself is thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Moves the decode cursor on through a reflectively resolved helper
        private fun advance(cursor: DecodeCursor) {
            // The helper receives the same cursor twice; it is resolved once under key
            // -1584789702, with its name seeded by nameBytes.size.
            val args = arrayOf<Any?>(cursor, cursor)
            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
            if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val seed = nameBytes.size.toByte()
                val next = (seed - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(seed, next.toInt(), next.toInt(), name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, *args)
        }

        // Builds a short name from the seed and the running sums over nameBytes
        private fun decodeName(seed: Byte, index: Int, count: Int, out: Array<Any?>) {
            // Output length is count * 3 + 1. Each step writes the low byte of the running value,
            // starting at 101 - seed, and then adds the next nameBytes entry. With count 0 only
            // one byte is written, and the loop returns before reading nameBytes.
            var value = 101 - seed
            val size = count * 3 + 1
            var position = -1
            val source = nameBytes
            // The index is incremented before each read, so the first read is at 4 - index * 4.
            var sourceIndex = 3 - index * 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff so it becomes a char in 0..255 rather than a
                    // sign-extended value.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                sourceIndex++
                value += source[sourceIndex]
            }
        }
    }
}
