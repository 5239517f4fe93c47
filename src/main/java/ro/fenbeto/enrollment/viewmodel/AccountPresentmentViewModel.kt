/*
 * Drives an account-picker screen whose behaviour depends on a flow type taken from navigation
 * data when the initial state is built. onCreate turns that flow into a load event, and
 * handleEvent runs the matching use case, folding its result into the view state through a reducer
 * lambda. Filtered loads keep only the accounts in the currency the flow works with. Selecting an
 * account can copy its balance into the amount input. A companion decoder rebuilds the navigation
 * keys and a format argument at run time, one character at a time, through reflectively loaded
 * methods.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountPresentmentContract.AccountPresentmentEvent
import common.AccountPresentmentFlow
import common.AccountPresentmentUiModel
import common.AccountPresentmentViewState
import common.Amount
import common.CurrencyType
import common.GetPresentmentAccountListAndCanEnrollRonAccountUseCase
import common.GetPresentmentAccountListUseCase
import common.ReflectionCache
import common.StateWrapper
import common.StringDecoderState
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2
import o.getMaxSize
import o.paintCaptureArea
import ro.fenbeto.commons.components.ComposeViewModel

class AccountPresentmentViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getPresentmentAccountListUseCase: GetPresentmentAccountListUseCase,
    private val getPresentmentAccountListAndCanEnrollRonAccountUseCase: GetPresentmentAccountListAndCanEnrollRonAccountUseCase
) : ComposeViewModel<AccountPresentmentViewState, AccountPresentmentEvent, Nothing>() {

    /**
     * The flow is read under a decoded key and cast straight to AccountPresentmentFlow, so a
     * missing or differently typed value makes the cast throw while the initial state is being
     * built.
     */
    override fun setInitialState() = AccountPresentmentViewState(
        flowTypeWrapper = StateWrapper(
            navData.getSerializable(
                decode(
                    charArrayOf(
                        '\u9bcf', '\u780f', '\u5c40', '\u30be', '\u14db', '\ue914', '\ucd53', '\ua1a2', '\u85f3',
                        '\u9a2d', '\u7e68', '\u5286', '\u36e1', '\u0acc', '\uef07', '\uc355', '\ua79b'
                    ), 58309
                ).intern()
            ) as AccountPresentmentFlow
        )
    )

    override fun onCreate() {
        super.onCreate()
        // The flow in the initial state decides the first load: five flows get the
        // currency-filtered list, ADD_ACCOUNT gets the full list, and any other flow triggers no
        // load at all.
        when (viewState.read().flowTypeWrapper.data) {
            AccountPresentmentFlow.ADD_ACCOUNT_IT, AccountPresentmentFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_EURO, AccountPresentmentFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON, AccountPresentmentFlow.SEND_P2P_FLOW, AccountPresentmentFlow.ACCEPT_P2P_FLOW -> {
                handleEvent(
                    AccountPresentmentEvent.LoadFilteredAccounts
                )
            }

            AccountPresentmentFlow.ADD_ACCOUNT -> {
                handleEvent(
                    AccountPresentmentEvent.LoadAccounts
                )
            }

            else -> {}
        }
    }

    override fun handleEvent(event: AccountPresentmentEvent) {
        super.handleEvent(event)
        when (event) {
            is AccountPresentmentEvent.LoadAccounts -> {
                // The IBAN of the account to focus comes from navigation data and may be absent.
                val focusedAccountIban = navData.getString(
                    decode(
                        charArrayOf(
                            '\u9bcb', '\ucb55', '\u3adc', '\u6a55', '\ud9c3', '\u097e', '\u78da', '\ua854', '\u1fd5',
                            '\u4f40', '\ubec3', '\uee6a', '\u5dee', '\u8d56', '\ufce5', '\u2c60', '\u93fd', '\uc372',
                            '\u32ed', '\u6279', '\ud1e6', '\u014e', '\u7085', '\ua009', '\u1787', '\u470b'
                        ), 20611
                    ).intern()
                )
                getPresentmentAccountListUseCase.invoke(
                    scope = this
                ) { viewState, result ->
                    val accountIndex = result.data.indexOfFirst { it.iban == focusedAccountIban }
                    viewState.copy(
                        accountPresentmentUiModelListWrapper = result,
                        selectedAccountIndex = StateWrapper(paintCaptureArea.write(accountIndex, 0))
                    )
                }
            }

            is AccountPresentmentEvent.LoadFilteredAccounts -> {
                getPresentmentAccountListAndCanEnrollRonAccountUseCase.invoke(
                    scope = this,
                    condition = { !it.isLoading && !it.isLoaded }) { viewState, result ->
                    val filteredAccounts =
                        filterAccountsByCurrency(result.data.first)
                    viewState.copy(
                        accountPresentmentUiModelListWrapper = StateWrapper(filteredAccounts, hasError = false),
                        canEnrollRonAcc = StateWrapper(result.data.second),
                    )
                }
            }

            is AccountPresentmentEvent.EvaluateAmountError -> {
                setState {
                    copy(
                        amountInputWrapper = amountInputWrapper.copy(shouldEvaluateErrorState = true)
                    )
                }
            }

            is AccountPresentmentEvent.AccountSelected -> {
                // event.index indexes the currently loaded list directly, so an index outside that
                // list throws.
                val balance =
                    viewState.read().accountPresentmentUiModelListWrapper.data[event.index].balance
                val formattedAccountBalance =
                    getMaxSize.ActivityViewModelLazyKt(balance, decode(charArrayOf('\u9b82'), 23887).intern(), "")
                if (viewState.read().amountInputWrapper.isEnabled) {
                    // When the input is enabled, the balance becomes a fresh amount with both
                    // error flags cleared. When it is disabled, the amount is kept and only error
                    // evaluation is requested.
                    setState {
                        copy(
                            amountInputWrapper = StateWrapper(
                                Amount(BigDecimal(formattedAccountBalance))
                            ).copy(hasError = false, shouldEvaluateErrorState = false)
                        )
                    }
                } else {
                    setState {
                        copy(
                            amountInputWrapper = amountInputWrapper.copy(shouldEvaluateErrorState = true)
                        )
                    }
                }
            }

            is AccountPresentmentEvent.OptionSelected -> {
                setState { copy(selectedOption = event.option) }
            }

            else -> {}
        }
    }

    // Keeps only the accounts in the currency that the current flow works with.
    private fun filterAccountsByCurrency(currencies: List<AccountPresentmentUiModel>) =
        when (viewState.read().flowTypeWrapper.data) {
            // Currencies are compared by their code strings. ADD_ACCOUNT, ADD_ACCOUNT_IT and any
            // other flow fall through to the unfiltered list.
            AccountPresentmentFlow.SEND_P2P_FLOW, AccountPresentmentFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_RON, AccountPresentmentFlow.ACCEPT_P2P_FLOW ->
                currencies.filter { it.currency == CurrencyType.RON.code }

            AccountPresentmentFlow.ADD_ACCOUNT_FROM_CARD_IBAN_TRANSFER_EURO ->
                currencies.filter { it.currency == CurrencyType.EUR.code }

            else -> {
                currencies
            }
        }

    private companion object {
        private const val DECODE_MASK = 8496985215598428768L

        // Rebuilds an encoded string constant through the reflective decoder steps.
        private fun decode(encoded: CharArray, key: Int): String {
            // The shared state carries the key and the current index. Both reflective helpers
            // receive this same object, so they share its position.
            val state = StringDecoderState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            // The loop only ends because advance moves state.index forward. Each character code
            // goes to the cached method together with the state.
            while (state.index < encoded.size) {
                val position = state.index
                val value = try {
                    // Each resolved Method is stored under a fixed cache key, so the class load
                    // and lookup run only on the first call.
                    var method: Any? = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, encoded[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception. The exception itself is rethrown
                    // only when there is no cause.
                    throw e.cause ?: e
                }
                // Each raw value is XORed with DECODE_MASK combined with a second constant, and
                // the result is stored at the position captured before advancing.
                values[position] = value xor (DECODE_MASK xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            // The index is reset so a second walk with the same advance step can turn each value
            // into a character. toInt().toChar() keeps only the low 16 bits.
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        // Moves the decoder to its next position.
        private fun advance(state: StringDecoderState) {
            try {
                // advance uses the same lookup-once caching and cause-unwrapping as decode, under
                // its own cache key.
                var method: Any? = ReflectionCache.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
