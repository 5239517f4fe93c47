/*
 * Builds the pieces of a PIN entry screen on the Jetpack Compose Composer API: a numeric keypad, a
 * single round key and a row of six PIN dots. Keypad stacks rows 1–3, 4–6 and 7–9, then a last row
 * with an optional biometric key, the zero key and an optional clear key, and draws each key
 * through KeypadKey. KeypadKey wraps a 64-unit round outlined button that plays haptic feedback
 * before calling its handler. PinDots colours six circles from filledCount and highlighted and
 * moves them sideways by shakeOffset. Each composable folds changed and defaults into a dirty
 * mask, may skip, and registers a restart scope; text comes from private decoders that resolve
 * helpers reflectively.
 */
package o

import app.Padding
import support.TextLabel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The object has only static members. Unchecked casts are allowed everywhere in it because
 * remembered slot values and reflective results come back as Any and are cast to function, array
 * or primitive types.
 */
@Suppress("UNCHECKED_CAST")
object PinKeypad {

    // Tables and seeds used by the string decoders below.
    private val shortTable: ShortArray? = null
    /**
     * decodeName reads this table only after the first character, and only when more than one
     * character is requested.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 153
    /**
     * Shared by all three decoders. Each update stores a sum modulo 128, so both counters stay in
     * 0..127.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 1

    // Counters mixed into the control flow.
    private var flowCounterA = 0
    /**
     * Like the decode counters, every write is a sum modulo 128, so both flow counters stay in
     * 0..127. All three composables and their branches update them.
     */
    private var flowCounterB = 1
    /**
     * In decodeIndexed this is passed with start to the reflective index call. XORed with the
     * 64-bit constant, it also gives the base index into the character table.
     */
    private val tableOffset = 1261673378
    /**
     * Passed as the second argument of the reflective length call in decodeIndexed, and added to
     * the table-read length when the call returns -1.
     */
    private val lengthSeed = -178376884
    /**
     * Passed unchanged to the reflective call that produces the first character in decodeIndexed.
     */
    private val stepSeed = -413378437
    /**
     * Source table for decodeIndexed. Each entry is XORed with the 64-bit constant and cut to a
     * byte before use.
     */
    private val byteTable: ByteArray? = byteArrayOf()
    /**
     * Source for the substitution alphabet in decodeCharPairs. Each char is mapped through a
     * reflective Int-to-Char function before use.
     */
    private val charTable: CharArray? = charArrayOf()
    /**
     * Converted by the same reflective Int-to-Char function into the side length of the grid that
     * decodeCharPairs uses.
     */
    private val gridSizeSeed = '\u54b3'

