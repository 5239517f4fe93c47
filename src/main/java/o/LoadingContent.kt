/*
 * Renders a loading screen as a Compose content lambda, and wraps it in a trace section whose name
 * is built at runtime by a string decoder. LoadingContent is called with a scope, a composer and a
 * change mask. render either skips the group or calls WorkflowLoadingScreen.Content with a
 * LoadingScreenAction built from the stored activity and generator. The companion decoders find
 * helper methods by reflection and cache each Method in ReflectionCache.methods under a fixed key,
 * so each lookup runs once. decodeString uses decodeBytes to build helper method names, and two of
 * its three loops depend on advance to step forward.
 */
package o

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Keeps the activity and generator only to hand them to LoadingScreenAction on each render.
 */
internal class LoadingContent(

    private val activity: Activity,
    private val generator: GOST3410ParametersGenerator) :
    Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {
        /**
         * Forwards straight to render, so the body can also be called directly without the
         * Function3 wrapper.
         */
        override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
            render(scope, composer, changed)
    }
    fun render(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // If the masked change bits equal 16 and the composer reports skipping, nothing needs
        // redrawing, so the group is skipped and no trace section is opened. For example, changed
        // = 0x10 gives 0x10 and 0x51 = 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The decoder writes its result into slot 0 of this array instead of returning it. The
            // name is only built while tracing is active, so normal rendering never runs the
            // decoder.
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-1406839140, changed, -1, (traceName[0] as String).intern())
        }
        // Creates a new LoadingScreenAction on every recomposition that is not skipped.
        WorkflowLoadingScreen.Content(R.string.empty, null, 0.0f,
            LoadingScreenAction(activity, generator),
            null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
        // Checks tracing again so traceEventEnd runs only when a matching start could have been
        // emitted.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
companion object {
    private val ENCODED_BYTES: ByteArray = byteArrayOf()
    private var charTable: CharArray? = charArrayOf()
    private var keySeed: Int = -1975575420
    /**
     * useByteInput is tested first in decodeString, so while both flags are true the byte branch
     * always runs. The int-array branch runs only when both flags are false.
     */
    private var useCharInput: Boolean = true
    private var useByteInput: Boolean = true

    // Builds a method name from ENCODED_BYTES, one byte per character.
    private fun decodeBytes(count: Short, start: Int, position: Byte, result: Array<Any?>) {
            // With count 0 the length is 1 and last is 0. The loop then writes a single byte and
            // breaks before it reads any entry of ENCODED_BYTES.
            val length = 1 - count * 3
            var value = start + 97
            val bArr = ENCODED_BYTES
            val bArr2 = ByteArray(length)
            val last = length - 1
            // index is increased before each read, so the first byte added to value comes from
            // ENCODED_BYTES[position + 5].
            var index = position + 4
            var i = 0
            while (true) {
                bArr2[i] = value.toByte()
                index++
                if (i == last) {
                    break
                }
                i++
                value += bArr[index]
            }
            result[0] = String(bArr2, Charsets.ISO_8859_1)
    }

    // Builds a string by mapping the given codes through the char table, shifted by a key from reflected helpers.
    private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, result: Array<Any?>) {
            // state holds the loop index and length so that advance can move the loop forward.
            val state = DecodeState()
            val source = charTable
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (i in 0 until length) {
                    val c = source[i]
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methods[678113782]
                        // Resolves the helper only on first use. Later calls reuse the Method
                        // cached under the same key.
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = ENCODED_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, size.toInt(), (size - 5).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[678113782] = method
                        }
                        mapped = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the helper's own exception, which is the cause of the
                        // reflective wrapper, rather than the wrapper itself.
                        throw e.cause ?: e
                    }
                    table[i] = mapped
                }
            } else {
                table = source
            }
            val seed = keySeed
            val key: Int
            try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), (second - 4).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1899903855] = method
                }
                // This key is subtracted from every decoded character in all three branches.
                key = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch reads its input in reverse order. Output slot i takes input element
            // length-1-i, so for three bytes, slot 0 reads bytes[2]. The byte branch adds offset
            // to form the table index, while the char and int branches subtract it.
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    advance(state)
                }
                result[0] = String(decoded)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                result[0] = String(decoded)
                return
            }
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            // This branch steps with index++ directly instead of calling advance.
            while (state.index < state.length) {
                decoded[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            result[0] = String(decoded)
    }

    // Moves the decode state on by one through a reflected helper.
    private fun advance(state: DecodeState) {
            // The byte and char loops never change state.index themselves, so they depend on this
            // reflected call, which receives state as both arguments, to move the loop forward.
            try {
                var method = ReflectionCache.methods[-1584789702]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1584789702] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }
}
}
