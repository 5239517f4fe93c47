/*
 * A view model for an account-picking screen in a transfer-between-accounts flow. At construction
 * it reads a carrier of transfer details from navigation data. On LoadAccounts it reads a transfer
 * model, builds filter predicates on currency, account number and account class for the active
 * step, and asks the enrolled-accounts use case for matching accounts. On AccountSelected it
 * copies the carrier with the chosen account as source or destination and emits a navigation
 * effect. Class names and navigation keys come from companion helpers that call reflectively
 * loaded methods, each cached by an integer id.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.pay.R
import shared.DecoderRuntime
import shared.EnrolledAccountsRequest
import o.Filter
import common.GetAccountBalanceUseCase
import common.GetEnrolledAccountsListUseCase
import shared.InjectConstructor
import shared.KeyDecodeState
import shared.Nodes
import shared.PickAccountContract.Event
import shared.PickAccountContract.PickAccountEffects
import shared.PickAccountViewState
import shared.TableDecodeState
import shared.fromParcelable
import shared.resolveString

class PickAccountViewModel @InjectConstructor constructor(
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
) : ComposeViewModel<PickAccountViewState, Event, PickAccountEffects>() {

    /**
     * Null when navigation data holds nothing under the key. Every use goes through a null check,
     * so a null carrier means loading does nothing and BackClicked emits NavigateBack with null.
     */
    private var carrierModel: TransactionBetweenAccountsCarrierModel? = null
    /**
     * Assigned only inside loadEnrolledAccounts, which AccountSelected reads. A LoadAccounts event
     * must therefore be handled before any AccountSelected event, or reading this property throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pickAccountTransferModel: PickAccountTransferModel

    init {
        // Read once per instance. Later changes to the navigation data under this key are not
        // seen, unlike the change flag, which is reread on every resume.
        carrierModel = navData.getParcelable<Parcelable>(decodeWithKey(charArrayOf(), 64717).intern())
            ?.fromParcelable()
    }

    override fun onResume() {
        super.onResume()
        // Defaults to false when the key is absent. It is stored in isForChange.current, which the
        // second-enter and destination-change branches read when building filters. A load that
        // runs after a resume therefore uses the latest flag.
        val isForChange = navData.getBoolean(decodeWithTable(byteArrayOf(), intArrayOf(), false).intern(), false)
        setState { copy(isForChange = this.isForChange.copy(current = isForChange)) }
    }

    override fun setInitialState(): PickAccountViewState {
        return PickAccountViewState()
    }

    /**
     * Chooses a filter list by transfer model and passes it to the enrolled-accounts use case.
     * Every branch starts with a currency match and two class exclusions. Later conditions may
     * append the same exclusion more than once, and each append is a separate list entry.
     */
    private fun loadEnrolledAccounts() {
        // These three class strings are decoded once per call and shared by the branches. The
        // helper checks below decode the same keys and flags inline, so both places must change
        // together.
        val savingsClass = decodeWithKey(charArrayOf(), 17851).intern()
        val otherSavingsClass = decodeWithTable(byteArrayOf(1, 1, 1, 0, 0, 1), intArrayOf(), false).intern()
        val roundUpClass = decodeWithKey(charArrayOf(), 9803).intern()
        // A missing parcelable falls back to ErrorPickedAccount. That model matches none of the
        // four branches, so nothing is loaded, although the property is still initialised for
        // AccountSelected.
        pickAccountTransferModel = navData.getParcelable<Parcelable>(
            decodeWithTable(
                byteArrayOf(1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1),
                intArrayOf(),
                false
            ).intern()
        )?.fromParcelable<PickAccountTransferModel>() ?: PickAccountTransferModel.ErrorPickedAccount
        carrierModel?.let { carrier ->
            when (pickAccountTransferModel) {
                is PickAccountTransferModel.FirstEnterPickAccount -> {
                    // Picking the source: accounts must share the current source account's
                    // currency. No account-number exclusion is added, so the current source itself
                    // can appear in the list.
                    val filterList = listOf(
                        Nodes.withCurrency(carrier.fromAccount.currency),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 1, 1, 0, 0), intArrayOf(), false).intern()
                            )
                        ),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), true).intern()
                            )
                        )
                    )
                    // Called with false, false and the filter list. The trailing lambda hands the
                    // captured carrier back to the use case.
                    getEnrolledAccountsListUseCase.invoke(
                        this, EnrolledAccountsRequest(false, false, filterList)
                    ) { carrier }
                }

                is PickAccountTransferModel.SecondEnterPickAccount -> {
                    // Picking the destination: the list is mutable because the checks below append
                    // to it. It excludes the source account by number so the source cannot be
                    // chosen again, and it always excludes the round-up class.
                    val filterList = mutableListOf(
                        Nodes.withCurrency(carrier.fromAccount.currency),
                        Nodes.exclude(Nodes.withAccountNumber(carrier.fromAccount.accountNumber)),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 1, 1, 0, 0), intArrayOf(), false).intern()
                            )
                        ),
                        Nodes.exclude(Nodes.withClass(roundUpClass)),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), true).intern()
                            )
                        )
                    )
                    // Example: for a source of a savings class, this adds two exclusions and one
                    // allowed-classes filter. The next check is skipped because
                    // isFromAccountCreditClass also returns true for savings, and the round-up
                    // check fails. The list ends with 8 entries, plus one more if isForChange is
                    // set.
                    if (isFromAccountClassSavings(carrier)) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterClassWithoutCreditAcc(filterList = filterList)
                    }
                    // isFromAccountCreditClass is also true for round-up and savings sources. This
                    // block therefore runs only when the source class matches none of the classes
                    // that check accepts.
                    if (!isFromAccountCreditClass(carrier)) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(roundUpClass)))
                    }
                    // The round-up class is already excluded in the initial list, so this adds
                    // only the savings exclusions and the allowed-classes restriction.
                    if (isFromAccountRoundUp(carrier)) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterClassWithoutCreditAcc(filterList = filterList)
                    }
                    // Unlike the exclusions, this is a positive class match, so in the change flow
                    // only accounts of this class pass.
                    if (viewState.value.isForChange.current) {
                        filterList.add(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 0, 1, 1), intArrayOf(), false).intern()
                            )
                        )
                    }
                    getEnrolledAccountsListUseCase.invoke(
                        this, EnrolledAccountsRequest(false, false, filterList)
                    ) { carrier }
                }

                is PickAccountTransferModel.AnotherSourcePickedAccount -> {
                    // Changing the source: currency comes from the carrier's own currency field
                    // rather than the source account. The current destination is excluded by
                    // account number so it cannot also become the source.
                    val filterList = mutableListOf(
                        Nodes.withCurrency(carrier.currency),
                        Nodes.exclude(Nodes.withAccountNumber(carrier.toAccount.accountNumber)),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 1, 1, 0, 0), intArrayOf(), false).intern()
                            )
                        ),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), true).intern()
                            )
                        )
                    )
                    // The carrier's recurrence text is compared with the resolved one-time
                    // recurrence string. Any other value adds a filter requiring accounts that
                    // support recurrence.
                    if (carrier.recurrence != R.string.accounts_one_time_recurrence_text.resolveString()) {
                        filterList.add(Nodes.supportsRecurrence())
                    }
                    // The outer condition is false only when the source class satisfies both the
                    // savings check and the round-up check.
                    if (isFromAccountClassSavings(carrier).not() || isFromAccountRoundUp(carrier).not()) {
                        if (isToAccountClassSavings(carrier)) {
                            filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                            filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                            filterList.add(Nodes.exclude(Nodes.withClass(roundUpClass)))
                        }
                    }
                    // isDestinationAccountCreditClass returns true for savings and round-up
                    // destinations as well. So these exclusions are added only when the
                    // destination matches none of its accepted classes.
                    if (isDestinationAccountCreditClass(carrier).not()) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(roundUpClass)))
                    }
                    // A savings destination also restricts candidates to the three classes listed
                    // in filterClassWithoutCreditAcc, on top of any exclusions added above.
                    if (isToAccountClassSavings(carrier)) {
                        filterClassWithoutCreditAcc(filterList = filterList)
                    }
                    getEnrolledAccountsListUseCase.invoke(
                        this, EnrolledAccountsRequest(false, false, filterList)
                    ) { carrier }
                }

                is PickAccountTransferModel.AnotherDestinationPickedAccount -> {
                    // Changing the destination: this uses the same base filters as the
                    // second-enter branch, excluding the source account by number and the round-up
                    // class.
                    val filterList = mutableListOf(
                        Nodes.withCurrency(carrier.fromAccount.currency),
                        Nodes.exclude(Nodes.withAccountNumber(carrier.fromAccount.accountNumber)),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 1, 1, 0, 0), intArrayOf(), false).intern()
                            )
                        ),
                        Nodes.exclude(Nodes.withClass(roundUpClass)),
                        Nodes.exclude(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), true).intern()
                            )
                        )
                    )
                    if (isFromAccountClassSavings(carrier)) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterClassWithoutCreditAcc(filterList = filterList)
                    }
                    if (isFromAccountCreditClass(carrier).not()) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(roundUpClass)))
                    }
                    // Unlike the matching block in the second-enter branch, this also appends the
                    // round-up exclusion again, so that entry appears twice in the list.
                    if (isFromAccountRoundUp(carrier)) {
                        filterList.add(Nodes.exclude(Nodes.withClass(savingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(otherSavingsClass)))
                        filterList.add(Nodes.exclude(Nodes.withClass(roundUpClass)))
                        filterClassWithoutCreditAcc(filterList = filterList)
                    }
                    // As in the second-enter branch, the change flow narrows results to a single
                    // class by a positive match.
                    if (viewState.value.isForChange.current) {
                        filterList.add(
                            Nodes.withClass(
                                decodeWithTable(byteArrayOf(1, 1, 0, 0, 1, 1), intArrayOf(), false).intern()
                            )
                        )
                    }
                    getEnrolledAccountsListUseCase.invoke(
                        this, EnrolledAccountsRequest(false, false, filterList)
                    ) { carrier }
                }

                else -> {
                    // nothing to load for other transfer models
                }
            }
        }
    }

    /**
     * Returns true for a round-up source, either savings class, or any of three further classes.
     * Those three are the same decoded strings that filterClassWithoutCreditAcc allows.
     */
    private fun isFromAccountCreditClass(
        carrierModel: TransactionBetweenAccountsCarrierModel
    ): Boolean {
        return if (isFromAccountRoundUp(carrierModel)) {
            true
        } else if (isFromAccountClassSavings(carrierModel)) {
            true
        } else
            carrierModel.fromAccount.accountClass ==
                decodeWithTable(byteArrayOf(0, 0, 1, 1, 0, 1), intArrayOf(), false).intern() ||
                carrierModel.fromAccount.accountClass ==
                decodeWithTable(byteArrayOf(1, 1, 0, 0, 1, 1), intArrayOf(), false).intern() ||
                carrierModel.fromAccount.accountClass ==
                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), false).intern()
    }

    /**
     * The destination-side counterpart: returns true for either savings class, the round-up class
     * decoded with key 9803, or the same three classes as the source check.
     */
    private fun isDestinationAccountCreditClass(
        carrierModel: TransactionBetweenAccountsCarrierModel
    ): Boolean {
        return if (isToAccountClassSavings(carrierModel)) {
            true
        } else
            carrierModel.toAccount.accountClass == decodeWithKey(charArrayOf(), 9803).intern() ||
                carrierModel.toAccount.accountClass ==
                decodeWithTable(byteArrayOf(0, 0, 1, 1, 0, 1), intArrayOf(), false).intern() ||
                carrierModel.toAccount.accountClass ==
                decodeWithTable(byteArrayOf(1, 1, 0, 0, 1, 1), intArrayOf(), false).intern() ||
                carrierModel.toAccount.accountClass ==
                decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), false).intern()
    }

    /**
     * Mutates the given list in place by appending one predicate that passes only accounts whose
     * class is among the three decoded strings.
     */
    private fun filterClassWithoutCreditAcc(filterList: MutableList<Function1<Filter, Boolean>>) {
        filterList.add(
            Nodes.withClasses(
                listOf(
                    decodeWithTable(byteArrayOf(0, 0, 1, 1, 0, 1), intArrayOf(), false).intern(),
                    decodeWithTable(byteArrayOf(1, 1, 0, 0, 1, 1), intArrayOf(), false).intern(),
                    decodeWithTable(byteArrayOf(1, 1, 0, 1, 1, 1), intArrayOf(), false).intern()
                )
            )
        )
    }

    private fun isFromAccountRoundUp(carrierModel: TransactionBetweenAccountsCarrierModel): Boolean {
        // Key 9803 is the same key used for roundUpClass in loadEnrolledAccounts, so this matches
        // that class string.
        return carrierModel.fromAccount.accountClass == decodeWithKey(charArrayOf(), 9803).intern()
    }

    private fun isFromAccountClassSavings(
        carrierModel: TransactionBetweenAccountsCarrierModel
    ): Boolean {
        // These are the same key and flags as savingsClass and otherSavingsClass in
        // loadEnrolledAccounts, so the two must stay aligned.
        return carrierModel.fromAccount.accountClass == decodeWithKey(charArrayOf(), 17851).intern() ||
            carrierModel.fromAccount.accountClass ==
            decodeWithTable(byteArrayOf(1, 1, 1, 0, 0, 1), intArrayOf(), false).intern()
    }

    private fun isToAccountClassSavings(
        carrierModel: TransactionBetweenAccountsCarrierModel
    ): Boolean {
        // This mirrors isFromAccountClassSavings but tests the destination account's class.
        return carrierModel.toAccount.accountClass == decodeWithKey(charArrayOf(), 17851).intern() ||
            carrierModel.toAccount.accountClass ==
            decodeWithTable(byteArrayOf(1, 1, 1, 0, 0, 1), intArrayOf(), false).intern()
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event first, and then this view model dispatches on its type.
        super.handleEvent(event)
        when (event) {
            is Event.BackClicked -> {
                // Copied into a local so the mutable property can be smart-cast after the null
                // check.
                val carrier = carrierModel
                if (carrier != null) {
                    if (carrier.isChangedAccountFlow) {
                        // The rebuilt carrier passes no isChangedAccountFlow,
                        // isTransferBetweenOwnAccountsFlow or hasOnlyOneDebitAccount argument.
                        // Those fields take the constructor's defaults rather than the current
                        // carrier's values.
                        val carrierCopy = TransactionBetweenAccountsCarrierModel(
                            amount = carrier.amount,
                            currency = carrier.currency,
                            selectedDayOfWeek = carrier.selectedDayOfWeek,
                            selectedDayOfMonth = carrier.selectedDayOfMonth,
                            selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                            isBiMonthSelected = carrier.isBiMonthSelected,
                            transferDetail = carrier.transferDetail,
                            recurrence = carrier.recurrence,
                            fromAccount = carrier.fromAccount,
                            toAccount = carrier.toAccount,
                            fees = carrier.fees
                        )
                        setEffect {
                            PickAccountEffects.GoToAddEnrolledAccount(carrierCopy)
                        }
                    } else {
                        // Outside the changed-account flow, the carrier is passed on unchanged.
                        setEffect { PickAccountEffects.GoToAddMoneyDetails(carrier) }
                    }
                } else {
                    // This branch is reached only when carrierModel is null, so the effect always
                    // carries null.
                    setEffect { PickAccountEffects.NavigateBack(carrierModel) }
                }
            }

            is Event.ResetState -> {
                // Replaces the whole pin model with a fresh one whose title asks for the code
                // again, discarding any other pin state.
                setState { copy(pinModel = PinFullModel(title = R.string.pin_enter_code_again)) }
            }

            is Event.BalanceRequested -> {
                // From a hidden card, the first request only shows the notification card. The
                // balance is fetched only on a request made while the card is already visible, so
                // two requests are needed from the hidden state.
                if (viewState.value.notificationCard.isVisible.not()) {
                    setState { copy(notificationCard = notificationCard.copy(isVisible = true)) }
                } else {
                    getAccountBalanceUseCase.invoke(this, event.params) { }
                }
            }

            is Event.LoadAccounts -> {
                loadEnrolledAccounts()
            }

            is Event.AccountSelected -> {
                // The position is stored before lookup. A position outside
                // enrolledAccounts.current makes the next line throw IndexOutOfBoundsException
                // after the state has already changed.
                setState { copy(selectedAccount = event.position) }
                val selectedAccount = viewState.value.enrolledAccounts.current[event.position]
                // This reads the lateinit transfer model, so loadEnrolledAccounts must have run
                // first.
                when (pickAccountTransferModel) {
                    is PickAccountTransferModel.FirstEnterPickAccount -> {
                        carrierModel?.let { carrier ->
                            setEffect {
                                // The chosen account becomes the source, and its currency becomes
                                // the transfer currency. hasOnlyOneDebitAccount comes from view
                                // state here, not from the carrier.
                                PickAccountEffects.FirstAccountPicked(
                                    pickAccountTransferModel.transferFlow,
                                    TransactionBetweenAccountsCarrierModel(
                                        amount = carrier.amount,
                                        currency = selectedAccount.currency,
                                        selectedDayOfWeek = carrier.selectedDayOfWeek,
                                        selectedDayOfMonth = carrier.selectedDayOfMonth,
                                        selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                                        isBiMonthSelected = carrier.isBiMonthSelected,
                                        transferDetail = carrier.transferDetail,
                                        recurrence = carrier.recurrence,
                                        fromAccount = selectedAccount,
                                        toAccount = carrier.toAccount,
                                        isTransferBetweenOwnAccountsFlow = carrier.isTransferBetweenOwnAccountsFlow,
                                        fees = carrier.fees,
                                        hasOnlyOneDebitAccount = viewState.value.hasOnlyOneDebitAccount.current
                                    )
                                )
                            }
                        }
                    }
                    is PickAccountTransferModel.SecondEnterPickAccount -> {
                        carrierModel?.let { carrier ->
                            setEffect {
                                // The chosen account becomes the destination, and the carrier
                                // keeps its currency. isChangedAccountFlow is set from the current
                                // isForChange flag, the same flag BackClicked checks on a carrier.
                                PickAccountEffects.GoToAddEnrolledAccount(
                                    TransactionBetweenAccountsCarrierModel(
                                        amount = carrier.amount,
                                        currency = carrier.currency,
                                        selectedDayOfWeek = carrier.selectedDayOfWeek,
                                        selectedDayOfMonth = carrier.selectedDayOfMonth,
                                        selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                                        isBiMonthSelected = carrier.isBiMonthSelected,
                                        transferDetail = carrier.transferDetail,
                                        recurrence = carrier.recurrence,
                                        fromAccount = carrier.fromAccount,
                                        toAccount = selectedAccount,
                                        isChangedAccountFlow = viewState.value.isForChange.current,
                                        fees = carrier.fees
                                    )
                                )
                            }
                        }
                    }
                    is PickAccountTransferModel.AnotherSourcePickedAccount -> {
                        carrierModel?.let { carrier ->
                            setEffect {
                                // The chosen account becomes the source, but the carrier's
                                // currency and hasOnlyOneDebitAccount are kept, unlike the
                                // first-enter case.
                                PickAccountEffects.SourceAccountChanged(
                                    pickAccountTransferModel.transferFlow,
                                    TransactionBetweenAccountsCarrierModel(
                                        amount = carrier.amount,
                                        currency = carrier.currency,
                                        selectedDayOfWeek = carrier.selectedDayOfWeek,
                                        selectedDayOfMonth = carrier.selectedDayOfMonth,
                                        selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                                        isBiMonthSelected = carrier.isBiMonthSelected,
                                        transferDetail = carrier.transferDetail,
                                        recurrence = carrier.recurrence,
                                        fromAccount = selectedAccount,
                                        toAccount = carrier.toAccount,
                                        isTransferBetweenOwnAccountsFlow = carrier.isTransferBetweenOwnAccountsFlow,
                                        fees = carrier.fees,
                                        hasOnlyOneDebitAccount = carrier.hasOnlyOneDebitAccount
                                    )
                                )
                            }
                        }
                    }
                    is PickAccountTransferModel.AnotherDestinationPickedAccount -> {
                        carrierModel?.let { carrier ->
                            setEffect {
                                // Only the destination is replaced, and every other field comes
                                // from the existing carrier.
                                PickAccountEffects.DestinationAccountChanged(
                                    pickAccountTransferModel.transferFlow,
                                    TransactionBetweenAccountsCarrierModel(
                                        amount = carrier.amount,
                                        currency = carrier.currency,
                                        selectedDayOfWeek = carrier.selectedDayOfWeek,
                                        selectedDayOfMonth = carrier.selectedDayOfMonth,
                                        selectedDayForOneTimePayment = carrier.selectedDayForOneTimePayment,
                                        isBiMonthSelected = carrier.isBiMonthSelected,
                                        transferDetail = carrier.transferDetail,
                                        recurrence = carrier.recurrence,
                                        fromAccount = carrier.fromAccount,
                                        toAccount = selectedAccount,
                                        isTransferBetweenOwnAccountsFlow = carrier.isTransferBetweenOwnAccountsFlow,
                                        fees = carrier.fees,
                                        hasOnlyOneDebitAccount = carrier.hasOnlyOneDebitAccount
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Holds state shared by all instances for the decoding helpers. The reflective methods
     * themselves are cached in DecoderRuntime.methodCache.
     */
    companion object {
        /**
         * The byte source read by decodeMethodName. Its size is also used as the seed for one
         * method-name lookup in decodeWithTable.
         */
        private val methodNameData: ByteArray = byteArrayOf()
        /**
         * Only the lowest bit is used, so the seed becomes 1 and the count becomes 0 in that
         * lookup.
         */
        private const val METHOD_NAME_SEED = 231
        /**
         * Set by initDecoderTables and read on every character decoded in decodeWithKey.
         */
        private var decodeKey: Long = 0L
        /**
         * When non-null, each entry is converted through a reflective helper before
         * decodeWithTable slices it. When null, that slice copy has no source array.
         */
        private var charTable: CharArray? = null

        init {
            // Runs when the class is initialised, before any instance init block calls
            // decodeWithKey, so the key is in place first.
            initDecoderTables()
        }

        internal fun initDecoderTables() {
            // Not used directly. decodeWithKey XORs it with a second constant to form the
            // per-character mask.
            decodeKey = 589395206637193573L
            charTable = charArrayOf()
        }

        // Looks up a reflective helper once, caches it by id and calls it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The lookup lambda runs only on a cache miss. Because the cache is keyed by id
                // alone, two different lookups must never share an id.
                var method = DecoderRuntime.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    DecoderRuntime.methodCache.put(id, method)
                }
                // A null receiver means the cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invocation wraps failures, so the cause is thrown when present. An
                // exception without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun loadStepMethod(): Method {
            // Returns a method taking two Object parameters. The same lookup is cached under two
            // ids, -1754542114 in decodeWithKey and -1571968791 in decodeWithTable.
            return (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
        }

        // Decodes an encoded string with the class key; the reflective step helper advances state.index.
        private fun decodeWithKey(encoded: CharArray, key: Int): String {
            // Works in two passes over a LongArray. The first pass turns each char into a masked
            // long through a helper, and the second narrows each long to a char. Neither loop
            // increments the index itself, so both end only because the step helper advances
            // state.index.
            val state = KeyDecodeState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The index is captured before the helper call, so the value is written to the
                // slot the char came from even if the helper changes state.index.
                val index = state.index
                val ch = encoded[state.index]
                val value = invokeCached(1402162071, {
                    (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, ch.code, state, state) as Long
                // The mask is rebuilt on every iteration from the current decodeKey, so the result
                // depends on initDecoderTables having run.
                decoded[index] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                invokeCached(-1754542114, ::loadStepMethod, state, state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each decoded
                // long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-1754542114, ::loadStepMethod, state, state)
            }
            return String(chars)
        }

        // Decodes a slice of the character table: per-char mixing chosen by flags, then rotation,
        // optional reversal and a subtractive shift.
        private fun decodeWithTable(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // params is read as start, length, shift and rotation in that order, so it needs at
            // least four entries.
            val state = TableDecodeState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table char goes through the helper before slicing. When charTable is null,
            // table stays null and System.arraycopy below throws NullPointerException.
            if (table != null) {
                val converted = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    converted[i] = invokeCached(26989468, {
                        val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed = methodNameData.size.toByte()
                        val count = (seed - 4).toByte()
                        type.getMethod(
                            decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                            Int::class.javaPrimitiveType
                        )
                    }, table[i].code) as Char
                    i++
                }
                table = converted
            }
            var chars = CharArray(length)
            // start plus length must fit within the table, or the copy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // flags needs at least length entries. A value of 1 selects one helper, and any other
            // value selects the second. Both helpers receive the current char and the previous
            // output char. Null flags skip this mixing step.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val index = state.index
                        mixed[index] = invokeCached(1317125068, {
                            val type = DecoderRuntime.loadClass('\u0000', 1962, 56) as Class<*>
                            val seed = 0.toByte()
                            val count = seed
                            type.getMethod(
                                decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, chars[state.index].code, previous.code) as Char
                    } else {
                        val index = state.index
                        mixed[index] = invokeCached(253592377, {
                            val type = DecoderRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val seed = (METHOD_NAME_SEED and 1).toByte()
                            val count = (seed - 1).toByte()
                            type.getMethod(
                                decodeMethodName(seed.toInt(), count.toInt(), count.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }, chars[state.index].code, previous.code) as Char
                    }
                    // Each position is mixed with the previous mixed output rather than the
                    // previous input, so changing one char alters every later result.
                    previous = mixed[state.index]
                    invokeCached(-1571968791, ::loadStepMethod, state, state)
                }
                chars = mixed
            }
            // Rotates left by rotation places, so rotation must not exceed length. Example: length
            // 5, rotation 2 turns "abcde" into "cdeab". Copy positions 0 to 1 land at positions 3
            // to 4, and copy positions 2 to 4 land at positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // Reversal writes into a new array because reading and writing the same array would
            // overwrite chars that have not yet been read.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    state.index++
                }
            } else {
                result = chars
            }
            // Subtracts the shift from each char code. For example, a shift of 3 turns code 100
            // into 97. Only a positive shift applies.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the method name data; bytes map one-to-one to chars.
        private fun decodeMethodName(seed: Int, count: Int, offset: Int): String {
            // The output length is 1 minus 4 times count, so count 0 gives 1 byte and count -1
            // gives 5. count must be 0 or less, since a length below 1 makes the array allocation
            // or the first write throw.
            var value = seed + 107
            val length = 1 - count * 4
            val data: ByteArray? = methodNameData
            // Data reading starts at offset times 3 plus 4. Each byte after the first is the
            // previous value minus the next data byte.
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            var written = 0
            // With null data, value is reset to length minus the starting position, and that
            // position is skipped.
            if (data == null) {
                val start = position
                position++
                value = length + -start
            }
            // The first byte is written before any data is read, so a one-byte name never touches
            // data. Each further byte consumes one data byte.
            while (true) {
                bytes[written] = value.toByte()
                written++
                if (written == length) {
                    break
                }
                val next = data!![position]
                position++
                value += -next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
