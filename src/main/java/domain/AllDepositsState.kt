package domain

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.SummaryModel
import shared.ViewState

/**
 * State of the screen of all the deposits in one currency: the currency the screen was opened with, the pie chart
 * summary with its spinner and the deposits with theirs.
 */
data class AllDepositsState(
    val documentId: Resource<String> = Resource(),
    val isPiechartLoading: Resource<Boolean> = Resource(true),
    val summaryModel: shared.Resource<SummaryModel> = shared.Resource(),
    val isCurrencyListLoading: Resource<Boolean> = Resource(true),
    val currencyList: shared.Resource<List<DepositAccountModel>> = shared.Resource(),
) : ViewState
