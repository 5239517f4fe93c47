/*
 * Builds an indication that paints a gradient brush from the given colours over the content while
 * a press is reported. write opens a replaceable group and gets a pressed-state value from
 * PressStates.collectIsPressed. It then remembers one GradientOverlay in the composer and reuses
 * it across recompositions until the snapshot changes. The overlay draws the content first, then
 * fills its draw area with the brush whenever its pressed state reads true. The companion holds
 * counters shared by all instances, plus helpers that rebuild the trace label from packed tables
 * through methods found by reflection and cached in ReflectionCache.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Lays a gradient brush over the content while the interaction source reports a press.
class GradientPressIndication(
    private val credentials: List<ColorValue>
) : IndicationFactory {

    /**
     * The two startReplaceableGroup calls are closed in reverse order: the inner group before
     * tracing ends, the outer group last. An early return added between them would leave the
     * composer unbalanced.
     */
    override fun write(snapshot: InteractionStream, composer: Composer): IndicationDrawer {
        // indexA and indexB are shared counters kept in 0..127 by the modulo, and they never feed
        // the returned overlay; for example, indexA = 1 gives entry 14, so indexB becomes 14.
        val entry = indexA + 13
        indexB = entry % 128
        composer.startReplaceableGroup(-1428811648)
        // Tracing starts only while a trace is in progress, and the matching traceEventEnd below
        // is guarded by the same check, so starts and ends stay paired.
        if (isTraceInProgress()) {
            val traced = indexA + 67
            indexB = traced % 128
            val out = arrayOfNulls<Any>(1)
            // decodeText writes the trace label into out[0], which is then cast and interned.
            decodeText(96, '\ue0aa', 0, out)
            traceEventStart(-1428811648, 0, -1, (out[0] as String).intern())
        }
        // The state object is handed to the overlay, which reads it only inside drawIndication.
        val lambda = PressStates.collectIsPressed(snapshot, composer, 0)
        composer.startReplaceableGroup(-38868137)
        // changed is true when snapshot differs from the value recorded at this slot in the
        // previous composition, which forces a new overlay for the new stream.
        val changed = composer.changed(snapshot)
        if (changed) {
            val step = indexA + 17
            indexB = step % 128
        }
        var remembered = composer.rememberedValue()
        var create = changed
        // With an unchanged snapshot, the stored overlay is reused unless the slot still holds
        // Composer.Empty, as on first composition.
        if (!changed) {
            val step = indexB + 35
            indexA = step % 128
            if (step % 2 != 0) {
                create = remembered === Composer.Empty
            } else {
                val empty = Composer.Empty
                (null as Any?)!!.hashCode()
                create = remembered === empty
            }
        }
        if (create) {
            // Only snapshot decides replacement, so a different credentials list on a later call
            // keeps the overlay and brush built earlier.
            remembered = GradientOverlay(lambda, credentials)
            composer.updateRememberedValue(remembered)
        }
        // This slot is written only with a GradientOverlay in this group, so the cast succeeds.
        val overlay = remembered as GradientOverlay
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val step = indexA + 57
            indexB = step % 128
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return overlay
    }

    class GradientOverlay(
        private val lambda: ValueState<Boolean>,
        list: List<ColorValue>
    ) : IndicationDrawer {
        /**
         * The brush is built once per overlay, so its colours stay fixed for the overlay's
         * lifetime.
         */
        private val parcelizer: FillBrush = FillBrush.Companion.write(FillBrush.Companion, list)

        override fun drawIndication(lambda: ContentCanvas) {
            // The content is drawn first so the gradient lands on top of it rather than
            // underneath.
            lambda.drawContent()
            if (this.lambda.read()) {
                // Fills from offset 0L across the full drawSize with the prebuilt brush; the
                // trailing arguments are passed through unchanged.
                CanvasScope.fillRect(
                    lambda as CanvasScope,
                    parcelizer,
                    0L,
                    lambda.drawSize(),
                    0.0f,
                    null,
                    0,
                    122
                )
            }
        }
    }

    /**
     * State shared by every instance: counters stepped modulo 128, plus the tables and key that
     * decodeText and decodeBytes read.
     */
    companion object {
        private const val BYTE_SEED: Int = 201
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var indexB: Int = 0
        private var indexA: Int = 1
        private var chars: CharArray = charArrayOf()
        private var longs: Long = 3006043486572192464L
        private val encodedBytes: ByteArray = byteArrayOf()

        // Rebuilds a string from the packed char table through reflectively looked-up helpers.
        private fun decodeText(
            length: Int,
            seed: Char,
            arrayIndex: Int,
            arrays: Array<Any?>
        ) {
            // Two passes over holder.index. The first expands each table char through one
            // reflective method, then mixes it with its position, the longs key and seed through a
            // second. The second pass narrows each result to a char. holder.index only changes
            // inside the reflective call that receives holder, so progress in both loops depends
            // on that call.
            val holder = IndexHolder()
            val decodedChars = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = cursorB + 59
                cursorA = step % 128
                val slot = holder.index
                val encoded = chars[holder.index + arrayIndex]
                val expanded: Long = try {
                    // Each Method is looked up once under its integer key and cached in
                    // ReflectionCache, so later calls skip class loading and name decoding.
                    var lookup = ReflectionCache.cache.get(-1906896943)
                    if (lookup == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toInt(), (second - 1).toShort(), out)
                        lookup = cls.getMethod(out[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                val position = holder.index.toLong()
                val key = longs
                val mixed: Long = try {
                    var lookup = ReflectionCache.cache.get(-1618389283)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.cache.put(-1618389283, lookup)
                    }
                    (lookup as Method).invoke(null, expanded, position, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // slot was captured at the top of the iteration, before any reflective call, so
                // the value lands at the index read then.
                decodedChars[slot] = mixed
                try {
                    var lookup = ReflectionCache.cache.get(-583565890)
                    if (lookup == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toInt(), second.toShort(), out)
                        lookup = cls.getMethod(out[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(decodedChars.size)
            holder.index = 0
            val start = cursorB + 79
            cursorA = start % 128
            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                decoded[holder.index] = decodedChars[holder.index].toInt().toChar()
                try {
                    var lookup = ReflectionCache.cache.get(-583565890)
                    if (lookup == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toInt(), second.toShort(), out)
                        lookup = cls.getMethod(out[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-583565890, lookup)
                    }
                    (lookup as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded)
            val end = cursorB + 117
            cursorA = end % 128
            if (end % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val never = 99 / 0
            }
            // The result is returned through arrays[0], and callers read and cast out[0].
            arrays[0] = text
        }

        // Rebuilds a short name from the byte table; each char is the running difference sum.
        private fun decodeBytes(
            index: Byte,
            offset: Int,
            length: Short,
            arrays: Array<Any?>
        ) {
            // The table read starts at byte 4 + 4 * index, and the first char comes from 116 - 4 *
            // offset. Each later char subtracts the next table byte from the running sum.
            var index = 4 + index * 4
            val dkey = 116 - offset * 4
            var count = 0
            val cypherOne = encodedBytes
            // The size is 1 - 2 * length. Both callers pass length 0, so the loop stores only the
            // initial sum and breaks before reading the table.
            val decodedBytes = ByteArray(1 - length * 2)
            var sum = dkey
            if (cypherOne == null) {
                sum = -index + dkey
                index++
            }
            while (true) {
                decodedBytes[count++] = sum.toByte()
                if (count == decodedBytes.size) break
                sum += -cypherOne[index++]
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value.
            arrays[0] = String(decodedBytes, Charsets.ISO_8859_1)
        }
    }
}
