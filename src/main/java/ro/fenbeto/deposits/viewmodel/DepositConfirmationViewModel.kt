/*
 * Drives the deposit confirmation screen: on creation it seeds state with a maturity date and
 * consumes one-shot navigation values, on resume it may reload a negotiated offer, and handleEvent
 * routes UI events to use cases whose results land in state through reducers or trigger effects
 * through onResult callbacks. A negotiated offer's remaining time feeds a CountDownTimer that
 * updates offerLifetime each second and shows the expired-offer dialog when it ends. stopTimer is
 * the shared teardown used by rejection, dismissal, expiry and onDestroy. Navigation keys and some
 * compared strings are produced at run time by the companion's decoders, which resolve helper
 * methods reflectively and cache them in ReflectionRegistry.methodCache.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.CountDownTimer
import android.os.Parcelable
import domain.AccountDetails
import domain.CharCipherCursor
import domain.CharCipherState
import domain.ClearPendingActionsParams
import domain.ClearPendingActionsUseCase
import domain.CreateNegotiatedDepositParams
import domain.CreateNegotiatedDepositUseCase
import domain.DateFormatter
import domain.DatePatterns
import domain.DepositAccountHolder
import domain.DepositConfirmationContract.Effect
import domain.DepositConfirmationContract.Event
import domain.DepositConfirmationState
import domain.DismissPushNotificationParams
import domain.DismissPushNotificationUseCase
import domain.FBTopics
import domain.GetNegotiatedDepositDetailsUseCase
import domain.GetTermsAndConditionsUseCase
import domain.Injected
import domain.NegotiatedDepositData
import domain.NegotiatedDepositDetailsParams
import domain.ParcelUnwrapper
import domain.ReadRequest
import domain.ReflectionRegistry
import domain.RejectionReasonParams
import domain.Resource
import domain.SavingsConsentParams
import domain.SavingsConsentRequestForm
import domain.SavingsConsentUseCase
import domain.SendRejectionReasonUseCase
import domain.SingleStringResIdRepresentation
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date

/**
 * ViewModel for the Confirm Deposit screen based on Compose.
 */
