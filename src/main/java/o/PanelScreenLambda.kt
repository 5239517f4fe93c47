/*
 * Composable body of a panel screen, held as a three-argument function: unless Compose lets it
 * skip, it lays out a top spacer, a header titled from the current UI state, a gap, the action
 * panel and a final gap. Each run also adds to a counter it shares with its creator. Clicks in the
 * panel go to an ActionClickLambda over the captured UI state and session. A private companion
 * produces the trace-section name, finding its helper methods by reflection and caching them in
 * ReflectionCache.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The arity of 3 given to Lambda matches Function3: the scope, the composer and the changed
 * bitmask, in Compose's order.
 */
internal class PanelScreenLambda(
    private val counter: Ref.IntRef,
    private val uiState: ValueHolder<ScreenModels.UiState>,
    private val panelState: ValueHolder<PanelModels.State>,
    private val session: ScreenHost
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed, and the body is skipped only when the result is
        // 16 and the composer allows skipping: changed = 16 gives 16, but changed = 17 gives 17,
        // so the body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The name is built only while a trace is being recorded, so the work is avoided
                // otherwise; interning gives one shared instance of the name.
                val traceName = arrayOfNulls<Any>(1)
                decrypt(IntArray(0), 145, traceName)
                traceEventStart(-346723253, changed, -1, (traceName[0] as String).intern())
            }
            Spacing.top(composer, 0)
            // counter is shared with whoever built this lambda, so each run adds 1 to it, plus 1
            // more when the panel check below passes.
            counter.element++
            val state = uiState.value()
            var title = ScreenModels.UiState.dispatch(
                arrayOf<Any?>(state),
                -1876689922, 1876689922, System.identityHashCode(state)
            ) as String?
            if (title == null) {
                // A null title becomes empty, so the header always gets a non-null string.
                title = ""
            }
            ScreenHeader.show(
                title,
                uiState.value().leadingContent(),
                uiState.value().trailingContent(), composer, 0
            )
            Spacing.gap(composer, 0)
            if (panelState.test(false)) {
                counter.element++
            }
            // A new ActionClickLambda over the UI state and the session is built on each run and
            // passed with a changed value of 8.
            ActionPanel.show(panelState, ActionClickLambda(uiState, session), composer, 8)
            Spacing.gap(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private val nameBytes = ByteArray(0)
        private val keyTable = IntArray(0)

        // Decodes packed character data block by block, two ints per block.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // Each pair of ints is split into four 16-bit chars and rejoined into left and right
            // halves. These go through 16 rounds that XOR left with the next key entry and
            // exchange the halves, then get key entries 16 and 17 and are written back as four
            // chars. So key needs at least 18 entries and data an even length.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val mapped = IntArray(keyTable.size) { mapEntry(keyTable[it]) }
            val key = IntArray(mapped.size)
            // Each key-table entry goes through mapEntry before it is copied into key, which
            // mixKey then changes before and after every block.
            val table = IntArray(keyTable.size) { mapEntry(keyTable[it]) }
            System.arraycopy(table, 0, key, 0, key.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.round(state.left)
                    val result: Int
                    try {
                        // The method is looked up once and kept in ReflectionCache.methods under a
                        // fixed int key, so later rounds reuse it.
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        // Rethrows the cause, which for a reflective call is the exception the
                        // invoked method threw, or the throwable itself when it has no cause.
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = result
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Looks up the static one-int method once, by the name that decodeName builds, caches it
         * under its own key, and returns what that method gives for value.
         */
        private fun mapEntry(value: Int): Int {
            try {
                var method: Any? = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toShort(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        private fun decodeName(seed: Byte, sizeSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            val source = nameBytes
            // The first byte is 103 - 3*seed, and each later byte adds source[position] to the one
            // before it, with position starting at 4 - 2*offsetSeed; size is 1 - 2*sizeSeed, so
            // sizeSeed = -1 gives three bytes.
            var value = 103 - seed * 3
            var position = 4 - offsetSeed * 2
            val size = 1 - sizeSeed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char, as with String(byte[], 0)
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                position++
                value += step
            }
        }
    }
}
