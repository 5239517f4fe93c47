/*
 * Drives a pension fund details screen. On creation it reads the selected funds, application
 * number, fund id and contribution info from the navigation arguments into the UI state, then
 * fires Event.Init to load the fund details. Screen events either change state flags directly,
 * emit one-off effects such as navigation, or run a use case through useCaseExecutor, whose
 * reducer folds a settled result back into state. The phase-two check starts first in onCreate,
 * and the fund id must be stored before Event.Init because the details reducer matches against it.
 * Argument names are rebuilt at runtime by the companion's decode routine.
 */
package ro.fenbeto.pensions.viewmodel

import java.lang.reflect.Method
import javax.inject.Inject
import domain.AccountsByCurrencyPayload
import domain.CheckIsPensionPhaseTwoActiveUseCase
import domain.ContributionInfo
import domain.DecoderState
import domain.GetAccountsByCurrencyUseCase
import domain.GetPensionFundsDetailsPayload
import domain.GetPensionFundsDetailsUseCase
import domain.PensionFundDetails
import domain.PensionFundDetailsContract.Effect
import domain.PensionFundDetailsContract.Event
import domain.PensionFundDetailsUiState
import domain.PensionFunds
import domain.ReflectionCache
import domain.Resource
import domain.UpdatePensionContributionPayload
import domain.UpdatePensionContributionUseCase
import domain.getParcelableFromBundle
import ro.fenbeto.commons.components.ComposeViewModel

