/*
 * Renders a text field's decoration as a seven-argument composable lambda. The constructor fields
 * stay fixed for the lambda's life, while the seven call arguments carry the values that change as
 * the field animates. invoke unboxes those arguments. content then builds the change flags, wraps
 * the label and placeholder slots and resolves the leading and trailing icon colors. It hands
 * everything to the filled or outlined layout. The companion counters are shared by all instances,
 * and decode supplies the trace section name through cached reflective helpers.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Seven-argument composable content of a text field decoration: builds the label and
 * placeholder slots, resolves the icon colors and lays the field out as filled or outlined.
 */
internal class DecorationContent(
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val text: StyledText?,
    val colors: FieldColors,
    val enabled: Boolean,
    val isError: Boolean,
    val interactions: MutableInteractionState?,
    val style: FieldStyle,
    val layoutModifier: LayoutModifier?,
    val size: FieldSize?,
    val onSizeChange: Function1<FieldSize, Unit>?,
    val singleLine: Boolean,
    val padding: LayoutPadding?,
    val container: FieldContainer?,
    val labelPosition: LabelPosition?,
    val alwaysShowLabel: Boolean,
    val layoutFlags: Int,
    val decoration: FieldDecoration?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val slots: FieldSlots?,
    val labelFocused: Boolean
) : Lambda<Unit>(7), Invokable7 {

    /**
     * The composer calls this with boxed values: numbers for the two progress fractions and for
     * changed, and packed wrappers for the two colors and the dimension. Any other argument type
     * fails with a ClassCastException before content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? {
        // Adding an odd step to the odd counter gives an even value, so stepEven keeps its parity
        // after the modulo.
        val step = stepOdd + 3
        stepEven = step % 128
        content(
            (p1 as Number).toFloat(),
            (p2 as PackedColor).unpack(),
            (p3 as PackedColor).unpack(),
            (p4 as PackedDimension).unpack(),
            (p5 as Number).toFloat(),
            p6 as Composer,
            (p7 as Number).toInt()
        )
        val unit = Unit
        val next = stepOdd + 111
        stepEven = next % 128
        return unit
    }

    /**
     * Follows the compose convention for a changed bitmask: each of the five value parameters owns
     * a 3-bit group, starting at bit 1 (0xe, 0x70, 0x380, 0x1c00, 0xe000).
     */
    fun content(
        labelProgress: Float,
        labelTextColor: Long,
        labelContentColor: Long,
        dimension: Float,
        placeholderProgress: Float,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        // A zero group means the caller did not report this argument's state, so the composer is
        // asked directly; a nonzero group is taken from changed as is.
        if ((changed and 0xe) == 0) {
            val bits: Int
            if (composer.changed(labelProgress)) {
                val step = stepEven + 87
                stepOdd = step % 128
                // step is stepEven (even) plus 87, which is odd while the parity rule holds, so a
                // changed value gets 4 and an unchanged one gets 2.
                bits = if (step % 2 == 0) 3 else 4
            } else {
                bits = 2
            }
            dirty = bits or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (composer.changed(labelTextColor)) {
                val step = stepEven + 97
                stepOdd = step % 128
                // Here step is also odd, so a changed color gets 32 and an unchanged one gets 16,
                // matching the 0x70 group.
                bits = if (step % 2 == 0) 117 else 32
            } else {
                bits = 16
            }
            dirty = dirty or bits
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(labelContentColor)) 256 else 128)
            val step = stepOdd + 7
            stepEven = step % 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(dimension)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = (if (composer.changed(placeholderProgress)) 16384 else 8192) or dirty
        }
        // 74898 is 0x12492, which is the "unchanged" bit of every group with the force bit clear.
        // Only in that case is the whole body skipped, and only when the composer is skipping.
        if ((dirty and 0x5b6db) == 74898 && composer.skipping) {
            val step = stepOdd + 103
            stepEven = step % 128
            composer.skipToGroupEnd()
            // step is stepOdd plus 103, which is even while stepOdd stays odd, so the return after
            // skipToGroupEnd is taken.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            // The decoded text is interned and used as the trace section name for this body,
            // paired with the traceEventEnd at the bottom.
            decode(charArrayOf(), 64781, decoded)
            traceEventStart(-431867664, dirty, -1, (decoded[0] as String).intern())
        }

        val labelSlot = label
        // The label wrapper is remembered under a fixed key so recomposition reuses the same slot.
        // It receives the progress, both label colors and the focus flag.
        val decoratedLabel: Function2<*, *, *>? = if (labelSlot != null) {
            ComposableLambdas.remember(
                composer,
                295023158,
                DecorationLabelContent(labelProgress, labelContentColor, labelSlot, labelFocused, labelTextColor)
            ) as Function2<*, *, *>
        } else {
            null
        }

        // The placeholder is only shown while the field text is empty.
        val decoratedPlaceholder: Function3<*, *, *, *>? =
            if (placeholder != null && (text as CharSequence).length == 0) {
                ComposableLambdas.remember(
                    composer,
                    -685640350,
                    DecorationPlaceholderContent(placeholderProgress, colors, enabled, placeholder)
                ) as Function3<*, *, *, *>
            } else {
                null
            }

        // Both branches open a replaceable group with its own key, so switching between color
        // implementations keeps the slot table consistent.
        val leadingColor: Long
        if (colors is InteractiveFieldColors) {
            // Interactive colors take the interaction state into account, while the default path
            // passes 0 as its changed flags.
            composer.startReplaceableGroup(978765367)
            // Fails fast when the interaction source has an unexpected type.
            interactions as InteractionState?
            leadingColor = (colors.leadingIconColor(enabled, isError, composer).current() as PackedColor).unpack()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(978765463)
            leadingColor = (colors.defaultLeadingIconColor(enabled, isError, composer, 0).current() as PackedColor).unpack()
            composer.endReplaceableGroup()
        }

        val trailingColor: Long
        if (colors is InteractiveFieldColors) {
            composer.startReplaceableGroup(978765608)
            // Fails fast when the interaction source has an unexpected type.
            interactions as InteractionState?
            trailingColor = (colors.trailingIconColor(enabled, isError, composer).current() as PackedColor).unpack()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(978765705)
            trailingColor = (colors.defaultTrailingIconColor(enabled, isError, composer, 0).current() as PackedColor).unpack()
            composer.endReplaceableGroup()
        }

        // Moves the labelProgress bits (1 to 3) up to 25 to 27 and the dimension bits (10 to 12)
        // up to 28 to 30, where the layout expects them. For example, a changed labelProgress (4)
        // becomes 0x4000000.
        val packedDirty = (dirty shl 18 and 0x70000000) or (dirty shl 24 and 0xe000000)
        // The indicator, container and supporting colors are resolved inside the group so their
        // composition state belongs to this style only.
        if (style == FieldStyle.Filled) {
            composer.startReplaceableGroup(978765839)
            val indicator = (colors.indicatorColor(enabled, isError, interactions as InteractionState?, composer).current() as PackedColor).unpack()
            val containerColor = (colors.containerColor(composer, 0).current() as PackedColor).unpack()
            val supportingColor = (colors.supportingTextColor(isError, composer).current() as PackedColor).unpack()
            // The flat array feeds the layout's own parameter order. The composer and the packed
            // change flags follow the content arguments.
            FilledFieldLayout.render(
                arrayOf<Any?>(
                    layoutModifier, size, onSizeChange, enabled, singleLine, padding, container,
                    labelPosition, alwaysShowLabel, layoutFlags, decoration, interactions,
                    decoratedPlaceholder, decoratedLabel, prefix, suffix, leadingColor, trailingColor,
                    labelProgress, dimension, indicator, containerColor, supportingColor, slots,
                    composer, 0, packedDirty, 0, 0
                ),
                -820658039, 820658040, layoutFlags
            )
            composer.endReplaceableGroup()
        } else {
            val step = stepOdd + 71
            stepEven = step % 128
            // The outlined call puts supportingColor before containerColor in its array, unlike
            // the filled call.
            if (style == FieldStyle.Outlined) {
                composer.startReplaceableGroup(978767237)
                val indicator = (colors.indicatorColor(enabled, isError, interactions as InteractionState?, composer).current() as PackedColor).unpack()
                val containerColor = (colors.containerColor(composer, 0).current() as PackedColor).unpack()
                val supportingColor = (colors.supportingTextColor(isError, composer).current() as PackedColor).unpack()
                OutlinedFieldLayout.render(
                    arrayOf<Any?>(
                        layoutModifier, size, onSizeChange, enabled, singleLine, padding, container,
                        labelPosition, alwaysShowLabel, layoutFlags, decoration, interactions,
                        decoratedPlaceholder, decoratedLabel, prefix, suffix, leadingColor, trailingColor,
                        labelProgress, dimension, indicator, supportingColor, containerColor, slots,
                        composer, 0, packedDirty, 0, 0
                    ),
                    60109881, -60109881, layoutFlags
                )
                composer.endReplaceableGroup()
            } else {
                // probe is stepOdd plus 81 and so even, which makes the throw branch unused while
                // the parity rule holds.
                val probe = stepOdd + 81
                stepEven = probe % 128
                // An empty group with its own key keeps the group structure stable when the style
                // is neither filled nor outlined.
                composer.startReplaceableGroup(978768612)
                composer.endReplaceableGroup()
                if (probe % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }

        // Ends the trace section only when one is active, mirroring the start check above.
        if (isTraceInProgress()) {
            val step = stepOdd + 99
            stepEven = step % 128
            traceEventEnd()
        }
    }

    private companion object {
        // Parity counters; the "even" ones always stay even and the "odd" ones odd.
        private var decodeEven = 0
        private var decodeOdd = 1
        private var stepEven = 0
        private var stepOdd = 1
        /**
         * Combined with a fixed constant for every character, so each mixed code is XORed with the
         * same value.
         */
        private var decodeMask = 5218629785249486361L

        /** Decodes [chars] with [key] through reflectively loaded helpers and stores the text in out[0]. */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState carries the key and the current index between this loop and the
            // reflective helpers.
            val state = DecodeState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            // The loop itself never increments index; it relies on advance to move state.index
            // forward.
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index]
                val mixed: Long
                try {
                    // The helper Method is looked up once and cached under a fixed int key, so
                    // later characters skip the reflective lookup.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    mixed = (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                codes[position] = mixed xor (decodeMask xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
                val step = decodeEven + 89
                decodeOdd = step % 128
            }
            // A second pass keeps only the low 16 bits of each code as a char, reusing the same
            // state index and advance.
            val decoded = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            val result = String(decoded)
            val step = decodeOdd + 19
            decodeEven = step % 128
            // The result goes into out[0] because the method returns nothing; the caller casts
            // that slot to String.
            out[0] = result
        }

        /** Moves the decoder to its next position through a reflectively loaded helper. */
        private fun advance(state: DecodeState) {
            try {
                // The helper is cached under its own key, separate from the one used in decode.
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // As in decode, the wrapped cause is rethrown so callers see the helper's own
                // exception.
                throw e.cause ?: e
            }
        }
    }
}
