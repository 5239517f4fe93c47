/*
 * Composes a padded vertical column that lists deposit options, with a section below it whose
 * visibility is decided by the picker. invoke builds the column layout by hand: it opens nested
 * replaceable groups, creates or reuses the layout node, and sets its measure policy, locals and
 * key hash. It then emits the option list and the animated section, and closes every group in
 * reverse order. decodeString and buildDecodedString produce the trace label and a reflected
 * method name, using a DecoderState and Method objects cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.DecoderState

@Suppress("FunctionName")
internal class DepositListContent(
    private val deposits: List<DepositOption>,
    private val selected: ValueBox<DepositOption>,
    private val picker: DepositPicker,
    private val event: UiEventHandler,
) : Function3<ContainerScope, Composer, Int, Unit> {

    /**
     * tempC is passed as the second argument to every per-character transform, and encodedBytes
     * supplies the deltas that buildDecodedString adds between bytes.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private var tempC = 661538634
    }

    /**
     * Builds a string of cha characters from byt and returns it in fun1[0], because the function
     * itself returns Unit. Each character is offset by o and then passed through a reflected
     * transform. The whole array is then rotated left by y when y > 0, and reversed when re is
     * true.
     */
    private fun decodeString(re: Boolean, y: Int, byt: CharArray, cha: Int, o: Int, fun1: Array<Any?>) {
        val state = DecoderState()
        val rightSide = CharArray(cha)
        state.index = 0
        // Nothing in this method increments state.index; the loop relies on the reflected call
        // below to advance it.
        while (state.index < cha) {
            state.current = byt[state.index].code
            rightSide[state.index] = (state.current + o).toChar()
            val position = state.index
            val encoded = rightSide[position]
            // the per-character transform is looked up reflectively and cached
            val decoded: Char
            try {
                // The Method is resolved only on the first use of this key, through a loaded class
                // and a name from buildDecodedString; every later call reuses the cached object.
                var method: Any? = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedString(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2055536084] = method
                }
                decoded = (method as Method).invoke(null, encoded.code, tempC) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying exception instead of the reflection wrapper, so callers
                // see the transform's own failure.
                throw e.cause ?: e
            }
            rightSide[position] = decoded
            // moves the state on to the next character
            try {
                var method: Any? = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is a left rotation by y, which needs y <= cha or arraycopy throws. For example,
        // with cha = 5 and y = 2, "abcde" becomes "cdeab".
        if (y > 0) {
            state.shift = y
            val cloneOfRightSide = rightSide.copyOf()
            System.arraycopy(cloneOfRightSide, 0, rightSide, cha - state.shift,
                state.shift
            )
            System.arraycopy(cloneOfRightSide, state.shift, rightSide, 0,
                cha - state.shift
            )
        }
        // chas takes the characters in reverse order; again, only the reflected call advances
        // state.index.
        if (re) {
            val chas = CharArray(cha)
            state.index = 0
            while (state.index < cha) {
                chas[state.index] = rightSide[cha - state.index - 1]
                try {
                    var method: Any? = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            for (i in rightSide.indices) {
                rightSide[i] = chas[i]
            }
        }
        fun1[0] = String(rightSide)
    }

    /**
     * Fills b * 4 + 1 bytes, starting at 122 - 2y and adding one delta from encodedBytes per step,
     * beginning at index 4 - 4c. The result is returned in fun1[0].
     */
    private fun buildDecodedString(b: Short, c: Byte, y: Int, fun1: Array<Any?>) {
        val i2 = b * 4 + 1
        val byteArray = ByteArray(i2)
        var i = 122 - (y * 2)
        val length = byteArray.size - 1
        var i3 = 0
        var i4 = 4 - (c * 4)
        while (true) {
            byteArray[i3] = i.toByte()
            // The loop breaks before reading a delta for the last byte. With b = 0 the array has
            // one byte, so encodedBytes is never read.
            if (i3 == length) {
                break
            }
            i3++
            i += encodedBytes[i4]
            i4++
        }
        // each byte becomes the character with the same unsigned value
        fun1[0] = String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xff).toChar() })
    }

    override fun invoke(
        FlagPrivileged: ContainerScope,
        composer: Composer,
        y: Int
    ) {
        // The trace label is only decoded while tracing is active, and the matching traceEventEnd
        // at the end has the same guard.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(false, 188, charArrayOf(), 228, 206, traceName)
            traceEventStart(-259143489, y, -1, (traceName[0] as String).intern())
        }
        // Only the first padding dimension is 20 dp; the other three are 0.
        val modifier = Paddings.padding(
            UiModifier.DEFAULT,
            Dimensions.dp(20f),
            0f,
            0f,
            0f,
            14
        )
        @Suppress("NAME_SHADOWING") val deposits = this.deposits
        @Suppress("NAME_SHADOWING") val selected = this.selected
        @Suppress("NAME_SHADOWING") val picker = this.picker
        @Suppress("NAME_SHADOWING") val event = this.event
        // Each start here must be matched by the ends at the bottom, in reverse order, or the
        // composer's group structure becomes inconsistent.
        composer.startReplaceableGroup(-483455358)
        val map = ColumnLayouts.measurePolicy(
            Arrangements.INSTANCE.vertical(),
            Alignments.INSTANCE.horizontal(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val function0 = CompositionChecks.compositeKeyHash(composer)
        val skippableComposable = composer.currentCompositionLocalMap
        val factory = UiNode.OPS.factory()
        val function3 = Materializers.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            CompositionChecks.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created from the factory only when composing for the first time; on
        // recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val constructor = NodeUpdates.of(composer)
        NodeUpdates.set(constructor, map, UiNode.OPS.setPolicy())
        NodeUpdates.set(constructor, skippableComposable, UiNode.OPS.setLocals())
        val modifier4 = UiNode.OPS.setKeyHash()
        // The key hash is written again only when the node is new or the stored hash differs,
        // which avoids redundant updates.
        if (constructor.inserting || constructor.rememberedValue() != function0) {
            constructor.updateRememberedValue(function0)
            constructor.apply(function0, modifier4)
        }
        // Applies the materialized padding modifier to the node being updated.
        function3.invoke(
            NodeUpdater.wrap(
                NodeUpdater.from(
                    composer
                )
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopeImpl.INSTANCE as ColumnContentScope
        val value = selected.current()
        composer.startReplaceableGroup(424618503)
        // The selection callback is rebuilt only when selected changes, so the list gets a stable
        // lambda across recompositions.
        val changed = composer.changed(selected)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = DepositSelectionUpdate(selected)
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelect = rememberedValue as Function1<DepositOption, Unit>
        composer.endReplaceableGroup()
        // The flags combine DepositOption's stability bits, shifted left by 3, with 8.
        DepositOptionList.show(
            deposits,
            value,
            onSelect,
            composer,
            DepositOption.`$stable` shl 3 or 8
        )
        // Visibility is the Boolean returned by DepositPicker.dispatch for the picker and the
        // current selection, and the content is DepositOptionContent wrapped as a composable
        // lambda.
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibilities.show(
            scope,
            DepositPicker.dispatch(arrayOf<Any?>(picker, selected.current()), -1424079152, 1424079153, System.currentTimeMillis().toInt()) as Boolean,
            null,
            null,
            null,
            null,
            ComposableLambdas.lambda(
                composer,
                -39100623,
                DepositOptionContent(event, picker)
            ) as Function3<Any?, Composer, Int, Unit>,
            composer,
            1572870, 30
        )
        // Closes the content group, the node, the layout group and the column group, in that
        // order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
