/*
 * Draws one slot of the carousel for a given list index inside Compose. It compares the index with
 * the selected index read from the shared holder and sorts the slot into selected, before the
 * visible window or past it. From those three flags it remembers a layer lambda that sets the
 * scale. It then draws a clipped, sized spacer with a background colour: 22dp wide when selected
 * and 12dp otherwise, always 12dp high. The companion builds the trace section name, but only
 * while tracing is on.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * decodeIndexAValue is the window size (bestCardIndex in CarouselItem) and decodeIndexBValue is
 * the total card count; lambda holds the selected index.
 */
class CarouselItemContentLambda(
    private val decodeIndexAValue: Int,
    private val decodeIndexBValue: Int,
    private val value: RoundedShape,
    private val l: Long,
    private val lambda: ValueHolder<Int>
) : Lambda<Any?>(4), ListItemContent {

    /**
     * Unboxes the four generic arguments of the composable item signature; wrong argument types
     * fail with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        write(p1 as ListItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun write(locked: ListItemScope, i: Int, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // Bits 4 to 6 (mask 112) hold the change state of index i; when the caller set none of
        // them, the composer is asked, giving 32 for changed and 16 for unchanged.
        if (changedFlags and 112 == 0) {
            dirty = changedFlags or (if (composer.changed(i)) 32 else 16)
        }
        // The body is skipped only when the composer allows skipping and the masked bits equal
        // 144, which needs the index slot at 16 (unchanged) and the force bit 1 clear.
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is built only while a trace is running, so normal composition never pays
        // for building it.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeLongs(101, '\u0000', 0, decoded)
            traceEventStart(-473376140, dirty, -1, (decoded[0] as String).intern())
        }
        val selected = i == KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda)
        // Integer division: a window of 5 gives half = 2.
        val half = decodeIndexAValue / 2
        // Past the end while the selection sits in the first half of the window: with window 5 and
        // selected index 1, every i >= 4 is flagged.
        val atWindowEnd = KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda) < half &&
            i >= decodeIndexAValue - 1
        // Past the end once the selection is centred: with 10 cards, window 5 and selected index
        // 4, this gives i from 6 to 10 - 2 + 1 = 9.
        val beyondSelection = KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda) >= half &&
            i >= KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda) + half &&
            i <= decodeIndexBValue - half + 1
        val pastEnd = atWindowEnd || beyondSelection
        // Before the start: this needs a selected index greater than half. With 10 cards, window 5
        // and selected index 4, i <= 2 passes, and i < 10 - 5 + 1 = 6 also holds.
        val beforeStart = if (i <= KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda) - half &&
            KiddoAddCardSelectBankUnitViewModelBindsModule.resolveIntLambda(lambda) > half
        ) {
            i < decodeIndexBValue - decodeIndexAValue + 1
        } else {
            false
        }
        val selectedItemWidth = CarouselSpacing.EMPTY as CarouselSpacing
        // The scale lambda is kept across recompositions and rebuilt only when one of the three
        // flags changes or nothing has been stored yet.
        composer.startReplaceableGroup(1972679969)
        val changed = composer.changed(selected)
        val changed1 = composer.changed(beforeStart)
        val changed2 = composer.changed(pastEnd)
        var rememberedValue = composer.rememberedValue()
        if (changed or changed1 or changed2 || rememberedValue == Composer.Empty) {
            rememberedValue = CarouselItemContentLambdaSelectionLambda(selected, beforeStart, pastEnd)
            composer.updateRememberedValue(rememberedValue)
        }
        val function = rememberedValue as Function1<LayerScope, Unit>
        composer.endReplaceableGroup()
        // The layer scale is applied before the clip; value is both the clip shape and the
        // background shape.
        val clipped = ClipModifiers.clip(GraphicsLayers.withLayer(selectedItemWidth, function), value as ClipShape)
        val nextSizePx = Dimens.dp(12.0f)
        val width = if (selected) 22.0f else 12.0f
        Spacers.spacer(
            Backgrounds.background(
                SizeModifiers.size(clipped, Dimens.dp(width), nextSizePx),
                if (selected) l else ColorValues.Defaults.unselected(),
                value as ClipShape
            ),
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherKey = 180
        private var encodedChars = charArrayOf()
        private var cipherSeed = -2519677458292284278L

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
        private fun decodeLongs(count: Int, mask: Char, offset: Int, out: Array<Any?>) {
            // Works in two passes over count chars. The first turns each encoded char into a long
            // through two reflected helpers; the second narrows each long to a char. Neither loop
            // increments state.index itself, so the loops end only because the reflected helper
            // called with state moves it forward.
            val state = LongDecodeState()
            val longs = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                // encodedChars must hold at least offset + count chars.
                val ch = encodedChars[state.index + offset]
                val longValue = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val valueSeed: Byte = 1
                        val positionSeed = (valueSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesC(valueSeed.toInt(), positionSeed, positionSeed.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException so that the helper's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val seed = cipherSeed
                val longValue1 = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, longValue, position, seed, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The target slot uses index, captured before the helper calls, because those
                // helpers receive state and may change state.index.
                longs[index] = longValue1
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val valueSeed: Byte = 0
                        val positionSeed = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesC(valueSeed.toInt(), positionSeed, positionSeed.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(longs.size)
            state.index = 0
            while (state.index < count) {
                // Only the low 16 bits of each long are kept.
                chars[state.index] = longs[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val valueSeed: Byte = 0
                        val positionSeed = valueSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesC(valueSeed.toInt(), positionSeed, positionSeed.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from the cipher table; the result is stored in out[0].
        private fun decodeBytesC(valueSeed: Int, positionSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // The output has 1 - 2 * lengthSeed bytes. Each byte after the first adds
            // cipherBytes[position] to the previous value; position is incremented before it is
            // read, so the first read is at 4 - 2 * positionSeed.
            var index = -1
            val size = 1 - lengthSeed * 2
            var value = 116 - valueSeed * 4
            var position = 3 - positionSeed * 2
            val table: ByteArray? = cipherBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to a char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![position]
            }
        }
    }
}
