/*
 * Renders two Jetpack Compose text fields through direct composer calls. Each draws a full-width
 * column layout node holding a 55 dp outlined text field whose label comes from a nested
 * composable lambda class that reads a string resource. LabeledTextField and ValidatedTextField
 * take the same path: build a dirty bitmask from each parameter's change state, skip when nothing
 * changed, and otherwise open balanced groups, emit the column node, remember a wrapper around the
 * value-change callback, and register a restart scope that calls the function again.
 * ValidatedTextField also marks the field as an error and shows a message below it when validation
 * is requested and the text is empty. Trace labels are decoded only while tracing runs, by
 * routines that look up helper methods through reflection and cache them in ReflectionCache.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl

/**
 * Holds both composables, the two label classes and the decoder state they share; as an object,
 * every counter and table here is process-wide rather than per call.
 */
object WorkflowFragment {
    private val EMPTY_BYTES: ByteArray = byteArrayOf()
    private val KEY_SEED: Int = 233
    /**
     * decodeSeed and decodeState are written only by decodeString, and each write is a sum taken
     * modulo 128, so they stay in 0..127.
     */
    private var decodeSeed: Int = 0
    private var decodeState: Int = 1
    /**
     * branchSeed and branchState are stepped by both composables, always modulo 128; in a few
     * branches their parity selects which path runs.
     */
    private var branchSeed: Int = 0
    private var branchState: Int = 1
    /**
     * The character table decodeString reads; a call with offset o and count n reads entries o
     * through o+n-1, so the table must hold at least o+n entries.
     */
    private var chars: CharArray = charArrayOf()
    /**
     * Passed into every per-character combination decodeString performs, so changing it changes
     * every decoded trace label.
     */
    private var traceKey: Long = -2224300855600600595L