class DepositConfirmationViewModel @Injected constructor(
    private val savingsConsentUseCase: SavingsConsentUseCase,
    private val getTermsAndConditions: GetTermsAndConditionsUseCase,
    private val createNegotiatedDepositUseCase: CreateNegotiatedDepositUseCase,
    private val sendRejectionReasonUseCase: SendRejectionReasonUseCase,
    private val getNegotiatedDepositDetailsUseCase: GetNegotiatedDepositDetailsUseCase,
    private val clearPendingActionsUseCase: ClearPendingActionsUseCase,
    private val dismissPushNotificationUseCase: DismissPushNotificationUseCase
) : ComposeViewModel<DepositConfirmationState, Event, Effect>() {

    /**
     * Holds the running offer countdown, or null when none runs; stopTimer cancels and clears it.
     */
    private var transactionTimer: CountDownTimer? = null

    override fun setInitialState() = DepositConfirmationState()

    override fun onCreate() {
        super.onCreate()
        // The deposit item comes from the current state here, so the maturity date uses whatever
        // periodInMonths that state carries; e.g. 12 months gives the date one year from now in
        // the app language's pattern.
        setState {
            copy(
                depositTermsCheckboxState = Resource(getMaturityDate(viewState.value.depositItem.data.periodInMonths))
            )
        }

        // Each navigation value is removed right after it is read so it is consumed only once; an
        // unwrapped value of any type other than DepositAccountHolder fails the cast with
        // ClassCastException.
        navData.getParcelable<Parcelable>(decodeKey('\u865e', 20, 13).intern())?.let { ticketId ->
            val warnForIqs = (ParcelUnwrapper.unwrap<Any?>(ticketId) as DepositAccountHolder).accountDetails

            setState {
                copy(showIqsWarning = warnForIqs)
            }
            navData.remove(decodeKey('\u865e', 20, 13).intern())
        }

        // Without negotiated details in navData the screen falls back to a plain deposit by
        // setting isNegotiatedOffer to false.
        navData.getParcelable<Parcelable>(decodeKey('\u0000', 33, 15).intern())?.let { negotiatedDepositDetails ->
            setState {
                copy(negotiatedDepositDetails = negotiatedDepositDetails)
            }
            navData.remove(decodeKey('\u0000', 33, 15).intern())
        } ?: setState {
            copy(isNegotiatedOffer = false)
        }

        // Read and removed unconditionally, unlike the parcelable values above.
        val offerAmountWithdrawn = navData.getDouble(decodeKey('\u8d85', 48, 14).intern())
        setState { copy(offerAmountWithdrawn = offerAmountWithdrawn) }
        navData.remove(decodeKey('\u8d85', 48, 14).intern())

        ReadRequest.getInstance().removeSticky(NegotiatedDepositData::class.java)

        // Runs after the navigation values are consumed and dismisses the notification for the
        // negotiated-deposit topic.
        dismissNotification()
    }

    override fun onResume() {
        super.onResume()

        // hideBalances is copied from the shared common view model on each resume, so a change
        // made elsewhere shows up when the screen returns.
        setState {
            copy(
                hideBalances = mCommonViewModel.viewState.value.hideBalances,
            )
        }

        // The block below is skipped only when the app is both in background and returning from
        // it; in every other case the flag is checked.
        if (!(CommonApp.getInstance().isInBackground &&
                CommonApp.getInstance().isReturningFromBackground)
        ) {
            // When the flag is set, the stored request type is saved in state and passed as the
            // offer id to LoadNegotiatedDepositDetails; both keys are then removed so a later
            // resume does not reload again.
            if (navData.getBoolean(decodeString(charArrayOf(), 1).intern())) {
                val editDepositDetailsRequestType = navData.getString(decodeKey('\ub3d3', 62, 28).intern())
                setState {
                    copy(
                        editDepositDetailsRequestTypeSavedState = editDepositDetailsRequestType,
                    )
                }
                handleEvent(Event.LoadNegotiatedDepositDetails(editDepositDetailsRequestType))
                navData.remove(decodeKey('\ub3d3', 62, 28).intern())
                navData.remove(decodeString(charArrayOf(), 1).intern())
                // Returning early keeps editDepositDetailsRequestTypeSavedState, which the step
                // below would otherwise clear.
                return
            }
            setState {
                copy(editDepositDetailsRequestTypeSavedState = null)
            }
        }
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event first; the when below adds the screen-specific handling.
        super.handleEvent(event)

        when (event) {
            is Event.ConfirmDeposit -> {
                // Only the consent result is stored, through the reducer into consentState; no
                // effect is emitted here.
                savingsConsentUseCase.execute(
                    this,
                    SavingsConsentParams(toSavingsConsentRequestForm(event.depositItem, event.accountDetails, event.amount)),
                    reducer = { state, result -> state.copy(consentState = result) }
                )
            }
            is Event.CreateNegotiatedDeposit -> {
                // Uses the offer id already in state; each result goes to createDepositState.
                createNegotiatedDepositUseCase.execute(
                    this,
                    CreateNegotiatedDepositParams(viewState.value.offerId.data),
                    reducer = { state, result -> state.copy(createDepositState = result) }
                )
            }
            is Event.OpenTermsAndConditions -> noInternetCheckWrapper {
                getTermsAndConditions.execute(this, event.request)
            }
            is Event.RejectionReasonSelected ->
                setState {
                    copy(selectedRejectionReason = event.reason)
                }
            is Event.TermsAcceptedChanged ->
                setState {
                    copy(termsAccepted = event.isAccepted)
                }
            is Event.SendRejectionReason -> {
                // onResult acts only on a finished result for which Resource.dispatch returns
                // false: it stops the countdown, clears pending actions when a reason was given
                // (which emits nextEffect once that call finishes), then emits RejectionSent with
                // the same possibly null reason. The reducer stores every result in
                // rejectionState.
                sendRejectionReasonUseCase.execute(
                    this,
                    RejectionReasonParams(
                        decodeString(charArrayOf(), 1).intern(),
                        decodeKey('\u9f02', 0, 20).intern(),
                        event.reason
                    ),
                    onResult = { result ->
                        if (!result.isLoading && !(Resource.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean)
                        ) {
                            stopTimer()
                            if (event.reason != null) {
                                handleEvent(Event.ClearPendingActions(event.nextEffect))
                            }
                            setEffect { Effect.RejectionSent(event.reason) }
                        }
                    },
                    reducer = { state, result -> state.copy(rejectionState = result) }
                )
            }
            is Event.LoadNegotiatedDepositDetails -> {
                // remainingTime is read before the finished check. Rejection wins over timing: a
                // rejected status clears pending actions and navigates to OfferRejected; otherwise
                // a positive remaining time starts the countdown, and zero or less shows the
                // expired dialog without reloading.
                getNegotiatedDepositDetailsUseCase.execute(
                    this,
                    NegotiatedDepositDetailsParams(event.offerId),
                    onResult = { result ->
                        val remainingOfferTime = result.data.remainingTime
                        if (!(Resource.dispatch(
                                arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                            ) as Boolean) && !result.isLoading
                        ) {
                            when {
                                isNegotiatedOfferRejected(result.data.status) ->
                                    handleEvent(Event.ClearPendingActions(Effect.Navigation.OfferRejected))
                                // e.g. remainingTime 90 starts a 90-second countdown, while 0
                                // falls through to onOfferExpired(false).
                                !isNegotiatedOfferExpired(remainingOfferTime) ->
                                    startTransactionTimer(result.data.remainingTime)
                                else -> onOfferExpired(false)
                            }
                        }
                    },
                    reducer = { state, result -> state.copy(offerDetailsState = result) }
                )
            }
            is Event.ClearPendingActions -> {
                // The effect carried by the event is emitted once the clear call is no longer
                // loading, whatever its outcome, so callers can chain navigation after clearing.
                clearPendingActionsUseCase.execute(
                    this,
                    ClearPendingActionsParams(
                        workflowTaskVisibilityState = SingleStringResIdRepresentation(
                            value = ""
                        )
                    ),
                    onResult = { result ->
                        if (!result.isLoading) setEffect { event.effect }
                    }
                )
            }
            else -> {
                // DismissOffer is the only other event acted on here: it stops the countdown and
                // hides the expired dialog; remaining events are left to the base class.
                if (event == Event.DismissOffer) {
                    stopTimer()
                    setState {
                        copy(showExpiredOfferDialog = false)
                    }
                }
            }
        }
    }

    /**
     * offerLifetime is in seconds and is scaled to milliseconds with a one-second tick; e.g. 90
     * gives 90000 ms. Each tick stores the remaining whole seconds, truncated, so 89400 ms shows
     * as 89.
     */
    private fun startTransactionTimer(offerLifetime: Long) {
        transactionTimer = object : CountDownTimer(offerLifetime * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                setState {
                    copy(
                        offerLifetime = millisUntilFinished / 1000
                    )
                }
            }

            // A natural finish is handled like a detected expiry: dialog shown, no reload.
            override fun onFinish() = onOfferExpired(isSessionExpired = false)
        }

        transactionTimer?.start()
    }

    /**
     * Returns at once when no timer exists, so repeated calls do nothing; nulling the field lets a
     * new countdown be stored later.
     */
    private fun stopTimer() {
        val timer = transactionTimer ?: return
        timer.cancel()
        transactionTimer = null
    }

    /**
     * Always stops the countdown and shows the expired dialog; only when isSessionExpired is true
     * does it reload details, passing null instead of an empty offer id.
     */
    private fun onOfferExpired(isSessionExpired: Boolean = true) {
        stopTimer()
        setState {
            copy(showExpiredOfferDialog = true)
        }
        if (isSessionExpired) handleEvent(Event.LoadNegotiatedDepositDetails(viewState.value.offerId.data.takeIf { it.isNotEmpty() }))
    }

    private fun dismissNotification() =
        dismissPushNotificationUseCase.execute(
            this,
            DismissPushNotificationParams(FBTopics.DEPOSIT_NEGOTIATED.topic)
        )

    /**
     * Adds the deposit term to the current time; Calendar clamps the day of month when the target
     * month is shorter, and the result is formatted with the pattern for the current app language.
     */
    private fun getMaturityDate(durationInMonths: Int): String {
        val maturityDateCalendar = Calendar.getInstance()
        maturityDateCalendar.add(Calendar.MONTH, durationInMonths)
        val depositMaturityDate = Date(maturityDateCalendar.timeInMillis)
        return DateFormatter.getFormattedDate(
            depositMaturityDate,
            outputFormat = DatePatterns.forLanguage(CommonApp.getInstance().appLanguage)
        )
    }

    /**
     * Maps deposit terms and account details into the consent form; interest rate and period are
     * converted to strings, and the last argument is always null.
     */
    private fun toSavingsConsentRequestForm(
        depositItem: DepositItem,
        accountDetails: AccountDetails,
        depositAmount: Double
    ) =
        SavingsConsentRequestForm(
            depositItem.accountClass,
            depositItem.alias,
            depositAmount,
            depositItem.capitalizable,
            depositItem.currency,
            depositItem.interestRate.toString(),
            depositItem.periodInMonths.toString(),
            depositItem.automaticRollover,
            accountDetails.observationCode,
            accountDetails.productCode,
            accountDetails.signerName,
            null
        )

    private fun isNegotiatedOfferRejected(status: String?) = status == decodeString(charArrayOf(), 1).intern()

    /**
     * Zero counts as expired, so only a strictly positive remaining time starts a countdown.
     */
    private fun isNegotiatedOfferExpired(remainingOfferTime: Long) = remainingOfferTime <= 0L

    /**
     * Cancelling here stops ticks from calling setState after the view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    companion object {
        /**
         * stringKey feeds decodeString twice, XORed with a constant to prepare the buffer and raw
         * in the per-character call; charKey is used only by decodeKey.
         */
        private val stringKey = -2568706227448021307L
        private val encodedChars = charArrayOf()
        private val charKey = -6409867362148806573L
        private val nameTable = byteArrayOf()

        // Restores a string that was encrypted at build time.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // The first four chars of the prepared buffer act as a repeating mask and are not part
            // of the result; each later char is XORed with buffer[index % 4] before the reflected
            // call, e.g. index 6 uses mask char 2 and position 2.
            val state = CharCipherState()
            val buffer = CharCipherState.prepare(stringKey xor 0xC2633718D77256E4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                try {
                    // Reflected methods are looked up once and cached under fixed ids in
                    // ReflectionRegistry.methodCache, so later calls skip getMethod.
                    var decodeChar = ReflectionRegistry.methodCache[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache[-1783642377] = decodeChar
                    }
                    buffer[target] = (decodeChar as Method).invoke(null, mixed, position, stringKey) as Char

                    // The loop relies on this advance call to move state.index forward; the loop
                    // itself never changes the index after setting it to 4.
                    var advance = ReflectionRegistry.methodCache[-551961777]
                    if (advance == null) {
                        advance = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
            }
            // Skips the four-char mask prefix.
            return String(buffer, 4, buffer.size - 4)
        }

        // Restores a bundle key that was encrypted at build time.
        private fun decodeKey(seed: Char, start: Int, count: Int): String {
            val cursor = CharCipherCursor()
            // Works in two passes: the first computes one long per character from encodedChars
            // beginning at start, the second narrows each to a char; e.g. start 20 and count 13
            // read indices 20 through 32.
            val values = LongArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                val target = cursor.position
                val encoded = encodedChars[cursor.position + start]
                try {
                    var expand = ReflectionRegistry.methodCache[-1906896943]
                    if (expand == null) {
                        val type = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        expand = type.getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-1906896943] = expand
                    }
                    // The expanded code is combined with the position, charKey and the seed's
                    // code, so the same encoded char yields different values at different
                    // positions or seeds.
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long

                    val position = cursor.position.toLong()
                    var mix = ReflectionRegistry.methodCache[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache[-1618389283] = mix
                    }
                    values[target] = (mix as Method).invoke(null, expanded, position, charKey, seed.code) as Long

                    // advanceCursor is the only step that moves cursor.position, so both loops end
                    // only through it.
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < count) {
                // toInt().toChar() keeps just the low 16 bits of each long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    advanceCursor(cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Shared by both decodeKey loops; the method is resolved once and receives the cursor as
         * both arguments.
         */
        private fun advanceCursor(cursor: CharCipherCursor) {
            var advance = ReflectionRegistry.methodCache[-583565890]
            if (advance == null) {
                val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                advance = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache[-583565890] = advance
            }
            (advance as Method).invoke(null, cursor, cursor)
        }

        /**
         * Builds a name byte by byte: length is 1 - 4 * lengthSeed, the first byte is 116 - 4 *
         * valueSeed, and each later byte adds the next nameTable entry, starting at index 4 - 2 *
         * offsetSeed. With lengthSeed 0 the length is 1, so the loop returns after the first byte
         * and never reads the table.
         */
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Int, valueSeed: Short): String {
            val table = nameTable
            val length = 1 - lengthSeed * 4
            var index = 4 - offsetSeed * 2
            var value = 116 - valueSeed * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table[index]
                index++
                value += step
            }
        }
    }
}
