/*
 * A composable lambda object that captures screen state and callbacks and, when invoked, renders
 * SavingAccountsScreen.SavingAccounts. invoke delegates to Content, which wraps the render call in
 * Compose trace start and end events while tracing is active. The trace label is built at run time
 * by decode. Companion counters shared by all instances are stepped modulo 128 on each call, and
 * their values never change what is rendered.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class SavingAccountsScreenContent(
    private val enabled: Boolean,
    private val observer: StateObserver,
    private val accountsState: ValueHolder<List<SavingAccountModel>>,
    private val errorState: ValueState<Int>,
    private val secondaryEnabled: Boolean,
    private val amountState: ValueHolder<BigDecimal>,
    private val onText: (String) -> Unit,
    private val onNumber: (Int) -> Unit
) : Function3<List<SavingAccountModel>, Composer, Int, Unit> {

    override fun invoke(list: List<SavingAccountModel>, composer: Composer, changed: Int) {
        // With invokeSeed at 1 and no tracing, invokeCounter becomes 64, Content leaves it there,
        // and invokeSeed returns to (64 + 65) % 128 = 1.
        val before = invokeSeed + 63
        invokeCounter = before % 128
        Content(list, composer, changed)
        val after = invokeCounter + 65
        invokeSeed = after % 128
    }

    fun Content(list: List<SavingAccountModel>, composer: Composer, changed: Int) {
        // The label is decoded only while a trace is running, so ordinary rendering skips the
        // decoding work.
        if (isTraceInProgress()) {
            val next = invokeSeed + 29
            invokeCounter = next % 128
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, traceName)
            // decode must leave a String in traceName[0]; anything else makes this cast throw.
            traceEventStart(-783487696, changed, -1, (traceName[0] as String).intern())
        }
        // Passes the current value of accountsState, while errorState and amountState are passed
        // as holders for the callee to read.
        SavingAccountsScreen.SavingAccounts(
            enabled, observer, accountsState.currentValue(), errorState, secondaryEnabled,
            amountState, onText, onNumber, composer, 262656, 0
        )
        if (isTraceInProgress()) {
            // Ends the trace only if tracing is still active here, matching the start above.
            traceEventEnd()
        }
        val after = invokeCounter + 101
        invokeSeed = after % 128
    }

    private companion object {
        // Bookkeeping counters updated on each call.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private const val DECODE_KEY = -2281897574213438274L

        // Decodes an encoded string and stores the result in out[0].
        private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
            // Each pass replaces chars[index] with a char computed by one reflected static method,
            // then calls a second reflected method with state. The loop ends only when state.index
            // reaches chars.size, so that second call has to move the index forward.
            val state = DecodeState()
            val chars = DecodeState.prepare(DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            // The first four prepared chars serve as the xor mask and are left out of the result,
            // which is why both the loop and the final String start at 4.
            state.index = 4
            while (state.index < chars.size) {
                val next = decodeSeed + 11
                decodeCounter = next % 128
                state.position = state.index - 4
                val target = state.index
                // For example, index 6 mixes chars[6] with chars[2] and uses position 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = DECODE_KEY
                val decoded: Char
                try {
                    // Each method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int key, so later passes skip getMethod.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    decoded = (charMethod as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the reflected method's own exception
                    // rather than the invocation wrapper; a throwable with no cause is rethrown as
                    // is.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeSeed + 91
                decodeCounter = step % 128
            }
            // A prepared array of exactly four chars yields an empty string; fewer than four makes
            // the count negative and throws.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
