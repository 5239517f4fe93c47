/*
 * Renders two clickable text composables directly against the Compose runtime. LinkText emits
 * styled text whose click runs a remembered wrapper around onClick. ChipText places similar text
 * inside a box layout node with a rounded background and padding. Each one builds a dirty bitmask
 * from its changed and defaults masks, skips when every argument is unchanged and the composer is
 * skipping, and otherwise fills in defaults and emits its content; it then registers a restart
 * scope that recomposes with the same arguments. When tracing is active, the trace label comes
 * from decodeString, which maps encodedChars through reflectively resolved methods cached in
 * ReflectionCache and named by decodeName.
 */
@file:JvmName("ClickableTexts")

package app

import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte source read by decodeName as per-byte increments; decodeString also reads index 1 when it
 * derives the arguments for decodeName.
 */
private val stringBytes = byteArrayOf()
private val stringByteSeed = 81
/**
 * decodeString overwrites this with (decodeSeed + constant) % 128 on each loop step and after the
 * first pass.
 */
private var decodeState = 0
private var decodeSeed = 1

// Counters that drive the opaque branches in the composables below.
private var flowState = 0
/**
 * Shared with flowState; the composables repeatedly set one to (the other + constant) % 128, so
 * both stay within 0..127.
 */
private var flowSeed = 1
/**
 * Source characters for decodeString, which reads one per output character, counted from the
 * caller's offset.
 */
private var encodedChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the reflective mix method for every character.
 */
private var decodeKey = 666169804452281704L

/**
 * Slots in the dirty mask follow the Compose convention: bit 0 forces recomposition and each
 * parameter owns three bits (text 0xe, highlighted 0x70, emphasized 0x380, modifier 0x1c00,
 * onClick 0xe000), where 2 means same, 4 means different and 6 means static within that slot. Bits
 * 1, 2, 4, 8 and 0x10 of defaults mark text, highlighted, emphasized, modifier and onClick as
 * defaulted.
 */