    /**
     * Draws the full keypad. changed holds the caller's per-parameter state in three-bit slots
     * that start at bit 1, and bit 0 forces recomposition, as the restart lambda's changed or 1
     * shows. defaults has one bit per parameter, 1, 2, 4, 8, 0x10 and 0x20, meaning the caller
     * left that parameter at its default. Slots in order are onDigit 0xe, onClear 0x70,
     * onBiometricClick 0x380, disabled 0x1c00, biometricState 0xe000 and showClear 0x70000.
     */
    @JvmStatic
    fun Keypad(
        onDigit: (Int) -> Unit,
        onClear: () -> Unit,
        onBiometricClick: (() -> Unit)?,
        disabled: Boolean,
        biometricState: BiometricKeyState?,
        showClear: (() -> Boolean)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The same literal key identifies this restart group and the trace section. The group
        // opened here is closed by endRestartGroup at the end of the method on both paths.
        val restarted = composer.startRestartGroup(601496471)
        var dirty: Int
        // A defaulted onDigit gets slot value 6, so it is never compared.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val flag = if (restarted.changedInstance(onDigit)) {
                val step = flowCounterA + 21
                flowCounterB = step % 128
                if (step % 2 == 0) 5 else 4
            } else {
                2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // onClear follows the same pattern one slot higher: 0x30 when defaulted, 32 when the
        // instance differs and 16 when it is the same.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag = if (restarted.changedInstance(onClear)) {
                val step = flowCounterB + 31
                flowCounterA = step % 128
                if (step % 2 != 0) 54 else 32
            } else {
                16
            }
            dirty = flag or dirty
        }
        // The biometric handler uses slot bits 7–9: 0x180 when defaulted, otherwise 256 for a new
        // instance and 128 for the same one.
        val biometricDefault = defaults and 4
        if (biometricDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = flowCounterA + 65
            flowCounterB = step % 128
            if (step % 2 == 0) {
                restarted.changedInstance(onBiometricClick)
                throw NullPointerException()
            }
            dirty = dirty or (if (restarted.changedInstance(onBiometricClick)) 256 else 128)
        }
        // disabled is a Boolean, so changed compares values rather than identity. The results are
        // 2048 for different and 1024 for the same.
        val disabledDefault = defaults and 8
        if (disabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (restarted.changed(disabled)) 2048 else 1024) or dirty
        }
        // biometricState is compared by value as well, with 16384 for different and 8192 for the
        // same.
        val stateDefault = defaults and 0x10
        if (stateDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restarted.changed(biometricState)) 16384 else 8192)
        }
        // showClear takes the highest slot, bits 16–18: 0x30000 when defaulted, and 131072 or
        // 65536 after the identity check.
        val clearDefault = defaults and 0x20
        if (clearDefault != 0) {
            dirty = 0x30000 or dirty
            val step = flowCounterA + 15
            flowCounterB = step % 128
        } else if ((0x70000 and changed) == 0) {
            val flag = if (restarted.changedInstance(showClear)) {
                val step = flowCounterB + 119
                flowCounterA = step % 128
                131072
            } else {
                65536
            }
            dirty = flag or dirty
        }
        // These mutable copies receive the default values below. The restart lambda later captures
        // them, so a recomposition passes the effective values back in.
        var onBiometric = onBiometricClick
        var isDisabled = disabled
        var state = biometricState
        var clearVisible = showClear
        // 0x5b6db keeps bit 0 and the low and high bits of each of the six slots. 74898 equals 2 +
        // 16 + 128 + 1024 + 8192 + 65536, the "same" value of every slot. The body therefore runs
        // unless every parameter reported "same", bit 0 is clear and the composer allows skipping.
        if ((0x5b6db and dirty) != 74898 || !restarted.skipping) {
            // Defaults are filled in only when the body runs: an empty biometric handler,
            // BiometricKeyState.HIDE and a clear key that is always visible.
            if (biometricDefault != 0) {
                onBiometric = {}
            }
            if (disabledDefault != 0) {
                val step = flowCounterA + 99
                flowCounterB = step % 128
                isDisabled = step % 2 == 0
            }
            if (stateDefault != 0) {
                state = BiometricKeyState.HIDE
            }
            if (clearDefault != 0) {
                clearVisible = { true }
            }
            // The trace section opens only while a system trace is recording. Its name is decoded
            // on demand, so nothing is decoded otherwise.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeCharPairs(69, charArrayOf(), 11, traceName)
                traceEventStart(601496471, dirty, -1, (traceName[0] as String).intern())
            }
            // chunked(3) on 1..9 gives [[1,2,3],[4,5,6],[7,8,9]], one list per row of digit keys.
            val rows = IntRange(1, 9).toList().chunked(3)
            val columnAlign = LayoutAlignment.Defaults.columnAlignment()
            // Opens the outer column. Every start call in the node setup below must be matched by
            // an end call in reverse order, near the end of the method. A missing or extra end
            // corrupts the composer's slot table.
            restarted.startReplaceableGroup(-483455358)
            val columnModifier = UiModifier.EMPTY
            val columnPolicy = ColumnLayout.policy(LayoutArrangement.Spacing.top(), columnAlign, restarted, 48)
            restarted.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionHelpers.compositeKeyHash(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnNodeFactory = UiNode.Factory.nodeFactory()
            val columnContent = NodeMaterializer.materializerOf(columnModifier)
            // A node can be emitted only when the composer's applier is of the expected kind;
            // otherwise the helper is called to report the mismatch.
            if (restarted.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restarted.startReusableNode()
            // On the first composition a new layout node is created from the factory. On later
            // passes the existing node is reused in place.
            if (restarted.inserting) {
                restarted.createNode(columnNodeFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val columnSetKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is written into the node only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            // Applies the modifier chain to the node just created or reused, before any child
            // content is emitted.
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            restarted.startReplaceableGroup(516016137)
            // Each digit row is its own Row node: 20 units of padding above it and 30 units
            // between its keys.
            for (row in rows) {
                val rowModifier = Padding.padding(UiModifier.EMPTY, 0.0f, DeviceLength.of(20.0f), 0.0f, 0.0f, 13)
                val rowArrangement = LayoutArrangement.Spacing.spacedBy(DeviceLength.of(30.0f)) as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
                restarted.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.policy(rowArrangement, LayoutAlignment.Defaults.rowAlignment(), restarted, 6)
                restarted.startReplaceableGroup(-1323940314)
                val rowKeyHash = CompositionHelpers.compositeKeyHash(restarted)
                val rowLocals = restarted.currentCompositionLocalMap
                val rowNodeFactory = UiNode.Factory.nodeFactory()
                val rowContent = NodeMaterializer.materializerOf(rowModifier)
                if (restarted.applier !is Applier<*>) {
                    CompositionHelpers.invalidApplier()
                }
                restarted.startReusableNode()
                if (restarted.inserting) {
                    restarted.createNode(rowNodeFactory)
                } else {
                    restarted.useNode()
                }
                val rowUpdater = NodeUpdater.of(restarted)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
                NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
                val rowSetKeyHash = UiNode.Factory.setKeyHash()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restarted)), restarted, 0)
                restarted.startReplaceableGroup(2058660585)
                restarted.startReplaceableGroup(516016333)
                for (digit in row) {
                    // The click lambda for each digit is remembered. It is rebuilt only when
                    // onDigit's slot says different (value 4), when the digit changed, or when
                    // nothing is stored yet (Composer.Empty). On the first pass, key 5 finds Empty
                    // and stores a lambda that calls onDigit(5).
                    restarted.startReplaceableGroup(1350707837)
                    val digitHandlerChanged = (dirty and 0xe) == 4
                    val digitChanged = restarted.changed(digit)
                    var remembered = restarted.rememberedValue()
                    var needsNew = true
                    if (!(digitHandlerChanged or digitChanged)) {
                        val step = flowCounterA + 95
                        flowCounterB = step % 128
                        if (step % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        needsNew = remembered === Composer.Empty
                    }
                    if (needsNew) {
                        val onKey: () -> Unit = { onDigit(digit) }
                        restarted.updateRememberedValue(onKey)
                        remembered = onKey
                    }
                    // The cast is sound because this group's slot only ever holds a lambda written
                    // just above.
                    val onKeyClick = remembered as () -> Unit
                    restarted.endReplaceableGroup()
                    // dirty and 0x1c00 passes on the keypad's disabled slot unchanged, because
                    // disabled is also the fourth parameter of KeypadKey. The defaults value 21 (1
                    // + 4 + 16) leaves the modifier, description and icon at their defaults.
                    KeypadKey(null, digit.toString(), null, isDisabled, null, onKeyClick, restarted, dirty and 0x1c00, 21)
                }
                // These calls close, in reverse order, the digit loop group, the row content
                // group, the row node, the key-hash group and the row group.
                restarted.endReplaceableGroup()
                restarted.endReplaceableGroup()
                restarted.endNode()
                restarted.endReplaceableGroup()
                restarted.endReplaceableGroup()
            }
            restarted.endReplaceableGroup()
            // The last row uses the same padding and spacing as the digit rows, so its keys line
            // up under them.
            val lastRowModifier = Padding.padding(UiModifier.EMPTY, 0.0f, DeviceLength.of(20.0f), 0.0f, 0.0f, 13)
            val lastRowArrangement = LayoutArrangement.Spacing.spacedBy(DeviceLength.of(30.0f)) as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
            restarted.startReplaceableGroup(693286680)
            val lastRowPolicy = RowLayout.policy(lastRowArrangement, LayoutAlignment.Defaults.rowAlignment(), restarted, 6)
            restarted.startReplaceableGroup(-1323940314)
            val lastRowKeyHash = CompositionHelpers.compositeKeyHash(restarted)
            val lastRowLocals = restarted.currentCompositionLocalMap
            val lastRowNodeFactory = UiNode.Factory.nodeFactory()
            val lastRowContent = NodeMaterializer.materializerOf(lastRowModifier)
            if (restarted.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(lastRowNodeFactory)
            } else {
                restarted.useNode()
            }
            val lastRowUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(lastRowUpdater, lastRowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(lastRowUpdater, lastRowLocals, UiNode.Factory.setLocals())
            val lastRowSetKeyHash = UiNode.Factory.setKeyHash()
            if (lastRowUpdater.inserting || lastRowUpdater.rememberedValue() != lastRowKeyHash) {
                lastRowUpdater.updateRememberedValue(lastRowKeyHash)
                lastRowUpdater.apply(lastRowKeyHash, lastRowSetKeyHash)
            }
            lastRowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            // The biometric key appears unless the state is HIDE. It is disabled when the whole
            // keypad is disabled or when the state is DISABLED.
            if (state != BiometricKeyState.HIDE) {
                restarted.startReplaceableGroup(762915360)
                val biometricDisabled = if (!isDisabled) state == BiometricKeyState.DISABLED else true
                val fingerprint = PainterLoader.load(R.drawable.ic_pin_info_finger_print, restarted, 0)
                val description = arrayOfNulls<Any>(1)
                decodeCharPairs(12, charArrayOf(), 54, description)
                // Shifting dirty left by 9 moves onBiometricClick's slot (bits 7–9) to KeypadKey's
                // onClick slot (bits 16–18). defaults 3 leaves the modifier and the label at their
                // defaults.
                KeypadKey(null, null, (description[0] as String).intern(), biometricDisabled, fingerprint, onBiometric,
                    restarted, ((dirty shl 9) and 0x70000) or 0x8180, 3)
                restarted.endReplaceableGroup()
            } else {
                // When the biometric key is hidden, a 64-unit square spacer takes its place, so
                // the zero key stays in the middle column.
                restarted.startReplaceableGroup(762915774)
                SpacerBox.render(Sizing.square(UiModifier.EMPTY, DeviceLength.of(64.0f)), restarted, 6)
                restarted.endReplaceableGroup()
            }
            // The zero handler is remembered like the digit handlers. Only a different onDigit or
            // an empty slot causes it to be rebuilt.
            restarted.startReplaceableGroup(762915985)
            val zeroHandlerChanged = (dirty and 0xe) == 4
            var rememberedZero = restarted.rememberedValue()
            var zeroNeedsNew = true
            if (!zeroHandlerChanged) {
                val step = flowCounterB + 85
                flowCounterA = step % 128
                zeroNeedsNew = rememberedZero === Composer.Empty
            }
            if (zeroNeedsNew) {
                val onZero: () -> Unit = { onDigit(0) }
                restarted.updateRememberedValue(onZero)
                rememberedZero = onZero
            }
            val onZeroClick = rememberedZero as () -> Unit
            restarted.endReplaceableGroup()
            // The disabled slot is forwarded to the zero and clear keys. 0x30 marks the zero key's
            // label slot as one the callee does not need to compare.
            val disabledFlags = dirty and 0x1c00
            val zeroLabel = arrayOfNulls<Any>(1)
            decodeCharPairs(1, charArrayOf('\u360c'), 98, zeroLabel)
            KeypadKey(null, (zeroLabel[0] as String).intern(), null, isDisabled, null, onZeroClick, restarted,
                disabledFlags or 0x30, 21)
            // showClear is called on each composition that reaches this line. A null value that
            // was not defaulted makes the !! throw a NullPointerException.
            if (clearVisible!!.invoke()) {
                restarted.startReplaceableGroup(762916099)
                val clearIcon = PainterLoader.load(R.drawable.ic_pin_setup_clear, restarted, 0)
                restarted.startReplaceableGroup(762916224)
                // Slot value 32 means onClear differs from the last composition, so the remembered
                // clear lambda is replaced.
                val clearHandlerChanged = (dirty and 0x70) == 32
                var rememberedClear = restarted.rememberedValue()
                if (clearHandlerChanged || rememberedClear === Composer.Empty) {
                    val onClearKey: () -> Unit = { onClear() }
                    restarted.updateRememberedValue(onClearKey)
                    rememberedClear = onClearKey
                }
                val onClearClick = rememberedClear as () -> Unit
                restarted.endReplaceableGroup()
                val clearDescription = arrayOfNulls<Any>(1)
                // The clear key's content description comes from the indexed decoder rather than
                // from the pair decoder.
                decodeIndexed(-302151394, 0, 1100106739, 56, -13, clearDescription)
                KeypadKey(null, null, (clearDescription[0] as String).intern(), isDisabled, clearIcon, onClearClick,
                    restarted, 0x8180 or disabledFlags, 3)
                restarted.endReplaceableGroup()
            } else {
                restarted.startReplaceableGroup(762916484)
                SpacerBox.render(Sizing.square(UiModifier.EMPTY, DeviceLength.of(64.0f)), restarted, 6)
                restarted.endReplaceableGroup()
            }
            // These calls close the last row's content group, its node and groups, then the outer
            // column's content group, node and groups, mirroring the opening order.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            // The trace section closes only if one is recording, pairing with the traceEventStart
            // above.
            if (isTraceInProgress()) {
                val step = flowCounterB + 87
                flowCounterA = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
        } else {
            // When skipping, skipToGroupEnd keeps everything this group emitted before instead of
            // re-emitting it.
            val step = flowCounterA + 91
            flowCounterB = step % 128
            restarted.skipToGroupEnd()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // The restart lambda captures the values after defaults were filled in, so a restarted
        // call sees the same handler, flags and state.
        val scopeBiometric = onBiometric
        val scopeDisabled = isDisabled
        val scopeState = state
        val scopeClear = clearVisible
        // endRestartGroup returns null when nothing read in this group can trigger a restart.
        // Otherwise the lambda re-runs Keypad with bit 0 set and the same defaults.
        restarted.endRestartGroup()?.updateScope { nextComposer, _ ->
            Keypad(onDigit, onClear, scopeBiometric, scopeDisabled, scopeState, scopeClear, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
        }
    }

    /**
     * Draws one key as a 64-unit circular outlined button with a transparent container. It shows
     * the icon if one is given and the text label otherwise, plays haptic feedback, then calls the
     * handler. Slots are modifier 0xe, label 0x70, description 0x380, disabled 0x1c00, icon 0xe000
     * and onClick 0x70000.
     */
    @JvmStatic
    fun KeypadKey(
        modifierParam: UiModifier?,
        labelParam: String?,
        descriptionParam: String?,
        disabled: Boolean,
        iconParam: ImagePainter?,
        onClickParam: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // This entry update to the shared counters happens before the restart group opens, on
        // every call.
        val entryStep = flowCounterA + 15
        flowCounterB = entryStep % 128
        val restarted = composer.startRestartGroup(430429700)
        val modifierDefault = if (entryStep % 2 == 0) defaults and 0 else defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restarted.changed(modifierParam)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A label left at its default is marked as needing no comparison. A given label is
        // compared by value: 32 for different, 16 for the same.
        val labelDefault = defaults and 2
        if (labelDefault != 0) {
            val step = flowCounterB + 123
            flowCounterA = step % 128
            dirty = if (step % 2 != 0) dirty or 0x6c else dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag = if (restarted.changed(labelParam)) {
                val step = flowCounterA + 65
                flowCounterB = step % 128
                32
            } else {
                16
            }
            dirty = dirty or flag
        }
        // A defaulted description gets 0x180. A given one is compared by value: 256 for different,
        // 128 for the same.
        val descriptionDefault = defaults and 4
        if (descriptionDefault != 0) {
            val step = flowCounterB + 9
            flowCounterA = step % 128
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restarted.changed(descriptionParam)) 256 else 128)
        }
        // disabled fills slot bits 10–12 (0x1c00). Keypad passes its own disabled slot here
        // unchanged.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val flag = if (restarted.changed(disabled)) {
                val step = flowCounterA + 117
                flowCounterB = step % 128
                2048
            } else {
                1024
            }
            dirty = dirty or flag
        }
        // The icon is never compared. Only a defaulted icon writes anything into its slot
        // (0x2000); a given icon leaves the caller's bits as they are.
        val iconDefault = defaults and 0x10
        if (iconDefault != 0) {
            dirty = dirty or 0x2000
        }
        // A defaulted onClick gets 0x30000. A given one is compared by identity: 131072 if
        // different, 65536 if the same.
        val onClickDefault = defaults and 0x20
        if (onClickDefault != 0) {
            dirty = 0x30000 or dirty
        } else if ((0x70000 and changed) == 0) {
            val step = flowCounterB + 111
            flowCounterA = step % 128
            val flag = if (restarted.changedInstance(onClickParam)) {
                val innerStep = flowCounterB + 57
                flowCounterA = innerStep % 128
                131072
            } else {
                65536
            }
            dirty = flag or dirty
        }
        var modifier = modifierParam
        var label = labelParam
        var description = descriptionParam
        var icon = iconParam
        var onClick = onClickParam
        var skipped = false
        // Skipping is only considered when the icon is left at its default.
        if (iconDefault == 16) {
            val step = flowCounterA + 5
            flowCounterB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // 74898 is the "same" value of all six slots. The key is skipped only when every slot
            // matches it, bit 0 is clear and the composer allows skipping.
            if ((0x5b6db and dirty) == 74898 && restarted.skipping) {
                val skipStep = flowCounterB + 33
                flowCounterA = skipStep % 128
                restarted.skipToGroupEnd()
                skipped = true
            }
        }
        // Defaults are applied only when the body runs: an empty modifier, empty label and
        // description, no icon and a no-op handler.
        if (!skipped) {
            if (modifierDefault != 0) {
                val step = flowCounterB + 61
                flowCounterA = step % 128
                modifier = UiModifier.EMPTY
            }
            if (labelDefault != 0) {
                label = ""
            }
            if (descriptionDefault != 0) {
                description = ""
            }
            if (iconDefault != 0) {
                icon = null
            }
            if (onClickDefault != 0) {
                onClick = {}
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeIndexed(-302151347, 0, 1100106500, -86, 55, traceName)
                traceEventStart(430429700, dirty, -1, (traceName[0] as String).intern())
            }
            // The haptic performer is read from a composition local, so it follows whatever the
            // surrounding tree provides.
            val haptics = restarted.consume(LocalValues.hapticFeedback() as LocalKey<*>) as HapticPerformer
            val shape = ShapeFactory.round()
            val sizedModifier = Sizing.square(modifier, DeviceLength.of(64.0f))
            // The outline is 1 unit wide and takes the theme's border colour, which is read during
            // this composition.
            val border = Strokes.stroke(DeviceLength.of(1.0f),
                AppTheme.colors(ThemeKeys.INSTANCE, restarted, ThemeKeys.FLAGS).border())
            val contentPadding = Padding.all(DeviceLength.of(0.0f))
            val styles = ButtonStyles.INSTANCE
            val transparent = ColorValues.Presets.transparent()
            // The button's container colour is transparent, so only the border and the content are
            // visible.
            val colors = styles.colors(transparent, 0L, 0L, restarted, 6, 6)
            val clickAction = onClick
            val keyIcon = icon
            val keyDescription = description
            val keyLabel = label
            // Haptic feedback fires before the handler. A null onClick that was not defaulted
            // makes the !! throw when the key is pressed.
            val onPress: () -> Unit = {
                haptics.perform(HapticKind.Presets.primary())
                clickAction!!.invoke()
            }
            // The content ignores its row scope argument. Mask 0x51 checks bit 0, bit 6 and the
            // lowest bit of the second slot, and 16 means that slot reported "same", so the
            // content can be skipped.
            val content: (RowContent, Composer, Int) -> Unit = { _, inner, innerChanged ->
                val invokeStep = KeyContentState.flowB + 33
                KeyContentState.flowA = invokeStep % 128
                val bodyStep = KeyContentState.flowA + 125
                KeyContentState.flowB = bodyStep % 128
                if ((innerChanged and 0x51) == 16 && inner.skipping) {
                    inner.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceName = arrayOfNulls<Any>(1)
                        KeyContentState.decode(charArrayOf(), 46807, traceName)
                        traceEventStart(1797697490, innerChanged, -1, (traceName[0] as String).intern())
                    }
                    // Icon keys draw the painter at 26 by 20 units, tinted with the inactive
                    // colour when disabled and with the theme's content colour otherwise.
                    if (keyIcon != null) {
                        inner.startReplaceableGroup(1198915988)
                        val iconModifier = Sizing.sized(UiModifier.EMPTY, DeviceLength.of(26.0f), DeviceLength.of(20.0f))
                        val filters = TintFilters.FACTORY
                        inner.startReplaceableGroup(1198916204)
                        val tint = if (disabled) {
                            PinPalette.inactiveColor()
                        } else {
                            AppTheme.colors(ThemeKeys.INSTANCE, inner, ThemeKeys.FLAGS).content()
                        }
                        inner.endReplaceableGroup()
                        IconImage.draw(keyIcon, keyDescription, iconModifier, null, null, 0.0f,
                            TintFilters.Builder.tint(filters, tint), inner, 392, 56)
                        inner.endReplaceableGroup()
                    } else {
                        // Label keys draw the text centred at 36 sp, in the inactive colour when
                        // disabled and in the theme's content colour otherwise.
                        inner.startReplaceableGroup(1198916317)
                        val style = TextLook(0L, FontSizes.sp(36), null, null, 0L, 0L, null, 0, 0, 0L, 0, 0, 16777213)
                        val align = TextAlignment.Companion.center()
                        inner.startReplaceableGroup(1198916489)
                        val textColor: Long
                        if (disabled) {
                            val step = KeyContentState.flowB + 69
                            KeyContentState.flowA = step % 128
                            textColor = PinPalette.inactiveColor()
                            if (step % 2 != 0) {
                                throw NullPointerException()
                            }
                        } else {
                            textColor = AppTheme.colors(ThemeKeys.INSTANCE, inner, ThemeKeys.FLAGS).content()
                        }
                        inner.endReplaceableGroup()
                        TextLabel.render(keyLabel, null, textColor, 0L, null, null, null, 0L, null,
                            TextAlignment.box(align), 0L, 0, false, 0, 0, null, style, inner, 0, 1572864, 65018)
                        inner.endReplaceableGroup()
                    }
                    if (isTraceInProgress()) {
                        val step = KeyContentState.flowB + 75
                        KeyContentState.flowA = step % 128
                        traceEventEnd()
                    }
                }
                val exitStep = KeyContentState.flowA + 75
                KeyContentState.flowB = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // The button is enabled exactly when disabled is false. The content lambda is wrapped
            // under key 1797697490, the same key its trace section uses.
            ButtonView.render(onPress, sizedModifier, !disabled, null, shape as OutlineShape, border, colors,
                contentPadding, ComposableLambdas.create(restarted, 1797697490, content), restarted, 905969664, 24)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scopeModifier = modifier
        val scopeLabel = label
        val scopeDescription = description
        val scopeIcon = icon
        val scopeOnClick = onClick
        // The restart lambda re-runs KeypadKey with the post-default values, the original disabled
        // flag, bit 0 forced and the same defaults.
        restarted.endRestartGroup()?.updateScope { nextComposer, _ ->
            KeypadKey(scopeModifier, scopeLabel, scopeDescription, disabled, scopeIcon, scopeOnClick, nextComposer,
                ChangedFlags.update(changed or 1), defaults)
        }
    }

    /**
     * Draws six PIN dots in a centred row, with 25 units of padding below. Dots before
     * filledCount() are filled; highlighted() picks the highlight colour over the active one. The
     * whole column is moved horizontally by the value shakeOffset returns. Slots are filledCount
     * 0xe, highlighted 0x70 and shakeOffset 0x380.
     */
    @JvmStatic
    fun PinDots(
        filledCount: () -> Int,
        highlighted: () -> Boolean,
        shakeOffset: (() -> DeviceLength)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restarted = composer.startRestartGroup(-1627048277)
        var dirty: Int
        if ((defaults and 1) != 0) {
            val step = flowCounterA + 77
            flowCounterB = step % 128
            dirty = if (step % 2 == 0) changed or 0x7d else changed or 6
        } else if ((changed and 0xe) == 0) {
            // filledCount is compared by identity. A new lambda writes 4 and the same lambda
            // writes 2.
            val flag = if (restarted.changedInstance(filledCount)) {
                val step = flowCounterA + 43
                flowCounterB = step % 128
                4
            } else {
                2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // highlighted uses the second slot: 0x30 when defaulted, 32 for a new instance and 16 for
        // the same one.
        if ((defaults and 2) != 0) {
            val step = flowCounterB + 111
            flowCounterA = step % 128
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restarted.changedInstance(highlighted)) 32 else 16)
        }
        // A defaulted shakeOffset later becomes a lambda that returns a zero length, so the dots
        // are not moved.
        val shakeDefault = defaults and 4
        if (shakeDefault != 0) {
            val step = flowCounterA + 85
            flowCounterB = step % 128
            dirty = if (step % 2 == 0) dirty or 0x7506 else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // A given shakeOffset is compared by identity, with 256 for a new instance and 128 for
            // the same one.
            dirty = (if (restarted.changedInstance(shakeOffset)) 256 else 128) or dirty
        }
        var shake = shakeOffset
        // 0x2db keeps bit 0 and the low and high bits of the three slots, and 146 = 2 + 16 + 128
        // means all three reported "same".
        if ((dirty and 0x2db) == 146 && restarted.skipping) {
            restarted.skipToGroupEnd()
        } else {
            if (shakeDefault != 0) {
                val noShake: () -> DeviceLength = { DeviceLength.box(0.0f) }
                val step = flowCounterB + 39
                flowCounterA = step % 128
                shake = noShake
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeIndexed(-302151347, 0, 1100106572, 83, 45, traceName)
                traceEventStart(-1627048277, dirty, -1, (traceName[0] as String).intern())
            }
            val baseModifier = UiModifier.EMPTY
            restarted.startReplaceableGroup(1927355110)
            // The offset function is rebuilt only when shakeOffset's slot says different (256) or
            // nothing is stored yet. Otherwise the stored function keeps calling the lambda it
            // captured.
            val shakeChanged = (dirty and 0x380) == 256
            var remembered = restarted.rememberedValue()
            if (shakeChanged || remembered === Composer.Empty) {
                val currentShake = shake
                // Each time the offset is evaluated, the shake length is read, converted to pixels
                // with the current density and truncated to Int; the vertical offset is always 0.
                // For example, 3.5 units at density 2 gives 7 pixels.
                val offsetOf = { density: PixelDensity ->
                    PixelOffset.box(PixelOffsets.of(density.toPx(currentShake!!.invoke().value()).toInt(), 0))
                }
                remembered = offsetOf
                restarted.updateRememberedValue(remembered)
            }
            val offsetFunction = remembered as (PixelDensity) -> PixelOffset
            restarted.endReplaceableGroup()
            // The offset is applied first, then 25 units of bottom padding, then the size-filling
            // modifier.
            val columnModifier = Sizing.expand(Padding.padding(Offsets.offsetBy(baseModifier, offsetFunction),
                0.0f, 0.0f, 0.0f, DeviceLength.of(25.0f), 7))
            val columnAlign = LayoutAlignment.Defaults.columnAlignment()
            val centered = LayoutArrangement.Spacing.center()
            restarted.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.policy(centered as androidx.compose.foundation.layout.Arrangement.Vertical, columnAlign, restarted, 54)
            restarted.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionHelpers.compositeKeyHash(restarted)
            val columnLocals = restarted.currentCompositionLocalMap
            val columnNodeFactory = UiNode.Factory.nodeFactory()
            val columnContent = NodeMaterializer.materializerOf(columnModifier)
            if (restarted.applier !is Applier<*>) {
                val step = flowCounterA + 41
                flowCounterB = step % 128
                CompositionHelpers.invalidApplier()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(columnNodeFactory)
            } else {
                restarted.useNode()
            }
            val columnUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Factory.setLocals())
            val columnSetKeyHash = UiNode.Factory.setKeyHash()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            // The inner row places the dots 20 units apart.
            val dotSpacing = LayoutArrangement.Spacing.spacedBy(DeviceLength.of(20.0f)) as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
            restarted.startReplaceableGroup(693286680)
            val rowModifier = UiModifier.EMPTY
            val rowPolicy = RowLayout.policy(dotSpacing, LayoutAlignment.Defaults.rowAlignment(), restarted, 6)
            restarted.startReplaceableGroup(-1323940314)
            val rowKeyHash = CompositionHelpers.compositeKeyHash(restarted)
            val rowLocals = restarted.currentCompositionLocalMap
            val rowNodeFactory = UiNode.Factory.nodeFactory()
            val rowContent = NodeMaterializer.materializerOf(rowModifier)
            if (restarted.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(rowNodeFactory)
            } else {
                restarted.useNode()
            }
            val rowUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Factory.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Factory.setLocals())
            val rowSetKeyHash = UiNode.Factory.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            restarted.startReplaceableGroup(1759310146)
            var index = 0
            // Six dots are always drawn. filledCount() is called again for every index, so with a
            // count of 2 indices 0 and 1 are filled and indices 2 to 5 are empty.
            while (index < 6) {
                val filled = index < filledCount()
                var color: Long
                if (!filled) {
                    color = PinPalette.inactiveColor()
                } else {
                    val step = flowCounterA + 61
                    flowCounterB = step % 128
                    if (highlighted()) {
                        val highlightStep = flowCounterB + 105
                        flowCounterA = highlightStep % 128
                        color = PinPalette.highlightColor()
                    } else {
                        color = PinPalette.activeColor()
                    }
                }
                // The border takes the colour chosen above. For an empty dot the colour is then
                // replaced by transparent, so the dot shows only an inactive outline. A filled
                // dot's border and fill share one colour.
                val dotModifier = Borders.border(Sizing.square(UiModifier.EMPTY, DeviceLength.of(24.0f)),
                    DeviceLength.of(1.0f), color, ShapeFactory.round() as OutlineShape)
                if (!filled) {
                    val step = flowCounterB + 111
                    flowCounterA = step % 128
                    color = ColorValues.Presets.transparent()
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // Each dot is a Box whose round background uses the final colour.
                BoxLayout.render(Backgrounds.fill(dotModifier, color, ShapeFactory.round() as OutlineShape), restarted, 0)
                index++
            }
            // These calls close the dot loop group, the row's groups and node, then the column's
            // groups and node, in reverse order of opening.
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = flowCounterA + 53
                flowCounterB = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
        val scopeShake = shake
        restarted.endRestartGroup()?.updateScope { nextComposer, _ ->
            PinDots(filledCount, highlighted, scopeShake, nextComposer, ChangedFlags.update(changed or 1), defaults)
        }
    }

    // Decodes an obfuscated string into out[0].
    private fun decodeIndexed(step: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
        // The state carries the read position, the current and previous characters and the count
        // of characters produced so far. Each character after the first is built from the one
        // before it.
        val state = ShortDecodeState()
        val builder = StringBuilder()
        val salt = lengthSeed
        var length: Int
        try {
            // Helper methods are looked up once and cached under an integer key in
            // MethodCache.methods. On a cache miss, the owner class is loaded and the method name
            // is built by decodeName.
            var method: Any? = MethodCache.methods.get(-2013912985)
            if (method == null) {
                val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(37, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods.put(-2013912985, method)
            }
            // The length comes from a static reflective call that takes lengthKey and the salt.
            length = (method as Method).invoke(null, lengthKey, salt) as Int
        } catch (e: Throwable) {
            // Failures from reflection, such as an exception wrapped by Method.invoke, are
            // rethrown as their cause when there is one, so callers see the underlying exception.
            throw e.cause ?: e
        }
        // A returned length of -1 means the length is stored in a table instead, which switches
        // the decoder into table mode.
        val fromTable = if (length == -1) {
            val counterStep = decodeCounterB + 89
            decodeCounterA = counterStep % 128
            1
        } else {
            0
        }
        // In table mode, a copy of byteTable is first made by passing each byte through a
        // reflective Int-to-Byte helper.
        if (fromTable != 0) {
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                var position = 0
                while (position < table.size) {
                    val counterStep = decodeCounterB + 21
                    decodeCounterA = counterStep % 128
                    decoded[position] = try {
                        var method: Any? = MethodCache.methods.get(26780931)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(39, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, table[position].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (counterStep % 2 == 0) {
                        position++
                    }
                }
                val counterStep = decodeCounterA + 71
                decodeCounterB = counterStep % 128
                table = decoded
            }
            // The length is read from byteTable at an index produced reflectively from start and
            // tableOffset. The entry is XORed, cut to a byte, added to the XORed lengthSeed and
            // cut to a byte again, so the result lies in -128..127.
            if (table != null) {
                val counterStep = decodeCounterB + 33
                decodeCounterA = counterStep % 128
                val raw = byteTable
                val offset = tableOffset
                val tableIndex: Int
                try {
                    var method: Any? = MethodCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(37, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-2013912985, method)
                    }
                    tableIndex = (method as Method).invoke(null, start, offset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((raw!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                    (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the length is read from shortTable at the XORed offset
                // plus start, with the same arithmetic cut to a short.
                length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                    xor 0x264559edf55e2f5eL).toInt().toShort() +
                    (lengthSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less produces an empty string and no further calls.
        if (length <= 0) {
            out[0] = builder.toString()
            return
        }
        // Characters are read backwards, starting at start + length - 2 past the XORed table
        // offset. For example, start 10 and length 5 begin at relative index 13.
        val end = start + length - 2
        val base = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + end
        val extra = if (fromTable != 0) {
            val counterStep = decodeCounterB + 87
            decodeCounterA = counterStep % 128
            1
        } else {
            0
        }
        // Table mode moves the starting position one entry further.
        state.position = extra + base
        val stepKey = stepSeed
        val appended: Any?
        try {
            var method: Any? = MethodCache.methods.get(-225920088)
            if (method == null) {
                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(45, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java)
                MethodCache.methods.put(-225920088, method)
            }
            // The reflective call receives the state, step, stepSeed and builder. state.current is
            // then appended to the returned builder as the first character.
            appended = (method as Method).invoke(null, state, step, stepKey, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        // Only whether this table exists is used below, when useBytes is chosen. The loop itself
        // reads byteTable again.
        var table = byteTable
        if (table != null) {
            val decoded = ByteArray(table.size)
            for (k in table.indices) {
                decoded[k] = (table[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
            }
            table = decoded
        }
        // useBytes chooses byteTable or shortTable as the source for the remaining characters.
        val useBytes = if (table != null) {
            val counterStep = decodeCounterA + 111
            decodeCounterB = counterStep % 128
            if (counterStep % 2 == 0) 0 else 1
        } else {
            0
        }
        // Every further character is the table entry XORed with the constant, plus shift (cut to
        // the table's width), XORed with mask, plus the previous character's code. The position
        // moves down by one each time. With a previous character of 65 and a term of 1, the next
        // character is 66.
        state.count = 1
        while (state.count < length) {
            val counterStep = decodeCounterB + 83
            decodeCounterA = counterStep % 128
            if (useBytes != 0) {
                val byteStep = decodeCounterB + 47
                decodeCounterA = byteStep % 128
                state.current = ((((byteTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                val afterStep = decodeCounterB + 69
                decodeCounterA = afterStep % 128
            } else {
                state.current = ((((shortTable!![state.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                    + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.count++
        }
        out[0] = builder.toString()
    }

    // Decodes an obfuscated string given as character pairs into out[0].
    private fun decodeCharPairs(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
        // count may drop by one below when the length is odd. The result array keeps the full
        // length.
        var count = length
        val state = PairDecodeState()
        val source = charTable
        val alphabet: CharArray?
        if (source != null) {
            alphabet = CharArray(source.size)
            for (k in source.indices) {
                alphabet[k] = try {
                    var method: Any? = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, source[k].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            alphabet = null
        }
        val gridSize: Char
        try {
            var method: Any? = MethodCache.methods.get(592732776)
            if (method == null) {
                val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(53, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(592732776, method)
            }
            // The grid side length comes from gridSizeSeed through the same helper used for the
            // alphabet.
            gridSize = (method as Method).invoke(null, gridSizeSeed.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val size = gridSize.code
        val result = CharArray(count)
        // With an odd length, the last character has no partner. It is only shifted down by shift,
        // and the pair loop stops before it. For length 11, index 10 is handled here and pairs
        // cover indices 0 to 9.
        if (count % 2 != 0) {
            count--
            result[count] = (input[count].code - shift).toChar()
        }
        // Pairs are decoded left to right, two characters at a time.
        if (count > 1) {
            val startStep = decodeCounterA + 83
            decodeCounterB = startStep % 128
            state.index = 0
            val loopStep = decodeCounterA + 93
            decodeCounterB = loopStep % 128
            while (state.index < count) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A pair of identical characters skips the grid lookup; both characters are just
                // shifted down by shift.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The reflective call receives the state and the grid size. It returns the
                    // first character's column and leaves the rows and the second column in the
                    // state for the cases below.
                    val firstColumn: Int
                    try {
                        var method: Any? = MethodCache.methods.get(-40273166)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            MethodCache.methods.put(-40273166, method)
                        }
                        firstColumn = (method as Method).invoke(null, state, state, size, state, state, size, state,
                            state, size, state, state, size, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column: the first index comes from another reflective call. The second
                    // index is secondRow * size + secondColumn; with size 5, row 2 and column 3
                    // give 13.
                    if (firstColumn == state.secondColumn) {
                        val columnStep = decodeCounterB + 47
                        decodeCounterA = columnStep % 128
                        val firstIndex: Int
                        try {
                            var method: Any? = MethodCache.methods.get(2034981593)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                MethodCache.methods.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(null, state, state, size, size, state, state, size,
                                size, state, size, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * size + state.secondColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val rowStep = decodeCounterA + 9
                        decodeCounterB = rowStep % 128
                        state.firstColumn = (state.firstColumn + size - 1) % size
                        state.secondColumn = (state.secondColumn + size - 1) % size
                        val firstIndex = state.firstRow * size + state.firstColumn
                        val secondIndex = state.secondRow * size + state.secondColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * size + state.secondColumn
                        val secondIndex = state.secondRow * size + state.firstColumn
                        result[state.index] = alphabet!![firstIndex]
                        result[state.index + 1] = alphabet[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // Every output character, including shifted and unpaired ones, is XORed with 0x359a before
        // the string is built.
        for (k in result.indices) {
            result[k] = (result[k].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from the name table into out[0].
    private fun decodeName(seed: Byte, countSeed: Byte, offset: Int, out: Array<Any?>) {
        // The table cursor starts at 3 - 2 * offset. Every call in this object passes offset 0, so
        // it starts at 3.
        var position = 3 - offset * 2
        // The first character code is seed + 65.
        var value = seed + 65
        // The output length is 1 - 3 * countSeed. Every call here passes 0, so one character is
        // produced and the loop returns before reading nameBytes. countSeed -1 would give 4
        // characters.
        val size = 1 - countSeed * 3
        val source = nameBytes
        val result = ByteArray(size)
        var index = 0
        // With no table at all, the first value is replaced by size minus the starting position.
        if (source == null) {
            value = size + -position
        }
        // The loop writes the current value, stops once size characters are written, and otherwise
        // subtracts the next table byte from the value.
        while (true) {
            position++
            val next = index + 1
            result[index] = value.toByte()
            if (next == size) {
                // Each byte is masked with 0xff, so every character is in the range 0..255.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = source!![position]
            index = next
            value += -delta
        }
    }

    // State and decoder used by the key content.
    private object KeyContentState {
        /**
         * Counters for this decoder. flowA and flowB are also updated by the key content lambda in
         * KeypadKey, and every write is a sum modulo 128.
         */
        var counterA = 0
        var counterB = 1
        var flowA = 0
        var flowB = 1
        /**
         * The decoded values are XORed with SEED combined with a second constant. Both constants
         * are fixed at compile time.
         */
        const val SEED = -4082498905982089276L

        /**
         * Decodes input into out[0] in two passes. The first turns each character into a long
         * through a reflective call; the second converts the longs into characters.
         */
        fun decode(input: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            state.key = key
            val values = LongArray(input.size)
            state.index = 0
            // The loop body never changes state.index. It relies on the second reflective call,
            // which receives the state, to move on to the next character.
            while (state.index < input.size) {
                val step = counterA + 87
                counterB = step % 128
                val slot = state.index
                val ch = input[state.index]
                val decoded: Long
                try {
                    var method: Any? = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    // Each character code is passed with the state to a cached static method that
                    // returns a long.
                    decoded = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = decoded xor (SEED xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val afterStep = counterA + 81
                counterB = afterStep % 128
            }
            // The second pass truncates each long to Int and then to Char, keeping the low 16
            // bits. It again relies on the reflective call to advance state.index.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < input.size) {
                val step = counterB + 123
                counterA = step % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val afterStep = counterB + 111
                counterA = afterStep % 128
            }
            // The decoded text is returned through out[0], the same way as in the other decoders.
            out[0] = String(chars)
        }
    }
}
