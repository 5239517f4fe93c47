package shared

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.businessmodel.savings.model.SummaryModel

/**
 * State of the screen of all the savings in one currency: the currency, the pie chart summary with its spinner and the
 * savings accounts with theirs.
 */
data class AllSavingsState(
    val currency: UiField<String> = UiField(),
    val showSpinner: UiField<Boolean> = UiField(true),
    val pieChartState: UiField<SummaryModel> = UiField(),
    val showSavingsSpinner: UiField<Boolean> = UiField(true),
    val savingsList: UiField<List<SavingAccountModel>> = UiField(),
) : ViewState
