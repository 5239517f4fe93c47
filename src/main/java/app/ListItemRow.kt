/*
 * Draws one list row in Compose from a ListItemModel: a full-width row with the theme's surface
 * background, a 32dp leading image, a column with the title and subtitle, a weighted spacer, and a
 * column of end-aligned value texts. ComposeContent works out per-parameter change flags, skips
 * the whole body when neither the item nor the modifier changed, and otherwise emits the row and
 * its two column nodes inside matched groups. The item drives the remembered icon and the image
 * providers. The trace label comes from decodeString, which resolves its helper methods by
 * reflection through a shared method cache and steps its loop with advance.
 */
package app

import o.Spacers
import o.Texts
import o.RowScopeHolder
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ListItemRow {
    /**
     * Composable entry point. changed carries the caller's change bits and defaultMask marks
     * parameters left at their defaults: bit 1 is the item and bit 2 the modifier. The function
     * calls itself again through the restart scope at the end.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    fun ComposeContent(
        item: ListItemModel,
        modifier: UiModifier?,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        // A var because a defaulted modifier is replaced below, and the resolved value is captured
        // by the restart lambda.
        var currentModifier = modifier
        // Every later group, node and remembered value goes through this returned composer, so the
        // start and end calls must stay paired with it.
        val startRestartGroup = composer.startRestartGroup(-1289407647)
        // Change flags: bits 1-3 describe the item, bits 4-6 the modifier
        var changedInstance: Int
        // A defaulted item sets both bits of its slot (6). Because this is not 4, the URL provider
        // below is not rebuilt on this account.
        if ((defaultMask and 1) != 0) {
            changedInstance = changed or 6
        } else if ((changed and 14) == 0) {
            // When the caller gave no bits for the item (changed and 14 is 0), the composer
            // compares it with the stored value: 4 means different and 2 means same. Example:
            // changed 0 and an unchanged item gives 2.
            changedInstance = (if (startRestartGroup.changed(item)) 4 else 2) or changed
        } else {
            changedInstance = changed
        }
        val modifierDefaulted = defaultMask and 2
        if (modifierDefaulted != 0) {
            // A defaulted modifier marks its slot with 48, which is both bits 16 and 32.
            changedInstance = changedInstance or 48
        } else if ((changed and 112) == 0) {
            // Same scheme as the item, one slot higher: 32 means the modifier differs and 16 means
            // it is equal.
            changedInstance = (if (startRestartGroup.changed(currentModifier)) 32 else 16) or changedInstance
        }
        // Mask 91 keeps bits 1, 2, 8, 16 and 64. A result of 18 means item-same (2) plus
        // modifier-same (16) and nothing else. Example: 2 or 16 is 18, and 18 and 91 is 18, so the
        // body is skipped when the composer allows it. A changed item gives 4 or 16, which is 20,
        // and 20 and 91 is 16, so the body runs.
        if ((changedInstance and 91) == 18 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = UiModifier.Companion
            }
            if (isTraceInProgress()) {
                // The trace name is decoded on every traced composition, and intern() shares the
                // resulting String instance.
                traceEventStart(-1289407647, changedInstance, -1, decodeString(70, '\u07d0', 0).intern())
            }
            // The modifier chain goes full width, then the surface background, then 10dp of
            // padding on every side.
            val rowModifier = Paddings.all(
                Backgrounds.background(
                    Sizes.fillMaxWidth(currentModifier),
                    ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).surface()
                ),
                Dps.of(10.0f)
            )
            val verticalAlignment = Alignments.Companion.centerVertically()
            // Opens the row's groups. The matching ends are the four calls at the bottom of the
            // body, and they must close in reverse order.
            startRestartGroup.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Companion.start(), verticalAlignment, startRestartGroup, 48)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(startRestartGroup)
            val rowLocals = startRestartGroup.currentCompositionLocalMap
            val rowFactory = UiNode.Companion.nodeFactory()
            val rowContent = Layouts.materializerOf(rowModifier)
            // Guard before emitting a node: ComposeNodes.invalidApplier is called when the applier
            // check fails.
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            // On first insertion a new layout node is created from the factory. On recomposition
            // the existing node is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(rowFactory)
            } else {
                startRestartGroup.useNode()
            }
            val rowUpdater = Updaters.of(startRestartGroup)
            Updaters.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
            val rowSetKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no apply.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            // Runs the materialized modifier against the node before any child content is emitted.
            rowContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            // The row scope is kept for the weight modifier on the spacer between the two columns.
            val rowScope = RowScopeHolder.INSTANCE as RowItemScope

            // The icon resource is kept until the row gets a different item
            startRestartGroup.startReplaceableGroup(1147100850)
            // The icon resource is read once and then reused until the composer reports a
            // different item. Composer.Empty marks the first composition.
            val iconItemChanged = startRestartGroup.changed(item)
            var rememberedIcon = startRestartGroup.rememberedValue()
            if (iconItemChanged || rememberedIcon === Composer.Empty) {
                rememberedIcon = item.iconRes()
                startRestartGroup.updateRememberedValue(rememberedIcon)
            }
            // The remembered value must be numeric, because it is cast to Number and narrowed to
            // Int.
            val iconRes = (rememberedIcon as Number).toInt()
            startRestartGroup.endReplaceableGroup()

            // A null or empty URL takes the placeholder branch. Each branch opens its own group
            // key, so switching branches replaces the slots instead of reusing them.
            val imageUrl = item.imageUrl() as CharSequence?
            if (imageUrl != null && imageUrl.length != 0) {
                startRestartGroup.startReplaceableGroup(1147100948)
                val imageModifier = Sizes.height(
                    Sizes.width(UiModifier.Companion, Dps.of(32.0f)),
                    Dps.of(32.0f)
                )
                startRestartGroup.startReplaceableGroup(1147101109)
                // Reuses the item slot computed above: only 4, meaning the item was seen as
                // different, forces a new provider.
                val itemChanged = (changedInstance and 14) == 4
                var rememberedUrl = startRestartGroup.rememberedValue()
                if (itemChanged || rememberedUrl === Composer.Empty) {
                    // The lambda calls imageUrl() when it is invoked, not when it is remembered.
                    val urlProvider: () -> Any? = { item.imageUrl() }
                    startRestartGroup.updateRememberedValue(urlProvider)
                    rememberedUrl = urlProvider
                }
                val urlProvider = rememberedUrl as () -> Any?
                startRestartGroup.endReplaceableGroup()
                // Loads the URL image into a 32 by 32 dp box scaled with fill.
                Images.asyncImage(
                    urlProvider, imageModifier, null, null, null, null, null, null, false,
                    null, 0, null, ImageScales.Companion.fill(), null,
                    startRestartGroup, 48, 384, 12284
                )
                startRestartGroup.endReplaceableGroup()
            } else {
                startRestartGroup.startReplaceableGroup(1147101604)
                // Placeholder style with a centered alignment. The remaining arguments are passed
                // as shown.
                val placeholderStyle = ImageStyle(
                    null, null, ImageAlignments.Companion.center(), null, 0.0f, 0L, null, 123
                )
                // A 32dp square clipped to 8dp rounded corners and filled with the theme
                // placeholder color.
                val placeholderModifier = Backgrounds.background(
                    Clips.clip(
                        Sizes.size(UiModifier.Companion, Dps.of(32.0f)),
                        Shapes.rounded(Dps.of(8.0f))
                    ),
                    ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).placeholder()
                )
                startRestartGroup.startReplaceableGroup(1147101659)
                // Unlike the URL branch, this provider is keyed on the icon resource value, so a
                // new item with the same icon keeps the old lambda.
                val iconChanged = startRestartGroup.changed(iconRes)
                var rememberedIconProvider = startRestartGroup.rememberedValue()
                if (iconChanged || rememberedIconProvider === Composer.Empty) {
                    val iconProvider: () -> Any? = { iconRes }
                    rememberedIconProvider = iconProvider
                    startRestartGroup.updateRememberedValue(rememberedIconProvider)
                }
                val iconProvider = rememberedIconProvider as () -> Any?
                startRestartGroup.endReplaceableGroup()
                // Shows the remembered icon in the placeholder box, scaled with fit.
                Images.asyncImage(
                    iconProvider, placeholderModifier, null, null, null, null, null,
                    placeholderStyle, false, null, 0, null, null,
                    ImageScales.Companion.fit(), startRestartGroup, 12582918, 3072, 8060
                )
                startRestartGroup.endReplaceableGroup()
            }

            // Start column: title and subtitle
            val startAlignment = Alignments.Companion.start()
            // The start column stacks from the top with start alignment. It uses the same
            // node-emission steps as the row.
            startRestartGroup.startReplaceableGroup(-483455358)
            val startColumnModifier = UiModifier.Companion
            val startColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.Companion.top(), startAlignment, startRestartGroup, 48
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val startColumnKeyHash = ComposeNodes.currentKeyHash(startRestartGroup)
            val startColumnLocals = startRestartGroup.currentCompositionLocalMap
            val startColumnFactory = UiNode.Companion.nodeFactory()
            val startColumnContent = Layouts.materializerOf(startColumnModifier)
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(startColumnFactory)
            } else {
                startRestartGroup.useNode()
            }
            val startColumnUpdater = Updaters.of(startRestartGroup)
            Updaters.set(startColumnUpdater, startColumnPolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(startColumnUpdater, startColumnLocals, UiNode.Companion.setLocals())
            val startColumnSetKeyHash = UiNode.Companion.setKeyHash()
            if (startColumnUpdater.inserting || startColumnUpdater.rememberedValue() != startColumnKeyHash) {
                startColumnUpdater.updateRememberedValue(startColumnKeyHash)
                startColumnUpdater.apply(startColumnKeyHash, startColumnSetKeyHash)
            }
            startColumnContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val startColumnScope = ColumnScopeHolder.INSTANCE
            // The title takes 60% of the width and has a 10dp start padding. Overflowing text is
            // ellipsized.
            val titleModifier = Paddings.sides(
                Sizes.fillMaxWidthFraction(UiModifier.Companion, 0.6f),
                Dps.of(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            val title = item.title()
            val titleStyle = TextStyles.titleStyle()
            Texts.text(
                title, titleModifier,
                ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).primaryText(),
                0L, null, null, null, 0L, null, null, 0L,
                TextOverflows.defaults.ellipsis(), false, 1, 0, null, titleStyle,
                startRestartGroup, 48, 3120, 55288
            )
            // The subtitle uses the same width and padding as the title, with the secondary color
            // and style.
            val subtitleModifier = Paddings.sides(
                Sizes.fillMaxWidthFraction(UiModifier.Companion, 0.6f),
                Dps.of(10.0f), 0.0f, 0.0f, 0.0f, 14
            )
            val subtitle = item.subtitle()
            val subtitleStyle = TextStyles.secondaryStyle()
            Texts.text(
                subtitle, subtitleModifier,
                ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).secondaryText(),
                0L, null, null, null, 0L, null, null, 0L,
                TextOverflows.defaults.ellipsis(), false, 1, 0, null, subtitleStyle,
                startRestartGroup, 48, 3120, 55288
            )
            // Closes the start column in reverse order of opening: the content group, the node,
            // then its two outer groups.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()

            // Weight 1 lets the spacer take the leftover width, which pushes the end column to the
            // trailing edge.
            Spacers.spacer(RowItemScope.weight(rowScope, UiModifier.Companion, 1.0f), startRestartGroup, 0)

            // End column: value texts
            val endAlignment = Alignments.Companion.end()
            // The end column uses end alignment, so both value texts line up on the right.
            startRestartGroup.startReplaceableGroup(-483455358)
            val endColumnModifier = UiModifier.Companion
            val endColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.Companion.top(), endAlignment, startRestartGroup, 48
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val endColumnKeyHash = ComposeNodes.currentKeyHash(startRestartGroup)
            val endColumnLocals = startRestartGroup.currentCompositionLocalMap
            val endColumnFactory = UiNode.Companion.nodeFactory()
            val endColumnContent = Layouts.materializerOf(endColumnModifier)
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(endColumnFactory)
            } else {
                startRestartGroup.useNode()
            }
            val endColumnUpdater = Updaters.of(startRestartGroup)
            Updaters.set(endColumnUpdater, endColumnPolicy, UiNode.Companion.setMeasurePolicy())
            Updaters.set(endColumnUpdater, endColumnLocals, UiNode.Companion.setLocals())
            val endColumnSetKeyHash = UiNode.Companion.setKeyHash()
            if (endColumnUpdater.inserting || endColumnUpdater.rememberedValue() != endColumnKeyHash) {
                endColumnUpdater.updateRememberedValue(endColumnKeyHash)
                endColumnUpdater.apply(endColumnKeyHash, endColumnSetKeyHash)
            }
            endColumnContent.invoke(SkippableUpdaters.box(SkippableUpdaters.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val endColumnScope = ColumnScopeHolder.INSTANCE
            // The end text gets a line-through decoration only when the item reports
            // isStruckThrough.
            val endText = item.endText()
            val endTextStyle = TextStyles.valueStyle()
            Texts.text(
                endText, null,
                ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).primaryText(),
                0L, null, null, null, 0L,
                if (item.isStruckThrough()) TextDecorations.Companion.lineThrough() else null,
                null, 0L, 0, false, 0, 0, null, endTextStyle,
                startRestartGroup, 0, 0, 65274
            )
            val endSubtext = item.endSubtext()
            val endSubtextStyle = TextStyles.secondaryStyle()
            // The subtext has no decoration and uses the secondary color and style.
            Texts.text(
                endSubtext, null,
                ThemeColors.current(ThemeDefaults.LOCAL, startRestartGroup, ThemeDefaults.FLAGS).secondaryText(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endSubtextStyle,
                startRestartGroup, 0, 0, 65530
            )
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()

            // These four calls close the row groups opened before the row node, again in reverse
            // order.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val finalModifier = currentModifier
        // If the scope is invalidated, ComposeContent is re-run with changed or 1 and the same
        // defaultMask, so a defaulted modifier is resolved again.
        startRestartGroup.endRestartGroup()?.updateScope { composer5, _ ->
            ComposeContent(item, finalModifier, composer5, ChangedFlags.update(changed or 1), defaultMask)
        }
    }

    // Decodes a protected string through reflectively resolved helper methods
    private fun decodeString(len: Int, rand: Char, start: Int): String {
        // Two passes. The first turns each table character into a Long through two reflectively
        // resolved static methods; the second narrows each Long to a Char. The same counter object
        // drives both loops and is stepped only by advance.
        val counter = IndexCounter()
        val values = LongArray(len)
        counter.index = 0
        while (counter.index < len) {
            val position = counter.index
            val encoded = charTable[counter.index + start]
            val widened = try {
                // Methods are cached under fixed int keys, so the class load and name lookup
                // happen only on the first miss.
                var method = ReflectionRegistry.methodCache.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                    // Both bytes are zero, so decodeName is called with (0, 0, 0).
                    val first: Byte = 0
                    val second: Byte = first
                    method = owner.getMethod(
                        decodeName(first.toShort(), second.toShort(), second.toShort()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-1906896943, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // The cause is rethrown when there is one, so the helper's own exception surfaces
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
            // The mixing step receives the widened value, the current index, the fixed seed and
            // the rand character's code.
            val indexValue = counter.index.toLong()
            val keyValue = seed
            val mixed = try {
                var method = ReflectionRegistry.methodCache.get(-1618389283)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionRegistry.methodCache.put(-1618389283, method)
                }
                (method as Method).invoke(null, widened, indexValue, keyValue, rand.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position was taken before the calls, so the value is stored at the index that was
            // read.
            values[position] = mixed
            advance(counter)
        }
        val chars = CharArray(values.size)
        counter.index = 0
        while (counter.index < len) {
            // toInt then toChar keeps only the low 16 bits of each mixed value.
            chars[counter.index] = values[counter.index].toInt().toChar()
            advance(counter)
        }
        return String(chars)
    }

    // Moves the counter forward through a reflectively resolved helper
    private fun advance(counter: IndexCounter) {
        // Steps the counter by passing it as both arguments to a cached static helper. Both decode
        // loops depend on this to terminate.
        try {
            var method = ReflectionRegistry.methodCache.get(-583565890)
            if (method == null) {
                val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                // 59 and 5 is 1, so first is 1 and second is 0.
                val first = (nameKey and 5).toByte()
                val second = (first - 1).toByte()
                method = owner.getMethod(
                    decodeName(first.toShort(), second.toShort(), second.toShort()),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionRegistry.methodCache.put(-583565890, method)
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            // As in decodeString, the underlying cause is rethrown when present.
            throw e.cause ?: e
        }
    }

    /**
     * The first byte is offset times 4 plus 112. Each following byte subtracts the next source
     * byte, starting at index 4 minus off2 times 4. The length is 1 minus off3 times 3, so an off3
     * of 0 stops after one byte without reading source.
     */
    private fun decodeName(offset: Short, off2: Short, off3: Short): String {
        val source = encodedBytes
        var index = 4 - off2 * 4
        val length = 1 - off3 * 3
        var current = offset * 4 + 112
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            out[position] = current.toByte()
            if (position == last) {
                // Each byte becomes one character with a zero high byte
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // The loop advances position, current and index together, one byte per step.
            val step = source[index]
            position++
            current -= step
            index++
        }
    }

    /**
     * nameKey is used only in advance, masked with 5.
     */
    private const val nameKey = 59
    private val encodedBytes = byteArrayOf()
    /**
     * seed goes to the mixing method as the key for every character.
     */
    private const val seed = 908840421897894050L
    private val charTable = charArrayOf()
}
