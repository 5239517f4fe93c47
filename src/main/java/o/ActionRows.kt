/*
 * Two composables draw a full-width card row: an icon, a text that takes the leftover width, and
 * then either a "new" badge and progress indicator or highlight-dependent colors. Each one packs
 * three-bit parameter slots from `changed` and `defaults` into a dirty mask and skips when every
 * slot reads unchanged or defaulted. Otherwise it resolves defaulted arguments, caches a click
 * wrapper in the slot table and emits a Row layout node with its children. Finally it registers a
 * restart lambda that calls itself again. Trace labels come from a 16-round pair cipher whose
 * per-half step and per-pair bookkeeping are reflective methods, one of them named by a
 * byte-difference decoder. Two pairs of counters on the singleton are rewritten on these paths.
 */
package o

import app.TextOverflows
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale
import ro.fenbeto.pay.R

object ActionRows {
    /**
     * Byte table read by decodeBytes: each output byte after the first is the previous byte minus
     * the entry at the running index.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 148
    /**
     * This counter pair is stepped only inside decodeChars. Each step stores (other counter +
     * constant) % 128, so both values stay in 0..127.
     */
    private var cipherEvenCounter: Int = 0
    private var cipherOddCounter: Int = 1
    /**
     * This counter pair is stepped by both composables. They are plain fields of the singleton, so
     * every row on every call rewrites them.
     */
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1
    /**
     * The two left keys are folded into the shift term of each cipher round in decodeChars. The
     * right keys are passed as the fourth argument of the reflective round method.
     */
    private var firstLeftKey: Char = '\ud8c9'
    private var firstRightKey: Char = '\uab96'
    private var secondLeftKey: Char = '\u65a0'
    private var secondRightKey: Char = '\uaaa6'

