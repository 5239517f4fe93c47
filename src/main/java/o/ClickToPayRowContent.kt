/*
 * Draws a horizontal row with a 25 dp tinted icon and, 4 dp to its right, a column of two text
 * lines taken from string resources. Calls pass from invoke to render. render emits the row and
 * the nested column as layout nodes, creating them while the composer is inserting and reusing
 * them otherwise. It then closes the groups and nodes it opened in reverse order. While tracing is
 * active, decodeString builds the trace section name character by character from the encoded
 * arrays and from helper methods that it looks up by reflection and keeps in ReflectionCache.
 */
package o

import app.PainterResources
import app.ColumnLayoutScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A single shared instance that acts as a three-argument function of scope, composer and changed
 * flags, so it can be passed wherever composable row content of that shape is expected.
 */
internal object ClickToPayRowContent : Lambda<Unit>(3), Function3<RowLayoutScope, Composer, Int, Unit> {

    /**
     * decodeString reads the byte array when it is non-null and falls back to the short array
     * otherwise; initKeys assigns only the byte array.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedShorts: ShortArray? = null
    /**
     * Each key is XORed with the same 64-bit constant before use: offsetKey shifts lengths,
     * indexKey is the base index into the encoded arrays, and charKey is passed to the character
     * helper.
     */
    private var offsetKey = 0
    private var charKey = 0
    private var indexKey = 0
    private val lookupNameBytes: ByteArray = byteArrayOf()
    private val lookupNameSeed = 192
    /**
     * These counters are always stored modulo 128, so they stay in the range 0 to 127.
     */
    private var decodeCounter = 0
    private var decodeState = 1
    private var flowCounter = 0
    private var flowState = 1

