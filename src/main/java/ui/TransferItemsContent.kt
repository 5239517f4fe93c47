/*
 * Draws the body of the expandable section: a start-aligned column padded by the content padding,
 * with one text per item and a horizontal divider after every item except the last.
 * transferChildSection passes an instance as the content of its animated-visibility block; invoke
 * only forwards to content. content emits the column node with the same explicit group calls as
 * the header, so its starts and ends must stay balanced. The companion decodes the trace name:
 * decodeBlocks turns pairs of ints into characters using a key schedule built from KEY_TABLE, and
 * decodeName builds reflected method names from NAME_DELTAS.
 */
package ui

import o.align
import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/** Content of the expandable section: one text per item, with a divider between items. */
internal class TransferItemsContent(
    private val columnScope: ColumnItemScope,
    private val contentPadding: SpacingValues?,
    private val items: List<String>,
    private val itemPadding: SpacingValues?,
) : (VisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: VisibilityScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    /**
     * The scope argument is not read; the column is placed through the columnScope captured from
     * the outer column.
     */
    fun content(scope: VisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The trace name is decoded only while tracing is active.
            decodeBlocks(intArrayOf(), 114, info)
            traceEventStart(1624313852, changed, -1, (info[0] as String).intern())
        }
        // Aligning to start puts this column at the start edge of the outer column; contentPadding
        // is applied before the alignment.
        val columnModifier = columnScope.align(
            Paddings.padding(ElementModifier.Empty, contentPadding), Alignments.Defaults.start()
        )
        val list = items
        val padding = itemPadding
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnPolicy(
            Arrangements.Standard.top(), Alignments.Defaults.start(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionChecks.currentKeyHash(composer)
        val locals = composer.currentCompositionLocalMap
        val factory = UiNode.SETTERS.nodeFactory()
        val columnContent = Materializer.materializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            CompositionChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeSetters.of(composer)
        NodeSetters.set(updater, columnPolicy, UiNode.SETTERS.measurePolicySetter())
        NodeSetters.set(updater, locals, UiNode.SETTERS.localMapSetter())
        val keyHashSetter = UiNode.SETTERS.keyHashSetter()
        // Same rule as in the header, written as two branches: a new node always gets the hash,
        // and a reused node gets it only when it differs.
        if (!updater.inserting) {
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        columnContent.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Group around the loop; each item adds its text and one inner group.
        composer.startReplaceableGroup(652750507)
        val size = list.size
        var index = 0
        // Loops over the items by index; an empty list emits an empty column.
        while (index < size) {
            val text = list[index]
            val style = TextStyles.itemStyle()
            val textColor = AppColors.current(ColorsLocal.INSTANCE, composer, ColorsLocal.FLAGS).textPrimary()
            // Each text is padded by itemPadding and coloured from the current AppColors.
            TextRenderer.text(
                text, Paddings.padding(ElementModifier.Empty, padding), textColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65528
            )
            // The inner group is opened for every item, the last one included, so each iteration
            // has the same group structure.
            composer.startReplaceableGroup(796030611)
            // Dividers go only between items: three items get two dividers, and one item gets
            // none.
            if (index != list.size - 1) {
                val divider = Dividers.INSTANCE
                val dividerColor = AppColors.current(ColorsLocal.INSTANCE, composer, ColorsLocal.FLAGS).divider()
                // The divider is 1 dp thick with 8 dp of padding above and below.
                val thickness = DpUnits.toDp(1.0f)
                val dividerModifier = Paddings.paddingSymmetric(
                    ElementModifier.Empty, 0.0f, DpUnits.toDp(8.0f), 1
                )
                divider.horizontalDivider(dividerModifier, thickness, dividerColor, composer, 54, 0)
            }
            composer.endReplaceableGroup()
            index++
        }
        // Closes the loop group, the content group, the node and the two layout groups, in reverse
        // order of opening.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Increments for decodeName, read from a position that depends on its offset argument.
         */
        private val NAME_DELTAS: ByteArray? = byteArrayOf()
        /**
         * Translated twice by decodeBlocks, once only to size the schedule and once to fill it; it
         * needs at least 18 entries because schedule[16] and schedule[17] are read.
         */
        private val KEY_TABLE: IntArray? = intArrayOf()

        /** Decodes an obfuscated string stored as 32-bit block pairs into [out]. */
        fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockDecodeState()
            val block = CharArray(4)
            // Each input int yields two output characters, so length may be at most blocks.size *
            // 2; a larger length throws when the string is built.
            val output = CharArray(blocks.size * 2)
            var keys = KEY_TABLE
            if (keys != null) {
                val count = keys.size
                val decodedKeys = IntArray(count)
                var index = 0
                while (index < count) {
                    val encoded = keys[index]
                    decodedKeys[index] = try {
                        var method = ReflectionCache.METHOD_CACHE.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHOD_CACHE.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encoded) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                keys = decodedKeys
            }
            // The schedule's length follows the translated keys; the array copy then fills it from
            // the translated source.
            val schedule = IntArray(keys!!.size)
            var source = KEY_TABLE
            if (source != null) {
                val count = source.size
                val decodedSource = IntArray(count)
                for (index in 0 until count) {
                    val encoded = source[index]
                    decodedSource[index] = try {
                        var method = ReflectionCache.METHOD_CACHE.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.METHOD_CACHE.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, encoded) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decodedSource
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.position = 0
            while (true) {
                // Ints are consumed in pairs starting at state.position, and the result is cut to
                // length characters.
                if (state.position >= blocks.size) {
                    out[0] = String(output, 0, length)
                    return
                }
                // Each int is split into its high and low 16-bit halves and then rejoined; for
                // example, 0x00010002 gives chars 0x1 and 0x2 and joins back to the same int.
                block[0] = (blocks[state.position] shr 16).toChar()
                block[1] = blocks[state.position].toChar()
                block[2] = (blocks[state.position + 1] shr 16).toChar()
                block[3] = blocks[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reversing the schedule here and again after the block makes the rounds use it
                // last-to-first, while leaving it in its original order for the next block.
                BlockDecodeState.reverseKeys(schedule)
                // Sixteen rounds: XOR the left half with a schedule entry, pass it through round,
                // combine it through the reflected helper into the new right half, then swap the
                // halves.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.round(state.left)
                    val next = try {
                        var method = ReflectionCache.METHOD_CACHE.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.METHOD_CACHE.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final swap, then applies schedule entries 16 and 17 to the right and
                // left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val words = intArrayOf(state.left, state.right)
                // ushr keeps sign bits out of the top half, and toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.reverseKeys(schedule)
                // The four characters from two ints land at position * 2; with position 2 they
                // fill output 4 to 7.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.METHOD_CACHE.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.METHOD_CACHE.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /** Builds an obfuscated reflection member name into [out]. */
        fun decodeName(size: Byte, offset: Short, base: Short, out: Array<Any?>) {
            // Output length is size * 2 + 1.
            val length = size * 2 + 1
            val deltas = NAME_DELTAS
            // position is incremented before each write, so the first delta is read at 4 - offset
            // * 2.
            var position = 3 - offset * 2
            var value = base * 3 + 103
            val bytes = ByteArray(length)
            val last = length - 1
            // Without deltas, the starting value is raised by last.
            if (deltas == null) {
                value += last
            }
            var written = 0
            while (true) {
                // Only the low 8 bits of value are stored; 300 becomes 44.
                position++
                bytes[written] = value.toByte()
                val next = written + 1
                // Returns right after the last write, so deltas is read last times.
                if (written == last) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += deltas!![position]
                written = next
            }
        }
    }
}
