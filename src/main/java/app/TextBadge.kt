/*
 * Renders a text label inside a box with an 8 dp rounded, colored background as a Compose
 * restartable composable, and builds the label string used for trace events. render turns the
 * caller's changed bits into dirty bits and either skips or emits a Box layout node with a padded
 * text child, then registers itself to be re-run on recomposition. decodeString maps each alphabet
 * char through a reflectively looked-up method into a table, transforms the input two chars at a
 * time using that table as a grid, then XORs every char. decodeName produces the method names for
 * those lookups from nameBytes. The step and parity counters are mutable state shared by every
 * call, are updated modulo 128, and have no synchronization.
 */
package app

import o.BoxContentScope
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object TextBadge {
    /**
     * Bytes that decodeName adds to its running value; reads start at index offset + 5, so with
     * offset -1 the first byte read is index 4.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private const val nameSeed = 125
    /**
     * decodeStep/decodeParity and renderStep/renderParity are each kept in 0..127 because every
     * update takes a sum modulo 128.
     */
    private var decodeStep = 0
    private var decodeParity = 1
    private var renderStep = 0
    private var renderParity = 1
    /**
     * Chars that decodeString maps into its lookup table; the table has the same length, and its
     * indexes are computed as row * width + column.
     */
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Its mapped char code becomes the grid width in decodeString.
     */
    private var gridSeed = '\u54b3'

    // Draws the text inside a box with a rounded, colored background.
    @JvmStatic
    fun render(text: String, backgroundColor: Long, composer: Composer, changed: Int) {
        // Every group opened after this must be closed in the same order before endRestartGroup,
        // or the composer's slot table gets out of step.
        val restartComposer = composer.startRestartGroup(1218647322)
        var dirty: Int
        // Bits 0xe hold the text's change state; when the caller sets none of them, the composer
        // compares the text itself: 4 means changed, 2 means the same.
        if ((changed and 0xe) == 0) {
            val step = renderStep + 95
            renderParity = step % 128
            val textFlag: Int
            if (restartComposer.changed(text)) {
                textFlag = 4
            } else {
                textFlag = 2
                val next = renderParity + 45
                renderStep = next % 128
            }
            dirty = textFlag or changed
        } else {
            dirty = changed
        }
        // Bits 0x70 hold the color's change state the same way: 32 means changed, 16 means the
        // same.
        if ((changed and 0x70) == 0) {
            val step = renderStep + 67
            renderParity = step % 128
            val colorChanged = restartComposer.changed(backgroundColor)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            var colorFlag = 16
            if (colorChanged) {
                colorFlag = 32
                val next = renderStep + 35
                renderParity = next % 128
            }
            dirty = colorFlag or dirty
        }
        // 0x5b covers bit 0 plus the two low bits of each argument's group; the result is 18 only
        // when the text gives 2 and the color gives 16, e.g. 2 or 16 = 18, so work is skipped only
        // if neither argument changed and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // The label is produced only while a trace is running; out[0] carries the string
                // back, and interning it gives equal labels a single instance.
                decodeString(44, 68, charArrayOf(), out)
                traceEventStart(1218647322, dirty, -1, (out[0] as String).intern())
            }
            val boxModifier = BackgroundModifiers.background(
                ViewModifier.empty as ViewModifier,
                backgroundColor,
                RoundedShapes.rounded(DpValues.of(8.0f)) as ClipShape
            )
            // These three replaceable groups and the node are closed in reverse order near the end
            // of the else branch.
            restartComposer.startReplaceableGroup(733328855)
            // The box measure policy uses the default alignment with the second argument false.
            val measurePolicy = BoxLayout.measurePolicy(Alignments.defaults.defaultAlignment(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = Composables.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.callbacks.nodeFactory()
            val materializer = Layouts.materializerOf(boxModifier)
            // The node below can only be built when the composer's applier is an Applier.
            if (restartComposer.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
                val step = renderStep + 39
                renderParity = step % 128
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.callbacks.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.callbacks.setLocalMap())
            val setKeyHash = UiNode.callbacks.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions skip the setter.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materializer applies the background modifier to the node just set up.
            materializer.invoke(SkipUpdater.box(SkipUpdater.wrap(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopes.instance as BoxContentScope
            val textModifier = Paddings.padding(
                ViewModifier.empty as ViewModifier,
                DpValues.of(12.0f),
                DpValues.of(8.0f)
            )
            val style = TextStyles.badgeStyle()
            val textAlign = TextAlignment.Companion.start()
            // Only the text's own dirty bits (dirty and 0xe) are forwarded, so the child sees
            // whether the text changed.
            TextLabels.text(
                text, textModifier, AppColors.textColor(), 0L, null, null, null, 0L, null,
                TextAlignment.box(textAlign), 0L, 0, false, 1, 0, null, style, restartComposer,
                (dirty and 0xe) or 0x1b0, 1575936, 56824
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing needs re-running; otherwise the lambda re-invokes render with
        // the same text and color and with changed having its low bit set, passed through
        // ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                render(text, backgroundColor, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Decodes an obfuscated string with a pair-substitution table built from the alphabet.
    private fun decodeString(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
        // count is the number of chars to produce and the output array size; it is also the loop
        // bound for pair processing.
        var count = length
        val state = CipherState()
        val source = alphabet
        val table: CharArray?
        if (source != null) {
            val size = source.size
            table = CharArray(size)
            var index = 0
            while (index < size) {
                val c = source[index]
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The cache key is shared with the width lookup below, so the method is found
                    // by name only once and reused.
                    var method = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x35, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the target's own exception.
                    throw e.cause ?: e
                }
                table[index] = mapped
                index++
                val step = decodeStep + 45
                decodeParity = step % 128
            }
        } else {
            table = source
        }
        val width: Int
        // width is the row length of the table grid, so an index i lies at row i / width and
        // column i % width.
        try {
            val args = arrayOf<Any?>(gridSeed.code)
            var method = MethodCache.methods.get(592732776)
            if (method == null) {
                val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0x35, -1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(592732776, method)
            }
            width = ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(count)
        // For an odd length, the count-- branch handles the last char alone, e.g. length 5: count
        // becomes 4 and decoded[4] = chars[4] - shift, leaving four chars for pairs.
        if (count % 2 != 0) {
            val step = decodeStep + 113
            decodeParity = step % 128
            if (step % 2 == 0) {
                count += 98
                decoded[count] = (chars[count].code shl shift.toInt()).toChar()
            } else {
                count--
                decoded[count] = (chars[count].code - shift).toChar()
            }
        }
        // Chars are read in pairs at index and index + 1, so count must be even here.
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                state.first = chars[state.index]
                state.second = chars[state.index + 1]
                // Two equal chars are not looked up; each is shifted down by shift.
                if (state.first == state.second) {
                    decoded[state.index] = (state.first.code - shift).toChar()
                    decoded[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The returned column is compared with state.secondColumn to pick one of the
                    // three cases below.
                    val column: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        )
                        var method = MethodCache.methods.get(-40273166)
                        if (method == null) {
                            val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            // The parameter types must match the argument array above in order and
                            // count, or the lookup fails.
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            MethodCache.methods.put(-40273166, method)
                        }
                        column = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (column == state.secondColumn) {
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state, width, width, state, width, state
                            )
                            // This separate method computes the first char's table index when both
                            // chars share a column.
                            var method = MethodCache.methods.get(2034981593)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 2, -1, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.methods.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // Every output char is XORed with the same constant, including any unpaired last char.
        for (k in decoded.indices) {
            val step = decodeParity + 47
            decodeStep = step % 128
            decoded[k] = (decoded[k].code xor 0x359a).toChar()
        }
        val result = String(decoded)
        val step = decodeStep + 101
        decodeParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        } else {
            // The result is returned through out[0], not as a return value.
            out[0] = result
        }
    }

    // Builds a reflective method name from the name bytes.
    private fun decodeName(lengthKey: Int, start: Int, offset: Int, out: Array<Any?>) {
        val source: ByteArray? = nameBytes
        var value = start + 65
        // With lengthKey 0 the size is 1, so the loop stores start + 65 and returns before it
        // reads nameBytes.
        val size = 1 - lengthKey * 4
        var position = offset + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // Without a source, the starting value is raised by last.
        if (source == null) {
            value = last + value
        }
        // Each byte is the running value truncated to a byte; the value then grows by the next
        // source byte, so every char depends on all bytes read before it.
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            index++
            value += source!![position]
        }
    }
}
