/*
 * Drives the confirmation step of an account transfer as a Compose view model. Navigation
 * arguments are read in property initializers and seed the state in init, and handleEvent turns UI
 * events into state copies, one-shot effects or use-case runs. Confirm sends the submission down
 * one of three paths: a recurrence update, a new recurrent transaction, or a balance call followed
 * by an IBAN payment. Each path reports back through an effect or the showError flag. Keys for
 * navigation data, frequency codes and reflective method names come from the companion's decoders,
 * which run their per-character steps through static methods resolved by reflection and cached by
 * integer key.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.pay.R
import shared.AccountTransferConfirmationContract.Effect
import shared.AccountTransferConfirmationContract.Event
import shared.AccountTransferConfirmationState
import shared.BaseNoParamUseCase
import shared.BaseUseCase
import shared.CalendarUtils
import shared.CharSequenceOps
import shared.CheckForNetworkUseCase
import shared.ConfirmIbanPaymentUseCase
import common.EnrolledAccount
import shared.EnrolledAccountsListParams
import common.GetAccountBalanceUseCase
import common.GetEnrolledAccountsListUseCase
import shared.IndexedCursor
import shared.InjectConstructor
import shared.KeyedCursor
import shared.PairCursor
import shared.ParcelableWrapper
import shared.RecurrencePaymentModel
import shared.RecurrencePaymentObject
import shared.ReflectionCache
import shared.SetRecurrentTransactionParams
import shared.SetRecurrentTransactionUseCase
import shared.StateField
import shared.StringHelper
import shared.StringResources
import shared.TextFormatter
import shared.UpdateAccountRecurrenceUseCaseCompose
import shared.UpdateRecurrenceParams

/**
 * Takes six use cases by injection and keeps AccountTransferConfirmationState as its screen state.
 * Every later handler reads the navigation-derived properties below and the current
 * viewState.value.
 */
class AccountTransferMoneyTransactionConfirmationViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val confirmIbanPaymentUseCase: ConfirmIbanPaymentUseCase,
    private val updateAccountRecurrenceUseCaseCompose: UpdateAccountRecurrenceUseCaseCompose,
    private val setRecurrentTransactionUseCase: SetRecurrentTransactionUseCase
) : ComposeViewModel<
    AccountTransferConfirmationState,
    Event,
    Effect
    >() {
    // Starts from the default state; init replaces the transfer fields when a carrier model was
    // passed in.
    override fun setInitialState(): AccountTransferConfirmationState = AccountTransferConfirmationState()

    // Holds null when the navigation data has no entry under the decoded key. A parcelable of
    // another type fails the nullable cast with ClassCastException instead of yielding null.
    internal val accountCarrierModel: AccountTransferMoneyCarrierModel? =
        getNavData().getParcelable<Parcelable>(decodeLongString(charArrayOf(), 8923).intern())?.let {
            ParcelableWrapper.unwrap(it) as AccountTransferMoneyCarrierModel?
        }

    // Read once at construction; Confirm routing and account filtering use this property, not the
    // state field that onCreate writes.
    private val isExtraEditRecurrencePaymentFlow: Boolean =
        getNavData().getBoolean(decodeIndexedString(null, null, 127, byteArrayOf()).intern())

    // Falls back to a model with an empty frequency, so later reads of frequency and recurrenceId
    // never see a null model.
    private val isExtraRecurrencePaymentModel: RecurrencePaymentModel = getNavData().getParcelable<Parcelable>(
        decodeLongString(charArrayOf(), 1543).intern())?.let { ParcelableWrapper.unwrap(it) as RecurrencePaymentModel? }
        ?: RecurrencePaymentModel(frequency = "")

    // Kotlin runs initializers in declaration order, so this block must stay below the three
    // properties above; if it moved up, it would see them unset. Without a carrier the state keeps
    // its defaults.
    init {
        val carrier = accountCarrierModel
        if (carrier != null) {
            setState {
                val recurrenceText = if (isExtraEditRecurrencePaymentFlow) {
                    val frequency = isExtraRecurrencePaymentModel.frequency
                    // The frequency code is matched by its hash first, then compared in full.
                    val labelRes = when (frequency.hashCode()) {
                        -1738378111 ->
                            if (frequency == decodePairString(charArrayOf(), 6).intern()) {
                                R.string.accounts_weekly_update_recurrence
                            } else {
                                null
                            }
                        -1480372954 ->
                            if (frequency == decodePairString(charArrayOf(), 8).intern()) {
                                R.string.accounts_one_time_update_recurrence
                            } else {
                                null
                            }
                        1954618349 ->
                            if (frequency == decodePairString(charArrayOf(), 7).intern()) {
                                R.string.accounts_month_update_recurrence
                            } else {
                                null
                            }
                        else -> null
                    }
                    StringResources.getString(labelRes ?: R.string.accounts_bimonthly_update_recurrence)
                } else {
                    // Outside the edit flow, the carrier's own recurrence text is shown unchanged.
                    carrier.recurrence
                }
                val recurrenceDateText = if (isExtraEditRecurrencePaymentFlow) {
                    recurrenceDateForEdit(isExtraRecurrencePaymentModel)
                } else {
                    // Outside the edit flow this keeps whatever recurrenceDate the state already
                    // holds, which at construction is the initial state's value.
                    viewState.value.recurrenceDate.value as String?
                }
                // Copies the carrier's input fields into the state one by one and stores the whole
                // carrier as well, so EditTransfer and LoadEnrolledAccounts can send it on or
                // restore it later.
                copy(
                    isEditRecurrencePaymentFlow = StateField(isExtraEditRecurrencePaymentFlow),
                    beneficiaryName = StateField(carrier.beneficiaryNameInput),
                    iban = StateField(carrier.ibanInput),
                    transferDetails = StateField(carrier.transferDetailInput),
                    amount = StateField(carrier.amountInput),
                    account = StateField(carrier.currentAccountEnrolled.currency),
                    recurrence = StateField(recurrenceText),
                    recurrenceDate = StateField(recurrenceDateText),
                    fee = StateField(carrier.fee),
                    feeType = StateField(carrier.feeType),
                    selectedDayOfWeek = carrier.selectedDayOfWeek,
                    selectedDayOfMonth = carrier.selectedDayOfMonth,
                    selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                    isFromSavedTransfer = getNavData().getBoolean(decodePairString(charArrayOf(), 28).intern()),
                    isBiMonthSelected = carrier.isBiMonthSelected,
                    carrier = StateField(carrier),
                    trezIdentification = StateField(carrier.trezIdentification)
                )
            }
        }
    }

    // Runs after construction and overwrites the isEditRecurrencePaymentFlow state field from a
    // second navigation key. The private property of the same meaning is not changed by this.
    override fun onCreate() {
        super.onCreate()
        getNavData().getBoolean(decodeLongString(charArrayOf(), 9227).intern()).let {
            setState {
                copy(isEditRecurrencePaymentFlow = StateField(it))
            }
        }
        // An empty or missing string leaves profileImageUrl at its previous value.
        getNavData().getString(decodeIndexedString(null, null, 127, byteArrayOf()).intern())?.let {
            if (it.isNotEmpty()) setState {
                copy(profileImageUrl = it)
            }
        }
    }

    // The base handler runs first; event kinds not listed below fall through to the empty else and
    // change nothing.
    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.EditTransfer -> {
                // Sends the carrier stored in state, not the navigation property, so any carrier
                // restored by LoadEnrolledAccounts is what the next screen receives.
                if (accountCarrierModel != null) {
                    setEffect {
                        Effect.NavigateWithCarrier(viewState.value.carrier.value)
                    }
                }
            }

            is Event.LoadEnrolledAccounts -> {
                // Without a navigation carrier there is nothing to filter against, so the event is
                // dropped before any use case starts.
                val safeAccountCarrierModel = accountCarrierModel ?: return
                BaseUseCase.execute(
                    getEnrolledAccountsListUseCase as BaseUseCase<*, *, *>,
                    this,
                    EnrolledAccountsListParams(false, false),
                    null,
                    { _: Throwable -> },
                    null,
                    false,
                    false,
                    { _: StateField<List<EnrolledAccount>> ->
                        setState {
                            // Puts the navigation carrier back into state when the list callback
                            // fires, undoing any carrier change made since init.
                            copy(carrier = StateField(safeAccountCarrierModel))
                        }
                    },
                    null,
                    { state: AccountTransferConfirmationState, result: StateField<List<EnrolledAccount>> ->
                        val enrolledAccountsCarrierModel = result.value
                            .filter {
                                // Keeps only accounts in the carrier's currency whose isActive is
                                // exactly true; a null flag counts as inactive. From three
                                // accounts, same-currency active, other-currency active and
                                // same-currency inactive, only the first survives.
                                safeAccountCarrierModel.currentAccountEnrolled.currency == it.currency &&
                                    it.details.isActive == true
                            }
                        // In the edit flow the list narrows further to the carrier's product type,
                        // so the source account cannot switch to another product.
                        val accounts = if (isExtraEditRecurrencePaymentFlow) {
                            enrolledAccountsCarrierModel.filter {
                                safeAccountCarrierModel.currentAccountEnrolled.productType == it.productType
                            }
                        } else {
                            enrolledAccountsCarrierModel
                        }
                        state.copy(accounts = StateField(accounts))
                    },
                    372
                )
            }

            is Event.LoadAccountBalance -> {
                // The balance is fetched only for a valid amount; otherwise the branch below
                // clears any earlier balance, so a stale figure is not shown.
                if (viewState.value.transactionAmount.isValid) {
                    BaseUseCase.execute(
                        getAccountBalanceUseCase as BaseUseCase<*, *, *>,
                        this,
                        event.accountId,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        { state: AccountTransferConfirmationState, balance: StateField<Any?> ->
                            state.copy(accountBalance = balance)
                        },
                        508
                    )
                } else {
                    setState { copy(accountBalance = StateField(null)) }
                }
            }

            is Event.DismissRedirect -> {
                setState {
                    copy(
                        redirectToEnrollment = null
                    )
                }
            }

            is Event.AccountSelected -> {
                // An empty list means accounts have not loaded, so the tap is ignored. An index
                // past the end of a non-empty list still throws IndexOutOfBoundsException.
                if (viewState.value.accounts.value.isEmpty()) return
                // With recurrence disabled this is always true; with it enabled it mirrors
                // isRecurrence.
                val isClickedFromTransactions =
                    if (viewState.value.recurrenceEnabled.value) viewState.value.isRecurrence.value else true
                val clickedAccount =
                    viewState.value.accounts.value[event.index]
                // Strips every occurrence of a decoded substring from the account number before
                // storing it for display.
                val clickedAccountNumber = StringHelper.replace(
                    clickedAccount.accountNumber,
                    decodeLongString(charArrayOf('\u2975'), 30011).intern(),
                    ""
                )
                setState {
                    copy(
                        selectedAccount = StateField(clickedAccount),
                        selectedAccountNumber = StateField(clickedAccountNumber),
                        isClickedFromTransactions = isClickedFromTransactions
                    )
                }
            }

            is Event.IbanChanged -> {
                // Passes the raw text through CharSequenceOps.transform, whose last argument is
                // the current time truncated to Int, then formats the result before storing it as
                // the IBAN.
                val iban = TextFormatter.format(
                    (CharSequenceOps.transform(
                        arrayOf<Any?>(event.text),
                        -1395371703,
                        1395371705,
                        System.currentTimeMillis().toInt()
                    ) as CharSequence).toString()
                )
                setState {
                    copy(
                        iban = StateField(iban)
                    )
                }
            }

            is Event.ToggleDeleteRecurrenceDialog -> {
                setState {
                    copy(
                        toggleDeleteRecurrenceDialog = event.isVisible
                    )
                }
            }

            is Event.CheckNetwork -> {
                // Only a true result fires NetworkAvailable; when there is no network nothing is
                // emitted and the screen waits for another CheckNetwork.
                BaseNoParamUseCase.run(
                    checkForNetworkUseCase as BaseNoParamUseCase<*>,
                    this,
                    null,
                    null,
                    null,
                    false,
                    { hasNetwork: StateField<Boolean> ->
                        if (hasNetwork.value) setEvent(Event.NetworkAvailable)
                    },
                    null,
                    null,
                    446
                )
            }

            is Event.NetworkAvailable -> {
                // The prompt text counts only while hasPrompt is set.
                val carrierModel = if (viewState.value.hasPrompt.value) {
                    viewState.value.prompt.value.text
                } else {
                    null
                }
                // Shows the prompt once before proceeding. With a prompt text present and
                // promptShown false, the first NetworkAvailable only sets promptShown; the next
                // one, or any without a prompt, emits Proceed.
                if (carrierModel != null && !viewState.value.promptShown.value) {
                    setState { copy(promptShown = StateField(true)) }
                } else {
                    setEffect { Effect.Proceed }
                }
            }

            is Event.Confirm -> {
                // The checks run in order: the edit flow wins even when isRecurrence is set, and a
                // one-off payment happens only when neither applies.
                when {
                    isExtraEditRecurrencePaymentFlow -> {
                        updateRecurrence(event)
                    }
                    viewState.value.isRecurrence.value -> {
                        setRecurrentTransaction(event)
                    }
                    else -> {
                        initiatePayment(event)
                    }
                }
            }

            is Event.ChangeVisibility -> {
                // Rebuilds the field with the same value and the new visibility flag.
                setState {
                    copy(
                        collapsibleInfo = StateField(
                            viewState.value.collapsibleInfo.value,
                            isVisible = event.isVisible
                        )
                    )
                }
            }

            is Event.Close -> {
                setEffect {
                    Effect.Close
                }
            }

            else -> {}
        }
    }

    // Chains two use cases: the balance use case runs first with the account id taken from
    // Event.Confirm.lookup, the same lookup setRecurrentTransaction names sourceAccountId. The
    // IBAN payment is started from that call's callback with the recurrence object, which may be
    // null for a plain one-off payment.
    private fun initiatePayment(event: Event.Confirm) {
        BaseUseCase.execute(
            getAccountBalanceUseCase as BaseUseCase<*, *, *>,
            this,
            Event.Confirm.lookup(arrayOf<Any?>(event), 1591399405, -1591399405, System.identityHashCode(event)) as String,
            null,
            null,
            null,
            false,
            false,
            { _: StateField<Any?> ->
                BaseUseCase.execute(
                    confirmIbanPaymentUseCase as BaseUseCase<*, *, *>,
                    this,
                    getRecurrencePaymentObject(
                        event.selectedDayOfWeek,
                        event.selectedDayOfMonth,
                        event.selectedDayForOneTimePayment,
                        event.isBiMonthSelected
                    ),
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    1020
                )
            },
            null,
            null,
            860
        )
    }

    // Sends the payment reference and the stored recurrence id to the update use case. The
    // callback emits RecurrenceSaved with false when StateField.dispatch returns false, and sets
    // showError when it returns true.
    private fun updateRecurrence(event: Event.Confirm) {
        val paymentReference = Event.Confirm.lookup(
            arrayOf<Any?>(event),
            2118743204,
            -2118743203,
            System.identityHashCode(event)
        ) as String
        // The id comes from the navigation recurrence model, so outside the edit flow it is the
        // fallback model's value.
        val recurrenceId = isExtraRecurrencePaymentModel.recurrenceId.toString()
        BaseUseCase.execute(
            updateAccountRecurrenceUseCaseCompose as BaseUseCase<*, *, *>,
            this,
            UpdateRecurrenceParams(paymentReference, recurrenceId),
            null,
            null,
            null,
            false,
            false,
            { result: StateField<Unit> ->
                if (!(StateField.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)) {
                    setEffect {
                        Effect.RecurrenceSaved(accountCarrierModel, false)
                    }
                } else {
                    setState {
                        copy(showError = true)
                    }
                }
            },
            null,
            null,
            892
        )
    }

    // Builds the recurrent transaction from event fields, the two lookups, the recurrence object
    // and the state's isSaveSelected flag. Its callback mirrors updateRecurrence, but the saved
    // effect carries true.
    private fun setRecurrentTransaction(event: Event.Confirm) {
        val sourceAccountId = Event.Confirm.lookup(
            arrayOf<Any?>(event),
            1591399405,
            -1591399405,
            System.identityHashCode(event)
        ) as String
        val paymentReference = Event.Confirm.lookup(
            arrayOf<Any?>(event),
            2118743204,
            -2118743203,
            System.identityHashCode(event)
        ) as String
        val transferDetails = event.transferDetails
        val amount = event.amount
        val beneficiaryName = event.beneficiaryName
        val recurrenceName = event.recurrenceName
        val recurrencePaymentObject = getRecurrencePaymentObject(
            event.selectedDayOfWeek,
            event.selectedDayOfMonth,
            event.selectedDayForOneTimePayment,
            event.isBiMonthSelected
        )
        // Read at submission time, so a toggle made after Confirm is dispatched is not included.
        val isSaveSelected = viewState.value.isSaveSelected
        BaseUseCase.execute(
            setRecurrentTransactionUseCase as BaseUseCase<*, *, *>,
            this,
            SetRecurrentTransactionParams(
                sourceAccountId,
                paymentReference,
                amount,
                transferDetails,
                isSaveSelected,
                beneficiaryName,
                recurrencePaymentObject,
                recurrenceName,
                8
            ),
            null,
            null,
            null,
            false,
            false,
            { result: StateField<Unit> ->
                if (!(StateField.dispatch(arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)) as Boolean)) {
                    setEffect {
                        Effect.RecurrenceSaved(accountCarrierModel, true)
                    }
                } else {
                    setState {
                        copy(showError = true)
                    }
                }
            },
            null,
            null,
            892
        )
    }

    // Callers pass the selected day of week, day of month, one-time date and bi-month flag in that
    // order. Null is returned only when all four are unset. For example, false, 0, "" and "" gives
    // null, while the same input with a day of week set gives an object.
    private fun getRecurrencePaymentObject(
        frequency: String,
        processDay: String,
        startDate: Long,
        isEdited: Boolean
    ): RecurrencePaymentObject? {
        if (!isEdited && startDate == 0L && processDay.isEmpty() && frequency.isEmpty()) return null
        return RecurrencePaymentObject(
            frequency = getFrequency(
                isEdited = isEdited,
                frequency = frequency,
                startDate = startDate
            ),
            processDay = getProcessDay(
                processDay = frequency
            ),
            startDate =
                getStartDate(
                    processDay = processDay,
                    startDate = startDate
                )
        )
    }

    // Picks one of four decoded frequency codes by priority: bi-month first, then a non-empty
    // frequency argument, then a non-zero start date, and the last code when none applies.
    private fun getFrequency(
        isEdited: Boolean,
        frequency: String,
        startDate: Long
    ): String {
        return when {
            isEdited -> decodeLongString(charArrayOf(), 39107).intern()
            frequency.isNotEmpty() -> decodeLongString(charArrayOf(), 30803).intern()
            startDate != 0L -> decodeIndexedString(null, null, 127, byteArrayOf()).intern()
            else -> decodeLongString(charArrayOf(), 46679).intern()
        }
    }

    // An explicit start date wins, and an empty day gives 0. Otherwise it finds the next date with
    // that day of the month. Today the 20th with day "15": 20 >= 15, so it moves to next month's
    // 15th. Today the 10th of a 30-day month with day "31": it stays in this month and clamps to
    // the 30th.
    private fun getStartDate(processDay: String, startDate: Long): Long {
        if (startDate != 0L) return startDate
        if (processDay.isEmpty()) return 0L
        // A non-numeric day throws NumberFormatException here.
        val transactionDay = processDay.toInt()
        val currentDate = java.util.Calendar.getInstance()

        if (CalendarUtils.dayOfMonth(currentDate) >= processDay.toInt()) {
            // Calendar.add clamps the current day into the next month before the target day is
            // set, so no month is skipped.
            currentDate.add(java.util.Calendar.MONTH, 1)
        }

        // Setting the day past the month's actual maximum would roll into the following month, so
        // the day is capped at that maximum.
        currentDate[java.util.Calendar.DAY_OF_MONTH] =
            if (transactionDay > currentDate.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
                currentDate.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            else
                transactionDay
        CalendarUtils.normalize(currentDate)
        return currentDate.timeInMillis
    }

    // Returns the argument unchanged; an empty string stays empty.
    private fun getProcessDay(processDay: String): String {
        return processDay.takeIf { it.isNotEmpty() } ?: return ""
    }

    // Holds the decoders and their fixed seeds, tables and round constants. No decoder keeps state
    // between calls apart from the shared ReflectionCache.
    companion object {
        private const val NAME_SEED = 66
        private const val PAIR_NAME_SEED = 183

        private val nameTable = byteArrayOf()
        private val pairNameTable = byteArrayOf()
        private val longKey = -1271579443674664809L
        private val alphabet: CharArray? = charArrayOf()
        private val alphabetShift = -1975575481
        private val useCharIndices = true
        private val useByteIndices = true

        private const val PAIR_MASK_FIRST = '\ucef4'
        private const val PAIR_ROUND_FIRST = '\ue764'
        private const val PAIR_MASK_SECOND = '\u17c2'
        private const val PAIR_ROUND_SECOND = '\u4135'

        // Looks up a static method once per key, then invokes it; failures surface as their cause.
        private fun cachedInvoke(cacheKey: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The integer keys are shared by every decoder here, so each key must always be
                // paired with the same method signature, or a cached method would be invoked with
                // the wrong arguments.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
                // cause lets callers see the original exception type.
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes the way the single-byte String constructor does.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes a string whose characters are each mapped through a keyed long value.
        private fun decodeLongString(chars: CharArray, key: Int): String {
            // Works in two passes over one cursor: the first turns each input char into a long
            // through a reflective call and XORs it with a key mixed from longKey and a fixed
            // constant. The second keeps the low 16 bits of each long as the output char.
            val cursor = KeyedCursor()
            cursor.key = key
            val decoded = LongArray(chars.size)
            cursor.index = 0
            // The loop body never changes cursor.index itself; it ends only because the last call
            // in each pass receives the cursor and moves it on.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val value = cachedInvoke(1402162071, arrayOf<Any?>(chars[cursor.index].code, cursor, cursor)) {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                // The position is saved before the calls, so the write lands on the slot that was
                // read even though the calls move the cursor.
                decoded[position] = value xor (longKey xor 0xEE1EF0123C7519CEuL.toLong())
                cachedInvoke(-1754542114, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            val result = CharArray(decoded.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                cachedInvoke(-1754542114, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        // Decodes a string by reading a shifted alphabet backwards through one of three index arrays.
        private fun decodeIndexedString(indices: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // Maps every alphabet char through a reflective call into a lookup table and gets a
            // shift the same way. It then reads one index source from back to front, giving each
            // output char as table entry minus shift.
            val cursor = IndexedCursor()
            val table = alphabet
            val lookupTable: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    mapped[i] = cachedInvoke(678113782, arrayOf<Any?>(table[i].code)) {
                        (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Char
                    i++
                }
                lookupTable = mapped
            } else {
                lookupTable = table
            }
            val shift = cachedInvoke(1899903855, arrayOf<Any?>(alphabetShift)) {
                (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeMethodName(1, 0, 0), Int::class.javaPrimitiveType)
            } as Int
            // Byte indices are checked first and useByteIndices is true, so this branch always
            // returns here; bytes must be non-null or the !! throws.
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (lookupTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    cachedInvoke(-1584789702, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(
                            decodeMethodName(nameTable.size, nameTable.size - 4, nameTable.size - 4),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                }
                return String(result)
            }
            // The char and byte branches depend on the reflective call to advance the cursor; only
            // the int branch below increments the index directly.
            if (useCharIndices) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (lookupTable!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    cachedInvoke(-1584789702, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>).getMethod(
                            decodeMethodName(nameTable.size, nameTable.size - 4, nameTable.size - 4),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                }
                return String(result)
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (lookupTable!![indices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            return String(result)
        }

        // Produces a reflective method name from the name table.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // Builds a byte string where each byte is the previous one minus the next name table
            // entry. The first byte is 101 minus first, the table is read from third * 4 + 4, and
            // the length is 1 - 2 * second, so second must be zero or negative.
            var position = third * 4 + 4
            var value = 101 - first
            val table = nameTable
            val length = 1 - second * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                index++
                value += -table[position]
                position++
            }
        }

        // Decodes a string two characters at a time over sixteen mixing rounds.
        private fun decodePairString(chars: CharArray, length: Int): String {
            // Decodes pairs of chars, so it reads chars[index + 1] and an odd-length array throws.
            // Each pair goes through sixteen rounds in which sum starts at 58224 and drops by
            // 40503. In each round, one half is replaced by a reflective call given the other
            // half, a mixed value, a shifted value and a round constant.
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // As in the other decoders, the cursor moves only through the reflective call at the
            // end of each pair.
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val mixedFirst = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (PAIR_MASK_FIRST.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    pair[1] = cachedInvoke(
                        1430812162,
                        arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, PAIR_ROUND_FIRST.code)
                    ) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The first half is updated from the second half's new value, so the two
                    // updates within a round must keep this order.
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (PAIR_MASK_SECOND.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    pair[0] = cachedInvoke(
                        1430812162,
                        arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, PAIR_ROUND_SECOND.code)
                    ) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    sum -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                cachedInvoke(-1313859182, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>).getMethod(
                        decodePairMethodName(0, 0, -1),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
            // Only the first length chars are returned, so length must not exceed the input size
            // or the String constructor throws.
            return String(result, 0, length)
        }

        // Produces a reflective method name from the pair name table.
        private fun decodePairMethodName(start: Int, second: Int, third: Int): String {
            // Works like decodeMethodName, except the position advances before the end check. With
            // third at -1, as the one caller passes, the position starts at 3 and the first table
            // entry read is index 4. The first byte is start * 2 + 72, and the length is 1 - 4 *
            // second.
            var position = third + 4
            val table = pairNameTable
            val length = 1 - second * 4
            var value = start * 2 + 72
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return asciiString(bytes)
                }
                index++
                value += -table[position]
            }
        }
    }
}
