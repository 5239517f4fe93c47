package o

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import shared.Resource
import shared.ViewState

/** State of the transaction history screen of a child's card. */
data class TransactionHistoryState(
    val themeModel: Resource<CardUiModel> = Resource(),
    val transactions: Resource<List<PaymentTransactionModel>> = Resource(emptyList()),
    val transactionsLoaded: Resource<Boolean> = Resource(false),
    val kiddoButtons: Resource<List<KiddoButton>> = Resource(emptyList()),
) : ViewState
