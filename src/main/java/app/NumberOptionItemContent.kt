/*
 * Renders one list entry with Compose: invoke unpacks its four untyped arguments and passes them
 * to content. content reads the number at the given index and compares its text with selectedValue
 * to pick the row background. It then emits a row that holds a clickable column showing the number
 * as text, and clicks go to a NumberOptionItemClick built from stateRef, the number and
 * onNumberSelected. The companion's decodeString and decodeName build the trace section name at
 * run time through helper methods found by reflection and cached in ReflectionCache.methods. Every
 * companion var is shared by all instances.
 */
package app

import o.Texts
import o.RowContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Item content for a list of numbers: a full-width row whose background marks the
 * selected number, holding a clickable box with the number as centered text.
 */
class NumberOptionItemContent(
    private val numbers: List<*>,
    private val selectedValue: String,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val onNumberSelected: Function1<*, *>,
) : Lambda<Any?>(4), QuadFunction {

    companion object {
        /**
         * Read by decodeName, which subtracts its bytes one by one from a running value; its size
         * also seeds the name of the method that advances the decode loops.
         */
        private var nameData: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 102

        // Counters that only steer the parity checks below
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Each char is passed through a reflected helper to build the lookup table that
         * decodeString indexes into.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Passed through a second reflected helper to get the shift that decodeString subtracts
         * from every looked-up char.
         */
        private var keyValue: Int = -1975575303
        /**
         * These two flags choose which code array decodeString reads: byteCodes first, then
         * charCodes, and intCodes only when both are false.
         */
        private var useCharCodes: Boolean = true
        private var useByteCodes: Boolean = true

        // Builds a string by mapping reversed codes through the key table; the key table
        // and the shift come from reflectively loaded helpers
        private fun decodeString(intCodes: IntArray?, offset: Int, charCodes: CharArray?, byteCodes: ByteArray?, out: Array<Any?>) {
            // Each of the three paths reads its codes in reverse, so output position i comes from
            // code length - 1 - i. For the byte path the table index is the code plus offset; for
            // the char and int paths it is the code minus offset.
            val state = DecoderState()
            val table = keyTable
            val keys: CharArray?
            if (table == null) {
                keys = table
            } else {
                val step = decodeCounterA + 47
                decodeCounterB = step % 128
                val length = table.size
                keys = CharArray(length)
                var i = 0
                while (i < length) {
                    val next = decodeCounterB + 123
                    decodeCounterA = next % 128
                    val c = table[i]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each helper Method is looked up by its name and parameter types only
                        // once, then stored under a fixed integer key, so later calls skip both
                        // the name decoding and the getMethod lookup.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    keys[i] = mapped
                    i++
                }
            }
            val key = keyValue
            val shift: Int = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 1
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteCodes) {
                val step = decodeCounterA + 107
                decodeCounterB = step % 128
                val result: CharArray
                if (step % 2 == 0) {
                    state.length = byteCodes!!.size
                    result = CharArray(state.length)
                    state.index = 0
                } else {
                    val length = byteCodes!!.size
                    state.length = length
                    result = CharArray(state.length)
                    state.index = 0
                }
                // state.index is never incremented in this loop itself. The reflected call, which
                // gets the same state object in both argument slots, must advance it, or the loop
                // would not end.
                while (state.index < state.length) {
                    result[state.index] = (keys!![byteCodes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first = nameData!!.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded text is returned through out[0], because the function itself returns
                // nothing.
                out[0] = String(result)
                return
            }
            if (useCharCodes) {
                state.length = charCodes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (keys!![charCodes[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first = nameData!!.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Unlike the other two paths, this loop advances state.index itself.
            state.length = intCodes!!.size
            val result = CharArray(state.length)
            state.index = 0
            val step = decodeCounterA + 71
            decodeCounterB = step % 128
            while (state.index < state.length) {
                result[state.index] = (keys!![intCodes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
                val next = decodeCounterB + 81
                decodeCounterA = next % 128
            }
            out[0] = String(result)
        }

        // Builds a name from a running value, stepping it down by the bytes of nameData
        private fun decodeName(seed: Short, half: Byte, start: Byte, out: Array<Any?>) {
            // The output length is always odd, half * 2 + 1. When half is 0, exactly one byte is
            // written and the loop returns before nameData is ever read.
            val size = half * 2 + 1
            // position begins four past start and is incremented before every read, so the first
            // byte read is nameData[start + 5].
            var position = start + 4
            val data = nameData
            // The first output byte is 101 - seed. Each later byte is the previous value minus the
            // next nameData byte, truncated to a byte.
            var value = 101 - seed
            val bytes = ByteArray(size)
            var written: Int
            if (data == null) {
                value = size + -value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -data!![position]
                written = next
            }
        }
    }

    /**
     * Compose calls this with the item scope, the index, the Composer and the changed bit mask.
     * The values are cast and passed on unchanged, and Unit is returned as the lambda's result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val step = counterA + 79
        counterB = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            content(p1 as ItemScope, (p2 as Number).toInt(),
                p3 as Composer, (p4 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        } else {
            content(p1 as ItemScope, (p2 as Number).toInt(),
                p3 as Composer, (p4 as Number).toInt())
            unit = Unit
        }
        val next = counterA + 37
        counterB = next % 128
        if (next % 2 == 0) {
            val quotient = 54 / 0
        }
        return unit
    }

    /**
     * The changed argument holds a two-bit slot per parameter. Bits 0x0e belong to scope and bits
     * 0x70 to index. When a slot is still unknown (zero), the Composer is asked and the result is
     * recorded: 4 or 32 mean the value changed, 2 or 16 mean it did not.
     */
    fun content(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 0xe) == 0) {
            val step = counterA + 65
            counterB = step % 128
            val scopeBits: Int
            if (composer.changed(scope)) {
                val next = counterA + 97
                counterB = next % 128
                scopeBits = 4
            } else {
                scopeBits = 2
            }
            dirty = changed or scopeBits
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val indexBits: Int
            if (composer.changed(index)) {
                val next = counterB + 27
                counterA = next % 128
                indexBits = 32
            } else {
                indexBits = 16
            }
            dirty = indexBits or dirty
        }
        // Skipping needs both slots to report "unchanged" and bit 0x80 set, with bit 0 clear. For
        // example, changed = 0x80 with scope and index both the same gives dirty = 0x80 | 2 | 16 =
        // 146, so the group is skipped. This return comes before traceEventStart, so no
        // traceEventEnd is owed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = counterA + 7
            counterB = step % 128
            val encoded = byteArrayOf()
            val info = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, encoded, info)
            // The section name is interned before it is passed to traceEventStart.
            traceEventStart(-632812321, dirty, -1, (info[0] as String).intern())
        }
        // index must be a valid position in numbers, and the element must be a Number, or the cast
        // throws.
        val number = (numbers[index] as Number).toInt()
        val rowBase = SizeModifiers.fillMax(UiModifier.empty)
        // One replaceable group wraps both branches, so the theme read made only in the selected
        // branch keeps a stable slot position when the selection flips.
        composer.startReplaceableGroup(1513049837)
        val background: Long
        // The match compares text, not numbers: for number 7, selectedValue "7" selects the row,
        // but "07" does not.
        if (number.toString() == selectedValue) {
            val colors = ThemeAccess.colorScheme(ThemeHolder.instance, composer, ThemeHolder.stability)
            background = ColorPalette.dispatch(arrayOf<Any?>(colors),
                932107777, -932107770, System.identityHashCode(colors)) as Long
        } else {
            background = ColorValues.defaults.baseColor()
        }
        composer.endReplaceableGroup()
        val rowModifier = Backgrounds.withBackground(rowBase, background)
        // The row centers its children horizontally, and the measure policy is built from that
        // arrangement and the row alignment.
        val rowArrangement = Arrangements.instance.center() as Arrangements.HorizontalSpacing
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.companion.rowAlignment(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = ComposeHelpers.compositeKeyHash(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = UiNode.companion.nodeFactory()
        val rowMaterializer = LayoutMaterializer.materializerOf(rowModifier)
        // invalidApplier is reached only when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        // On first composition a new layout node is created from the factory. On later passes the
        // existing node is reused, and the setters below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = counterB + 59
            counterA = step % 128
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
            val step = counterB + 29
            counterA = step % 128
        }
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, UiNode.companion.setCompositionLocals())
        val rowSetKeyHash = UiNode.companion.setKeyHash()
        // The key hash is written only on insert or when it differs from the remembered value, so
        // recompositions with an unchanged key do no node work.
        if (!rowUpdater.inserting) {
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
        }
        // The materializer applies rowModifier (full width plus the chosen background) to the node
        // that was just emitted.
        rowMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopeProvider.instance as RowContentScope
        // The inner box fills the available space and is sized with 52 dp. It has its own
        // base-color background, drawn with 10-rounded corners over the row background.
        val boxBase = SizeModifiers.fillMax(SizeModifiers.withSize(Backgrounds.withShapedBackground(UiModifier.empty,
            ColorValues.defaults.baseColor(),
            CornerShapes.rounded(10)),
            Dimensions.dp(52.0f)))
        val indication = Ripples.remember(false, 0.0f, DefaultColors.unset(), composer, 0, 3)
        composer.startReplaceableGroup(-1475891081)
        // Composer.Empty marks a slot that has never been written, so a new interaction source is
        // created only once. The same source is then returned on every recomposition, which keeps
        // press and ripple state intact.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = InteractionSources.create()
            composer.updateRememberedValue(remembered)
        }
        val interactions = remembered as InteractionTracker
        composer.endReplaceableGroup()
        // The click handler is rebuilt on each composition from the current stateRef, number and
        // onNumberSelected, so it always sees this item's number.
        val boxModifier = ClickModifiers.clickable(boxBase, interactions, indication, true, null,
            NumberOptionItemClick(stateRef, number, onNumberSelected), 24)
        val columnArrangement = Arrangements.instance.center() as Arrangements.VerticalSpacing
        val columnAlignment = Alignments.companion.columnAlignment()
        composer.startReplaceableGroup(-483455358)
        // Both the column arrangement and the column alignment center the text inside the
        // clickable box.
        val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposeHelpers.compositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.companion.nodeFactory()
        val columnMaterializer = LayoutMaterializer.materializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, UiNode.companion.setCompositionLocals())
        val columnSetKeyHash = UiNode.companion.setKeyHash()
        // Same key-hash rule as the row: write the hash on insert, and otherwise only when it
        // changed.
        if (columnUpdater.inserting) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        } else {
            val step = counterB + 49
            counterA = step % 128
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
        }
        columnMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeProvider.instance as ColumnContentScope
        val textStyle = TextStyles.itemStyle()
        // The text color comes from the theme color scheme through the palette dispatcher. It uses
        // different selector constants than the selected-row background did, so it picks a
        // different scheme color.
        val colors = ThemeAccess.colorScheme(ThemeHolder.instance, composer, ThemeHolder.stability)
        val textColor = ColorPalette.dispatch(arrayOf<Any?>(colors),
            -262854451, 262854453, System.identityHashCode(colors)) as Long
        Texts.text(number.toString(), null, textColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        // Closing calls mirror the opening ones in reverse. The column content group closes, then
        // the column node, then its two groups. Next the row content group closes, then the row
        // node, then the row's two groups. Any change to the start calls above must keep this
        // order matched.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This closes the trace section opened at the start, and only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
