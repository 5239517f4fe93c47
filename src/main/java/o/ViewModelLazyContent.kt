/*
 * Renders a Compose panel for a screen, but only when the UI state found for the host has
 * non-empty details text. ScreenPanelContent receives its three arguments through invoke, casts
 * them and hands them to render. render may skip when Compose reports no change, brackets its work
 * with trace events while tracing is on, and builds the panel body from ScreenPanelBody using the
 * same host, item state and flag reference. The companion holds static counters shared by every
 * instance. Its private helpers turn pairs of ints into chars through a sixteen-round
 * Feistel-style loop whose key, combine and advance steps are static methods found by reflection
 * and cached in ReflectionCache.methodCache.
 */
package o

import domain.ScreenHost

import common.UiState

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * A three-argument composable lambda whose fields are passed unchanged into the ScreenPanelBody
 * that render builds.
 */
internal class ScreenPanelContent internal constructor(
    @JvmField val host: ScreenHost,
    @JvmField val itemState: StateHolder<ScreenItem>,
    @JvmField val flagRef: Ref.ObjectRef<StateHolder<Boolean>>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each argument is cast before render runs, so a scope that is not a ContentScope, a
     * non-Composer or a non-Number changed value raises ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val step = callCounter + 19
        callState = step % 128
        render(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val step = callCounter + 101
        callState = step % 128
        // The mask chosen depends on the parity of step. With step odd and changed = 16, 16 and
        // 0x51 is 16, so unchanged is true.
        val unchanged = if (step % 2 == 0) {
            (changed and 0x53) == 23
        } else {
            (changed and 0x51) == 16
        }
        // Compose may only skip when the composer also reports skipping; skipToGroupEnd keeps the
        // group structure intact without re-emitting children.
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceStep = callCounter + 75
            callState = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            // The trace label is produced into a one-slot array by decryptString and interned
            // before it is passed to traceEventStart.
            decryptString(intArrayOf(), if (traceStep % 2 == 0) 98 else 118, name)
            traceEventStart(2001180734, changed, -1, (name[0] as String).intern())
        }
        val owner = host
        // The host is passed as the single argument along with its identity hash. The result must
        // be both a StateSource and a UiState, or a cast fails.
        val state = CallDispatcher.dispatch(
            arrayOf<Any?>(owner),
            -1157186570,
            1157186579,
            System.identityHashCode(owner),
        ) as StateSource as UiState
        // With empty details text nothing is emitted between the trace calls.
        if ((state.details().text() as CharSequence).length > 0) {
            // The surface color is resolved from theme tokens and packed into a Long. The body
            // lambda is wrapped by ComposableLambdas.create under a fixed key, so it keeps its
            // identity across recompositions.
            @Suppress("UNCHECKED_CAST")
            Panel.show(
                null,
                null,
                ThemeColors.resolve(ColorTokens.surface, composer, ColorTokens.variant).packedValue(),
                0L,
                null,
                Dimensions.dp(0.0f),
                ComposableLambdas.create(
                    composer,
                    2030451271,
                    ScreenPanelBody(host, itemState, flagRef),
                ) as Function2<Composer, Int, Unit>,
                composer,
                1769472,
                27,
            )
        }
        // The end event is emitted under the same check as the start event, so start and end pair
        // up while tracing stays on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are static, so every instance and every call reads and updates the same
     * counters.
     */
    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val DECODE_SEED = 84
        private var mixState = 0
        /**
         * mixState and mixCounter are always reassigned modulo 128, so after any update they stay
         * in 0..127.
         */
        private var mixCounter = 1
        private var callCounter = 0
        private var callState = 1
        private val keyTable: IntArray? = intArrayOf()

        // Decodes an obfuscated string block by block with the key table.
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var table = keyTable
            if (table != null) {
                val first = mixCounter + 21
                mixState = first % 128
                val converted = IntArray(table.size)
                val second = mixState + 115
                mixCounter = second % 128
                for (index in table.indices) {
                    converted[index] = transformKey(table[index])
                }
                table = converted
            }
            // keys receives a transformed copy of keyTable. A null keyTable fails at the non-null
            // assertion.
            val keys = IntArray(table!!.size)
            var source = keyTable
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in source.indices) {
                    converted[index] = transformKey(source[index])
                }
                source = converted
            }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            // Each pass consumes two ints and writes four chars. The loop ends only when advance,
            // a reflected method, moves state.index up to encoded.size.
            while (state.index < encoded.size) {
                val step = mixCounter + 37
                mixState = step % 128
                // toChar keeps the low 16 bits. For example 0x00010002 gives block[0] = 1 and
                // block[1] = 2, and the line below then rebuilds left as (1 shl 16) + 2.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.processKeys(keys)
                // Each round xors left with keys[round], mixes it through roundFunction and
                // combine, and swaps the halves. keys therefore needs at least 18 entries,
                // counting the two read after the loop.
                for (round in 0 until 16) {
                    val roundStep = mixState + 67
                    mixCounter = roundStep % 128
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = combine(state, mixed)
                    state.left = state.right
                    state.right = result
                }
                // Undoes the final round's swap, then xors the halves with keys[16] and keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.processKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Only the first length chars become the string, so length must not exceed
            // encoded.size * 2.
            out[0] = String(chars, 0, length)
        }

        /**
         * On a cache miss the class is loaded, the method name is rebuilt and the method is cached
         * under the same key. Invoking with a null receiver requires a static method.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown error in InvocationTargetException. Rethrowing the
                // cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        private fun combine(state: BlockCipherState, value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                // The same state object fills all three object parameters, around the int value.
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: BlockCipherState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from the decode table.
        private fun decodeMethodName(offsetSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // With all seeds zero, length is 1 and last is 0, so the loop writes one byte and
            // returns before it reads the table.
            val table = decodeTable
            var value = 103 - valueSeed * 3
            val length = 1 - lengthSeed * 3
            var position = 3 - offsetSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            // When the table is null, the starting value becomes last minus value.
            if (table == null) {
                value = last - value
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // This constructor sets each char's high byte to the given zero and its low
                    // byte from the byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value -= table!![position]
                index++
            }
        }
    }
}
