/*
 * Draws a full-width, clickable horizontal row that holds an 18dp icon and a text label. The row
 * is drawn inside a Compose restart group, which lets composition be skipped when no argument
 * changed. IconTextRow packs a three-bit change slot per argument into one dirty mask from
 * `changed` and `defaults`. It then fills in defaults for omitted arguments, remembers a click
 * handler and emits one row node with the image and the label. Finally it registers a restart
 * lambda that carries the resolved values. Only while a trace runs does it call decodeString,
 * which calls decodeName and looks up methods by reflection to build the trace label. The
 * top-level counter pairs are plain mutable globals that both functions rewrite.
 */
@file:JvmName("IconTextRows")

package ui

import app.ImageComposables
import o.RowScopes
import o.RowContentScope
import o.NodeUpdates
import o.RowPolicies
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Byte table that decodeName reads from; its size also sets the `start` argument of the first
 * decodeName call in decodeString.
 */
private val nameBytes: ByteArray = byteArrayOf()
private val nameKey = 150
/**
 * Each write to this pair stores (other counter + constant) % 128, so from the positive starting
 * values both stay within 0..127.
 */
private var decodeSeed = 0
private var decodeState = 1
/**
 * Same modulo-128 scheme as the decode pair, rewritten at several points in IconTextRow.
 */
private var callSeed = 0
private var callState = 1
/**
 * Character table that decodeString maps char by char and then slices; when null, the mapping pass
 * is skipped.
 */
private var encodedChars: CharArray? = charArrayOf()

/**
 * Bit i of `defaults` marks parameter i+1 after scope as omitted (textRes = 1 … onClick = 0x20),
 * and Int.MIN_VALUE marks scope as static. `changed` holds the caller's three-bit slots in the
 * same positions as the dirty mask built below.
 */
