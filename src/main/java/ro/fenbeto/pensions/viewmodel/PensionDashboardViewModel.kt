/*
 * Runs the pension dashboard screen. onCreate reads an application number and an account from
 * navigation data, stores them in state and starts the contributions load. A successful
 * contributions result leads to a refreshing transactions load, and later loads page through
 * transactions using currentPage. Opening a contribution looks up accounts by the account's
 * currency and emits a navigation effect carrying the matching IBAN. Every navigation key is
 * produced at runtime by decodeString, whose mixing uses the companion keys that init assigns
 * before first use, plus reflective helpers that are cached in ReflectionCache.
 */
package ro.fenbeto.pensions.viewmodel

import java.lang.reflect.Method
import domain.AccountsByCurrencyParams
import domain.BundleHelper
import domain.DecoderCursor
import domain.GetAccountsByCurrencyUseCase
import domain.GetPensionContributionsUseCase
import domain.GetPensionTransactionsUseCase
import domain.InjectConstructor
import domain.PensionAccount
import domain.PensionContributionsParams
import domain.PensionDashboardContract
import domain.PensionDashboardState
import domain.PensionTransactionsParams
import domain.ReflectionCache
import domain.Resource
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Each of the three use cases is called with this view model as its first argument and reports
 * back through filter, onSuccess or onStateChanged callbacks that update viewState.
 */
