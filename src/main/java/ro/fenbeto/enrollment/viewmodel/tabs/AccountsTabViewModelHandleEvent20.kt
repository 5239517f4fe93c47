package ro.fenbeto.enrollment.viewmodel.tabs

import common.CheckResult
import common.FieldState

/**
 * Returns the negation of the Boolean that FieldState.dispatch yields for this field state.
 */
internal object AccountsTabViewModelHandleEvent20 : (FieldState<CheckResult>) -> Boolean {
    // The flag is read through the indirect call dispatcher
    override fun invoke(line: FieldState<CheckResult>): Boolean =
            !(FieldState.dispatch(arrayOf<Any>(line), 324526967, -324526966, System.identityHashCode(line)) as Boolean)
}
