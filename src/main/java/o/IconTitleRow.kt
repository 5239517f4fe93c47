/*
 * Draws a Compose row made of an icon, a weighted column holding a title and an optional subtitle,
 * an end spacer and optional trailing content, and makes the whole row clickable when a handler is
 * given. The entry point follows the compiled-composable calling convention: it packs
 * per-parameter change information into two dirty words, skips the body when nothing changed,
 * fills defaulted parameters, and registers a restart lambda. Layout nodes are emitted by hand, so
 * every start of a group or node must be matched by its end in reverse order. The private helpers
 * only build the trace label, turning a character array into a string through reflectively loaded,
 * cached methods.
 */
package o

import app.PainterResources
import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object IconTitleRow {
    /**
     * Byte values read by decodeName; each one used is subtracted from the running value that
     * forms the next name byte.
     */
    private val nameBytes = byteArrayOf()
    /**
     * Passed as the second int argument, next to each character code, to the per-character method
     * in decodeString.
     */
    private val charKey = 661538729

    /**
     * Row with an icon, a title, an optional subtitle and optional trailing content.
     * The row is clickable when [onClick] is given; the click is only forwarded while [enabled] is set.
     * Bits of [defaultMask] select the default value of the matching parameter.
     */
    @JvmStatic
    fun content(
        modifier: UiModifier?,
        iconRes: Int,
        title: String,
        subtitle: String?,
        enabled: Boolean,
        iconSize: Long,
        titleStyle: TextAppearance?,
        subtitleStyle: TextAppearance?,
        iconPadding: PaddingSpec?,
        endSpacing: Float,
        trailingContent: ((Composer, Int) -> Unit)?,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaultMask: Int
    ) {
        // Parameters are copied into vars so that default resolution can overwrite them and the
        // restart lambda can capture the resolved values.
        var modifier = modifier
        var subtitle = subtitle
        var enabled = enabled
        var iconSize = iconSize
        var titleStyle = titleStyle
        var subtitleStyle = subtitleStyle
        var iconPadding = iconPadding
        var endSpacing = endSpacing
        var trailingContent = trailingContent
        var onClick = onClick
        // Everything up to endRestartGroup belongs to this group, and recomposition re-enters the
        // function through it.
        val startRestartGroup = composer.startRestartGroup(218089836)

        // Each parameter owns a 3-bit slot in dirty, starting with modifier at bits 1-3 and ending
        // with endSpacing at bits 28-30; the last two parameters use dirty1. A defaulted slot gets
        // code 6 shifted into place, a slot the caller left at zero is asked of the composer (4 if
        // the value differs from the last composition, 2 if it is the same), and a slot the caller
        // already filled is kept.
        val modifierDefault = defaultMask and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // For example, if modifier is not defaulted, bits 1-3 of changed are zero and the
            // composer reports a new value, dirty becomes changed or 4.
            dirty = (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaultMask and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (startRestartGroup.changed(iconRes)) 32 else 16
        }
        if ((defaultMask and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (startRestartGroup.changed(title)) 256 else 128
        }
        val subtitleDefault = defaultMask and 8
        if (subtitleDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (startRestartGroup.changed(subtitle)) 2048 else 1024
        }
        val enabledDefault = defaultMask and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or if (startRestartGroup.changed(enabled)) 16384 else 8192
        }
        val iconSizeDefault = defaultMask and 0x20
        if (iconSizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (startRestartGroup.changed(iconSize)) 131072 else 65536
        }
        val titleStyleDefault = defaultMask and 0x40
        if (titleStyleDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or if (startRestartGroup.changed(titleStyle)) 1048576 else 524288
        }
        val subtitleStyleDefault = defaultMask and 0x80
        if (subtitleStyleDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (startRestartGroup.changed(subtitleStyle)) 8388608 else 4194304
        }
        val iconPaddingDefault = defaultMask and 0x100
        if (iconPaddingDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or if (startRestartGroup.changed(iconPadding)) 67108864 else 33554432
        }
        val endSpacingDefault = defaultMask and 0x200
        if (endSpacingDefault != 0) {
            dirty = 0x30000000 or dirty
        } else if ((0x70000000 and changed) == 0) {
            dirty = (if (startRestartGroup.changed(endSpacing)) 536870912 else 268435456) or dirty
        }
        val trailingDefault = defaultMask and 0x400
        var dirty1: Int
        if (trailingDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            // Lambdas are compared with changedInstance rather than changed, so a new lambda
            // instance counts as a change.
            dirty1 = changed1 or if (startRestartGroup.changedInstance(trailingContent)) 4 else 2
        } else {
            dirty1 = changed1
        }
        val onClickDefault = defaultMask and 0x800
        if (onClickDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = (if (startRestartGroup.changedInstance(onClick)) 32 else 16) or dirty1
        }

        // The mask keeps bit 0 (the force flag) and two bits of every slot, and the result must
        // equal 0x12492492. For each slot, codes 2 (same) and 6 (default) both reduce to 2 and
        // pass, while 4 (changed) reduces to 0 and fails. dirty1 is checked the same way for its
        // two slots, and the composer must also allow skipping.
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            // Defaults are filled only on this non-skipping path; a skipped call keeps the
            // caller's values, which then go into the restart lambda.
            if (modifierDefault != 0) {
                modifier = UiModifier.Empty as UiModifier
            }
            if (subtitleDefault != 0) {
                // An empty subtitle makes the check further down skip the subtitle text entirely.
                subtitle = ""
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            if (iconSizeDefault != 0) {
                // The default icon is 32 by 32 dp.
                iconSize = DpSizes.dpSize(Dimensions.dp(32f), Dimensions.dp(32f))
            }
            if (titleStyleDefault != 0) {
                titleStyle = DefaultTextStyles.title()
            }
            if (subtitleStyleDefault != 0) {
                subtitleStyle = DefaultTextStyles.subtitle()
            }
            if (iconPaddingDefault != 0) {
                iconPadding = Paddings.paddingValues(Dimensions.dp(20f), Dimensions.dp(20f))
            }
            if (endSpacingDefault != 0) {
                endSpacing = Dimensions.dp(20f)
            }
            if (trailingDefault != 0) {
                trailingContent = null
            }
            if (onClickDefault != 0) {
                onClick = null
            }
            // The trace label is built only while tracing is active, so its decoding cost is paid
            // only then.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, 56, encoded, 76, 238, decoded)
                traceEventStart(218089836, dirty, dirty1, (decoded[0] as String).intern())
            }

            // This group wraps the clickable branch, so compositions with and without a handler
            // keep separate slot layouts.
            startRestartGroup.startReplaceableGroup(-507233762)
            val clickModifier: UiModifier
            val clickHandler = onClick
            if (clickHandler != null) {
                val base = UiModifier.Empty as UiModifier
                startRestartGroup.startReplaceableGroup(-507233708)
                // A slot equal to the changed code means the composer saw a new value; the default
                // and unchanged codes do not force a rebuild.
                val enabledChanged = (0xe000 and dirty) == 16384
                val onClickChanged = (dirty1 and 0x70) == 32
                var remembered = startRestartGroup.rememberedValue()
                // The wrapper captures enabled when it is created, so it must be rebuilt whenever
                // enabled or onClick changes, or on the first composition when nothing has been
                // remembered yet. Otherwise a stale enabled value would gate the clicks.
                if (onClickChanged || enabledChanged || remembered === Composer.Empty) {
                    val isEnabled = enabled
                    // With enabled false the row stays clickable, but each click does nothing.
                    val handler: () -> Unit = {
                        if (isEnabled) {
                            clickHandler.invoke()
                        }
                    }
                    startRestartGroup.updateRememberedValue(handler)
                    remembered = handler
                }
                @Suppress("UNCHECKED_CAST")
                val onClickIfEnabled = remembered as () -> Unit
                startRestartGroup.endReplaceableGroup()
                clickModifier = ClickModifiers.clickable(base, 0L, 0L, onClickIfEnabled, startRestartGroup, 6, 3)
            } else {
                // Without a handler no clickable modifier is added at all.
                clickModifier = UiModifier.Empty as UiModifier
            }
            startRestartGroup.endReplaceableGroup()
            // The caller's modifier comes first and the clickable is appended to it; after default
            // resolution, a defaulted modifier is Empty rather than null.
            val rowModifier = modifier!!.then(clickModifier)

            // Children are centered vertically with zero horizontal spacing.
            val verticalAlignment = Alignments.presets.centerVertically()
            val horizontalArrangement = Arrangements.shared.spacedBy(Dimensions.dp(0f))
            startRestartGroup.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(
                horizontalArrangement as Arrangements.Horizontal, verticalAlignment, startRestartGroup, 54
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeInternals.compositeKeyHash(startRestartGroup)
            val rowLocals = startRestartGroup.currentCompositionLocalMap
            val rowFactory = UiNode.nodes.nodeFactory()
            val rowContent = LayoutMaterializer.materializerOf(rowModifier)
            // The applier type is checked before any node is emitted.
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeInternals.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            // During insertion a new layout node is created; otherwise the node already at this
            // position is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(rowFactory)
            } else {
                startRestartGroup.useNode()
            }
            val rowUpdater = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.nodes.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.nodes.setCompositionLocals())
            val setRowKeyHash = UiNode.nodes.setCompositeKeyHash()
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            // The materializer applies the row modifier to the node before its children are
            // composed.
            rowContent.invoke(UpdaterBox.box(UpdaterBox.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowScopeSpec

            // The icon gets its start padding from iconPadding resolved for a left-to-right
            // direction, 15 dp of end padding, and the width and height taken from iconSize.
            val iconModifier = SizeModifiers.size(
                Paddings.padding(
                    UiModifier.Empty as UiModifier,
                    Paddings.startPadding(iconPadding, LayoutDirectionValue.Ltr), 0f,
                    Dimensions.dp(15f), 0f, 10
                ),
                DpSizeParts.width(iconSize),
                DpSizeParts.height(iconSize)
            )
            // Shifting by 3 moves every slot down one parameter position, so masking with 0xe
            // gives the iconRes slot in first-parameter position for load. The same shifted value
            // is reused for the subtitle style below.
            val dirtyShr3 = dirty shr 3
            ImageComposables.image(
                PainterResources.load(iconRes, startRestartGroup, dirtyShr3 and 0xe), null,
                iconModifier, null, null, 0f, null, startRestartGroup, 56, 120
            )

            // A weight of 1f lets the column take all leftover width, which pushes the spacer and
            // trailing content to the end. Its top and bottom padding come from iconPadding.
            val columnModifier = Paddings.padding(
                RowScopeSpec.weight(rowScope, UiModifier.Empty as UiModifier, 1f),
                0f, iconPadding!!.top(), 0f, iconPadding.bottom(), 5
            )
            val verticalArrangement = Arrangements.shared.spacedBy(Dimensions.dp(0f)) as Arrangements.Vertical
            startRestartGroup.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(
                verticalArrangement, Alignments.presets.start(), startRestartGroup, 6
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeInternals.compositeKeyHash(startRestartGroup)
            val columnLocals = startRestartGroup.currentCompositionLocalMap
            val columnFactory = UiNode.nodes.nodeFactory()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeInternals.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(columnFactory)
            } else {
                startRestartGroup.useNode()
            }
            val columnUpdater = NodeUpdater.of(startRestartGroup)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.nodes.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.nodes.setCompositionLocals())
            val setColumnKeyHash = UiNode.nodes.setCompositeKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(UpdaterBox.box(UpdaterBox.of(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)

            // Each enabled branch opens a group with its own key, so toggling enabled swaps the
            // group rather than mismatching slot data. The shared endReplaceableGroup closes
            // whichever group was opened.
            val currentTextColor: Long
            if (enabled) {
                startRestartGroup.startReplaceableGroup(-1837180391)
                val colors = ThemeColors.current(AppTheme.instance, startRestartGroup, AppTheme.changedFlags)
                currentTextColor = ColorPalette.dispatch(
                    arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)
                ) as Long
            } else {
                startRestartGroup.startReplaceableGroup(-1837180337)
                currentTextColor = ThemeColors.current(
                    AppTheme.instance, startRestartGroup, AppTheme.changedFlags
                ).disabledTextColor()
            }
            startRestartGroup.endReplaceableGroup()
            // (dirty shr 6) and 0xe moves the title slot from bits 7-9 into first-parameter
            // position. dirty and 0x380000 forwards the titleStyle slot, bits 19-21, unshifted.
            TextComposables.text(title, null,
                currentTextColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                startRestartGroup,
                (dirty shr 6) and 0xe,
                dirty and 0x380000,
                65530
            )
            // This group surrounds the optional subtitle, so its appearance or removal stays a
            // change inside one group.
            startRestartGroup.startReplaceableGroup(2019000675)

            // subtitle is non-null here once defaults are filled, and it is shown only when it has
            // at least one character.
            if (subtitle!!.length > 0) {
                // The subtitle sits 2 dp below the title.
                val subtitleModifier = Paddings.padding(UiModifier.Empty as UiModifier, 0f,
                    Dimensions.dp(2f), 0f, 0f, 13)
                val currentTextColor1: Long
                if (enabled) {
                    startRestartGroup.startReplaceableGroup(-1837180017)
                    val colors = ThemeColors.current(AppTheme.instance, startRestartGroup, AppTheme.changedFlags)
                    currentTextColor1 = ColorPalette.dispatch(
                        arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                    ) as Long
                } else {
                    startRestartGroup.startReplaceableGroup(-1837179961)
                    currentTextColor1 = ThemeColors.current(
                        AppTheme.instance, startRestartGroup, AppTheme.changedFlags
                    ).disabledTextColor()
                }
                startRestartGroup.endReplaceableGroup()
                // The subtitle slot, bits 10-12, is moved into first position, and 0x30 marks the
                // modifier slot as static. dirtyShr3 and 0x380000 brings the subtitleStyle slot
                // down from bits 22-24 to bits 19-21.
                TextComposables.text(subtitle, subtitleModifier, currentTextColor1, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, subtitleStyle, startRestartGroup, ((dirty shr 9) and 0xe) or 0x30,
                    dirtyShr3 and 0x380000, 65528)
            }
            // The closings mirror the openings: this one closes the subtitle group, the next
            // closes the column content group, then the column node ends, and the last two close
            // the column's layout groups.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            // The spacer's width comes from its end padding, endSpacing, and defaults to 20 dp.
            SpacerComposables.spacer(
                Paddings.padding(UiModifier.Empty as UiModifier, 0f, 0f, endSpacing, 0f, 11), startRestartGroup, 0
            )
            startRestartGroup.startReplaceableGroup(-507232101)
            // Trailing content is composed inside the row after the spacer and receives its own
            // slot bits from dirty1.
            trailingContent?.invoke(startRestartGroup, dirty1 and 0xe)
            startRestartGroup.endReplaceableGroup()
            // These close, in order, the row content group, the row node, and the row's two layout
            // groups; reordering them would break the group structure.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // A null scope means nothing read here can invalidate this call, so no restart lambda is
        // needed.
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            val finalModifier = modifier
            val finalSubtitle = subtitle
            val finalEnabled = enabled
            val finalIconSize = iconSize
            val finalTitleStyle = titleStyle
            val finalSubtitleStyle = subtitleStyle
            val finalIconPadding = iconPadding
            val finalEndSpacing = endSpacing
            val finalTrailingContent = trailingContent
            val finalOnClick = onClick
            // The lambda re-calls content with the resolved values and sets the force bit through
            // changed or 1. defaultMask is passed unchanged, so defaulted parameters are filled
            // the same way again.
            scope.updateScope { composer4, _ ->
                content(
                    finalModifier, iconRes, title, finalSubtitle, finalEnabled, finalIconSize,
                    finalTitleStyle, finalSubtitleStyle, finalIconPadding, finalEndSpacing,
                    finalTrailingContent, finalOnClick, composer4,
                    ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaultMask
                )
            }
        }
    }

    /** Decodes an obfuscated string with reflectively loaded helper methods; the result is put into out[0]. */
    private fun decodeString(reverse: Boolean, shift: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // The state object carries the index, current character and shift that are shared with the
        // reflectively called helper.
        val state = DecodeState()
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            // Each character is first offset by the offset argument and then passed through the
            // keyed method.
            chars[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val c = chars[position]
            val key = charKey
            val decoded = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // Methods are cached by an int key, so the class load and name lookup happen only
                // on the first use of each key.
                var method = HiddenMethods.cache[2055536084]
                if (method == null) {
                    val owner = HiddenMethods.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // With all seeds zero, decodeName supplies the name used to look up the
                    // per-character method.
                    decodeName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    HiddenMethods.cache[2055536084] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown to let callers
                // see the original failure.
                throw e.cause ?: e
            }
            chars[position] = decoded
            // advances state.index
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = HiddenMethods.cache[-508744446]
                if (method == null) {
                    method = (HiddenMethods.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    HiddenMethods.cache[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This rotates the characters left by shift. For example, with length 5, "abcde" and shift
        // 2, the copy's "cde" moves to the front and "ab" to the end, giving "cdeab". A shift
        // larger than length makes arraycopy throw.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        val result: CharArray
        // Reversal writes the characters back to front, so for example "cdeab" becomes "baedc".
        if (reverse) {
            result = CharArray(length)
            state.index = 0
            // This loop ends only if the reflective call below changes state.index, just as in the
            // first loop.
            while (state.index < length) {
                result[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = HiddenMethods.cache[-508744446]
                    if (method == null) {
                        method = (HiddenMethods.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        HiddenMethods.cache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = chars
        }
        // The string is returned through out[0] rather than as a return value.
        out[0] = String(result)
    }

    /** Builds a method name from [nameBytes]; the result is put into out[0]. */
    private fun decodeName(seed: Int, offsetSeed: Short, lengthSeed: Int, out: Array<Any?>) {
        val data = nameBytes
        // The length is 1 - 4 * lengthSeed, so a lengthSeed of 0 gives one byte. The read position
        // starts at offsetSeed * 3 + 4.
        val length = 1 - lengthSeed * 4
        var value = seed * 2 + 122
        var position = offsetSeed * 3 + 4
        val bytes = ByteArray(length)
        var index = 0
        // The first byte is the starting value. Each later byte is the previous value minus
        // data[position], and the position advances by one each time. Because the loop writes
        // before checking, at least one byte is always produced.
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val b = data[position]
            index = next
            value += -b
            position++
        }
    }
}