class PensionDashboardViewModel @InjectConstructor constructor(
    private val getPensionContributionsUseCase: GetPensionContributionsUseCase,
    private val getPensionTransactionsUseCase: GetPensionTransactionsUseCase,
    private val getAccountsByCurrencyUseCase: GetAccountsByCurrencyUseCase
) : ComposeViewModel<PensionDashboardState, PensionDashboardContract.Event, PensionDashboardContract.Effect>() {

    override fun setInitialState() = PensionDashboardState()

    /**
     * Page number sent with the next transactions request. It starts at 1 and is reset to 1 on
     * refresh. Each non-refresh load increments it before the request, so the first load-more from
     * a fresh list asks for page 2.
     */
    private var currentPage = 1

    override fun onCreate() {
        super.onCreate()

        // decodeString returns its result through a one-element out array, so the key is read from
        // slot 0 and interned before it is used for the lookup.
        val applicationNumberKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 17, applicationNumberKey)
        val applicationNumber = getNavData().getString((applicationNumberKey[0] as String).intern())
        // Without an application number, no state is set and no contributions load starts, so the
        // screen keeps its initial state.
        if (applicationNumber != null) {
            setState {
                copy(
                    applicationNumber = Resource(applicationNumber)
                )
            }
            // handleEvent is called directly here, so the contributions request starts as part of
            // onCreate rather than waiting for the UI to send the event.
            handleEvent(PensionDashboardContract.Event.LoadContributions(applicationNumber))
        }

        val accountKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 29, accountKey)
        // The account is read as a parcelable and cast with a nullable type, so a missing entry
        // leaves account untouched.
        val navAccount = BundleHelper.getParcelable(getNavData(), (accountKey[0] as String).intern()) as PensionAccount?
        if (navAccount != null) {
            setState {
                copy(
                    account = Resource(navAccount)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val loaderKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 40, loaderKey)
        // Reads a one-shot flag that asks for the content loader to be shown on this resume.
        val shouldShowLoader = getNavData().getBoolean((loaderKey[0] as String).intern())
        if (shouldShowLoader) {
            setState {
                copy(
                    showContentLoader = Resource(true),
                )
            }
        }
        // The same key (decoded with length 40) is removed after reading, so a later resume will
        // not show the loader again unless the flag is put back into navigation data.
        val removeKey = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 40, removeKey)
        getNavData().remove((removeKey[0] as String).intern())
    }

    override fun handleEvent(event: PensionDashboardContract.Event) {
        super.handleEvent(event)
        when (event) {
            is PensionDashboardContract.Event.LoadContributions -> {
                noInternetCheckWrapper {
                    // Failures are filtered out. getDispatcher builds a LoadTransactions event
                    // with both flags true and the application number taken from state, so a
                    // successful contributions result is followed by a forced refresh of the
                    // transaction list.
                    getPensionContributionsUseCase.execute(
                        this,
                        PensionContributionsParams(event.applicationNumber),
                        filter = {
                            !it.isFailure()
                        },
                        getDispatcher = {
                            val currentState = viewState.value
                            PensionDashboardContract.Event.LoadTransactions(
                                true,
                                true,
                                currentState.applicationNumber.data as String
                            )
                        },
                        onStateChanged = { oldState, data ->
                            oldState.copy(
                                contributions = Resource(data.data)
                            )
                        }
                    )
                }
            }
            is PensionDashboardContract.Event.LoadTransactions -> {
                noInternetCheckWrapper {
                    // Blocks overlapping loads. For example, if isLoading is true and forceLoad is
                    // false, the event is ignored and currentPage is not incremented.
                    // isLoading.data must hold a Boolean for the cast to succeed.
                    if (!(viewState.value.isLoading.data as Boolean) || event.forceLoad) {
                        setState {
                            copy(
                                isLoading = Resource(true),
                            )
                        }

                        // A refresh goes back to page 1 and replaces the list. A load-more moves
                        // from page 3 to page 4, for example, and appends the new items.
                        if (event.isRefresh) {
                            resetPagination()
                        } else {
                            currentPage++
                        }

                        executeTransactionsUseCase(
                            appendList = !event.isRefresh
                        )
                    }
                }
            }
            is PensionDashboardContract.Event.OpenContribution -> {
                // isLoading is set here and cleared in onStateChanged below, whatever account
                // search result arrives.
                setState {
                    copy(
                        isLoading = Resource(true),
                    )
                }
                // Requires account to have been set, either in onCreate or by UpdateAccount,
                // because its data is cast to PensionAccount to get the currency.
                getAccountsByCurrencyUseCase.execute(
                    this,
                    AccountsByCurrencyParams((viewState.value.account.data as PensionAccount).currency),
                    filter = {
                        !(Resource.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) &&
                            !it.isFailure()
                    },
                    onSuccess = {
                        if (!(Resource.dispatch(arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean) &&
                            Resource.hasData(it)
                        ) {
                            // Matches by id against the event's accountId. If no account matches,
                            // no navigation effect is emitted.
                            it.data.find { account ->
                                account.id == event.accountId
                            }
                                ?.let { contributionAccount ->
                                    setEffect {
                                        PensionDashboardContract.Effect.NavigateToContribution(
                                            event.accountId,
                                            contributionAccount.iban
                                        )
                                    }
                                }
                        }
                    },
                    onStateChanged = { oldState, _ ->
                        oldState.copy(
                            isLoading = Resource(false),
                        )
                    }
                )
            }
            is PensionDashboardContract.Event.UpdateAccount -> {
                // Replaces only iban and dateOpened on a copy of the current account, leaving its
                // other fields unchanged. The current account must be non-null.
                setState {
                    copy(
                        account = Resource(
                            (account.data as PensionAccount).copy(
                                iban = event.iban,
                                dateOpened = event.dateOpened
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Uses currentPage as it is at call time, so callers must adjust the page first. Only
     * successful results reach onStateChanged, which clears isLoading. For example, with 20
     * transactions shown and a page of 10 returned, appendList gives 30, while a refresh gives
     * just the 10.
     */
    private fun executeTransactionsUseCase(appendList: Boolean) {
        getPensionTransactionsUseCase.execute(
            this,
            PensionTransactionsParams(
                currentPage,
                viewState.value.applicationNumber.data as String
            ),
            filter = { it.isSuccess() },
            onStateChanged = { oldState, backendObject ->
                val newTransactions =
                    if (appendList) oldState.transactions.data + backendObject.data.contributionsHistory
                    else backendObject.data.contributionsHistory

                oldState.copy(
                    transactions = Resource(newTransactions),
                    isLoading = Resource(false)
                )
            }
        )
    }

    /**
     * Called only on refresh, before executeTransactionsUseCase reads the page.
     */
    private fun resetPagination() {
        currentPage = 1
    }

    companion object {

        private val encodedBytes: ByteArray = byteArrayOf()

        private var rightAddKey: Char = '\u0000'

        private var rightMixKey: Char = '\u0000'

        private var leftAddKey: Char = '\u0000'

        private var leftMixKey: Char = '\u0000'

        /**
         * Runs when the companion is initialised, so the four keys are assigned before any
         * decodeString call reads them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            rightAddKey = '\u7511'
            rightMixKey = '\ud9be'
            leftAddKey = '\u0787'
            leftMixKey = '\ua3e5'
        }

        // Builds a short method name from the encoded byte table.
        @kotlin.jvm.JvmStatic
        private fun decodeBytes(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // The buffer size is 1 - lengthSeed * 3. With a seed of 0, as in decodeString's call,
            // the buffer holds one byte, and the loop stops after the first write without reading
            // encodedBytes.
            val buffer = ByteArray(1 - lengthSeed * 3)
            var dataIndex = 3 - indexSeed * 4
            var text = 72 - valueSeed * 4
            var bufferIndex = 0
            if (encodedBytes == null) {
                text += dataIndex
            }
            while (true) {
                // Each output byte is the running total. After the first byte, the next table
                // entry is added to the total before the following write.
                buffer[bufferIndex++] = text.toByte()
                if (bufferIndex == buffer.size) {
                    break
                }
                dataIndex++
                text += encodedBytes!![dataIndex]
            }
            // The java.lang.String(byte[], int) constructor uses the second argument as the high
            // byte of every char, so each byte becomes one char with a zero high byte.
            out[0] = (java.lang.String(buffer, 0))
        }

        // Decodes an obfuscated string two chars at a time over 16 rounds,
        // using reflectively resolved helpers for the mixing and cursor steps.
        @kotlin.jvm.JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Chars are handled in pairs, so the input length is expected to be even. Only the
            // reflected advance method moves cursor.position, and the outer loop depends on it to
            // end.
            val cursor = DecoderCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Each round
                // first rewrites the second char from the first, then rewrites the first from the
                // updated second, so the two halves must be done in this order.
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val right = pair[1]
                        val leftMix = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (leftAddKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val leftShift = pair[0].code ushr 5
                        // Resolved once under a fixed cache id. Both halves use the same id, so
                        // later lookups hit the cache instead of reflecting again.
                        var mixMethod = ReflectionCache.methodCache.get(1430812162)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, mixMethod)
                        }
                        pair[1] = (mixMethod as Method).invoke(null, right.code, leftMix, leftShift, leftMixKey.code) as Char

                        val left = pair[0]
                        val rightMix = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (rightAddKey.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                        val rightShift = pair[1].code ushr 5
                        var secondMixMethod = ReflectionCache.methodCache.get(1430812162)
                        if (secondMixMethod == null) {
                            secondMixMethod = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1430812162, secondMixMethod)
                        }
                        pair[0] = (secondMixMethod as Method).invoke(null, left.code, rightMix, rightShift, rightMixKey.code) as Char

                        sum -= 40503
                        round++
                    }
                    // The mixed pair is written back at the same positions it was read from, so
                    // decoded lines up with encoded.
                    decoded[cursor.position] = pair[0]
                    decoded[cursor.position + 1] = pair[1]
                    // The method name comes from decodeBytes and is resolved once, then cached. It
                    // is invoked statically with the cursor passed as both arguments.
                    var advanceMethod = ReflectionCache.methodCache.get(-1313859182)
                    if (advanceMethod == null) {
                        val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOut)
                        advanceMethod = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (thr: Throwable) {
                    // Reflective calls wrap the helper's exception. Rethrowing the cause lets
                    // callers see the original exception, and any throwable without a cause is
                    // rethrown as it is.
                    val cause = thr.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thr
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded size or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
