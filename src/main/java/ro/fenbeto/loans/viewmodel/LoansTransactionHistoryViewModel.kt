/*
 * Loads a loan account's transaction history in one-year windows that step backwards from now, one
 * page at a time, until a window ends before the loan's contract date. onResume puts the account
 * into state and raises a forced refresh load. handleEvent runs the load only when the network is
 * available, then picks the next page or the earlier window. executeTransactionsUseCase merges the
 * results into state. The mutable paging fields keep their values across calls, and the account
 * must be in state before any load because both the date check and the request read it.
 */
package ro.fenbeto.loans.viewmodel

import android.os.Parcelable
import domain.CheckForNetworkUseCase
import domain.CipherState
import domain.GetLoanTransactionsUseCase
import domain.InjectConstructor
import domain.LoanTransactionsParams
import domain.LoansTransactionHistoryContract.Event
import domain.LoansTransactionHistoryState
import shared.NetworkStatus
import domain.ParcelableUtils
import domain.ReflectionCache
import domain.StateData
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LoansTransactionHistoryViewModel @InjectConstructor constructor(
    private val getTransactionsUseCase: GetLoanTransactionsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
) : ComposeViewModel<LoansTransactionHistoryState, Event, Event.Effect>() {

    /**
     * Holds the constants and helpers that build strings at runtime from stored char arrays; each
     * cipherKey value is xored with a fixed mask and folded into every output character.
     */
    companion object {
        private val cipherKeyLong = -8244463207672307118L
        private val cipherKeyInt = 1657103114
        private val cipherKeyChar = '\u630a'
        private val methodNameBytes = byteArrayOf()

        // Decodes a string kept in encoded form, using helper methods looked up by reflection.
        private fun decodeString(
            data: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            key: CharArray,
        ): String {
            // Works on copies, so the caller's arrays stay unchanged while each loop step writes
            // into keyChars and dataChars.
            val state = CipherState()
            val keyChars = CharArray(key.size)
            val dataChars = CharArray(data.size)
            System.arraycopy(key, 0, keyChars, 0, keyChars.size)
            System.arraycopy(data, 0, dataChars, 0, dataChars.size)
            // The seed is mixed into the first key character and the offset into the third data
            // character, so key needs at least one element and data at least three.
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            dataChars[2] = (dataChars[2].code + offset.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.position = 0
            // Produces one output character per input character; state.position is the loop index,
            // and the reflective helpers receive the same state object.
            while (state.position < length) {
                val first = try {
                    // Each helper is looked up once under a fixed key and kept in
                    // ReflectionCache.methods, so later iterations and calls skip the reflective
                    // lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = owner.getMethod(methodName(b, b1.toInt(), (-b1).toByte().toInt()), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflection wrapper, so
                    // callers see the real failure.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index is position mod 4, so only the first four key characters feed this
                // product.
                val mixed = keyChars[state.position % 4].code * 32718
                val current = dataChars[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyChars[second].code * 32718
                val currentSecond = dataChars[first]
                val replaced = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = owner.getMethod(
                            methodName(b, b1.toInt(), (b1 - 1).toByte().toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, currentSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into dataChars and keyChars lets later iterations see the changed
                // values; state.value is set by the helpers.
                dataChars[second] = replaced
                keyChars[second] = state.value
                // The output character is the input character xored with the current key character
                // and the masked constants; converting through Int to Char keeps only the low 16
                // bits.
                result[state.position] = (input[state.position].code.toLong() xor
                    keyChars[second].code.toLong() xor
                    (cipherKeyLong xor 0x7e2d2a1262c5630aL) xor
                    (cipherKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (cipherKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            return String(result)
        }

        // Builds the name of a reflectively invoked helper method.
        private fun methodName(count: Byte, start: Int, offset: Int): String {
            // With count 0, as in both calls here, length is 1, so the loop returns after writing
            // one byte and never reads methodNameBytes.
            var value = 121 - start * 7
            var index = offset + 4
            val length = count * 3 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte subtracts the next table entry; index is incremented before this
                // read, so the first entry read is offset + 5.
                value += -methodNameBytes[index]
            }
        }
    }

    /**
     * The first window covers the year before now, ending at the current time.
     */
    private var startDate = getPreviousYear()
    private var endDate = Calendar.getInstance().timeInMillis
    /**
     * Pages are 1-based within each window, and resetPageCountForTimeRange sets the page back to
     * 1.
     */
    private var currentPage = 1
    /**
     * Holds the total the server reports for the current window, while
     * fetchedTransactionForTimeRange counts how many of those rows have arrived.
     */
    private var numberOfTransactions = 0
    private var fetchedTransactionForTimeRange = 0

    override fun setInitialState(): LoansTransactionHistoryState {
        return LoansTransactionHistoryState()
    }

    /**
     * On every resume, if the navigation bundle holds a parcelable under the decoded key, the
     * account is stored and a load starts; if it is absent, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        getNavData().getParcelable<Parcelable>(
            decodeString(charArrayOf(), -1682308933, charArrayOf(), '\u0dec', charArrayOf()).intern()
        )?.let { navData ->
            val loanAccount = ParcelableUtils.fromParcelable(navData) as LoanAccountModel
            setState { copy(account = StateData(loanAccount)) }
            // Both flags are true, so the load runs even while the full-screen loader shows, and
            // paging restarts at page 1 of the current window.
            handleEvent(Event.LoadTransactions(true, true))
        }
    }

    /**
     * Calendar does the year arithmetic, so the calendar's own rules handle leap days.
     */
    private fun getPreviousYear(fromTimestamp: Long = Calendar.getInstance().timeInMillis): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = fromTimestamp
        calendar.add(Calendar.YEAR, -1)
        return calendar.timeInMillis
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadTransactions -> {
                networkCheckUseCaseWrapper {
                    val shouldLoadData =
                        (!viewState.value.showFullScreenLoadingState.value || event.forceLoad)
                    // Loading stops once the window's end date is no longer after the contract
                    // date.
                    if (shouldLoadData && isAfterLoanCreation()) {
                        setState { copy(showFullScreenLoadingState = StateData(true)) }

                        if (event.isRefresh) {
                            resetPageCountForTimeRange()
                        } else if (fetchedTransactionForTimeRange < numberOfTransactions) {
                            currentPage += 1
                        } else {
                            endDate = startDate
                            startDate = getPreviousYear(fromTimestamp = startDate)
                            resetPageCountForTimeRange()
                        }

                        // A refresh replaces the list, and every other load appends to it.
                        executeTransactionsUseCase(!event.isRefresh)
                    }
                }
            }

            is Event.CheckHistoryComplete -> {
                // History is complete as soon as the window's end date is no longer after the
                // contract date.
                setState { copy(isHistoryComplete = StateData(isAfterLoanCreation().not())) }
            }

            is Event.ShowError -> {
                setState { copy(showFullScreenErrorState = StateData(true)) }
            }
        }
    }

    /**
     * Runs the block only when the check succeeds and reports true; a failed check or false sets
     * the network status to Unavailable instead.
     */
    fun networkCheckUseCaseWrapper(networkSafeCode: () -> Unit) {
        checkForNetworkUseCase.execute(
            this,
            onSuccess = { networkAvailable ->
                if (StateData.isSuccess(networkAvailable) && networkAvailable.value) {
                    networkSafeCode.invoke()
                } else {
                    setNetworkStatusState { NetworkStatus.Unavailable }
                }
            }
        )
    }

    private fun isAfterLoanCreation(): Boolean {
        val dateFormat = SimpleDateFormat(
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(),
            Locale.getDefault()
        )
        val account = viewState.value.account.value
        // Returns true when the contract date is before endDate; a null from parse gives false.
        val isAfter = dateFormat.parse(account.contractDate)
            ?.before(endDate.let { Date(it) }) ?: false

        return isAfter
    }

    private fun resetPageCountForTimeRange() {
        currentPage = 1
        fetchedTransactionForTimeRange = 0
    }

    private fun executeTransactionsUseCase(append: Boolean) {
        // Reads the account from state, so onResume must have stored it first.
        val accountNumber = viewState.value.account.value.accountNumber
        LoanTransactionsParams(
            accountNumber = accountNumber,
            startDate = startDate,
            endDate = endDate,
            page = currentPage
        ).let {
            getTransactionsUseCase.execute(
                this,
                it,
                onSuccess = { loanTransactionHistoryModel ->
                    loanTransactionHistoryModel.isValid(true)
                },
                onLoadMoreData = { state, transactionsWrapper ->
                    numberOfTransactions = transactionsWrapper.value.numberOfTransactions
                    fetchedTransactionForTimeRange += transactionsWrapper.value.loanTransactionDtos.size

                    val listToEmit = if (append) {
                        // Appending concatenates onto the current list; in both branches the
                        // full-screen loader is cleared.
                        state.transactions.value + transactionsWrapper.value.loanTransactionDtos
                    } else {
                        transactionsWrapper.value.loanTransactionDtos
                    }
                    state.copy(
                        showFullScreenLoadingState = StateData(false),
                        transactions = StateData(listToEmit)
                    )
                }
            )
        }
    }
}
