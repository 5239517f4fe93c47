/*
 * Yields true only when invoking available gives false and available also reports no error.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged

private data object InfoCreditViewModelHandleEvent36 : (Flagged<Boolean>) -> Boolean {
    override fun invoke(
        available: Flagged<Boolean>,
    ) = !available() && !available.hasError
}