class PensionDetailsViewModel @Inject constructor(
    private val getPensionFundsDetails: GetPensionFundsDetailsUseCase,
    private val updatePensionContributionUseCase: UpdatePensionContributionUseCase,
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase,
    private val checkIsPensionPhaseTwoActive: CheckIsPensionPhaseTwoActiveUseCase
) : ComposeViewModel<PensionFundDetailsUiState, Event, Effect>() {

    override fun setInitialState(): PensionFundDetailsUiState {
        return PensionFundDetailsUiState()
    }

    override fun onCreate() {
        super.onCreate()
        // Started before the navigation arguments are read, and its reducer sets only
        // isPhase2Active.
        checkIsPensionPhaseTwoActive()
        // Each lookup key is written by decode into a one-element array, then cast to String and
        // interned before use.
        val pensionFundsKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, pensionFundsKey)
        // When the fund data is missing, the screen is closed with Effect.Back.Close, but the
        // remaining arguments are still read and Event.Init still fires.
        navData.getParcelableFromBundle<PensionFunds>((pensionFundsKey[0] as String).intern())?.let { pensionFunds ->
            setState { copy(pensionFunds = Resource(pensionFunds)) }
        } ?: setEffect { Effect.Back.Close }
        val applicationNumberKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, applicationNumberKey)
        // Application number and contribution info are optional, and when they are absent their
        // state fields keep their defaults.
        navData.getString((applicationNumberKey[0] as String).intern())?.let { applicationNumber ->
            setState { copy(applicationNumber = Resource(applicationNumber)) }
        }
        val fundIdKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, fundIdKey)
        val fundId = navData.getInt((fundIdKey[0] as String).intern())
        // Stored unconditionally and before Event.Init, so the Init reducer can compare fund ids
        // against it.
        setState { copy(fundId = Resource(fundId)) }
        val contributionInfoKey = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, contributionInfoKey)
        navData.getParcelableFromBundle<ContributionInfo>((contributionInfoKey[0] as String).intern())?.let { contributionInfo ->
            setState { copy(contributionInfo = Resource(contributionInfo)) }
        }
        handleEvent(Event.Init)
    }

    private fun checkIsPensionPhaseTwoActive() {
        // The condition filters out results that are still loading, so the reducer only sees a
        // settled result, and result.data is stored as delivered.
        checkIsPensionPhaseTwoActive.useCaseExecutor(
            this,
            condition = { !it.isLoading },
            reducer = { state, result -> state.copy(isPhase2Active = Resource(result.data)) }
        )
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.Init -> {
                // Requests details for all funds with a null payload field and keeps only the one
                // matching the stored fund id.
                getPensionFundsDetails.useCaseExecutor(
                    this,
                    GetPensionFundsDetailsPayload(null),
                    condition = { !it.isLoading },
                    reducer = { state, result ->
                        // Picks the fund matching the fund id received at navigation time.
                        val fundDetails = result.data.funds.firstOrNull {
                            // If no fund matches, for example stored id 7 against returned ids 3
                            // and 5, an empty PensionFundDetails is stored instead of an error.
                            it.fundId == viewState.value.fundId.data
                        } ?: PensionFundDetails()
                        state.copy(fundDetails = Resource(fundDetails))
                    }
                )
            }

            is Event.UpdatePensionContribution -> {
                // Loading is set before the request and cleared in the reducer, and
                // contributionUpdated is true only when the result is not an error.
                setState { copy(loading = Resource(true)) }
                updatePensionContributionUseCase.useCaseExecutor(
                    this,
                    UpdatePensionContributionPayload(event.accountIban, event.newContribution, event.fundId),
                    condition = { !it.isLoading },
                    reducer = { state, result ->
                        state.copy(
                            loading = Resource(false),
                            contributionUpdated = Resource(!result.isError)
                        )
                    }
                )
            }

            is Event.OnBackClicked -> {
                setEffect { Effect.NavigateBack }
            }

            is Event.OnConfirmSetupContribution -> {
                // These two events switch showCollectionScreen on and off, and nothing else here
                // resets it.
                setState { copy(showCollectionScreen = Resource(true)) }
            }

            is Event.OnConfirmSetupContributionError -> {
                setState { copy(showCollectionScreen = Resource(false)) }
            }

            is Event.OnContributionAccountSelected -> {
                // Accounts are fetched in the currency of the contribution info read at creation,
                // and loading is cleared by the reducer once a result arrives that is neither
                // failed nor loading.
                setState { copy(loading = Resource(true)) }
                getAccountsByCurrencyUseCase.useCaseExecutor(
                    this,
                    AccountsByCurrencyPayload(viewState.value.contributionInfo.data.currency),
                    condition = { !it.isFailure && !it.isLoading },
                    onResult = { result ->
                        if (!result.isFailure && Resource.isSuccess(result)) {
                            // Only an account whose IBAN equals the selected one opens
                            // contribution setup, carrying its account name, and with no match no
                            // effect is emitted.
                            result.data.firstOrNull { it.ibanNumber == event.iban }?.let { contributionAccount ->
                                setEffect {
                                    Effect.OpenContributionSetup(event.iban, contributionAccount.accountName)
                                }
                            }
                        }
                    },
                    reducer = { state, _ -> state.copy(loading = Resource(false)) }
                )
            }
        }
    }

    companion object {
        /**
         * Set by the companion init before decode can run, and passed into every per-character
         * call.
         */
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 2336446925352886319L
        }

        // Rebuilds an encoded string constant and stores it in out[0].
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = DecoderState()
            // DecoderState.prepare returns the working char array, in which characters from index
            // 4 on are transformed in place, each combined with one of the first four by index %
            // 4.
            val decoded = DecoderState.prepare(decodeKey xor -0x3d9cc8e7288da91cL, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                // The offset counts positions from the first transformed character, so index 4
                // gives offset 0.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                try {
                    // Each reflected method is looked up once and cached under a fixed integer id,
                    // so later calls skip getMethod.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1783642377, charMethod)
                    }
                    // The reflected call receives the mixed character code, its offset and
                    // decodeKey, and its Char result overwrites the current position.
                    decoded[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so a failure inside a reflected method
                    // surfaces as its own exception rather than a wrapper.
                    throw e.cause ?: e
                }
            }
            // The first four characters are dropped, so a 10-character array yields a 6-character
            // string from positions 4 through 9.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
