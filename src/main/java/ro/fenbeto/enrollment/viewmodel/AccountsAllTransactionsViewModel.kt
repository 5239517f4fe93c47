package ro.fenbeto.enrollment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import java.util.Calendar
import core.AccountsAllTransactionsContract.ViewEffects
import core.AccountsAllTransactionsContract.ViewEvents
import core.AccountsAllTransactionsState
import core.DataState
import core.DecodeCursor
import core.InjectConstructor
import core.MethodCache
import core.PendingTransactionsParams
import core.PendingTransactionsUseCase
import core.ReportingMetricsUseCase
import core.TransactionType
import core.TransactionsParams
import core.TransactionsUseCase
import core.toAccountFrontModel
import core.toAccountUiModel
import core.toParcelable
import core.withData
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.ui.composables.AccountBundle

class AccountsAllTransactionsViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAccountPendingTransactionsUseCase: PendingTransactionsUseCase,
    private val getAccountTransactionsUseCase: TransactionsUseCase,
    private val reportingMetricsUseCase: ReportingMetricsUseCase
) : ComposeViewModel<AccountsAllTransactionsState, ViewEvents, ViewEffects>() {

    private val accountBundle = savedStateHandle.get<Parcelable>(
        decodeString(charArrayOf(), 28)
            .intern()
    )?.toParcelable<AccountBundle>()!!

    override fun setInitialState() = AccountsAllTransactionsState()

    override fun onCreate() {
        super.onCreate()
        handleEvent(ViewEvents.Load)
        handleEvent(ViewEvents.LoadTransactions)
        handleEvent(ViewEvents.LoadPending)
        (savedStateHandle.get<Boolean>(
            decodeString(charArrayOf(), 38).intern()
        ))?.let { allTransactionsBackFromUpdate ->
            setState {
                copy(
                    backFromUpdate = DataState(allTransactionsBackFromUpdate)
                )
            }
        }
    }

    override fun handleEvent(viewEvent: ViewEvents) {
        super.handleEvent(viewEvent)
        when (viewEvent) {
            ViewEvents.Load -> {
                setState {
                    copy(
                        accountBundle = DataState(
                            this@AccountsAllTransactionsViewModel.accountBundle.toAccountUiModel()
                        )
                    )
                }
            }

            ViewEvents.LoadPending -> {
                getAccountPendingTransactionsUseCase.execute(
                    viewModel = this,
                    params = PendingTransactionsParams(accountBundle.toAccountFrontModel().uuid),
                    newState = { pending ->
                        copy(
                            pendingTransactionsList = pending.withData(
                                handlePendingTransactions(pendingTransactions = pending.data)
                            )
                        )
                    }
                )
            }

            ViewEvents.LoadTransactions -> {
                getTransactions(numberOfTransactions = 10)
            }

            ViewEvents.LoadAll -> {
                setState { copy(updateMoreClicked = DataState(true)) }
                getTransactions()
            }

            is ViewEvents.Custom -> {
                reportingMetricsUseCase.execute(viewModel = this, params = viewEvent.value)
            }
        }
    }

    private fun getTransactions(numberOfTransactions: Int? = null) {
        val account = accountBundle.toAccountFrontModel()
        val startCal = Calendar.getInstance().apply { add(6, -90) }
        getAccountTransactionsUseCase.execute(
            viewModel = this,
            params = TransactionsParams(
                endTime = Calendar.getInstance().timeInMillis,
                accountsUuid = account.uuid,
                startTime = startCal.timeInMillis,
                transactionType = TransactionType.ALL.value,
                limit = numberOfTransactions
            ),
            filter = { !it.isLoading && it.hasData },
            newState = { transaction ->
                copy(
                    accountTransactionsList = transaction.withData(
                        handleTransactionsForMonth(transactions = transaction.data)
                    ),
                    loadedMoreClicked = DataState(
                        numberOfTransactions != null && transaction.data.size == numberOfTransactions
                    ),
                    updateMoreClicked = DataState(false)
                )
            }
        )
    }

    companion object {
        private val encodedBytes41: ByteArray = byteArrayOf()
        private val keyA: Char = '\ud128'
        private val keyB: Char = '\u27a2'
        private val keyC: Char = '\u5c5c'
        private val keyD: Char = '\ub5a5'

        // Decrypts the char pairs in 16 rounds through reflectively loaded round functions.
        private fun decodeString(cs: CharArray, len: Int): String {
            val ref = DecodeCursor()
            val out = CharArray(cs.size)
            ref.index = 0
            val pair = CharArray(2)

            while (ref.index < cs.size) {
                pair[0] = cs[ref.index]
                pair[1] = cs[ref.index + 1]

                var r = 58224
                repeat(16) {
                    val low = pair[1]
                    val mixLow = (pair[0].code + r) xor ((pair[0].code shl 4) +
                            (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftLow = pair[0].code ushr 5
                    pair[1] = try {
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, mixLow, shiftLow, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val high = pair[0]
                    val mixHigh = (pair[1].code + r) xor ((pair[1].code shl 4) +
                            (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftHigh = pair[1].code ushr 5
                    pair[0] = try {
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, mixHigh, shiftHigh, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    r -= 40503
                }

                out[ref.index] = pair[0]
                out[ref.index + 1] = pair[1]
                // Advances the cursor through a reflectively resolved method.
                try {
                    var method = MethodCache.methods[-1313859182]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = encodedBytes41[0]
                        val second = first
                        method = owner.getMethod(
                            decodeBytes(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, ref, ref)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, len)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(len: Int, offset: Short, mask: Byte): String {
            var idx = 5 - mask * 3
            var counter = 1 - len * 2
            var carry = 72 + offset * 3
            var pos = -1
            val bytes = ByteArray(counter)
            do {
                pos++
                bytes[pos] = carry.toByte()
                if (pos == counter - 1) break
                carry += -encodedBytes41[idx++]
            } while (true)
            return java.lang.String(bytes, 0).toString()
        }
    }
}
