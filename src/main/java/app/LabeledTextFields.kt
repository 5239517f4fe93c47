/*
 * Renders a labeled text input as a Compose composable: a title line of text, then a box that
 * reports focus changes and hosts the input field. LabeledTextField first packs each parameter's
 * change state into three bit words. It then fills in defaults for the parameters flagged in
 * defaultMask, and skips the whole body when nothing changed and the composer allows skipping.
 * Otherwise it draws the title, builds the box node step by step, remembers the focus, click and
 * value callbacks, and forwards all values plus repacked change bits to InputField.dispatch. Once
 * the restart group closes, it registers a lambda that calls the composable again with the
 * captured values, and decode produces the trace event name.
 */
package app

import o.NodeUpdates
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object LabeledTextFields {
    /**
     * Seed for decode: XORed with a fixed constant before the buffer is prepared, and also passed
     * unchanged to every per-character call.
     */
    private var decryptKey: Long = 8469196152296077424L

    /**
     * Shows [title] above a focus-tracking box that hosts the input field.
     * Written in expanded composable form: [changed], [changed1] and [changed2] carry the
     * parameters' change state, [defaultMask] marks the parameters whose defaults apply.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    fun LabeledTextField(title: String, readOnly: Boolean, masked: Boolean, valueState: ValueState<String>, textStyle: TextStyling?, maxLength: Int, color: Long, hint: String, options: FieldOptions?, enabled: Boolean, singleLine: Boolean, showBorder: Boolean, showLabel: Boolean, clearable: Boolean, inputKind: Int, errorState: ValueState<Boolean>?, messageState: ValueState<FieldMessage>?, showCounter: Boolean, onAction: (() -> Unit)?, onValueChange: (String) -> Unit, onFocusChange: ((Boolean) -> Unit)?, status: Pair<Boolean, String>?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaultMask: Int) {
        // Parameters that have defaults are copied into vars, so the defaults block can replace
        // them and the restart lambda at the end captures the final values.
        var readOnly = readOnly
        var masked = masked
        var textStyle = textStyle
        var maxLength = maxLength
        var color = color
        var options = options
        var enabled = enabled
        var singleLine = singleLine
        var showBorder = showBorder
        var showLabel = showLabel
        var clearable = clearable
        var inputKind = inputKind
        var errorState = errorState
        var messageState = messageState
        var showCounter = showCounter
        var onAction = onAction
        var onFocusChange = onFocusChange
        var status = status
        // The restart group opened here is closed by endRestartGroup below on both the skipping
        // path and the full path.
        val composer1 = composer.startRestartGroup(-685264857)
        var dirty: Int
        // Each parameter owns a three-bit slot starting at bit 1, with ten slots per word; within
        // a slot 2 means unchanged, 4 changed and 6 static. A defaulted parameter is marked
        // static, a slot already filled by the caller is kept, and only an empty slot is asked of
        // the composer. For title (mask 0xe), a caller passing 0 there leads to
        // composer1.changed(title), giving 4 or 2.
        if ((defaultMask and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val readOnlyDefault = defaultMask and 2
        if (readOnlyDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(readOnly)) 32 else 16)
        }
        val maskedDefault = defaultMask and 4
        if (maskedDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(masked)) 256 else 128)
        }
        if ((defaultMask and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(valueState)) 2048 else 1024)
        }
        // textStyle, color, options, errorState, messageState and status get computed defaults, so
        // with their default bit set the slot is first given 2 and cleared later, once the default
        // value is built.
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaultMask and 0x10) == 0 && composer1.changed(textStyle)) 16384 else 8192)
        }
        val maxLengthDefault = defaultMask and 0x20
        if (maxLengthDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(maxLength)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if ((defaultMask and 0x40) == 0 && composer1.changed(color)) 1048576 else 524288)
        }
        if ((defaultMask and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(hint)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if ((defaultMask and 0x100) == 0 && composer1.changed(options)) 67108864 else 33554432)
        }
        val enabledDefault = defaultMask and 0x200
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(enabled)) 536870912 else 268435456)
        }
        val singleLineDefault = defaultMask and 0x400
        var dirty1: Int
        // dirty1 holds the next ten parameters, singleLine through onValueChange, in the same slot
        // layout as dirty.
        if (singleLineDefault != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer1.changed(singleLine)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val showBorderDefault = defaultMask and 0x800
        if (showBorderDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(showBorder)) 32 else 16)
        }
        val showLabelDefault = defaultMask and 0x1000
        if (showLabelDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(showLabel)) 256 else 128)
        }
        val clearableDefault = defaultMask and 0x2000
        if (clearableDefault != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(clearable)) 2048 else 1024)
        }
        val inputKindDefault = defaultMask and 0x4000
        if (inputKindDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((0xe000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(inputKind)) 16384 else 8192)
        }
        if ((0x70000 and changed1) == 0) {
            dirty1 = dirty1 or (if ((0x8000 and defaultMask) == 0 && composer1.changed(errorState)) 131072 else 65536)
        }
        if ((0x380000 and changed1) == 0) {
            dirty1 = dirty1 or (if ((0x10000 and defaultMask) == 0 && composer1.changed(messageState)) 1048576 else 524288)
        }
        val showCounterDefault = defaultMask and 0x20000
        if (showCounterDefault != 0) {
            dirty1 = dirty1 or 0xc00000
        } else if ((0x1c00000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changed(showCounter)) 8388608 else 4194304)
        }
        val onActionDefault = defaultMask and 0x40000
        if (onActionDefault != 0) {
            dirty1 = dirty1 or 0x6000000
        } else if ((0xe000000 and changed1) == 0) {
            // Lambda parameters are compared with changedInstance, which checks instance identity
            // rather than equals.
            dirty1 = dirty1 or (if (composer1.changedInstance(onAction)) 67108864 else 33554432)
        }
        // onValueChange has no default value; if its bit is set the slot is just marked static
        // (0x30000000).
        if ((0x80000 and defaultMask) != 0) {
            dirty1 = dirty1 or 805306368
        } else if ((0x70000000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changedInstance(onValueChange)) 536870912 else 268435456)
        }
        val onFocusChangeDefault = defaultMask and 0x100000
        var dirty2: Int
        // dirty2 carries only onFocusChange in slot 0 and status in slot 1.
        if (onFocusChangeDefault != 0) {
            dirty2 = changed2 or 6
        } else if ((changed2 and 0xe) == 0) {
            dirty2 = changed2 or (if (composer1.changedInstance(onFocusChange)) 4 else 2)
        } else {
            dirty2 = changed2
        }
        if ((changed2 and 0x70) == 0) {
            dirty2 = dirty2 or (if ((0x200000 and defaultMask) == 0 && composer1.changed(status)) 32 else 16)
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each slot; the body is skipped
        // only when every slot shows the unchanged pattern, bit 0 is clear and the composer is
        // skipping. For slot 0, a value of 2 or 6 masks to 2 and passes, while 4 masks to 0 and
        // forces the body to run.
        if ((0x5b6db6db and dirty) == 306783378 && (0x5b6db6db and dirty1) == 306783378 && (dirty2 and 0x5b) == 18 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // Defaults are evaluated when bit 0 of changed is clear or the composer reports stored
            // defaults invalid. The restart lambda passes changed or 1, so a restart keeps its
            // captured values instead of recomputing them.
            composer1.startDefaults()
            if ((changed and 1) == 0 || composer1.defaultsInvalid) {
                if (readOnlyDefault != 0) {
                    readOnly = false
                }
                if (maskedDefault != 0) {
                    masked = false
                }
                if ((defaultMask and 0x10) != 0) {
                    textStyle = TextStyles.fieldText()
                    // A computed default clears its slot to 0 (uncertain), because the newly built
                    // value was never compared with the previous one.
                    dirty = dirty and 0xe000.inv()
                }
                if (maxLengthDefault != 0) {
                    maxLength = 12
                }
                if ((defaultMask and 0x40) != 0) {
                    // The default color is the accent color of the current theme palette, read
                    // through the composer.
                    color = ThemeAccess.palette(AppTheme.instance, composer1, AppTheme.flags).accentColor()
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaultMask and 0x100) != 0) {
                    options = FieldOptions()
                    dirty = dirty and 0xe000000.inv()
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (singleLineDefault != 0) {
                    singleLine = true
                }
                if (showBorderDefault != 0) {
                    showBorder = true
                }
                if (showLabelDefault != 0) {
                    showLabel = true
                }
                if (clearableDefault != 0) {
                    clearable = true
                }
                if (inputKindDefault != 0) {
                    inputKind = InputKind.Companion.text()
                }
                if ((0x8000 and defaultMask) != 0) {
                    errorState = ValueStates.of(false)
                    dirty1 = dirty1 and 0x70000.inv()
                }
                if ((0x10000 and defaultMask) != 0) {
                    messageState = ValueStates.of(FieldMessage("", null, null, 6))
                    dirty1 = dirty1 and 0x380000.inv()
                }
                if (showCounterDefault != 0) {
                    showCounter = true
                }
                if (onActionDefault != 0) {
                    onAction = EmptyAction
                }
                if (onFocusChangeDefault != 0) {
                    onFocusChange = BooleanIgnorer
                }
                if ((0x200000 and defaultMask) != 0) {
                    status = Pair(false, "")
                    dirty2 = dirty2 and 0x70.inv()
                }
            } else {
                // On a restart the defaults group is skipped, but the same slots are still
                // cleared, so the dirty words match those of a first pass.
                composer1.skipToGroupEnd()
                if ((defaultMask and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaultMask and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaultMask and 0x100) != 0) {
                    dirty = dirty and 0xe000000.inv()
                }
                if ((0x8000 and defaultMask) != 0) {
                    dirty1 = dirty1 and 0x70000.inv()
                }
                if ((0x10000 and defaultMask) != 0) {
                    dirty1 = dirty1 and 0x380000.inv()
                }
                if ((0x200000 and defaultMask) != 0) {
                    dirty2 = dirty2 and 0x70.inv()
                }
            }
            composer1.endDefaults()
            if (isTraceInProgress()) {
                // Tracing opens only while a trace is in progress, with the group key and the
                // first two dirty words; traceEventEnd below closes it under the same check.
                traceEventStart(-685264857, dirty, dirty1, (decode(charArrayOf(), 0) as java.lang.String).intern())
            }
            val titleModifier = LayoutModifiers.titleLayout(UiModifier.Empty)
            val labelStyle = TextStyles.label()
            val palette = ThemeAccess.palette(AppTheme.instance, composer1, AppTheme.flags)
            // (dirty and 0xe) hands the title's own change slot to the callee unchanged, and 0x30
            // sets the callee's next slot to the static pattern; the text color comes from
            // Palette.dispatch over the current palette.
            TextBlock.render(title, titleModifier, (Palette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long), 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.start()), 0L, 0, false, 0, 0, null, labelStyle, composer1, (dirty and 0xe) or 0x30, 0, 65016)
            val alignment = ContentAlignment.Companion.topStart()
            val baseModifier = UiModifier.Empty
            composer1.startReplaceableGroup(588197704)
            // focusChangeFlags is onFocusChange's slot, and 4 means the caller passed a different
            // instance, so the remembered listener is rebuilt. Composer.Empty means nothing has
            // been remembered at this position yet, as on first composition.
            val focusChangeFlags = dirty2 and 0xe
            var focusListener: Any? = composer1.rememberedValue()
            if (focusChangeFlags == 4 || focusListener === Composer.Empty) {
                val callback = onFocusChange
                focusListener = { focus: FocusInfo -> callback!!.invoke(focus.hasFocus()) }
                composer1.updateRememberedValue(focusListener)
            }
            val focusCallback = focusListener as (FocusInfo) -> Unit
            composer1.endReplaceableGroup()
            // The focus listener is attached to the box modifier, so focus changes anywhere in the
            // box reach onFocusChange as a Boolean.
            val boxModifier = FocusModifiers.onFocusChange(baseModifier, focusCallback)
            composer1.startReplaceableGroup(733328855)
            // Measure rules for a top-start aligned box are remembered, so they are not rebuilt on
            // every recomposition.
            val measureRules = BoxLayouts.rememberMeasureRules(alignment, false, composer1, 6)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.factory()
            val content = Materializers.materializerOf(boxModifier)
            // Node creation below assumes the composer's applier is an Applier; otherwise
            // invalidApplier is called before any node work.
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // startReusableNode is followed by createNode when inserting or useNode when reusing;
            // endNode below closes it after the children.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val updater: Composer = NodeUpdates.of(composer1)
            NodeUpdates.set(updater, measureRules, UiNode.Companion.setMeasureRules())
            NodeUpdates.set(updater, localMap, UiNode.Companion.setLocalMap())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash causes no node update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materialized box modifier is applied to the node before the box's children are
            // composed.
            content.invoke(NodeUpdater.wrap(NodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val boxScope = BoxScopes.instance
            composer1.startReplaceableGroup(806756056)
            // The click handler reports focus as true through onFocusChange and is rebuilt under
            // the same rule as the focus listener.
            var clickListener: Any? = composer1.rememberedValue()
            if (focusChangeFlags == 4 || clickListener === Composer.Empty) {
                val callback = onFocusChange
                clickListener = { callback!!.invoke(true) }
                composer1.updateRememberedValue(clickListener)
            }
            val onClick = clickListener as () -> Unit
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(806756118)
            var valueListener: Any? = composer1.rememberedValue()
            // Rebuilt when onValueChange's slot (bits 28 to 30 of dirty1) reads changed, that is 2
            // shifted by 28 = 536870912. When onValueChange came with its default bit, the slot is
            // static and the stored lambda is kept.
            if ((0x70000000 and dirty1) == 536870912 || valueListener === Composer.Empty) {
                valueListener = { value: String -> onValueChange(value) }
                composer1.updateRememberedValue(valueListener)
            }
            val onInput = valueListener as (String) -> Unit
            composer1.endReplaceableGroup()
            // The shifts move each dirty slot to the slot that matches the argument's position in
            // the call. Example: valueState sits in 0x1c00 of dirty, and shifted right by 9 it
            // lands in 0xe, slot 0, its place as first argument; textStyle moves from 0xe000 to
            // 0x70, slot 1.
            val dirtyShr9 = dirty shr 9
            val dirty1Shl6 = dirty1 shl 6
            val dirty1Shl24 = dirty1 shl 24
            val dirty1Shl3 = dirty1 shl 3
            InputField.dispatch(arrayOf<Any?>(valueState, textStyle, maxLength, errorState, showLabel, readOnly, inputKind, enabled, singleLine, showBorder, messageState, options, hint, masked, clearable, color, 0L, false, showCounter, onAction, status, onClick, onInput, composer1,
                    (dirtyShr9 and 0x70) or (dirtyShr9 and 0xe) or (dirtyShr9 and 0x380) or ((dirty1 shr 6) and 0x1c00) or (0xe000 and dirty1Shl6)
                            or ((dirty shl 12) and 0x70000) or (dirty1Shl6 and 0x380000) or ((dirty shr 6) and 0x1c00000) or (0xe000000 and dirty1Shl24) or (0x70000000 and dirty1Shl24),
                    ((dirty1 shr 18) and 0xe) or ((dirty shr 21) and 0x70) or ((dirty shr 15) and 0x380) or ((dirty shl 3) and 0x1c00)
                            or (0xe000 and dirty1Shl3) or ((dirty shr 3) and 0x70000) or (0xe000000 and dirty1Shl3) or (0x70000000 and dirty1Shl3),
                    (dirty2 shr 3) and 0xe, 196608), -374419088, 374419088, maxLength)
            // Closes, in reverse order, the box content group, the node, and the two layout groups
            // opened before the node.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // reruns the composable with the captured values and changed or 1.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3, _ ->
                LabeledTextField(title, readOnly, masked, valueState, textStyle, maxLength, color, hint, options, enabled, singleLine, showBorder, showLabel, clearable, inputKind, errorState, messageState, showCounter, onAction, onValueChange, onFocusChange, status, composer3, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), ChangedFlags.update(changed2), defaultMask)
            }
        }
    }

    /** Decodes an encoded string literal through reflectively loaded routines. */
    private fun decode(chars: CharArray, start: Int): String {
        // CipherState holds the loop position, and prepare builds the working buffer from the
        // key-derived seed, chars and start.
        val state = CipherState()
        val buffer = CipherState.prepare(decryptKey xor 0xc2633718d77256e4UL.toLong(), chars, start)
        // Decoding starts at index 4: the first four characters act as a repeating mask through
        // index % 4 and are dropped from the result.
        state.index = 4
        // The loop never advances state.index itself, so progress depends on the second reflective
        // call, which receives state.
        while (state.index < buffer.size) {
            state.offset = state.index - 4
            val position = state.index
            // Each character is XORed with the one of the first four characters at index % 4, and
            // the result is passed on together with the offset and decryptKey.
            val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
            val step = state.offset.toLong()
            val key = decryptKey
            val decoded = try {
                // The reflected Method is looked up once and cached in ReflectionCache.methods
                // under a fixed integer key, and later characters reuse it.
                var method = ReflectionCache.methods.get(-1783642377)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    ReflectionCache.methods.put(-1783642377, method)
                }
                (method as Method).invoke(null, mixed, step, key) as Char
            } catch (th: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method; the cause is rethrown
                // when present so callers see the underlying error.
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            // The decoded character replaces the encoded one in place, at the index captured
            // before the reflective call.
            buffer[position] = decoded
            try {
                var method2 = ReflectionCache.methods.get(-551961777)
                if (method2 == null) {
                    method2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, method2)
                }
                (method2 as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        // The result skips the four mask characters, so a buffer of length n yields a string of
        // length n - 4.
        return String(buffer, 4, buffer.size - 4)
    }
}