fun LinkText(
    text: String,
    highlighted: Boolean,
    emphasized: Boolean,
    modifier: UiModifier?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Every later group and the skip decision go through the composer returned here, and the group
    // is closed by endRestartGroup at the end.
    val restartComposer = composer.startRestartGroup(1198796456)
    var dirty: Int
    if ((defaults and 1) != 0) {
        val state = flowSeed + 9
        flowState = state % 128
        if (state % 2 != 0) { }
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        val state = flowSeed + 115
        flowState = state % 128
        if (state % 2 != 0) { }
        // The composer is asked only when the caller left the text slot unset; changed text yields
        // 4 and unchanged text yields 2, ORed into the caller's bits.
        dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val highlightedDefault = defaults and 2
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // For example, an unchanged highlighted flag yields 16, which is 2 shifted into the 0x70
        // slot.
        dirty = dirty or (if (restartComposer.changed(highlighted)) 32 else 16)
    }
    val emphasizedDefault = defaults and 4
    if (emphasizedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = (if (restartComposer.changed(emphasized)) 256 else 128) or dirty
    }
    val modifierDefault = defaults and 8
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        val state = flowSeed + 89
        flowState = state % 128
        dirty = if (state % 2 != 0) dirty or 0x2b94 else dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = (if (restartComposer.changedInstance(onClick)) 16384 else 8192) or dirty
    }
    var isHighlighted = highlighted
    var isEmphasized = emphasized
    var currentModifier = modifier
    val scopeModifier: UiModifier?
    if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        // Even on the skip path, the restart scope must capture a modifier, so the caller's value
        // is kept.
        scopeModifier = currentModifier
    } else {
        if (highlightedDefault != 0) {
            val state = flowSeed + 13
            flowState = state % 128
            isHighlighted = state % 2 == 0
        }
        if (emphasizedDefault != 0) {
            // A defaulted emphasized flag becomes false, which later selects TextStyles.regular.
            isEmphasized = false
        }
        // A defaulted modifier becomes UiModifier.Empty before clickable is applied.
        if (modifierDefault != 0) {
            val state = flowSeed + 105
            flowState = state % 128
            if (state % 2 != 0) {
                val empty = UiModifier.Empty
                val unused = 25 / 0
                currentModifier = empty
            } else {
                currentModifier = UiModifier.Empty
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // The label is built only while a trace is running: 84 characters taken from
            // encodedChars starting at offset 0.
            decodeString(84, '\u0000', 0, name)
            traceEventStart(1198796456, dirty, -1, (name[0] as String).intern())
        }
        restartComposer.startReplaceableGroup(1723260771)
        // 16384 is "different" (4) in the onClick slot, so a new lambda replaces the remembered
        // wrapper; otherwise the wrapper is created only on first composition, when the slot still
        // holds Composer.Empty.
        val onClickChanged = (0xe000 and dirty) == 16384
        var clickHandler = restartComposer.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            clickHandler = { onClick.invoke() }
            restartComposer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = clickHandler as () -> Unit
        restartComposer.endReplaceableGroup()
        // The remembered wrapper, not onClick itself, is passed on, so the modifier receives the
        // same lambda instance across recompositions while onClick is unchanged.
        val clickableModifier = ClickModifiers.clickable(currentModifier, false, rememberedClick, 7)
        val textColor: Long
        // The two color branches use different replaceable-group keys, so switching highlight
        // swaps groups instead of reusing mismatched slot contents.
        if (isHighlighted) {
            restartComposer.startReplaceableGroup(1723260840)
            textColor = AppTheme.colors(ThemeLocals.current, restartComposer, ThemeLocals.flags).linkColor()
        } else {
            restartComposer.startReplaceableGroup(1723260884)
            val palette = AppTheme.colors(ThemeLocals.current, restartComposer, ThemeLocals.flags)
            // When not highlighted, the color is obtained by dispatching on the theme palette and
            // unboxing the result to a Long.
            textColor = ColorPalette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long
        }
        restartComposer.endReplaceableGroup()
        val alignment = TextAlignment.Companion.start()
        val style = if (isEmphasized) {
            val state = flowSeed + 109
            flowState = state % 128
            if (state % 2 != 0) { }
            TextStyles.emphasized()
        } else {
            TextStyles.regular()
        }
        // Only the text slot (dirty and 0xe) is forwarded, which lets the text component skip work
        // on unchanged text.
        TextComponents.text(text, clickableModifier, textColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style, restartComposer, dirty and 0xe, 0, 65016)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        scopeModifier = currentModifier
    }
    // A null scope means nothing requested recomposition of this group, so no restart lambda is
    // registered.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val scopeHighlighted = isHighlighted
        val scopeEmphasized = isEmphasized
        // The lambda replays the call with the resolved highlighted and emphasized values and the
        // final modifier, and with bit 0 set in changed to force re-evaluation.
        scope.updateScope { nextComposer: Composer, _: Int ->
            LinkText(text, scopeHighlighted, scopeEmphasized, scopeModifier, onClick, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
        }
    }
}

/**
 * Uses the same dirty-mask scheme as LinkText with three slots: text 0xe, highlighted 0x70 and
 * onClick 0x380. Bits 1, 2 and 4 of defaults mark those parameters as defaulted.
 */