    // Row with an icon, a text, an optional "new" badge and an optional progress indicator.
    @JvmStatic
    fun ActionRow(
        text: String,
        iconRes: Int,
        showNewBadge: Boolean,
        isLoading: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The same key opens the restart group and tags the trace event. endRestartGroup at the
        // end must run on both the skipping path and the composing path.
        val current = composer.startRestartGroup(-562205078)
        // dirty holds one three-bit slot per parameter, starting at bit 1: text at 0xe, iconRes at
        // 0x70, showNewBadge at 0x380, isLoading at 0x1c00 and onClick at 0xe000. Within a slot, 2
        // means unchanged, 4 means changed and 6 means defaulted. Bit 0 is carried over from
        // changed.
        var dirty: Int
        // A defaulted text forces slot value 6. Otherwise the composer is asked only when the
        // caller left the slot empty (changed and 0xe is zero), so slot bits the caller supplied
        // are kept as they are.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = oddCounter + 13
            evenCounter = step % 128
            val textBits: Int
            if (step % 2 != 0) {
                val textChanged = current.changed(text)
                (null as Any?)!!.hashCode()
                textBits = if (!textChanged) 2 else 4
            } else {
                textBits = if (current.changed(text)) 4 else 2
            }
            dirty = textBits or changed
        } else {
            dirty = changed
        }
        // iconRes follows the same pattern one slot higher: 0x30 is 6 shl 3, and the changed test
        // yields 32 (4 shl 3) or 16 (2 shl 3).
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = evenCounter + 111
            oddCounter = step % 128
            if (step % 2 == 0) {}
            dirty = (if (current.changed(iconRes)) 32 else 16) or dirty
        }
        val badgeDefault = defaults and 4
        // Bit 2 of defaults marks showNewBadge as omitted. Its slot gets 0x180 (6 shl 6) here, but
        // the false value itself is assigned later, and only on the composing path.
        if (badgeDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (current.changed(showNewBadge)) 256 else 128)
        }
        val loadingDefault = defaults and 8
        if (loadingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = oddCounter + 39
            evenCounter = step % 128
            if (step % 2 != 0) {}
            dirty = (if (current.changed(isLoading)) 2048 else 1024) or dirty
        }
        val clickDefault = defaults and 0x10
        if (clickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val clickBits: Int
            // changedInstance compares the lambda object that was passed. 16384 and 8192 are 4 and
            // 2 shifted into the fifth slot.
            if (current.changedInstance(onClick)) {
                clickBits = 16384
            } else {
                clickBits = 8192
                val step = evenCounter + 99
                oddCounter = step % 128
                if (step % 2 == 0) {}
            }
            dirty = clickBits or dirty
        }
        var badge = showNewBadge
        var loading = isLoading
        var click = onClick
        val finalClick: (() -> Unit)?
        if ((0xb6db and dirty) == 9362 && current.skipping) {
            // On skip, the content emitted last time stays and defaults are not resolved, so the
            // restart lambda captures the arguments exactly as passed.
            current.skipToGroupEnd()
            finalClick = click
        } else {
            // Defaulted parameters resolve here: no badge, no progress indicator and no click
            // callback.
            if (badgeDefault != 0) {
                val step = oddCounter + 43
                evenCounter = step % 128
                if (step % 2 != 0) {
                    badge = false
                } else {
                    badge = false
                }
            }
            if (loadingDefault != 0) {
                val step = oddCounter + 19
                evenCounter = step % 128
                if (step % 2 != 0) {
                    loading = false
                } else {
                    loading = false
                }
            }
            if (clickDefault != 0) {
                click = null
            }
            if (isTraceInProgress()) {
                traceEventStart(-562205078, dirty, -1, decodeChars(charArrayOf(), 78).intern())
            }
            val handler: () -> Unit
            // A missing callback becomes an empty lambda, so the clickable modifier always
            // receives a function.
            if (click != null) {
                handler = click
            } else {
                handler = {}
                val step = oddCounter + 31
                evenCounter = step % 128
                if (step % 2 != 0) {}
            }
            // The row fills the available width and is clipped to the theme's card shape. The
            // clickable modifier is chained onto that clipped modifier.
            val clipped = ShapeModifiers.clip(
                SizeModifiers.fillWidth(UiModifier.Empty),
                AppTheme.INSTANCE.shapes(current, AppTheme.STABLE).cardShape()
            )
            // A wrapper lambda is cached in the slot table and replaced only when the handler
            // instance changes or nothing has been stored yet. Recompositions with the same
            // handler therefore hand the clickable the same function object.
            current.startReplaceableGroup(-1180254267)
            val handlerChanged = current.changedInstance(handler)
            var remembered = current.rememberedValue()
            if (handlerChanged || remembered === Composer.Empty) {
                val onClickRef = handler
                val wrapped: () -> Unit = { onClickRef() }
                current.updateRememberedValue(wrapped)
                remembered = wrapped
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = remembered as () -> Unit
            current.endReplaceableGroup()
            // Symmetric padding of 20 dp and 16 dp is chained after the clickable modifier.
            val padded = PaddingModifiers.paddingSymmetric(
                ClickModifiers.themedClickable(clipped, 0L, 0L, rememberedClick, current, 0, 3),
                DpUnit.of(20.0f),
                DpUnit.of(16.0f)
            )
            val verticalAlignment = Alignments.INSTANCE.vertical()
            // The groups opened from here and the endNode and endReplaceableGroup calls below form
            // nested pairs. They must stay balanced and in reverse order, or the composer reads
            // mismatched groups.
            current.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.horizontal(), verticalAlignment, current, 48)
            current.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeConstructor()
            val materializer = LayoutMaterializer.materializerOf(padded)
            // Nodes can only be emitted through an Applier. invalidApplier is called before any
            // node work when the composer's applier is not one.
            if (current.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            current.startReusableNode()
            // On first composition a new layout node is built from the factory. On recomposition
            // the node already at this position is reused.
            if (current.inserting) {
                current.createNode(nodeFactory)
            } else {
                current.useNode()
            }
            // The measure policy and composition locals go into the node through the updater. The
            // composite key hash is written only when the node is new or the stored hash differs.
            val updater = NodeUpdater.of(current)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.FACTORY.setCompositionLocals())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            var updateKeyHash = true
            if (!updater.inserting) {
                val step = evenCounter + 9
                oddCounter = step % 128
                if (step % 2 == 0) {
                    val same = updater.rememberedValue() == keyHash
                    (null as Array<Any>?)!!.size
                    if (same) {
                        updateKeyHash = false
                    }
                } else if (updater.rememberedValue() == keyHash) {
                    updateKeyHash = false
                }
            }
            if (updateKeyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materializer applies the padded modifier chain to the node before the children
            // are emitted.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopeInstance.INSTANCE as RowContentScope
            val iconModifier = SizeModifiers.size(UiModifier.Empty, DpUnit.of(24.0f))
            // The icon is fixed at 24 dp and scaled to fit. (dirty shr 3) and 0xe moves iconRes's
            // slot into the painter call's first slot: a changed icon gives 32 shr 3 = 4, which
            // passes "changed" along.
            ImageContent.image(
                Painters.fromResource(iconRes, current, (dirty shr 3) and 0xe), null, iconModifier, null,
                ContentScales.INSTANCE.fit(), 0.0f, null, current, 25016, 104
            )
            // The text starts 10 dp after the icon and takes weight 1, so it fills the leftover
            // width and the badge and indicator after it sit at the row's end.
            val textModifier = with(rowScope) { PaddingModifiers.paddingWithDefaults(UiModifier.Empty, DpUnit.of(10.0f), 0.0f, 0.0f, 0.0f, 14).weight(1.0f) }
            val textStyle = AppTypography.bodyStyle()
            val overflow = TextOverflows.defaults.ellipsis()
            // dirty and 0xe forwards only the text slot, so the text composable learns whether
            // text itself changed.
            TextContent.text(
                text, textModifier,
                ThemeColors.colors(AppTheme.INSTANCE, current, AppTheme.STABLE).textColor(), 0L, null, null, null, 0L,
                null, null, 0L, overflow, false, 0, 0, null, textStyle, current, dirty and 0xe, 1572912, 63480
            )
            // The badge and the indicator each sit in their own replaceable group, so one
            // appearing or disappearing does not shift the slots of the other.
            current.startReplaceableGroup(-567803675)
            if (badge) {
                val badgeModifier = rowScope.align(UiModifier.Empty, Alignments.INSTANCE.vertical())
                // The badge label is a string resource uppercased with the device's default
                // locale.
                val label = Strings.resourceString(R.string.designated_holder_cost_new_badge, current, 0)
                    .uppercase(Locale.getDefault())
                Badges.badge(badgeModifier, label, BadgeType.New, null, current, 384, 8)
            }
            current.endReplaceableGroup()
            current.startReplaceableGroup(-1180253324)
            // Loading shows a 24 dp circular indicator with a 2 dp stroke in a fixed ARGB color.
            // It is drawn alongside the badge, not instead of it.
            if (loading) {
                val step = oddCounter + 27
                evenCounter = step % 128
                if (step % 2 != 0) {}
                val strokeWidth = DpUnit.of(2.0f)
                val color = ArgbColors.fromArgb(4294951178L)
                ProgressIndicators.circular(
                    SizeModifiers.size(UiModifier.Empty, DpUnit.of(24.0f)), color, strokeWidth, 0L, 0, current, 438, 24
                )
            }
            current.endReplaceableGroup()
            // Groups close in reverse order of opening: content group, node, node group, then row
            // group.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalClick = click
        }
        // endRestartGroup returns a scope only when this group can be restarted. The lambda
        // registered on it lets the row recompose by itself.
        val scope = current.endRestartGroup()
        if (scope != null) {
            val badgeValue = badge
            val loadingValue = loading
            val clickValue = finalClick
            // The restart reuses text and iconRes, the resolved badge, loading and click values,
            // and the original defaults. It sets bit 0 of changed before passing it through
            // ChangedFlags.update.
            scope.updateScope { nextComposer: Composer, _: Int ->
                ActionRow(
                    text, iconRes, badgeValue, loadingValue, clickValue, nextComposer,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    // Row with an icon and a text whose background and text color depend on [highlighted].
    @JvmStatic
    fun ColoredActionRow(
        text: String,
        iconRes: Int,
        highlighted: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val entryStep = evenCounter + 21
        oddCounter = entryStep % 128
        if (entryStep % 2 == 0) {}
        // The slot layout matches ActionRow but holds four parameters: text 0xe, iconRes 0x70,
        // highlighted 0x380 and onClick 0x1c00.
        val current = composer.startRestartGroup(1513187739)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = evenCounter + 7
            oddCounter = step % 128
            val textBits: Int
            if (step % 2 == 0) {
                val textChanged = current.changed(text)
                (null as Array<Any>?)!!.size
                textBits = if (!textChanged) 2 else 4
            } else {
                textBits = if (current.changed(text)) 4 else 2
            }
            dirty = textBits or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = oddCounter + 51
            evenCounter = step % 128
            if (step % 2 != 0) {}
            val iconBits: Int
            if (current.changed(iconRes)) {
                iconBits = 32
                val iconStep = oddCounter + 95
                evenCounter = iconStep % 128
                if (iconStep % 2 != 0) {}
            } else {
                iconBits = 16
            }
            dirty = dirty or iconBits
        }
        // A defaulted highlighted gets 0x180 here and resolves to true on the composing path,
        // whereas a defaulted badge in ActionRow resolves to false.
        val highlightDefault = defaults and 4
        if (highlightDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val highlightBits: Int
            if (current.changed(highlighted)) {
                val step = oddCounter + 33
                evenCounter = step % 128
                if (step % 2 != 0) {}
                highlightBits = 256
            } else {
                highlightBits = 128
            }
            dirty = dirty or highlightBits
        }
        val clickDefault = defaults and 8
        if (clickDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (current.changedInstance(onClick)) 2048 else 1024) or dirty
        }
        var isHighlighted = highlighted
        var click = onClick
        val finalClick: (() -> Unit)?
        if ((dirty and 0x16db) == 1170 && current.skipping) {
            val step = evenCounter + 51
            oddCounter = step % 128
            if (step % 2 == 0) {}
            current.skipToGroupEnd()
            finalClick = click
        } else {
            if (highlightDefault != 0) {
                isHighlighted = true
            }
            if (clickDefault != 0) {
                val step = evenCounter + 117
                oddCounter = step % 128
                if (step % 2 == 0) {}
                click = null
            }
            if (isTraceInProgress()) {
                val step = evenCounter + 113
                oddCounter = step % 128
                if (step % 2 == 0) {}
                traceEventStart(1513187739, dirty, -1, decodeChars(charArrayOf(), 82).intern())
            }
            val handler: () -> Unit
            if (click != null) {
                val step = evenCounter + 35
                oddCounter = step % 128
                if (step % 2 == 0) {
                    val quotient = 24 / 0
                    handler = click
                } else {
                    handler = click
                }
            } else {
                handler = {}
            }
            val clipped = ShapeModifiers.clip(
                SizeModifiers.fillWidth(UiModifier.Empty),
                AppTheme.INSTANCE.shapes(current, AppTheme.STABLE).cardShape()
            )
            // The highlight flag picks which AppPalette background is passed to
            // clickableWithBackground.
            val background = if (isHighlighted) AppPalette.highlightedBackground() else AppPalette.defaultBackground()
            // This caches the click wrapper the same way ActionRow does, in a group with its own
            // key.
            current.startReplaceableGroup(786366226)
            val handlerChanged = current.changedInstance(handler)
            var remembered = current.rememberedValue()
            if (handlerChanged || remembered === Composer.Empty) {
                val onClickRef = handler
                val wrapped: () -> Unit = { onClickRef() }
                remembered = wrapped
                current.updateRememberedValue(wrapped)
            }
            @Suppress("UNCHECKED_CAST")
            val rememberedClick = remembered as () -> Unit
            current.endReplaceableGroup()
            val padded = PaddingModifiers.paddingSymmetric(
                ClickModifiers.clickableWithBackground(clipped, background, rememberedClick),
                DpUnit.of(20.0f),
                DpUnit.of(16.0f)
            )
            val verticalAlignment = Alignments.INSTANCE.vertical()
            current.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(Arrangements.INSTANCE.horizontal(), verticalAlignment, current, 48)
            current.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeConstructor()
            val materializer = LayoutMaterializer.materializerOf(padded)
            if (current.applier !is Applier<*>) {
                val step = evenCounter + 65
                oddCounter = step % 128
                if (step % 2 == 0) {
                    ComposeNodes.invalidApplier()
                    val quotient = 49 / 0
                } else {
                    ComposeNodes.invalidApplier()
                }
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(nodeFactory)
            } else {
                current.useNode()
            }
            val updater = NodeUpdater.of(current)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.FACTORY.setCompositionLocals())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            // As in ActionRow, the key hash is written only for a new node or when the stored hash
            // differs.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val rowScope = RowContentScopeInstance.INSTANCE as RowContentScope
            val iconModifier = SizeModifiers.size(UiModifier.Empty, DpUnit.of(24.0f))
            ImageContent.image(
                Painters.fromResource(iconRes, current, (dirty shr 3) and 0xe), null, iconModifier, null,
                ContentScales.INSTANCE.fit(), 0.0f, null, current, 25016, 104
            )
            val textModifier = with(rowScope) { PaddingModifiers.paddingWithDefaults(UiModifier.Empty, DpUnit.of(10.0f), 0.0f, 0.0f, 0.0f, 14).weight(1.0f) }
            // Each color branch opens a replaceable group with a distinct key, so flipping
            // highlighted swaps the group instead of reusing the other branch's slots. A
            // highlighted row takes its color from AppColors.dispatch on the theme colors and
            // their identityHashCode; otherwise it uses alternateTextColor.
            val textColor: Long
            if (isHighlighted) {
                current.startReplaceableGroup(-407341986)
                val colors = ThemeColors.colors(AppTheme.INSTANCE, current, AppTheme.STABLE)
                textColor = (AppColors.dispatch(
                    arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)
                ) as Long)
            } else {
                current.startReplaceableGroup(-407341932)
                textColor = ThemeColors.colors(AppTheme.INSTANCE, current, AppTheme.STABLE).alternateTextColor()
            }
            current.endReplaceableGroup()
            val textStyle = AppTypography.bodyStyle()
            TextContent.text(
                text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L,
                TextOverflows.defaults.ellipsis(), false, 0, 0, null, textStyle, current, dirty and 0xe, 1572912, 63480
            )
            // This closes the content group; the node, node group and row group follow in reverse
            // order of opening.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalClick = click
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            val highlightedValue = isHighlighted
            val clickValue = finalClick
            scope.updateScope { nextComposer: Composer, _: Int ->
                ColoredActionRow(
                    text, iconRes, highlightedValue, clickValue, nextComposer,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    // Decodes the chars two at a time; each pair goes through 16 reflective cipher rounds.
    private fun decodeChars(encoded: CharArray, length: Int): String {
        // The output buffer is the size of the input, and only the first length chars are
        // returned, so length cannot exceed encoded.size.
        val state = DecodeState()
        val decoded = CharArray(encoded.size)
        state.position = 0
        val pair = CharArray(2)
        while (true) {
            // The loop ends only when state.position reaches encoded.size. Nothing in this method
            // increments it directly, so progress depends on the reflective call at the end of
            // each pass.
            if (state.position >= encoded.size) {
                val result = String(decoded, 0, length)
                val step = cipherEvenCounter + 109
                cipherOddCounter = step % 128
                if (step % 2 == 0) {}
                return result
            }
            val step = cipherOddCounter + 77
            cipherEvenCounter = step % 128
            var sum: Int
            if (step % 2 != 0) {
                pair[0] = encoded[state.position]
                pair[0] = encoded[state.position % 0]
                sum = 58224
            } else {
                // Each pass reads two consecutive chars from state.position, so position + 1 must
                // lie inside the array.
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824.
                sum = 58224
            }
            val roundStep = cipherOddCounter + 35
            cipherEvenCounter = roundStep % 128
            var round: Int
            if (roundStep % 2 != 0) {
                round = 0
            } else {
                round = 0
            }
            while (round < 16) {
                val second = pair[1]
                // A half is mixed as (other + sum) xor ((other shl 4) + key). The key is the left
                // key xor a 64-bit constant; toInt keeps the low 32 bits and toChar the low 16, so
                // only 16 bits of that xor count. The mix, the other half's code ushr 5 and the
                // right key go to the reflective method, which returns the new char.
                val secondMix = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (secondLeftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val secondShift = pair[0].code ushr 5
                val secondKey = secondRightKey
                val newSecond = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = secondShift
                    args[1] = secondMix
                    args[0] = second.code
                    // The Method is looked up once and cached under a fixed int key, so later
                    // rounds and later calls reuse it.
                    var method = ReflectiveLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures of the target in an exception whose cause is
                    // the real error. Rethrowing the cause surfaces that error, or the throwable
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                // The second half is updated first, and the first half is then mixed from that new
                // value, so the two updates within a round cannot be swapped.
                pair[1] = newSecond
                val first = pair[0]
                val firstMix = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (firstLeftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val firstShift = pair[1].code ushr 5
                val firstKey = firstRightKey
                val newFirst = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKey.code
                    args[2] = firstShift
                    args[1] = firstMix
                    args[0] = first.code
                    var method = ReflectiveLoader.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newFirst
                sum -= 40503
                round++
            }
            // The decoded pair is written at the same position it was read from.
            decoded[state.position] = pair[0]
            decoded[state.position + 1] = pair[1]
            try {
                // Both arguments are the same DecodeState. The owning method's name is built by
                // decodeBytes on first use, then cached and called once per pair.
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectiveLoader.methodCache.get(-1313859182)
                if (method == null) {
                    val owner = ReflectiveLoader.loadClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val zeroCopy = zero
                    method = owner.getMethod(
                        decodeBytes(zero.toInt(), zeroCopy, zeroCopy.toShort()), Any::class.java, Any::class.java
                    )
                    ReflectiveLoader.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    private fun decodeBytes(startSeed: Int, lengthSeed: Byte, indexSeed: Short): String {
        // The seeds map linearly onto the decoding start points. indexSeed sets the index, which
        // is incremented before each read. lengthSeed sets the output length as 1 - 3 *
        // lengthSeed. startSeed sets the first byte as 72 - 4 * startSeed. For example, seeds 0,
        // -1 and 0 give length 4: byte 72, then 72 - source[4], minus source[5], minus source[6].
        var index = 3 - indexSeed * 2
        val source = encodedBytes
        val length = 1 - lengthSeed * 3
        var value = 72 - startSeed * 4
        val result = ByteArray(length)
        var offset: Int
        if (source == null) {
            offset = 0
            value += -index
        } else {
            offset = 0
        }
        while (true) {
            index++
            val next = offset + 1
            // toByte keeps the low 8 bits, so a running value that goes negative or past 255
            // wraps. ISO-8859-1 then maps each byte to exactly one char.
            result[offset] = value.toByte()
            // The length check runs after the write, so a length of 1 returns after one byte
            // without reading source.
            if (next == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            val delta = source[index]
            offset = next
            value += -delta
        }
    }
}
