/*
 * Draws a full-width, vertically padded row that holds a text label taking 70% of the width,
 * followed by a toggle switch. SwitchRow drives the Composer directly. It packs each parameter's
 * change state into a bit mask and skips its body when nothing changed. Otherwise it creates or
 * reuses a row layout node, emits the label and the switch inside it, and registers itself to run
 * again on recomposition. decodeString and decodeName turn character and byte data into strings
 * using methods found by reflection and cached in ReflectionCache, and SwitchRow passes the
 * decoded string to the trace event.
 */
package o

import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class SwitchRowComponent {
    companion object {
        /**
         * decodeName adds these bytes, one at a time, to a running value and stores each value it
         * reaches as one output byte.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val nameTableKey: Int = 248
        private var decodeCounter: Int = 0
        private var decodeResult: Int = 1
        private var branchCounter: Int = 0
        private var branchResult: Int = 1
        /**
         * Passed with every character as the second argument of the reflected mapping method in
         * decodeString.
         */
        private var decodeKey: Int = 661538607

        /**
         * Row with a label taking 70% of the width and a toggle switch after it.
         */
        @JvmStatic
        fun SwitchRow(
            modifier: UiModifier,
            checked: Boolean,
            text: String,
            enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val branch = branchCounter + 125
            branchResult = branch % 128
            // The restart group opened here must be closed by endRestartGroup on every path,
            // including the skip path, before the recompose lambda is attached.
            val restartComposer = composer.startRestartGroup(2008178780)
            var dirty: Int
            // the obfuscated branch decides which bits mark the modifier as already known
            if ((changed and (if (branch % 2 == 0) 0x57 else 0xe)) != 0) {
                dirty = changed
            } else {
                // Each parameter owns a 3-bit slot in dirty: a value of 4 in the slot means
                // different and 2 means same, and the same pattern repeats for later slots (32/16,
                // 256/128, 2048/1024, 16384/8192).
                dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
            }
            // A slot is queried from the Composer only when the caller left it zero in changed, so
            // a caller that already knows the state saves the comparison.
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (restartComposer.changed(checked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (restartComposer.changed(text)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                val enabledFlag: Int
                if (restartComposer.changed(enabled)) {
                    val next = branchCounter + 47
                    branchResult = next % 128
                    enabledFlag = if (next % 2 == 0) 13171 else 2048
                } else {
                    enabledFlag = 1024
                }
                dirty = dirty or enabledFlag
            }
            // The callback is compared with changedInstance, which checks the instance itself, so
            // a new lambda instance counts as changed.
            if ((0xe000 and changed) == 0) {
                val callbackFlag: Int
                if (restartComposer.changedInstance(onCheckedChange)) {
                    val next = branchResult + 23
                    branchCounter = next % 128
                    callbackFlag = 16384
                } else {
                    callbackFlag = 8192
                }
                dirty = callbackFlag or dirty
            }
            // 0x2492 is 2+16+128+1024+8192, meaning every slot reads "same". Masking with 0xb6db
            // also requires the different bits and bit 0 to be clear, so the body is skipped only
            // when all five parameters are unchanged and the Composer allows skipping.
            if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceChars = charArrayOf()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(false, 60, traceChars, 66, 104, decoded)
                    traceEventStart(2008178780, dirty, -1, (decoded[0] as String).intern())
                }
                // Fills the width of the given modifier and adds 5 dp of vertical padding.
                val rowModifier = PaddingModifiers.padding(
                    FillModifiers.fillWidth(modifier),
                    0.0f, DpUnits.dp(5.0f), 1
                )
                val arrangement = LayoutArrangement.Horizontal.standard() as androidx.compose.foundation.layout.Arrangement.Horizontal
                val alignment = LayoutAlignment.defaults.invoke()
                // Groups opened here, at 91, at 119 and at 141 are closed in reverse order at 160,
                // 166, 168 and 169, with endNode in between. A mismatch would corrupt the slot
                // table.
                restartComposer.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, restartComposer, 54)
                restartComposer.startReplaceableGroup(-1323940314)
                val keyHash = ComposerHelpers.currentKeyHash(restartComposer)
                val localMap = restartComposer.currentCompositionLocalMap
                val nodeFactory = UiNode.factories.nodeConstructor()
                val materializer = NodeMaterializer.materializerOf(rowModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposerHelpers.invalidApplier()
                }
                restartComposer.startReusableNode()
                // A new node is built only during insertion. On recomposition the existing node is
                // reused and only updated.
                if (restartComposer.inserting) {
                    val next = branchResult + 15
                    branchCounter = next % 128
                    restartComposer.createNode(nodeFactory)
                } else {
                    restartComposer.useNode()
                }
                val updater = NodeUpdater.create(restartComposer)
                NodeUpdater.set(updater, measurePolicy, UiNode.factories.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.factories.setLocalMap())
                val setKeyHash = UiNode.factories.setKeyHash()
                // The key hash is written only on first insertion or when it differs from the
                // stored one, which avoids redundant node updates.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // Applies the row modifier's content to the node before the children are emitted.
                materializer.invoke(
                    SkippableComposer.box(SkippableComposer.create(restartComposer)),
                    restartComposer, 0
                )
                restartComposer.startReplaceableGroup(2058660585)
                // Weighting the label at 0.7f gives it 70% of the row. The switch has no weight
                // and takes its own measured size.
                val textModifier = RowLayoutScope.weight(
                    RowScopeSingleton.instance as RowLayoutScope,
                    UiModifier.EMPTY as UiModifier,
                    0.7f
                )
                val textStyle = TextStyles.defaultStyle()
                val colors = ThemeAccess.colors(AppTheme.instance, restartComposer, AppTheme.stable)
                // Shifting dirty right by 6 moves the text slot (bits 7-9) into slot 0, because
                // text is the first argument here. For example, 256 (text changed) becomes 4.
                TextLabel.text(
                    text, textModifier,
                    ThemeColors.dispatch(
                        arrayOf<Any?>(colors),
                        -262854451, 262854453, System.identityHashCode(colors)
                    ) as Long,
                    0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer,
                    (dirty shr 6) and 0xe, 1572864, 65528
                )
                val switchModifier = SpacingModifiers.spacing(
                    UiModifier.EMPTY as UiModifier,
                    DpUnits.dp(0.0f), 0.0f, 2
                )
                // The wrapper lambda is rebuilt only when onCheckedChange was reported different
                // (16384) or nothing has been remembered yet. Otherwise the switch receives the
                // same instance as before.
                restartComposer.startReplaceableGroup(-1765422272)
                val callbackChanged: Boolean
                if ((0xe000 and dirty) == 16384) {
                    val next = branchResult + 103
                    branchCounter = next % 128
                    callbackChanged = true
                } else {
                    callbackChanged = false
                }
                // Composer.Empty marks a slot that has never been written, which is the case
                // during first composition.
                var remembered = restartComposer.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    val callback: (Boolean) -> Unit = { value -> onCheckedChange(value) }
                    restartComposer.updateRememberedValue(callback)
                    val next = branchCounter + 115
                    branchResult = next % 128
                    remembered = callback
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedCallback = remembered as (Boolean) -> Unit
                restartComposer.endReplaceableGroup()
                // The checked slot keeps its position, and the enabled slot (bits 10-12) is
                // shifted right by 3 into slot 2 (0x380), matching the switch's argument order.
                // Slot 0 is set to fixed bits 6.
                ToggleSwitch.toggleSwitch(
                    switchModifier,
                    checked, enabled, rememberedCallback, restartComposer,
                    (dirty and 0x70) or 6 or ((dirty shr 3) and 0x380)
                )
                // Closes the group from 119, then the node, then the groups from 91 and 89.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // endRestartGroup returns null when nothing needs recomposition. Otherwise the lambda
            // reruns SwitchRow with the same arguments, with bit 0 of changed set.
            val scope = restartComposer.endRestartGroup()
            scope?.updateScope { nextComposer, _ ->
                SwitchRow(
                    modifier, checked, text, enabled, onCheckedChange, nextComposer,
                    ChangedFlags.update(changed or 1)
                )
            }
        }

        // Rebuilds an obfuscated string: shifts each char, maps it through a reflected method,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>,
        ) {
            // Each character is shifted, then replaced by the reflected mapping. The whole array
            // may then be rotated and reversed before it is written to out[0].
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // The shift is applied to the character code before the mapping, so mapping sees
                // the shifted value.
                chars[state.index] = (state.current.code + shift).toChar()
                val position = state.index
                val value = chars[position]
                val key = decodeKey
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(value.code, key)
                    // The Method is looked up once and cached under this key, so later characters
                    // reuse it without another reflective search.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so callers see the exception thrown
                    // inside the reflected method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                // the reflected call advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab". Rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                val next = decodeCounter + 123
                decodeResult = next % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first offset characters move to the end, and the line after moves the rest
                // to the front. Both copies read from the snapshot, so the writes do not overlap.
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
                val after = decodeCounter + 99
                decodeResult = after % 128
            }
            // Fills reversed from the back of chars. For example, "cdeab" becomes "baedc". The
            // index advances through the same reflected call used in the main loop.
            if (reverse) {
                val next = decodeCounter + 43
                decodeResult = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        // Builds a method name from the running sums over nameTable.
        private fun decodeName(count: Int, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // The output always holds count*4+1 bytes. The loop writes the current value and stops
            // right after writing the last position, so the table is read length-1 times starting
            // at tableIndex.
            val length = count * 4 + 1
            var tableIndex = 4 - offsetSeed * 3
            var value = valueSeed * 3 + 122
            val table = nameTable
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + value
                tableIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each output byte is the running value truncated to 8 bits.
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // This String constructor sets the high byte of each character to 0, so each
                    // byte maps to the character with the same low 8 bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table[tableIndex]
                tableIndex++
                position = nextPosition
            }
        }
    }
}
