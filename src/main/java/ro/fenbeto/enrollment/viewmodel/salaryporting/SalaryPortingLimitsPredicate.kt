/*
 * Returns true when the limits value reports true from invoke(), when Option.isError with these
 * fixed arguments returns true, or when Option.isSuccess holds; the checks run left to right and
 * stop at the first true.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting

import o.LoadingFragmentCompanion
import o.Option

internal object SalaryPortingLimitsPredicate :
    (Option<LoadingFragmentCompanion>) -> Boolean {
    override fun invoke(limitsValue: Option<LoadingFragmentCompanion>): Boolean {
        return limitsValue.invoke() ||
                Option.isError(
                    arrayOf<Any?>(limitsValue),
                    324526967,
                    -324526966,
                    System.identityHashCode(limitsValue)
                ) as Boolean ||
                Option.isSuccess(limitsValue)
    }
}
