/*
 * Draws a horizontal row holding a small icon followed by a line of text, as a Compose restartable
 * function that can skip itself when its three inputs are unchanged. InfoNoteContent records
 * per-parameter change bits, opens nested composer groups and a layout node, emits the image and
 * text, then closes the groups in reverse order and registers a lambda for recomposition. The
 * icon's content description and the trace label come from decodeString, which runs a 16-round
 * block transform over key integers. That transform uses a round-key table built by decodeTable
 * and helper methods found by reflection and cached in ReflectionCache, and decodeName supplies a
 * reflected method name from ENCODED_BYTES.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object InfoNoteComposable {
    @JvmStatic
    fun InfoNoteContent(stringResource: String, shapes: TextStyling, resIcon: Int, composer: Composer, changed: Int) {
        // The restart group opened here is closed by endRestartGroup on both the skipped and the
        // drawn paths, so an early return added in between would leave the composer's groups out
        // of step.
        val restartComposer = composer.startRestartGroup(1539012201)
        var dirty = changed
        // Each parameter owns three bits of changed: mask 14 covers stringResource, 112 shapes and
        // 896 resIcon. A zero field means the caller did not know, so the composer is asked and
        // the field is set to 4 (changed) or 2 (same).
        if ((changed and 14) == 0) {
            flagA = (flagB + 105) % 128
            val textFlag = if (restartComposer.changed(stringResource)) {
                flagA = (flagB + 115) % 128
                4
            } else {
                2
            }
            dirty = textFlag or changed
        }
        // Same scheme shifted up three bits: 32 marks shapes as changed, 16 as unchanged.
        if ((changed and 112) == 0) {
            dirty = dirty or if (restartComposer.changed(shapes)) 32 else 16
        }
        // For resIcon the field sits six bits up: 256 changed, 128 unchanged.
        if ((changed and 896) == 0) {
            flagA = (flagB + 43) % 128
            dirty = (if (restartComposer.changed(resIcon)) 256 else 128) or dirty
        }
        var skip = false
        // Mask 731 drops the changed bits (4, 32, 256) and keeps bit 0 plus the other bits of each
        // field, so the result is 146 only when every field holds its unchanged value (2 + 16 +
        // 128). For example, changed = 0 with all three composer checks false gives dirty 146, and
        // only then may the composer skip.
        if ((dirty and 731) == 146) {
            val skipCounter = flagB + 85
            flagA = skipCounter % 128
            if (skipCounter % 2 != 0) {
                restartComposer.skipping
                throw NullPointerException()
            }
            skip = restartComposer.skipping
        }
        // Skipping jumps to the end of the group and keeps the previous output without emitting
        // the row.
        if (skip) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                flagA = (flagB + 89) % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeString(IntArray(0), 56, traceName)
                traceEventStart(1539012201, dirty, -1, (traceName[0] as String).intern())
            }
            // Row modifier: full width, 32.5 dp start and end insets and no vertical padding.
            val rowModifier = AdvancedOptionItemContentState.padding(SizeModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier), TransactionExecutor.dp(32.5f), 0.0f, TransactionExecutor.dp(32.5f), 0.0f, 10)
            val verticalAlignment = PersistentBarCollapsedState.INSTANCE.verticalAlignment()
            val arrangement = Arrangements.INSTANCE.horizontalArrangement()
            // Groups open in the order row, layout, node, content and close in the reverse order
            // below, and each start must be matched by its end.
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement as Arrangements.Horizontal, verticalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = CompositionSupport.currentCompositeKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.COMPANION.nodeConstructor()
            val content = ModifierMaterializer.materializerOf(rowModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused and only updated below.
            if (restartComposer.inserting) {
                flagA = (flagB + 21) % 128
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = NodeUpdater.of(restartComposer)
            NodeUpdater.update(nodeComposer, measurePolicy, UiNode.COMPANION.setMeasurePolicy())
            NodeUpdater.update(nodeComposer, localMap, UiNode.COMPANION.setCompositionLocalMap())
            val updater = UiNode.COMPANION.setCompositeKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids setting it again on every recomposition.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, updater)
            }
            content.invoke(SkippableUpdate.box(SkippableUpdate.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowChildScopeImpl.INSTANCE as RowChildScope
            val iconModifier = SizeModifiers.size(rowScope.align(UiModifier.EMPTY as UiModifier, PersistentBarCollapsedState.INSTANCE.verticalAlignment()), TransactionExecutor.dp(8.0f))
            // (dirty shr 6) and 14 moves resIcon's three change bits down to the first-parameter
            // slot that loadPainter reads, e.g. a dirty value of 256 becomes 4.
            val painter = PainterLoader.loadPainter(resIcon, restartComposer, (dirty shr 6) and 14)
            val description = arrayOfNulls<Any>(1)
            decodeString(IntArray(0), 9, description)
            ImageViews.image(painter, (description[0] as String).intern(), iconModifier, null, null, 0.0f, null, restartComposer, 56, 120)
            // dirty and 14 forwards stringResource's bits as the first parameter, and (dirty shl
            // 15) and 3670016 lifts shapes' bits from 16..64 to 524288..2097152 in the second
            // flags int. The 10 dp start padding separates the text from the icon.
            Texts.text(stringResource, rowScope.align(AdvancedOptionItemContentState.padding(UiModifier.EMPTY as UiModifier, TransactionExecutor.dp(10.0f), 0.0f, 0.0f, 0.0f, 14), PersistentBarCollapsedState.INSTANCE.verticalAlignment()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shapes, restartComposer, dirty and 14, (dirty shl 15) and 3670016, 65532)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                flagB = (flagA + 41) % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read during the body can invalidate it;
        // otherwise the scope receives a lambda that reruns this function with the same arguments.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The rerun passes the caller's original changed value with bit 0 set through
            // ChangedFlags.update, not the dirty flags computed here.
            val recompose: (Composer, Int) -> Unit = { composer3, _ ->
                InfoNoteContent(stringResource, shapes, resIcon, composer3, ChangedFlags.update(changed or 1))
            }
            endRestartGroup.updateScope(recompose)
            flagA = (flagB + 17) % 128
        }
    }

    // Decodes an encrypted string block by block into out[0]
    private fun decodeString(keys: IntArray, decodedLength: Int, out: Array<Any?>) {
        var newBuffer: IntArray?
        val state = BlockState()
        val buffer = CharArray(4)
        val decodedChars = CharArray(keys.size * 2)
        // The round-key table is tableKeys with every entry passed through decodeTable; the first
        // pass only sizes combined and the second fills it.
        val table = tableKeys

        newBuffer = table
        if (table != null) {
            val transformed = IntArray(table.size)
            for (i in transformed.indices) {
                transformed[i] = decodeTable(table[i])
            }
            newBuffer = transformed
        }

        val combined = IntArray(newBuffer!!.size)

        var resultTable = tableKeys
        if (resultTable != null) {
            val tableResult = IntArray(resultTable.size)
            for (i in tableResult.indices) {
                tableResult[i] = decodeTable(resultTable[i])
            }
            resultTable = tableResult
        }
        // combined needs at least 18 entries, since the rounds read indices 0 to 15 and the final
        // step reads 16 and 17.
        System.arraycopy(resultTable, 0, combined, 0, combined.size)

        state.index = 0
        while (true) {
            // state.index is changed only by the reflected call at the end of each block, so loop
            // termination rests on that call.
            if (state.index >= keys.size) {
                // Only the first decodedLength chars become the result; any chars after them are
                // dropped.
                out[0] = String(decodedChars, 0, decodedLength)
                return
            }
            stateB = (stateA + 63) % 128
            // Each block reads two ints, splits them into four 16-bit chars and rebuilds the
            // 32-bit left and right halves from those chars.
            buffer[0] = (keys[state.index] shr 16).toChar()
            buffer[1] = keys[state.index].toChar()
            buffer[2] = (keys[state.index + 1] shr 16).toChar()
            buffer[3] = keys[state.index + 1].toChar()

            state.left = (buffer[0].code shl 16) + buffer[1].code
            state.right = (buffer[2].code shl 16) + buffer[3].code
            // BlockState.permute is applied to combined before the rounds and again after the
            // output is formed, so each block sees the table as the previous calls left it.
            BlockState.permute(combined)

            var j = 0
            // In each of the sixteen rounds, left is xored with the round key and mixed, the
            // reflected function combines it with the state, and the halves rotate so that result
            // becomes the new right.
            while (j < 16) {
                state.left = state.left xor combined[j]
                val mixed = BlockState.mix(state.left)
                val roundResult: Int
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    // The Method is looked up once under a fixed int key and cached, so later
                    // blocks and calls reuse it.
                    var method = ReflectionCache.METHOD_CACHE.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.METHOD_CACHE.put(-1961624268, method)
                    }
                    roundResult = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = roundResult
                j++
                stateB = (stateA + 115) % 128
            }

            // After the rounds the halves are swapped back and xored with combined[16] and
            // combined[17].
            val temp = state.left
            state.left = state.right
            state.right = temp
            state.right = state.right xor combined[16]
            state.left = state.left xor combined[17]
            val block = intArrayOf(state.left, state.right)

            buffer[0] = (state.left ushr 16).toChar()
            buffer[1] = state.left.toChar()
            buffer[2] = (state.right ushr 16).toChar()
            buffer[3] = state.right.toChar()
            BlockState.permute(combined)

            // Output lands at state.index * 2, four chars per block, so a block at index i fills
            // chars 2i to 2i+3.
            decodedChars[state.index * 2] = buffer[0]
            decodedChars[state.index * 2 + 1] = buffer[1]
            decodedChars[state.index * 2 + 2] = buffer[2]
            decodedChars[state.index * 2 + 3] = buffer[3]

            // Moves the state on to the next block
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.METHOD_CACHE.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.METHOD_CACHE.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Difference bytes read by decodeName; each later output byte subtracts the next entry.
     */
    private val ENCODED_BYTES: ByteArray? = byteArrayOf()

    private val DECODE_KEY: Int = 135

    // Transforms a table entry through a method looked up by reflection
    private fun decodeTable(value: Int): Int {
        // The method name comes from decodeName, and that lookup happens only on a cache miss.
        try {
            val args = arrayOf<Any?>(value)
            var method = ReflectionCache.METHOD_CACHE.get(-1907295932)
            if (method == null) {
                val target = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val nameHolder = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toInt(), (zero - 1).toByte().toInt(), nameHolder)
                method = target.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.METHOD_CACHE.put(-1907295932, method)
            }
            return (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from ENCODED_BYTES into out[0]
    private fun decodeName(lengthSeed: Byte, base: Int, start: Int, out: Array<Any?>) {
        // The first output byte is base * 4 + 103; each later byte is the previous one minus the
        // next ENCODED_BYTES entry, read from index start + 5 onward.
        var value = base * 4 + 103
        // Length grows by three for each unit lengthSeed falls below one: seed 0 gives 1 byte,
        // seed -1 gives 4.
        val length = 1 - lengthSeed * 3
        var position = start + 4
        var index = -1
        val bytes = ENCODED_BYTES
        val result = ByteArray(length)
        val last = length - 1
        if (bytes == null) {
            value += -last
        }
        while (true) {
            position++
            index++
            result[index] = value.toByte()
            // When length is 1 the loop returns after the first byte and never reads
            // ENCODED_BYTES.
            if (index == last) {
                // Same as the String(byte[], hibyte = 0) constructor: one char per byte
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value += -bytes!![position]
        }
    }

    private var stateA: Int = 0
    private var stateB: Int = 1
    private var flagA: Int = 0
    private var flagB: Int = 1

    /**
     * Source of the round keys; decodeString passes each entry through decodeTable before use.
     */
    private val tableKeys: IntArray? = intArrayOf()
}
