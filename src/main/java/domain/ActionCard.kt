/*
 * Renders a Jetpack Compose card: a full-width, 212dp tall row with rounded corners and the theme
 * surface color, holding a centered column with an image and title above a clickable action text.
 * The render method follows the Compose restart-group protocol. It folds per-parameter change bits
 * into a dirty mask and skips the body when nothing changed and the composer allows skipping.
 * Otherwise it emits four nested layout nodes and registers a restart lambda that calls render
 * again. The private decode helper produces the trace section name when tracing is active, calling
 * reflectively loaded helpers once per character, and the object's counter fields are mutable
 * state shared by every call.
 */
package domain

import o.LayerModifiers
import app.ImageComposables
import o.NodeUpdater
import o.LayoutArrangement
import o.LayoutAlignment
import o.RowPolicies
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ActionCard {
    // Counters read and updated by the branch checks below.
    private var decodeCounter = 0
    private var decodeParity = 1
    private var counter = 0
    private var parity = 1
    /**
     * XORed with a fixed constant and then into every decoded value in decode, so changing it
     * changes every string decode produces.
     */
    private var decodeKey = 1356076409076972852L
    private var hashSeed = 661538588

    /**
     * Rounded card with an image, a centered title and a clickable action text.
     */
    @JvmStatic
    fun render(imageRes: Int, title: String, actionText: String, onAction: () -> Unit, composer: Composer, changed: Int) {
        // The group key identifies this call site and is passed again to traceEventStart, so the
        // two must stay equal.
        val restartComposer = composer.startRestartGroup(-1209459682)
        // The lowest slot (mask 0xe) describes imageRes. When the caller left it zero, the
        // composer compares against its stored value and records 4 for changed or 2 for unchanged.
        // For example, changed = 0 with a new imageRes gives dirty = 4.
        var dirty = if ((changed and 0xe) == 0) (if (restartComposer.changed(imageRes)) 4 else 2) or changed else changed
        // Title owns the next slot (mask 0x70), so its flags are the imageRes flags shifted left
        // by 3: 32 for changed and 16 for unchanged.
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (restartComposer.changed(title)) {
                val step = counter + 85
                parity = step % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        // ActionText owns the slot at mask 0x380, with 256 meaning changed and 128 meaning
        // unchanged.
        if ((changed and 0x380) == 0) {
            val step = counter + 97
            parity = step % 128
            val flag: Int
            if (step % 2 == 0) {
                val isChanged = restartComposer.changed(actionText)
                (null as Any?)!!.hashCode()
                flag = if (isChanged) 256 else 128
            } else {
                flag = if (restartComposer.changed(actionText)) 256 else 128
            }
            dirty = dirty or flag
        }
        // onAction is compared by instance rather than equality, setting 2048 for a new instance
        // and 1024 for the same one.
        if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changedInstance(onAction)) 2048 else 1024) or dirty
        }

        var skip = false
        // 1170 is 2+16+128+1024, every parameter reported unchanged with bit 0 clear. Any changed
        // flag, such as 4 for imageRes, or a set bit 0 makes the masked value differ, so the body
        // runs.
        if ((dirty and 0x16db) == 1170) {
            val step = counter + 61
            parity = step % 128
            if (step % 2 == 0) {
                val skipping = restartComposer.skipping
                (null as Any?)!!.hashCode()
                skip = skipping
            } else {
                skip = restartComposer.skipping
            }
        }
        // skipToGroupEnd keeps the nodes emitted by the previous composition untouched.
        if (skip) {
            val step = parity + 63
            counter = step % 128
            restartComposer.skipToGroupEnd()
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            // Every traceEventStart here is paired with the traceEventEnd after the layout, both
            // guarded by the same isTraceInProgress check.
            if (isTraceInProgress()) {
                val step = parity + 95
                counter = step % 128
                val traceName = arrayOfNulls<Any>(1)
                // decode writes its result into traceName[0], which is then interned and used as
                // the trace section name.
                decode(charArrayOf(), 61751, traceName)
                traceEventStart(-1209459682, dirty, -1, (traceName[0] as String).intern())
            }

            // Row: card background
            val cardModifier = BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(212.0f)),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    CornerShapes.rounded(Dimensions.dp(10.0f))
                ),
                AppColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).surfaceColor()
            )
            // The modifier chain applies fillMaxWidth, then a 212dp height, then a graphics layer,
            // then the 10dp rounded clip, and the background last, so the surface color is drawn
            // inside the rounded shape.
            val rowAlignment = LayoutAlignment.Defaults.centerVertically()
            // Opens the Row's group. Each startReplaceableGroup and startReusableNode here is
            // closed in reverse order by the end calls after the action text, and removing any one
            // unbalances the slot table.
            restartComposer.startReplaceableGroup(693286680)
            // The Row places children from the start and centers them vertically.
            val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutArrangement.Defaults.start(), rowAlignment, restartComposer, 48)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.Defaults.nodeFactory()
            val rowContent = LayoutMaterializer.materializerOf(cardModifier)
            // Node creation needs a real Applier, so any other applier is reported through
            // invalidApplier before a node is touched.
            if (restartComposer.applier !is Applier<*>) {
                val step = counter + 83
                parity = step % 128
                ComposeNodes.invalidApplier()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            restartComposer.startReusableNode()
            // While inserting (first composition) a new node is created from the factory, and on
            // recomposition the existing node is reused with useNode.
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
            } else {
                restartComposer.useNode()
            }
            // The updater writes the measure policy and composition locals onto the node. The
            // composite key hash is rewritten only on insertion or when it differs from the
            // remembered value, which avoids redundant writes.
            val rowUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Defaults.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.Defaults.setCompositionLocalMap())
            val rowSetKeyHash = UiNode.Defaults.setCompositeKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            // Runs the materializer built from cardModifier against this node before its children
            // are emitted.
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Column: whole card content
            val columnModifier = SizeModifiers.fillMaxSize(UiModifier.EMPTY)
            val columnArrangement = LayoutArrangement.Defaults.center()
            val columnAlignment = LayoutAlignment.Defaults.centerHorizontally()
            restartComposer.startReplaceableGroup(-483455358)
            // The Column fills the whole card and centers its children both vertically and
            // horizontally.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.Defaults.nodeFactory()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Defaults.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.Defaults.setCompositionLocalMap())
            val columnSetKeyHash = UiNode.Defaults.setCompositeKeyHash()
            // Same rule as the Row's single condition, split into two branches: an existing node
            // is updated only when its remembered key hash differs, and a new node always gets it.
            if (!columnUpdater.inserting) {
                val step = parity + 19
                counter = step % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Inner column: image and title
            val innerModifier = PaddingModifiers.padding(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
            restartComposer.startReplaceableGroup(-483455358)
            // The inner column stacks children from the top and aligns them to the start, while
            // the image re-centers itself through its own align modifier.
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangement.Defaults.top(), LayoutAlignment.Defaults.start(), restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val innerKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val innerLocals = restartComposer.currentCompositionLocalMap
            val innerFactory = UiNode.Defaults.nodeFactory()
            val innerContent = LayoutMaterializer.materializerOf(innerModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(innerFactory)
            } else {
                restartComposer.useNode()
            }
            val innerUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(innerUpdater, innerPolicy, UiNode.Defaults.setMeasurePolicy())
            NodeUpdater.set(innerUpdater, innerLocals, UiNode.Defaults.setCompositionLocalMap())
            val innerSetKeyHash = UiNode.Defaults.setCompositeKeyHash()
            if (!innerUpdater.inserting) {
                if (innerUpdater.rememberedValue() != innerKeyHash) {
                    innerUpdater.updateRememberedValue(innerKeyHash)
                    innerUpdater.apply(innerKeyHash, innerSetKeyHash)
                }
            } else {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
            innerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // The image is an 80dp square with 10dp of padding, centered horizontally within the
            // inner column.
            val imageModifier = ColumnScopeHolder.INSTANCE.align(
                SizeModifiers.size(
                    PaddingModifiers.padding(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, Dimensions.dp(10.0f), 7),
                    Dimensions.dp(80.0f)
                ),
                LayoutAlignment.Defaults.centerHorizontally()
            )
            // Painters.fromResource receives dirty and 0xe, which is exactly imageRes's change
            // slot, so it can tell whether the resource id changed.
            ImageComposables.image(
                Painters.fromResource(imageRes, restartComposer, dirty and 0xe),
                null, imageModifier, null, null, 0.0f, null, restartComposer, 56, 120
            )
            val titleModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
            val titleAlign = TextAlignment.Companion.center()
            val titleColor = AppColors.current(AppTheme.INSTANCE, restartComposer, AppTheme.STABILITY).onSurfaceColor()
            val titleStyle = TextStyles.body()
            // Title's bits are shifted down by 3 into the text call's first slot. For example,
            // title changed gives 32, and 32 shr 3 and 0xe = 4, so the text sees its first
            // argument as changed.
            TextComposables.text(
                title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(titleAlign), 0L, 0, false, 1, 0, null, titleStyle, restartComposer,
                ((dirty shr 3) and 0xe) or 0x30, 1575936, 56824
            )
            // Closes, in reverse order, the inner column's content group, its node, and its two
            // outer groups.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Box: clickable action text
            val boxModifier = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
            val boxAlignment = LayoutAlignment.Defaults.topStart()
            restartComposer.startReplaceableGroup(733328855)
            // The Box aligns its content top-start and spans the card's width, holding only the
            // action text.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeNodes.currentKeyHash(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.Defaults.nodeFactory()
            val boxContent = LayoutMaterializer.materializerOf(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.create(restartComposer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Defaults.setMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocals, UiNode.Defaults.setCompositionLocalMap())
            val boxSetKeyHash = UiNode.Defaults.setCompositeKeyHash()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            // This group holds one remembered slot for the click lambda.
            restartComposer.startReplaceableGroup(1616682451)
            // True only when onAction arrived as a new instance (slot value 2048). A value of 1024
            // keeps the remembered lambda.
            val actionChanged = (dirty and 0x1c00) == 2048
            var clickHandler = restartComposer.rememberedValue()
            // A new lambda is stored when onAction changed or nothing has been remembered yet, the
            // Composer.Empty case on first composition. Otherwise the same instance is reused, so
            // the clickable modifier does not see a new callback on every recomposition.
            if (actionChanged || clickHandler == Composer.Empty) {
                clickHandler = { onAction() }
                restartComposer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickHandler as () -> Unit
            restartComposer.endReplaceableGroup()
            val actionModifier = ClickableModifiers.clickable(UiModifier.EMPTY, false, onClick, 7)
            val actionAlign = TextAlignment.Companion.center()
            val actionColor = AccentColors.link()
            val actionStyle = TextStyles.body()
            // Same slot shift as the title, by 6 this time. For example, actionText changed gives
            // 256, and 256 shr 6 and 0xe = 4.
            TextComposables.text(
                actionText, actionModifier, actionColor, 0L, null, null, null, 0L, null,
                TextAlignment.box(actionAlign), 0L, 0, false, 1, 0, null, actionStyle, restartComposer,
                ((dirty shr 6) and 0xe) or 0x180, 1575936, 56824
            )
            // Closes the Box's content group, node and groups, then the Column's, then the Row's,
            // matching the starts above in reverse order.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = counter + 101
                parity = step % 128
                traceEventEnd()
            }
        }
        // A non-null scope means composition may need to rerun this call later. The lambda
        // re-invokes render with the same arguments and the caller's flags with bit 0 set.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                render(imageRes, title, actionText, onAction, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Decodes [encoded] through reflectively loaded helpers and stores the result in out[0].
    private fun decode(encoded: CharArray, key: Int, out: Array<Any?>) {
        // DecodeState carries the key and the current position, and both reflective helpers
        // receive it, so all per-character progress lives in this one object.
        val state = DecodeState()
        state.key = key
        // Holds one Long per input character from the first pass. The second pass turns these into
        // chars.
        val values = LongArray(encoded.size)
        state.position = 0
        // The loop body never changes state.position itself, so ending the loop depends on the
        // helper called after each character advancing it.
        while (state.position < encoded.size) {
            val index = state.position
            val symbol = encoded[state.position]
            val transformed: Long
            try {
                // Looked-up Method objects are cached in ReflectionCache.METHODS under fixed ids,
                // so class loading and getMethod run only the first time each id is needed.
                var method: Any? = ReflectionCache.METHODS.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(1402162071, method)
                }
                // The helper is static (null receiver) and turns the character's code plus the
                // state into a Long.
                transformed = (method as Method).invoke(null, symbol.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps helper failures in InvocationTargetException, and rethrowing
                // the cause surfaces the helper's own exception instead.
                throw e.cause ?: e
            }
            // Each transformed value is masked with decodeKey combined with the constant before it
            // is stored at the index the character came from.
            values[index] = transformed xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method: Any? = ReflectionCache.METHODS.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(values.size)
        // The first pass left position at the end, so it is reset before the second pass walks the
        // same range again.
        state.position = 0
        val step = decodeCounter + 7
        decodeParity = step % 128
        while (state.position < encoded.size) {
            val innerStep = decodeCounter + 91
            decodeParity = innerStep % 128
            // Only the low 16 bits of each Long survive the conversion to Int and then Char.
            chars[state.position] = values[state.position].toInt().toChar()
            try {
                // The same advancing helper as in the first pass moves position forward for this
                // loop too.
                var method: Any? = ReflectionCache.METHODS.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (innerStep % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        val result = String(chars)
        val finalStep = decodeParity + 15
        decodeCounter = finalStep % 128
        // The string is returned through out[0] instead of a return value, which is why callers
        // pass a one-element array.
        out[0] = result
    }
}
