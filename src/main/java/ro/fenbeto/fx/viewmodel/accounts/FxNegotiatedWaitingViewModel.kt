/*
 * View model for a screen waiting on a negotiated FX quote decision, keeping its UI state in
 * ScreenState and reacting to ValidationEvents. On each resume it moves a pending message from
 * navigation data into state and then deletes it, so the message is used once. A Confirmed event
 * stores the client's answer, while a Rejected event marks the quote unconfirmed and runs the
 * quote-decision use case with the rejection details, feeding its loading flag back into state.
 * The companion rebuilds key strings at runtime through cached reflective helper calls.
 */
package ro.fenbeto.fx.viewmodel.accounts

import domain.CancelReason
import domain.Deferred
import domain.DecryptState
import domain.ErrorState
import domain.QuoteDecisionUseCase
import domain.Reflector
import domain.ScreenState
import domain.ValidationEvents
import domain.ViewModelInject
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

internal class FxNegotiatedWaitingViewModel @ViewModelInject constructor(
    private val fxNegotiatedQuoteDecisionUseCase: QuoteDecisionUseCase,
) : ComposeViewModel<ScreenState, ValidationEvents.Event, ValidationEvents.Result>() {

    override fun setInitialState(): ScreenState =
        ScreenState()

    override fun onResume() {
        super.onResume()
        // The key is rebuilt on every call, and intern returns the shared instance of that string.
        navData.getString(decode(charArrayOf(), 26669).intern())?.let { message ->
            setState { copy(message = Deferred(message)) }
            // Removing the entry after setState keeps a later resume from showing the same message
            // again.
            navData.remove(decode(charArrayOf(), 26669).intern())
        }
    }

    override fun handleEvent(event: ValidationEvents.Event) {
        super.handleEvent(event)

        when (event) {
            is ValidationEvents.Event.Confirmed -> {
                setState { copy(confirmed = Deferred(event.accepted)) }
            }

            is ValidationEvents.Event.Rejected -> {
                // The state is set to unconfirmed before the use case starts.
                setState { copy(confirmed = Deferred(false)) }
                // The filter passes only results that are neither loading nor in error, and the
                // reducer copies each result's loading flag into state.
                fxNegotiatedQuoteDecisionUseCase.execute(
                    viewModel = this,
                    param = ErrorState(
                        event.reason,
                        CancelReason.CANCELED_BY_CLIENT.text(),
                        "",
                        decode(charArrayOf(), 61091).intern(),
                    ),
                    filter = { result -> !result.isLoading && !result.isError },
                    doOnResult = { ValidationEvents.Result.Default },
                    reducer = { state, result -> state.copy(loading = Deferred(result.isLoading)) }
                )
            }

            else -> {}
        }
    }

    private companion object {
        private const val DECODE_KEY = -9098298627103132451L

        // Restores a string kept as encoded characters, using runtime helper methods looked up by reflection.
        private fun decode(encoded: CharArray, key: Int): String {
            // DecryptState carries the key and the loop index, which the reflective helpers also
            // receive.
            val state = DecryptState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The position is saved before the helper call, since that call receives state.
                val index = state.index
                val raw = invokeCached(
                    1402162071, '\ue275', 3643, 40,
                    arrayOf<Any>(encoded[state.index].code, state, state),
                    Int::class.java, Any::class.java, Any::class.java,
                ) as Long
                values[index] = raw xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                // The loop moves forward only through advance, because index is never incremented
                // here.
                advance(state)
            }
            val decoded = CharArray(values.size)
            // The index is reset for the second pass, which turns each masked value into a
            // character.
            state.index = 0
            while (state.index < encoded.size) {
                // toInt then toChar keeps only the low 16 bits of each value.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun advance(state: DecryptState) {
            invokeCached(
                -1754542114, '\u951e', 3067, 54,
                arrayOf<Any>(state, state),
                Any::class.java, Any::class.java,
            )
        }

        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classArg1: Int,
            classArg2: Int,
            args: Array<Any>,
            vararg parameterTypes: Class<*>,
        ): Any? {
            try {
                // Each method is loaded and looked up once per cacheKey, and later calls reuse the
                // cached entry.
                var method = Reflector.methodCache[cacheKey]
                if (method == null) {
                    method = (Reflector.loadClass(classKey, classArg1, classArg2) as Class<*>)
                        .getMethod("", *parameterTypes)
                    Reflector.methodCache[cacheKey] = method
                }
                // The null receiver means the helper is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Any wrapped exception is unwrapped so callers see the helper's own error, or the
                // original one if it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
