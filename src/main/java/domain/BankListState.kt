package domain

import java.math.BigDecimal
import shared.Resource
import shared.ViewState

/**
 * State of the bank list screen: the [available] arguments it was opened with, the [amount] to add,
 * the [banks] found for the query, the [selected] bank and the [title] handed back by the next screen.
 */
data class BankListState(
    val available: DataWrapper<BankListArgs> = DataWrapper(BankListArgs.empty(), loading = true),
    val amount: BigDecimal = BigDecimal.ZERO,
    val banks: Resource<List<BankItem>> = Resource(data = emptyList<BankItem>()),
    val selected: DataWrapper<BankItem> = DataWrapper(BankItem()),
    val title: String? = null,
) : ViewState
