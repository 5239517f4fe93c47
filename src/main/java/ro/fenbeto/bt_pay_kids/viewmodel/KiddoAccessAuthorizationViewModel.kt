/*
 * Holds the screen state for approving or rejecting a kiddo access request, and turns UI events
 * into state updates or a call to the access use case. onCreate reads a navigation argument under
 * a key that decode builds at runtime. decode steps a shared DecodeState through two methods that
 * callDecoder loads by reflection and caches in MethodCache. handleEvent sets the loading flag
 * before the use case runs, and the use case's reduce step clears it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import domain.DecodeState
import domain.KiddoAccessAuthorizationContract.Effect
import domain.KiddoAccessAuthorizationContract.Event
import domain.KiddoAccessAuthorizationRequest
import domain.KiddoAccessState
import domain.KiddoAccessUseCase
import domain.MethodCache
import domain.Resource
import domain.ValidationStatus
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class KiddoAccessAuthorizationViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val sendKiddoAccessAuthorizationUseCase: KiddoAccessUseCase
) : ComposeViewModel<KiddoAccessState, Event, Effect>() {

    override fun setInitialState() = KiddoAccessState()

    override fun onCreate() {
        super.onCreate()

        // The key is produced by decode at runtime, and intern returns the pooled instance of that
        // string.
        val data = this.navData.getString(
            decode(
                charArrayOf(
                    '\ub7ed', '\uc122', '\u5a4e', '\ud375', '\u6c8f', '\ue5b9', '\u7ec7', '\u880b', '\u0135', '\u9a4b',
                    '\u136b', '\uac8a', '\u25a6', '\ubeda', '\uc812'
                ),
                30427
            ).intern()
        )
        // If the argument is absent, navArgument keeps the value from setInitialState.
        data?.let {
            setState { copy(navArgument = Resource(data)) }
        }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.SendAuthorization -> {
                // Loading is turned on before the request so the UI can show progress, and the
                // reduce lambda below turns it off again.
                setState { copy(sendAcessAuthorizationLoading = Resource(true)) }
                // The success lambda yields true only when the result is not a success and
                // Resource.dispatch returns false for it. The error lambda looks at isSuccess
                // alone. The finishing effect is Rejected for a REJECTED status and Completed for
                // any other status.
                sendKiddoAccessAuthorizationUseCase.execute(
                    this,
                    KiddoAccessAuthorizationRequest(event.requestId, event.status),
                    onSuccess = {
                        !it.isSuccess && !(Resource.dispatch(
                            arrayOf<Any>(it),
                            324526967,
                            -324526966,
                            System.identityHashCode(it)
                        ) as Boolean)
                    },
                    onError = { !it.isSuccess },
                    onFinished = { if (event.status == ValidationStatus.REJECTED) Effect.Rejected else Effect.Completed },
                    reduce = { state, _ -> state.copy(sendAcessAuthorizationLoading = Resource(false)) }
                )
            }
            is Event.UpdateLoading -> {
                // Lets the screen set the loading flag directly, outside the send flow.
                setState { copy(sendAcessAuthorizationLoading = Resource(event.isLoading)) }
            }
            is Event.ShowUpdateAccess -> {
                setState { copy(shouldUpdateAccess = Resource(true)) }
            }
            is Event.HideUpdateAccess -> {
                setState { copy(shouldUpdateAccess = Resource(false)) }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Both constants are used only as the combination STRING_KEY xor STRING_MASK, which
         * unmasks each value returned by the reflective call.
         */
        private const val STRING_KEY = 621048478809894466L
        private const val STRING_MASK = -0x11e10fedc38ae632L

        // Turns an encoded char array back into its string through the reflective decoder methods
        private fun decode(encoded: CharArray, seed: Int): String {
            // A single DecodeState carries both the seed and the loop index. Both loops read
            // state.index, which advance moves forward, so advance must run once per pass.
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The position is captured before the call because the decoder receives the state
                // object and may modify it.
                val position = state.index
                val character = encoded[state.index]
                val value = callDecoder(
                    1402162071, '\ue275', 3643, 40, "c",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    arrayOf<Any?>(character.code, state, state)
                ) as Long
                values[position] = value xor (STRING_KEY xor STRING_MASK)
                advance(state)
            }
            val chars = CharArray(values.size)
            // The index is reset so the second pass walks the same positions starting from zero.
            state.index = 0
            while (state.index < encoded.size) {
                // toInt then toChar keeps only the low 16 bits of each unmasked Long.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Calls method "b" on the shared state to move the index forward, and discards its return
         * value.
         */
        private fun advance(state: DecodeState) {
            callDecoder(
                -1754542114, '\u951e', 3067, 54, "b",
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }

        // Looks up the decoder method once, caches it and rethrows the underlying cause on failure
        private fun callDecoder(
            id: Int,
            marker: Char,
            first: Int,
            second: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>
        ): Any? {
            try {
                // The cache is keyed by id, so each distinct id costs one class load and one
                // getMethod lookup.
                var method = MethodCache.cache[id]
                if (method == null) {
                    method = (MethodCache.loadClass(marker, first, second) as Class<*>).getMethod(name, *parameterTypes)
                    MethodCache.cache[id] = method
                }
                // Passing null as the receiver invokes the method as a static method.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so rethrowing the cause
                // surfaces the decoder's own error. A failure with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
