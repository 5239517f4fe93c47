package ro.fenbeto.enrollment.viewmodel.tabs

import o.Tracked
import shared.SavingsTabState as ViewState
import ro.fenbeto.businessmodel.savings.model.SavingsFiscalYearsModel

/** Stores the fiscal-years model, flagged and with the status set when it has no fiscal years. */
internal object FiscalYearsEmptyReducer : (ViewState, Tracked<SavingsFiscalYearsModel>) -> ViewState {
    /**
     * The same emptiness test sets both the company marker and status, so an empty fiscal-years
     * list gives company = true and status = true.
     */
    override fun invoke(
        state: ViewState,
        fiscalYears: Tracked<SavingsFiscalYearsModel>,
    ): ViewState =
        state.copy(
            isFiscalYearsModelEmpty =
                Tracked(
                    value = fiscalYears.value(),
                    company = fiscalYears.value().fiscalYears.isEmpty(),
                ),
            status = fiscalYears.value().fiscalYears.isEmpty(),
        )
}