fun ChipText(
    text: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val state = flowState + 43
    flowSeed = state % 128
    val restartComposer = composer.startRestartGroup(-1830650275)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val highlightedDefault = defaults and 2
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        val check = flowState + 3
        flowSeed = check % 128
        if (check % 2 == 0) { }
        val flag: Int
        if (restartComposer.changed(highlighted)) {
            val next = flowState + 89
            flowSeed = next % 128
            flag = if (next % 2 == 0) 81 else 32
        } else {
            flag = 16
        }
        dirty = dirty or flag
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        val check = flowState + 83
        flowSeed = check % 128
        val flag: Int
        if (check % 2 == 0) {
            val instanceChanged = restartComposer.changedInstance(onClick)
            val unused = 81 / 0
            flag = if (instanceChanged) 256 else 128
        } else {
            flag = if (restartComposer.changedInstance(onClick)) 256 else 128
        }
        dirty = flag or dirty
    }
    var isHighlighted = highlighted
    // 0x2db keeps bit 0 and the low two bits of the three slots; 146 (0x92) means all three are
    // "same" and recomposition is not forced.
    if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (highlightedDefault != 0) {
            // Unlike LinkText, a defaulted highlighted flag here becomes true.
            isHighlighted = true
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // This label takes 98 characters starting at offset 84, directly after the range used
            // by LinkText.
            decodeString(98, '\u0000', 84, name)
            traceEventStart(-1830650275, dirty, -1, (name[0] as String).intern())
        }
        // The background with 8 dp rounded corners is applied first and the padding (12 dp and 8
        // dp) second, so the padding sits inside the colored shape.
        val chipModifier = PaddingModifiers.padding(
            BackgroundModifiers.background(UiModifier.Empty, AppColors.chipBackground(),
                CornerShapes.rounded(Dimensions.dp(8.0f))),
            Dimensions.dp(12.0f),
            Dimensions.dp(8.0f)
        )
        val alignment = ContentAlignment.Companion.start()
        // The following lines expand a Box by hand: measure policy, composite key hash, local map,
        // node creation or reuse, and the modifier materializer, all inside nested groups that
        // must be closed in reverse order.
        restartComposer.startReplaceableGroup(733328855)
        val measurePolicy = BoxMeasuring.measurePolicy(alignment, false, restartComposer, 6)
        restartComposer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionChecks.compositeKeyHash(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.constructor()
        val materializer = LayoutMaterializer.materializerOf(chipModifier)
        if (restartComposer.applier !is Applier<*>) {
            CompositionChecks.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first insertion a new node is built from the factory; on recomposition the existing
        // node is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val nodeComposer = NodeUpdater.of(restartComposer)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.setCompositionLocals())
        val setKeyHash = UiNode.Companion.setCompositeKeyHash()
        // When the node is reused, the key hash is reapplied only if it differs from the
        // remembered one; a fresh node always receives it.
        if (!nodeComposer.inserting) {
            val check = flowState + 81
            flowSeed = check % 128
            if (check % 2 == 0) { }
            if (nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The materializer applies chipModifier to the node that was just emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.INSTANCE
        val textModifier = UiModifier.Empty
        restartComposer.startReplaceableGroup(-1794327119)
        // 256 is "different" (4) in the 0x380 onClick slot, which forces a new wrapper.
        val onClickChanged = (dirty and 0x380) == 256
        var clickHandler = restartComposer.rememberedValue()
        var createHandler = onClickChanged
        if (!onClickChanged) {
            val check = flowState + 77
            flowSeed = check % 128
            if (check % 2 == 0) {
                val empty = Composer.Empty
                (null as Any?)!!.hashCode()
                createHandler = clickHandler === empty
            } else {
                createHandler = clickHandler === Composer.Empty
            }
        }
        if (createHandler) {
            clickHandler = { onClick.invoke() }
            restartComposer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = clickHandler as () -> Unit
        restartComposer.endReplaceableGroup()
        val clickableModifier = ClickModifiers.clickable(textModifier, false, rememberedClick, 7)
        restartComposer.startReplaceableGroup(-1794327084)
        val textColor: Long
        // A highlighted chip uses a fixed application color; otherwise the color comes from the
        // theme palette, as in LinkText.
        if (isHighlighted) {
            val check = flowSeed + 99
            flowState = check % 128
            if (check % 2 != 0) { }
            textColor = AppColors.highlightText()
        } else {
            val palette = AppTheme.colors(ThemeLocals.current, restartComposer, ThemeLocals.flags)
            textColor = ColorPalette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long
        }
        restartComposer.endReplaceableGroup()
        val textAlign = TextAlignment.Companion.start()
        TextComponents.text(text, clickableModifier, textColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, TextStyles.compact(), restartComposer,
            dirty and 0xe, 1572864, 65016)
        // This closes the 2058660585 group, then the node, then the -1323940314 and 733328855
        // groups, which is the reverse of the order in which they were opened.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val scopeHighlighted = isHighlighted
        // The recomposition replays with the resolved highlighted value and with the force bit
        // set.
        scope.updateScope { nextComposer: Composer, _: Int ->
            ChipText(text, scopeHighlighted, onClick, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }
}

// Builds a string from encodedChars through reflectively resolved helper methods.
private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    // Reflective calls wrap thrown errors, so the handler rethrows the underlying cause when there
    // is one, and the original error otherwise.
    try {
        val cursor = DecodeCursor()
        // The first pass fills one Long per output character; the second pass narrows them to
        // chars.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val state = decodeSeed + 69
            decodeState = state % 128
            // The index is captured before the advance method is called with the cursor, and the
            // loop ends only when that method moves cursor.index up to length.
            val position = cursor.index
            val encoded = if (state % 2 != 0) encodedChars[offset / cursor.index] else encodedChars[cursor.index + offset]
            // Each helper method is looked up in ReflectionCache by an integer key; on a miss it
            // is resolved by class and name and stored, so the lookup runs once per key.
            var charMethod: Any? = ReflectionCache.methods.get(-1906896943)
            if (charMethod == null) {
                val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                val first = (stringBytes[1] + 1).toByte()
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toShort(), second, name)
                charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1906896943, charMethod)
            }
            // The char-mapping method takes the encoded character's code and returns a Long.
            val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
            var mixMethod: Any? = ReflectionCache.methods.get(-1618389283)
            if (mixMethod == null) {
                mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1618389283, mixMethod)
            }
            // Each value depends on the mapped character, its index, decodeKey and the caller's
            // key character.
            values[position] = (mixMethod as Method).invoke(null, charValue, cursor.index.toLong(), decodeKey, key.code) as Long
            var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (stringBytes[1] + 1).toByte()
                val second = (-first).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }
        val chars = CharArray(values.size)
        cursor.index = 0
        val state = decodeSeed + 21
        decodeState = state % 128
        if (state % 2 != 0) { }
        while (cursor.index < length) {
            // Each Long is narrowed to Int and then to Char, so only its low 16 bits reach the
            // string.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first = (stringBytes[1] + 1).toByte()
                val second = (-first).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
        }
        // The result is returned through out[0]; the callers cast it to String and intern it.
        out[0] = String(chars)
    } catch (error: Throwable) {
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }
}

/**
 * Fills out[0] with a string of 1 - 2 * length bytes. The first byte is second * 4 + 112, and each
 * later byte adds stringBytes[position] to the running value, where position starts at first + 4
 * and is incremented before each read. For example, length = -2 gives 5 bytes and reads
 * stringBytes at first + 5 through first + 8. Bytes are truncated at each step, and each one
 * becomes the char of its unsigned value.
 */
private fun decodeName(first: Short, second: Short, length: Byte, out: Array<Any?>) {
    val source: ByteArray? = stringBytes
    var value = second * 4 + 112
    val size = 1 - length * 2
    var position = first + 4
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    if (source == null) {
        value = position + value
    }
    while (true) {
        bytes[index] = value.toByte()
        position++
        val next = index + 1
        // The loop stops after writing the last byte, so stringBytes is read only size - 1 times.
        if (index == last) {
            // Each byte becomes the char of its unsigned value.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val step = source!![position]
        index = next
        value += step
    }
}
