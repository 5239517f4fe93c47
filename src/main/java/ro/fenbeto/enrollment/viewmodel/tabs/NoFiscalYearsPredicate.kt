package ro.fenbeto.enrollment.viewmodel.tabs

import o.Tracked
import ro.fenbeto.businessmodel.savings.model.SavingsFiscalYearsModel

/** True when the fiscal-years model is present and the indirect check on it returns false. */
internal object NoFiscalYearsPredicate : (Tracked<SavingsFiscalYearsModel>) -> Boolean {
    override fun invoke(fiscalYears: Tracked<SavingsFiscalYearsModel>): Boolean {
        val isEmpty = fiscalYears.isEmpty()
        // An empty Tracked yields false, so a missing model never counts as having no fiscal
        // years; dispatch runs only otherwise.
        if (isEmpty) return false
        return !(
            Tracked.dispatch(
                arrayOf<Any>(fiscalYears),
                324526967,
                -324526966,
                System.identityHashCode(fiscalYears),
            ) as Boolean
        )
    }
}
