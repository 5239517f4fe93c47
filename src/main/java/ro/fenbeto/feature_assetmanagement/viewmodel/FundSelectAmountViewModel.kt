package ro.fenbeto.feature_assetmanagement.viewmodel

import common.GetAccountBalanceUseCase
import common.GetInvestmentAmountAndFeeUseCase
import common.GetInvestmentInfoByFlowTypeUseCase
import common.GetOwnedFundDetailsUseCase
import core.FundSelectAmountContract
import java.math.BigDecimal
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * View model of the screen where the amount of a fund investment is typed: it loads the balance of the
 * account paid from, checks the typed amount against it and goes on with a valid amount.
 */
class FundSelectAmountViewModel @Inject constructor(
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val getInvestmentAmountAndFeeUseCase: GetInvestmentAmountAndFeeUseCase,
    private val getOwnedFundDetailsUseCase: GetOwnedFundDetailsUseCase,
    private val getInvestmentInfoByFlowTypeUseCase: GetInvestmentInfoByFlowTypeUseCase,
) : ComposeViewModel<FundSelectAmountContract.State, FundSelectAmountContract.Event, FundSelectAmountContract.Effect>() {

    override fun setInitialState(): FundSelectAmountContract.State = FundSelectAmountContract.State()

    override fun handleEvent(transformer: FundSelectAmountContract.Event) {
        super.handleEvent(transformer)
        when (transformer) {
            is FundSelectAmountContract.Event.LoadBalance -> getAccountBalanceUseCase.execute(
                this,
                transformer.accountId,
                onBeforeExecute = { state -> state.copy(accountId = transformer.accountId) },
                onPostExecute = { state, balance ->
                    val loaded = state.copy(accountBalance = balance)
                    loaded.copy(isAmountValid = isValid(loaded))
                },
            )

            is FundSelectAmountContract.Event.AmountChanged -> setState { state ->
                val typed = state.copy(amount = transformer.amount)
                typed.copy(isAmountValid = isValid(typed))
            }

            is FundSelectAmountContract.Event.Continue -> {
                val state = viewState.value
                val amount = parseAmount(state.amount)
                if (amount != null && isValid(state)) {
                    noInternetCheckWrapper { setEffect { FundSelectAmountContract.Effect.Navigation.Continue(amount) } }
                }
            }

            is FundSelectAmountContract.Event.Back -> setEffect { FundSelectAmountContract.Effect.Navigation.Back }
        }
    }

    /** Whether the typed amount is above zero and, when the balance has loaded, not above the balance. */
    private fun isValid(state: FundSelectAmountContract.State): Boolean {
        val amount = parseAmount(state.amount) ?: return false
        if (amount.signum() <= 0) return false
        val balance = state.accountBalance
        val available = if (balance.isSuccess()) balance.data?.amount else null
        return available == null || amount <= available
    }

    /** The typed amount as a number, with a comma read as the decimal separator; null when it is not one. */
    private fun parseAmount(typed: String): BigDecimal? =
        typed.trim().replace(',', '.').takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()
}