fun IconTextRow(
    scope: AlignScope,
    textRes: Int,
    iconRes: Int,
    useAccentColor: Boolean,
    textStyle: LabelStyle?,
    enabled: Boolean?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Parameters are copied into vars so that the defaults pass can overwrite them and the restart
    // lambda captures the resolved values.
    var iconRes = iconRes
    var useAccentColor = useAccentColor
    var enabled = enabled
    var onClick = onClick
    var step = callState + 5
    callSeed = step % 128
    if (step % 2 != 0) {
    }
    // The same key is passed to traceEventStart below, so the trace event and the group share one
    // identifier.
    val restartComposer = composer.startRestartGroup(258315175)
    var dirty: Int
    // The scope slot sits in bits 1..3 (0xe): 6 means static, 4 means changed and 2 means
    // unchanged, so an unchanged scope adds 2.
    if ((Int.MIN_VALUE and defaults) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        step = callState + 37
        callSeed = step % 128
        val scopeBits: Int
        if (step % 2 != 0) {
            val scopeChanged = restartComposer.changed(scope)
            (null as Any?)!!.hashCode()
            scopeBits = if (scopeChanged) 4 else 2
        } else if (restartComposer.changed(scope)) {
            scopeBits = 4
        } else {
            scopeBits = 2
        }
        dirty = scopeBits or changed
    } else {
        dirty = changed
    }
    // The textRes slot is 0x70: 0x30 when omitted, 32 when changed and 16 when unchanged.
    if ((defaults and 1) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(textRes)) 32 else 16)
    }
    // An omitted iconRes always counts as unchanged (128) because its value is resolved in the
    // defaults pass, not taken from the caller.
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && restartComposer.changed(iconRes)) 256 else 128)
    }
    // The useAccentColor slot is 0x1c00; when it is omitted, 0xc00 marks it static.
    val accentDefault = defaults and 4
    if (accentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changed(useAccentColor)) 2048 else 1024)
    }
    // The textStyle slot is 0xe000; when it is omitted, it reads as unchanged (8192).
    if ((0xe000 and changed) == 0) {
        step = callState + 53
        callSeed = step % 128
        if (step % 2 != 0) {
        }
        dirty = (if ((defaults and 8) == 0 && restartComposer.changed(textStyle)) 16384 else 8192) or dirty
    }
    // The enabled slot is 0x70000; 0x30000 marks it static when omitted.
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        step = callState + 93
        callSeed = step % 128
        if (step % 2 != 0) {
            dirty = dirty or 0x30000
            (null as Array<Any>?)!!.size
        } else {
            dirty = dirty or 0x30000
        }
    } else if ((0x70000 and changed) == 0) {
        val enabledBits: Int
        if (restartComposer.changed(enabled)) {
            step = callState + 61
            callSeed = step % 128
            if (step % 2 != 0) {
                enabledBits = 131072
                8 / 0
            } else {
                enabledBits = 131072
            }
        } else {
            enabledBits = 65536
        }
        dirty = dirty or enabledBits
    }
    // The onClick slot is 0x380000. changedInstance compares the lambda by identity, so a new
    // lambda instance counts as changed even if it behaves the same.
    val onClickDefault = defaults and 0x20
    if (onClickDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = (if (restartComposer.changedInstance(onClick)) 1048576 else 524288) or dirty
    }
    val finalEnabled: Boolean?
    val style: LabelStyle?
    if ((0x2db6db and dirty) == 599186 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        finalEnabled = enabled
        style = textStyle
    } else {
        restartComposer.startDefaults()
        // Bit 0 is set when the restart lambda reruns this call. If the defaults are still valid,
        // the passed values were already resolved, so they are kept. The slots of defaulted
        // iconRes and textStyle are zeroed because their bits no longer describe a caller value.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x380.inv()
            }
            dirty = if ((defaults and 8) != 0) dirty and 0xe000.inv() else dirty
            style = textStyle
        } else {
            // Each omitted argument gets its default: the error drawable, the accent colour, the
            // default text style, disabled, and a no-op click.
            if ((defaults and 2) != 0) {
                iconRes = ro.fenbeto.pay.R.drawable.ic_error
                dirty = dirty and 0x380.inv()
            }
            if (accentDefault != 0) {
                step = callSeed + 95
                callState = step % 128
                if (step % 2 == 0) {
                }
                useAccentColor = true
            }
            if ((defaults and 8) != 0) {
                style = TextStyles.defaultStyle()
                dirty = dirty and 0xe000.inv()
            } else {
                style = textStyle
            }
            if (enabledDefault != 0) {
                step = callState + 111
                callSeed = step % 128
                if (step % 2 != 0) {
                }
                enabled = false
            }
            if (onClickDefault != 0) {
                step = callState + 35
                callSeed = step % 128
                if (step % 2 != 0) {
                }
                onClick = {}
            }
        }
        restartComposer.endDefaults()
        // The trace label is decoded only while a trace runs, so ordinary composition never calls
        // decodeString.
        if (isTraceInProgress()) {
            val mask = byteArrayOf()
            val params = intArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeString(true, mask, params, traceName)
            traceEventStart(258315175, dirty, -1, (traceName[0] as String).intern())
        }
        // The modifier aligns the row within the scope, applies 20dp padding on one axis and 0 on
        // the other, and then fills the width.
        val rowModifier = SizeModifiers.fillWidth(
            PaddingModifiers.padAxes(
                scope.alignModifier(UiModifier.EMPTY, AlignmentValues.instance.itemAlignment()),
                Dimensions.dp(20.0f), 0.0f, 2
            )
        )
        // A null enabled value is treated as disabled.
        val isEnabled = if (enabled != null) enabled else false
        // Remembers a click handler that forwards to onClick when one is set.
        restartComposer.startReplaceableGroup(-721289438)
        // The remembered handler is rebuilt only when the onClick slot reads "changed" (1048576)
        // or nothing is stored yet; otherwise the previous handler is reused. A null onClick
        // yields a handler that does nothing.
        val onClickChanged = (0x380000 and dirty) == 1048576
        var clickHandler = restartComposer.rememberedValue()
        if (onClickChanged || clickHandler === Composer.Empty) {
            val target = onClick
            val handler: () -> Unit = { target?.invoke() }
            clickHandler = handler
            restartComposer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = clickHandler as () -> Unit
        restartComposer.endReplaceableGroup()
        val clickableModifier = ClickModifiers.withClick(rowModifier, isEnabled, onClickAction, 6)
        val arrangement = Arrangements.instance.start() as Arrangements.Horizontal
        // Emits the layout node that holds the icon and the label.
        restartComposer.startReplaceableGroup(693286680)
        // The row measure policy is built from a start arrangement and the row alignment.
        val measurePolicy = RowPolicies.rowPolicy(
            arrangement,
            AlignmentValues.instance.rowAlignment(),
            restartComposer, 6
        )
        restartComposer.startReplaceableGroup(-1323940314)
        // The composite key hash is stored on the node only when inserting or when it differs from
        // the remembered value, which avoids redundant updates on recomposition.
        val compositeKeyHash = NodeSupport.keyHash(restartComposer)
        val localMap = restartComposer.currentCompositionLocalMap
        val nodeFactory = UiNode.callbacks.factory()
        val materializer = Materializers.materializerOf(clickableModifier)
        if (restartComposer.applier !is Applier<*>) {
            NodeSupport.reportInvalidApplier()
        }
        restartComposer.startReusableNode()
        // A new node is created on first insertion; on later passes the existing node is reused.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val updater = NodeUpdates.of(restartComposer)
        NodeUpdates.set(updater, measurePolicy, UiNode.callbacks.measurePolicySetter())
        NodeUpdates.set(updater, localMap, UiNode.callbacks.localsSetter())
        val keyHashSetter = UiNode.callbacks.keyHashSetter()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, keyHashSetter)
        }
        // The materializer applies the clickable row modifier to the node that was just emitted.
        materializer.invoke(NodeHandle.box(NodeHandle.of(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val rowScope = RowScopes.INSTANCE as RowContentScope
        val iconModifier = SizeModifiers.sized(UiModifier.EMPTY, Dimensions.dp(18.0f))
        // (dirty shr 6) and 0xe moves the iconRes slot into bits 1..3 for the painter call. For
        // example, 256 (changed) becomes 4.
        ImageComposables.image(
            Painters.fromResource(iconRes, restartComposer, (dirty shr 6) and 0xe), null, iconModifier,
            null, ScaleModes.defaults.standard(), 0.0f, null, restartComposer, 25016,
            104
        )
        val textModifier = PaddingModifiers.padEdges(
            UiModifier.EMPTY,
            Dimensions.dp(5.0f), 0.0f, 0.0f, 0.0f, 14
        )
        // (dirty shr 3) and 0xe moves the textRes slot down the same way: 32 becomes 4 and 16
        // becomes 2.
        val text = Strings.fromResource(textRes, restartComposer, (dirty shr 3) and 0xe)
        restartComposer.startReplaceableGroup(-1413793216)
        val textColor: Long
        // The colour comes from the current theme palette unless useAccentColor is set, in which
        // case the accent colour is used. This runs in its own replaceable group because the two
        // branches read different composition state.
        if (!useAccentColor) {
            val palette = PaletteProvider.current(PaletteKeys.local, restartComposer, PaletteKeys.flags)
            textColor = ThemePalette.dispatch(
                arrayOf<Any?>(palette),
                -262854451, 262854453, System.identityHashCode(palette)
            ) as Long
        } else {
            step = callSeed + 45
            callState = step % 128
            if (step % 2 == 0) {
                textColor = AccentColors.accent()
                (null as Array<Any>?)!!.size
            } else {
                textColor = AccentColors.accent()
            }
        }
        restartComposer.endReplaceableGroup()
        // (dirty shl 6) and 0x380000 lifts the textStyle slot (0xe000) into the position the label
        // call expects for its style argument.
        Labels.label(
            text, textModifier, textColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.start()),
            0L, 0, false, 2, 0, null, style, restartComposer, 48, ((dirty shl 6) and 0x380000) or 0xc00, 56824
        )
        // The groups and the node are closed in the reverse order of opening: 2058660585, the
        // node, -1323940314 and then 693286680. Any mismatch corrupts the slot table.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            step = callSeed + 11
            callState = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                (null as Array<Any>?)!!.size
            } else {
                traceEventEnd()
            }
        }
        finalEnabled = enabled
    }
    // A non-null scope means the runtime may rerun this call. The lambda passes the resolved
    // values and `changed or 1`, so the defaults pass keeps them instead of resolving them again.
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        val finalIcon = iconRes
        val finalAccent = useAccentColor
        val finalOnClick = onClick
        restartScope.updateScope { nextComposer: Composer, _: Int ->
            IconTextRow(
                scope, textRes,
                finalIcon, finalAccent, style, finalEnabled,
                finalOnClick, nextComposer,
                ChangedFlags.update(changed or 1), defaults
            )
        }
    }
}

