/*
 * Maps a transaction id and status code to a status effect, sent through a callback that the
 * dispatcher returns for the view model. Initiated carries the id. Pending carries the state
 * label, and a state field decides between the matching and other variants. The companion builds
 * the comparison text one character at a time through reflectively loaded helpers that share one
 * state object.
 */
package app

import java.lang.reflect.Method

internal class TradeViewModelStatusHandler
  (private val transactionId: String, private val status: String, private val viewModel: TradeViewModel) : () -> Unit {

    override fun invoke() = handleStatus()

    // Emits the status effect for a known transaction id.
    public fun handleStatus() {
        // An empty id skips every branch, so no effect is emitted; the same holds for any status
        // other than the two codes checked.
        if (transactionId != "") {
            if (status == TransactionStatus.INITIATED.code()) {
                (AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (Any?) -> Any?)
                    .invoke(TradeContract.Effect.Status.Initiated(transactionId))
                return
            }
            if (status == TransactionStatus.PENDING.code()) {
                val state = AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState
                val current = (TradeState.dispatch(arrayOf<Any?>(state), 1247257346, -1247257341, System.identityHashCode(state)) as StateField).value()
                // A field equal to the decoded text selects PendingMatching; any other value, null
                // included, falls through to PendingOther.
                if (current == decrypt(charArrayOf('\u73d1', '\u5cbc', '\u2d0d', '\ufd92', '\uce79', '\u9ef5', '\u6f5e'), 12143).intern()) {
                    val handler = AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (Any?) -> Any?
                    val label = (AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState)
                        .label().value() as String
                    handler.invoke(TradeContract.Effect.Status.PendingMatching(label))
                    return
                }
                // The label is cast to String, so a null or non-string label throws here.
                val handler = AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (Any?) -> Any?
                val label = (AccessDispatcher.dispatch(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as TradeState)
                    .label().value() as String
                handler.invoke(TradeContract.Effect.Status.PendingOther(label))
            }
        }
    }

    companion object {
        private const val XOR_KEY = 400632755315763806L

        // Decodes an obfuscated string with reflectively resolved helper methods.
        private fun decrypt(chars: CharArray, seed: Int): String {
            val state = DecryptState()
            state.seed = seed
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is copied before the helper runs, so the slot written matches the
                // character read; the loop ends only because advance moves state.index.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The helper Method is looked up once and cached under a fixed key; later
                    // characters reuse it.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps helper failures in an InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with a mask built from both constants, giving one
                // long per character.
                decoded[index] = value xor (XOR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(decoded.size)
            // A second pass resets the index and keeps the low 16 bits of each long as a char.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoding state to the next character.
        private fun advance(state: DecryptState) {
            try {
                // Same lookup-and-cache pattern as in decrypt, under its own key.
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
