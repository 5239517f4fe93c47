/*
 * Renders a Compose button: a rounded, clickable box holding a centred row with an icon image and
 * a centred text label, using the Compose compiler's calling convention of change bitmasks,
 * restart groups and a recompose scope. render() folds `changed` and `defaults` into a dirty mask
 * and skips its whole body when every parameter slot reads as unchanged. Otherwise it emits the
 * box node, then the row node inside it, then the two children, and closes the groups in reverse
 * order. While tracing is active it calls decode() to build the trace name. Both methods also
 * update mutable counters held in the object, so calls share that state.
 */
package domain

import o.LayerModifiers
import o.NodeUpdater
import o.LayoutAlignment
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object IconLabelButton {
    // Counters driving the opaque branches in decode().
    private var decodeState = 0
    private var decodeStep = 1

    // Counters driving the opaque branches in render().
    private var flowState = 0
    private var flowStep = 1
    /**
     * Read by decode(): XORed with a constant to seed DecodeCursor.unpack, and passed as the third
     * argument of each per-character reflective call.
     */
    private var decodeKey = 7710541741077844940L

    /**
     * Emits a rounded, clickable box holding a row with the [iconRes] image and [text] over [background].
     * Bit 4 of [defaults] replaces [background] with a brush built from two app colours.
     */
    @JvmStatic
    fun render(
        text: String,
        iconRes: Int,
        background: BackgroundBrush?,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // This advances the counter pair, and the parity test has an empty body, so the only
        // effect is the new flowState value.
        val step = flowStep + 17
        flowState = step % 128
        if (step % 2 != 0) {
        }
        // The key identifies this call site in the slot table. The group must be closed by
        // endRestartGroup at the end, whether or not the body is skipped.
        val restartComposer = composer.startRestartGroup(527729620)
        var dirty: Int
        // Each parameter owns a 3-bit slot in dirty: text uses 0xe, iconRes 0x70, background 0x380
        // and onClick 0x1c00. Bit 0 is the force flag. A set bit in defaults fills that
        // parameter's slot without asking the composer.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val textFlag: Int
            // A slot value of 4 means changed and 2 means unchanged. The skip test below relies on
            // that difference.
            if (restartComposer.changed(text)) {
                val next = flowState + 47
                flowStep = next % 128
                if (next % 2 == 0) {
                }
                textFlag = 4
            } else {
                textFlag = 2
            }
            dirty = textFlag or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            val next = flowStep + 23
            flowState = next % 128
            if (next % 2 != 0) {
                dirty = dirty or 0x56
            } else {
                dirty = dirty or 0x30
            }
        } else if ((changed and 0x70) == 0) {
            val iconFlag: Int
            if (restartComposer.changed(iconRes)) {
                val next = flowState + 43
                flowStep = next % 128
                iconFlag = if (next % 2 == 0) 121 else 32
            } else {
                iconFlag = 16
            }
            dirty = dirty or iconFlag
        }
        // This is kept as a separate value so the non-skipped path can later tell whether to
        // replace the caller's brush with the gradient.
        val defaultBrushMask = defaults and 4
        if (defaultBrushMask == 0) {
            if ((changed and 0x380) == 0) {
                // background is compared with changed(), which uses equality, while onClick below
                // uses changedInstance(), which compares by reference.
                dirty = dirty or (if (restartComposer.changed(background)) 256 else 128)
            }
        } else {
            dirty = dirty or 0x180
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val clickFlag: Int
            if (restartComposer.changedInstance(onClick)) {
                val next = flowStep + 55
                flowState = next % 128
                clickFlag = if (next % 2 != 0) 5658 else 2048
            } else {
                clickFlag = 1024
            }
            dirty = clickFlag or dirty
        }
        // brush starts as the caller's value. It is replaced only when bit 4 of defaults is set
        // and the body runs, and the restart lambda captures whatever value it ends with.
        var brush = background
        var skipped = false
        // 0x16db keeps bit 0 plus the low and high bit of each slot. With nothing changed, dirty
        // is 2|16|128|1024 = 1170 and the test passes. If the text changed, dirty is 1172, the
        // mask gives 1168 and the body runs. A forced call sets bit 0, which also fails the test.
        if ((dirty and 0x16db) == 1170) {
            val next = flowStep + 109
            flowState = next % 128
            val canSkip: Boolean
            if (next % 2 != 0) {
                val skipping = restartComposer.skipping
                (null as Any?)!!.hashCode()
                canSkip = skipping
            } else {
                canSkip = restartComposer.skipping
            }
            if (canSkip) {
                val after = flowStep + 41
                flowState = after % 128
                // Skipping leaves the previously emitted nodes in place. No modifier, brush or
                // child is rebuilt.
                restartComposer.skipToGroupEnd()
                if (after % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                skipped = true
            }
        }
        if (!skipped) {
            if (defaultBrushMask != 0) {
                // The default background is a brush made from the app's gradient start and end
                // colours, each wrapped as a ThemeColor.
                brush = BackgroundBrush.Factory.fromColors(
                    BackgroundBrush.FACTORY,
                    listOf(ThemeColor.wrap(AppColors.gradientStart()), ThemeColor.wrap(AppColors.gradientEnd())),
                )
            }
            // The trace name is produced only while tracing is on. decode() writes it as a String
            // into out[0], and the event key matches the restart group key.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(encoded, 0, out)
                traceEventStart(527729620, dirty, -1, (out[0] as String).intern())
            }
            val baseModifier = UiModifier.EMPTY
            restartComposer.startReplaceableGroup(1559632121)
            // invalid is 1 only when the onClick slot reads exactly 2048 (changed instance). In
            // that case a new wrapper lambda is stored. Otherwise the remembered one is reused, so
            // the box modifier gets a stable click handler across recompositions.
            val invalid = if ((dirty and 0x1c00) != 2048) 0 else 1
            var remembered = restartComposer.rememberedValue()
            if (invalid != 0 || remembered === Composer.Empty) {
                remembered = { onClick.invoke() }
                restartComposer.updateRememberedValue(remembered)
            }
            val clickHandler = remembered as Function0<*>
            restartComposer.endReplaceableGroup()
            // The box modifier is built from the inside out. The empty base and click handler go
            // through CallRouter.route, its result is cast to UiModifier and passed to
            // LayerModifiers.layer, and the 13 dp rounded corner shape goes outermost.
            val boxModifier = ShapeModifiers.withShape(
                LayerModifiers.layer(
                    CallRouter.route(
                        arrayOf<Any>(baseModifier, clickHandler),
                        -156989080,
                        156989080,
                        System.currentTimeMillis().toInt(),
                    ) as UiModifier,
                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
                ),
                CornerShapes.rounded(Dimens.dp(13.0f)),
            )

            // Box layout
            restartComposer.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasure.rememberPolicy(LayoutAlignment.DEFAULTS.boxAlignment(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = ComposeSupport.compositeKeyHash(restartComposer)
            val currentCompositionLocalMap = restartComposer.currentCompositionLocalMap
            val boxFactory = UiNode.OPS.factory()
            val boxContent = NodeMaterializer.of(boxModifier)
            // A node can be emitted only through an Applier. Any other applier ends in
            // ComposeSupport.invalidApplier().
            if (restartComposer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            // On first composition (inserting) a new node is created from the factory. On later
            // passes the existing node is reused. Either way the node must be closed by a matching
            // endNode.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(boxUpdater, boxPolicy, UiNode.OPS.measurePolicySetter())
            NodeUpdater.set(boxUpdater, currentCompositionLocalMap, UiNode.OPS.localsSetter())
            val boxKeyHashSetter = UiNode.OPS.keyHashSetter()
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so unchanged recompositions skip the setter.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter)
            }
            // The materialized box modifier runs against a wrapped updater before the box content
            // group opens.
            boxContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Row layout inside the box
            val rowModifier = Paddings.symmetric(
                Sizing.height(Backgrounds.brush(UiModifier.EMPTY, brush), Dimens.dp(68.0f)),
                Dimens.dp(55.0f),
                0.0f,
                2,
            )
            val horizontalArrangement = Arrangements.Horizontal.center()
            val verticalAlignment = LayoutAlignment.DEFAULTS.rowAlignment()
            restartComposer.startReplaceableGroup(693286680)
            // The row is measured with horizontally centred children at the default vertical row
            // alignment.
            val rowPolicy = RowMeasure.rememberPolicy(horizontalArrangement, verticalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeSupport.compositeKeyHash(restartComposer)
            val rowCompositionLocalMap = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.OPS.factory()
            val rowContent = NodeMaterializer.of(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                val next = flowState + 59
                flowStep = next % 128
                if (next % 2 == 0) {
                }
                ComposeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
                val next = flowStep + 75
                flowState = next % 128
                if (next % 2 != 0) {
                }
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = NodeUpdater.wrap(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPS.measurePolicySetter())
            NodeUpdater.set(rowUpdater, rowCompositionLocalMap, UiNode.OPS.localsSetter())
            val rowKeyHashSetter = UiNode.OPS.keyHashSetter()
            // This is the same key-hash rule as for the box, split into branches. An insert writes
            // the hash unconditionally, and a reused node writes it only when the hash changed.
            if (!rowUpdater.inserting) {
                val next = flowStep + 105
                flowState = next % 128
                if (next % 2 != 0) {
                }
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)

            // Row children: icon, then label
            ImageNode.draw(
                Painters.resource(iconRes, restartComposer, dirty shr 3 and 0xe),
                null,
                Paddings.sides(UiModifier.EMPTY, 0.0f, 0.0f, Dimens.dp(30.0f), 0.0f, 11),
                null,
                null,
                0.0f,
                null,
                restartComposer,
                440,
                120,
            )
            val textStyle = AppTypography.buttonStyle()
            val textAlign = TextAlignment.Companion.center()
            // dirty and 0xe passes the text slot unchanged, because text is also the callee's
            // first parameter. The label uses the app button style, the app text colour and
            // centred alignment.
            TextNode.draw(
                text, null, AppColors.textColor(), 0L, null, null, null, 0L, null,
                TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null,
                textStyle, restartComposer, dirty and 0xe or 0x180, 1572864, 65018,
            )
            // Groups and nodes close in the reverse of their opening order: row content, row node,
            // the row's two groups, box content, box node, and the box's two groups. Any mismatch
            // would break the slot table.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise the scope
        // re-runs render with the same arguments, bit 0 set in changed, and the brush chosen in
        // this pass.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            val finalBrush = brush
            scope.updateScope { nextComposer, _ ->
                render(text, iconRes, finalBrush, onClick, nextComposer, RecomposeFlags.update(changed or 1), defaults)
            }
        }
    }

    // Decodes an obfuscated string into out[0] through reflectively loaded helper methods.
    private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
        val cursor = DecodeCursor()
        // unpack yields a character buffer whose first four characters act as a repeating key.
        // Only the characters from index 4 onward become output.
        val decoded = DecodeCursor.unpack(decodeKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
        cursor.index = 4
        // Nothing in this method writes cursor.index except the initial 4. The loop depends on the
        // second reflective call to advance it.
        while (cursor.index < decoded.size) {
            val next = decodeStep + 125
            decodeState = next % 128
            if (next % 2 != 0) {
            }
            cursor.offset = cursor.index - 4
            val position = cursor.index
            // Each output character is XORed with the key character at index % 4. For index 6 that
            // is key character 2, and shift is 2.
            val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
            val shift = cursor.offset.toLong()
            val key = decodeKey
            try {
                val charArgs = arrayOfNulls<Any>(3)
                charArgs[2] = key
                charArgs[1] = shift
                charArgs[0] = mixed
                // Methods are cached under fixed integer keys in ReflectionCache.methodCache, so
                // the class lookup and getMethod run only when the cache has no entry yet.
                var charMethod = ReflectionCache.methodCache.get(-1783642377)
                if (charMethod == null) {
                    charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    ReflectionCache.methodCache.put(-1783642377, charMethod)
                }
                // The static method is invoked with a null receiver. It turns (mixed, shift, key)
                // into the final character, which replaces the one at that position.
                val charValue = (charMethod as Method).invoke(null, *charArgs) as Char
                decoded[position] = charValue
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = cursor
                stepArgs[0] = cursor
                var stepMethod = ReflectionCache.methodCache.get(-551961777)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-551961777, stepMethod)
                }
                (stepMethod as Method).invoke(null, *stepArgs)
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and other throwables are
                // rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val after = decodeStep + 123
            decodeState = after % 128
            if (after % 2 != 0) {
            }
        }
        // The four key characters are dropped. A buffer of 10 characters yields a 6-character
        // string starting at index 4.
        out[0] = String(decoded, 4, decoded.size - 4)
    }
}