    /**
     * initKeys runs first, so the keys and byte array are set before render can reach
     * decodeString.
     */
    init {
        initKeys()
        val step = flowCounter + 69
        flowState = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Delegates to render and updates the shared counters before and after the call.
     */
    override fun invoke(scope: RowLayoutScope, composer: Composer, changed: Int) {
        val step = flowCounter + 81
        flowState = step % 128
        render(scope, composer, changed)
        val endStep = flowState + 7
        flowCounter = endStep % 128
    }

    /**
     * Emits Row(Icon, Column(Text, Text)) through the composer's group and node API directly, so
     * every start call below has a matching end call further down.
     */
    fun render(scope: RowLayoutScope, composer: Composer, changed: Int) {
        val step = flowCounter + 59
        flowState = step % 128
        // Skipping is only considered when the changed flags allow it
        val canSkip = if (step % 2 == 0) {
            (changed and 0x12) == 113
        } else {
            (changed and 0x51) == 16
        }
        // When the flags allow skipping and the composer reports skipping, skipToGroupEnd reuses
        // the previous output and no groups are opened, so none have to be closed.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The name is decoded only while tracing is on; this start must be paired with
        // traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-1026069572, 0.toByte(), -186665800, (-27).toShort(), -106, traceName)
            traceEventStart(407596510, changed, -1, (traceName[0] as String).intern())
        }
        // The row centres its children by the shared row alignment and puts 4 dp between the icon
        // and the column.
        val verticalAlignment = LayoutAlignment.shared.rowAlignment()
        val spacing = LayoutArrangement.shared.spacedBy(DpValues.of(4.0f))
        composer.startReplaceableGroup(693286680)
        val rowModifier = UiModifier.empty as UiModifier
        val rowPolicy = RowPolicies.rowPolicy(spacing as androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // The key hash, the current composition locals, the node factory and the materialized
        // modifier are all read before the node is started, because the updater below writes them
        // onto it.
        val rowKeyHash = CompositionSupport.compositeKeyHash(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowFactory = UiNode.companion.factory()
        val rowContent = ModifierMaterializer.materialize(rowModifier)
        // If the applier is not an Applier, CompositionSupport.invalidApplier is called before any
        // node is created.
        if (composer.applier !is Applier<*>) {
            val applierStep = flowCounter + 1
            flowState = applierStep % 128
            if (applierStep % 2 == 0) {
                CompositionSupport.invalidApplier()
                (null as Array<Any?>?)!!.size
            } else {
                CompositionSupport.invalidApplier()
            }
        }
        // A reusable node is started here and closed by the second endNode; while inserting a new
        // node comes from the factory, otherwise the existing node is reused in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        // The measure policy and locals are set through the updater, which applies each one with
        // the given setter.
        val rowUpdater = NodeUpdater.of(composer)
        NodeUpdater.update(rowUpdater, rowPolicy, UiNode.companion.setPolicy())
        NodeUpdater.update(rowUpdater, rowLocals, UiNode.companion.setLocals())
        val setRowKeyHash = UiNode.companion.setKeyHash()
        // On recomposition the key hash is written only when it differs from the remembered value.
        // For example, if the hash is unchanged, neither updateRememberedValue nor apply runs;
        // while inserting, both always run.
        if (!rowUpdater.inserting) {
            val hashStep = flowState + 71
            flowCounter = hashStep % 128
            if (hashStep % 2 != 0) {
                val same = rowUpdater.rememberedValue() == rowKeyHash
                (null as Any?)!!.hashCode()
                if (!same) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, setRowKeyHash)
                }
            } else if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, setRowKeyHash)
        }
        // Runs the materialized modifier content against the node just set up, before any children
        // are emitted.
        rowContent.invoke(SkippableUpdate.wrap(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopes.INSTANCE as RowLayoutScope
        // A 25 dp icon with a null content description, tinted with the shared content colour.
        val iconPainter = PainterResources.load(R.drawable.ic_click_2_pay, composer, 0)
        val iconColor = ColorPalette.shared.contentColor()
        IconViews.icon(iconPainter, null, SizeModifiers.size(UiModifier.empty as UiModifier, DpValues.of(25.0f)), iconColor, composer, 3512, 0)
        // The column group repeats the row's node setup with the default column arrangement and
        // alignment.
        composer.startReplaceableGroup(-483455358)
        val columnModifier = UiModifier.empty as UiModifier
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutArrangement.shared.columnArrangement(), LayoutAlignment.shared.columnAlignment(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = CompositionSupport.compositeKeyHash(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnFactory = UiNode.companion.factory()
        val columnContent = ModifierMaterializer.materialize(columnModifier)
        // Same applier check as for the row, done before the column node is started.
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val nodeStep = flowCounter + 5
            flowState = nodeStep % 128
            if (nodeStep % 2 == 0) {
                composer.createNode(columnFactory)
                (null as Array<Any?>?)!!.size
            } else {
                composer.createNode(columnFactory)
            }
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.of(composer)
        NodeUpdater.update(columnUpdater, columnPolicy, UiNode.companion.setPolicy())
        NodeUpdater.update(columnUpdater, columnLocals, UiNode.companion.setLocals())
        val setColumnKeyHash = UiNode.companion.setKeyHash()
        // Same compare-then-write rule for the column's key hash as for the row above.
        if (!columnUpdater.inserting) {
            val hashStep = flowCounter + 79
            flowState = hashStep % 128
            if (hashStep % 2 == 0) {
                val same = columnUpdater.rememberedValue() == columnKeyHash
                (null as Array<Any?>?)!!.size
                if (!same) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, setColumnKeyHash)
        }
        columnContent.invoke(SkippableUpdate.wrap(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.instance as ColumnLayoutScope
        // Two lines with the same content colour: the first uses the primary text style and the
        // second uses the secondary one.
        val firstText = StringResources.load(R.string.click_2_pay_button_first_text, composer, 0)
        val firstStyle = TextStyles.primaryStyle()
        Texts.text(firstText, null, ColorPalette.shared.contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle, composer, 384, 1572864, 65530)
        val secondText = StringResources.load(R.string.click_2_pay_button_second_text, composer, 0)
        val secondStyle = TextStyles.secondaryStyle()
        Texts.text(secondText, null, ColorPalette.shared.contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondStyle, composer, 384, 1572864, 65530)
        // The closes run innermost first: column content group, column node, column key group,
        // column group, row content group, row node, row key group, row group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section started at the top; skipped when tracing was off at the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes an embedded string with the help of reflectively looked-up helpers
    private fun decodeString(
        seed: Int,
        mask: Byte,
        start: Int,
        shift: Short,
        lengthSeed: Int,
        out: Array<Any?>
    ) {
        // DecodeState carries the read index, the current and previous characters and the loop
        // position, both between the helper call and the loop and within the loop.
        val state = DecodeState()
        val builder = StringBuilder()
        val offset = offsetKey
        var length: Int
        try {
            // The helper Method is cached under a fixed key; the first call loads its class and
            // builds its name, and later calls reuse the cached Method.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildLookupName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            // The length comes from the helper, given lengthSeed and the current offsetKey.
            length = (method as Method).invoke(null, lengthSeed, offset) as Int
        } catch (e: Throwable) {
            // When the invoked helper throws, its cause is rethrown, so the original exception
            // reaches the caller instead of the reflection wrapper.
            throw e.cause ?: e
        }
        // A length of -1 means the real length is stored in the encoded arrays; fromBytes also
        // adds 1 to the starting index later.
        val fromBytes = if (length == -1) 1 else 0
        if (fromBytes != 0) {
            val step = decodeCounter + 23
            decodeState = step % 128
            // Each byte is passed through a reflective helper into a fresh copy, so the source
            // array is not written.
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val copy = ByteArray(size)
                for (pos in 0 until size) {
                    val value = bytes[pos]
                    val converted: Byte
                    try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        converted = (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[pos] = converted
                }
                bytes = copy
            }
            // With no byte array, the length is read from the short array at the XORed indexKey
            // plus start and then adjusted by the XORed offsetKey.
            if (bytes == null) {
                length = ((encodedShorts!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            } else {
                // With a byte array, a helper computes the position from start and indexKey, and
                // the byte there is XORed and offset to give the length.
                val source = encodedBytes
                val base = indexKey
                val position: Int
                try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    position = (method as Method).invoke(null, start, base) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            }
        }
        // A length of zero or less skips decoding, so out receives an empty string.
        if (length > 0) {
            // Reading starts at the end of the segment, base + start + length - 2 (plus 1 when the
            // length came from the arrays), and moves backwards through state.index--.
            state.index = fromBytes + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + length - 2))
            val charSeed = charKey
            val result: Any?
            try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameSeed = lookupNameBytes.size.toByte()
                    val nameShift = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(nameSeed.toShort(), nameShift.toInt(), nameShift.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                // The helper fills state.current with the first character and returns the builder,
                // to which that character is appended.
                result = (method as Method).invoke(null, state, seed, charSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // Every later character adds the previous character's code, so an error in one
            // character carries into all later ones.
            state.previous = state.current
            val bytes = encodedBytes
            val decoded: ByteArray?
            if (bytes != null) {
                val step = decodeState + 53
                decodeCounter = step % 128
                decoded = ByteArray(bytes.size)
                for (pos in bytes.indices) {
                    decoded[pos] = (bytes[pos].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                }
            } else {
                decoded = bytes
            }
            val useBytes: Int
            if (decoded != null) {
                val step = decodeState + 45
                decodeCounter = step % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // The position starts at 1 because the first character came from the helper, so length
            // characters are produced in total.
            state.position = 1
            while (state.position < length) {
                if (useBytes != 0) {
                    // Each element is XORed with the constant, narrowed, shifted by shift,
                    // narrowed again, XORed with mask and added to the previous character's code.
                    // For example, a previous 'A' (65) and a term of 1 give 'B' (66).
                    state.current = (((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code)).toChar()
                } else {
                    state.current = (((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code)).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // out[0] is always set, even when nothing was decoded.
        out[0] = builder.toString()
    }

    /**
     * Must run before the first decodeString call; the init block ensures this.
     */
    private fun initKeys() {
        indexKey = -25271274
        offsetKey = -178376905
        charKey = -931742744
        encodedBytes = byteArrayOf()
    }

    /**
     * Produces length * 2 + 1 bytes. The first byte is seed * 2 + 102, and each later byte adds
     * the next source entry to a running value; the bytes are read as ISO-8859-1, one character
     * per byte.
     */
    private fun buildLookupName(seed: Short, length: Int, offset: Int, out: Array<Any?>) {
        val size = length * 2 + 1
        var index = 4 - offset * 3
        var value = seed * 2 + 102
        val source: ByteArray? = lookupNameBytes
        val result = ByteArray(size)
        val last = size - 1
        var pos: Int
        // With no source array, the start value becomes index + last and reading begins one entry
        // later.
        if (source == null) {
            pos = 0
            value = index + last
            index++
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            // The loop stops right after writing the last byte, so the source is read exactly size
            // - 1 times; with length 0 it is not read at all.
            if (pos == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = source!![index]
            pos++
            value += step
            index++
        }
    }
}