    /**
     * Restartable composable: workflowId is used as the label's string resource id, taskId is the
     * field's text, initialPage is the label's text alignment, initialModeValue goes into the
     * field's text style and onFlowTypeResolved receives each edited value.
     */
    @JvmStatic
    fun LabeledTextField(workflowId: Int, taskId: String, initialModeValue: Int, initialPage: Int, onFlowTypeResolved: (String) -> Unit, composer: Composer, changed: Int) {
        val entry = branchSeed + 9
        branchState = entry % 128
        // This key is closed by endRestartGroup at the very end and reused in traceEventStart, so
        // both must stay in step if it changes.
        val restartComposer = composer.startRestartGroup(-1662067258)
        var dirty: Int
        // Each parameter owns a 3-bit slot of changed, starting at bit 1: workflowId uses 0xe,
        // taskId 0x70, initialModeValue 0x380, initialPage 0x1c00, onFlowTypeResolved 0xe000. A
        // zero slot means the caller is unsure, so the composer compares against the last value
        // and writes the same code (2 shifted) or the different code (4 shifted); a non-zero slot
        // is copied from changed unchanged.
        if ((changed and 0xe) == 0) {
            val flag: Int
            if (restartComposer.changed(workflowId)) {
                flag = 4
                val next = branchState + 97
                branchSeed = next % 128
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // For taskId the slot starts at bit 4, so different gives 0b010 shifted by 4 = 32 and same
        // gives 16.
        if ((changed and 0x70) == 0) {
            val next = branchSeed + 59
            branchState = next % 128
            dirty = dirty or (if (restartComposer.changed(taskId)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val flag: Int
            if (restartComposer.changed(initialModeValue)) {
                val next = branchState + 43
                branchSeed = next % 128
                flag = if (next % 2 != 0) 26006 else 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            val next = branchSeed + 113
            branchState = next % 128
            val flag: Int
            if (next % 2 == 0) {
                val labelChanged = restartComposer.changed(initialPage)
                val trap = 53 / 0
                flag = if (!labelChanged) 1024 else 2048
            } else {
                flag = if (restartComposer.changed(initialPage)) 2048 else 1024
            }
            dirty = dirty or flag
        }
        // The callback is compared with changedInstance, meaning by reference, so passing a
        // freshly created lambda each time counts as a change.
        if ((0xe000 and changed) == 0) {
            dirty = (if (restartComposer.changedInstance(onFlowTypeResolved)) 16384 else 8192) or dirty
        }
        // 9362 is the same code in all five slots (2+16+128+1024+8192). The mask 0xb6db keeps bit
        // 0 plus the same and stability bits of each slot, so the body is skipped only when every
        // argument is reported the same, no slot is unstable, no forced recomposition is flagged
        // and the composer reports it may skip.
        if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace label is decoded only while a trace is recording, so ordinary composition
            // never reaches the reflective decoder.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(78, '\u0000', 0, out)
                traceEventStart(-1662067258, dirty, -1, (out[0] as String).intern())
            }
            // The outer column fills the available width; its measure policy is built from the
            // vertical arrangement and horizontal alignment read next.
            val columnModifier = SizeModifiers.fillMaxWidth(UiModifier.Companion)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val verticalArrangement = SnapshotApplyConflictException.read.read()
            // Groups opened from here are closed in reverse order at the end of the else branch;
            // adding a start without its matching end, or reordering them, breaks the composer's
            // group structure for every later recomposition.
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(verticalArrangement, horizontalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            // The composite key hash identifies this position in the composition and is stored on
            // the layout node below.
            val compositeKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            // On first composition (inserting) a new layout node is created from the factory; on
            // recomposition the node already in the tree is reused.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = NodeUpdater.wrap(restartComposer)
            // The measure policy and the current composition locals are written onto the node
            // through their setters before the modifier is applied.
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.compositionLocalsSetter())
            val keyHashSetter = UiNode.Companion.compositeKeyHashSetter()
            // The key hash is written to the node when the node is new or when it differs from the
            // remembered one, so an unchanged hash leads to no node update.
            if (nodeComposer.inserting) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, keyHashSetter)
            } else if (nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, keyHashSetter)
            }
            // Runs the materializer built from the column modifier against this node's updater,
            // which attaches the modifier to the emitted node.
            materializer.invoke(UpdaterBox.box(UpdaterBox.fromComposer(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            // The field fills the column's width at a fixed height of 55 dp.
            val fieldModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.Companion), DpUnits.dp(55.0f))
            val fieldDefaults = TextFieldStyle.INSTANCE
            val baseColor = ColorConstants.Companion.baseColor()
            val primaryColor = PaletteColors.primaryColor()
            val secondaryColor = PaletteColors.secondaryColor()
            // Field colors take the theme's text color together with the fixed base, primary and
            // secondary colors; every other color argument is zero.
            val fieldColors = fieldDefaults.colors(0L, 0L, baseColor,
                    ThemeAccess.colorScheme(ThemeHolder.INSTANCE, restartComposer, ThemeHolder.STABILITY).textColor(), 0L,
                    primaryColor, secondaryColor, 0L, 0L, 0L, 0L, 0L, restartComposer, 384, 2097043)
            // The field text uses the theme's text color at 16 sp with a 21 sp line height, and
            // initialModeValue is placed into this style.
            val textColor = ThemeAccess.colorScheme(ThemeHolder.INSTANCE, restartComposer, ThemeHolder.STABILITY).textColor()
            val fontSize = TextSizes.sp(16)
            val fontWeight = FontWeights.Companion.standardWeight()
            val lineHeight = TextSizes.sp(21)
            val fontFamily = FontFamilies.Companion.standardFamily()
            val fieldTextStyle = TextStyleSpec(textColor, fontSize, fontWeight, null, 0L, 0L, fontFamily,
                    initialModeValue, 0, lineHeight, 0, 0, 16609272)
            restartComposer.startReplaceableGroup(1259291242)
            val callbackChanged: Boolean
            // Slot 0xe000 of dirty equal to 16384 means the callback was reported different, which
            // forces a new wrapper below.
            if ((0xe000 and dirty) == 16384) {
                val next = branchState + 77
                branchSeed = next % 128
                callbackChanged = true
            } else {
                callbackChanged = false
            }
            // The wrapper lambda is rebuilt only when the callback changed or nothing is
            // remembered yet (Composer.Empty on first composition). Otherwise the same remembered
            // wrapper reaches the text field, so the field sees a stable lambda across
            // recompositions.
            var remembered = restartComposer.rememberedValue()
            if (callbackChanged || remembered === Composer.Empty) {
                val newCallback: (String) -> Unit = { value: String -> onFlowTypeResolved.invoke(value) }
                restartComposer.updateRememberedValue(newCallback)
                remembered = newCallback
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            restartComposer.endReplaceableGroup()
            // (dirty shr 3) and 0xe moves taskId's slot from bits 4-6 into bits 1-3, the first
            // slot of the field's own mask, so the field knows whether its text changed; the label
            // lambda is keyed -580154714 and built from workflowId and initialPage.
            TextFieldComponents.outlinedTextField(taskId, onValueChange, fieldModifier, false, false, fieldTextStyle,
                    ComposableLambdas.wrap(restartComposer, -580154714, LabelContent(workflowId, initialPage)), null,
                    null, null, false, null, null, null, true, 0, null, null, fieldColors, false, null, null,
                    restartComposer, ((dirty shr 3) and 0xe) or 0x180180, 24576, 0, 3915672)
            // These four calls close, in order, the column-content group, the layout node, the
            // layout group and the column group opened above.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val next = branchState + 119
                branchSeed = next % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this call read state that can invalidate it;
        // the scope re-runs LabeledTextField with the same arguments and passes changed, with bit
        // 0 set, through ChangedFlags.update.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            LabeledTextField(workflowId, taskId, initialModeValue, initialPage, onFlowTypeResolved, nextComposer,
                    ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Same layout as LabeledTextField with validation added: allowReturn turns validation on and
     * selectedDashboardOrDatasourceId is the text of the error message. Seven slots are used:
     * workflowId 0xe, taskId 0x70, allowReturn 0x380, message 0x1c00, initialModeValue 0xe000,
     * initialPage 0x70000, callback 0x380000.
     */
    @JvmStatic
    fun ValidatedTextField(workflowId: Int, taskId: String, allowReturn: Boolean, selectedDashboardOrDatasourceId: String, initialModeValue: Int, initialPage: Int, onFlowTypeResolved: (String) -> Unit, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1494370405)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            val next = branchState + 15
            branchSeed = next % 128
            val flag: Int
            if (next % 2 != 0) {
                val labelChanged = restartComposer.changed(workflowId)
                val missing: Array<Any>? = null
                missing!!.size
                flag = if (labelChanged) 4 else 2
            } else {
                flag = if (restartComposer.changed(workflowId)) 4 else 2
            }
            dirty = flag or changed
            val after = branchState + 85
            branchSeed = after % 128
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(taskId)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            val next = branchState + 93
            branchSeed = next % 128
            dirty = dirty or (if (restartComposer.changed(allowReturn)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            val next = branchSeed + 57
            branchState = next % 128
            val flag: Int
            if (restartComposer.changed(selectedDashboardOrDatasourceId)) {
                val inner = branchSeed + 15
                branchState = inner % 128
                flag = if (inner % 2 == 0) 11172 else 2048
            } else {
                flag = 1024
            }
            dirty = dirty or flag
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(initialModeValue)) 16384 else 8192)
        }
        // initialPage sits in bits 16-18, so different gives 131072 and same 65536.
        if ((0x70000 and changed) == 0) {
            val flag: Int
            if (restartComposer.changed(initialPage)) {
                val next = branchSeed + 5
                branchState = next % 128
                flag = 131072
            } else {
                flag = 65536
            }
            dirty = dirty or flag
            val after = branchState + 37
            branchSeed = after % 128
        }
        // The callback's slot is bits 19-21, compared by reference as in LabeledTextField.
        if ((0x380000 and changed) == 0) {
            dirty = (if (restartComposer.changedInstance(onFlowTypeResolved)) 1048576 else 524288) or dirty
        }
        var skipped = false
        // 599186 is the same code in all seven slots (2+16+128+1024+8192+65536+524288); 0x2db6db
        // extends the five-slot mask by two slots, and skipping still needs the composer to report
        // skipping.
        if ((0x2db6db and dirty) == 599186) {
            val next = branchSeed + 11
            branchState = next % 128
            if (restartComposer.skipping) {
                val inner = branchSeed + 1
                branchState = inner % 128
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(87, '\ue740', 218, out)
                traceEventStart(-1494370405, dirty, -1, (out[0] as String).intern())
            }
            val columnModifier = SizeModifiers.fillMaxWidth(UiModifier.Companion)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val verticalArrangement = SnapshotApplyConflictException.read.read()
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(verticalArrangement, horizontalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = ModifierMaterializer.materializerOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.compositionLocalsSetter())
            val keyHashSetter = UiNode.Companion.compositeKeyHashSetter()
            // Same rule as in LabeledTextField with the branches swapped: a new node always
            // receives the hash, and an existing node only when it differs.
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != compositeKeyHash) {
                    nodeComposer.updateRememberedValue(compositeKeyHash)
                    nodeComposer.apply(compositeKeyHash, keyHashSetter)
                }
            } else {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, keyHashSetter)
            }
            materializer.invoke(UpdaterBox.box(UpdaterBox.fromComposer(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            val fieldModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.Companion), DpUnits.dp(55.0f))
            val fieldDefaults = TextFieldStyle.INSTANCE
            val baseColor = ColorConstants.Companion.baseColor()
            val primaryColor = PaletteColors.primaryColor()
            val secondaryColor = PaletteColors.secondaryColor()
            val fieldColors = fieldDefaults.colors(0L, 0L, baseColor,
                    ThemeAccess.colorScheme(ThemeHolder.INSTANCE, restartComposer, ThemeHolder.STABILITY).textColor(), 0L,
                    primaryColor, secondaryColor, 0L, 0L, 0L, 0L, 0L, restartComposer, 384, 2097043)
            val textColor = ThemeAccess.colorScheme(ThemeHolder.INSTANCE, restartComposer, ThemeHolder.STABILITY).textColor()
            val fontSize = TextSizes.sp(16)
            val fontWeight = FontWeights.Companion.standardWeight()
            val lineHeight = TextSizes.sp(21)
            val fontFamily = FontFamilies.Companion.standardFamily()
            val fieldTextStyle = TextStyleSpec(textColor, fontSize, fontWeight, null, 0L, 0L, fontFamily,
                    initialModeValue, 0, lineHeight, 0, 0, 16609272)
            // An empty value is flagged as an error only when validation is requested
            val showError: Boolean = if (allowReturn) taskId.isEmpty() else false
            restartComposer.startReplaceableGroup(-370591365)
            // Slot 0x380000 equal to 1048576 means the callback was reported different, so the
            // remembered wrapper is replaced.
            val callbackChanged = (0x380000 and dirty) == 1048576
            var remembered = restartComposer.rememberedValue()
            if (!callbackChanged) {
                val next = branchState + 63
                branchSeed = next % 128
            }
            if (callbackChanged || remembered === Composer.Empty) {
                val newCallback: (String) -> Unit = { value: String -> onFlowTypeResolved.invoke(value) }
                restartComposer.updateRememberedValue(newCallback)
                remembered = newCallback
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            restartComposer.endReplaceableGroup()
            // showError is passed to the field so the field's error styling follows the same rule
            // as the message drawn below it; the label lambda here is keyed 1365886075.
            TextFieldComponents.outlinedTextField(taskId, onValueChange, fieldModifier, false, false, fieldTextStyle,
                    ComposableLambdas.wrap(restartComposer, 1365886075, ValidatedLabelContent(workflowId, initialPage)),
                    null, null, null, showError, null, null, null, true, 0, null, null, fieldColors, false, null, null,
                    restartComposer, ((dirty shr 3) and 0xe) or 0x180180, 24576, 0, 3914648)
            // The message sits in its own group so it can appear and disappear without moving the
            // slots of the surrounding groups.
            restartComposer.startReplaceableGroup(1277299323)
            // Same test as showError: allowReturn true with taskId "" shows the message, while
            // allowReturn false never shows it, even for empty text.
            if (allowReturn && taskId.isEmpty()) {
                val errorModifier = SizeModifiers.fillMaxWidth(UiModifier.Companion)
                val errorColor = PaletteColors.errorColor()
                val errorAlignment = TextAlignment.Companion.start()
                val errorStyle = TypographyStyles.labelStyle()
                // (dirty shr 9) and 0xe moves the message's slot from bits 10-12 into the first
                // slot of the text call's mask, so the text call knows whether the message
                // changed.
                TextComponents.text(selectedDashboardOrDatasourceId, errorModifier, errorColor, 0L, null, null, null,
                        0L, null, TextAlignment.box(errorAlignment), 0L, 0, false, 0, 0, null, errorStyle,
                        restartComposer, ((dirty shr 9) and 0xe) or 0x30, 0, 65016)
            }
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // When invalidated, the scope re-runs ValidatedTextField with all seven arguments and sets
        // bit 0 of changed, in the same way as LabeledTextField.
        restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
            ValidatedTextField(workflowId, taskId, allowReturn, selectedDashboardOrDatasourceId, initialModeValue,
                    initialPage, onFlowTypeResolved, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    // Builds a reflective method name from the seed bytes
    private fun decodeBytes(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, data: Array<Any?>) {
        var value = 116 - valueSeed * 4
        var index = indexSeed + 4
        var position = -1
        val source = EMPTY_BYTES
        // The output length is lengthSeed*3+1, so a zero lengthSeed yields one byte; the loop
        // writes the current value before checking for the last slot, so a one-byte result never
        // reads from source.
        val length = lengthSeed * 3 + 1
        val bytes = ByteArray(length)
        val last = length - 1
        if (source == null) {
            value = index + -value
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the resulting name has as many
                // characters as there are bytes.
                data[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value minus the next source byte; the first read is
            // at indexSeed+5 because index is incremented before each read.
            index++
            value += -source[index]
        }
    }

    // Decodes a trace label from the shared character table through reflectively resolved helpers
    private fun decodeString(char: Int, c: Char, offset: Int, data: Array<Any?>) {
        // Both passes are driven by cursor.index; values holds one Long per output character, so
        // the first parameter, char, is the output length.
        val cursor = DecodeCursor()
        val values = LongArray(char)

        // advance() calls the cached reflective helper with the cursor. It is the only step in
        // either loop that can change cursor.index, so both loops depend on it to move forward and
        // end.
        fun advance() {
            try {
                // Each resolved Method is cached in ReflectionCache.methods under a fixed int key,
                // so class loading and getMethod run only on the first call.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's failure in InvocationTargetException; rethrowing
                // the cause gives callers the helper's own exception, and a failure with no cause,
                // such as a failed lookup, is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        cursor.index = 0
        while (cursor.index < char) {
            val next = decodeState + 77
            decodeSeed = next % 128
            val slot = cursor.index
            // The source character is chars[offset + index]; for the call with offset 218 and char
            // 87, entries 218 through 304 are read.
            val source = chars[cursor.index + offset]
            val mixed = try {
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val position = cursor.index.toLong()
            val key = traceKey
            // Each stored Long combines the first helper's result with the character's position,
            // traceKey and the code of c.
            val encoded = try {
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    ReflectionCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, mixed, position, key, c.code) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            values[slot] = encoded
            advance()
        }
        // The second pass keeps only the low 16 bits of each Long, turning it into one char per
        // position.
        val decoded = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < char) {
            decoded[cursor.index] = values[cursor.index].toInt().toChar()
            advance()
        }
        val result = String(decoded)
        val next = decodeSeed + 19
        decodeState = next % 128
        if (next % 2 == 0) {
            val trap = 33 / 0
            data[0] = result
        } else {
            data[0] = result
        }
    }

    /**
     * Composable lambda for the plain field's label: it loads workflowId as a string resource from
     * the local Context and draws it at full width, with initialPage as its text alignment.
     */
    private class LabelContent(private val workflowId: Int, private val initialPage: Int) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // The label counters live in the companion object, so every LabelContent instance
            // shares them.
            val entry = labelBranchSeed + 115
            labelBranchState = entry % 128
            drawLabel(composer, changed)
            val exit = labelBranchState + 121
            labelBranchSeed = exit % 128
        }

        fun drawLabel(composer: Composer, changed: Int) {
            val entry = labelBranchSeed + 19
            labelBranchState = entry % 128
            // (changed and 0xb) == 2 is the unchanged, not-forced code for a lambda with no
            // parameters; only then, and only when the composer is skipping, is the label body
            // skipped.
            if ((changed and 0xb) == 2) {
                val next = labelBranchState + 75
                labelBranchSeed = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(false, 57, encoded, 102, 104, out)
                traceEventStart(-580154714, changed, -1, (out[0] as String).intern())
                val next = labelBranchSeed + 17
                labelBranchState = next % 128
            }
            val labelModifier = SizeModifiers.fillMaxWidth(UiModifier.Companion)
            val labelColor = ThemeAccess.colorScheme(ThemeHolder.INSTANCE, composer, ThemeHolder.STABILITY).labelColor()
            // Context.getString throws Resources.NotFoundException when workflowId is not a valid
            // string resource id, so callers must pass a real resource id.
            val label = (composer.consume(ContextLocals.localContext()) as Context).getString(workflowId)
            val labelStyle = TypographyStyles.labelStyle()
            // The label text goes out at full width, in the theme's label color and the label
            // typography, aligned by initialPage.
            TextComponents.text(label, labelModifier, labelColor, 0L, null, null, null, 0L, null,
                    TextAlignment.box(initialPage), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016)
            if (isTraceInProgress()) {
                val next = labelBranchSeed + 43
                labelBranchState = next % 128
                traceEventEnd()
                if (next % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
            }
            val exit = labelBranchSeed + 99
            labelBranchState = exit % 128
        }

        companion object {
            private val labelNameBytes: ByteArray = byteArrayOf()
            private val labelNameSeed: Int = 121
            private var labelDecodeSeed: Int = 0
            private var labelDecodeState: Int = 1
            private var labelBranchSeed: Int = 0
            private var labelBranchState: Int = 1
            /**
             * Combined with each shifted character in the reflective mapping inside decodeChars.
             */
            private var labelCharKey: Int = 661538607

            // Shifts, maps, rotates and optionally reverses the characters into a trace label
            private fun decodeChars(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int, data1: Array<Any?>) {
                // Each input char is first raised by offset and then replaced by the reflective
                // mapping of its code and labelCharKey, so data must hold at least length chars.
                val cursor = ShiftCursor()
                var decoded = CharArray(length)

                // As in decodeString, this helper is the only step that moves cursor.index, so the
                // loops rely on it to make progress.
                fun advance() {
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }

                cursor.index = 0
                while (cursor.index < length) {
                    val next = labelDecodeSeed + 107
                    labelDecodeState = next % 128
                    cursor.current = data[cursor.index]
                    decoded[cursor.index] = (cursor.current.code + offset).toChar()
                    val slot = cursor.index
                    val value = decoded[slot]
                    val key = labelCharKey
                    val mapped = try {
                        var method = ReflectionCache.methods.get(2055536084)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLabelName(-1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(2055536084, method)
                        }
                        (method as Method).invoke(null, value.code, key) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[slot] = mapped
                    advance()
                }
                // Rotates left by rotation places: length 5 with rotation 2 turns "abcde" into
                // "cdeab". A rotation above length makes System.arraycopy throw, and a rotation of
                // zero or less leaves the order unchanged.
                if (rotation > 0) {
                    cursor.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
                }
                // Reversal runs after rotation, so with both applied "abcde" and rotation 2 give
                // "baedc".
                if (reverse) {
                    val next = labelDecodeSeed + 49
                    labelDecodeState = next % 128
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = decoded[length - cursor.index - 1]
                        advance()
                    }
                    decoded = reversed
                }
                val result = String(decoded)
                val next = labelDecodeSeed + 83
                labelDecodeState = next % 128
                if (next % 2 == 0) {
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                // The result is returned through data1[0], matching how callers read out[0].
                data1[0] = result
            }

            /**
             * The output length is lengthSeed*2+1. Each loop writes the current value and stops at
             * the last slot, otherwise reading the next source byte (first at indexSeed+5) and
             * subtracting it.
             */
            private fun buildLabelName(indexSeed: Short, lengthSeed: Short, valueSeed: Short, data: Array<Any?>) {
                val length = lengthSeed * 2 + 1
                val source = labelNameBytes
                var value = 122 - valueSeed * 2
                var index = indexSeed + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value += -last
                }
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        data[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += -source[index]
                }
            }
        }
    }

    /**
     * Draws the validated field's label in the same way as LabelContent, except that the color
     * comes from ColorPalette.resolve applied to the theme palette rather than from the palette's
     * label color.
     */
    private class ValidatedLabelContent(private val workflowId: Int, private val initialPage: Int) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            val entry = tableBranchSeed + 35
            tableBranchState = entry % 128
            drawValidatedLabel(composer, changed)
            val exit = tableBranchSeed + 21
            tableBranchState = exit % 128
            if (exit % 2 == 0) {
                val missing: Array<Any>? = null
                missing!!.size
            }
        }

        fun drawValidatedLabel(composer: Composer, changed: Int) {
            // Same lambda skip test as LabelContent: the masked value 2 together with a skipping
            // composer skips the body.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    val next = tableBranchSeed + 23
                    tableBranchState = next % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val next = tableBranchState + 17
                tableBranchSeed = next % 128
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeTable(81, 112, encoded, out)
                traceEventStart(1365886075, changed, -1, (out[0] as String).intern())
            }
            val labelModifier = SizeModifiers.fillMaxWidth(UiModifier.Companion)
            val palette = ThemeAccess.colorScheme(ThemeHolder.INSTANCE, composer, ThemeHolder.STABILITY)
            val labelColor = ColorPalette.resolve(arrayOf<Any?>(palette), 333131969, -333131966,
                    System.identityHashCode(palette)) as Long
            // As in LabelContent, workflowId must be a valid string resource id or getString
            // throws.
            val label = (composer.consume(ContextLocals.localContext()) as Context).getString(workflowId)
            val labelStyle = TypographyStyles.labelStyle()
            TextComponents.text(label, labelModifier, labelColor, 0L, null, null, null, 0L, null,
                    TextAlignment.box(initialPage), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val tableNameBytes: ByteArray = byteArrayOf()
            private val tableNameSeed: Int = 248
            private var tableDecodeSeed: Int = 0
            private var tableDecodeState: Int = 1
            private var tableBranchSeed: Int = 0
            private var tableBranchState: Int = 1
            private var charTable: CharArray? = charArrayOf()
            private var tableKey: Char = '\u54b3'

            // Decodes character pairs through a square lookup table whose width comes from tableKey
            private fun decodeTable(offset: Byte, length: Int, source: CharArray, data: Array<Any?>) {
                // count is the number of output characters; it drops by one below when odd, so
                // only whole pairs go through the table.
                var count = length
                val pair = PairCursor()
                val table = charTable

                fun mapChar(value: Char): Char {
                    try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildTableName(0, 53, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        return (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }

                // Each table entry is passed through mapChar into a fresh copy; a null charTable
                // leaves mapped null.
                val mapped: CharArray? = if (table != null) {
                    val copy = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        copy[index] = mapChar(table[index])
                        index++
                    }
                    copy
                } else {
                    null
                }
                // width is the side of the square table, taken from mapChar(tableKey); the entry
                // for row r and column c sits at r*width + c, so width 5, row 2, column 3 gives
                // slot 13.
                val width = mapChar(tableKey)
                val result = CharArray(count)
                // With an odd count, the last char is decoded alone by subtracting offset and left
                // out of pair processing; count 5 handles pairs 0-1 and 2-3, and char 4 alone.
                if (count % 2 != 0) {
                    count--
                    result[count] = (source[count].code - offset).toChar()
                }
                if (count > 1) {
                    val start = tableDecodeState + 15
                    tableDecodeSeed = start % 128
                    pair.position = 0
                    while (pair.position < count) {
                        val step = tableDecodeState + 59
                        tableDecodeSeed = step % 128
                        pair.first = source[pair.position]
                        pair.second = source[pair.position + 1]
                        // A pair of identical chars is only shifted down by offset and never
                        // looked up in the table.
                        if (pair.first == pair.second) {
                            val same = tableDecodeState + 81
                            tableDecodeSeed = same % 128
                            result[pair.position] = (pair.first.code - offset).toChar()
                            result[pair.position + 1] = (pair.second.code - offset).toChar()
                        } else {
                            // The helper receives the pair cursor and the width and returns an
                            // index that is compared with pair.firstColumn; the row and column
                            // fields read afterwards are whatever the helpers leave on the pair.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildTableName(0, 0, -1, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, pair, pair, width.code, pair, pair, width.code, pair,
                                        pair, width.code, pair, pair, width.code, pair) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // In this case a second helper supplies the first slot, and the second
                            // slot is secondRow*width + firstColumn.
                            if (firstIndex == pair.firstColumn) {
                                val resolved = try {
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        buildTableName(0, 2, -1, name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.java, Int::class.java, Any::class.java, Any::class.java,
                                                Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                                Any::class.java)
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, pair, pair, width.code, width.code, pair, pair,
                                            width.code, width.code, pair, width.code, pair) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = pair.secondRow * width.code + pair.firstColumn
                                result[pair.position] = mapped!![resolved]
                                result[pair.position + 1] = mapped[secondIndex]
                            } else if (pair.firstRow == pair.secondRow) {
                                val wrap = tableDecodeSeed + 109
                                tableDecodeState = wrap % 128
                                pair.secondColumn = (pair.secondColumn + width.code - 1) % width.code
                                pair.firstColumn = (pair.firstColumn + width.code - 1) % width.code
                                val firstSlot = pair.firstRow * width.code + pair.secondColumn
                                val secondSlot = pair.secondRow * width.code + pair.firstColumn
                                result[pair.position] = mapped!![firstSlot]
                                result[pair.position + 1] = mapped[secondSlot]
                            } else {
                                // Otherwise, each char takes the entry at its own row and column.
                                val firstSlot = pair.firstRow * width.code + pair.firstColumn
                                val secondSlot = pair.secondRow * width.code + pair.secondColumn
                                result[pair.position] = mapped!![firstSlot]
                                result[pair.position + 1] = mapped[secondSlot]
                            }
                        }
                        pair.position += 2
                    }
                }
                // Every output char, including the odd trailing one and identical pairs, is
                // finally XORed with 0x359a; applying the same XOR again restores the value.
                for (index in result.indices) {
                    val step = tableDecodeState + 19
                    tableDecodeSeed = step % 128
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                data[0] = String(result)
            }

            /**
             * The output length is 1 - lengthSeed*2, so lengthSeed 0 gives one byte and -1 gives
             * three. Each later byte adds the next source byte, first read at indexSeed+5.
             */
            private fun buildTableName(lengthSeed: Short, valueSeed: Byte, indexSeed: Byte, data: Array<Any?>) {
                var value = valueSeed + 65
                val length = 1 - lengthSeed * 2
                val source = tableNameBytes
                var index = indexSeed + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = last + index
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        data[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val step = source[index]
                    position++
                    value += step
                }
            }
        }
    }
}
