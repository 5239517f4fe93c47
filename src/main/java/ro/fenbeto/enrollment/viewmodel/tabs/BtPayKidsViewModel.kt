/*
 * Drives the kids tab screen state: lifecycle callbacks and UI events all funnel into handleEvent,
 * which dispatches to private helpers that run use cases and fold their results into the view
 * state through setState or the use cases' updateState lambdas. Creation loads the parent's cards,
 * each resume selects the card passed in navigation data, clears that entry and may report the tab
 * to metrics, and pausing hides the balance. The balance view toggles between hidden and fetched,
 * and the IBAN is emailed only after the stored address passes validation. A companion object
 * turns encoded character arrays into the keys used to read navigation data, through reflectively
 * looked-up methods that are cached.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.putFloat
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BtPayKidsContract
import shared.BtPayKidsViewState
import shared.CardBalanceRequest
import shared.CardBalanceSource
import shared.DataState
import shared.EmailError
import shared.EmailInputState
import o.GetMatrixHceCardsUseCase
import shared.GetMostRecentChildTransactionsUseCase
import shared.MostRecentChildTransactionsRequest
import shared.ReflectionCache
import shared.ReportingMetricsParams
import shared.ReportingMetricsUseCase
import shared.ReportingTab
import shared.RequestBtKidsCardBalanceUseCase
import shared.SendKidsIbanAsPDFUseCase
import shared.StringDecodeState
import shared.ValidateEmailUseCase

/**
 * Events and effects are typed by BtPayKidsContract, and every use case receives this view model
 * so it can write into its state.
 */
class BtPayKidsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getMostRecentChildTransactionsUseCase: GetMostRecentChildTransactionsUseCase,
    private val requestBtKidsCardBalanceUseCase: RequestBtKidsCardBalanceUseCase,
    private val getMatrixHceCardsUseCase: GetMatrixHceCardsUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val sendKidsIbanAsPDFUseCase: SendKidsIbanAsPDFUseCase,
) : ComposeViewModel<BtPayKidsViewState, BtPayKidsContract.Event,
        BtPayKidsContract.Effect>() {

    companion object {
        /**
         * Combined with the literal in decode to form a single XOR mask applied to every
         * character.
         */
        private const val DECODE_KEY = 7835476659359599165L

        // decodes an encoded string constant
        private fun decode(chars: CharArray, key: Int): String {
            // Decoding makes two passes over the same state: the first turns each input char into
            // a long through the reflectively invoked method, the second narrows each long to a
            // char.
            val state = StringDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the call because the invoked method receives the
                // state and may change it, so the result lands at the pre-call position.
                val position = state.index
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, Int::class.java, Any::class.java, Any::class.java)
                        .invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in an invocation exception, so the cause is
                    // rethrown to keep the real error; without a cause the reflective error itself
                    // propagates.
                    throw e.cause ?: e
                }
                values[position] = value xor (DECODE_KEY xor 0xEE1EF0123C7519CEuL.toLong())
                // Nothing else in this loop advances state.index, so termination depends on step
                // moving it forward.
                step(state)
            }
            val result = CharArray(values.size)
            // Reset so the second pass starts again from the first position.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[state.index] = values[state.index].toInt().toChar()
                step(state)
            }
            return String(result)
        }

        // moves the decoder to the next character
        private fun step(state: StringDecodeState) {
            try {
                // Failures are unwrapped the same way as in decode.
                cachedMethod(-1754542114, '\u951e', 3067, 54, Any::class.java, Any::class.java)
                    .invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // looks the method up once and keeps it in the shared cache
        private fun cachedMethod(id: Int, c: Char, a: Int, b: Int, vararg parameterTypes: Class<*>): Method {
            // Cached by the numeric id, so the class load and method resolution happen on the
            // first call only and later calls reuse the stored Method.
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = (ReflectionCache.loadClass(c, a, b) as Class<*>).getMethod("", *parameterTypes)
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }
    }

    override fun setInitialState() = BtPayKidsViewState()

    override fun onCreate() {
        super.onCreate()
        // Parent cards are requested once per creation, before any resume runs.
        handleEvent(BtPayKidsContract.Event.GetParentCards)
    }

    override fun onResume() {
        super.onResume()

        // get the card from the navData
        val cardFromExtra = navData.getString(decode(charArrayOf(), 23509).intern())

        // set the selected card
        setState {
            // The card is selected only if its uuid is among the loaded cards; with cards A and B
            // and an extra of B, selectKidCard becomes B, while an extra of C leaves the state
            // unchanged.
            val list = viewState.value.cards.data.map { it.cardInstanceUuid }
            if (cardFromExtra in list) copy(
                selectKidCard = cards.data
                    .map { it.cardInstanceUuid }
                    .first { it == cardFromExtra })
            else copy()
        }

        // clear the card from the navData
        updateNavData(putFloat.Va_(decode(charArrayOf(), 23509).intern() to ""))

        // report the kids tab
        if (!navData.getBoolean(decode(charArrayOf(), 54949).intern(), false)
            || !CommonApp.instance.settings().viewModelsdefault()
        )
            // Reporting is skipped only when both the navigation flag is true and the settings
            // check passes; if either is false the tab is reported on every resume.
            reportingMetricsUseCase.execute(this, ReportingMetricsParams(ReportingTab.TAB_KIDS))
    }

    override fun onPause() {
        super.onPause()
        // Routed through the event, so a balance that is refreshing stays visible.
        handleEvent(BtPayKidsContract.Event.HideBalance)
    }

    override fun handleEvent(event: BtPayKidsContract.Event) {
        // The base handler sees every event before this dispatch.
        super.handleEvent(event)
        when (event) {

            is BtPayKidsContract.Event.GetParentCards -> {
                getParentCards()
            }

            is BtPayKidsContract.Event.GetMostRecentChildTransactions -> {
                getMostRecentChildTransactions(
                    cardInstanceUuid = event.cardInstanceUuid,
                    diaValue = event.transactionTypes
                )
            }

            is BtPayKidsContract.Event.GetBalance -> {
                // Acts as a toggle: see getBalance.
                getBalance(
                    iban = event.iban,
                    requestToken = event.requestToken,
                    screens = event.source
                )
            }

            is BtPayKidsContract.Event.OpenTermsDialog -> {
                setState { copy(isTermsDialogOpen = DataState(true)) }
            }

            is BtPayKidsContract.Event.CloseTermsDialog -> {
                setState {
                    copy(isTermsDialogOpen = DataState(false))
                }
            }

            is BtPayKidsContract.Event.ClosePinInputView -> {
                setState {
                    // Only hideBalance is reset here; showPinInputView keeps its last value.
                    copy(hideBalance = DataState(false))
                }
            }

            is BtPayKidsContract.Event.SelectCard -> {
                setState {copy(selectedCardIndex = event.index)}
            }

            is BtPayKidsContract.Event.HideBalance -> {
                hideBalance()
            }

            is BtPayKidsContract.Event.ShowPinInputView -> {
                // Opening the PIN view also marks the balance hidden in the same state update.
                setState {
                    copy(
                        showPinInputView = DataState(event.value),
                        hideBalance = DataState(true)
                    )
                }
            }

            is BtPayKidsContract.Event.EmailChanged -> {
                setState {
                    // Typing stores the new address with the error flag cleared, so an earlier
                    // invalid-email error disappears as the user edits.
                    copy(sendEmailIbanState = DataState(EmailInputState(event.email, false)))
                }
            }

            is BtPayKidsContract.Event.SendEmailIban -> {
                // Validates the address already stored in state; updateState sets the error flag
                // and INVALID_EMAIL when invalid and clears them when valid, and onResult sends
                // the PDF only on a true result.
                validateEmailUseCase.execute(
                    viewModel = this,
                    params = viewState.value.sendEmailIbanState.data.email,
                    onResult = {
                        if (it.data) sendEmailIban()
                    },
                    updateState = { isValid ->
                        val isValidResult = isValid.data
                        val email = viewState.value.sendEmailIbanState.data.email
                        copy(
                            sendEmailIbanState = DataState(
                                EmailInputState(
                                    email,
                                    !isValidResult,
                                    if (isValidResult) null else EmailError.INVALID_EMAIL
                                )
                            )
                        )
                    }
                )
            }

            else ->{}
        }
    }

    /**
     * Get the parent's cards
     */
    private fun getParentCards() {
        // The use case result is stored whole in parentCards.
        getMatrixHceCardsUseCase.execute(
            viewModel = this,
            showLoading = { it.isSuccess }
        ) {
            copy(parentCards = it)
        }
    }

    /**
     * Hide the balance when it is shown, otherwise request the balance of the given IBAN
     */
    private fun getBalance(
        iban: String,
        requestToken: String,
        screens: CardBalanceSource,
    ) {
        // A visible balance is hidden without a request, so two GetBalance events in a row fetch
        // and then hide.
        if (!viewState.value.balanceScreen.isHidden) {
            setState {
                copy(balanceScreen = balanceScreen.copy(isHidden = true))
            }
            return
        }
        // Any fetched result is marked visible.
        requestBtKidsCardBalanceUseCase.execute(
            viewModel = this,
            params = CardBalanceRequest(iban, requestToken, screens),
            updateState = { copy(balanceScreen = it.copy(isHidden = false)) },
        )
    }

    /**
     * Get the most recent child transactions
     */
    private fun getMostRecentChildTransactions(
        cardInstanceUuid: String?,
        diaValue: List<String>,
    ) {
        // selectKidCard follows the last requested uuid, including null, and is stored together
        // with the transactions result.
        getMostRecentChildTransactionsUseCase.execute(
            viewModel = this,
            params = MostRecentChildTransactionsRequest(cardInstanceUuid, diaValue),
            showSuccess = { it.isSuccess && !it.isLoading },
            updateState = { copy(selectKidCard = cardInstanceUuid, childTransactions = it) }
        )
    }

    /**
     * Hide the balance of the selected card
     */
    private fun hideBalance() {
        // hide the balance
        if (!viewState.value.balanceScreen.isRefreshing) {
            // Skipped while the balance is refreshing, so an in-flight refresh is not hidden
            // mid-load.
            setState {
                copy(balanceScreen = balanceScreen.copy(isHidden = true))
            }
        }
    }

    /**
     * Send the kid's IBAN as PDF to the entered email address
     */
    private fun sendEmailIban() {
        // Email and IBAN are read inside the wrapper, so they reflect the state at the moment the
        // request runs.
        noInternetCheckWrapper {
            val email = viewState.value.sendEmailIbanState.data.email
            val iban = viewState.value.selectedIban()
            // The updateState lambda closes the terms dialog and resets the email to empty with no
            // error, and a successful send emits IbanSent.
            sendKidsIbanAsPDFUseCase.execute(
                viewModel = this,
                params = SendKidsIbanAsPDFUseCase.Params(email, iban),
                showLoading = { !it.isError && !it.isLoading },
                showSuccess = { !it.isLoading && !it.isError && it.isSuccess },
                successEffect = { BtPayKidsContract.Effect.IbanSent },
                updateState = {
                    copy(
                        isTermsDialogOpen = DataState(false),
                        sendEmailIbanState = DataState(EmailInputState("", false))
                    )
                }
            )
        }
    }
}