// Decodes a string from the encoded character table through reflectively resolved helpers.
private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
    // The masked loop below never increments the cursor itself; it advances only through the
    // reflected call that receives the cursor at the end of each pass.
    val cursor = DecodeCursor()
    // The params array must hold at least four entries: offset into the table, slice length, shift
    // and rotation.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var step: Int
    var source = encodedChars
    // Every table char is passed through a reflected static int-to-char method. The Method is
    // cached in ReflectionCache under a fixed key, so the lookup runs once per process.
    if (source != null) {
        val count = source.size
        val mapped = CharArray(count)
        for (index in 0 until count) {
            val ch = source[index]
            val mappedChar: Char
            try {
                val args = arrayOf<Any?>(ch.code)
                var method = ReflectionCache.methods.get(26989468)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0.toShort(), size.toInt(), (size - 5).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26989468, method)
                }
                mappedChar = (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so unwrapping the cause
                // rethrows the original error.
                throw t.cause ?: t
            }
            mapped[index] = mappedChar
        }
        source = mapped
    }
    // The slice is `length` chars starting at `offset`; arraycopy throws if it runs past the end
    // of the table.
    val window = CharArray(length)
    System.arraycopy(source, offset, window, 0, length)
    var result: CharArray
    // For each position, the mask picks one of two reflected two-argument methods, and both
    // receive the current char and the previously decoded char. Each output depends on the one
    // before it, so positions must be decoded in order.
    if (mask != null) {
        result = CharArray(length)
        var previous = '\u0000'
        cursor.index = 0
        step = decodeSeed + 29
        decodeState = step % 128
        if (step % 2 == 0) {
        }
        while (cursor.index < length) {
            if (mask[cursor.index].toInt() == 1) {
                step = decodeSeed + 73
                decodeState = step % 128
                if (step % 2 == 0) {
                }
                val position = cursor.index
                val current = window[cursor.index]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = ReflectionCache.methods.get(1317125068)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1317125068, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[position] = decoded
            } else {
                val position = cursor.index
                val current = window[cursor.index]
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = ReflectionCache.methods.get(253592377)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val first = 0.toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (-second).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(253592377, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[position] = decoded
            }
            // The decoded char, not the source char, becomes the input for the next position.
            previous = result[cursor.index]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1571968791, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    } else {
        result = window
    }
    // This is a left rotation by `rotation`. For example, "abcde" with rotation 2 becomes "cdeab",
    // because copy[0..1] moves to the end and copy[2..4] moves to the front. The rotation must not
    // exceed the length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - rotation, rotation)
        System.arraycopy(copy, rotation, result, 0, length - rotation)
    }
    // Reversal is applied after the rotation; swapping these two steps changes the result.
    if (reverse) {
        step = decodeState + 93
        decodeSeed = step % 128
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = result[length - cursor.index - 1]
            cursor.index++
        }
        result = reversed
    }
    // The shift subtracts params[2], which equals `shift`, from every char code.
    if (shift > 0) {
        step = decodeSeed + 93
        decodeState = step % 128
        if (step % 2 == 0) {
        }
        cursor.index = 0
        while (cursor.index < length) {
            result[cursor.index] = result[cursor.index] - params[2]
            cursor.index++
        }
    }
    // The caller receives the result through out[0] rather than as a return value.
    out[0] = String(result)
}

// Builds a short name from the byte table, starting at the given offset.
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun decodeName(seed: Short, start: Int, offset: Int, out: Array<Any?>) {
    val source: ByteArray? = nameBytes
    // The first output byte is start + 107. Each later byte adds the next table entry to a running
    // value, so the bytes are prefix sums of the table entries that begin at offset + 5.
    var value = start + 107
    var position = offset + 4
    // The size is 1 − 2·seed. With seed 0, as in both calls shown, the size is 1, and the loop
    // stores start + 107 and returns on its first pass without reading the table.
    val size = 1 - seed * 2
    val bytes = ByteArray(size)
    val last = size - 1
    var index: Int
    // With no table, the first byte becomes position + last instead of start + 107.
    if (source == null) {
        index = 0
        value = position + last
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        position++
        if (index == last) {
            // The deprecated hibyte constructor turns each byte into one char, with a high byte of
            // 0 and the low byte taken as byte and 0xff.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        // `position` was already incremented, so the first entry read is at offset + 5.
        val next = source!![position]
        index++
        value += next
    }
}
