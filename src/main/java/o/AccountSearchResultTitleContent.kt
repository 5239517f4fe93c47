/*
 * Renders a titled header section as a three-argument Compose content lambda: a top spacer, a
 * padded title from a string resource, then a bottom spacer. When tracing is active, it first
 * rebuilds the trace label at runtime through decode. decode reads a length and then a run of
 * characters from a byte or short table, and each character depends on the one before it. The
 * helpers reach their methods through reflection and look each one up only when ReflectionCache
 * has no entry for its integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object AccountSearchResultTitleContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Every table entry and key field below is combined with this constant by XOR before its value
     * is used.
     */
    private const val KEY = 0x264559edf55e2f5eL

    /**
     * These three fields are read only through an XOR with KEY, in decode and in the lookupInt and
     * appendNext calls.
     */
    private var keyOffset = -209594572
    private var keyBase = 155669063
    private var keyShift = -1121251104
    /**
     * decode reads from byteTable while it is non-null and falls back to shortTable otherwise.
     */
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = byteArrayOf()
    private val nameBytes = byteArrayOf()

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Of the bits in 81 (0, 4 and 6), only bit 4 may be set for skipping to be considered. For
        // example, changed = 16 passes, while changed = 17 gives 17 and so renders.
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The same isTraceInProgress check guards traceEventEnd, so the start and end calls stay
        // paired.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // decode returns its string through the one-element array, and the cast below expects
            // that slot to hold a String.
            decode(-1215643468, 62, -115341418, 124, 65438568, name)
            traceEventStart(-314420474, changed, -1, (name[0] as String).intern())
        }
        SectionSpacers.top(composer, 0)
        SectionHeader.title(
            TextResources.of(ro.fenbeto.pay.R.string.account_search_result),
            PaddingModifiers.padding(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                Dimensions.dp(20.0f),
                0.0f,
                2
            ),
            false,
            composer,
            48,
            4
        )
        SectionSpacers.bottom(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * A length that is zero or negative after the table step skips the loop, so out[0] becomes an
     * empty string.
     */
    private fun decode(seed: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        var length = lookupInt(lengthSeed, keyBase)
        // A lookup result of -1 means the real length must be read from the table itself.
        val fromTable = length == -1
        if (fromTable) {
            var table = byteTable
            if (table != null) {
                val copy = ByteArray(table.size)
                for (i in table.indices) {
                    copy[i] = convertByte(table[i].toInt())
                }
                table = copy
            }
            length = if (table != null) {
                val source = byteTable!!
                val position = lookupInt(offset, keyOffset)
                ((source[position].toLong() xor KEY).toInt().toByte() + (keyBase.toLong() xor KEY).toInt()).toByte().toInt()
            } else {
                ((shortTable!![(keyOffset.toLong() xor KEY).toInt() + offset].toLong() xor KEY).toInt().toShort() +
                    (keyBase.toLong() xor KEY).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // Reading starts at the far end of the run, and state.index is decremented on each
            // read, so the table is walked backwards.
            val start = (keyOffset.toLong() xor KEY).toInt() + (offset + length - 2)
            state.index = (if (fromTable) 1 else 0) + start
            appendNext(state, seed, keyShift, builder).append(state.current)
            state.previous = state.current
            val table = byteTable
            val decoded = if (table != null) {
                ByteArray(table.size) { (table[it].toLong() xor KEY).toInt().toByte() }
            } else {
                table
            }
            val hasTable = decoded != null
            state.position = 1
            // The loop starts at position 1 because the first character has already come from
            // appendNext.
            while (state.position < length) {
                val value = if (hasTable) {
                    ((byteTable!![state.index--].toLong() xor KEY).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()
                } else {
                    ((shortTable!![state.index--].toLong() xor KEY).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()
                }
                // Each character is the previous character's code plus the decoded value. For
                // example, a previous 'A' (65) and a value of 1 give 'B' (66).
                state.current = (value + state.previous.code).toChar()
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Each call passes both ints to a static method found by reflection and returns its boxed Int
     * result.
     */
    private fun lookupInt(first: Int, second: Int): Int {
        try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            return (method as Method).invoke(null, first, second) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause, when one exists, hands the caller the invoked method's own
            // exception instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * Applies a reflected static int-to-byte conversion to the value, following the same caching
     * and rethrow pattern as lookupInt.
     */
    private fun convertByte(value: Int): Byte {
        try {
            var method = ReflectionCache.methods.get(26780931)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, 1, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(26780931, method)
            }
            return (method as Method).invoke(null, value) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Hands the shared decode state, seed, shift and builder to a reflected static method, and
     * expects a StringBuilder back.
     */
    private fun appendNext(state: DecodeState, seed: Int, shift: Int, builder: StringBuilder): StringBuilder {
        val result: Any?
        try {
            var method = ReflectionCache.methods.get(-225920088)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, nameBytes.size.toByte(), name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(-225920088, method)
            }
            result = (method as Method).invoke(null, state, seed, shift, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return result as StringBuilder
    }

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes, beginning at start * 2 + 102 and subtracting
     * one nameBytes entry for each further byte. With lengthSeed 0, the size is 1, so the loop
     * writes one byte and returns without reading nameBytes.
     */
    private fun buildName(seed: Int, lengthSeed: Short, start: Byte, out: Array<Any?>) {
        var index = 4 - seed * 4
        val source = nameBytes
        val size = lengthSeed * 2 + 1
        var current = start * 2 + 102
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = current.toByte()
            if (position == last) {
                // Each byte becomes a char with a zero high byte
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            current += -source[index]
            index++
        }
    }
}
