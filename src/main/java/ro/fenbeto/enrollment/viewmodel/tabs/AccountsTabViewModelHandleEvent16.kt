/*
 * Gives false while KC1 is loading or has no documents; its body matches the neighbouring KC1
 * predicate exactly.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.DocumentsData
import common.FieldState

internal object AccountsTabViewModelHandleEvent16 : (FieldState<DocumentsData>) -> Boolean {
    override fun invoke(kc1: FieldState<DocumentsData>): Boolean =
            !kc1.isLoading() &&
            kc1.value().documents().isNotEmpty()
}
