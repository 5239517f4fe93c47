/*
 * A shared callback that does nothing, used as the cleared dialog's action.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

internal object AccountsTabViewModelHandleEvent261 : () -> Unit { override fun invoke() {} }
