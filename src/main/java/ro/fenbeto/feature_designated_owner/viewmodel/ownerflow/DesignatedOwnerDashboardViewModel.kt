/*
 * Runs a dashboard screen for a designated card owner. On each resume it reads navigation
 * arguments from a bundle, keeps the card's uuid and requests the most recent payment transactions
 * for it. handleEvent then sends each user event either to a transaction use case, which copies
 * its result into state, or to a navigation effect guarded by a network check. The bundle key is
 * built at runtime by decode, which passes every character through decoder methods found by
 * reflection and kept in a shared cache.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow

import domain.CheckForNetworkUseCase
import domain.DecoderMethods
import domain.DecoderState
import domain.DesignatedOwnerDashboardContract.Effect
import domain.DesignatedOwnerDashboardContract.Event
import domain.DesignatedOwnerDashboardState
import domain.DesignatedOwnerNavArgs
import domain.GetMostRecentPaymentTransactionsDesignatedHolderUseCase
import domain.GetPaymentTransactionsDesignatedHolderUseCase
import domain.InjectConstructor
import domain.MostRecentPaymentTransactionsParams
import domain.PaymentTransactionsParams
import domain.Resource
import domain.getParcelableFromBundle
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

internal class DesignatedOwnerDashboardViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private var getPaymentTransactionsDesignatedHolderUseCase: GetPaymentTransactionsDesignatedHolderUseCase,
    private var getMostRecentPaymentTransactionsDesignatedHolderUseCase: GetMostRecentPaymentTransactionsDesignatedHolderUseCase
) : ComposeViewModel<DesignatedOwnerDashboardState, Event, Effect>() {

    /**
     * Assigned only in onResume when navigation arguments are present. LoadPaymentTransactions
     * reads it, so sending that event before such a resume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardUuid: String

    override fun setInitialState(): DesignatedOwnerDashboardState = DesignatedOwnerDashboardState()

    override fun onResume() {
        super.onResume()
        // The key is rebuilt and interned on every resume. If the bundle holds no parcelable under
        // it, the let block is skipped and cardUuid and navArgs keep their earlier values.
        getNavData().getParcelableFromBundle<DesignatedOwnerNavArgs>(
            decode(
                charArrayOf(
                    '\u5ff3', '\u22dd', '\ua584', '\u287d', '\uab3b', '\u2e36', '\ub0c0', '\u3396',
                    '\ub67d', '\u3934', '\ubc0f', '\u3ec9', '\u8193', '\u0475', '\u8739', '\u0a0f', '\u8cf9',
                    '\u0f9d', '\u926f', '\u1533', '\u980e', '\u1adc', '\u9d86', '\u605c', '\ue33d', '\u660c',
                    '\ue8ca', '\u6b93'
                ),
                32051
            ).intern()
        )?.let { navArgs ->
            cardUuid = navArgs.card.uuid ?: ""
            // A null card uuid has already become an empty string here, so the request is still
            // sent. It goes through handleEvent before navArgs are copied into state.
            handleEvent(Event.LoadMostRecentPaymentTransactions(cardUuid))
            setState { copy(navArgs = navArgs) }
        }
        // Runs on every resume, with or without arguments, so shouldShow drops back to false. Only
        // a completed LoadPaymentTransactions sets it to true again.
        setState { copy(shouldShow = Resource(false)) }
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadPaymentTransactions -> {
                // Reads the cardUuid field rather than anything carried by the event. The trailing
                // lambda is a state reducer that receives the use case result.
                getPaymentTransactionsDesignatedHolderUseCase.execute(
                    viewModel = this,
                    input = PaymentTransactionsParams(cardUuid = cardUuid)
                ) {
                    // This is the only place that sets shouldShow to true, alongside the loaded
                    // transactions.
                    copy(
                        lastDesignatedOwnerPaymentTransactions = it,
                        shouldShow = Resource(true)
                    )
                }
            }

            is Event.LoadMostRecentPaymentTransactions -> {
                // Uses the uuid carried by the event and leaves shouldShow untouched.
                getMostRecentPaymentTransactionsDesignatedHolderUseCase.execute(
                    viewModel = this,
                    input = MostRecentPaymentTransactionsParams(event.cardUuid)
                ) {
                    copy(lastDesignatedOwnerPaymentTransactions = it)
                }
            }

            is Event.PrimaryActionClicked -> {
                noInternetCheckWrapper {
                    setEffect {
                        // Reads ownerDetails from the view state as it is when the block runs, not
                        // as it was when the click arrived.
                        Effect.OpenPrimaryAction(viewState.value.ownerDetails.data)
                    }
                }
            }

            is Event.SecondaryActionClicked -> {
                noInternetCheckWrapper {
                    setEffect {
                        Effect.OpenSecondaryAction(viewState.value.ownerDetails.data)
                    }
                }
            }

            is Event.NavigateWithNetworkCheck -> {
                // The Navigate effect is emitted only when the check result is a success whose
                // data is true.
                checkForNetworkUseCase.execute(
                    viewModel = this,
                    condition = { it.isSuccess(true) && it.data },
                    effect = { Effect.Navigate(event.target) }
                )
            }
        }
    }

    private companion object {
        private const val DECODE_SEED = 4456868997379802712L
        private const val DECODE_MASK = -0x11e10fedc38ae632L

        // Decodes an obfuscated string literal through the reflectively loaded decoder methods
        private fun decode(chars: CharArray, key: Int): String {
            // The state object carries the key and the loop index into every decoder call. Neither
            // loop advances state.index itself; both rely on the "b" call to move it forward.
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = callDecoder(
                    1402162071, '\ue275', 3643, 40, "c",
                    arrayOf(Int::class.java, Any::class.java, Any::class.java),
                    chars[position].code, state, state
                ) as Long
                // Each decoder result is combined by xor with the xor of the two fixed constants
                // before it is stored.
                values[position] = value xor (DECODE_SEED xor DECODE_MASK)
                callDecoder(
                    -1754542114, '\u951e', 3067, 54, "b",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            val decoded = CharArray(values.size)
            // The index is reset because the first loop left it at the end of the array.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each long survive the toInt().toChar() conversion.
                decoded[state.index] = values[state.index].toInt().toChar()
                callDecoder(
                    -1754542114, '\u951e', 3067, 54, "b",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(decoded)
        }

        // Looks up (and caches) a decoder method, invokes it and rethrows the underlying cause on failure
        private fun callDecoder(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed by the integer, so a method is resolved at most once per key.
                // Later calls skip the class load and the getMethod lookup.
                var method: Any? = DecoderMethods.methodCache[cacheKey]
                if (method == null) {
                    method = (DecoderMethods.loadClass(classKey, classOffset, classLength) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    DecoderMethods.methodCache[cacheKey] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause, as from InvocationTargetException, so callers see the
                // original exception. A throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}
