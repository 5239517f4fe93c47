/*
 * A composable content lambda that renders a header and then dispatches the six values captured at
 * construction, together with the composer and computed changed flags, to ContentScreen. invoke
 * casts its untyped arguments for render. render skips the group when the flags show no change and
 * the composer allows it, and otherwise brackets its work with trace markers. decodeString builds
 * the trace name from a slice of the char table, using reflectively resolved helpers cached in
 * ReflectionCache.cache, and buildDecodedName builds those helper names from KEY_BYTES. The
 * companion's counters are shared by every instance.
 */
package o

import app.ContentModel
import app.ContentScreen

import shared.ValueState

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Each value is stored once at construction and handed on unchanged, in declaration order, on
 * every render that is not skipped.
 */
internal class ContentGroupLambda(
    private val valItemCallback: (ContentEvent.Group.Item) -> Unit,
    private val valActionCallback: (ContentEvent.Action) -> Unit,
    private val valLambda: ContentHandler,
    private val valModule: ContentModel,
    private val valString: String,
    private val valAvailable: ValueState<Boolean>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        private val KEY_BYTES = byteArrayOf()
        private const val KEY_SEED = 221
        private var stateA = 0
        private var stateB = 1
        private var counter = 0
        private var counterNext = 1
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from the char table: reflective per-char decoding, masking, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, result: Array<Any?>) {
            // The loop index lives in a holder rather than a local so that the reflective helper
            // called at the end of each mask step can advance it.
            val holder = IndexHolder()
            // params must hold at least four entries, read as start, length, shift and rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val tableSize = table.size
                val decoded = CharArray(tableSize)
                // Every char of the table is mapped, not only the slice, before the slice is cut
                // at the copy below.
                for (i in 0 until tableSize) {
                    val c = table[i]
                    decoded[i] = try {
                        // The resolved Method is cached under a fixed integer key, so the class
                        // lookup and name building run once and later calls go straight to invoke.
                        var method = ReflectionCache.cache.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed = KEY_BYTES.size.toByte()
                            val count = (seed - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedName(seed, count.toShort(), count.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so that the helper's own exception
                        // reaches the caller; a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var work = CharArray(length)
            // Copies length chars from index start; for example, start 2 and length 3 take
            // table[2..4]. A slice past the table's end throws.
            System.arraycopy(table, start, work, 0, length)
            if (mask != null) {
                stateA = (stateB + 81) % 128
                val masked = CharArray(length)
                // previous starts at the zero char and then holds each masked result, so every
                // output char depends on the one produced before it.
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val turn = stateA + 77
                    stateB = turn % 128
                    // The counter parity decides which mask value selects the second helper
                    val useSecond = if (turn % 2 == 0) {
                        mask[holder.index].toInt() == 0
                    } else {
                        mask[holder.index].toInt() == 1
                    }
                    val position = holder.index
                    val current = work[holder.index]
                    if (!useSecond) {
                        masked[position] = try {
                            var method = ReflectionCache.cache.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = KEY_BYTES[1]
                                val count = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildDecodedName(seed, count.toShort(), count.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method = ReflectionCache.cache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = (KEY_BYTES[1] - 1).toByte()
                                val count = seed
                                val name = arrayOfNulls<Any>(1)
                                buildDecodedName(seed, count.toShort(), count.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        stateB = (stateA + 27) % 128
                    }
                    previous = masked[holder.index]
                    // This call receives the holder twice and is the only step in the loop that
                    // can change holder.index, so the loop ends only once the helper has advanced
                    // it past length.
                    try {
                        var method = ReflectionCache.cache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                work = masked
            }
            // Rotates left by rotation, which must not exceed length. With length 5 and rotation
            // 2, abcde becomes cdeab, as align[0..1] moves to the end and align[2..4] moves to the
            // front.
            if (rotation > 0) {
                val align = CharArray(length)
                System.arraycopy(work, 0, align, 0, length)
                System.arraycopy(align, 0, work, length - rotation, rotation)
                System.arraycopy(align, rotation, work, 0, length - rotation)
                stateA = (stateB + 51) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val turn = stateB + 5
                    stateA = turn % 128
                    if (turn % 2 != 0) {
                        reversed[holder.index] = work[length % holder.index % 1]
                        holder.index = holder.index ushr 1
                    } else {
                        // In this branch position i takes work[length - 1 - i], so with length 4
                        // the indices 0..3 read 3..0.
                        reversed[holder.index] = work[length - holder.index - 1]
                        holder.index++
                    }
                }
                work = reversed
            }
            // Lowers each char code by shift; for example, 'd' (100) with shift 3 becomes 'a'
            // (97). params[2] is the same value as shift.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    work[holder.index] = (work[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            result[0] = String(work)
        }

        /**
         * Builds a name of offset * 4 + 1 bytes. The first byte is seed + 107, and each later one
         * is the previous byte minus the next KEY_BYTES entry, read from index 4 - length * 2
         * onward, so length only sets where reading starts.
         */
        private fun buildDecodedName(seed: Byte, offset: Short, length: Short, result: Array<Any?>) {
            var index = 3 - length * 2
            val size = offset * 4 + 1
            val bytes = KEY_BYTES
            var value = seed + 107
            val buffer = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to the char with the same unsigned value
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = bytes[index]
                position++
                value += -next
            }
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val turn = counter + 119
        counterNext = turn % 128
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        if (turn % 2 == 0) {
            throw NullPointerException()
        }
        counterNext = (counter + 5) % 128
        return Unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 covers bits 0, 4 and 6. The whole group is skipped only when bit 4 alone of these
        // is set and the composer reports it may skip, which keeps the previous output.
        if ((changed and 0x51) == 16) {
            counter = (counterNext + 5) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            counterNext = (counter + 33) % 128
            val traceName = arrayOfNulls<Any>(1)
            // The name is built only while tracing, so the decode costs nothing otherwise.
            decodeString(true, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(1902693126, changed, -1, (traceName[0] as String).intern())
            counterNext = (counter + 3) % 128
        }
        ContentHeader.render(composer, 0)
        // For instance, if ValueState.stable were 1, this gives 32768 or 4096, which is 36864.
        val changedFlags = (ValueState.stable shl 15) or 0x1000
        // The array order must match what the dispatch target reads; changedFlags goes both inside
        // the array and as the last argument.
        ContentScreen.dispatch(
            arrayOf<Any?>(
                valItemCallback,
                valActionCallback,
                valLambda,
                valModule,
                valString,
                valAvailable,
                composer,
                changedFlags
            ),
            -1559372117,
            1559372118,
            changedFlags
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
