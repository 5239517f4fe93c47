/*
 * Builds a bottom sheet that lists up to five numbered steps and an optional note under a title,
 * with one confirm button, in Jetpack Compose. StepsInfoSheet works out change flags for its
 * parameters, swaps defaulted ones for fallbacks, and passes three composable slots (button, title
 * column, body column) to InfoSheet.show. Each line in the title and body is drawn by StepRow.
 * StepRow gets its icon's content description from decodeString, which calls two reflective
 * helpers; invokeDecodeStep gets its method name from decodeName. Both helpers cache the Method
 * they find in ReflectionCache.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object ChaChaKeyGen {
    /**
     * Byte table read by decodeName. Each byte after the first is the previous byte minus the
     * entry at the current offset.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    /**
     * charA to charD are key inputs to decodeString: charC and charA go into the shift-left mix
     * terms, and charD and charB are passed to invokeDecode as its last argument.
     */
    private var charA: Char = '\u9b85'
    private var charB: Char = '\u5d94'
    private var charC: Char = '\u48b2'
    private var charD: Char = '\u4cef'

    /**
     * Sheet with a title row, three required and up to three optional step rows and a confirm button.
     * Parameters from [fourthStep] on may be left to their defaults through [defaults].
     */
    @JvmStatic
    fun StepsInfoSheet(
        visible: Boolean,
        onConfirm: () -> Unit,
        title: String,
        firstStep: String,
        secondStep: String,
        thirdStep: String,
        fourthStep: String?,
        fifthStep: String?,
        note: String?,
        buttonText: String,
        modifier: UiModifier?,
        onNavigateBack: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // All UI work happens inside this restart group. endRestartGroup below returns the scope
        // that re-invokes the function when the sheet has to be recomposed.
        val sheetComposer = composer.startRestartGroup(1098793718)
        // Change flags for the first ten parameters, three bits each.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (sheetComposer.changed(visible)) 4 else 2) or changed
        } else {
            changed
        }
        // The defaults bits go 1, 2, 4 ... 0x800 in parameter order, and each is paired with a
        // slot mask that moves three bits left per parameter. For example, bit 0x40 (fourthStep)
        // maps to 0x180000 in dirty.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (sheetComposer.changedInstance(onConfirm)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (sheetComposer.changed(title)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (sheetComposer.changed(firstStep)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (sheetComposer.changed(secondStep)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (sheetComposer.changed(thirdStep)) 131072 else 65536)
        }
        val fourthDefault = defaults and 0x40
        if (fourthDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (sheetComposer.changed(fourthStep)) 1048576 else 524288)
        }
        val fifthDefault = defaults and 0x80
        if (fifthDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (sheetComposer.changed(fifthStep)) 8388608 else 4194304)
        }
        val noteDefault = defaults and 0x100
        if (noteDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (sheetComposer.changed(note)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            // buttonText is the tenth parameter and fills bits 28-30. That is why modifier and
            // onNavigateBack start a second flag word, dirty1, at slot 0.
            dirty = 805306368 or dirty
        } else if ((changed and 0x70000000) == 0) {
            dirty = (if (sheetComposer.changed(buttonText)) 536870912 else 268435456) or dirty
        }
        // Change flags for the modifier and the back action.
        val modifierDefault = defaults and 0x400
        // dirty1 reuses the same slot layout as dirty, fed by changed1: modifier is in bits 1-3
        // and onNavigateBack in bits 4-6.
        var dirty1 = if (modifierDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            changed1 or (if (sheetComposer.changed(modifier)) 4 else 2)
        } else {
            changed1
        }
        val backDefault = defaults and 0x800
        if (backDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = (if (sheetComposer.changedInstance(onNavigateBack)) 32 else 16) or dirty1
        }

        // These hold the values actually used. They are also passed back to the restart lambda, so
        // a recomposition sees the resolved values.
        val dismissAction: (() -> Unit)?
        val resolvedModifier: UiModifier?
        val resolvedFourth: String?
        val resolvedFifth: String?
        val resolvedNote: String?
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && sheetComposer.skipping) {
            // Skipping needs every slot in dirty (mask 0x5b6db6db must equal 0x12492492) and both
            // slots in dirty1 (mask 0x5b must equal 0x12) to read "same" with bit 0 clear. The
            // composer must also be able to skip. In that case the caller's values are kept as
            // they are.
            sheetComposer.skipToGroupEnd()
            dismissAction = onNavigateBack
            resolvedModifier = modifier
            resolvedNote = note
            resolvedFifth = fifthStep
            resolvedFourth = fourthStep
        } else {
            // When a defaults bit is set, the passed argument is ignored. The optional steps and
            // note become null, so their rows are left out below.
            resolvedFourth = if (fourthDefault != 0) null else fourthStep
            resolvedFifth = if (fifthDefault != 0) null else fifthStep
            resolvedNote = if (noteDefault != 0) null else note
            // A defaulted modifier becomes UiModifier.DEFAULT and a defaulted back action becomes
            // DefaultDismissAction.INSTANCE. From here on, dismissAction is never null when the
            // default was requested.
            resolvedModifier = if (modifierDefault != 0) UiModifier.DEFAULT as UiModifier else modifier
            dismissAction = if (backDefault != 0) DefaultDismissAction.INSTANCE as () -> Unit else onNavigateBack
            // When visible is false, nothing is emitted, but the restart scope is still
            // registered. A later change to visible can then bring the sheet in.
            if (visible) {
                val sheetModifier = ModifierWrapper.wrap(resolvedModifier)
                val sheetStyle = AppTheme.INSTANCE.sheetStyles(sheetComposer, AppTheme.STABLE).sheetStyle()

                // The button slot has a 0xb mask test of its own, so it can skip on its own when
                // its flags say nothing changed.
                val buttonContent: (Composer, Int) -> Unit = { buttonComposer, buttonChanged ->
                    if ((buttonChanged and 0xb) == 2 && buttonComposer.skipping) {
                        buttonComposer.skipToGroupEnd()
                    } else {
                        // Button colours come from the theme's container and content colours. The
                        // trailing 0, 12 arguments leave the disabled colours at their defaults.
                        val buttonDefaults = ButtonStyleDefaults.INSTANCE
                        val containerColor = ThemeColors.of(AppTheme.INSTANCE, buttonComposer, AppTheme.STABLE)
                            .containerColor()
                        val contentColor = ThemeColors.of(AppTheme.INSTANCE, buttonComposer, AppTheme.STABLE)
                            .contentColor()
                        val buttonColors = buttonDefaults.colors(containerColor, contentColor, 0L, 0L, buttonComposer, 0, 12)
                        // The click action is remembered in its own replaceable group. It is
                        // rebuilt only when the onConfirm or dismissAction instance changes, or on
                        // first composition when the slot still holds Composer.Empty.
                        buttonComposer.startReplaceableGroup(-1830575228)
                        val confirmChanged = buttonComposer.changedInstance(onConfirm)
                        val dismissChanged = buttonComposer.changedInstance(dismissAction)
                        var clickAction = buttonComposer.rememberedValue()
                        // The non-short-circuit "or" makes sure both changedInstance calls run
                        // every time. This keeps the composer's slot reads in a fixed order.
                        if (confirmChanged or dismissChanged || clickAction === Composer.Empty) {
                            clickAction = CombinedClickAction(onConfirm, dismissAction)
                            buttonComposer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        buttonComposer.endReplaceableGroup()
                        ButtonComposables.button(
                            onClick, null, false, null, null, null, null, buttonColors, null,
                            ComposableLambdaFactory.create(buttonComposer, -367786023, ButtonLabelContent(buttonText))
                                as Function3<Any?, Composer, Int, Unit>,
                            buttonComposer, 805330944, 366
                        )
                    }
                }

                // The title slot emits a column node holding a spacer and one StepRow in title
                // style with the info icon.
                val titleContent: (Composer, Int) -> Unit = { titleComposer, titleChanged ->
                    if ((titleChanged and 0xb) == 2 && titleComposer.skipping) {
                        titleComposer.skipToGroupEnd()
                    } else {
                        val columnModifier = ModifierWrapper.wrap(UiModifier.DEFAULT as UiModifier)
                        val titleText = title
                        // The column is emitted by hand: get the measure policy, then either
                        // create or reuse the layout node, then push the measure policy, locals
                        // and key hash into it.
                        titleComposer.startReplaceableGroup(-483455358)
                        val measurePolicy = ColumnLayout.measurePolicy(
                            Arrangements.Presets.top(), Alignments.Anchors.start(), titleComposer, 0
                        )
                        titleComposer.startReplaceableGroup(-1323940314)
                        // The composite key hash is written to the node only when the node is
                        // being inserted or the hash differs from the remembered one. This avoids
                        // redundant node updates.
                        val keyHash = ComposeNodes.compositeKeyHash(titleComposer)
                        val localMap = titleComposer.currentCompositionLocalMap
                        val nodeFactory = UiNode.OPS.nodeFactory()
                        val materializer = LayoutMaterializer.materializerOf(columnModifier)
                        // Layout nodes need a matching applier. Any other applier is reported
                        // through ComposeNodes before the node is created.
                        if (titleComposer.applier !is Applier<*>) {
                            ComposeNodes.reportInvalidApplier()
                        }
                        titleComposer.startReusableNode()
                        // On first composition, inserting is true and a new node is made from
                        // nodeFactory. On later compositions the existing node is reused.
                        if (titleComposer.inserting) {
                            titleComposer.createNode(nodeFactory)
                        } else {
                            titleComposer.useNode()
                        }
                        val updater = NodeUpdater.of(titleComposer)
                        NodeUpdater.set(updater, measurePolicy, UiNode.OPS.setMeasurePolicy())
                        NodeUpdater.set(updater, localMap, UiNode.OPS.setCompositionLocalMap())
                        val setKeyHash = UiNode.OPS.setCompositeKeyHash()
                        if (updater.inserting || updater.rememberedValue() != keyHash) {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        // The materializer applies the column's modifier to the node before its
                        // children are emitted.
                        materializer.invoke(
                            SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(titleComposer)), titleComposer, 0
                        )
                        // The endReplaceableGroup and endNode calls after the children close, in
                        // reverse order, the groups and the node opened above. Any change to that
                        // order breaks the composer's group balance.
                        titleComposer.startReplaceableGroup(2058660585)
                        SpacerComposables.spacer(titleComposer, 0)
                        StepRow(titleText, TextStyles.titleStyle(), R.drawable.ic_info, titleComposer, 0)
                        titleComposer.endReplaceableGroup()
                        titleComposer.endNode()
                        titleComposer.endReplaceableGroup()
                        titleComposer.endReplaceableGroup()
                    }
                }

                // The body slot emits a column with steps one to three, each with a fixed numbered
                // icon, followed by the optional rows.
                val bodyContent: (Composer, Int) -> Unit = { bodyComposer, bodyChanged ->
                    if ((bodyChanged and 0xb) == 2 && bodyComposer.skipping) {
                        bodyComposer.skipToGroupEnd()
                    } else {
                        val columnModifier = ModifierWrapper.wrap(UiModifier.DEFAULT as UiModifier)
                        val start = Alignments.Anchors.start()
                        bodyComposer.startReplaceableGroup(-483455358)
                        // The value 48 is the change-flag word given to the column's measure
                        // policy. The title column passes 0 in the same place.
                        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.Presets.top(), start, bodyComposer, 48)
                        bodyComposer.startReplaceableGroup(-1323940314)
                        val keyHash = ComposeNodes.compositeKeyHash(bodyComposer)
                        val localMap = bodyComposer.currentCompositionLocalMap
                        val nodeFactory = UiNode.OPS.nodeFactory()
                        val materializer = LayoutMaterializer.materializerOf(columnModifier)
                        if (bodyComposer.applier !is Applier<*>) {
                            ComposeNodes.reportInvalidApplier()
                        }
                        bodyComposer.startReusableNode()
                        if (bodyComposer.inserting) {
                            bodyComposer.createNode(nodeFactory)
                        } else {
                            bodyComposer.useNode()
                        }
                        val updater = NodeUpdater.of(bodyComposer)
                        NodeUpdater.set(updater, measurePolicy, UiNode.OPS.setMeasurePolicy())
                        NodeUpdater.set(updater, localMap, UiNode.OPS.setCompositionLocalMap())
                        val setKeyHash = UiNode.OPS.setCompositeKeyHash()
                        // This is the same key-hash rule as in the title column, split into
                        // branches. An inserted node always gets the hash, and a reused node gets
                        // it only when it differs.
                        if (!updater.inserting) {
                            if (updater.rememberedValue() != keyHash) {
                                updater.updateRememberedValue(keyHash)
                                updater.apply(keyHash, setKeyHash)
                            }
                        } else {
                            updater.updateRememberedValue(keyHash)
                            updater.apply(keyHash, setKeyHash)
                        }
                        materializer.invoke(
                            SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(bodyComposer)), bodyComposer, 0
                        )
                        bodyComposer.startReplaceableGroup(2058660585)
                        StepRow(firstStep, TextStyles.bodyStyle(), R.drawable.ic_1_bold, bodyComposer, 0)
                        StepRow(secondStep, TextStyles.bodyStyle(), R.drawable.ic_2_bold, bodyComposer, 0)
                        StepRow(thirdStep, TextStyles.bodyStyle(), R.drawable.ic_3_bold, bodyComposer, 0)
                        // Each optional row sits in its own replaceable group, so adding or
                        // removing one row does not move the composer slots of its neighbours. For
                        // example, a null resolvedFourth leaves an empty group and no row.
                        bodyComposer.startReplaceableGroup(164239867)
                        if (resolvedFourth != null) {
                            StepRow(resolvedFourth, TextStyles.bodyStyle(), R.drawable.ic_4, bodyComposer, 0)
                        }
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.startReplaceableGroup(164240147)
                        if (resolvedFifth != null) {
                            StepRow(resolvedFifth, TextStyles.bodyStyle(), R.drawable.ic_5, bodyComposer, 0)
                        }
                        bodyComposer.endReplaceableGroup()
                        // The note is drawn under a separator with the empty icon. Both appear
                        // only when resolvedNote is non-null.
                        bodyComposer.startReplaceableGroup(-1830573556)
                        if (resolvedNote != null) {
                            SpacerComposables.separator(bodyComposer, 0)
                            StepRow(resolvedNote, TextStyles.bodyStyle(), R.drawable.ic_empty, bodyComposer, 0)
                        }
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endNode()
                        bodyComposer.endReplaceableGroup()
                        bodyComposer.endReplaceableGroup()
                    }
                }

                // The flag word ((dirty1 shr 3) and 0xe) moves the onNavigateBack slot from bits
                // 4-6 down to bits 1-3, because dismissAction is InfoSheet.show's first argument.
                // The other bits are fixed.
                InfoSheet.show(
                    dismissAction,
                    ComposableLambdaFactory.create(sheetComposer, -2033212983, buttonContent) as (Composer, Int) -> Unit,
                    sheetModifier,
                    null,
                    ComposableLambdaFactory.create(sheetComposer, 434696294, titleContent) as (Composer, Int) -> Unit,
                    ComposableLambdaFactory.create(sheetComposer, -1605978811, bodyContent) as (Composer, Int) -> Unit,
                    sheetStyle as SheetStyle,
                    0L,
                    0L,
                    null,
                    sheetComposer,
                    ((dirty1 shr 3) and 0xe) or 0x36030,
                    904
                )
            }
        }
        // endRestartGroup returns null when nothing here read state that can trigger
        // recomposition. In that case no restart lambda is kept.
        val scope = sheetComposer.endRestartGroup()
        if (scope != null) {
            // The restart call sets bit 0 of changed, which forces recomposition. It passes the
            // same defaults mask, so defaulted parameters are resolved again even though resolved
            // values are passed back.
            scope.updateScope { updatedComposer, _ ->
                StepsInfoSheet(
                    visible, onConfirm, title, firstStep, secondStep, thirdStep,
                    resolvedFourth, resolvedFifth, resolvedNote, buttonText, resolvedModifier, dismissAction,
                    updatedComposer, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults
                )
            }
        }
    }

    /** Row with an icon and a text line. */
    @JvmStatic
    fun StepRow(
        text: String,
        style: TextAppearance,
        iconRes: Int,
        composer: Composer,
        changed: Int
    ) {
        // StepRow has three slots: text in bits 1-3, style in bits 4-6 and iconRes in bits 7-9.
        // The test (dirty and 0x2db) == 0x92 below skips the row only when all three read "same"
        // and bit 0 is clear.
        val rowComposer = composer.startRestartGroup(409088067)
        var dirty = if ((changed and 0xe) == 0) {
            (if (rowComposer.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (rowComposer.changed(style)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (rowComposer.changed(iconRes)) 256 else 128) or dirty
        }
        if ((dirty and 0x2db) == 146 && rowComposer.skipping) {
            rowComposer.skipToGroupEnd()
        } else {
            val rowModifier = ModifierWrapper.wrap(UiModifier.DEFAULT as UiModifier)
            val centerVertically = Alignments.Anchors.centerVertically()
            val start = Arrangements.Presets.start()
            rowComposer.startReplaceableGroup(693286680)
            // The row lays out its children from the start, centred vertically. The number 54 is
            // the flag word given to the measure policy.
            val measurePolicy = RowLayout.measurePolicy(start, centerVertically, rowComposer, 54)
            rowComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(rowComposer)
            val localMap = rowComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.OPS.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(rowModifier)
            if (rowComposer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            rowComposer.startReusableNode()
            if (rowComposer.inserting) {
                rowComposer.createNode(nodeFactory)
            } else {
                rowComposer.useNode()
            }
            val updater = NodeUpdater.of(rowComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.OPS.setCompositionLocalMap())
            val setKeyHash = UiNode.OPS.setCompositeKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(rowComposer)), rowComposer, 0)
            rowComposer.startReplaceableGroup(2058660585)
            // The row scope is used to centre the icon and the text on the cross axis. The icon
            // also gets 20 dp of bottom padding through the padding helper's mask 7.
            val rowScope = RowScopeHolder.INSTANCE as RowScopeImpl
            val iconModifier = Paddings.padding(
                rowScope.align(UiModifier.DEFAULT as UiModifier, Alignments.Anchors.centerVertically()),
                0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7
            )
            // (dirty shr 6) and 0xe moves the iconRes slot from bits 7-9 down to slot 0, because
            // iconRes is the painter's first argument.
            val painter = Painters.painterOf(iconRes, rowComposer, (dirty shr 6) and 0xe)
            // The content description is decoded into a one-element array and then interned. Equal
            // descriptions therefore share one String instance.
            val contentDescription = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 9, contentDescription)
            ImageComposables.image(
                painter, (contentDescription[0] as String).intern(), iconModifier, null, null, 0.0f, null,
                rowComposer, 56, 120
            )
            // The text gets 10 dp of start padding and 20 dp of bottom padding. Its flags keep the
            // text slot through dirty and 0xe, and (dirty shl 15) and 0x380000 moves the style
            // slot from bits 4-6 to bits 19-21.
            TextComposables.text(
                text,
                rowScope.align(
                    Paddings.padding(
                        UiModifier.DEFAULT as UiModifier,
                        Dimensions.dp(10.0f), 0.0f, 0.0f, Dimensions.dp(20.0f), 6
                    ),
                    Alignments.Anchors.centerVertically()
                ),
                ThemeColors.of(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE).contentColor(),
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, style, rowComposer,
                dirty and 0xe, (dirty shl 15) and 0x380000, 65528
            )
            rowComposer.endReplaceableGroup()
            rowComposer.endNode()
            rowComposer.endReplaceableGroup()
            rowComposer.endReplaceableGroup()
        }
        val scope = rowComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { updatedComposer, _ ->
                StepRow(text, style, iconRes, updatedComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /** Builds a reflective method name from [encodedBytes]. */
    private fun decodeName(base: Byte, sizeIndex: Int, offsetIndex: Int, out: Array<Any?>) {
        // The first output byte is 111 minus base. Each later byte subtracts the next table entry,
        // and conversion to byte wraps the result modulo 256.
        var value = 111 - base
        // Reading starts at offsetIndex times two plus four, and the output length is sizeIndex
        // times four plus one. For example, offsetIndex 3 and sizeIndex 1 read four entries from
        // index 10 to build five bytes.
        var offset = offsetIndex * 2 + 4
        val size = sizeIndex * 4 + 1
        val bytes = encodedBytes
        val result = ByteArray(size)
        val last = size - 1
        var index = 0
        // The loop writes a byte and then checks for the last index, so a size of 1 returns at
        // once without reading encodedBytes.
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char in the range 0..255.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += -bytes[offset]
            offset++
        }
    }

    /** Decodes [encoded] two chars at a time in 16 rounds and keeps the first [length] chars. */
    private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
        // Input is read in pairs, so encoded must have an even length and length must not exceed
        // encoded.size. Each pair's output is written back at the same two positions.
        val cursor = DecodeCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val pair = CharArray(2)
        // The loop body never changes cursor.position itself. It depends on invokeDecodeStep
        // moving the cursor on, and without that call the loop would never end.
        while (cursor.position < encoded.size) {
            pair[0] = encoded[cursor.position]
            pair[1] = encoded[cursor.position + 1]
            // sum starts at 58224 and falls by 40503 each round, so it is 17721 after the first
            // round and -589824 after all sixteen.
            var sum = 58224
            for (round in 0 until 16) {
                val second = pair[1]
                // The first char is mixed into a term of (first plus sum) xor (first shifted left
                // four plus the low 16 bits of charC xor the constant). invokeDecode then combines
                // that term with the second char, the first char shifted right five, and charD.
                val mixedFirst = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                // The new second char is computed before the first is replaced. The next line
                // reads the updated second char, so the two half-steps must stay in this order.
                pair[1] = invokeDecode(second.code, mixedFirst, pair[0].code ushr 5, charD.code)
                val first = pair[0]
                val mixedSecond = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                pair[0] = invokeDecode(first.code, mixedSecond, pair[1].code ushr 5, charB.code)
                sum -= 40503
            }
            // Both chars of the pair are stored only after all sixteen rounds. Intermediate round
            // values never reach decoded.
            decoded[cursor.position] = pair[0]
            decoded[cursor.position + 1] = pair[1]
            invokeDecodeStep(cursor)
        }
        // Only the first length chars are turned into the result string. Any chars after them are
        // dropped.
        out[0] = String(decoded, 0, length)
    }

    /**
     * The four ints are boxed into an argument array, and the result of the reflective call is
     * cast to Char. This works only if the target returns a char.
     */
    private fun invokeDecode(value: Int, mixed: Int, shifted: Int, key: Int): Char {
        try {
            val args = arrayOf<Any?>(value, mixed, shifted, key)
            // The Method is looked up once under its int key and stored. Later calls reuse it and
            // skip loadClass and getMethod.
            var method = ReflectionCache.methods.get(1430812162)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1430812162, method)
            }
            // The call is static: invoke gets a null receiver.
            return (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Reflection wraps the target's exceptions in InvocationTargetException, so the cause
            // is rethrown when one exists. Otherwise the caught throwable itself is rethrown.
            throw e.cause ?: e
        }
    }

    /** Moves [cursor] on to the next pair. */
    private fun invokeDecodeStep(cursor: DecodeCursor) {
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            // On a cache miss, the method name is built by decodeName and the method is looked up
            // with two Object parameters. The same cursor object is passed as both arguments.
            var method = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(39.toByte(), 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Exceptions are unwrapped the same way as in invokeDecode.
            throw e.cause ?: e
        }
    }
}
