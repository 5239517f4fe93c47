/*
 * Draws a padded column that fills the screen on a theme background and holds one button, labelled
 * from a string resource, that is Enabled only while the screen's selection has items. invoke
 * steps the render counters around content, which emits the column node through nested Composer
 * groups and a reusable node that must close in reverse order of opening. The companion builds the
 * trace event name through decodeString, which finds helper methods by reflection and caches them
 * in ReflectCache.methods under integer keys. The click handler is an OptionsScreenButtonClick,
 * remembered per screen instance.
 */
package ui

import o.Buttons
import o.ButtonStyle
import o.ColumnContent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Lambda arity 2 matches the Function2 signature, which takes the Composer and the change flags.
 */
internal class OptionsScreenButtonContent(private val encodedData: OptionsScreen) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Counter updates keep each value in 0..127 by taking sums mod 128; for example, renderTick 1
     * gives renderTock (1 + 17) % 128 = 18.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val before = renderTick + 17
        renderTock = before % 128
        content(composer, changed)
        val after = renderTock + 41
        renderTick = after % 128
    }

    fun content(composer: Composer, changed: Int) {
        // The group is skipped only when the masked change flags equal 2 and the composer reports
        // skipping, so nothing is emitted again on that pass.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = renderTock + 1
            renderTick = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                val failure = 34 / 0
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // The trace section opened here is closed by traceEventEnd below, under the same
            // isTraceInProgress guard.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // decodeString writes the event name into traceName[0], which is then cast to
                // String and interned.
                decodeString(-733174085, 0.toByte(), -190468287, 0.toShort(), 88, traceName)
                traceEventStart(1733807760, changed, -1, (traceName[0] as String).intern())
                val step = renderTock + 11
                renderTick = step % 128
            }
            // The modifier is built from the inside out: fill wraps ROOT, background wraps that
            // with the resolved theme colour, and padding of 20 dp wraps the result.
            val modifier = PaddingModifiers.padding(
                ColorModifiers.background(
                    SizeModifiers.fill(ViewModifier.ROOT as ViewModifier),
                    ThemeColors.resolve(ColorTokens.BACKGROUND, composer, ColorTokens.DEFAULT).value()
                ),
                Dimens.dp(20.0f)
            )
            // The same screen reference feeds the state lookup and is the key for the remembered
            // click handler.
            val screen = encodedData
            // Each replaceable group opened here and below, together with the reusable node, is
            // closed further down in exact reverse order, so moving or dropping any start or end
            // call breaks the composer's group tracking.
            composer.startReplaceableGroup(-483455358)
            // Column measuring policy with top arrangement and start alignment, later set on the
            // node.
            val policy: LayoutPolicy = ColumnLayout.policy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKey = NodeSupport.compositeKey(composer)
            val localMap: LocalValueMap = composer.currentCompositionLocalMap
            val factory: () -> UiNode = UiNode.SETTERS.factory()
            val nodeContent: (NodeUpdater<UiNode>, Composer, Int) -> Unit = ModifierContent.materialize(modifier)
            // The applier is checked before any node is created or reused.
            if (composer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            composer.startReusableNode()
            // A new node comes from the factory only while inserting; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer: Composer = NodeValues.of(composer)
            // Policy and composition locals are pushed to the node through NodeValues.set on each
            // composition.
            NodeValues.set(nodeComposer, policy, UiNode.SETTERS.setPolicy())
            NodeValues.set(nodeComposer, localMap, UiNode.SETTERS.setLocals())
            val setKey = UiNode.SETTERS.setKey()
            // The composite key is applied when the node is being inserted or when it differs from
            // the remembered value, so an unchanged key causes no apply.
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != compositeKey) {
                    nodeComposer.updateRememberedValue(compositeKey)
                    nodeComposer.apply(compositeKey, setKey)
                }
            } else {
                nodeComposer.updateRememberedValue(compositeKey)
                nodeComposer.apply(compositeKey, setKey)
            }
            // Runs the materialized modifier content against the node updater for this node.
            nodeContent.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContent
            val label = TextResources.get(R.string.choose_options_button)
            val style: ButtonStyle
            // Looks up the screen state through CallDispatcher.dispatch, keyed by the screen's
            // identity hash, and casts it to OptionsState; a selection with 0 items gives Disabled
            // and one with 3 items gives Enabled.
            if (!(((CallDispatcher.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as StateHolder) as OptionsState).selection().items() as Collection<*>).isEmpty()) {
                val step = renderTick + 109
                renderTock = step % 128
                style = ButtonStyle.Enabled
            } else {
                style = ButtonStyle.Disabled
            }
            composer.startReplaceableGroup(-673932648)
            // A new click handler is created only when the composer reports that screen changed or
            // nothing has been remembered yet (Composer.Empty); otherwise the stored instance is
            // reused across recompositions.
            val changedScreen = composer.changed(screen)
            var remembered: Any? = composer.rememberedValue()
            if (changedScreen || remembered == Composer.Empty) {
                val created = OptionsScreenButtonClick(screen) as () -> Unit
                composer.updateRememberedValue(created)
                remembered = created
            }
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // Emits the button inside the column's innermost open group, before the groups and
            // node are closed.
            Buttons.read(label, null, style, onClick, composer, 0, 2)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * These counters, tables and keys are static and are shared by every instance of the class.
     */
    internal companion object {
        /**
         * In decodeString, shortTable is read only on the paths where byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * decodeName adds successive entries of this table, and one name lookup in decodeString is
         * seeded from its size.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Only its low bit is used; 207 and 1 gives 1, which seeds one name lookup.
         */
        private const val nameKey: Int = 207

        // Control-flow counters.
        private var decodeTick = 0
        /**
         * Like the render counters, these hold sums mod 128.
         */
        private var decodeTock = 1
        private var renderTock = 0
        private var renderTick = 1

        /**
         * indexKey and lengthKey are passed to a reflective helper or XORed with a fixed constant
         * to form indexes and lengths; startKey goes to the per-character routine.
         */
        private var indexKey = -33259551
        private var lengthKey = -178376837
        private var startKey = -554862871
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // The state carries index, current, previous and position from step to step and is
            // also handed to the reflective routine.
            val state = CipherState()
            val builder = StringBuilder()
            // The length comes from a static method taking two ints, looked up once and cached
            // under -2013912985.
            var length = try {
                var cached: Any? = ReflectCache.methods.get(-2013912985)
                if (cached == null) {
                    val owner = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), (second + 1).toByte().toShort(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.methods.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                // original error.
                throw e.cause ?: e
            }
            val useTable: Int
            // A length of -1 selects the table path, which recomputes the length from a table.
            if (length == -1) {
                val step = decodeTick + 109
                decodeTock = step % 128
                useTable = 1
            } else {
                useTable = 0
            }
            // This path transforms byteTable entry by entry through a cached one-int helper, then
            // takes the length from a byteTable entry at a reflectively computed index, or from
            // shortTable when no table is present.
            if (useTable != 0) {
                var table = byteTable
                if (table != null) {
                    val step = decodeTick + 23
                    decodeTock = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        decoded[index] = try {
                            var cached: Any? = ReflectCache.methods.get(26780931)
                            if (cached == null) {
                                val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameKey and 1).toByte()
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second + 1).toByte().toShort(), name)
                                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.methods.put(26780931, cached)
                            }
                            (cached as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val tableIndex = try {
                        var cached: Any? = ReflectCache.methods.get(-2013912985)
                        if (cached == null) {
                            val owner = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second + 1).toByte().toShort(), name)
                            cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less yields an empty string, written at the end.
            if (length > 0) {
                val start: Int
                val step = decodeTock + 45
                decodeTick = step % 128
                // The parity of the counter chooses which formula sets the start index.
                if (step % 2 == 0) {
                    start = offset + length - 2 + (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                } else {
                    start = (offset shl length shl 4) + (indexKey % 2757709225393008478L).toInt()
                }
                // The table path starts one slot further on.
                val extra = if (useTable != 0) 1 else 0
                state.index = start + extra
                // The four-argument routine cached under -225920088 receives the state, key,
                // startKey and builder, and the first character it leaves in state.current is
                // appended.
                val target = try {
                    var cached: Any? = ReflectCache.methods.get(-225920088)
                    if (cached == null) {
                        val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second + 1).toByte().toShort(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.methods.put(-225920088, cached)
                    }
                    (cached as Method).invoke(null, state, key, startKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is ((entry XOR constant + shift) XOR mask) plus the
                // previous character's code; if that inner part is 3 and the previous char is 'a'
                // (97), the next is 'd' (100).
                state.previous = state.current
                val table = byteTable
                val decodedTable: ByteArray?
                if (table != null) {
                    val size = table.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val round = decodeTock + 125
                        decodeTick = round % 128
                        if (round % 2 != 0) {
                            bytes[index] = (table[index].toLong() % 2757709225393008478L).toInt().toByte()
                            index--
                            continue
                        }
                        bytes[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                    decodedTable = bytes
                } else {
                    decodedTable = table
                }
                // Only whether decodedTable is null is used: it picks byteTable or shortTable as
                // the source in the loop below.
                val hasTable: Int
                if (decodedTable != null) {
                    val round = decodeTick + 73
                    decodeTock = round % 128
                    hasTable = 1
                } else {
                    hasTable = 0
                }
                // Position starts at 1 because one character is already appended, so a length of 5
                // appends 4 more.
                state.position = 1
                while (state.position < length) {
                    val round = decodeTick + 25
                    decodeTock = round % 128
                    if (round % 2 == 0) {
                        val missing: Any? = null
                        missing!!.hashCode()
                    }
                    if (hasTable != 0) {
                        // The index is post-decremented, so entries are read backwards from the
                        // start index.
                        val shifted = ((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte()
                        state.current = ((shifted.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val shifted = ((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort()
                        state.current = ((shifted.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflective member name from the name table and stores it in out[0].
        private fun decodeName(seed: Byte, offset: Int, count: Short, out: Array<Any?>) {
            // Output has count * 3 + 1 bytes; the first is seed * 2 + 102, and each next byte adds
            // the nameTable entry at cursor, which is first read at offset + 5.
            var value = seed * 2 + 102
            val size = count * 3 + 1
            var cursor = offset + 4
            val source: ByteArray? = nameTable
            val result = ByteArray(size)
            val last = size - 1
            var written: Int
            // Without a source, the starting value becomes last + cursor.
            if (source == null) {
                written = 0
                value = last + cursor
            } else {
                written = 0
            }
            while (true) {
                cursor++
                result[written] = value.toByte()
                // With count 0 the size is 1, so the method returns after one byte and never reads
                // nameTable.
                if (written == last) {
                    // ISO_8859_1 maps each byte to one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![cursor]
                written++
                value += delta
            }
        }
    }
}
