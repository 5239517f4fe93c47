/*
 * Negates the Boolean returned by invoking available; hasError has no effect on the result.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged

private data object InfoCreditViewModelHandleEvent42 : (Flagged<Boolean>) -> Boolean {
    override fun invoke(
        available: Flagged<Boolean>,
    ) = !available()
}
